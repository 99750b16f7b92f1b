/*
 * The only constructor takes nothing and sends PPCOMP_CARD_PROBLEMS plus a constant message
 * upward.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 68: cartão com problemas.
 */
public class PPCompCardProblemsException extends PPCompException {

    public PPCompCardProblemsException() {
        super(PPCOMP_CARD_PROBLEMS, "Cartão com problemas");
    }

}
