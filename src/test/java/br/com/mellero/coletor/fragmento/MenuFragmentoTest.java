/*
 * Drives the main menu reached after a local login of supervisor 1 at branch 1, under Robolectric.
 * The setup stores the connection, branch and supervisor, plus one default row each of additional
 * settings and sync register. It then opens the app, logs in and waits for the menu fragment. The
 * sync test seeds a client and a quote that are only on the device, taps full sync, and checks
 * against queries on the stub server in servidores that the upload carried the server's client
 * code and the catalogues were downloaded. The second test checks the text of the login info
 * dialog and that exit finishes the activity.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * O menu depois do login local do supervisor 1 na filial 1: a sincronia completa, as informações
 * do login e a saída.
 */
public class MenuFragmentoTest extends AppTeste {

    private DatabaseRoom db;
    private PrincipalActivity activity;

    @Before
    public void entraNoMenu() throws Exception {
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        gravaFilial();
        gravaSupervisor();
        // One blank row each is inserted because the sync test later reads these rows back with
        // get() to check the values the sync wrote into them.
        db.configuracoesAdicionaisDao().insert(new ConfiguracoesAdicionaisColetor());
        db.registradorSincroniaDAO().insert(new RegistradorSincronia());

        // The app logs in as user 1 with password 1234, and espera is handed the condition that
        // the current screen is the menu fragment, so every test starts from there.
        activity = abreApp();
        entra(activity, "1", "1234");
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
    }

    @Test
    public void sincroniaCompletaEnviaPendentesEBaixaOsCadastros() throws Exception {
        Cliente cliente = new Cliente();
        cliente.setNome("Mercado Novo");
        cliente.setCadastroGeralContribuinte("45.723.174/0001-10");
        // externo 0 marks the client as not yet on the server; after sync the test expects 1 and a
        // code assigned by the server.
        cliente.setExterno(0);
        db.clienteDao().insert(cliente);

        // This quote has idExterno 0, so it exists only on the device; it is linked to the client
        // by registration number and holds one item of 2 × 24.90 = 49.80, matching valor and
        // total.
        Orcamento orcamento = new Orcamento();
        orcamento.setId(1);
        orcamento.setIdExterno(0);
        orcamento.setCodigoFilial(1);
        orcamento.setFilial(1);
        orcamento.setCadastroCliente("45.723.174/0001-10");
        orcamento.setNomeCliente("Mercado Novo");
        orcamento.setCodigoVendedor(10);
        orcamento.setStatus(1);
        orcamento.setValor(49.80);
        orcamento.setTotal(49.80);
        db.orcamentoDao().insert(orcamento);
        ProdutoOrcamento item = new ProdutoOrcamento();
        item.setIdInterno(1);
        item.setIdDadosProduto(1);
        item.setCodigoProduto("1001");
        item.setQuantidade(2.0);
        item.setPrecoUnitario(24.90);
        item.setTotalProduto(49.80);
        db.produtoOrcamentoDAO().insertAll(Collections.singletonList(item));

        activity.findViewById(R.id.menu_sincronia_completa).performClick();
        // The progress dialog is taken right after the tap, and the test goes on only once it
        // stops showing, which marks the end of the whole sync.
        Dialog progresso = ShadowDialog.getLatestDialog();
        espera(() -> !progresso.isShowing());

        // Pendentes enviados: o cliente recebe o código do servidor, que vai também no orçamento
        Map<String, Object> clienteServidor = servidores.getApi().consulta("SELECT COD_CLI FROM CLIENTE WHERE CGC_CLI = ?", "45.723.174/0001-10").get(0);
        Cliente clienteLocal = db.clienteDao().get("45.723.174/0001-10");
        // The local client must now hold the COD_CLI the server assigned, and the server quote's
        // CLI_ORCA must equal it, so the quote was uploaded with the client's new server code.
        assertEquals(clienteServidor.get("COD_CLI"), clienteLocal.getCodigo());
        assertEquals(Integer.valueOf(1), clienteLocal.getExterno());
        List<Map<String, Object>> orcamentoServidor = servidores.getApi().consulta("SELECT ID_ORCA, CLI_ORCA FROM ORCAMENTO WHERE CGC_CLI = ?", "45.723.174/0001-10");
        assertEquals(1, orcamentoServidor.size());
        assertEquals(clienteServidor.get("COD_CLI"), orcamentoServidor.get(0).get("CLI_ORCA"));
        // No quote stays pending, and the server's ID_ORCA is the key under which the synced copy
        // is found locally.
        assertTrue(db.orcamentoDao().getOrcamentosSincroniaPendente().isEmpty());
        assertEquals("Mercado Novo", db.orcamentoDao().getSincronizado((Integer) orcamentoServidor.get(0).get("ID_ORCA")).getNomeCliente());

        // Cadastros baixados: produtos da filial, empresas, o usuário da sessão, configurações e a hora do servidor
        Object produtosFilial = servidores.getApi().consulta("SELECT COUNT(*) AS N FROM PRODUTO_CODIGO c "
                + "JOIN TBLESTOQUE t ON t.EST_PRODUTO = c.FK_DADOSPRO WHERE t.EST_FILIAL = 1").get(0).get("N");
        // The expected product count is taken from the server: barcodes joined to stock rows of
        // branch 1. Products without stock at branch 1 therefore must not be downloaded.
        assertEquals(((Number) produtosFilial).intValue(), db.produtoDAO().getTodosProdutos().size());
        assertEquals(2, db.empresaDAO().getAll().size());
        assertEquals("Ana Supervisora", db.usuarioDao().get().getNome());
        assertEquals(Integer.valueOf(1), db.configuracoesAdicionaisDao().get().getUsaConferenciaCarga());
        // Only the yyyy-MM-dd HH:mm:ss shape is checked, because the value is the server's clock
        // at sync time.
        assertTrue(db.registradorSincroniaDAO().get().getUltimaSincronizacaoProduto().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void informacoesDoLoginESaida() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.info_login);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        String texto = ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString();
        // The info dialog lists branch number, user code and name, and profile letter on separate
        // lines, and the match must be exact.
        assertEquals("Nro da filial logada: 1\nUsuário logado: 1 - Ana Supervisora\nPerfil usuário:S", texto);
        dialogo.dismiss();

        activity.findViewById(R.id.menu_sair).performClick();
        // Exit ends the activity instead of returning to login, so isFinishing must be true right
        // after the click.
        assertTrue(activity.isFinishing());
    }
}
