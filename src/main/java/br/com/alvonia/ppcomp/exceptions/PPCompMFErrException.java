package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 102: erro no arquivo de mídia.
 */
public class PPCompMFErrException extends PPCompException {

    public PPCompMFErrException() {
        super(PPCOMP_MF_ERR, "Erro no arquivo de mídia");
    }

}
