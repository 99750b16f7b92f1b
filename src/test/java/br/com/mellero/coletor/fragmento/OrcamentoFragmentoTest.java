/*
 * Exercises the quote screens end to end as a salesperson uses them, against the stub API and
 * printer held in servidores. Each test first calls entra(boolean), which opens the app twice
 * (first run syncs, second logs supervisor 1 in) and can switch on the customer-card setting. The
 * tests then navigate by tapping real views and toolbar items. Helpers find list rows by text,
 * pick popup and toolbar menu items and inspect the latest dialog, and the main looper is idled
 * explicitly after taps so posted work runs before assertions. Results are checked in the server
 * tables queried through servidores.getApi() and in the local Room database.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.stubs.Servidores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Orçamentos como o vendedor os faz: criar, enviar, editar um pendente, copiar cancelando o base,
 * ver/compartilhar/imprimir e consolidar os orçamentos abertos de um cliente.
 */
public class OrcamentoFragmentoTest extends AppTeste {

    /**
     * This is the client that already has quote 1 on the server; its name is used to find its rows
     * in lists and its text in the generated PDF.
     */
    private static final String BOM_PRECO = "Mercado Bom Preço Ltda";

    private PrincipalActivity activity;

    @Test
    public void criaCalculaEEnviaOrcamento() throws Exception {
        // Frete ligado nas configurações do aparelho
        SessaoLogidoc.setPermiteFrete(app, 1);
        entra(false);
        OrcamentoFragmento tela = novoOrcamento();
        // A new quote starts with the Consumidor Final client, and the server queries below find
        // this quote through CLI_ORCA = 1.
        assertEquals("Consumidor Final", tela.getOrcamento().getNomeCliente());

        // The discount digits 500 mean 5.00 %: 24.90 × 0.95 = 23.655 is sent as VALORLIQ 23.65, so
        // the line totals 3 × 23.65 = 70.95.
        adicionaProduto("1001", "3", "500");
        adicionaProduto("1004", "2", null);
        // O desconto como o campo o mostra depois de digitado (5, 0, 0): o total nunca passa por
        // um desconto de R$ 500,00, que a tela recalcularia em segundo plano
        ((EditText) activity.findViewById(R.id.desconto_orcamento)).setText("R$ 5,00");
        ((EditText) activity.findViewById(R.id.frete_orcamento)).setText("1000");
        // Background recalculation triggered by the field edits has to settle before confirming,
        // otherwise the uploaded totals could be stale.
        esperaTarefas();
        clicaMenu(R.id.confirmar);
        // The screen asks whether to print only after a successful upload, so this dialog is the
        // signal that the server has the quote.
        espera(() -> dialogoAberto("Deseja imprimir orçamento ?"));

        // 3 x 24,90 com 5% = 70,95; 2 x 16,90 = 33,80; total 104,75 - 5,00
        List<Map<String, Object>> enviado = servidores.getApi().consulta("SELECT * FROM ORCAMENTO WHERE CLI_ORCA = 1");
        assertEquals(1, enviado.size());
        Object id = enviado.get(0).get("ID_ORCA");
        // VALOR is the item sum before the quote discount, and TOTAL_NT is 104.75 − 5.00 = 99.75;
        // FRETE is stored on its own and is not added to TOTAL_NT.
        assertEquals(104.75, numero(enviado.get(0).get("VALOR")), 0.001);
        assertEquals(99.75, numero(enviado.get(0).get("TOTAL_NT")), 0.001);
        assertEquals(5.0, numero(enviado.get(0).get("DESCONTO_NT")), 0.001);
        assertEquals(10.0, numero(enviado.get(0).get("FRETE")), 0.001);
        assertEquals(10, enviado.get(0).get("CODVEND"));
        List<Map<String, Object>> itens = servidores.getApi().consulta(
                "SELECT COD_PROD, QTD, VALORLIQ, TOTAL FROM ORCAMENTO_ITEM WHERE ID_ORCA = ? ORDER BY COD_PROD", id);
        assertEquals(2, itens.size());
        assertEquals(3.0, numero(itens.get(0).get("QTD")), 0.001);
        assertEquals(23.65, numero(itens.get(0).get("VALORLIQ")), 0.001);
        assertEquals(33.80, numero(itens.get(1).get("TOTAL")), 0.001);
        // The server id is written back to the screen's quote as idExterno, which is what
        // distinguishes a sent quote from a local-only one.
        assertEquals(id, tela.getOrcamento().getIdExterno());

        // Sem impressão volta à lista, que mostra o orçamento com o número do servidor
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        espera(() -> telaAtual(activity) instanceof ListaOrcamentoFragmento);
        View item = itemCom(lista(), "Consumidor Final");
        assertTrue(((TextView) item.findViewById(R.id.txt_codigo_orcamento)).getText().toString().startsWith(id + " "));
    }

