/*
 * The only constructor sends PPCOMP_ERR and a fixed message upward.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 1000: erro genérico.
 */
public class PPCompErrException extends PPCompException {

    public PPCompErrException() {
        super(PPCOMP_ERR, "Erro genérico");
    }

}
