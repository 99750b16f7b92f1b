/*
 * Built with no arguments, it always reports PPCOMP_NO_BALANCE with the same text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 72: saldo insuficiente.
 */
public class PPCompNoBalanceException extends PPCompException {

    public PPCompNoBalanceException() {
        super(PPCOMP_NO_BALANCE, "Saldo insuficiente");
    }

}
