/*
 * Adds nothing to LogidocExcecao, so callers can catch it apart from other failures.
 */
package br.com.mellero.base.excecao;

import android.content.Context;

public class RequestFalhoExcecao extends LogidocExcecao {

    public RequestFalhoExcecao(Context context, String mensagem) {
        super(context, mensagem);
    }
}
