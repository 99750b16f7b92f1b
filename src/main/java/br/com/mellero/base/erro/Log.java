package br.com.mellero.base.erro;

/**
 * Log do aplicativo: mesmo uso do android.util.Log.
 */
public class Log {

    public static void i(String tag, String mensagem) {
        android.util.Log.i(tag, mensagem);
    }
}
