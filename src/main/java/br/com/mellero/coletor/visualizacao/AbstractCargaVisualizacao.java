/*
 * Builds a receipt-style PDF for a load check whose page width is A4 and whose height follows the
 * screen's aspect ratio, then renders it to PNG images. Subclasses collect a list of iText
 * elements and CodigoBarras markers with the cell helpers, then pass it to getFile. getFile
 * measures the content in a dry run, creates a single page exactly that tall, writes the PDF and
 * calls testeImagem2 to produce a colour PNG and a black-and-white PNG. The cell helpers share the
 * controleColunas counter, which the row-completion overload reads. The static path used for the
 * PNGs is set only by the two-argument constructor, so that constructor must run before getFile
 * renders images.
 */
package br.com.mellero.coletor.visualizacao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.view.Display;

import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.FontSelector;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.DottedLineSeparator;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AbstractCargaVisualizacao {
    /**
     * Dashed line separator with configurable dash length and phase; the gap, line width and
     * percentage setters come from DottedLineSeparator.
     */
    public static class CustomDashedLineSeparator extends DottedLineSeparator {

        protected float dash = 5;
        protected float phase = 2.5f;

        public float getDash() {
            return this.dash;
        }

        public void setDash(float dash) {
            this.dash = dash;
        }

        public float getPhase() {
            return this.phase;
        }

        public void setPhase(float phase) {
            this.phase = phase;
        }

        /**
         * Draws the line.
         *
         * @param canvas the canvas to draw the line.
         * @param llx    the lower left x of the rectangle in which the line has to be drawn.
         * @param lly    the lower left y of the rectangle in which the line has to be drawn.
         * @param urx    the upper right x of the rectangle in which the line has to be drawn.
         * @param ury    the upper right y of the rectangle in which the line has to be drawn.
         * @param y      the y coordinate.
         */
        @Override
        public void draw(final PdfContentByte canvas, final float llx, final float lly, final float urx, final float ury, final float y) {
            // Saving and restoring the graphics state keeps this line width and dash pattern from
            // leaking into anything drawn later on the same canvas.
            canvas.saveState();
            canvas.setLineWidth(lineWidth);
            canvas.setLineDash(dash, gap, phase);
            // Only llx, urx and y are used, so the line is horizontal and the lower and upper y
            // bounds of the rectangle are ignored.
            drawLine(canvas, llx, urx, y);
            canvas.restoreState();
        }
    }

    /**
     * Each call builds a new separator with 10-unit dashes, 4-unit gaps and a 1-unit line, so
     * changing one returned chunk never affects another.
     */
    public static Chunk getLinhaPontilhada() {
        final CustomDashedLineSeparator separator = new CustomDashedLineSeparator();
        separator.setDash(10);
        separator.setGap(4);
        separator.setLineWidth(1);

        final Chunk linebreak = new Chunk(separator);
        return linebreak;
    }

    /**
     * Full-width dotted line built in the constructor for subclasses to place between sections.
     */
    protected Chunk linebreak;

    protected int tamanhoFonte;
    protected Font fonte;
    protected FontSelector selector;

    protected Font fonteGrande;
    protected FontSelector selectorFonteGrande;

    protected Activity contexto;
    protected Rectangle tamanhoDocumento;

    protected static final int NUM_COLUNAS = 2;
    /**
     * Static, so it is shared by every instance and overwritten by each two-argument construction;
     * testeImagem2 writes its PNG files into this directory.
     */
    protected static String path;
    /**
     * Running count of table columns filled by the addCelula helpers; each one adds 1, or colspan
     * for the colspan overloads, and the counter is never reset in this class.
     */
    protected int controleColunas = 0;

    protected ConferenciaCarga carga;
    protected Usuario usuario;
    protected Empresa empresa;
    protected List<ConferenciaCargaNotas> conferenciaCargaNotasList;

    public AbstractCargaVisualizacao(Activity contexto) {
        this.contexto = contexto;

        // The page keeps the screen's proportions: on a 1080x1920 display the height is 595 * 1920
        // / 1080, about 1057.8 points, for the 595-point A4 width.
        Display display = contexto.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        float heightProporcional = ((PageSize.A4.getWidth() * height) / width);

        tamanhoDocumento = new Rectangle(PageSize.A4.getWidth(), heightProporcional);

        // The base font size also drives the paddings and spacing: half of it gives 10-point cell
        // paddings and a full table spacing of 20.
        tamanhoFonte = 20;
        Integer tamanhoFonteGrande = 28;

        fonte = FontFactory.getFont(FontFactory.COURIER, tamanhoFonte);
        selector = new FontSelector();
        selector.addFont(fonte);

        fonteGrande = FontFactory.getFont(FontFactory.COURIER, tamanhoFonteGrande);
        selectorFonteGrande = new FontSelector();
        selectorFonteGrande.addFont(fonteGrande);



        // Default dotted separator stretched to 100% of the available width.
        final DottedLineSeparator separator = new DottedLineSeparator();
        separator.setPercentage(100);

        linebreak = new Chunk(separator);
    }

    public AbstractCargaVisualizacao(Activity contexto, ConferenciaCarga carga) {
        this(contexto);

        this.carga = carga;
        // Must be set before getFile runs, because testeImagem2 reads this static path when
        // writing the PNGs.
        path = Sessao.getInstance().getPathArquivo(contexto);

        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        // The notes of this load are looked up by its id; the company and the logged-in user are
        // loaded alongside for subclasses to print.
        conferenciaCargaNotasList = db.conferenciaCargaNotasDAO().getConferenciaCargaLista(carga.getIdCarga());
        empresa = db.empresaDAO().get();
        usuario = SessaoLogidoc.getInstance().getUsuario();

    }

    /**
     * Opens the PDF read-write with Pdfium, renders page 0 to a bitmap 576 pixels wide, and writes
     * logidoc.png and a thresholded logidocpb.png into path. An IOException is printed and no
     * image is written.
     */
    public static void testeImagem2(Context context, File file) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        int pageNum = 0;
        try {
            PdfDocument pdf = pdfiumCore.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE));
            pdfiumCore.openPage(pdf, pageNum);

            // renders the first page with a fixed width of 576 pixels, keeping the proportion
            int width = 576;
            // Multiplying before dividing keeps integer precision: a 595x1058 page gives 1058 *
            // 576 / 595 = 1024 pixels of height.
            int height = pdfiumCore.getPageHeight(pdf, pageNum) * 576 / pdfiumCore.getPageWidth(pdf, pageNum);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(pdf, bitmap, 0, 0, 0, width, height);
            // The bitmap is already filled, so it stays usable after the Pdfium document is
            // closed.
            pdfiumCore.closeDocument(pdf);

            File outputFile = new File(path, "logidoc.png");
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

            Bitmap bitmapPretoBranco = createBlackAndWhite(bitmap);
            outputFile = new File(path, "logidocpb.png");
            outputStream = new FileOutputStream(outputFile);
            bitmapPretoBranco.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads all pixels into one array and computes each pixel's luminance with the Rec. 709
     * weights on 0..1 channels. Above 0.4 it writes opaque white, otherwise opaque black, and the
     * source alpha is ignored. A pure red pixel gives 0.2126 and turns black; a pure green pixel
     * gives 0.7152 and turns white.
     */
    public static Bitmap createBlackAndWhite(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        int length = width * height;
        int[] pixelsEntrada = new int[length];
        int[] pixelsSaida = new int[length];
        src.getPixels(pixelsEntrada, 0, width, 0, 0, width, height);

        int point = 0;
        for (int pix : pixelsEntrada) {
            int red = (pix >> 16) & 0xff;
            int green = (pix >> 8) & 0xff;
            int blue = pix & 0xff;
            // luminance above 0.4 becomes white, otherwise black
            float lum = red * 0.2126f / 255f + green * 0.7152f / 255f + blue * 0.0722f / 255f;
            if (lum > 0.4) {
                pixelsSaida[point] = 0xFFFFFFFF;
            } else {
                pixelsSaida[point] = 0xFF000000;
            }
            point++;
        }
        bmOut.setPixels(pixelsSaida, 0, width, 0, 0, width, height);
        return bmOut;
    }

    /**
     * setFont(null) drops the human-readable text under the bars; the image is drawn with black
     * bars against the writer's direct content, so it needs an open writer.
     */
    protected static Image createBarcode(PdfWriter writer, String code) throws DocumentException, IOException {
        Barcode128 barcode = new Barcode128();
        barcode.setCodeType(10);
        barcode.setCode(code);
        barcode.setFont(null);
        return barcode.createImageWithBarcode(writer.getDirectContent(), BaseColor.BLACK, BaseColor.GRAY);
    }

    public PdfPCell getCelula(String texto) {
        return getCelula(texto, selector);
    }

    /**
     * Builds a borderless cell with 9-point side padding, middle vertical alignment, and top and
     * bottom padding of tamanhoFonte / 2 (integer division, 10 for size 20). Callers then adjust
     * alignment, padding and colour.
     */
    protected PdfPCell getCelula(String texto, FontSelector selector) {
        PdfPCell celula = new PdfPCell(selector.process(texto));
        celula.setPaddingLeft(9);
        celula.setPaddingRight(9);
        celula.setBorder(0);
        celula.setUseAscender(true);
        celula.setVerticalAlignment(Element.ALIGN_MIDDLE);
        celula.setPaddingTop(tamanhoFonte / 2);
        celula.setPaddingBottom(tamanhoFonte / 2);

        return celula;
    }

    protected void addCelulaCabecalho(List<Object> elementos, String titulo) throws DocumentException {
        addCelulaCabecalho(elementos, titulo, false);
    }

    /**
     * Wraps the title in a one-column, full-width table using the large font. Spacing after is
     * tamanhoFonte, or 0 when removerMargemSuperior is true. The 1.5 * 20 = 30-point padding
     * replaces every padding set by getCelula.
     */
    protected void addCelulaCabecalho(List<Object> elementos, String titulo, Boolean removerMargemSuperior) throws DocumentException {
        PdfPTable tabelaCabecalho = new PdfPTable(1);
        tabelaCabecalho.setSpacingAfter(tamanhoFonte);
        tabelaCabecalho.setWidthPercentage(100);

        PdfPCell celula = getCelula(titulo, selectorFonteGrande);
        if(removerMargemSuperior){
            tabelaCabecalho.setSpacingAfter(0);
        }
        celula.setPadding(tamanhoFonte * 1.5f);

        BaseColor fundoTabela = new BaseColor(242, 242, 242);
        celula.setBackgroundColor(fundoTabela);
        celula.setHorizontalAlignment(Element.ALIGN_CENTER);
        tabelaCabecalho.addCell(celula);
        elementos.add(tabelaCabecalho);
    }

    /**
     * Adds a header cell to an existing table; alinhamento takes Element constants, where 0 is
     * left. When pintar is true the cell gets a light gray background and border; otherwise the
     * top padding is half the font size and the bottom padding 0. Unlike the other helpers it does
     * not change controleColunas.
     */
    protected void addCelulaCabecalho(PdfPTable tabela, String descricao, int alinhamento, Integer colspan, Boolean pintar) {
        PdfPCell celula = getCelula(descricao);
        celula.setColspan(colspan);
        celula.setHorizontalAlignment(alinhamento);

        if (pintar) {
            BaseColor corCabecalho = new BaseColor(242, 242, 242);
            celula.setBackgroundColor(corCabecalho);
            celula.setBorderColor(corCabecalho);
        }else{
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }

        tabela.addCell(celula);
    }

    /**
     * Formats the value as currency through Conversor and right-aligns it. When
     * espacoVerticalPadrao is false the bottom padding is removed to tighten rows. Counts one
     * column.
     */
    protected void addCelulaMoeda(PdfPTable tabela, Double valor, Boolean espacoVerticalPadrao) {
        String texto = Conversor.doubleToReal(valor, false);

        PdfPCell celula = getCelula(texto);
        if(!espacoVerticalPadrao){
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        celula.setBackgroundColor(BaseColor.WHITE);
        celula.setHorizontalAlignment(Element.ALIGN_RIGHT);

        controleColunas++;
        tabela.addCell(celula);
    }

    /**
     * Same layout as the currency cell, but formats the value as a quantity with 3 decimals.
     */
    protected void addCelulaQuantidade(PdfPTable tabela, Double valor, Boolean espacoVerticalPadrao) {
        String texto = Conversor.doubleToQuantidade(valor, 3);

        PdfPCell celula = getCelula(texto);
        if(!espacoVerticalPadrao){
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        celula.setBackgroundColor(BaseColor.WHITE);
        celula.setHorizontalAlignment(Element.ALIGN_RIGHT);

        controleColunas++;
        tabela.addCell(celula);
    }

    /**
     * Placeholder cell with gray or white background and white border; counts one column, which
     * the colspan overload relies on when padding a row.
     */
    protected void addCelulaVazia(PdfPTable tabela, Boolean cabecalho) {
        PdfPCell celula = new PdfPCell();
        celula.setPaddingLeft(9);
        celula.setPaddingRight(9);

        celula.setBackgroundColor(cabecalho ? new BaseColor(242, 242, 242) : BaseColor.WHITE);
        celula.setBorderColor(BaseColor.WHITE);
        tabela.addCell(celula);

        controleColunas++;
    }

    protected void addCelulaInformacao(PdfPTable tabela, String texto) {
        addCelulaInformacao(tabela, texto, true);
    }

    protected void addCelulaInformacao(PdfPTable tabela, String texto, Boolean espacoVerticalPadrao) {
        addCelulaInformacao(tabela, texto, espacoVerticalPadrao, false);
    }

    protected void addCelulaInformacao(PdfPTable tabela, String texto, Boolean espacoVerticalPadrao, Boolean alinharDireita) {
        addCelulaInformacao(tabela, texto, espacoVerticalPadrao, alinharDireita, selector);
    }

    /**
     * Most complete single-column overload; the shorter ones default to standard vertical spacing,
     * left alignment and the normal font. Top vertical alignment replaces getCelula's middle
     * alignment.
     */
    protected void addCelulaInformacao(PdfPTable tabela, String texto, Boolean espacoVerticalPadrao, Boolean alinharDireita, FontSelector fontSelector) {
        PdfPCell celula = getCelula(texto, fontSelector);
        if(!espacoVerticalPadrao){
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        if (alinharDireita) {
            celula.setHorizontalAlignment(Element.ALIGN_RIGHT);
        }
        celula.setBackgroundColor(BaseColor.WHITE);

        celula.setVerticalAlignment(Element.ALIGN_TOP);
        controleColunas++;
        tabela.addCell(celula);
    }

    protected void addCelulaInformacao(PdfPTable tabela, String texto, int colspan, Boolean completarLinha) {
        addCelulaInformacao(tabela, texto, colspan, completarLinha, true);
    }

    /**
     * Adds colspan to controleColunas before the cell itself is added. With completarLinha it
     * first inserts empty cells until the count is a multiple of colspan: from a count of 1 with
     * colspan 2 the count becomes 3, one empty cell makes it 4 and the loop stops. With colspan 1
     * the loop never runs.
     */
    protected void addCelulaInformacao(PdfPTable tabela, String texto, int colspan, Boolean completarLinha, Boolean espacoVerticalPadrao) {
        PdfPCell celula = getCelula(texto);
        if(!espacoVerticalPadrao){
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        celula.setBackgroundColor(BaseColor.WHITE);
        celula.setVerticalAlignment(Element.ALIGN_JUSTIFIED_ALL);
        celula.setColspan(colspan);
        controleColunas = controleColunas + colspan;
        if(completarLinha){
            while (controleColunas != 0 && controleColunas % colspan != 0) {
                addCelulaVazia(tabela, false);
            }
        }
        tabela.addCell(celula);
    }

    /**
     * Lays out the elements twice: a simulated pass into a 15000-point-tall column to measure the
     * used height, then a real pass onto a single page of exactly that height. Returns the PDF
     * file after rendering its PNGs, or null when a DocumentException or FileNotFoundException
     * occurs.
     */
    protected File getFile(List<Object> elementos) {
        PdfWriter writer = null;
        Long inicioCalculoAltura = new Date().getTime();
        try {
            // first pass only measures the height the content needs
            ColumnText ct = new ColumnText(null);
            // The 15000-point height is the measuring ceiling; content taller than this cannot be
            // measured correctly.
            ct.setSimpleColumn(new Rectangle(tamanhoDocumento.getWidth(), 15 * 1000));
            float descontoAlturaDocumento = 0;
            for (Object elemento : elementos) {

                if (elemento instanceof Element) {
                    ct.addElement((Element) elemento);
                } else if (elemento instanceof CodigoBarras) {
                    // Barcodes are left out of the measuring pass; 120 points per barcode is
                    // subtracted from the final y line instead, so their height is still counted.
                    descontoAlturaDocumento = descontoAlturaDocumento + 120;
                }
            }
            // go(true) only simulates the layout, so the y line moves without anything being
            // drawn.
            ct.go(true);
            String arquivo = "logidoc.pdf";

            // The file name is fixed, so each call overwrites the previous PDF in the session
            // directory.
            File file = new File(Sessao.getPathArquivo(contexto) + arquivo);

            OutputStream output = new FileOutputStream(file);

            // Height used is 15000 minus the adjusted y line: if the content ends at y = 14100 and
            // there is one barcode, the y line becomes 13980 and the page is 1020 points tall.
            float alturaTotal = ct.getYLine() - descontoAlturaDocumento;
            alturaTotal = 15 * 1000 - alturaTotal;
            Rectangle pagesize = new Rectangle(tamanhoDocumento.getWidth(), alturaTotal);

            Document document = new Document(pagesize);

            writer = PdfWriter.getInstance(document, output);
            document.open();

            ColumnText ct2 = new ColumnText(writer.getDirectContent());
            ct2.setSimpleColumn(pagesize);
            for (Object elemento : elementos) {
                if (elemento instanceof Element) {
                    ct2.addElement((Element) elemento);
                } else if (elemento instanceof CodigoBarras) {
                    try {
                        PdfPTable table = new PdfPTable(1);

                        Float larguraCodigo = ((CodigoBarras) elemento).getChave().length() * 2.3f;

                        if(larguraCodigo> 100f ){
                            larguraCodigo = 100f;
                        }

                        // Each barcode sits in a borderless one-column table at half the page
                        // width, with 9-point cell padding.
                        table.setWidthPercentage(50);
                        table.setPaddingTop(tamanhoFonte / 2);
                        PdfPCell cell = new PdfPCell();
                        cell.setBorder(0);
                        cell.setPadding(9);
                        cell.addElement(createBarcode(writer, ((CodigoBarras) elemento).getChave()));
                        table.addCell(cell);
                        ct2.addElement(table);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            ct2.go();
            document.close();

            Long finalCalculoAltura = new Date().getTime();

            // Rendering depends on the static path set by the two-argument constructor.
            testeImagem2(contexto, file);
            return file;
        } catch (DocumentException | FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds only the header table of the item list: 5 columns including "Un" when nfe is true,
     * otherwise 4. The weights are relative widths, so 11:11:4:8:11 gives the first column 11/45
     * of the width. Returns null if setWidths rejects the weights. The header is painted gray only
     * when nfe is false.
     */
    protected List<Element> getTabelaCargas(Boolean nfe, List<ConferenciaCargaNotas> lancamentos) {
        List<Element> retorno = new ArrayList<>();

        int numeroColunas = nfe ? 5 : 4;
        PdfPTable tabelaCabecalho = new PdfPTable(numeroColunas);

        float[] weights;
        if(nfe){
            weights = new float[]{
                    11f, 11f, 4f, 8f, 11f
            };
        }else{
            weights = new float[]{
                15f, 11f, 8f, 11f
            };
        }

        try {
            tabelaCabecalho.setWidths(weights);
        } catch (DocumentException e) {
           return null;
        }

        if(!nfe){
            tabelaCabecalho.setSpacingAfter(tamanhoFonte);
        }
        tabelaCabecalho.setWidthPercentage(100);

        // The description title spans every column, so the column titles that follow start on the
        // next row.
        addCelulaCabecalho(tabelaCabecalho, "Descrição", 0, numeroColunas, !nfe);

        addCelulaCabecalho(tabelaCabecalho, "Código", 0, 1, !nfe);
        addCelulaCabecalho(tabelaCabecalho, "Valor", Element.ALIGN_RIGHT, 1, !nfe);
        if(nfe){
            addCelulaCabecalho(tabelaCabecalho, "Un", Element.ALIGN_RIGHT, 1, !nfe);
        }

        addCelulaCabecalho(tabelaCabecalho, "Qtd", Element.ALIGN_RIGHT, 1, !nfe);
        addCelulaCabecalho(tabelaCabecalho, "Subtotal", Element.ALIGN_RIGHT, 1, !nfe);

        // This final value replaces the spacing set above, so the table is always followed by
        // tamanhoFonte / 2 points of space.
        tabelaCabecalho.setSpacingAfter(tamanhoFonte / 2);

        retorno.add(tabelaCabecalho);
        return retorno;
    }

    /**
     * Subclasses build their element list and produce the file, usually through getFile.
     */
    public abstract File geraArquivo();
}
