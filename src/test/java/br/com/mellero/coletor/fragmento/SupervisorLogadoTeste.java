package br.com.mellero.coletor.fragmento;


import org.junit.Before;

import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.RegistradorSincronia;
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
        gravaFilial();
        gravaSupervisor();

        configuracoes.setUsaOrcamentoBalcao(1);
        configuracoes.setSaldoInicial(10.0);
        configuracoes.setSincroniaAutomaticaHabilitada(0);
        configuracoes.setTempoCicloSincronia(300);

        db.registradorSincroniaDAO().insert(new RegistradorSincronia());
    }

    /** Grava as configurações adicionais, abre o app e entra com o usuário 1. */
    protected void entra() throws InterruptedException {
        db.configuracoesAdicionaisDao().insert(configuracoes);
        activity = abreApp();
        entra(activity, "1", "1234");
        espera(() -> telaAtual(activity) instanceof MenuFragmento);
    }
}
