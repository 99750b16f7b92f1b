/*
 * The no-argument constructor passes the inherited PPCOMP_ERR_FALLBACK code and a fixed message to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 76: erro que permite fallback.
 */
public class PPCompErrFallbackException extends PPCompException {

    public PPCompErrFallbackException() {
        super(PPCOMP_ERR_FALLBACK, "Erro que permite fallback");
    }

}
