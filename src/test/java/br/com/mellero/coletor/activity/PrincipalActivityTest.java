/*
 * Drives the startup of PrincipalActivity through the AppTeste helpers. It checks which fragment
 * opens first and what the startup tasks leave in the Room database. The first test opens the app
 * twice, before and after a connection is stored, so the first screen follows the stored
 * connection. The second test makes the API refuse the product download and checks that the
 * settings task still writes the server's settings.
 */
package br.com.mellero.coletor.activity;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.DadosConexaoFragmento;
import br.com.mellero.coletor.fragmento.LoginFragmento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrincipalActivityTest extends AppTeste {

    @Test
    public void primeiraTelaConformeAConexaoGravada() throws Exception {
        // No connection has been stored at this point, so the first screen is the connection-data
        // form.
        assertTrue(telaAtual(abreApp()) instanceof DadosConexaoFragmento);

        gravaConexao();
        PrincipalActivity activity = abreApp();
        assertTrue(telaAtual(activity) instanceof LoginFragmento);

        // Sem configurações adicionais, a sessão recebe as padrão (orçamento balcão ligado) e a
        // sincronia completa do início, ainda sem usuário logado, grava as do servidor
        Dialog sincronia = ShadowDialog.getLatestDialog();
        // The dialog is captured right after the second launch. Waiting for it to close lets the
        // database assertions below see the startup sync's results.
        espera(() -> !sincronia.isShowing());
        DatabaseRoom db = DatabaseRoom.getDatabase(app);
        assertEquals(Integer.valueOf(1), SessaoLogidoc.getConfiguracoesAdicionais().getUsaOrcamentoBalcao());
        assertEquals(Integer.valueOf(1), db.configuracoesAdicionaisDao().getQuantidadeRegistro());
        assertEquals(Integer.valueOf(1), db.configuracoesAdicionaisDao().get().getUsaConferenciaCarga());
        // Both companies in the server's data must be in the local table after the full sync.
        assertEquals(2, db.empresaDAO().getAll().size());
    }

    @Test
    public void configuracoesDoServidorGravadasNoInicioMesmoSemSincroniaCompleta() throws Exception {
        gravaConexao();
        // Only this path is refused. The full sync stops at products, while the separate settings
        // task still runs.
        servidores.getApi().recusa("/produtos_coletor");
        abreApp();
        esperaTarefas();
        // A sincronia completa parou nos produtos; a tarefa de configurações gravou as do servidor
        DatabaseRoom db = DatabaseRoom.getDatabase(app);
        // No products in the local table shows that the full sync stopped at that step.
        assertTrue(db.produtoDAO().getTodosProdutos().isEmpty());
        assertEquals(Integer.valueOf(1), db.configuracoesAdicionaisDao().getQuantidadeRegistro());
        assertEquals(Integer.valueOf(1), db.configuracoesAdicionaisDao().get().getUsaConferenciaCarga());
    }
}
