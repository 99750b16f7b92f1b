package br.com.mellero.base.log;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import br.com.mellero.base.util.Sessao;

/**
 * Registros do aplicativo em arquivos de texto na pasta "logs" do diretório da sessão
 * (Sessao.getPathArquivo), um arquivo por tipo e por dia, por exemplo logs/erro_2024-12-31.log.
 * Cada linha traz data e hora, versão do aplicativo e usuário logado.
 */
public class LogUtil {

    private static Context contexto;

    /**
     * Guarda o contexto da aplicação para achar o diretório da sessão; chamado por TraceDroid.init.
     */
    public static void init(Context contexto) {
        LogUtil.contexto = contexto.getApplicationContext();
    }

    public static void logaErro(String texto, String versao) throws IOException {
        escreve("erro", texto, versao);
    }

    public static void logaSincronia(String texto, String versao) {
        escreveSemFalha("sincronia", texto, versao);
    }

    /**
     * Registra quanto tempo levou, desde "inicio" (milissegundos), a carga de "quantidade" registros.
     */
    public static void logaTempo(long inicio, int quantidade, String entidade, String versao) {
        long duracao = System.currentTimeMillis() - inicio;
        escreveSemFalha("tempo", entidade + ": " + quantidade + " registros em " + duracao + " ms", versao);
    }

    public static void logaGeral(String texto, String versao) {
        escreveSemFalha("geral", texto, versao);
    }

    private static void escreveSemFalha(String tipo, String texto, String versao) {
        try {
            escreve(tipo, texto, versao);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static synchronized void escreve(String tipo, String texto, String versao) throws IOException {
        Date agora = new Date();
        String linha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(agora)
                + " | v" + versao
                + (Sessao.getInformacoesUsuario() != null ? " | " + Sessao.getInformacoesUsuario() : "")
                + " | " + texto;
        String path = contexto == null ? null : Sessao.getPathArquivo(contexto);
        if (path == null || path.isEmpty()) {
            android.util.Log.i("LogUtil", tipo + ": " + linha);
            return;
        }
        File pasta = new File(path, "logs");
        if (!pasta.exists() && !pasta.mkdirs()) {
            throw new IOException("Não foi possível criar " + pasta);
        }
        File arquivo = new File(pasta, tipo + "_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(agora) + ".log");
        try (Writer saida = new OutputStreamWriter(new FileOutputStream(arquivo, true), Charset.forName("UTF-8"))) {
            saida.write(linha);
            saida.write("\n");
        }
    }
}
