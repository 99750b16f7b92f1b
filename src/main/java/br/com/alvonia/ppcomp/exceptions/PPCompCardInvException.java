/*
 * The only constructor sends PPCOMP_CARD_INV and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 62: cartão inválido.
 */
public class PPCompCardInvException extends PPCompException {

    public PPCompCardInvException() {
        super(PPCOMP_CARD_INV, "Cartão inválido");
    }

}
