package br.com.mellero.coletor.fragmento;

import android.widget.EditText;

import org.junit.Before;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;

/**
 * Base dos testes que entram no app pelo login local: a filial 1 e o usuário 1 (supervisor, senha
 * 1234) já gravados no aparelho, como depois de uma sincronia, e as configurações adicionais.
 */
public abstract class SupervisorLogadoTeste extends AppTeste {

    protected DatabaseRoom db;
    protected PrincipalActivity activity;
    protected ConfiguracoesAdicionaisColetor configuracoes = new ConfiguracoesAdicionaisColetor();

    @Before
    public void preparaAparelho() {
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);

        Empresa empresa = new Empresa();
        empresa.setCodigo(1);
        empresa.setRazaoSocial("Mellero Distribuidora Ltda");
        empresa.setNomeFantasia("Mellero Matriz");
        empresa.setCnpj("11.222.333/0001-81");
        empresa.setCidade("Porto Alegre");
        empresa.setUf("RS");
        db.empresaDAO().insert(empresa);

        Usuario usuario = new Usuario();
        usuario.setId(10);
        usuario.setNumero(1);
        usuario.setTipo("S");
        usuario.setSenha("1234");
        usuario.setNome("Ana Supervisora");
        usuario.setNomeVendedor("Ana Souza");
        db.usuarioDao().insert(usuario);

        configuracoes.setUsaOrcamentoBalcao(1);
        configuracoes.setSaldoInicial(10.0);
        configuracoes.setSincroniaAutomaticaHabilitada(0);
        configuracoes.setTempoCicloSincronia(300);

        db.registradorSincroniaDAO().insert(new RegistradorSincronia());
        SessaoLogidoc.setFilial(app, 1);
    }

    /** Grava as configurações adicionais, abre o app e entra com o usuário 1. */
    protected void entra() throws InterruptedException {
        db.configuracoesAdicionaisDao().insert(configuracoes);
        activity = abreApp();
        ((EditText) activity.findViewById(R.id.codigo)).setText("1");
        ((EditText) activity.findViewById(R.id.senha)).setText("1234");
        activity.findViewById(R.id.entrar).performClick();
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
    }
}
