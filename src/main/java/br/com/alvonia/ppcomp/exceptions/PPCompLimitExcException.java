/*
 * Built with no arguments, it always reports PPCOMP_LIMIT_EXC with the same text.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 73: limite excedido.
 */
public class PPCompLimitExcException extends PPCompException {

    public PPCompLimitExcException() {
        super(PPCOMP_LIMIT_EXC, "Limite excedido");
    }

}
