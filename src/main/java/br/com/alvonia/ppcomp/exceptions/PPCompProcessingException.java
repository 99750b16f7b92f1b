/*
 * The no-argument constructor passes the inherited PPCOMP_PROCESSING code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 1: processamento em andamento.
 */
public class PPCompProcessingException extends PPCompException {

    public PPCompProcessingException() {
        super(PPCOMP_PROCESSING, "Processamento em andamento");
    }

}
