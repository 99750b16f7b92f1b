package br.com.mellero.stubs;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Ponto de entrada dos stand-ins dos servidores com que o coletor conversa: a API da retaguarda,
 * o servidor de licenças, o FTP de logs e backups, a impressora de rede de 80 mm, a consulta de
 * CEP e o download da atualização do app. Todos sobem em 127.0.0.1, em portas livres, com os dados de stubs/data (ou da pasta da
 * propriedade de sistema stubs.dados).
 */
public class Servidores {

    public static final String HOST = "127.0.0.1";
    /** Usuário e senha da API (Basic); os da tabela CONFIG_CONEX do app. */
    public static final String USUARIO_API = "coletor";
    public static final String SENHA_API = "c0l3t0r";
    public static final String USUARIO_FTP = "coletor";
    public static final String SENHA_FTP = "ftp123";

    private final ServidorAPI api;
    private final ServidorLicenca licenca;
    private final ServidorFtp ftp;
    private final ServidorImpressora impressora;
    private final ServidorCep cep;
    private final ServidorAtualizacao atualizacao;

    private Servidores() throws Exception {
        File dados = new File(System.getProperty("stubs.dados", "stubs/data"));
        if (!new File(dados, "servidor.sql").isFile()) {
            throw new IllegalStateException("Dados dos stand-ins não encontrados em " + dados.getAbsolutePath());
        }
        api = new ServidorAPI(new File(dados, "servidor.sql"), USUARIO_API, SENHA_API);
        licenca = new ServidorLicenca();
        ftp = new ServidorFtp(USUARIO_FTP, SENHA_FTP);
        impressora = new ServidorImpressora();
        cep = new ServidorCep(new File(dados, "ceps.json"));
        atualizacao = new ServidorAtualizacao(new File(dados, "coletor.apk"));
    }

    /**
     * Sobe todos os stand-ins; para() os derruba.
     */
    public static Servidores iniciaTodos() throws Exception {
        return new Servidores();
    }

    /**
     * Grava nas preferências "COLETOR" do app os endereços do servidor de licenças
     * (SERVIDOR_LICENCA, PORTA_LICENCA), da impressora (IP_IMPRESSORA, "9200"), do FTP (FTP_*), da
     * consulta de CEP (URL_VIACEP) e da atualização (URL_ATUALIZACAO). A conexão com a API fica na tabela CONFIG_CONEX, que a tela de
     * dados de conexão grava: getHostApi(), getPortaApi(), USUARIO_API e SENHA_API.
     */
    public static void configuraApp(Context contexto, Servidores servidores) {
        SharedPreferences.Editor editor = contexto.getSharedPreferences("COLETOR", Context.MODE_PRIVATE).edit();
        editor.putString("SERVIDOR_LICENCA", "http://" + HOST);
        editor.putString("PORTA_LICENCA", String.valueOf(servidores.licenca.getPorta()));
        editor.putString("IP_IMPRESSORA", HOST);
        editor.putString("9200", String.valueOf(servidores.impressora.getPorta()));
        editor.putString("FTP_HOST", HOST);
        editor.putString("FTP_PORTA", String.valueOf(servidores.ftp.getPorta()));
        editor.putString("FTP_USUARIO", USUARIO_FTP);
        editor.putString("FTP_SENHA", SENHA_FTP);
        editor.putString("URL_VIACEP", servidores.cep.getUrlBase());
        editor.putString("URL_ATUALIZACAO", servidores.atualizacao.getUrl());
        editor.commit();
    }

    /** Host da API com o protocolo, como o app o guarda (interno e externo). */
    public String getHostApi() {
        return "http://" + HOST;
    }

    public String getPortaApi() {
        return String.valueOf(api.getPorta());
    }

    public ServidorAPI getApi() {
        return api;
    }

    public ServidorLicenca getLicenca() {
        return licenca;
    }

    public ServidorFtp getFtp() {
        return ftp;
    }

    public ServidorImpressora getImpressora() {
        return impressora;
    }

    public ServidorCep getCep() {
        return cep;
    }

    public ServidorAtualizacao getAtualizacao() {
        return atualizacao;
    }

    public void para() {
        api.para();
        licenca.para();
        ftp.para();
        impressora.para();
        cep.para();
        atualizacao.para();
    }

    /**
     * Sobe os stand-ins para uso manual e mostra os endereços; Ctrl+C encerra.
     */
    public static void main(String[] args) throws Exception {
        final Servidores servidores = iniciaTodos();
        System.out.println("API da retaguarda:   " + servidores.getHostApi() + " porta " + servidores.getPortaApi()
                + " (usuário " + USUARIO_API + ", senha " + SENHA_API + ")");
        System.out.println("Servidor de licença: http://" + HOST + " porta " + servidores.licenca.getPorta());
        System.out.println("FTP:                 " + HOST + " porta " + servidores.ftp.getPorta() + " (usuário " + USUARIO_FTP
                + ", senha " + SENHA_FTP + ", pasta " + servidores.ftp.getPasta() + ")");
        System.out.println("Impressora 80 mm:    " + HOST + " porta " + servidores.impressora.getPorta() + " -> "
                + servidores.impressora.getArquivo());
        System.out.println("Consulta de CEP:     " + servidores.cep.getUrlBase());
        System.out.println("Atualização do app:  " + servidores.atualizacao.getUrl());
        final CountDownLatch fim = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            servidores.para();
            fim.countDown();
        }));
        fim.await();
    }
}
