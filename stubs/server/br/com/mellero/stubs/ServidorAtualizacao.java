package br.com.mellero.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in do endereço de download da atualização do app (configurações, verificar atualização):
 * responde GET /android/coletor.apk com o arquivo stubs/data/coletor.apk, um pacote de exemplo
 * que só serve para o download e a abertura do instalador.
 */
public class ServidorAtualizacao {

    private final HttpServer servidor;
    private final File arquivo;

    public ServidorAtualizacao(File arquivo) throws IOException {
        this.arquivo = arquivo;
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext("/android/coletor.apk", this::atende);
        servidor.start();
    }

    /** Endereço do pacote para a preferência URL_ATUALIZACAO. */
    public String getUrl() {
        return "http://127.0.0.1:" + servidor.getAddress().getPort() + "/android/coletor.apk";
    }

    public File getArquivo() {
        return arquivo;
    }

    public void para() {
        servidor.stop(0);
    }

    private void atende(HttpExchange troca) throws IOException {
        byte[] corpo = Files.readAllBytes(arquivo.toPath());
        troca.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        troca.sendResponseHeaders(200, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }
}
