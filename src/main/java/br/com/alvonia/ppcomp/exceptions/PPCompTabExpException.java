/*
 * The only constructor sends PPCOMP_TAB_EXP and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 20: tabelas expiradas.
 */
public class PPCompTabExpException extends PPCompException {

    public PPCompTabExpException() {
        super(PPCOMP_TAB_EXP, "Tabelas expiradas");
    }

}
