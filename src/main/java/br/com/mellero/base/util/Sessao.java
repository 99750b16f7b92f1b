package br.com.mellero.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.mellero.base.bean.ConfiguracaoConexao;

/**
 * Estado da sessão compartilhado pelo aplicativo: dados de conexão com a API, diretório dos
 * arquivos gerados (guardado nas preferências) e identificação do usuário logado.
 */
public class Sessao {

    private static final String PREFERENCIAS = "SESSAO";
    private static final String CHAVE_PATH_ARQUIVO = "PATH_ARQUIVO";

    private static Sessao instancia;
    private static ConfiguracaoConexao configuracaoConexao;
    private static String informacoesUsuario;

    private Sessao() {
    }

    public static synchronized Sessao getInstance() {
        if (instancia == null) {
            instancia = new Sessao();
        }
        return instancia;
    }

    public static ConfiguracaoConexao getConfiguracaoConexao() {
        return configuracaoConexao;
    }

    public static void setConfiguracaoConexao(ConfiguracaoConexao configuracao) {
        configuracaoConexao = configuracao;
    }

    /**
     * Diretório onde são gravados logs, backups e documentos; null enquanto não foi definido.
     */
    public static String getPathArquivo(Context contexto) {
        return getPreferencias(contexto).getString(CHAVE_PATH_ARQUIVO, null);
    }

    public void setPathArquivo(Context contexto, String pathArquivo) {
        getPreferencias(contexto).edit().putString(CHAVE_PATH_ARQUIVO, pathArquivo).apply();
    }

    /**
     * Identificação do usuário logado ("Nome (número)"), usada nos registros de log.
     */
    public static String getInformacoesUsuario() {
        return informacoesUsuario;
    }

    public static void setInformacoesUsuario(String informacoes) {
        informacoesUsuario = informacoes;
    }

    private static SharedPreferences getPreferencias(Context contexto) {
        return contexto.getApplicationContext().getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
    }
}
