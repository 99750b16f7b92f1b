package br.com.mellero.coletor;

import android.Manifest;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.stubs.Servidores;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base dos testes que usam o app como o usuário: os stand-ins de stubs/ no ar, as configurações
 * do app apontadas para eles e as permissões concedidas, como quem abre o app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTeste {

    protected Servidores servidores;
    protected Application app;

    @Before
    public void sobeServidores() throws Exception {
        servidores = Servidores.iniciaTodos();
        app = RuntimeEnvironment.getApplication();
        // A base única passa a ser a deste teste, mesmo que uma tarefa deixada por um teste anterior
        // (o adaptador de clientes consulta os pendentes a cada segundo) a tenha reaberto com o
        // contexto daquele teste depois do reset.
        synchronized (DatabaseRoom.class) {
            DatabaseRoom.reset();
            DatabaseRoom.getDatabase(app);
        }
        Servidores.configuraApp(app, servidores);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @After
    public void derrubaServidores() throws Exception {
        // Tarefas ainda na fila da tela (por exemplo a de uma leitura recente) terminam neste teste.
        esperaTarefas();
        servidores.para();
        DatabaseRoom.reset();
        // O FileProvider guarda as pastas do primeiro teste; cada teste tem as suas.
        Field pastas = FileProvider.class.getDeclaredField("sCache");
        pastas.setAccessible(true);
        ((Map<?, ?>) pastas.get(null)).clear();
        Sessao.setConfiguracaoConexao(null);
        SessaoLogidoc.setUsuario(null);
        SessaoLogidoc.setConfiguracoesAdicionais(null);
    }

    /** Grava a conexão com o stand-in da API, como a tela de dados de conexão faz. */
    protected ConfiguracaoConexao gravaConexao() {
        ConfiguracaoConexao conexao = new ConfiguracaoConexao();
        conexao.setHostnameInterno(servidores.getHostApi());
        conexao.setHostnameExterno(servidores.getHostApi());
        conexao.setPorta(servidores.getPortaApi());
        conexao.setUsuario(Servidores.USUARIO_API);
        conexao.setSenha(Servidores.SENHA_API);
        DatabaseRoom.getDatabase(app).configuracaoConexaoDao().insert(conexao);
        return conexao;
    }

    /** A filial 1 gravada no aparelho, como a conexão testada a deixa. */
    protected void gravaFilial() {
        Empresa empresa = new Empresa();
        empresa.setCodigo(1);
        empresa.setRazaoSocial("Mellero Distribuidora Ltda");
        empresa.setNomeFantasia("Mellero Matriz");
        empresa.setCnpj("11.222.333/0001-81");
        empresa.setCidade("Porto Alegre");
        empresa.setUf("RS");
        DatabaseRoom.getDatabase(app).empresaDAO().insert(empresa);
    }

    /** O supervisor 1 (senha 1234) gravado no aparelho na filial 1, como uma entrada anterior o deixa. */
    protected void gravaSupervisor() {
        Usuario usuario = new Usuario();
        usuario.setId(10);
        usuario.setNumero(1);
        usuario.setTipo("S");
        usuario.setSenha("1234");
        usuario.setNome("Ana Supervisora");
        usuario.setNomeVendedor("Ana Souza");
        DatabaseRoom.getDatabase(app).usuarioDao().insert(usuario);
        SessaoLogidoc.setFilial(app, 1);
    }

    /** Digita o código e a senha na tela de login e toca Entrar. */
    protected static void entra(PrincipalActivity activity, String codigo, String senha) {
        ((EditText) activity.findViewById(R.id.codigo)).setText(codigo);
        ((EditText) activity.findViewById(R.id.senha)).setText(senha);
        activity.findViewById(R.id.entrar).performClick();
    }

    /** Abre o app pela PrincipalActivity. */
    /** O ciclo de vida da última activity aberta, para fechá-la como o sistema o faz. */
    protected ActivityController<PrincipalActivity> controle;

    protected PrincipalActivity abreApp() {
        controle = Robolectric.buildActivity(PrincipalActivity.class).setup();
        PrincipalActivity activity = controle.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    protected static Fragment telaAtual(PrincipalActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Espera as AsyncTasks já disparadas terminarem: elas rodam em série, na fila do AsyncTask. */
    protected static void esperaTarefas() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        AtomicBoolean feito = new AtomicBoolean();
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nada) {
                return null;
            }

            @Override
            protected void onPostExecute(Void nada) {
                feito.set(true);
            }
        }.execute();
        espera(feito::get);
    }

    /** Segura a fila das tarefas em segundo plano até a trava abrir (ou a espera esgotar). */
    protected static CountDownLatch seguraTarefas() {
        CountDownLatch trava = new CountDownLatch(1);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nada) {
                try {
                    trava.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return null;
            }
        }.execute();
        return trava;
    }

    /** Processa a fila da tela até a condição valer (tarefas em segundo plano incluídas). */
    protected static void espera(BooleanSupplier condicao) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("A condição não foi atingida a tempo");
    }
}
