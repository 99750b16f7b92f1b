/*
 * Built with no arguments, it always reports PPCOMP_CTLSS_APP_NAUT together with the same fixed
 * text through PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 85: aplicação sem contato não autorizada.
 */
public class PPCompCTLSSAppNautException extends PPCompException {

    public PPCompCTLSSAppNautException() {
        super(PPCOMP_CTLSS_APP_NAUT, "Aplicação sem contato não autorizada");
    }

}
