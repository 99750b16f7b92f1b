package br.com.alvonia.ppcomp.exceptions;

import br.com.alvonia.ppcomp.PPCompException;

/**
 * Status 2: notificação da PPComp, com o texto a mostrar.
 */
public class PPCompNotifyException extends PPCompException {

    /**
     * @param mensagem Texto da notificação enviada pela PPComp
     */
    public PPCompNotifyException(String mensagem) {
        super(PPCOMP_NOTIFY, mensagem);
    }

}
