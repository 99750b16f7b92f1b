/*
 * Builds a single-page PDF from an Orcamento, then renders PNG images of that PDF. The first
 * constructor sets the page width and Courier fonts. The second constructor loads the customer,
 * payment method, company and user, and attaches a Produto to each ProdutoOrcamento. Subclasses
 * implement geraArquivo by filling a list with Elements and CodigoBarras entries, using the cell
 * helpers and getTabelaProdutos. They then pass the list to getFile, which lays it out twice to
 * size the page, writes logidoc.pdf and calls testeImagem2. The static path is set only by the
 * Orcamento constructor and is read by getFile and testeImagem2, so that constructor must run
 * before either.
 */
package br.com.mellero.coletor.visualizacao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.view.Display;

import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.FormaPagamento;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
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

public abstract class AbstractVisualizacao {
    protected static final int NUM_COLUNAS = 2;
    protected Activity contexto;
    protected Rectangle tamanhoDocumento;
    /**
     * Base font size, 20. The cell paddings and table spacings are derived from it: for example,
     * the default top and bottom cell padding is 20 / 2 = 10 and the header block padding is 20 *
     * 1.5 = 30.
     */
    protected int tamanhoFonte;
    protected Font fonte;
    protected FontSelector selector;
    protected Font fonteGrande;
    protected FontSelector selectorFonteGrande;
    protected Chunk linebreak;
    protected Orcamento orcamento;
    /**
     * Running count of body cells. It is increased by addCelulaMoeda, addCelulaQuantidade,
     * addCelulaVazia and addCelulaInformacao, but not by addCelulaCabecalho. Nothing in this class
     * resets it, so it keeps growing across tables. The colspan overload of addCelulaInformacao
     * reads it.
     */
    protected int controleColunas = 0;

    /**
     * Dotted separator that draws dashes instead of dots. Each dash is dash points long, followed
     * by the inherited gap, and the pattern starts offset by phase. The defaults are dash 5 and
     * phase 2.5.
     */
    public static class CustomDashedLineSeparator extends DottedLineSeparator {
        protected float dash = 5;
        protected float phase = 2.5f;

        public float getDash() {
            return dash;
        }
        public void setDash(float dash) {
            this.dash = dash;
        }
        public float getPhase() {
            return phase;
        }
        public void setPhase(float phase) {
            this.phase = phase;
        }
        @Override
        public void draw(PdfContentByte canvas, float llx, float lly, float urx, float ury, float y) {
            // Saving and restoring the canvas state keeps this line width and dash pattern from
            // affecting anything drawn later on the same canvas.
            canvas.saveState();
            canvas.setLineWidth(this.lineWidth);
            /** Change the dash pattern of the linedrawing operator */
            canvas.setLineDash(dash, gap, phase);
            drawLine(canvas, llx, urx, y);
            canvas.restoreState();
        } 
    }

    protected Cliente cliente;
    protected FormaPagamento formaPagamento;
    protected Empresa empresa;
    protected Usuario usuario;
    /**
     * Static, so it is shared by all instances and by the static testeImagem2. getFile appends the
     * file name to it with plain string concatenation, so it must end with a separator for the PDF
     * to land inside the directory.
     */
    protected static String path;
    public abstract File geraArquivo();

    /**
     * Only the page width is fixed here. getFile reads just tamanhoDocumento.getWidth() and
     * recomputes the height from the content.
     */
    public AbstractVisualizacao(Activity contexto) {
        this.contexto = contexto;
        // Propriedades geral do arquivo
        Display display = contexto.getWindowManager().getDefaultDisplay();
        // Criar arquivo com a largura da tela
        int largura = display.getWidth();
        int altura = display.getHeight();
        // Definir a altura, baseada na largura da tela.
        tamanhoDocumento = new Rectangle(
                PageSize.A4.getWidth(),
                PageSize.A4.getWidth() * altura / largura);

        // Dados default do item
        tamanhoFonte = 20;
        Integer tamanhoFonteGrande = 28;
        fonte = FontFactory.getFont(FontFactory.COURIER, tamanhoFonte);
        // Each FontSelector holds a single font, so process() turns any string into a Phrase in
        // that font. There are two sizes: 20 for normal text and 28 for header blocks.
        selector = new FontSelector();
        selector.addFont(fonte);
        fonteGrande = FontFactory.getFont(FontFactory.COURIER, tamanhoFonteGrande);
        selectorFonteGrande = new FontSelector();
        selectorFonteGrande.addFont(fonteGrande);

        // Dados default das linhas
        DottedLineSeparator separator = new DottedLineSeparator();
        separator.setPercentage(100);
        linebreak = new Chunk(separator);
    }