    @Test
    public void recusaOrcamentoSemProdutoOuComDescontoAcimaDoMaximo() throws Exception {
        entra(false);
        novoOrcamento();
        clicaMenu(R.id.confirmar);
        // Confirming with no product is stopped by a toast before any upload.
        assertEquals(app.getString(R.string.erro_produto_faltante), ShadowToast.getTextOfLatestToast());

        adicionaProduto("1001", "1", null);
        // R$ 5,00 sobre 24,90 passa do máximo de 10%
        ((EditText) activity.findViewById(R.id.desconto_orcamento)).setText("500");
        esperaTarefas();
        clicaMenu(R.id.confirmar);
        assertEquals(app.getString(R.string.erro_desconto_total), ShadowToast.getTextOfLatestToast());
        // A rejected quote reaches neither the server nor the local queue of pending quotes.
        assertTrue(servidores.getApi().consulta("SELECT * FROM ORCAMENTO WHERE CLI_ORCA = 1").isEmpty());
        assertTrue(DatabaseRoom.getDatabase(app).orcamentoDao().getOrcamentosSincroniaPendente().isEmpty());
    }

    @Test
    public void editaOrcamentoPendenteEReenvia() throws Exception {
        entra(false);
        OrcamentoFragmento tela = novoOrcamento();
        adicionaProduto("1001", "3", null);
        // O servidor recusa a conexão: o orçamento fica gravado só no aparelho
        String senha = Sessao.getConfiguracaoConexao().getSenha();
        // The password is changed on the shared connection settings so the API login fails, and it
        // is restored afterwards so the later resend can log in.
        Sessao.getConfiguracaoConexao().setSenha("recusada");
        clicaMenu(R.id.confirmar);
        espera(() -> dialogoAberto("Erro no login da API"));
        ShadowDialog.getLatestDialog().dismiss();
        // After the login error, idExterno stays 0, so the quote is kept only on the device.
        assertEquals(Integer.valueOf(0), tela.getOrcamento().getIdExterno());
        Sessao.getConfiguracaoConexao().setSenha(senha);

        // Edita ali mesmo: o que se digita e se cancela não fica no item, que mostra a quantidade
        // gravada, passa a 5, e entra outro produto
        clicaMenu(R.id.editar);
        itemCom(activity.findViewById(R.id.lista_produtos_orcamento), "1001").findViewById(R.id.card_view_produto_orcamento).performClick();
        Dialog cancelado = ShadowDialog.getLatestDialog();
        ((EditText) cancelado.findViewById(R.id.quantidade)).setText("9");
        ((AlertDialog) cancelado).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the looper lets the cancelled dialog finish closing before the card is tapped
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        itemCom(activity.findViewById(R.id.lista_produtos_orcamento), "1001").findViewById(R.id.card_view_produto_orcamento).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        EditText quantidade = dialogo.findViewById(R.id.quantidade);
        // The reopened dialog shows the stored 3, which proves the cancelled 9 was discarded.
        assertEquals("3", quantidade.getText().toString());
        quantidade.setText("5");
        ((AlertDialog) dialogo).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        adicionaProduto("1004", "2", null);
        clicaMenu(R.id.confirmar);
        espera(() -> dialogoAberto("Deseja imprimir orçamento ?"));

        List<Map<String, Object>> itens = servidores.getApi().consulta("SELECT i.COD_PROD, i.QTD FROM ORCAMENTO_ITEM i "
                + "JOIN ORCAMENTO o ON o.ID_ORCA = i.ID_ORCA WHERE o.CLI_ORCA = 1 ORDER BY i.COD_PROD");
        // The query joins every quote of client 1, so exactly two rows means only one quote was
        // created: 1001 at 5 and 1004 at 2, ordered by product code.
        assertEquals(2, itens.size());
        assertEquals(5.0, numero(itens.get(0).get("QTD")), 0.001);
        assertEquals(2.0, numero(itens.get(1).get("QTD")), 0.001);
    }

