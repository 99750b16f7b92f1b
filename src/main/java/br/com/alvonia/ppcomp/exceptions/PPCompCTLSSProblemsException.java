/*
 * Built with no arguments, it always reports PPCOMP_CTLSS_PROBLEMS with the same text through
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 83: cartão sem contato com problemas.
 */
public class PPCompCTLSSProblemsException extends PPCompException {

    public PPCompCTLSSProblemsException() {
        super(PPCOMP_CTLSS_PROBLEMS, "Cartão sem contato com problemas");
    }

}
