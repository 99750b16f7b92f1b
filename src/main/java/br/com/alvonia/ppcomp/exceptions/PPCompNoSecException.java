/*
 * The no-argument constructor passes the inherited PPCOMP_NO_SEC code and fixed text to
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 3: canal seguro não estabelecido.
 */
public class PPCompNoSecException extends PPCompException {

    public PPCompNoSecException() {
        super(PPCOMP_NO_SEC, "Canal seguro não estabelecido");
    }

}
