/*
 * Built with no arguments, it always reports PPCOMP_TIMEOUT with the same text.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 12: tempo esgotado.
 */
public class PPCompTimeoutException extends PPCompException {

    public PPCompTimeoutException() {
        super(PPCOMP_TIMEOUT, "Tempo esgotado");
    }

}
