/*
 * The no-argument constructor passes the inherited PPCOMP_NO_APPLIC code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 22: nenhuma aplicação encontrada.
 */
public class PPCompNoApplicException extends PPCompException {

    public PPCompNoApplicException() {
        super(PPCOMP_NO_APPLIC, "Nenhuma aplicação encontrada");
    }

}
