package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 66: erro de estrutura no cartão.
 */
public class PPCompCardErrStructException extends PPCompException {

    public PPCompCardErrStructException() {
        super(PPCOMP_CARD_ERR_STRUCT, "Erro de estrutura no cartão");
    }

}
