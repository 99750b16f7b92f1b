/*
 * The only constructor takes nothing and sends PPCOMP_CARD_BLOCKED plus a constant message upward.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 79: cartão bloqueado.
 */
public class PPCompCardBlockedException extends PPCompException {

    public PPCompCardBlockedException() {
        super(PPCOMP_CARD_BLOCKED, "Cartão bloqueado");
    }

}
