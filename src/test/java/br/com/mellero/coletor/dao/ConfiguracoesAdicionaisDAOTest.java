/*
 * Checks the settings table the way the startup and the sync use it. The count starts at 0, and a
 * default row brings it to 1. deleteAll followed by insertAll then leaves exactly one row holding
 * the received values. The database is reset afterwards, so the next test sees the empty count
 * again.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesAdicionaisDAOTest {

    private DatabaseRoom db;

    @Before
    public void abre() {
        db = DatabaseRoom.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void fecha() {
        DatabaseRoom.reset();
    }

    /**
     * PrincipalActivity compara a contagem com 0 (vazia na primeira abertura) e grava uma
     * configuração padrão; a sincronia apaga e grava a recebida.
     */
    @Test
    public void contagemEConfiguracaoRecebida() {
        // The cast unboxes the Integer count. It is 0 on a fresh database.
        assertEquals(0, (int) db.configuracoesAdicionaisDao().getQuantidadeRegistro());
        // A default settings object with no field set, like the one written on first launch.
        db.configuracoesAdicionaisDao().insert(new ConfiguracoesAdicionaisColetor());
        assertEquals(1, (int) db.configuracoesAdicionaisDao().getQuantidadeRegistro());

        ConfiguracoesAdicionaisColetor recebida = new ConfiguracoesAdicionaisColetor();
        recebida.setPrecoEspecialVenda(0);
        recebida.setSincroniaAutomaticaHabilitada(1);
        recebida.setTempoCicloSincronia(30);
        recebida.setPercentualMaximoDesconto(7.5);
        recebida.setUtilizaNfe(1);
        // The received settings are written by clearing the table first. This delete-then-insert
        // order is what the test relies on to read back a count of 1.
        db.configuracoesAdicionaisDao().deleteAll();
        db.configuracoesAdicionaisDao().insertAll(Collections.singletonList(recebida));

        ConfiguracoesAdicionaisColetor gravada = db.configuracoesAdicionaisDao().get();
        assertEquals(1, (int) db.configuracoesAdicionaisDao().getQuantidadeRegistro());
        assertEquals(Integer.valueOf(1), gravada.getSincroniaAutomaticaHabilitada());
        assertEquals(Integer.valueOf(30), gravada.getTempoCicloSincronia());
        // Compared as a boxed Double. 7.5 is exact in binary, so the equality holds.
        assertEquals(Double.valueOf(7.5), gravada.getPercentualMaximoDesconto());
        assertEquals(Integer.valueOf(1), gravada.getUtilizaNfe());
        // A received 0 comes back as 0, not null.
        assertEquals(Integer.valueOf(0), gravada.getPrecoEspecialVenda());
    }
}
