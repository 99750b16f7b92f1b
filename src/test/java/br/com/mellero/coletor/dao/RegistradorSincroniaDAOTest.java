/*
 * Follows the sync log record through its life, as the sync uses it. There is no row before the
 * first sync. Then row 1 is inserted empty and updated with the server time and the last id of
 * each load. deleteAll clears it again. Fields left unset stay null. The database is reset after
 * the test.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.database.DatabaseRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RegistradorSincroniaDAOTest {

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
     * Como a sincronia usa o registro: nenhum antes da primeira, a linha 1 é criada vazia e
     * atualizada com a hora do servidor e o último id de cada carga.
     */
    @Test
    public void registroDaSincronia() {
        // Before the first sync, get() finds no row and returns null.
        assertNull(db.registradorSincroniaDAO().get());

        RegistradorSincronia registrador = new RegistradorSincronia();
        // The record is always row 1. It is inserted empty first, so that update has a row to
        // change.
        registrador.setId(1);
        db.registradorSincroniaDAO().insert(registrador);
        registrador.setUltimaSincronizacaoProduto("2024-03-05 10:00:00");
        registrador.setUltimoProduto(150);
        registrador.setUltimasincronizacaoCliente("2024-03-05 10:01:00");
        registrador.setUltimoCliente(0);
        // The update matches row 1 and writes the product and client times and last ids.
        db.registradorSincroniaDAO().update(registrador);

        RegistradorSincronia gravado = db.registradorSincroniaDAO().get();
        assertEquals(Integer.valueOf(1), gravado.getId());
        assertEquals("2024-03-05 10:00:00", gravado.getUltimaSincronizacaoProduto());
        assertEquals(Integer.valueOf(150), gravado.getUltimoProduto());
        assertEquals("2024-03-05 10:01:00", gravado.getUltimasincronizacaoCliente());
        // A last client id of 0 is stored as 0, not null.
        assertEquals(Integer.valueOf(0), gravado.getUltimoCliente());
        // The budget time was never set, so it stays null.
        assertNull(gravado.getUltimaSincronizacaoOrcamento());

        db.registradorSincroniaDAO().deleteAll();
        // After deleteAll, get() is back to null, as before the first sync.
        assertNull(db.registradorSincroniaDAO().get());
    }
}
