/*
 * The no-argument constructor passes the inherited PPCOMP_UNKNOWN_STAT code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 32: status desconhecido.
 */
public class PPCompUnknownStatException extends PPCompException {

    public PPCompUnknownStatException() {
        super(PPCOMP_UNKNOWN_STAT, "Status desconhecido");
    }

}
