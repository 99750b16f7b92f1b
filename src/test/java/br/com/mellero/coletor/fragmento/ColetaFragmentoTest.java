/*
 * Drives the collection and exchange screens in Robolectric the way a user would. Each test logs
 * in through entra, opens a list from a menu card, creates a collection with the floating button
 * and the description dialog, reads items through the toolbar code and quantity fields, saves, and
 * then acts from the card's popup menu. Results are checked in the local Room database held in db
 * and in the API server reached through servidores. The helpers must run in order, because each
 * one waits for the screen the previous one leaves: novaColeta needs the list, conta needs
 * ColetaFragmento, and menuDoCartao needs the list again.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Coletas e trocas como o usuário as faz: menu, lista, descrição, itens pela barra de ferramentas,
 * salvar e o menu do cartão (enviar, exportar como orçamento, editar, excluir).
 */
public class ColetaFragmentoTest extends AppTeste {

    /**
     * Room database opened by entra; it is null until entra runs, so every test calls entra before
     * touching it.
     */
    private DatabaseRoom db;

    @Test
    public void coletaContadaSalvaEEnviada() throws Exception {
        PrincipalActivity activity = entra();
        novaColeta(activity, R.id.menu_coletas, "Gôndola 3");
        conta(activity, "1001", "3");
        conta(activity, "7891000000021", "2");
        // outro código do mesmo produto: confirma a soma ao item já coletado
        conta(activity, "1002", "1");
        // Accepts the dialog about adding to an item already collected; the server check below
        // expects 2 + 1 = 3 on the row for 7891000000021 rather than a third row.
        confirma();
        salva(activity);
        // Saving leaves the collection pending; only sending from the card turns it into
        // EXPORTADA.
        assertEquals("ENVIO PENDENTE", coleta("Gôndola 3").getExportado());

        menuDoCartao(activity, "Gôndola 3", R.id.enviar);
        // Sending runs in the background, so the test polls the local record instead of asserting
        // at once.
        espera(() -> "EXPORTADA".equals(coleta("Gôndola 3").getExportado()));

        // Joins the server's collection header with its items and orders by FKID so the two rows
        // come in a fixed order: 1001 with 3, then 7891000000021 with the merged 3.
        List<Map<String, Object>> itens = servidores.getApi().consulta("SELECT c.COD_FILIAL, c.TIPO_COLETA, i.FKID, i.QTD "
                + "FROM COLETA c JOIN COLETA_ITEM i ON i.ID_COLETA = c.ID WHERE c.DESCRICAO = ? ORDER BY i.FKID", "Gôndola 3");
        assertEquals(2, itens.size());
        assertEquals("1001", itens.get(0).get("FKID"));
        // compareTo is used because BigDecimal equals also compares scale, so 3 and 3.000 would
        // not be equal.
        assertEquals(0, new BigDecimal("3").compareTo((BigDecimal) itens.get(0).get("QTD")));
        assertEquals("7891000000021", itens.get(1).get("FKID"));
        assertEquals(0, new BigDecimal("3").compareTo((BigDecimal) itens.get(1).get("QTD")));
        // Branch 1 comes from the session written in entra; TIPO_COLETA 0 marks a collection made
        // from menu_coletas, against 2 for exchanges in the test below.
        assertEquals(1, itens.get(0).get("COD_FILIAL"));
        assertEquals(0, itens.get(0).get("TIPO_COLETA"));
    }

    @Test
    public void coletaExportadaComoOrcamento() throws Exception {
        PrincipalActivity activity = entra();
        novaColeta(activity, R.id.menu_coletas, "Pedido balcão");
        conta(activity, "1001", "2");
        conta(activity, "1004", "1");
        salva(activity);

        // The quote created on the server stores the description in OBS_GERAL, which is how the
        // query below finds it.
        menuDoCartao(activity, "Pedido balcão", R.id.exportar_orcamento);
        espera(() -> "EXPORTADA".equals(coleta("Pedido balcão").getExportado()));

        Map<String, Object> orcamento = servidores.getApi().consulta(
                "SELECT ID_ORCA, VALOR, NUM_ITENS FROM ORCAMENTO WHERE OBS_GERAL = ?", "Pedido balcão").get(0);
        // Export rewrites the local description with the quote id in front; the coleta helper
        // matches with endsWith, so it still finds this record.
        assertEquals("Orçamento " + orcamento.get("ID_ORCA") + " - Pedido balcão", coleta("Pedido balcão").getDescricao());
        assertEquals(0, new BigDecimal("66.70").compareTo((BigDecimal) orcamento.get("VALOR")));
        assertEquals(2, orcamento.get("NUM_ITENS"));
    }

