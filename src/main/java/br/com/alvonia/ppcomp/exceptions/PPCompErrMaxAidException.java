package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 78: número máximo de AIDs excedido.
 */
public class PPCompErrMaxAidException extends PPCompException {

    public PPCompErrMaxAidException() {
        super(PPCOMP_ERR_MAX_AID, "Número máximo de AIDs excedido");
    }

}
