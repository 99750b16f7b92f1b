/*
 * The only constructor sends PPCOMP_VC_INV_CURR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 75: moeda inválida.
 */
public class PPCompVCInvCurrException extends PPCompException {

    public PPCompVCInvCurrException() {
        super(PPCOMP_VC_INV_CURR, "Moeda inválida");
    }

}
