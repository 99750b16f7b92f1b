/*
 * The no-argument constructor passes the inherited PPCOMP_ERR_PKT_SEC code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 9: erro no pacote seguro.
 */
public class PPCompErrPktSecException extends PPCompException {

    public PPCompErrPktSecException() {
        super(PPCOMP_ERR_PKT_SEC, "Erro no pacote seguro");
    }

}
