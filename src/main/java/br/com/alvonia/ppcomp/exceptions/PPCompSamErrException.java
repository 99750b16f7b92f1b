/*
 * The only constructor sends PPCOMP_SAM_ERR and a fixed message to PPCompException.
 */
package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 50: erro no SAM.
 */
public class PPCompSamErrException extends PPCompException {

    public PPCompSamErrException() {
        super(PPCOMP_SAM_ERR, "Erro no SAM");
    }

}
