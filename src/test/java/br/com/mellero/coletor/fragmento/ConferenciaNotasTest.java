/*
 * Drives the app through Robolectric as a user would, across the blind check of invoices and the
 * receipt of invoices by access key. primeiroLogin must run first, because it sets the db and
 * activity fields that every helper uses. It stores the connection, licence and branch, opens the
 * app, waits for the initial sync, logs in, and waits until the Room database holds conferences.
 * The helpers find the current fragment, wait for list rows, fire popup items and dialog buttons,
 * and pump the main looper. Each test then checks both the local Room tables and rows read from
 * the server database through servidor().
 */
package br.com.mellero.coletor.fragmento;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import br.com.mellero.base.barcode.settings.SettingsFragment;
import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Conferência cega de notas (ListaNotasFragmento, NotaFragmento, menu do cartão) e recebimento de
 * notas pela chave de acesso (RecebimentoNotasFragmento), pelo caminho do usuário: a conferência 1
 * do servidor tem os produtos 7891000000014 (associado ao 1001), 7891000000021 (1002) e
 * 7899999000015 (sem associação).
 */
public class ConferenciaNotasTest extends AppTeste {

    /**
     * Replaced by each call to entra, so the helpers always work on the most recently opened
     * activity instance.
     */
    private PrincipalActivity activity;
    /**
     * Stays null until primeiroLogin runs, so produtoNota and the DAO checks depend on that call.
     */
    private DatabaseRoom db;

