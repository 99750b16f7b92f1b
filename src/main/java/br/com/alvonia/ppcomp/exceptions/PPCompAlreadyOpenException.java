/*
 * The no-argument constructor passes the inherited PPCOMP_ALREADY_OPEN code and a fixed message to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 14: pinpad já aberto.
 */
public class PPCompAlreadyOpenException extends PPCompException {

    public PPCompAlreadyOpenException() {
        super(PPCOMP_ALREADY_OPEN, "Pinpad já aberto");
    }

}
