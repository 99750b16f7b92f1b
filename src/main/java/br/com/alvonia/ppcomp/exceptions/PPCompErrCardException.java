package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 61: erro de comunicação com o cartão.
 */
public class PPCompErrCardException extends PPCompException {

    public PPCompErrCardException() {
        super(PPCOMP_ERR_CARD, "Erro de comunicação com o cartão");
    }

}
