/*
 * The only constructor sends PPCOMP_TAB_ERR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 21: erro nas tabelas.
 */
public class PPCompTabErrException extends PPCompException {

    public PPCompTabErrException() {
        super(PPCOMP_TAB_ERR, "Erro nas tabelas");
    }

}
