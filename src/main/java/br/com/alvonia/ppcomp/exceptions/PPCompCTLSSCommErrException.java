package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 81: erro de comunicação com o cartão sem contato.
 */
public class PPCompCTLSSCommErrException extends PPCompException {

    public PPCompCTLSSCommErrException() {
        super(PPCOMP_CTLSS_COMM_ERR, "Erro de comunicação com o cartão sem contato");
    }

}
