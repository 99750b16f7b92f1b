/*
 * The no-argument constructor passes the inherited PPCOMP_CARD_NOT_EFFECT code and a fixed message
 * to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 74: cartão ainda não válido.
 */
public class PPCompCardNotEffectException extends PPCompException {

    public PPCompCardNotEffectException() {
        super(PPCOMP_CARD_NOT_EFFECT, "Cartão ainda não válido");
    }

}