    /**
     * Primeiro uso do aparelho: o app sincroniza ao abrir; aberto de novo, o usuário 1 entra
     * online (licença da filial 1 já concedida) e a sincronia completa baixa as conferências.
     */
    private void primeiroLogin() throws Exception {
        // Connection, licence and branch are written before abreApp, so the very first opening
        // already finds them.
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        SessaoLogidoc.setLicencaColetor(app, "11222333000181");
        SessaoLogidoc.setFilial(app, 1);
        abreApp();
        // Captures the dialog shown right after opening, so the wait follows that instance even if
        // later dialogs replace the latest one.
        Dialog sincroniaInicial = ShadowDialog.getLatestDialog();
        espera(() -> !sincroniaInicial.isShowing());
        entra();
        // Both conditions are needed: the conferences can reach the database while the sync dialog
        // is still open.
        espera(() -> !db.conferenciaNotasDAO().getAllConferenciaNotas().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Abre o app de novo (configurações do servidor já gravadas) e entra com o login local. */
    private void reabre() throws Exception {
        // Logs in a second time with the local login and checks that mandatory validity control
        // came down from the server. confereNotaEExporta relies on this for the calendar that
        // opens after each product.
        primeiroLogin();
        entra();
        assertEquals(Integer.valueOf(1), SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio());
    }

    /**
     * Each call opens a fresh activity, logs in as user 1 with password 1234, and returns only
     * once the main menu is showing.
     */
    private void entra() throws Exception {
        activity = abreApp();
        espera(() -> telaAtual(activity) instanceof LoginFragmento);
        entra(activity, "1", "1234");
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
    }

    private void abreConferencias() throws Exception {
        telaAtual(activity).getView().findViewById(R.id.menu_compra).performClick();
        espera(() -> telaAtual(activity) instanceof ListaNotasFragmento);
    }

    private RecyclerView lista(int id) throws Exception {
        RecyclerView lista = telaAtual(activity).getView().findViewById(id);
        // Math.min lets an empty adapter pass at once: with 0 items the condition is childCount >=
        // 0, which always holds. With items, it waits for at least one row to be laid out.
        espera(() -> lista.getChildCount() >= Math.min(1, lista.getAdapter().getItemCount()));
        return lista;
    }

    private View linha(int lista, int posicao, int id) throws Exception {
        RecyclerView recyclerView = lista(lista);
        // Scrolling and then idling binds the holder at posicao. Without it,
        // findViewHolderForAdapterPosition can return null for a row that is off screen.
        recyclerView.scrollToPosition(posicao);
        idle();
        return recyclerView.findViewHolderForAdapterPosition(posicao).itemView.findViewById(id);
    }

    /** Toca o cartão da conferência e devolve o menu que abre. */
    private PopupMenu menuDoCartao() throws Exception {
        // Always taps the first card, so the tests expect their conference at position 0.
        lista(R.id.lista_busca).getChildAt(0).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void escolhe(PopupMenu popup, int item) {
        // Calls the popup's click listener directly through its shadow. The item id must exist in
        // the menu, or findItem returns null.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    private void coleta() throws Exception {
        escolhe(menuDoCartao(), R.id.coletar);
        espera(() -> telaAtual(activity) instanceof NotaFragmento);
    }

    /** Digita e confirma, e espera a tela religar a câmera (100 ms depois de cada leitura). */
    private void digita(int campo, String texto) throws InterruptedException {
        EditText editText = activity.findViewById(campo);
        editText.setText(texto);
        // The DONE action runs the field's editor listener. esperaTarefas then waits for the work
        // that this reading starts.
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        esperaTarefas();
    }

    private static AlertDialog alerta() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String mensagem(Dialog dialogo) {
        return ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString();
    }

    private static String titulo(Dialog dialogo) {
        return ((TextView) dialogo.findViewById(R.id.alertTitle)).getText().toString();
    }

    private static void toca(Dialog dialogo, int botao) throws InterruptedException {
        ((AlertDialog) dialogo).getButton(botao).performClick();
        esperaTarefas();
    }

    /** Escolhe a data no calendário de validade aberto; o calendário seguinte é fechado. */
    private static void informaValidade(int ano, int mes, int dia) {
        DatePickerDialog calendario = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based: (2031, 0, 31) becomes 31/01/2031, the date later asserted on
        // the server.
        calendario.updateDate(ano, mes, dia);
        calendario.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        fechaCalendario();
    }

    private static void fechaCalendario() {
        DatePickerDialog calendario = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Fails if confirming the date did not open another calendar. The cast fails if the latest
        // dialog is not a calendar at all.
        assertTrue(calendario.isShowing());
        calendario.dismiss();
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so that clicks and dialog callbacks take
        // effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ConferenciaNotasProdutos produtoNota(int id) {
        return db.conferenciaNotasProdutosDAO().getConferenciaNotasProdutosID(id);
    }

    private List<Map<String, Object>> servidor(String sql) throws Exception {
        // Runs SQL on the server database and returns one map per row. The tests compare these
        // maps through toString.
        return servidores.getApi().consulta(sql);
    }

    @Test
    public void confereNotaEExporta() throws Exception {
        // reabre, not just primeiroLogin, so the calendar opens after each product collected.
        reabre();
        abreConferencias();
        coleta();

        // Validade obrigatória: o calendário abre depois de cada produto coletado
        digita(R.id.txt_codigo_barras, "7891000000014");
        digita(R.id.txt_quantidade, "10");
        informaValidade(2031, 0, 31);
        // The product is read here by its associated code 1002 instead of its barcode.
        digita(R.id.txt_codigo_barras, "1002");
        digita(R.id.txt_quantidade, "18");
        // The second and third products get no date; their calendars are dismissed, so only the
        // first product gets a validity row.
        fechaCalendario();
        digita(R.id.txt_codigo_barras, "7899999000015");
        digita(R.id.txt_quantidade, "12");
        fechaCalendario();
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof ListaNotasFragmento);

        escolhe(menuDoCartao(), R.id.exportar);
        // Before exporting, the warning names the product that has no association.
        assertTrue(mensagem(alerta()).contains("código:7899999000015"));
        toca(alerta(), DialogInterface.BUTTON_POSITIVE);
        // A validade vai numa tarefa própria, disparada quando a conferência foi aceita; enviada, sai da base
        espera(() -> telaAtual(activity) instanceof MenuFragmento
                && db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(1).isEmpty());

        // Ordered by product id, the quantities 10, 18 and 12 match the three readings in the
        // order they were typed.
        assertEquals("[{QTD_LEIT=10.000}, {QTD_LEIT=18.000}, {QTD_LEIT=12.000}]", servidor("SELECT QTD_LEIT FROM "
                + "CONFERENCIA_NOTAS_PRODUTOS WHERE FK_ID_CONFERENCIA = 1 ORDER BY ID_PRO_CONF_CEGA_PROD").toString());
        assertEquals(3, servidor("SELECT * FROM COLETA_ITEM WHERE FK_ID_CONFERENCIA = 1").size());
        // Status 1 on the server shows that the export was accepted.
        assertEquals(1, servidor("SELECT STATUS_CONFERENCIA FROM CONFERENCIA WHERE ID_CONFERENCIA = 1").get(0).get("STATUS_CONFERENCIA"));
        List<Map<String, Object>> validades = servidor("SELECT COD_PRO, DATA_VALIDADE FROM VALIDADE WHERE FK_PRO_CONF_CEGA_PROD = 1");
        // Exactly one validity row is expected, because two of the three calendars were dismissed
        // without choosing a date.
        assertEquals("[{COD_PRO=7891000000014, DATA_VALIDADE=31/01/2031}]", validades.toString());
        // Once exported, the conference is removed from the local database.
        assertTrue(db.conferenciaNotasDAO().getAllConferenciaNotas().isEmpty());
    }

    @Test
    public void leituraNaNota() throws Exception {
        reabre();
        abreConferencias();
        coleta();

        // Produto do cadastro fora da nota: sem quantidade até o usuário escolher o item da nota
        digita(R.id.txt_codigo_barras, "1003");
        assertEquals(View.GONE, activity.findViewById(R.id.txt_quantidade).getVisibility());
        // Position 2 is the third item of the invoice. The quantity typed next goes to invoice
        // product 3.
        linha(R.id.lista_coleta_detalhe, 2, R.id.card_view_produtos_conferencia).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_quantidade).getVisibility());
        digita(R.id.txt_quantidade, "5");
        fechaCalendario();
        assertEquals(Double.valueOf(5), produtoNota(3).getQtdLeit());
        ColetaDetalhe detalhe = db.coletaDetalheDAO().getAll(3).get(0);
        // The detail keeps the code that was read, 1003, not the code of the invoice item.
        assertEquals("1003", detalhe.getFkid());

        // O mesmo produto de novo pede confirmação; cancelar não soma
        digita(R.id.txt_codigo_barras, "1003");
        linha(R.id.lista_coleta_detalhe, 2, R.id.card_view_produtos_conferencia).performClick();
        digita(R.id.txt_quantidade, "2");
        assertEquals("Produto já coletado", titulo(alerta()));
        toca(alerta(), DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the duplicate keeps the earlier 5 instead of adding the 2.
        assertEquals(Double.valueOf(5), produtoNota(3).getQtdLeit());

        // Engrenagem da câmera: configurações do leitor e volta à nota
        telaAtual(activity).getView().findViewById(R.id.settings_button).performClick();
        espera(() -> telaAtual(activity) instanceof SettingsFragment);
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof NotaFragmento);

        // Conferência parcial só é exportada com confirmação
        telaAtual(activity).getView().findViewById(R.id.fab).performClick();
        assertEquals("Conferência parcial", titulo(alerta()));
        toca(alerta(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(servidor("SELECT * FROM COLETA").isEmpty());
    }

    @Test
    public void acoesDoCartao() throws Exception {
        // Uses only primeiroLogin. Here the validity date is entered through the row's
        // image_validade button.
        primeiroLogin();
        abreConferencias();

        // Sem coletas não há o que exportar nem limpar
        PopupMenu popup = menuDoCartao();
        // On a conference with no collections, the export and clear items are hidden.
        assertFalse(popup.getMenu().findItem(R.id.exportar).isVisible());
        assertFalse(popup.getMenu().findItem(R.id.limpar).isVisible());
        escolhe(popup, R.id.coletar);
        espera(() -> telaAtual(activity) instanceof NotaFragmento);
        digita(R.id.txt_codigo_barras, "7891000000014");
        digita(R.id.txt_quantidade, "4");
        linha(R.id.lista_coleta_detalhe, 0, R.id.card_view_produtos_conferencia).performClick();
        linha(R.id.lista_coleta_detalhe, 0, R.id.image_validade).performClick();
        // Month 5 is June, zero-based.
        informaValidade(2031, 5, 30);
        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof ListaNotasFragmento);

        // Limpar desfaz as coletas, a quantidade lida e as validades
        popup = menuDoCartao();
        assertTrue(popup.getMenu().findItem(R.id.limpar).isVisible());
        escolhe(popup, R.id.limpar);
        toca(alerta(), DialogInterface.BUTTON_POSITIVE);
        // Clearing puts the read quantity of product 1 back to 0 and deletes its details and
        // validity rows.
        assertEquals(Double.valueOf(0), produtoNota(1).getQtdLeit());
        assertTrue(db.coletaDetalheDAO().getAll(1).isEmpty());
        assertTrue(db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(1).isEmpty());

        // Excluir tira a conferência da lista, e a sincronia não a traz de volta
        escolhe(menuDoCartao(), R.id.excluir);
        toca(alerta(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, lista(R.id.lista_busca).getAdapter().getItemCount());
        // The list's fab runs a sync. The count is checked again after it to show the deleted
        // conference is not downloaded again.
        activity.findViewById(R.id.fab).performClick();
        espera(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, lista(R.id.lista_busca).getAdapter().getItemCount());
        assertTrue(db.conferenciaNotasDAO().getAll("%", 1).isEmpty());
    }

    @Test
    public void recebeNotasPelaChave() throws Exception {
        primeiroLogin();
        abreConferencias();
        // fab2 on the conference list opens the screen for receiving invoices by key.
        telaAtual(activity).getView().findViewById(R.id.fab2).performClick();
        espera(() -> telaAtual(activity) instanceof RecebimentoNotasFragmento);

        digita(R.id.txt_codigo_barras, "43240644555666000181550010000010021100000020");
        digita(R.id.txt_codigo_barras, "43240677888999000181550020000055011200000018");
        assertEquals(2, lista(R.id.lista).getAdapter().getItemCount());
        // Sending adds one conference to the list, which goes from conference 1 alone to 3 cards.
        telaAtual(activity).getView().findViewById(R.id.fab).performClick();
        espera(() -> telaAtual(activity) instanceof ListaNotasFragmento
                && ((RecyclerView) telaAtual(activity).getView().findViewById(R.id.lista_busca)).getAdapter().getItemCount() == 3);

        // The server places both keys under a single new conference, 1000, at branch 1.
        assertEquals("[{ID_CONFERENCIA=1000, COD_FILIAL=1}]", servidor("SELECT ID_CONFERENCIA, COD_FILIAL FROM CONFERENCIA "
                + "WHERE ID_CONFERENCIA IN (SELECT FK_CONFERENCIA FROM CONFERENCIA_NOTAS WHERE CHAVE_ACESSO IN ("
                + "'43240644555666000181550010000010021100000020', '43240677888999000181550020000055011200000018'))").toString());
        assertEquals(2, db.conferenciaNotasDAO().getConferenciasNotas(1000).size());
        // The two invoices of conference 1000 arrive locally with four products between them.
        assertEquals(4, db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(1000).size());
    }

    @Test
    public void chavesRecusadas() throws Exception {
        primeiroLogin();
        abreConferencias();
        telaAtual(activity).getView().findViewById(R.id.fab2).performClick();
        espera(() -> telaAtual(activity) instanceof RecebimentoNotasFragmento);
        // The fab is captured before any dialog opens and is clicked once the list holds a valid
        // key.
        View fab = telaAtual(activity).getView().findViewById(R.id.fab);

        // Só chaves de 44 dígitos entram, e cada uma uma vez só
        digita(R.id.txt_codigo_barras, "4324064455566600018155001000001001110000001");
        // A malformed key is refused with a toast and is not added to the list.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("A chave informada é inválida"));
        digita(R.id.txt_codigo_barras, "43240644555666000181550010000010011100000014");
        digita(R.id.txt_codigo_barras, "43240644555666000181550010000010011100000014");
        // Typing the same key a second time opens an alert instead of adding a second row.
        assertEquals("Esta nota já foi inserida", mensagem(alerta()));
        toca(alerta(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, lista(R.id.lista).getAdapter().getItemCount());

        // Nota que já tem conferência: o servidor recusa e o motivo aparece
        fab.performClick();
        espera(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && alerta().isShowing());
        assertTrue(mensagem(alerta()).contains("já possui conferência"));
        // After the refusal, the server still holds only the one conference it started with.
        assertEquals(1, servidor("SELECT * FROM CONFERENCIA").size());
    }
}
