package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 41: erro nos dados da tarja magnética.
 */
public class PPCompMCDataErrException extends PPCompException {

    public PPCompMCDataErrException() {
        super(PPCOMP_MC_DATA_ERR, "Erro nos dados da tarja magnética");
    }

}
