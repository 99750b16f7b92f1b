/*
 * The no-argument constructor passes the inherited PPCOMP_CARD_APP_NAUT code and a fixed message
 * to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 71: aplicação do cartão não autorizada.
 */
public class PPCompCardAppNautException extends PPCompException {

    public PPCompCardAppNautException() {
        super(PPCOMP_CARD_APP_NAUT, "Aplicação do cartão não autorizada");
    }

}
