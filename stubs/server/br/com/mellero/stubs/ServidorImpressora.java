package br.com.mellero.stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in da impressora de rede de 80 mm (preferências IP_IMPRESSORA e "9200"): aceita conexões
 * TCP em 127.0.0.1 e acrescenta ao arquivo de saída tudo o que recebe, um trabalho por conexão.
 */
public class ServidorImpressora {

    private final ServerSocket soquete;
    private final File arquivo;
    private final AtomicInteger trabalhos = new AtomicInteger();

    public ServidorImpressora() throws IOException {
        arquivo = File.createTempFile("impressora-80mm", ".bin");
        arquivo.deleteOnExit();
        soquete = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread atendimento = new Thread(this::atende, "impressora-80mm");
        atendimento.setDaemon(true);
        atendimento.start();
    }

    public int getPorta() {
        return soquete.getLocalPort();
    }

    /** Arquivo com os bytes recebidos (comandos ESC/POS e imagem, como chegam). */
    public File getArquivo() {
        return arquivo;
    }

    /** Quantidade de trabalhos (conexões) já recebidos por inteiro. */
    public int getTrabalhos() {
        return trabalhos.get();
    }

    public void para() {
        try {
            soquete.close();
        } catch (IOException e) {
            // já fechado
        }
    }

    private void atende() {
        while (!soquete.isClosed()) {
            try (Socket conexao = soquete.accept();
                 InputStream entrada = conexao.getInputStream();
                 OutputStream saida = new FileOutputStream(arquivo, true)) {
                byte[] bloco = new byte[8192];
                for (int lidos; (lidos = entrada.read(bloco)) > 0; ) {
                    saida.write(bloco, 0, lidos);
                }
                trabalhos.incrementAndGet();
            } catch (IOException e) {
                // soquete fechado em para(), ou conexão interrompida pelo app
            }
        }
    }
}
