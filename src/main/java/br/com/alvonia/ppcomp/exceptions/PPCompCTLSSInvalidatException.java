/*
 * The no-argument constructor passes the inherited PPCOMP_CTLSS_INVALIDAT code and a fixed message
 * to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 82: cartão sem contato invalidado.
 */
public class PPCompCTLSSInvalidatException extends PPCompException {

    public PPCompCTLSSInvalidatException() {
        super(PPCOMP_CTLSS_INVALIDAT, "Cartão sem contato invalidado");
    }

}
