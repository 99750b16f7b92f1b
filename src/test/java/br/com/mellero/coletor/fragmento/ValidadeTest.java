/*
 * Drives the app under Robolectric through expiry-date collection, expiry-date checking and
 * partial sync, asserting on the screens, on the local Room database and on the server tables read
 * through the API helper. Every test first calls entra, which stores the connection, branch 1 and
 * user 1, inserts extra settings, opens the app, logs in and waits for the initial sync to finish.
 * The other helpers open screens by menu card, pick dates in the open calendar, lay out lists so
 * their rows can be read, and press a sync button. Expected dates are built from today with
 * daquiA, so the assertions do not depend on the day the tests run.
 */
package br.com.mellero.coletor.fragmento;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Validades pelo app: coleta de validade, conferência de validade e sincronia parcial, a partir
 * do login de quem já usou o aparelho na filial 1 (a primeira entrada faz a sincronia completa
 * com o stand-in da API).
 */
public class ValidadeTest extends AppTeste {

    /**
     * The sincroniza helper waits for exactly this toast text, so if the app's success message
     * changes, every sync step keeps waiting.
     */
    private static final String SINCRONIA_OK = "Sincronia parcial concluída !";

    /**
     * Both fields are set by entra and stay null until it runs, which is why each test calls it
     * first.
     */
    private DatabaseRoom db;
    private PrincipalActivity activity;

