/*
 * The no-argument constructor passes the inherited PPCOMP_DUMB_CARD code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 60: cartão não responde.
 */
public class PPCompDumbCardException extends PPCompException {

    public PPCompDumbCardException() {
        super(PPCOMP_DUMB_CARD, "Cartão não responde");
    }

}
