/*
 * Exercises the load-check screens: a load is received by number from the API, its invoices are
 * reordered and given volumes, products are counted per invoice, volumes are sent back, and the
 * load is viewed as a PDF, shared and printed. entra prepares a synced device with two products
 * and the load-check module on. recebeCarga builds on entra and leaves the load list showing load
 * 501. The helpers responde, linha, digita and escolhe act for the user on the number dialog, list
 * rows, toolbar fields and card menus, and each test waits on the current fragment or the database
 * before its next step.
 */
package br.com.mellero.coletor.fragmento;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Conferência de carga e sua visualização pelo caminho do usuário, com a carga 501 do
 * stand-in da API; a página do PDF é desenhada pelo stand-in do Pdfium (SombraPdfiumCore).
 */
public class ConferenciaCargaTest extends AppTeste {

    /**
     * Room database opened in entra; it is null until then.
     */
    private DatabaseRoom db;

    /** Aparelho já sincronizado: filial 1, usuário 1/1234, produtos da carga e o módulo de carga ligado. */
    private PrincipalActivity entra() throws Exception {
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        gravaFilial();
        gravaSupervisor();
        // A sync record is stored up front, and the wait after login checks only for the menu, so
        // the products come from the loop below.
        db.registradorSincroniaDAO().insert(new RegistradorSincronia());
        ConfiguracoesAdicionaisColetor configuracoes = new ConfiguracoesAdicionaisColetor();
        // Turns load checking on so the menu_carga card can be used.
        configuracoes.setUsaConferenciaCarga(1);
        db.configuracoesAdicionaisDao().insert(configuracoes);
        // Code and unit pairs; the loop gives them ids 1 and 2 through i + 1.
        String[][] produtos = {{"1001", "UN"}, {"1002", "UN"}};
        for (int i = 0; i < produtos.length; i++) {
            Produto produto = new Produto();
            produto.setId(i + 1);
            produto.setCodigo(produtos[i][0]);
            produto.setUnidadeProduto(produtos[i][1]);
            db.produtoDAO().insert(produto);
        }

        PrincipalActivity activity = abreApp();
        entra(activity, "1", "1234");
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
        return activity;
    }

    private static void responde(PrincipalActivity activity, String valor) throws Exception {
        // The number prompt is a DialogFragmento shown as the current screen rather than an
        // AlertDialog, so it is reached through telaAtual.
        espera(() -> telaAtual(activity) instanceof DialogFragmento);
        View dialogo = telaAtual(activity).getView();
        ((TextView) dialogo.findViewById(R.id.valor_numero)).setText(valor);
        // Confirming hands over the typed text as is; the screens themselves reject values such as
        // 12a with a toast.
        dialogo.findViewById(R.id.dialogo_botao_confirma).performClick();
    }

    private static View linha(PrincipalActivity activity, int lista, int posicao) {
        RecyclerView recycler = telaAtual(activity).getView().findViewById(lista);
        // Laying out at 1080 x 1920 makes the RecyclerView bind holders;
        // findViewHolderForAdapterPosition gives null for an unbound position, which would throw
        // on itemView.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(posicao).itemView;
    }

    /**
     * Espera as tarefas já disparadas em segundo plano (a tela de contagem religa a câmera 100 ms
     * depois de cada leitura) e o que elas devolvem à tela, como quem faz uma pausa antes de sair.
     */
    private static void digita(EditText campo, String texto) throws InterruptedException {
        campo.setText(texto);
        // IME_ACTION_DONE reaches the field's editor-action listener, unlike the Enter key events
        // used in ColetaFragmentoTest.
        campo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Lets the count saved in the background reach the database before the assertions read it.
        esperaTarefas();
    }

