/*
 * Tests the budget (orçamento) and budget-item DAOs in the order the screens and the sync call
 * them. A budget takes its id from getProximoId. Items take ids from the item table and point to
 * their budget through idInterno. An idExterno of 0 marks a budget the server has not numbered
 * yet, which is what the pending-send query selects. The list searches cover term, period and
 * offset, with dates stored either as dd/MM/yyyy or as yyyy-MM-dd. The database is reset after
 * each test.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrcamentoDAOTest {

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
     * The id is read from getProximoId when the object is built. In these tests each budget is
     * inserted before the next one is built, which is how the second budget gets id 2.
     */
    private Orcamento orcamento(Integer idExterno, String cliente, String data) {
        Orcamento orcamento = new Orcamento();
        orcamento.setId(db.orcamentoDao().getProximoId());
        orcamento.setIdExterno(idExterno);
        orcamento.setNomeCliente(cliente);
        orcamento.setCadastroCliente("CGC " + cliente);
        orcamento.setData(data);
        return orcamento;
    }

    /**
     * The net value is fixed at 5.0, so the total is 5.0 × quantity. For example, A with quantity
     * 2 gives 10.0.
     */
    private ProdutoOrcamento produto(int id, int idInterno, String codigo, double quantidade) {
        ProdutoOrcamento produto = new ProdutoOrcamento();
        produto.setId(id);
        produto.setIdInterno(idInterno);
        produto.setCodigoProduto(codigo);
        produto.setValorLiquido(5.0);
        produto.setQuantidade(quantidade);
        return produto;
    }

    /**
     * Como OrcamentoFragmento grava: orçamento com o próximo id, produtos com ids da tabela, e na
     * regravação os produtos fora da lista são apagados. Produtos vindos do servidor (id 0)
     * recebem id da tabela.
     */
    @Test
    public void orcamentoComSeusProdutos() {
        // idExterno 0 means the server has not numbered this budget yet. On an empty table the
        // first id is 1.
        Orcamento local = orcamento(0, "MERCADO BOM", "05/03/2024 10:00:00");
        assertEquals(1, local.getId());
        db.orcamentoDao().insertAll(local);
        // The next item id is read once. The two items take proximo and proximo + 1.
        int proximo = db.produtoOrcamentoDAO().getProximoId();
        db.produtoOrcamentoDAO().insertAll(Arrays.asList(produto(proximo, 1, "A", 2), produto(proximo + 1, 1, "B", 3)));

        List<ProdutoOrcamento> produtos = db.produtoOrcamentoDAO().getProdutos(local.getId());
        assertEquals(2, produtos.size());
        // The total comes from the net value times the quantity: 5.0 × 2 = 10.0.
        assertEquals(Double.valueOf(10.0), produtos.get(0).getTotalProduto());
        assertEquals("B", produtos.get(1).getCodigoProduto());

        // Keeps only the listed ids of budget 1. A (proximo) is deleted and B (proximo + 1) stays.
        db.produtoOrcamentoDAO().deletaProdutosRemovidos(1, new Integer[]{proximo + 1});
        produtos = db.produtoOrcamentoDAO().getProdutos(1);
        assertEquals(1, produtos.size());
        assertEquals("B", produtos.get(0).getCodigoProduto());

        Orcamento doServidor = orcamento(900, "MERCADO SOL", "2024-03-01 08:00:00");
        db.orcamentoDao().insert(doServidor);
        // An item arriving with id 0 gets a table id. It becomes proximo + 2, even though A's id
        // was freed.
        db.produtoOrcamentoDAO().insertAll(Collections.singletonList(produto(0, doServidor.getId(), "C", 1)));
        assertEquals(proximo + 2, db.produtoOrcamentoDAO().getProdutos(2).get(0).getId());

        // The budget is found by its server number 900 and deleted. Its items are removed by a
        // separate call.
        db.orcamentoDao().delete(db.orcamentoDao().getSincronizado(900));
        db.produtoOrcamentoDAO().deletaProdutosOrcamento(2);
        assertNull(db.orcamentoDao().get(2));
        assertTrue(db.produtoOrcamentoDAO().getProdutos(2).isEmpty());
        // The item of budget 1 is untouched by the deletions for budget 2.
        assertEquals(1, db.produtoOrcamentoDAO().getProdutos(1).size());
    }

    /**
     * Só os orçamentos ainda sem número do servidor (ID_ORCA 0) são enviados; a lista pesquisa por
     * termo (vazio traz todos) e por período, com datas gravadas no aparelho ou vindas da API.
     */
    @Test
    public void pendentesDeEnvioEPesquisaDaLista() {
        // On an empty table the last id is null.
        assertNull(db.orcamentoDao().getUltimoId());
        Orcamento local = orcamento(0, "MERCADO BOM", "05/03/2024 10:00:00");
        db.orcamentoDao().insertAll(local);
        db.orcamentoDao().insert(orcamento(900, "MERCADO SOL", "2024-03-01 08:00:00"));

        // Only the budget with idExterno 0 is pending. The one numbered 900 is not.
        List<Orcamento> pendentes = db.orcamentoDao().getOrcamentosSincroniaPendente();
        assertEquals(1, pendentes.size());
        assertEquals("MERCADO BOM", pendentes.get(0).getNomeCliente());
        // The last id is the highest server number, 900, not a local id.
        assertEquals(Integer.valueOf(900), db.orcamentoDao().getUltimoId());
        assertEquals(2, db.orcamentoDao().getSincronizado(900).getId());

        // An empty term brings every budget. The expected order puts MERCADO SOL first.
        List<Orcamento> todos = db.orcamentoDao().pesquisaOrcamentos("", 0);
        assertEquals(2, todos.size());
        assertEquals("MERCADO SOL", todos.get(0).getNomeCliente());
        assertEquals(1, db.orcamentoDao().pesquisaOrcamentos("%BOM%", 0).size());
        // The term also matches the server number, here 900.
        assertEquals(1, db.orcamentoDao().pesquisaOrcamentos("%900%", 0).size());
        // The range 2024-03-04 to 2024-03-06 must find the budget stored as "05/03/2024 10:00:00".
        // The single-day range 2024-03-01 must find the one stored as "2024-03-01 08:00:00", so
        // both date formats are matched.
        assertEquals("MERCADO BOM", db.orcamentoDao().pesquisaOrcamentosPorData("", "2024-03-04", "2024-03-06", 0).get(0).getNomeCliente());
        assertEquals("MERCADO SOL", db.orcamentoDao().pesquisaOrcamentosPorData("%%", "2024-03-01", "2024-03-01", 0).get(0).getNomeCliente());

        // Once the server number 901 is set, the budget drops out of the pending list.
        local.setIdExterno(901);
        db.orcamentoDao().update(local);
        assertTrue(db.orcamentoDao().getOrcamentosSincroniaPendente().isEmpty());
        // Looks the budget up by the client's CPF/CNPJ, the "CGC " + name text built in
        // orcamento().
        assertEquals(1, db.orcamentoDao().getOrcamentosCliente("CGC MERCADO BOM").size());
    }
}
