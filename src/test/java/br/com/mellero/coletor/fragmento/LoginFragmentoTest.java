/*
 * Starts each test on the login screen, with the connection, branch 1, an additional-settings row
 * and the dashboard flag stored, but no users. The first test tries an empty code, then an online
 * login that is refused without a licence, then one that works once the licence is stored and
 * downloads the supervisor. The second test stores an operator with a sync record, branch and
 * licence, then checks that a wrong password is refused and the right one logs in locally.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * O login com a conexão e a filial 1 já gravadas: online (atrás da licença) e local.
 */
public class LoginFragmentoTest extends AppTeste {

    private DatabaseRoom db;

    @Before
    public void preparaAparelho() {
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        gravaFilial();
        db.configuracoesAdicionaisDao().insert(new ConfiguracoesAdicionaisColetor());
        // The flag is on for both tests. The supervisor then sees the dashboard card and the
        // operator does not, which comes from the user's type.
        SessaoLogidoc.setHabilitaDashboard(app, 1);
    }

    private static String mensagem(Dialog dialogo) {
        return ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginOnlineRecusadoSemLicencaEComLicencaBaixaOUsuario() throws Exception {
        PrincipalActivity activity = abreApp();
        assertTrue(telaAtual(activity) instanceof LoginFragmento);

        // Primeiro uso, código vazio: só o erro de campo obrigatório, sem limpar a base nem tentar o login
        entra(activity, "", "1234");
        // Waits for any background work, then checks that no dialog appeared and the single
        // company is still stored, so the empty code did not clear the database.
        esperaTarefas();
        TextInputLayout layoutCodigo = activity.findViewById(R.id.layout_codigo);
        assertEquals(app.getString(R.string.error_field_required), layoutCodigo.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, db.empresaDAO().getAll().size());

        entra(activity, "1", "1234");
        espera(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Nenhuma licença ativa para o CNPJ 11222333000181", mensagem(ShadowDialog.getLatestDialog()));
        assertTrue(telaAtual(activity) instanceof LoginFragmento);
        // The refused login stores no user.
        assertNull(db.usuarioDao().get());
        // Closed so that the waits that follow are not held up by the refusal alert.
        ShadowDialog.getLatestDialog().dismiss();

        // Licença concedida para o CNPJ, gravada como o app grava
        SessaoLogidoc.setLicencaColetor(app, "11222333000181");
        entra(activity, "1", "1234");
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
        // The latest dialog once the menu shows is the sync dialog; the user checks wait for it to
        // close.
        Dialog sincronia = ShadowDialog.getLatestDialog();
        espera(() -> !sincronia.isShowing());

        assertEquals("Ana Supervisora", db.usuarioDao().get().getNome());
        // Type S is the supervisor. For this user the menu shows the dashboard and quotes and
        // hides exchanges.
        assertEquals("S", SessaoLogidoc.getUsuario().getTipo());
        assertEquals(Integer.valueOf(1), SessaoLogidoc.getFilial(app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_dashboard).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.menu_trocas).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_orcamento).getVisibility());
    }

    @Test
    public void senhaErradaRecusadaEUsuarioGravadoEntraLocal() throws Exception {
        Usuario operador = new Usuario();
        operador.setId(20);
        operador.setNumero(2);
        operador.setTipo("O");
        operador.setSenha("4321");
        operador.setNome("Bruno Operador");
        db.usuarioDao().insert(operador);
        // The sync record, branch and licence are stored so the operator can log in against the
        // local user table.
        db.registradorSincroniaDAO().insert(new RegistradorSincronia());
        SessaoLogidoc.setFilial(app, 1);
        SessaoLogidoc.setLicencaColetor(app, "11222333000181");
        PrincipalActivity activity = abreApp();

        entra(activity, "2", "9999");
        TextInputLayout layoutSenha = activity.findViewById(R.id.layout_senha);
        // The password error is set after background work, so the test waits for it.
        espera(() -> layoutSenha.getError() != null);
        assertEquals(app.getString(R.string.error_incorrect_password), layoutSenha.getError().toString());
        assertTrue(telaAtual(activity) instanceof LoginFragmento);

        entra(activity, "2", "4321");
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
        assertEquals("Bruno Operador", SessaoLogidoc.getUsuario().getNome());
        // The operator, of type O, does not see the dashboard card even though the flag is on.
        assertEquals(View.GONE, activity.findViewById(R.id.menu_dashboard).getVisibility());
    }
}