    /** Login local do usuário 1 na filial 1; a primeira entrada sincroniza tudo. */
    private void entra() throws Exception {
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        gravaFilial();
        gravaSupervisor();
        // Configurações de uma entrada anterior: orçamento de balcão ligado, como no servidor
        ConfiguracoesAdicionaisColetor configuracoes = new ConfiguracoesAdicionaisColetor();
        configuracoes.setUsaOrcamentoBalcao(1);
        configuracoes.setCargaCompletaOrcamentos(0);
        configuracoes.setDiasHistorico(30);
        // The settings are inserted before abreApp so they are already stored when the app starts
        // and logs in.
        db.configuracoesAdicionaisDao().insert(configuracoes);

        activity = abreApp();
        entra(activity, "1", "1234");
        // The wait needs the menu, a stored sync record and a closed latest dialog, so the initial
        // sync has ended before any test reads data. It relies on some dialog having been shown
        // already, because otherwise isShowing would be called on null.
        espera(() -> telaAtual(activity) instanceof MenuFragmento && db.registradorSincroniaDAO().get() != null
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    private void abre(int card, Class<?> tela) throws Exception {
        activity.findViewById(card).performClick();
        // Waiting for the fragment class ensures that later findViewById calls reach the new
        // screen's views.
        espera(() -> tela.isInstance(telaAtual(activity)));
    }

    private static String daquiA(int dias) {
        Calendar data = Calendar.getInstance();
        data.add(Calendar.DAY_OF_MONTH, dias);
        // Calendar.add rolls over month and year ends. The dd/MM/yyyy pattern matches the text
        // that the lists and date fields display.
        return new SimpleDateFormat("dd/MM/yyyy").format(data.getTime());
    }

    /** Escolhe a data no calendário aberto e confirma. */
    private static void escolheData(int dias) {
        // The cast fails unless the latest dialog is the calendar the app just opened.
        DatePickerDialog calendario = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar data = Calendar.getInstance();
        data.add(Calendar.DAY_OF_MONTH, dias);
        // Calendar.MONTH is zero-based, which is the same convention updateDate expects, so it is
        // passed unchanged.
        calendario.updateDate(data.get(Calendar.YEAR), data.get(Calendar.MONTH), data.get(Calendar.DAY_OF_MONTH));
        calendario.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper until idle lets the positive-button callback and any screen
        // updates finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A lista da tela atual, com as linhas desenhadas. */
    private RecyclerView lista(int id) {
        RecyclerView lista = telaAtual(activity).getView().findViewById(id);
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the RecyclerView create
        // and bind its child rows, so getChildAt can reach them. Rows that fall beyond that height
        // would not exist as children.
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1080, 4000);
        return lista;
    }

    private static String texto(RecyclerView lista, int linha, int id) {
        // linha is a child index among the laid-out rows, not an adapter position.
        return ((TextView) lista.getChildAt(linha).findViewById(id)).getText().toString();
    }

    private void sincroniza(View botao) throws Exception {
        // Clearing earlier toasts keeps a success toast from a previous sync in the same test from
        // ending the wait at once.
        ShadowToast.reset();
        botao.performClick();
        espera(() -> SINCRONIA_OK.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Coleta de validade: descrição da coleta, produto lido pelo código de barras, duas validades
     * escolhidas; listadas, uma excluída e a outra enviada pelo botão de sincronia da lista.
     */
    @Test
    public void coletaValidadeGravadaListadaExcluidaEEnviada() throws Exception {
        entra();
        abre(R.id.menu_validade, MenuValidade.class);
        activity.findViewById(R.id.menu_coleta_validade).performClick();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) dialogo.findViewById(R.id.texto)).setText("GONDOLA 4");
        // Confirming the description dialog opens the collection screen, and the text given here
        // becomes the description of every row collected.
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        espera(() -> telaAtual(activity) instanceof ColetaValidadeFragmento);

        EditText codigo = activity.findViewById(R.id.txt_codigo_barras);
        codigo.setText("999");
        // IME_ACTION_DONE triggers the barcode lookup as if the keyboard's done key were pressed.
        codigo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        TextView erro = activity.findViewById(R.id.texto_erro);
        assertEquals(View.VISIBLE, erro.getVisibility());
        assertEquals("Código 999 não localizado !", erro.getText().toString());
        // An unknown code shows the error and does not open the calendar.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

        codigo.setText("7891000000021");
        codigo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        escolheData(30);
        // After each confirmed date the calendar opens again for the same product, so the two
        // picks store two rows, at +30 and +60 days.
        escolheData(60);
        assertEquals(View.GONE, erro.getVisibility());
        assertEquals("Feijão Preto 1kg", ((TextView) activity.findViewById(R.id.produto_descricao)).getText().toString());
        // Um código desconhecido com o calendário reaberto tira o produto: a data escolhida depois
        // não grava nada
        codigo.setText("999");
        codigo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        // This date is picked after an unknown code has cleared the product, so it stores nothing.
        // The calendar that reopens is then cancelled, and the count below stays at 2.
        escolheData(90);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        List<ColetaValidade> gravadas = db.coletaValidadeDAO().getAllLista();
        assertEquals(2, gravadas.size());
        for (ColetaValidade gravada : gravadas) {
            assertEquals("GONDOLA 4", gravada.getDescricao());
            assertEquals("7891000000021", gravada.getCodPro());
            assertEquals("Feijão Preto 1kg", gravada.getDescricaoProduto());
            assertEquals(Integer.valueOf(1), gravada.getCodigoFilial());
        }
        RecyclerView coletadas = lista(R.id.menu_lista_validade);
        // The first row on the collection screen shows the later of the two dates, +60 days.
        assertEquals(daquiA(60), texto(coletadas, 0, R.id.txt_produto_validade));

        activity.onBackPressed();
        espera(() -> telaAtual(activity) instanceof MenuValidade);
        abre(R.id.menu_lista_coleta_validade, ListaColetaValidadeFragmento.class);
        RecyclerView listadas = lista(R.id.lista_busca);
        assertEquals(2, listadas.getAdapter().getItemCount());
        // The date of the row about to be deleted is kept, so the next check can tie the deletion
        // to the clicked row.
        String excluida = texto(listadas, 0, R.id.txt_produto_validade_lista);
        listadas.getChildAt(0).findViewById(R.id.card_view_produto_validade_lista).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.coletaValidadeDAO().getAllLista().size());
        String enviada = db.coletaValidadeDAO().getAllLista().get(0).getDataValidade();
        // The remaining row must have the other date; otherwise the wrong row was deleted.
        assertNotEquals(excluida, enviada);

        sincroniza(activity.findViewById(R.id.fab_sincronia_parcial));

        List<Map<String, Object>> servidor = servidores.getApi().consulta(
                "SELECT COD_FILIAL, DESCRICAO_PRO, DATA_VALIDADE FROM VALIDADE WHERE DESCRICAO = ? AND COD_PRO = ?",
                "GONDOLA 4", "7891000000021");
        assertEquals(1, servidor.size());
        // Exactly one server row matches the description and product, and it carries the date that
        // was not deleted.
        assertEquals(enviada, servidor.get(0).get("DATA_VALIDADE"));
        assertEquals("Feijão Preto 1kg", servidor.get(0).get("DESCRICAO_PRO"));
        assertTrue(db.coletaValidadeDAO().getAllLista().isEmpty());
        // The list is polled rather than asserted at once, since its refresh may come after the
        // success toast.
        espera(() -> lista(R.id.lista_busca).getAdapter().getItemCount() == 0);
    }

    /**
     * Conferência de validade: as validades baixadas da filial aparecem pelo intervalo de datas, a
     * marcada como conferida sai da lista de pendentes e é enviada; a nova baixa traz só as
     * pendentes.
     */
    @Test
    public void conferenciaValidadeFiltradaMarcadaEEnviada() throws Exception {
        entra();
        // The initial sync downloaded three expiry checks for branch 1.
        assertEquals(3, db.conferenciaValidadeDAO().getAll().size());
        abre(R.id.menu_validade, MenuValidade.class);
        abre(R.id.menu_conferencia_validade, ListaConferenciaValidadeFragmento.class);
        // The list stays empty until an end date is chosen.
        assertEquals(0, lista(R.id.lista_busca).getAdapter().getItemCount());

        activity.findViewById(R.id.data_validade_conf_final).performClick();
        escolheData(30);
        assertEquals(daquiA(30), ((TextView) activity.findViewById(R.id.data_validade_conf_final)).getText().toString());
        RecyclerView itens = lista(R.id.lista_busca);
        // With the end date at +30 days, only two of the three checks fall in the range.
        assertEquals(2, itens.getAdapter().getItemCount());
        assertEquals("Feijão Preto 1kg", texto(itens, 0, R.id.txt_descricao_produto_lista_conf));
        assertEquals("Queijo Mussarela kg", texto(itens, 1, R.id.txt_descricao_produto_lista_conf));
        assertEquals(daquiA(5), texto(itens, 1, R.id.txt_produto_validade_lista_conf));

        // A single tap marks the item as checked in the database, with no confirmation dialog; its
        // product code is 1006.
        itens.getChildAt(1).findViewById(R.id.card_view_produto_validade_lista_conf).performClick();
        List<ConferenciaValidade> conferidas = db.conferenciaValidadeDAO().getAllListaConferidos();
        assertEquals(1, conferidas.size());
        assertEquals("1006", conferidas.get(0).getCodPro());

        // Um termo com as duas: ligado o filtro de pendentes, fica só a pendente que ele acha
        Toolbar barra = activity.findViewById(R.id.toolbar_coletor);
        ((SearchView) barra.getMenu().findItem(R.id.pesquisar).getActionView()).setQuery("Gôndola", false);
        // The search term matches both checks, so the unfiltered list shows two rows.
        espera(() -> lista(R.id.lista_busca).getAdapter().getItemCount() == 2);
        ((View) activity.findViewById(R.id.switch_filtro)).performClick();
        itens = lista(R.id.lista_busca);
        assertEquals(1, itens.getAdapter().getItemCount());
        assertEquals("Feijão Preto 1kg", texto(itens, 0, R.id.txt_descricao_produto_lista_conf));
        // Com o filtro ligado, mudar o termo continua mostrando só as pendentes
        ((SearchView) barra.getMenu().findItem(R.id.pesquisar).getActionView()).setQuery("", false);
        // esperaTarefas lets the background search finish before the list is counted.
        esperaTarefas();
        assertEquals(1, lista(R.id.lista_busca).getAdapter().getItemCount());

        sincroniza(activity.findViewById(R.id.fab_sincronia_parcial));

        // After the send, only the checked row (ID 2) has status 1 on the server, and the pending
        // row (ID 1) keeps 0.
        assertEquals(0, servidores.getApi().consulta("SELECT STATUS FROM VALIDADE WHERE ID = 1").get(0).get("STATUS"));
        assertEquals(1, servidores.getApi().consulta("SELECT STATUS FROM VALIDADE WHERE ID = 2").get(0).get("STATUS"));
        assertTrue(db.conferenciaValidadeDAO().getAllListaConferidos().isEmpty());
        // The new download brings back only pending checks, so the checked one is gone locally and
        // two remain.
        assertEquals(2, db.conferenciaValidadeDAO().getAll().size());
    }

    /**
     * Sincronia parcial pelo menu: envia o que foi conferido e coletado e baixa só os produtos
     * alterados no servidor desde a última sincronia.
     */
    @Test
    public void sincroniaParcialEnviaValidadesEBaixaSoAlteracoes() throws Exception {
        entra();
        // The server time of the last product sync is kept so the test can show that the sync
        // below records a new one.
        String horaAnterior = db.registradorSincroniaDAO().get().getUltimaSincronizacaoProduto();
        ConferenciaValidade conferida = db.conferenciaValidadeDAO().getConferenciaValidadeDescricao("Gôndola 4").get(0);
        conferida.setStatus(0);
        // Setting the status back to 0 locally means the send must overwrite status 1 on the
        // server row with ID 2.
        db.conferenciaValidadeDAO().update(conferida);
        ColetaValidade coletada = new ColetaValidade();
        coletada.setCodPro("1005");
        coletada.setDescricaoProduto("Açúcar Cristal 2kg");
        coletada.setDescricao("DEPOSITO");
        coletada.setDataValidade(daquiA(90));
        coletada.setCodigoFilial(1);
        coletada.setStatus(0);
        db.coletaValidadeDAO().insert(coletada);
        // Na retaguarda, o arroz muda de preço; o café fica como estava
        servidores.getApi().consulta("SELECT ID_DADOSPRO FROM FINAL TABLE (UPDATE DADOSPRO SET PRECO = 26.50, "
                + "ALTERADO = LOCALTIMESTAMP WHERE ID_DADOSPRO = 1)");
        Produto cafe = db.produtoDAO().buscaPorCodigo("1004");
        cafe.setPreco(1.0);
        // The coffee price is changed only locally. If it is still 1.0 after the sync, that shows
        // unchanged products are not downloaded again.
        db.produtoDAO().update(cafe);
        // More than a second passes so the change and the next sync time fall after horaAnterior.
        Thread.sleep(1100);

        sincroniza(activity.findViewById(R.id.menu_sincronia_parcial));

        assertEquals(0, servidores.getApi().consulta("SELECT STATUS FROM VALIDADE WHERE ID = 2").get(0).get("STATUS"));
        assertEquals(1, servidores.getApi().consulta("SELECT * FROM VALIDADE WHERE DESCRICAO = 'DEPOSITO' AND COD_PRO = '1005'").size());
        assertTrue(db.coletaValidadeDAO().getAllLista().isEmpty());
        assertEquals(Double.valueOf(26.50), db.produtoDAO().buscaPorCodigo("1001").getPreco());
        // Server row 1 feeds both the internal code 1001 and the barcode, so both get the new
        // price.
        assertEquals(Double.valueOf(26.50), db.produtoDAO().buscaPorCodigo("7891000000014").getPreco());
        assertEquals(Double.valueOf(1.0), db.produtoDAO().buscaPorCodigo("1004").getPreco());
        assertNotEquals(horaAnterior, db.registradorSincroniaDAO().get().getUltimaSincronizacaoProduto());
    }

    /**
     * Sem a API, a sincronia parcial avisa e nada do que estava pendente é apagado.
     */
    @Test
    public void sincroniaParcialSemApiMantemPendencias() throws Exception {
        entra();
        ColetaValidade coletada = new ColetaValidade();
        coletada.setCodPro("1005");
        coletada.setDescricaoProduto("Açúcar Cristal 2kg");
        coletada.setDescricao("DEPOSITO");
        coletada.setDataValidade(daquiA(90));
        coletada.setCodigoFilial(1);
        coletada.setStatus(0);
        db.coletaValidadeDAO().insert(coletada);
        // Stopping the API makes the partial sync fail.
        servidores.getApi().para();

        activity.findViewById(R.id.menu_sincronia_parcial).performClick();
        // The test waits for a showing AlertDialog, because the failure is reported in a dialog
        // rather than a toast.
        espera(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        assertEquals("Não foi possível acessar a API",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The pending collection is still stored, so nothing was deleted before a send succeeded.
        assertEquals(1, db.coletaValidadeDAO().getAllLista().size());
    }
}
