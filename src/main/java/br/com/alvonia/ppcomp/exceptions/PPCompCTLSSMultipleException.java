package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 80: mais de um cartão sem contato.
 */
public class PPCompCTLSSMultipleException extends PPCompException {

    public PPCompCTLSSMultipleException() {
        super(PPCOMP_CTLSS_MULTIPLE, "Mais de um cartão sem contato");
    }

}
