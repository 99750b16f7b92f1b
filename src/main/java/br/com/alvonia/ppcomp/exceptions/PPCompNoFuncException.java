/*
 * The no-argument constructor passes the inherited PPCOMP_NO_FUNC code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 18: função não disponível.
 */
public class PPCompNoFuncException extends PPCompException {

    public PPCompNoFuncException() {
        super(PPCOMP_NO_FUNC, "Função não disponível");
    }

}