    public AbstractVisualizacao(Activity contexto, Orcamento orcamento) {
        this(contexto);
        this.orcamento = orcamento;
        // Busca dados auxiliares no banco
        // TODO - CORRIGIR O USO DO SINGLETON!
        path = Sessao.getInstance().getPathArquivo(contexto);
        // Uso do banco
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        // Loads the auxiliary records once, at construction. Later changes in the database are not
        // reflected in this instance.
        cliente = db.clienteDao().get(orcamento.getCadastroCliente());
        formaPagamento = db.formaPagamentoDao().get(orcamento.getCodigoPagamento());
        empresa = db.empresaDAO().get();
        usuario = SessaoLogidoc.getInstance().getUsuario();

        // The array is sized by getQuantidadeItens and filled from getProdutosOrcamento. That list
        // must hold at least that many items, or get(i) throws.
        String[] codigosProdutos = new String[orcamento.getQuantidadeItens()];
        for (int i = 0; i < orcamento.getQuantidadeItens(); i++)
            codigosProdutos[i] = orcamento.getProdutosOrcamento().get(i).getCodigoProduto();
        List<Produto> produtos = db.produtoDAO().buscaPorCodigo(codigosProdutos);
        // Compares every fetched product with every item by code, so the cost grows with n * m.
        // Items sharing a code all receive the same Produto. An item with no match keeps its
        // previous Produto, and getTabelaProdutos dereferences getProduto() for every item.
        for (Produto produto : produtos) {
            for(ProdutoOrcamento produtoOrcamento : orcamento.getProdutosOrcamento()) {
                if (produtoOrcamento.getCodigoProduto().equals(produto.getCodigo()))
                    produtoOrcamento.setProduto(produto);
            }
        }

    }

    // Renderiza a primeira página do PDF em PNG, colorido e em preto e branco
    public static void testeImagem2(Context context, File file) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        try {
            // pdfium needs the page opened before its size can be read or the page rendered. Only
            // page 0 is processed.
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);

            PdfDocument pdfDocument = pdfiumCore.newDocument(parcelFileDescriptor);

            pdfiumCore.openPage(pdfDocument, 0);

            // The output is 576 pixels wide, and the height keeps the page's proportion with
            // integer division. A page twice as tall as it is wide gives 576 x 1152.
            int width = 576;
            int height = width * pdfiumCore.getPageHeight(pdfDocument, 0) / pdfiumCore.getPageWidth(pdfDocument, 0);

            // RGB_565 has no alpha channel, so transparent areas are not preserved.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height);

            // The document is closed once rendering is done. The bitmap stays valid for the PNG
            // writes below.
            pdfiumCore.closeDocument(pdfDocument);

            // Both PNGs use fixed names under path, so each call overwrites the previous images.
            // The quality argument does not affect PNG, which is lossless. An IOException anywhere
            // stops the remaining steps, and the exception is only printed.
            File outputFile = new File(path, "logidoc.png");
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();

            Bitmap bitmapPb = createBlackAndWhite(bitmap);
            outputFile = new File(path, "logidocpb.png");
            fileOutputStream = new FileOutputStream(outputFile);
            bitmapPb.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Converte cada pixel em branco ou preto conforme a luminância
    public static Bitmap createBlackAndWhite(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Copies the whole image into one int array, read in row-major order, and builds the
        // output in a second array of the same size. point therefore indexes the same pixel
        // position in both arrays.
        int [] pixelsEntrada = new int[width*height];
        int [] pixelsSaida = new int[width*height];
        src.getPixels(pixelsEntrada, 0, width, 0, 0, width, height);
        int point = 0;
        for (int pix : pixelsEntrada) {

            int R = ((pix >> 16) & 0xFF);
            int G = ((pix >> 8) & 0xFF);
            int B = (pix & 0xFF);
            // The weights sum to 1, so lum stays in 0..1. With equal channels, 205 stays black
            // (0.8039) and 206 becomes white (0.8078), as before. Alpha is ignored, and the output
            // is always opaque black or white.
            float lum = (0.2126f * R)/255 + (0.7152f * G)/255 +  (0.0722f * B)/255;
            if (lum > 0.804)
                pixelsSaida[point] =  Color.WHITE;
            else
                pixelsSaida[point] =  Color.BLACK;
            point++;

        }
        bmOut.setPixels(pixelsSaida, 0, width, 0, 0, width, height);
        return bmOut;
    }

