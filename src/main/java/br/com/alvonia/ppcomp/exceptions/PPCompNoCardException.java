/*
 * The only constructor sends PPCOMP_NO_CARD and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 43: cartão ausente.
 */
public class PPCompNoCardException extends PPCompException {

    public PPCompNoCardException() {
        super(PPCOMP_NO_CARD, "Cartão ausente");
    }

}
