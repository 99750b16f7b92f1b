/*
 * Built with no arguments, it always reports PPCOMP_CARD_INV_DATA with the same text through
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 69: dados inválidos no cartão.
 */
public class PPCompCardInvDataException extends PPCompException {

    public PPCompCardInvDataException() {
        super(PPCOMP_CARD_INV_DATA, "Dados inválidos no cartão");
    }

}
