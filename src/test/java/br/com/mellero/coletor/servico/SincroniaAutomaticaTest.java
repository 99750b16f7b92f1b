package br.com.mellero.coletor.servico;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.AppTeste;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.stubs.Servidores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sincronia automática: iniciada no início do app quando USA_SINCRONIA_AUTOMATICA = 1, repete a
 * sincronia a cada TEMPO_CICLO_SINCRONIA segundos e para quando a configuração deixa de valer 1.
 */
public class SincroniaAutomaticaTest extends AppTeste {

    private DatabaseRoom db;

    /** Troca os stand-ins por outros cujo servidor manda a sincronia automática a cada segundo. */
    private void servidorComSincroniaAutomatica() throws Exception {
        String original = System.getProperty("stubs.dados", "stubs/data");
        File dados = Files.createTempDirectory("stubs").toFile();
        Files.copy(new File(original, "ceps.json").toPath(), new File(dados, "ceps.json").toPath());
        String script = new String(Files.readAllBytes(new File(original, "servidor.sql").toPath()), StandardCharsets.UTF_8)
                + "\nUPDATE CONFIG SET USA_SINCRONIA_AUTOMATICA = 1, TEMPO_CICLO_SINCRONIA = 1;\n";
        Files.write(new File(dados, "servidor.sql").toPath(), script.getBytes(StandardCharsets.UTF_8));
        servidores.para();
        System.setProperty("stubs.dados", dados.getPath());
        try {
            servidores = Servidores.iniciaTodos();
        } finally {
            System.setProperty("stubs.dados", original);
        }
        Servidores.configuraApp(app, servidores);
    }

    /** A hora do servidor gravada pela última sincronia de produtos. */
    private String horaSincronia() {
        RegistradorSincronia registrador = db.registradorSincroniaDAO().get();
        return registrador == null ? null : registrador.getUltimaSincronizacaoProduto();
    }

    /** Voltas do serviço registradas no log de sincronia. */
    private long ciclos() throws Exception {
        long total = 0;
        File[] logs = new File(Sessao.getPathArquivo(app), "logs").listFiles((pasta, nome) -> nome.startsWith("sincronia_"));
        for (File log : logs) {
            total += Files.readAllLines(log.toPath(), StandardCharsets.UTF_8).stream()
                    .filter(linha -> linha.contains("INICIANDO SINCRONIA AUTOMÁTICA")).count();
        }
        return total;
    }

    private void gravaConfiguracao(int sincroniaAutomatica) {
        ConfiguracoesAdicionaisColetor configuracoes = new ConfiguracoesAdicionaisColetor();
        configuracoes.setSincroniaAutomaticaHabilitada(sincroniaAutomatica);
        configuracoes.setTempoCicloSincronia(1);
        db.configuracoesAdicionaisDao().deleteAll();
        db.configuracoesAdicionaisDao().insert(configuracoes);
    }

    @Test
    public void iniciadaPelaConfiguracaoRepeteACadaCicloEParaDesligada() throws Exception {
        servidorComSincroniaAutomatica();
        gravaConexao();
        db = DatabaseRoom.getDatabase(app);
        gravaSupervisor();
        gravaConfiguracao(1);

        abreApp();
        Intent iniciado = shadowOf(app).getNextStartedService();
        assertEquals(SincroniaAutomatica.class.getName(), iniciado.getComponent().getClassName());

        Robolectric.buildService(SincroniaAutomatica.class, iniciado).create().startCommand(0, 1);
        espera(() -> horaSincronia() != null);
        assertFalse(db.produtoDAO().getTodosProdutos().isEmpty());
        // A volta seguinte sincroniza de novo e grava outra hora do servidor
        String primeira = horaSincronia();
        espera(() -> !primeira.equals(horaSincronia()));

        // Sem o servidor (que a religaria) e com a configuração desligada, o ciclo se encerra
        servidores.getApi().para();
        gravaConfiguracao(0);
        Thread.sleep(2500);
        long voltas = ciclos();
        assertTrue(voltas >= 2);
        Thread.sleep(2500);
        assertEquals(voltas, ciclos());
    }
}
