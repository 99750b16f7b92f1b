/*
 * Adds nothing to LogidocExcecao, so callers can catch it apart from other failures.
 */
package br.com.mellero.base.excecao;

import android.content.Context;

public class LoginInvalidoExcecao extends LogidocExcecao {

    public LoginInvalidoExcecao(Context context, String mensagem) {
        super(context, mensagem);
    }
}
