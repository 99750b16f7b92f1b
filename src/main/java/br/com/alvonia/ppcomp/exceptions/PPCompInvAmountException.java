/*
 * Built with no arguments, it always reports PPCOMP_INV_AMOUNT with the same text.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 77: valor inválido.
 */
public class PPCompInvAmountException extends PPCompException {

    public PPCompInvAmountException() {
        super(PPCOMP_INV_AMOUNT, "Valor inválido");
    }

}
