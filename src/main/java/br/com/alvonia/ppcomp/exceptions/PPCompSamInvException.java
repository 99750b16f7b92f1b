/*
 * The only constructor sends PPCOMP_SAM_INV and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 52: SAM inválido.
 */
public class PPCompSamInvException extends PPCompException {

    public PPCompSamInvException() {
        super(PPCOMP_SAM_INV, "SAM inválido");
    }

}
