/*
 * The only constructor sends PPCOMP_INV_CALL and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 10: chamada inválida.
 */
public class PPCompInvCallException extends PPCompException {

    public PPCompInvCallException() {
        super(PPCOMP_INV_CALL, "Chamada inválida");
    }

}
