package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 101: formato inválido do arquivo de mídia.
 */
public class PPCompMFErrFmtException extends PPCompException {

    public PPCompMFErrFmtException() {
        super(PPCOMP_MF_ERR_FMT, "Formato inválido do arquivo de mídia");
    }

}
