/*
 * Built with no arguments, it always reports PPCOMP_ERR_MANDAT with the same text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 19: dado obrigatório ausente.
 */
public class PPCompErrMandatException extends PPCompException {

    public PPCompErrMandatException() {
        super(PPCOMP_ERR_MANDAT, "Dado obrigatório ausente");
    }

}