    /**
     * Code 128 barcode of the given text. Setting the font to null removes the human-readable
     * text, so only the black bars are drawn.
     */
    protected static Image createBarcode(PdfWriter writer, String url) throws DocumentException, IOException {
        Barcode128 barcode128 = new Barcode128();
        barcode128.setCodeType(Barcode128.CODE128_UCC);
        barcode128.setCode(url);
        barcode128.setFont(null);

        return barcode128.createImageWithBarcode(writer.getDirectContent(), BaseColor.BLACK, BaseColor.GRAY);

    }

    /**
     * Returns a new dashed chunk on every call, with 10-point dashes, 4-point gaps and a 1-point
     * line. Being static, it can be used without an instance.
     */
    public static Chunk getLinhaPontilhada(){

        CustomDashedLineSeparator separator = new CustomDashedLineSeparator();
        separator.setDash( 10.0f );
        separator.setGap(4.0f);
        separator.setLineWidth(1.0f);
        Chunk linebreak = new Chunk(separator);
        return  linebreak;

    }

    public PdfPCell getCelula(String valor) {
        return getCelula(valor, selector);
    }

    /**
     * Shared cell style: no border, 9-point side padding and tamanhoFonte / 2 above and below
     * (integer division, so an odd size rounds down). useAscender lets ALIGN_MIDDLE centre on the
     * font's ascender rather than on the leading.
     */
    protected PdfPCell getCelula(String valor, FontSelector selector) {
        PdfPCell celula = new PdfPCell(selector.process(valor));
        celula.setPaddingLeft(9);
        celula.setPaddingRight(9);
        celula.setBorder(PdfPCell.NO_BORDER);
        celula.setUseAscender(true);
        celula.setVerticalAlignment(Element.ALIGN_MIDDLE);
        celula.setPaddingTop(tamanhoFonte / 2);
        celula.setPaddingBottom(tamanhoFonte / 2);
        return celula;
    }

    protected void addCelulaCabecalho(List<Object> elementos, String valor) throws DocumentException {
        addCelulaCabecalho(elementos, valor, false);
    }

    /**
     * Full-width single-cell table in the large font, centred on a light grey (242) background
     * with padding 30. It is followed by 20 points of space, or none when semEspacamento is true.
     * A null semEspacamento throws on unboxing.
     */
    protected void addCelulaCabecalho(List<Object> elementos, String valor, Boolean semEspacamento) throws DocumentException {
        PdfPTable tabela = new PdfPTable(1);
        tabela.setSpacingAfter(tamanhoFonte);
        tabela.setWidthPercentage(100);
        PdfPCell celula = getCelula(valor, selectorFonteGrande);
        if (semEspacamento)
            tabela.setSpacingAfter(0.0f);
        celula.setPadding(tamanhoFonte * 1.5f);
        BaseColor baseColor = new BaseColor(242, 242, 242);
        celula.setBackgroundColor(baseColor);
        celula.setHorizontalAlignment(Element.ALIGN_CENTER);
        tabela.addCell(celula);
        elementos.add(tabela);
    }