    private static String mensagemAlerta() {
        // Reads the message of the latest dialog; callers poll it inside espera until the expected
        // text appears.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void escolhe(View cartao, int item) {
        // Load cards open their menu on a long click, unlike the plain click on collection cards.
        cartao.performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private String volumesEnviados(String sql) {
        // Wraps the checked exception so the method can be called from an espera lambda.
        try {
            return servidores.getApi().consulta(sql).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Do menu à lista de cargas, com a carga 501 recebida pelo número. */
    private PrincipalActivity recebeCarga() throws Exception {
        PrincipalActivity activity = entra();
        activity.findViewById(R.id.menu_carga).performClick();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaFragmento);
        // fab2 asks for the load number; the wait ends when the list shows exactly one load.
        telaAtual(activity).getView().findViewById(R.id.fab2).performClick();
        responde(activity, "501");
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaFragmento && ((RecyclerView) telaAtual(activity)
                .getView().findViewById(R.id.lista_busca)).getAdapter().getItemCount() == 1);
        return activity;
    }

    @Test
    public void confereCargaEnviaVolumesEExclui() throws Exception {
        PrincipalActivity activity = recebeCarga();

        // Notas da carga: a segunda passa a ser entregue primeiro e leva 3 volumes.
        linha(activity, R.id.lista_busca, 0).performClick();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotas);
        // Giving the second invoice order 1 moves it to the top, as the check that position 0 now
        // holds 8802 shows.
        linha(activity, R.id.lista_carga_notas, 1).findViewById(R.id.card_view_ordem_notas).performClick();
        responde(activity, "1");
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotas);
        ConferenciaCargaNotas segunda = db.conferenciaCargaNotasDAO().getConferenciaCargaLista(501).get(0);
        assertEquals(Integer.valueOf(8802), segunda.getNumNf());
        // The volume goes to the row now at position 0, which is 8802.
        linha(activity, R.id.lista_carga_notas, 0).findViewById(R.id.card_view_volume_nota).performClick();
        responde(activity, "3");
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotas);

        // Produtos da nota 8801 contados pelo código e pela quantidade.
        linha(activity, R.id.lista_carga_notas, 1).performClick();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotasProdutos);
        EditText codigo = activity.findViewById(R.id.txt_codigo_barras);
        EditText quantidade = activity.findViewById(R.id.txt_quantidade);
        digita(codigo, "1001");
        digita(quantidade, "10");
        digita(codigo, "1002");
        digita(quantidade, "20");
        // With both products of 8801 counted in full, the invoice reports 2 items collected and
        // status 2; the last test shows status 1 for a partial count.
        ConferenciaCargaNotas primeira = db.conferenciaCargaNotasDAO().getConferenciaCargaLista(501).get(1);
        assertEquals(Integer.valueOf(2), primeira.getNumItensColetados());
        assertEquals(Integer.valueOf(2), primeira.getStatus());

        // Two backs return from the products to the invoices and then to the load list.
        activity.onBackPressed();
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaFragmento);
        escolhe(linha(activity, R.id.lista_busca, 0).findViewById(R.id.card_view_carga), R.id.enviar_volumes);
        String sql = "SELECT NUM_NF, ORDEM_ENTREGA, VOLUME, NUM_ITENS_COLETADOS, STATUS FROM CARGA_NOTA ORDER BY NUM_NF";
        // Sending runs in the background; polling waits for VOLUME=3 on the server before the full
        // rows are compared.
        espera(() -> volumesEnviados(sql).contains("VOLUME=3"));
        // Orders 2 and 1 and volume 3 come from the steps above, and ordering by NUM_NF keeps the
        // string comparison stable.
        assertEquals("[{NUM_NF=8801, ORDEM_ENTREGA=2, VOLUME=0, NUM_ITENS_COLETADOS=2, STATUS=2}, "
                + "{NUM_NF=8802, ORDEM_ENTREGA=1, VOLUME=3, NUM_ITENS_COLETADOS=0, STATUS=0}]", volumesEnviados(sql));

        escolhe(linha(activity, R.id.lista_busca, 0).findViewById(R.id.card_view_carga), R.id.excluir);
        // button1 is the positive button of the deletion prompt.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        espera(() -> db.conferenciaCargaDAO().getConferencia(501) == null);
        // Deleting the load also removes its invoices locally.
        assertTrue(db.conferenciaCargaNotasDAO().getConferenciaCargaLista(501).isEmpty());
    }

    @Test
    public void visualizaCompartilhaEImprimeCarga() throws Exception {
        PrincipalActivity activity = recebeCarga();
        // Sharing from the card opens the PDF view; the progress bar turning GONE marks the file
        // as ready.
        escolhe(linha(activity, R.id.lista_busca, 0).findViewById(R.id.card_view_carga), R.id.compartilhar_orcamento);
        espera(() -> telaAtual(activity) instanceof VisualizacaoCargaFragmento
                && telaAtual(activity).getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        File pdf = new File(Sessao.getPathArquivo(app) + "logidoc.pdf");
        // ISO-8859-1 maps each byte to one char, so the %PDF header check works on binary content.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_coletor)).getMenu();
        assertTrue(menu.findItem(R.id.imprimir).isVisible());

        shadowOf(activity).clickMenuItem(R.id.menu_compartilhar_pdf);
        // Sharing starts a chooser, and its EXTRA_INTENT carries the ACTION_SEND with the file Uri
        // and a text that names load 501.
        Intent envio = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        // Authority of the app's FileProvider, so the file is shared through a content Uri.
        assertEquals("br.com.mellero.coletor.fileprovider", uri.getAuthority());
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).contains("501"));

        shadowOf(activity).clickMenuItem(R.id.imprimir);
        // Printing runs in the background; the wait ends when the printer has received one job.
        espera(() -> servidores.getImpressora().getTrabalhos() == 1);
        byte[] impresso = Files.readAllBytes(servidores.getImpressora().getArquivo().toPath());
        // ESC @ e a imagem rasterizada (GS v 0) da carga, com pontos pretos.
        assertEquals(0x1B, impresso[0]);
        assertEquals(0x1D, impresso[2]);
        assertEquals(0x76, impresso[3]);
        int pontos = 0;
        // Counts set bits from index 10 on, past the 2 bytes of ESC @ and the 8-byte GS v 0
        // header, so only raster data is counted; more than 1000 dark dots means the page was not
        // blank.
        for (int i = 10; i < impresso.length; i++) {
            pontos += Integer.bitCount(impresso[i] & 0xFF);
        }
        assertTrue(pontos > 1000);
        // Waits for any background tasks still running before the test ends.
        esperaTarefas();
    }

    @Test
    public void recebimentoRecusaNumeroInvalidoECargaInexistenteEPedeConfirmacaoParaSobrescrever() throws Exception {
        PrincipalActivity activity = recebeCarga();
        // Every attempt below reuses the same fab2 button on the load list.
        View fab = telaAtual(activity).getView().findViewById(R.id.fab2);
        fab.performClick();
        // 12a is not a number, so receiving is refused with a toast.
        responde(activity, "12a");
        espera(() -> "Valor inválido para sincronizar a carga !".equals(ShadowToast.getTextOfLatestToast()));
        fab.performClick();
        // 999 is numeric but the server has no such load, which is answered with an alert.
        responde(activity, "999");
        espera(() -> mensagemAlerta().equals("Carga :999 não localiza !"));
        ShadowDialog.getLatestDialog().dismiss();

        // Carga com itens coletados: cancelar mantém a contagem, confirmar recebe a carga de novo.
        db.conferenciaCargaDAO().updateCargaColetadasStatus(501, 2, 1, 1);
        fab.performClick();
        responde(activity, "501");
        espera(() -> mensagemAlerta().startsWith("Existe coletas realizadas para essa carga!"));
        // button2, the negative button, cancels and keeps the count at 2.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaFragmento);
        assertEquals(Integer.valueOf(2), db.conferenciaCargaDAO().getConferencia(501).getNroItensColetados());
        fab.performClick();
        responde(activity, "501");
        espera(() -> mensagemAlerta().startsWith("Existe coletas realizadas para essa carga!"));
        // button1 confirms; receiving again resets the collected items to 0.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        espera(() -> db.conferenciaCargaDAO().getConferencia(501).getNroItensColetados() == 0);
    }

    @Test
    public void notasRecusamOrdemEVolumeForaDaFaixaEContamItemParcial() throws Exception {
        PrincipalActivity activity = recebeCarga();
        linha(activity, R.id.lista_busca, 0).performClick();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotas);
        linha(activity, R.id.lista_carga_notas, 0).findViewById(R.id.card_view_ordem_notas).performClick();
        // The load has two invoices, so order 3 is out of range and is refused with a toast.
        responde(activity, "3");
        espera(() -> "Valor inválido para ordem de entrega !".equals(ShadowToast.getTextOfLatestToast()));
        linha(activity, R.id.lista_carga_notas, 0).findViewById(R.id.card_view_volume_nota).performClick();
        // 1000 is refused as a volume, while 3 was accepted in the first test.
        responde(activity, "1000");
        espera(() -> "Valor inválido para volume !".equals(ShadowToast.getTextOfLatestToast()));
        // A primeira nota vai para o fim e a segunda sobe.
        linha(activity, R.id.lista_carga_notas, 0).findViewById(R.id.card_view_ordem_notas).performClick();
        // Moving the first invoice to order 2 swaps the two, so 8802 comes first.
        responde(activity, "2");
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotas);
        ConferenciaCargaNotas primeira = db.conferenciaCargaNotasDAO().getConferenciaCargaLista(501).get(0);
        assertEquals(Integer.valueOf(8802), primeira.getNumNf());
        // The refused volume left 8801 at 0.
        assertEquals(Integer.valueOf(0), db.conferenciaCargaNotasDAO().getConferenciaCargaLista(501).get(1).getVolume());

        // Código fora da nota e quantidade menor que a da nota não fecham a nota 8801.
        linha(activity, R.id.lista_carga_notas, 1).performClick();
        espera(() -> telaAtual(activity) instanceof ListaConferenciaCargaNotasProdutos);
        EditText codigo = activity.findViewById(R.id.txt_codigo_barras);
        // 1006 is not on invoice 8801, so the label hint shows the not-found message and nothing
        // is counted.
        digita(codigo, "1006");
        TextInputLayout rotulo = telaAtual(activity).getView().findViewById(R.id.produto_descricao_label);
        assertEquals("Produto não localizado na Nota Fiscal!", rotulo.getHint().toString());
        digita(codigo, "1001");
        digita(activity.findViewById(R.id.txt_quantidade), "4");
        // 4 is below the invoice quantity for 1001, so the product gets status 1 and the invoice
        // stays at 0 full items with status 1.
        assertEquals(Integer.valueOf(1), db.conferenciaCargaNotasProdutosDAO().getConferenciaCargaNotasProdutos(1).getStatusProd());
        ConferenciaCargaNotas nota = db.conferenciaCargaNotasDAO().getConferenciaCargaNotas(1);
        assertEquals(Integer.valueOf(0), nota.getNumItensColetados());
        assertEquals(Integer.valueOf(1), nota.getStatus());

        // Com venda fracionada, 20,5 do feijão não é a quantidade da nota (20)
        SessaoLogidoc.getConfiguracoesAdicionais().setVendaFracionada(0);
        digita(codigo, "1002");
        // The comma reading 20,5 is stored as 20.5, and because it differs from the invoice's 20
        // the product stays at status 1.
        digita(activity.findViewById(R.id.txt_quantidade), "20,5");
        assertEquals(20.5, db.conferenciaCargaNotasProdutosDAO().getConferenciaCargaNotasProdutos(2).getQtdLeit(), 0.001);
        assertEquals(Integer.valueOf(1), db.conferenciaCargaNotasProdutosDAO().getConferenciaCargaNotasProdutos(2).getStatusProd());
    }
}
