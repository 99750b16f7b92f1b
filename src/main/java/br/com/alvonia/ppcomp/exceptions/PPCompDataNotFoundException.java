/*
 * Built with no arguments, it always reports PPCOMP_DATA_NOT_FOUND with the same text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 35: dado não encontrado.
 */
public class PPCompDataNotFoundException extends PPCompException {

    public PPCompDataNotFoundException() {
        super(PPCOMP_DATA_NOT_FOUND, "Dado não encontrado");
    }

}
