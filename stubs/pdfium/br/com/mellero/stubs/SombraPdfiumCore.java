package br.com.mellero.stubs;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in da biblioteca nativa do Pdfium (com.shockwave.pdfium), que só existe para os ABIs do
 * Android: sob o Robolectric abre o PDF com o PDFBox e desenha a página pedida no Bitmap, nas medidas
 * em pixels que o Pdfium daria no dpi da tela. Ligado em src/test/resources/robolectric.properties
 * (shadows e instrumentedPackages=com.shockwave.pdfium).
 */
@Implements(PdfiumCore.class)
public class SombraPdfiumCore {

    private static final Map<Long, PDDocument> DOCUMENTOS = new ConcurrentHashMap<>();
    private static final AtomicLong PROXIMO = new AtomicLong();

    @RealObject
    private PdfiumCore real;

    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor arquivo, String senha) throws IOException {
        // O PDF é lido todo de uma vez e o descritor se fecha aqui: sob o Java 17 o
        // ParcelFileDescriptor.close() do Robolectric não alcança o descritor (ver closeDocument).
        byte[] conteudo;
        try (FileInputStream entrada = new FileInputStream(arquivo.getFileDescriptor())) {
            conteudo = entrada.readAllBytes();
        }
        long ponteiro = PROXIMO.incrementAndGet();
        DOCUMENTOS.put(ponteiro, Loader.loadPDF(conteudo, senha));
        PdfDocument documento = ReflectionHelpers.callConstructor(PdfDocument.class);
        ReflectionHelpers.setField(documento, "mNativeDocPtr", ponteiro);
        ReflectionHelpers.setField(documento, "parcelFileDescriptor", arquivo);
        return documento;
    }

    @Implementation
    protected int getPageCount(PdfDocument documento) {
        return pdf(documento).getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(PdfDocument documento, int pagina) {
        return emPixels(medidas(documento, pagina).getWidth());
    }

    @Implementation
    protected int getPageHeight(PdfDocument documento, int pagina) {
        return emPixels(medidas(documento, pagina).getHeight());
    }

    @Implementation
    protected Size getPageSize(PdfDocument documento, int pagina) {
        return new Size(getPageWidth(documento, pagina), getPageHeight(documento, pagina));
    }

    /**
     * Desenha a página em (inicioX, inicioY) com largura e altura dadas; o que cai fora do Bitmap
     * fica de fora, como no Pdfium.
     */
    @Implementation
    protected void renderPageBitmap(PdfDocument documento, Bitmap bitmap, int pagina, int inicioX, int inicioY,
                                    int largura, int altura, boolean anotacoes) {
        try {
            float escala = largura / medidas(documento, pagina).getWidth();
            BufferedImage desenho = new PDFRenderer(pdf(documento)).renderImage(pagina, escala);
            BufferedImage quadro = new BufferedImage(largura, altura, BufferedImage.TYPE_INT_ARGB);
            Graphics2D grafico = quadro.createGraphics();
            grafico.drawImage(desenho, 0, 0, largura, altura, null);
            grafico.dispose();

            int x0 = Math.max(0, inicioX);
            int y0 = Math.max(0, inicioY);
            int x1 = Math.min(bitmap.getWidth(), inicioX + largura);
            int y1 = Math.min(bitmap.getHeight(), inicioY + altura);
            if (x1 <= x0 || y1 <= y0) {
                return;
            }
            int[] pontos = quadro.getRGB(x0 - inicioX, y0 - inicioY, x1 - x0, y1 - y0, null, 0, x1 - x0);
            bitmap.setPixels(pontos, 0, x1 - x0, x0, y0, x1 - x0, y1 - y0);
        } catch (IOException e) {
            throw new IllegalStateException("Página " + pagina + " não pôde ser desenhada", e);
        }
    }

    @Implementation
    protected void closeDocument(PdfDocument documento) {
        PDDocument pdf = DOCUMENTOS.remove(ReflectionHelpers.<Long>getField(documento, "mNativeDocPtr"));
        try {
            if (pdf != null) {
                pdf.close();
            }
        } catch (IOException e) {
            // já fechado
        }
        try {
            ReflectionHelpers.<ParcelFileDescriptor>getField(documento, "parcelFileDescriptor").close();
        } catch (IOException | RuntimeException e) {
            // o descritor já foi fechado em newDocument; o close() só encerra o ParcelFileDescriptor
        }
    }

    private static PDDocument pdf(PdfDocument documento) {
        return DOCUMENTOS.get(ReflectionHelpers.<Long>getField(documento, "mNativeDocPtr"));
    }

    private static PDRectangle medidas(PdfDocument documento, int pagina) {
        return pdf(documento).getPage(pagina).getMediaBox();
    }

    /** Pontos (1/72 pol.) para pixels no dpi da tela, como o Pdfium mede a página. */
    private int emPixels(float pontos) {
        int dpi = ReflectionHelpers.getField(real, "mCurrentDpi");
        return (int) (pontos * dpi / 72);
    }
}
