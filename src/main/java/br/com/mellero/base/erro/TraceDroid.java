package br.com.mellero.base.erro;

import android.app.Activity;

import java.io.PrintWriter;
import java.io.StringWriter;

import br.com.mellero.base.log.LogUtil;

/**
 * Captura as exceções não tratadas: grava o rastro da pilha no log de erros (LogUtil.logaErro)
 * e entrega a exceção ao tratador seguinte.
 */
public class TraceDroid {

    /**
     * @param activity  tela inicial; dela vem o contexto da aplicação que o LogUtil usa
     * @param proximo   tratador que recebe a exceção depois do registro; null mantém o padrão atual
     * @param versao    versão do aplicativo gravada com o erro
     */
    public static void init(Activity activity, Thread.UncaughtExceptionHandler proximo, final String versao) {
        LogUtil.init(activity);
        Thread.UncaughtExceptionHandler atual = Thread.getDefaultUncaughtExceptionHandler();
        if (atual instanceof Tratador) {
            // já instalado (a tela foi recriada): só atualiza a versão
            ((Tratador) atual).versao = versao;
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Tratador(proximo != null ? proximo : atual, versao));
    }

    private static class Tratador implements Thread.UncaughtExceptionHandler {

        private final Thread.UncaughtExceptionHandler proximo;
        private String versao;

        Tratador(Thread.UncaughtExceptionHandler proximo, String versao) {
            this.proximo = proximo;
            this.versao = versao;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable erro) {
            try {
                StringWriter rastro = new StringWriter();
                erro.printStackTrace(new PrintWriter(rastro));
                LogUtil.logaErro("\n\nThread " + thread.getName() + "\n" + rastro + "\n\n", versao);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (proximo != null) {
                proximo.uncaughtException(thread, erro);
            }
        }
    }
}
