/*
 * Built with no arguments, it always reports PPCOMP_CARD_APP_NAV with the same text through
 * PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 70: aplicação do cartão não disponível.
 */
public class PPCompCardAppNavException extends PPCompException {

    public PPCompCardAppNavException() {
        super(PPCOMP_CARD_APP_NAV, "Aplicação do cartão não disponível");
    }

}
