/*
 * The only constructor sends PPCOMP_RSP_ERR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 33: erro na resposta.
 */
public class PPCompRspErrException extends PPCompException {

    public PPCompRspErrException() {
        super(PPCOMP_RSP_ERR, "Erro na resposta");
    }

}
