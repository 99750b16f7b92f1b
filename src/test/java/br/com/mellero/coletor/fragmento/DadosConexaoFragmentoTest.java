/*
 * Starts the app with no connection stored, so the connection form appears first. preenche fills
 * host, port, user and password, then confirms through the menu. A working server leads to the
 * login screen, after the connection, the branches and the additional settings have been saved. An
 * empty field or a port with nothing listening keeps the form open and saves nothing.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.stubs.Servidores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * O primeiro início: o formulário de conexão preenchido como o usuário, gravado e testado contra o
 * stand-in da API.
 */
public class DadosConexaoFragmentoTest extends AppTeste {

    private PrincipalActivity activity;
    private DatabaseRoom db;

    @Before
    public void abreFormulario() {
        // Runs before each test, so every test starts on the connection form.
        activity = abreApp();
        db = DatabaseRoom.getDatabase(app);
    }

    private void preenche(String host, String porta, String usuario, String senha) {
        ((EditText) activity.findViewById(R.id.hostname_interno)).setText(host);
        ((EditText) activity.findViewById(R.id.porta)).setText(porta);
        ((EditText) activity.findViewById(R.id.usuario)).setText(usuario);
        ((EditText) activity.findViewById(R.id.senha)).setText(senha);
        // Confirming validates the fields and, if they are filled, sends the request to the
        // server.
        shadowOf(activity).clickMenuItem(R.id.confirmar);
    }

    @Test
    public void conexaoConfirmadaGravaBaixaFiliaisEAbreLogin() throws Exception {
        assertTrue(telaAtual(activity) instanceof DadosConexaoFragmento);

        preenche(servidores.getHostApi(), servidores.getPortaApi(), Servidores.USUARIO_API, Servidores.SENHA_API);
        espera(() -> telaAtual(activity) instanceof LoginFragmento);

        assertEquals(servidores.getHostApi(), db.configuracaoConexaoDao().get().getHostnameInterno());
        assertEquals(servidores.getPortaApi(), db.configuracaoConexaoDao().get().getPorta());
        // The CNPJ is stored formatted with dots, slash and dash. The server returns two
        // companies.
        assertEquals("11.222.333/0001-81", db.empresaDAO().getAll().get(0).getCnpj());
        assertEquals(2, db.empresaDAO().getAll().size());
        // e as configurações do servidor (a padrão não confere cargas)
        assertEquals(Integer.valueOf(1), db.configuracoesAdicionaisDao().get().getUsaConferenciaCarga());
    }

    @Test
    public void campoVazioEHostErradoSaoInformados() throws Exception {
        preenche(servidores.getHostApi(), servidores.getPortaApi(), "", Servidores.SENHA_API);
        // An empty user gets a field error, and no request or save happens.
        assertEquals("Obrigatório.", ((EditText) activity.findViewById(R.id.usuario)).getError());
        assertNull(db.configuracaoConexaoDao().get());

        int portaFechada;
        // Port 0 asks the system for a free port, and the try block closes the socket. Nothing is
        // then expected to listen on it, so the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            portaFechada = socket.getLocalPort();
        }
        preenche(servidores.getHostApi(), String.valueOf(portaFechada), Servidores.USUARIO_API, Servidores.SENHA_API);
        espera(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog erro = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.erro_request), ((TextView) erro.findViewById(android.R.id.message)).getText().toString());
        // After a failed request, the form stays open and no company is stored.
        assertTrue(telaAtual(activity) instanceof DadosConexaoFragmento);
        assertTrue(db.empresaDAO().getAll().isEmpty());
    }
}
