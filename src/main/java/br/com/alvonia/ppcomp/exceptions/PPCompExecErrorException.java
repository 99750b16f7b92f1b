/*
 * The only constructor sends PPCOMP_EXEC_ERROR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 16: erro de execução.
 */
public class PPCompExecErrorException extends PPCompException {

    public PPCompExecErrorException() {
        super(PPCOMP_EXEC_ERROR, "Erro de execução");
    }

}
