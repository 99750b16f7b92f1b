/*
 * The only constructor sends PPCOMP_INT_ERR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 40: erro interno.
 */
public class PPCompIntErrException extends PPCompException {

    public PPCompIntErrException() {
        super(PPCOMP_INT_ERR, "Erro interno");
    }

}
