/*
 * Exercises the client DAO against the shared Room database of the Robolectric application. The
 * database is reset after each test, so every test starts with empty tables. One test loads the
 * same downloaded clients twice and then runs the lookups and the paged, seller-filtered searches.
 * The other follows the EXTERNO flag: 0 for new clients, 2 for edited clients, 1 once sent. It
 * also checks that a phone search given only digits finds a masked number.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClienteDAOTest {

    private DatabaseRoom db;

    @Before
    public void abre() {
        // getDatabase hands back the single shared instance. The reset in fecha closes it, so the
        // next test opens the file again.
        db = DatabaseRoom.getDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void fecha() {
        DatabaseRoom.reset();
    }

    /**
     * Fills only the fields that the queries below filter on: code, CPF/CNPJ, name, seller and
     * EXTERNO.
     */
    private Cliente cliente(Integer codigo, String cgc, String nome, int vendedor, Integer externo) {
        Cliente cliente = new Cliente();
        cliente.setCodigo(codigo);
        cliente.setCadastroGeralContribuinte(cgc);
        cliente.setNome(nome);
        cliente.setCodigoVendedor(vendedor);
        cliente.setExterno(externo);
        return cliente;
    }

    /**
     * Clientes baixados (a sincronia parcial reenvia os já gravados) são achados pelo CPF/CNPJ,
     * pelo código e pela pesquisa da lista, com ou sem o filtro do vendedor.
     */
    @Test
    public void gravaClientesBaixadosEPesquisaPorVendedorTermoEPagina() {
        // On an empty table the last id is null, not 0.
        assertNull(db.clienteDao().getUltimoId());
        List<Cliente> carga = Arrays.asList(
                cliente(10, "11.111.111/0001-11", "MERCADO BOM", 5, 1),
                cliente(11, "22.222.222/0001-22", "MERCADO SOL", 6, 1));
        db.clienteDao().insertAll(carga);
        // The second insert of the same list neither fails nor duplicates rows. The searches below
        // still count 2 rows for %MERCADO%.
        db.clienteDao().insertAll(carga);

        assertEquals("MERCADO BOM", db.clienteDao().get("11.111.111/0001-11").getNome());
        assertEquals("MERCADO SOL", db.clienteDao().getCod_cli(11).getNome());
        // The last id is the highest client code, 11.
        assertEquals(Integer.valueOf(11), db.clienteDao().getUltimoId());

        // Arguments are pattern, seller and offset. Seller 5 matches only MERCADO BOM, because
        // MERCADO SOL belongs to seller 6.
        List<Cliente> doVendedor = db.clienteDao().pesquisaClientes("%MERCADO%", 5, 0);
        assertEquals(1, doVendedor.size());
        assertEquals("MERCADO BOM", doVendedor.get(0).getNome());
        // Without the seller argument, both clients match the pattern from offset 0.
        assertEquals(2, db.clienteDao().pesquisaClientes("%MERCADO%", 0).size());
        assertEquals(1, db.clienteDao().pesquisaClientes("%SOL%", 0).size());
        // A term without wildcards still returns one row. In this data only the client code 10
        // equals it; no name or CPF/CNPJ contains "10".
        assertEquals(1, db.clienteDao().pesquisaClientes("10", 0).size());
        // An offset of 100 skips past both rows, so the page comes back empty.
        assertTrue(db.clienteDao().pesquisaClientes("%MERCADO%", 100).isEmpty());
    }

    /**
     * Novos (EXTERNO 0) e alterados (2) ficam pendentes até o envio marcar 1; o telefone é
     * comparado só pelos dígitos.
     */
    @Test
    public void clientesPendentesDeEnvioETelefoneSemMascara() {
        // A client created on the device has code 0, EXTERNO 0 and a masked cell phone number.
        Cliente novo = cliente(0, "333.333.333-33", "ANA", 5, 0);
        novo.setCelular("(51) 99999-8888");
        db.clienteDao().insertAll(novo);
        db.clienteDao().insertAll(Arrays.asList(
                cliente(20, "444.444.444-44", "BETO", 5, 2),
                cliente(21, "555.555.555-55", "CAIO", 5, 1)));

        // CAIO has EXTERNO 1 and is left out. The expected order is ANA, then BETO.
        List<Cliente> pendentes = db.clienteDao().getClientesSincroniaPendente();
        assertEquals(2, pendentes.size());
        assertEquals("ANA", pendentes.get(0).getNome());
        assertEquals("BETO", pendentes.get(1).getNome());
        assertEquals(Integer.valueOf(2), db.clienteDao().getQuantidadeClientesPendentes());

        // The digits-only number 51999998888 finds the row stored as "(51) 99999-8888".
        assertEquals("333.333.333-33", db.clienteDao().getClienteTelefone("51999998888").getCadastroGeralContribuinte());
        assertNull(db.clienteDao().getClienteTelefone("51999990000"));

        // Does what a successful send does: the server's code, 30, is set and EXTERNO becomes 1.
        novo.setCodigo(30);
        novo.setExterno(1);
        db.clienteDao().update(novo);
        assertEquals("BETO", db.clienteDao().getClientesSincroniaPendente().get(0).getNome());
        // After the update, the same CPF/CNPJ carries code 30, and only BETO is still pending.
        assertEquals(Integer.valueOf(30), db.clienteDao().buscaPorCgc("333.333.333-33").getCodigo());
    }
}
