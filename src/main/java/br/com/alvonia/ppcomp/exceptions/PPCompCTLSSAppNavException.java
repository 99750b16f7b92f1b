/*
 * Its single constructor takes nothing and hands PPCOMP_CTLSS_APP_NAV plus a constant message up
 * to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 84: aplicação sem contato não disponível.
 */
public class PPCompCTLSSAppNavException extends PPCompException {

    public PPCompCTLSSAppNavException() {
        super(PPCOMP_CTLSS_APP_NAV, "Aplicação sem contato não disponível");
    }

}
