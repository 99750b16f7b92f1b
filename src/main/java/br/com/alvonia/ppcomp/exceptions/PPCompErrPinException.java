package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 42: erro na captura do PIN.
 */
public class PPCompErrPinException extends PPCompException {

    public PPCompErrPinException() {
        super(PPCOMP_ERR_PIN, "Erro na captura do PIN");
    }

}
