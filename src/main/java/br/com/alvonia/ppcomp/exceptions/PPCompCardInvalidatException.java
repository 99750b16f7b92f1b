/*
 * The no-argument constructor passes the inherited PPCOMP_CARD_INVALIDAT code and fixed text
 * upward.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 67: cartão invalidado.
 */
public class PPCompCardInvalidatException extends PPCompException {

    public PPCompCardInvalidatException() {
        super(PPCOMP_CARD_INVALIDAT, "Cartão invalidado");
    }

}
