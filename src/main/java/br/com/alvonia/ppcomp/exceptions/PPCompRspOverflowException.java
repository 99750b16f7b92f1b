/*
 * The no-argument constructor passes the inherited PPCOMP_RSP_OVERFLOW code and a fixed message to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 45: resposta excede o tamanho esperado.
 */
public class PPCompRspOverflowException extends PPCompException {

    public PPCompRspOverflowException() {
        super(PPCOMP_RSP_OVERFLOW, "Resposta excede o tamanho esperado");
    }

}
