package br.com.mellero.base.excecao;

import android.content.Context;

/**
 * Erro do aplicativo com uma mensagem para o usuário.
 */
public class LogidocExcecao extends Exception {

    public LogidocExcecao(Context context, String mensagem) {
        super(mensagem);
    }
}