    @Test
    public void itemReduzidoAbaixoDaQuantidadePromocionalVoltaAoPrecoNormal() throws Exception {
        entra(false);
        OrcamentoFragmento tela = novoOrcamento();
        // 12 unidades alcançam a quantidade promocional do 1001 (10): preço especial
        adicionaProduto("1001", "12", null);
        assertEquals(22.90, tela.getOrcamento().getProdutosOrcamento().get(0).getValorLiquido(), 0.001);

        // Editado para 5, o item volta ao preço normal
        itemCom(activity.findViewById(R.id.lista_produtos_orcamento), "1001").findViewById(R.id.card_view_produto_orcamento).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.quantidade)).setText("5");
        ((AlertDialog) dialogo).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperaTarefas();
        // At 5 units, below the promotional quantity of 10, the line returns to 24.90;
        // esperaTarefas first lets the recalculation finish.
        assertEquals(24.90, tela.getOrcamento().getProdutosOrcamento().get(0).getValorLiquido(), 0.001);
    }

    @Test
    public void copiaCancelandoOBase() throws Exception {
        entra(false);
        abreLista();
        // The copy option comes from the popup of the BOM_PRECO card, and escolhe asserts that it
        // is visible.
        escolhe(itemCom(lista(), BOM_PRECO).findViewById(R.id.card_orcamento), R.id.copiar);
        assertTrue(dialogoAberto("Deseja cancelar orçamento base ?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Answering yes cancels the base quote and opens the copy in the quote screen.
        espera(() -> telaAtual(activity) instanceof OrcamentoFragmento);

        // O base (1 no servidor) foi cancelado lá e aqui
        assertEquals(4, servidores.getApi().consulta("SELECT STATUS FROM ORCAMENTO WHERE ID_ORCA = 1").get(0).get("STATUS"));
        // The local lookup uses the server id 1, so the synced local copy of the base must also
        // carry status 4.
        assertEquals(Integer.valueOf(4), DatabaseRoom.getDatabase(app).orcamentoDao().getSincronizado(1).getStatus());

        // A cópia vai como orçamento novo, com os mesmos itens
        esperaTarefas();
        clicaMenu(R.id.confirmar);
        espera(() -> dialogoAberto("Deseja imprimir orçamento ?"));
        List<Map<String, Object>> copia = servidores.getApi().consulta(
                "SELECT ID_ORCA, STATUS, TOTAL_NT FROM ORCAMENTO WHERE CLI_ORCA = 2 AND ID_ORCA <> 1");
        assertEquals(1, copia.size());
        assertEquals(1, copia.get(0).get("STATUS"));
        assertEquals(72.87, numero(copia.get(0).get("TOTAL_NT")), 0.001);
        // The whole toString of the row list is compared, so column order and the three-decimal
        // QTD text returned by the server are part of the expectation.
        assertEquals("[{COD_PROD=1001, QTD=2.000}, {COD_PROD=1002, QTD=1.000}, {COD_PROD=1003, QTD=2.000}]",
                servidores.getApi().consulta("SELECT COD_PROD, QTD FROM ORCAMENTO_ITEM WHERE ID_ORCA = ? ORDER BY COD_PROD",
                        copia.get(0).get("ID_ORCA")).toString());
    }

    @Test
    public void visualizaCompartilhaEImprime() throws Exception {
        entra(false);
        abreLista();
        escolhe(itemCom(lista(), BOM_PRECO).findViewById(R.id.card_orcamento), R.id.visualizar);
        espera(() -> telaAtual(activity) instanceof OrcamentoFragmento);
        // ver moves from the opened quote to the preview fragment, and the following esperaTarefas
        // lets the PDF be written before it is read.
        clicaMenu(R.id.ver);
        espera(() -> telaAtual(activity) instanceof VisualizacaoFragmento);
        esperaTarefas();

        // The preview writes logidoc.pdf under Sessao.getPathArquivo; only page 1 is parsed with
        // iText, and the extracted text is passed as the assertion message to show what was found.
        File pdf = new File(Sessao.getPathArquivo(app) + "logidoc.pdf");
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getAbsolutePath()), 1);
        assertTrue(texto, texto.contains(BOM_PRECO));
        assertTrue(texto, texto.contains("R$ 72,87"));

        clicaMenu(R.id.menu_compartilhar_pdf);
        // Sharing starts a chooser, so the started intent's EXTRA_INTENT holds the actual send
        // intent, whose stream URI must come from the app's file provider authority.
        Intent envio = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", envio.getType());
        assertEquals("br.com.mellero.coletor.fileprovider", ((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals("Orçamento - Mellero Matriz", envio.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).endsWith("Ana Souza"));
        clicaMenu(R.id.menu_compartilhar_imagem);
        envio = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", envio.getType());

        // Printing runs in the background; once the tasks end, the stub printer must have received
        // exactly one job.
        clicaMenu(R.id.imprimir);
        esperaTarefas();
        assertEquals(1, servidores.getImpressora().getTrabalhos());
    }

    @Test
    public void consolidaOrcamentosAbertosDoCliente() throws Exception {
        entra(true);
        // Orçamento aberto hoje, feito em outro aparelho, para o Bom Preço na filial 1
        String hoje = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        String corpo = "{\"COD_FILIAL\":1,\"CLI_ORCA\":2,\"CLI_FILIAL\":1,\"CGC_CLI\":\"12.345.678/0001-95\",\"NOME_CLI\":\"" + BOM_PRECO + "\","
                + "\"CODVEND\":20,\"VEND_FILIAL\":1,\"DATA_ORCA\":\"" + hoje + "\",\"VALOR\":33.8,\"TOTAL_NT\":33.8,\"STATUS\":1,"
                + "\"COD_PGTO\":1,\"NUM_ITENS\":1,\"ITENS_ORCAMENTO\":[{\"FK_ID_DADOSPRO\":4,\"FK_COD_FILIAL\":1,\"COD_PROD\":\"1004\","
                + "\"VALORLIQ\":16.9,\"DESCONTO\":0,\"QTD\":2,\"TOTAL\":33.8,\"CUSTO\":11.8,\"PRECO_UNIT\":16.9}]}";
        // The quote is posted straight to the stub API's /orcamento with the API user and
        // password, as another device would; the ID_ORCA in the response is looked up locally
        // later.
        int id = new JSONObject(RequestUtil.getJson(app, servidores.getHostApi(), servidores.getHostApi(), servidores.getPortaApi(),
                Servidores.USUARIO_API, Servidores.SENHA_API, "/orcamento", "POST", new Pair<String, String>(null, corpo))).getInt("ID_ORCA");

        abreLista();
        // clicaMenu asserts that the consolidation item is visible, and this test logs in with
        // entra(true).
        clicaMenu(R.id.consolida_cartao_cliente);
        espera(() -> telaAtual(activity) instanceof ConsolidaOrcamentosClienteFragmento);
        activity.findViewById(R.id.btn_selecionar_cliente).performClick();
        espera(() -> telaAtual(activity) instanceof ListaClienteFragmento);
        // A busca começa ao escolher o cliente e responde depois que a tela volta, como no
        // aparelho, onde a requisição leva mais que a troca de tela
        CountDownLatch telaDeVolta = seguraTarefas();
        itemCom(lista(), BOM_PRECO).findViewById(R.id.card_clientes_item).performClick();
        espera(() -> telaAtual(activity) instanceof ConsolidaOrcamentosClienteFragmento);
        telaDeVolta.countDown();
        esperaTarefas();

        // Só o de hoje: o orçamento 1 do cliente é de dois dias atrás
        RecyclerView consolidado = activity.findViewById(R.id.lista_consolida_orcamentos_cliente);
        // Only today's quote is included, so the total equals its single line, 2 × 16.90 = 33.80.
        espera(() -> "R$ 33,80".equals(((TextView) activity.findViewById(R.id.descricao_total_consolidado)).getText().toString()));
        // Tapping the consolidated 1004 line and confirming imports the other device's quote into
        // the local database.
        itemCom(consolidado, "1004").findViewById(R.id.card_view_produto_orcamento_consolida).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The imported quote is stored under the server id returned by the POST, with its one item
        // 1004 at quantity 2.
        Orcamento importado = DatabaseRoom.getDatabase(app).orcamentoDao().getSincronizado(id);
        assertNotNull(importado);
        assertEquals(BOM_PRECO, importado.getNomeCliente());
        List<ProdutoOrcamento> produtos = DatabaseRoom.getDatabase(app).produtoOrcamentoDAO().getProdutos(importado.getId());
        assertEquals(1, produtos.size());
        assertEquals("1004", produtos.get(0).getCodigoProduto());
        assertEquals(2.0, produtos.get(0).getQuantidade(), 0.001);

        // Sem os dados de conexão a busca falha e a tela avisa
        DatabaseRoom.getDatabase(app).configuracaoConexaoDao().deleteAll();
        activity.findViewById(R.id.btn_selecionar_cliente).performClick();
        espera(() -> telaAtual(activity) instanceof ListaClienteFragmento);
        itemCom(lista(), BOM_PRECO).findViewById(R.id.card_clientes_item).performClick();
        espera(() -> ShadowToast.showedToast("Ocorreu um erro durante a requisição"));
    }

    /**
     * Primeiro uso: o app sincroniza ao abrir; aberto de novo (já com as configurações do servidor),
     * o supervisor entra online com a licença da filial já concedida e a sincronia completa roda.
     * Com cartaoCliente o servidor tem USA_CARTAO_ORCAMENTO ligado.
     */
    private void entra(boolean cartaoCliente) throws Exception {
        // The connection and the licence are stored before the first open, and waiting for no open
        // dialog marks the end of the first-run sync.
        gravaConexao();
        SessaoLogidoc.setLicencaColetor(app, "11222333000181");
        abreApp();
        espera(this::semDialogoAberto);
        // The single local settings row is read, changed and then replaced through deleteAll plus
        // insert, so the second open reads usaCartaoOrcamento as 1.
        if (cartaoCliente) {
            ConfiguracoesAdicionaisColetor configuracoes = DatabaseRoom.getDatabase(app).configuracoesAdicionaisDao().get();
            configuracoes.setUsaCartaoOrcamento(1);
            DatabaseRoom.getDatabase(app).configuracoesAdicionaisDao().deleteAll();
            DatabaseRoom.getDatabase(app).configuracoesAdicionaisDao().insert(configuracoes);
        }
        activity = abreApp();
        entra(activity, "1", "1234");
        // The wait also requires that no dialog is showing, so the sync started at login has
        // finished before the test continues.
        espera(() -> telaAtual(activity) instanceof MenuFragmento && semDialogoAberto());
    }

    private void abreLista() throws InterruptedException {
        activity.findViewById(R.id.menu_orcamento).performClick();
        espera(() -> telaAtual(activity) instanceof ListaOrcamentoFragmento);
    }

    private OrcamentoFragmento novoOrcamento() throws InterruptedException {
        abreLista();
        // The fab on the list screen starts a new quote.
        telaAtual(activity).getView().findViewById(R.id.fab).performClick();
        espera(() -> telaAtual(activity) instanceof OrcamentoFragmento);
        return (OrcamentoFragmento) telaAtual(activity);
    }

    /**
     * Na aba de produtos: lê o código na barra, informa quantidade e desconto (dígitos, em
     * centésimos de %) no diálogo do produto e volta ao orçamento.
     */
    private void adicionaProduto(String codigo, String quantidade, String desconto) throws Exception {
        activity.findViewById(R.id.btn_adicionar_produto).performClick();
        espera(() -> telaAtual(activity) instanceof ColetaProdutoOrcamentoFragmento);
        EditText campoCodigo = activity.findViewById(R.id.txt_codigo_barras);
        campoCodigo.setText(codigo);
        // The code is submitted through IME_ACTION_DONE, and the product dialog is then taken as
        // the latest dialog once it is showing.
        campoCodigo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        espera(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.quantidade)).setText(quantidade);
        // A null discount leaves the field untouched; otherwise the field gets focus before the
        // digits are typed, as a user's tap would give it.
        if (desconto != null) {
            EditText campoDesconto = dialogo.findViewById(R.id.desconto_produto);
            campoDesconto.requestFocus();
            campoDesconto.setText(desconto);
        }
        ((AlertDialog) dialogo).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button the tasks settle, and then back returns from the product
        // collection screen to the quote.
        esperaTarefas();
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof OrcamentoFragmento);
    }

    private RecyclerView lista() {
        // The id lista_busca is looked up in whichever fragment is current, so the same helper
        // serves the quote list and the client list.
        return telaAtual(activity).getView().findViewById(R.id.lista_busca);
    }

    /** O item da lista que mostra o texto. */
    private static View itemCom(RecyclerView lista, String texto) {
        // A RecyclerView creates child rows only during layout, so it is measured and laid out at
        // 1080 × 4000 px to bind rows; only rows that fit in that area are searched.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 4000);
        for (int i = 0; i < lista.getChildCount(); i++) {
            ArrayList<View> achados = new ArrayList<>();
            // findViewsWithText collects the views in this row whose text contains texto; the
            // first matching row wins, and no match fails the test with AssertionError.
            lista.getChildAt(i).findViewsWithText(achados, texto, View.FIND_VIEWS_WITH_TEXT);
            if (!achados.isEmpty()) {
                return lista.getChildAt(i);
            }
        }
        throw new AssertionError("Nenhum item com " + texto);
    }

    /** Toca no cartão e escolhe o item visível do menu que ele abre. */
    private void escolhe(View cartao, int item) {
        cartao.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(item).isVisible());
        // The popup's listener is called directly with the item instead of clicking inside the
        // popup, and the looper is then idled so what the handler posted runs.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Toca no item visível do menu da barra de ações (refeito no quadro seguinte da tela). */
    private void clicaMenu(int item) {
        // Advancing the main looper by 100 ms lets the toolbar menu be rebuilt for the current
        // screen before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_coletor)).getMenu();
        assertTrue(menu.findItem(item).isVisible());
        // performIdentifierAction takes the same path as tapping the item, and idle runs the work
        // it posts.
        menu.performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }


    private static boolean dialogoAberto(String mensagem) {
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // Only a showing appcompat AlertDialog counts, so a platform dialog or a dismissed one
        // yields false; the message must match exactly, not as a substring.
        if (!(dialogo instanceof AlertDialog) || !dialogo.isShowing()) {
            return false;
        }
        TextView texto = dialogo.findViewById(android.R.id.message);
        return texto != null && mensagem.contentEquals(texto.getText());
    }

    private boolean semDialogoAberto() {
        // Every dialog shown so far is checked, not just the latest, so a progress dialog
        // underneath another dialog still counts as open.
        for (Dialog dialogo : ShadowDialog.getShownDialogs()) {
            if (dialogo.isShowing()) {
                return false;
            }
        }
        return true;
    }

    private static double numero(Object valor) {
        // Server columns may come back as integer or decimal Number types, and doubleValue puts
        // them on one scale; a null or non-numeric value throws.
        return ((Number) valor).doubleValue();
    }
}
