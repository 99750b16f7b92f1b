/*
 * The no-argument constructor passes the inherited PPCOMP_INV_PARAM code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 11: parâmetro inválido.
 */
public class PPCompInvParamException extends PPCompException {

    public PPCompInvParamException() {
        super(PPCOMP_INV_PARAM, "Parâmetro inválido");
    }

}
