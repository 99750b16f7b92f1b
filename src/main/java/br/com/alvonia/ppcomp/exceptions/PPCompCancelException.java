/*
 * The only constructor sends PPCOMP_CANCEL and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 13: operação cancelada.
 */
public class PPCompCancelException extends PPCompException {

    public PPCompCancelException() {
        super(PPCOMP_CANCEL, "Operação cancelada");
    }

}
