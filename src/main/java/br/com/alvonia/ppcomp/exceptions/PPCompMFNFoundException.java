package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 100: arquivo de mídia não encontrado.
 */
public class PPCompMFNFoundException extends PPCompException {

    public PPCompMFNFoundException() {
        super(PPCOMP_MF_N_FOUND, "Arquivo de mídia não encontrado");
    }

}
