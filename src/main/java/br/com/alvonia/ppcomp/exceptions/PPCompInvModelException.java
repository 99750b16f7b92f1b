/*
 * The only constructor sends PPCOMP_INV_MODEL and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 17: modelo inválido.
 */
public class PPCompInvModelException extends PPCompException {

    public PPCompInvModelException() {
        super(PPCOMP_INV_MODEL, "Modelo inválido");
    }

}
