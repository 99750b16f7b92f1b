/*
 * Built with no arguments, it always reports PPCOMP_CARD_N_AUTH with the same text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 64: cartão não autenticado.
 */
public class PPCompCardNAuthException extends PPCompException {

    public PPCompCardNAuthException() {
        super(PPCOMP_CARD_N_AUTH, "Cartão não autenticado");
    }

}
