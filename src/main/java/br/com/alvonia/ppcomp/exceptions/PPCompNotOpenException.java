/*
 * The only constructor sends PPCOMP_NOT_OPEN and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 15: pinpad não aberto.
 */
public class PPCompNotOpenException extends PPCompException {

    public PPCompNotOpenException() {
        super(PPCOMP_NOT_OPEN, "Pinpad não aberto");
    }

}