    @Test
    public void trocaDescartadaEditadaEExcluida() throws Exception {
        // Turns the exchange module on before login, so the exchanges card checked next is
        // visible.
        SessaoLogidoc.setModuloTroca(app, 1);
        PrincipalActivity activity = entra();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_trocas).getVisibility());

        // voltar com itens não salvos descarta a troca
        novaColeta(activity, R.id.menu_trocas, "Devolução");
        conta(activity, "1003", "1");
        // Going back with unsaved items opens a confirmation; accepting it discards both the
        // header and its items, as the two empty checks show.
        activity.onBackPressed();
        confirma();
        assertTrue(telaAtual(activity) instanceof ListaColetaFragmento);
        assertTrue(db.coletaMestreDAO().getAllTroca().isEmpty());
        assertTrue(db.coletaDetalheDAO().getAll().isEmpty());

        // Uses the two-argument overload because the list screen is already open after the
        // discard.
        novaColeta(activity, "Avaria");
        conta(activity, "1005", "2");
        salva(activity);
        ColetaMestre troca = db.coletaMestreDAO().getAllTroca().get(0);
        // Exchanges are stored with tipo_coleta 2 and only getAllTroca returns them, so getAll
        // stays empty.
        assertEquals(2, troca.getTipo_coleta());
        assertTrue(db.coletaMestreDAO().getAll().isEmpty());

        // editar: o item novo entra na mesma troca, que volta a ENVIO PENDENTE ao salvar
        menuDoCartao(activity, "Avaria", R.id.editar);
        // Editing comes from the card menu, so the test waits for the collection screen before
        // reading another item.
        espera(() -> telaAtual(activity) instanceof ColetaFragmento);
        conta(activity, "1007", "4");
        salva(activity);
        assertEquals("ENVIO PENDENTE", db.coletaMestreDAO().getAllTroca().get(0).getExportado());
        // Two detail rows under the same header id show that the edit added 1007 to the existing
        // exchange instead of creating a new one.
        assertEquals(2, db.coletaDetalheDAO().getColetaDetalheLista(troca.getId()).size());

        menuDoCartao(activity, "Avaria", R.id.excluir);
        // Accepts the deletion prompt; afterwards the header and its items are both gone.
        confirma();
        assertTrue(db.coletaMestreDAO().getAllTroca().isEmpty());
        assertTrue(db.coletaDetalheDAO().getAll().isEmpty());
    }

    @Test
    public void envioRecusadoMantemColetaPendente() throws Exception {
        PrincipalActivity activity = entra();
        novaColeta(activity, R.id.menu_coletas, "Depósito");
        conta(activity, "1008", "5");
        salva(activity);
        // Changing the saved connection password makes the API login fail, so both send and export
        // are refused.
        Sessao.getConfiguracaoConexao().setSenha("trocada");

        menuDoCartao(activity, "Depósito", R.id.enviar);
        // Polls the message of the latest dialog until the login error appears.
        espera(() -> mensagem().equals("Erro no login da API"));
        menuDoCartao(activity, "Depósito", R.id.exportar_orcamento);
        espera(() -> mensagem().equals("Erro no login da API"));

        // Failed attempts leave status and description untouched, and nothing reaches the server's
        // COLETA table.
        assertEquals("ENVIO PENDENTE", coleta("Depósito").getExportado());
        assertEquals("Depósito", coleta("Depósito").getDescricao());
        assertTrue(servidores.getApi().consulta("SELECT ID FROM COLETA").isEmpty());
    }

    @Test
    public void codigoDeBalancaDeProdutoSemPrecoAvisa() throws Exception {
        PrincipalActivity activity = entra();
        // Product 1006 gets price zero locally, so the scale barcode below runs into the no-price
        // warning.
        Produto queijo = db.produtoDAO().buscaPorCodigo("1006");
        queijo.setPreco(0d);
        db.produtoDAO().update(queijo);
        novaColeta(activity, R.id.menu_coletas, "Frios");

        // "2" + produto 1006 + "00" + R$ 21,45 + dígito verificador
        EditText campoCodigo = activity.findViewById(R.id.txt_codigo_barras);
        campoCodigo.requestFocus();
        campoCodigo.setText("2100600021459");
        enter(campoCodigo);
        // The warning is shown in texto_erro, and no item is saved.
        assertEquals("Produto 1006 sem preço !", ((TextView) activity.findViewById(R.id.texto_erro)).getText().toString());
        assertTrue(db.coletaDetalheDAO().getAll().isEmpty());
    }

    /**
     * Returns an empty string when the latest dialog has no message view, so the polling lambdas
     * can call equals on the result without a null check.
     */
    private static String mensagem() {
        TextView texto = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return texto == null ? "" : texto.getText().toString();
    }

    /** Abre a lista pelo cartão do menu e cria uma coleta pelo botão e pelo diálogo da descrição. */
    private void novaColeta(PrincipalActivity activity, int cartao, String descricao) throws Exception {
        activity.findViewById(cartao).performClick();
        espera(() -> telaAtual(activity) instanceof ListaColetaFragmento);
        novaColeta(activity, descricao);
    }

    private void novaColeta(PrincipalActivity activity, String descricao) throws Exception {
        // The floating button opens the description dialog, and getLatestDialog picks it up
        // because it is the most recent one shown.
        telaAtual(activity).getView().findViewById(R.id.fab).performClick();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.texto)).setText(descricao);
        // The positive button creates the collection and opens ColetaFragmento, which the wait
        // confirms.
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        espera(() -> telaAtual(activity) instanceof ColetaFragmento);
    }

    /** Lê o código e a quantidade nos campos da barra de ferramentas, cada um encerrado por Enter. */
    private void conta(PrincipalActivity activity, String codigo, String quantidade) throws InterruptedException {
        EditText campoCodigo = activity.findViewById(R.id.txt_codigo_barras);
        EditText campoQuantidade = activity.findViewById(R.id.txt_quantidade);
        // Focus goes to the code field first so that it handles the Enter.
        campoCodigo.requestFocus();
        campoCodigo.setText(codigo);
        enter(campoCodigo);
        campoQuantidade.setText(quantidade);
        enter(campoQuantidade);
        // Lets the background work started by the quantity finish before the next read or
        // assertion.
        esperaTarefas();
    }

    private static void enter(View campo) {
        // Advances the main looper by 10 ms so queued main-thread work runs before the key is
        // dispatched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        long agora = SystemClock.uptimeMillis();
        // Down and up share the same uptime timestamp and together form one complete Enter press
        // for the field.
        campo.dispatchKeyEvent(new KeyEvent(agora, agora, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        campo.dispatchKeyEvent(new KeyEvent(agora, agora, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
    }

    private void salva(PrincipalActivity activity) throws Exception {
        // Clicks the toolbar save item; saving returns to the list, which the wait checks.
        shadowOf(activity).clickMenuItem(R.id.salvar);
        espera(() -> telaAtual(activity) instanceof ListaColetaFragmento);
    }

    /** Toca o cartão da coleta na lista, escolhe o item do menu e confirma o diálogo que ele abre. */
    private void menuDoCartao(PrincipalActivity activity, String descricao, int item) throws Exception {
        // The cards live on the list screen, so the current fragment must be ListaColetaFragmento
        // when this runs.
        RecyclerView lista = telaAtual(activity).getView().findViewById(R.id.lista_busca);
        // Waits until a card with this description is laid out, since the list can fill after a
        // background load.
        espera(() -> cartao(lista, descricao) != null);
        cartao(lista, descricao).findViewById(R.id.card_view_coleta_mestre).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the chosen item through the listener held by the popup shadow instead of clicking
        // a menu on screen.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        // Each item used through this helper opens a confirmation dialog, which is accepted here
        // before waiting for background tasks.
        confirma();
    }

    /**
     * Accepts the most recent AlertDialog with its positive button, then waits for the background
     * tasks that choice started.
     */
    private static void confirma() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        esperaTarefas();
    }

    private static View cartao(RecyclerView lista, String descricao) {
        // Measures and lays the list out at 1080 x 1920 so the RecyclerView creates its child
        // views before they are searched.
        lista.measure(0, 0);
        lista.layout(0, 0, 1080, 1920);
        // Only attached children are searched, so a card outside the laid-out area gives null.
        for (int i = 0; i < lista.getChildCount(); i++) {
            TextView texto = lista.getChildAt(i).findViewById(R.id.descricao_coleta_mestre);
            if (texto.getText().toString().equals(descricao)) {
                return lista.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Matches with endsWith because exporting as a quote prefixes the description; returns null
     * when nothing matches, which includes exchanges, since getAll does not list them.
     */
    private ColetaMestre coleta(String descricao) {
        for (ColetaMestre coleta : db.coletaMestreDAO().getAll()) {
            if (coleta.getDescricao().endsWith(descricao)) {
                return coleta;
            }
        }
        return null;
    }

    /** Entra no app com o usuário 1 da filial 1, gravados como numa sessão anterior. */
    private PrincipalActivity entra() throws Exception {
        // Connection, branch, supervisor and default extra settings are written before the app
        // opens, as if left over from an earlier session.
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        gravaFilial();
        gravaSupervisor();
        db.configuracoesAdicionaisDao().insert(new ConfiguracoesAdicionaisColetor());

        PrincipalActivity activity = abreApp();
        // Logs in as user 1 with password 1234.
        entra(activity, "1", "1234");
        // o primeiro login faz a sincronia completa, que traz os produtos
        espera(() -> telaAtual(activity) instanceof MenuFragmento && db.produtoDAO().buscaPorCodigo("1001") != null);
        return activity;
    }
}