    /**
     * Header cell inside an existing table. With pintarFundo, the background and border colours
     * match, so no border line shows. Without it, the cell keeps the top padding and drops the
     * bottom padding, so the header sits close to the row below. It does not change
     * controleColunas.
     */
    protected void addCelulaCabecalho(PdfPTable tabela, String valor, int alinhamento, Integer colspan, Boolean pintarFundo) {
        PdfPCell celula = getCelula(valor);
        celula.setColspan(colspan);
        celula.setHorizontalAlignment(alinhamento);
        if (pintarFundo) {
            BaseColor baseColor = new BaseColor(242, 242, 242);
            celula.setBackgroundColor(baseColor);
            celula.setBorderColor(baseColor);
        } else {
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        tabela.addCell(celula);
    }

    /**
     * Right-aligned money cell. When espacoVerticalPadrao is false, the bottom padding drops to 0,
     * matching the header cells painted without background.
     */
    protected void addCelulaMoeda(PdfPTable tabela, Double valor, Boolean espacoVerticalPadrao) {
        PdfPCell celula = getCelula(Conversor.doubleToReal(valor, Boolean.valueOf(false)));
        if (!espacoVerticalPadrao) {
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        celula.setBackgroundColor(BaseColor.WHITE);

        celula.setHorizontalAlignment(Element.ALIGN_RIGHT);

        controleColunas++;
        tabela.addCell(celula);
    }

    /**
     * Same layout as addCelulaMoeda, but the value is formatted with Conversor.doubleToQuantidade.
     */
    protected void addCelulaQuantidade(PdfPTable tabela, Double valor, Boolean espacoVerticalPadrao) {

        PdfPCell celula = getCelula(Conversor.doubleToQuantidade(valor, 3));

        if (!espacoVerticalPadrao) {
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }

        celula.setBackgroundColor(BaseColor.WHITE);

        celula.setHorizontalAlignment(Element.ALIGN_RIGHT);

        controleColunas++;
        tabela.addCell(celula);
    }

    /**
     * Filler cell that counts as one column. Its background follows the header (grey) or body
     * (white) style, and its white border keeps it from showing against white cells.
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

    protected void addCelulaInformacao(PdfPTable tabela, String valor) {
        addCelulaInformacao(tabela, valor, true);
    }

    /**
     * The overload chain defaults to the standard vertical padding, left alignment and the
     * normal-size selector.
     */
    protected void addCelulaInformacao(PdfPTable tabela, String valor, Boolean espacoVerticalPadrao) {
        addCelulaInformacao(tabela, valor, espacoVerticalPadrao, false);
    }

    protected void addCelulaInformacao(PdfPTable tabela, String valor, Boolean espacoVerticalPadrao, Boolean alinharDireita) {
        addCelulaInformacao(tabela, valor, espacoVerticalPadrao, alinharDireita, selector);
    }

    protected void addCelulaInformacao(PdfPTable tabela, String valor, Boolean espacoVerticalPadrao, Boolean alinharDireita, FontSelector fontSelector) {
        PdfPCell celula = getCelula(valor, fontSelector);
        if (!espacoVerticalPadrao) {
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        if (alinharDireita)
            celula.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celula.setBackgroundColor(BaseColor.WHITE);
        // Overrides the middle alignment set by getCelula, so multi-line text starts at the top of
        // the cell.
        celula.setVerticalAlignment(Element.ALIGN_TOP);
        controleColunas++;
        tabela.addCell(celula);
    }

    protected void addCelulaInformacao(PdfPTable tabela, String valor, int colspan, Boolean usarLinhaInteira) {
        addCelulaInformacao(tabela, valor, colspan, usarLinhaInteira, true);
    }

    /**
     * The colspan is added to controleColunas before any padding. With usarLinhaInteira, empty
     * cells are added until the count is a multiple of colspan. Example: the count is 5 and
     * colspan is 4, giving 9, then three fillers bring it to 12. colspan must then be non-zero, or
     * the modulo throws ArithmeticException.
     */
    protected void addCelulaInformacao(PdfPTable tabela, String valor, int colspan, Boolean usarLinhaInteira, Boolean espacoVerticalPadrao) {
        PdfPCell celula = getCelula(valor);
        if (!espacoVerticalPadrao) {
            celula.setPaddingTop(tamanhoFonte / 2);
            celula.setPaddingBottom(0);
        }
        celula.setBackgroundColor(BaseColor.WHITE);
        celula.setVerticalAlignment(Element.ALIGN_JUSTIFIED_ALL);
        celula.setColspan(colspan);
        controleColunas += colspan;
        if (usarLinhaInteira)
            while (controleColunas != 0 && controleColunas % colspan != 0)
                addCelulaVazia(tabela, false);
        tabela.addCell(celula);
    }

    /**
     * Lays out twice. The first pass simulates the content in a column 15000 points tall to find
     * its height. The second pass writes a page of exactly that height. Content taller than 15000
     * points cannot be measured by this pass.
     */
    protected File getFile(List<java.lang.Object> elementos) {
        long agora = new Date().getTime();
        try {
            // Primeira passada em simulação para calcular a altura do documento
            ColumnText ct = new ColumnText(null);
            // ColumnText with a null canvas is only used here with go(true), which measures
            // without drawing.
            ct.setSimpleColumn(new Rectangle(tamanhoDocumento.getWidth(), 15000));
            float descontoAlturaDocumento = 0;
            for (java.lang.Object elemento : elementos) {
                if (elemento instanceof Element) {
                    ct.addElement((Element) elemento);
                } else if (elemento instanceof CodigoBarras) {
                    descontoAlturaDocumento += 120;
                }
            }
            ct.go(true);

            // The PDF name is fixed, so each call overwrites the previous logidoc.pdf in path.
            String dest = "logidoc.pdf";
            File file = new File(path + dest);
            OutputStream fos = new FileOutputStream(file);
            float y = ct.getYLine() - descontoAlturaDocumento;

            // The text runs down from the top at 15000, so the used height is 15000 minus the end
            // line. Example: text ending at y = 14000 plus one barcode gives y = 13880, for a page
            // 1120 points tall.
            float altura = 15000 - y;
            Rectangle rect = new Rectangle(tamanhoDocumento.getWidth(), altura);
            Document document = new Document(rect);
            PdfWriter writer = PdfWriter.getInstance(document, fos);
            document.open();
            ColumnText columnText = new ColumnText(writer.getDirectContent());
            columnText.setSimpleColumn(rect);

            for (java.lang.Object elemento : elementos) {
                if (elemento instanceof Element) {
                    columnText.addElement((Element) elemento);
                } else if (elemento instanceof CodigoBarras) {
                    try {
                        PdfPTable table = new PdfPTable(1);
                        PdfPCell cell;

                        Float x = ((CodigoBarras) elemento).getChave().length() * 2.3f;


                        if (x > 100) {
                            x = 100f;
                        }

                        // Each barcode goes in a borderless, half-width, single-cell table, so it
                        // can flow in the column like any other element.
                        table.setWidthPercentage(50);
                        table.setPaddingTop(tamanhoFonte / 2);
                        cell = new PdfPCell();
                        cell.setBorder(Rectangle.NO_BORDER);
                        cell.setPadding(9);
                        cell.addElement(createBarcode(writer, ((CodigoBarras) elemento).getChave()));

                        table.addCell(cell);

                        columnText.addElement(table);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // ColumnText.go does not add pages. The page height comes from the simulation, so all
            // content is expected to fit on this single page.
            columnText.go();
            document.close();

            long fim = new Date().getTime();

            // This runs only after document.close, so pdfium reads a complete file. Failures
            // inside it are caught there and do not change the returned file.
            AbstractVisualizacao.testeImagem2(contexto, file);

            return file;
        } catch (DocumentException | FileNotFoundException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Returns a header table, then one table per item, plus an optional observation table after an
     * item. nfe selects 5 columns (adding Un) instead of 4. The widths are relative, for example
     * 11:11:4:8:11.
     */
    protected List<Element> getTabelaProdutos(Boolean nfe, List<ProdutoOrcamento> produtos) {

        List<Element> tabelas = new ArrayList<>();
        int numeroColunas = nfe ? 5 : 4;
        PdfPTable tabela = new PdfPTable(numeroColunas);
        float[] larguraColunas;
        if (nfe) {
            larguraColunas = new float[]{11, 11, 4, 8, 11};
        } else {
            larguraColunas = new float[]{15, 11, 8, 11};
        }
        try {
            tabela.setWidths(larguraColunas);
        } catch (DocumentException e) {
            return null;
        }
        if (!nfe)
            tabela.setSpacingAfter(tamanhoFonte);
        tabela.setWidthPercentage(100);

        // The description header spans all columns, forming its own row. The following
        // single-column headers number exactly numeroColunas, which completes the second row.
        // pintarFundo is !nfe, so only the non-nfe layout gets the grey band.
        addCelulaCabecalho(tabela, "Descrição", Element.ALIGN_LEFT, numeroColunas, !nfe);
        addCelulaCabecalho(tabela, "Código", Element.ALIGN_LEFT, 1, !nfe);
        addCelulaCabecalho(tabela, "Valor", Element.ALIGN_RIGHT, 1, !nfe);
        if (nfe)
            addCelulaCabecalho(tabela, "Un", Element.ALIGN_RIGHT, 1, !nfe);
        addCelulaCabecalho(tabela, "Qtd", Element.ALIGN_RIGHT, 1, !nfe);
        addCelulaCabecalho(tabela, "Subtotal", Element.ALIGN_RIGHT, 1, !nfe);

        // This sets the header table's final spacing to 10 points in both layouts.
        tabela.setSpacingAfter(tamanhoFonte / 2);
        tabelas.add(tabela);
        PdfPCell cellOBS;
        for (ProdutoOrcamento produtoOrcamento : produtos) {
            PdfPTable tabelaProdutoOrcamento = new PdfPTable(numeroColunas);
            try {
                tabelaProdutoOrcamento.setWidths(larguraColunas);
            } catch (DocumentException e) {
                e.printStackTrace();
                return null;
            }
            tabelaProdutoOrcamento.setWidthPercentage(100);
            String descricao;
            // Ajusta tamanho da descrição para ficar ok no pdf
            int limiteCaracteresDescricao = nfe ? 53 : 48;
            descricao = produtoOrcamento.getProduto().getDescricao().trim();
            if (descricao.length() > limiteCaracteresDescricao) {
                descricao = descricao.substring(0,limiteCaracteresDescricao - 3) + "...";
            }
            // The item cells mirror the header order. The description adds numeroColunas to
            // controleColunas, and each other cell adds one, so every item adds 2 * numeroColunas.
            addCelulaInformacao(tabelaProdutoOrcamento, descricao, numeroColunas, false, false);
            addCelulaInformacao(tabelaProdutoOrcamento, produtoOrcamento.getProduto().getCodigo(), false);
            addCelulaMoeda(tabelaProdutoOrcamento, produtoOrcamento.getValorLiquido(), false);
            if (nfe)
                addCelulaInformacao(tabelaProdutoOrcamento, produtoOrcamento.getUnidade(), false, true);
            addCelulaQuantidade(tabelaProdutoOrcamento, produtoOrcamento.getQuantidade(), false);
            addCelulaMoeda(tabelaProdutoOrcamento, produtoOrcamento.getTotalProduto(), false);
            tabelaProdutoOrcamento.setSpacingAfter(tamanhoFonte);
             tabelas.add(tabelaProdutoOrcamento);

            // Adiciona a observção do produto (se irá ser exibido)
            if (SessaoLogidoc.getHabilitaObsItemOrca(contexto).equals("1")) {
                if (produtoOrcamento.getObsPro() != null) {
                    if (!produtoOrcamento.getObsPro().isEmpty()) {

                        Font fonteOBS = FontFactory.getFont(FontFactory.COURIER_BOLD, tamanhoFonte, BaseColor.BLACK);
                        FontSelector selectorOBS = new FontSelector();
                        selectorOBS.addFont(fonteOBS);

                        PdfPTable tabelaOBSProduto = new PdfPTable(1);
                        tabelaOBSProduto.setWidthPercentage(100);
                        tabelaOBSProduto.setSpacingAfter(tamanhoFonte / 2);
                        cellOBS = getCelula("OBS: " + produtoOrcamento.getObsPro().toUpperCase(), selectorOBS);
                        cellOBS.setColspan(1);
                        cellOBS.setPaddingTop(0);
                        cellOBS.setPaddingBottom(tamanhoFonte / 2);
                        cellOBS.setBackgroundColor(BaseColor.WHITE);
                        cellOBS.setVerticalAlignment(Element.ALIGN_TOP);
                        tabelaOBSProduto.addCell(cellOBS);
                        tabelas.add(tabelaOBSProduto);
                    }
                }
            }
        }

        return tabelas;
    }

}
