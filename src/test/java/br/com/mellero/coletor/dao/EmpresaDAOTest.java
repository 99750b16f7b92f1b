/*
 * Checks that inserting companies (filiais) and payment methods again replaces the rows with the
 * same code instead of adding rows or failing. The replacement data arrives without the earlier
 * rows being deleted. Lookups by code are checked for both tables, on a database that is reset
 * after the test.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.FormaPagamento;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EmpresaDAOTest {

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
     * The CNPJ is built from the code so that each company gets its own value. For example, code 2
     * gives "00.000.000/0002-00".
     */
    private Empresa empresa(int codigo, String fantasia) {
        Empresa empresa = new Empresa();
        empresa.setCodigo(codigo);
        empresa.setNomeFantasia(fantasia);
        empresa.setCnpj("00.000.000/000" + codigo + "-00");
        return empresa;
    }

    private FormaPagamento forma(int codigo, String descricao) {
        FormaPagamento forma = new FormaPagamento();
        forma.setCodigo(codigo);
        forma.setDescricao(descricao);
        return forma;
    }

    /**
     * A sincronia parcial grava filiais e formas de pagamento sem apagar as anteriores: as de
     * mesmo código são substituídas.
     */
    @Test
    public void filiaisEFormasDePagamentoRecebidasDeNovo() {
        db.empresaDAO().insertAll(Arrays.asList(empresa(1, "MATRIZ"), empresa(2, "FILIAL")));
        // Code 2 arrives again under a new fantasy name.
        db.empresaDAO().insertAll(Collections.singletonList(empresa(2, "FILIAL CENTRO")));

        // There are still two rows, and code 2 now holds the new name.
        assertEquals(2, db.empresaDAO().getAll().size());
        // toString renders as "code - fantasy name".
        assertEquals("2 - FILIAL CENTRO", db.empresaDAO().buscaPorCodigoFilial(2).toString());
        // get() with no argument yields the company with code 1 in this data.
        assertEquals(Integer.valueOf(1), db.empresaDAO().get().getCodigo());

        db.formaPagamentoDao().insertAll(Arrays.asList(forma(1, "DINHEIRO"), forma(2, "BOLETO")));
        // Payment method 2 arrives again with a new description. The count stays at 2, and the new
        // description replaces the old one.
        db.formaPagamentoDao().insertAll(Collections.singletonList(forma(2, "BOLETO 30 DIAS")));

        assertEquals(2, db.formaPagamentoDao().getAll().size());
        assertEquals("BOLETO 30 DIAS", db.formaPagamentoDao().get(2).getDescricao());
    }
}
