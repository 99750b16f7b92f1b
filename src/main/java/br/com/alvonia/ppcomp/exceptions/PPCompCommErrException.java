/*
 * The only constructor sends PPCOMP_COMM_ERR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 31: erro de comunicação.
 */
public class PPCompCommErrException extends PPCompException {

    public PPCompCommErrException() {
        super(PPCOMP_COMM_ERR, "Erro de comunicação");
    }

}
