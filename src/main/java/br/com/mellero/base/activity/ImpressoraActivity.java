package br.com.mellero.base.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import br.com.mellero.base.bean.AbstractSessao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Activity que imprime na impressora de 80 mm da rede (ESC/POS por socket TCP), com o IP, a porta,
 * a largura e a guilhotina informados pela sessão do aplicativo.
 */
public abstract class ImpressoraActivity extends AppCompatActivity {

    private static final int TEMPO_CONEXAO_IMPRESSORA = 5000;
    private static final int LINHAS_FINAL_CUPOM = 4;
    private static final int LINHAS_POR_BLOCO_IMAGEM = 256;

    /**
     * Largura da impressão em pontos; atualizada pela sessão quando a activity é criada.
     */
    private static int larguraImpressao = 576;

    /**
     * Preenchida pela subclasse logo depois de super.onCreate.
     */
    protected AbstractSessao sessao;

    private byte[] primeiraParte;

    public abstract boolean resetaBase();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (sessao != null && sessao.getTamanhoImpressao(this) != null) {
            larguraImpressao = sessao.getTamanhoImpressao(this);
        }
    }

    public void useUpButton(boolean usar) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(usar);
        }
    }

    public void setPrimeiraParte(byte[] primeiraParte) {
        this.primeiraParte = primeiraParte;
    }

    /**
     * Envia a primeira parte à impressora, avança o papel e corta se houver guilhotina. Roda fora da
     * thread principal; as falhas são avisadas ao usuário.
     */
    public void imprimeImpressora80mm() {
        String ip = sessao.getIpImpressora(this);
        String porta = sessao.getPortaImpressora(this);

        if (ip == null || ip.trim().isEmpty() || porta == null || porta.trim().isEmpty()) {
            avisa("Informe o IP e a porta da impressora nas configurações");
            return;
        }
        if (primeiraParte == null || primeiraParte.length == 0) {
            avisa("Não há conteúdo para imprimir");
            return;
        }

        Integer linhasFinal = sessao.getEspacamentoLinhasFinalCupom(this);
        if (linhasFinal == null) {
            linhasFinal = LINHAS_FINAL_CUPOM;
        }

        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip.trim(), Integer.parseInt(porta.trim())), TEMPO_CONEXAO_IMPRESSORA);
            OutputStream saida = socket.getOutputStream();
            // ESC @: reinicia a impressora
            saida.write(new byte[]{0x1B, 0x40});
            saida.write(primeiraParte);
            // ESC d n: avança n linhas
            saida.write(new byte[]{0x1B, 0x64, (byte) Math.min(Math.max(linhasFinal, 0), 255)});
            if (Boolean.TRUE.equals(sessao.getPossuiGuilhotina(this))) {
                // GS V 1: corte parcial
                saida.write(new byte[]{0x1D, 0x56, 0x01});
            }
            saida.flush();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            avisa("Não foi possível imprimir em " + ip + ":" + porta + " (" + e.getMessage() + ")");
        }
    }

    /**
     * Página de teste com o endereço da impressora e a data, para conferir a configuração.
     */
    public void imprimeTeste() {
        String texto = "TESTE DE IMPRESSAO\n"
                + "Impressora: " + sessao.getIpImpressora(this) + ":" + sessao.getPortaImpressora(this) + "\n"
                + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date()) + "\n";
        setPrimeiraParte(texto.getBytes(StandardCharsets.US_ASCII));
        imprimeImpressora80mm();
    }

    /**
     * Converte a imagem para o comando de imagem rasterizada ESC/POS (GS v 0), redimensionada para a
     * largura de impressão e em preto e branco.
     */
    public static byte[] imagemToBytes(Bitmap imagem) {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        if (imagem == null) {
            return saida.toByteArray();
        }

        int largura = larguraImpressao;
        int altura = Math.max(1, Math.round((float) imagem.getHeight() * largura / imagem.getWidth()));
        Bitmap redimensionada = Bitmap.createScaledBitmap(imagem, largura, altura, true);

        int[] pixels = new int[largura * altura];
        redimensionada.getPixels(pixels, 0, largura, 0, 0, largura, altura);
        int bytesPorLinha = (largura + 7) / 8;

        for (int inicio = 0; inicio < altura; inicio += LINHAS_POR_BLOCO_IMAGEM) {
            int linhas = Math.min(LINHAS_POR_BLOCO_IMAGEM, altura - inicio);
            saida.write(0x1D);
            saida.write(0x76);
            saida.write(0x30);
            saida.write(0x00);
            saida.write(bytesPorLinha & 0xFF);
            saida.write((bytesPorLinha >> 8) & 0xFF);
            saida.write(linhas & 0xFF);
            saida.write((linhas >> 8) & 0xFF);

            for (int y = inicio; y < inicio + linhas; y++) {
                for (int coluna = 0; coluna < bytesPorLinha; coluna++) {
                    int valor = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = coluna * 8 + bit;
                        if (x < largura && pontoEscuro(pixels[y * largura + x])) {
                            valor |= 0x80 >> bit;
                        }
                    }
                    saida.write(valor);
                }
            }
        }
        return saida.toByteArray();
    }

    /**
     * Transparente conta como papel; os demais pontos pela luminância.
     */
    private static boolean pontoEscuro(int cor) {
        if (Color.alpha(cor) < 128) {
            return false;
        }
        int luminancia = (Color.red(cor) * 299 + Color.green(cor) * 587 + Color.blue(cor) * 114) / 1000;
        return luminancia < 128;
    }

    private void avisa(final String mensagem) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ImpressoraActivity.this, mensagem, Toast.LENGTH_LONG).show();
            }
        });
    }
}
