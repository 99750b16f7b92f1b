/*
 * The only constructor sends PPCOMP_NO_SAM and a fixed message upward.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 51: SAM ausente.
 */
public class PPCompNoSamException extends PPCompException {

    public PPCompNoSamException() {
        super(PPCOMP_NO_SAM, "SAM ausente");
    }

}
