/*
 * The no-argument constructor passes the inherited PPCOMP_CARD_EXPIRED code and a fixed message to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 65: cartão vencido.
 */
public class PPCompCardExpiredException extends PPCompException {

    public PPCompCardExpiredException() {
        super(PPCOMP_CARD_EXPIRED, "Cartão vencido");
    }

}
