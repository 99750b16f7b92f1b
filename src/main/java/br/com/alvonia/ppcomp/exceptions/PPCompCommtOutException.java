/*
 * The no-argument constructor passes the inherited PPCOMP_COMM_TOUT code and a fixed message
 * upward.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 34: tempo esgotado na comunicação.
 */
public class PPCompCommtOutException extends PPCompException {

    public PPCompCommtOutException() {
        super(PPCOMP_COMM_TOUT, "Tempo esgotado na comunicação");
    }

}
