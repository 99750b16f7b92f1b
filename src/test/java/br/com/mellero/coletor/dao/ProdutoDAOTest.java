/*
 * Loads 150 generated products, then sends one of them again with a new price. It checks that the
 * repeat replaces the row rather than adding one. Lookup by code, the last id and the search in
 * pages of 100 are checked, by description text and by code pattern. The database is reset after
 * the test.
 */
package br.com.mellero.coletor.dao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProdutoDAOTest {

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
     * The code is "7890" plus the id padded to 4 digits, and the description is "ARROZ" plus the
     * id padded to 3. For example, 42 gives "78900042" and "ARROZ 042".
     */
    private Produto produto(int id, double preco) {
        Produto produto = new Produto();
        produto.setId(id);
        produto.setCodigo(String.format("7890%04d", id));
        produto.setDadosProduto(id);
        produto.setDescricao(String.format("ARROZ %03d", id));
        produto.setStatus(1);
        produto.setPreco(preco);
        return produto;
    }

    /**
     * A carga de produtos chega em lotes que podem repetir produtos já gravados; a pesquisa acha
     * por código ou por texto, em páginas de 100.
     */
    @Test
    public void gravaProdutosBaixadosEPesquisaPorCodigoETextoEmPaginas() {
        List<Produto> carga = new ArrayList<>();
        for (int i = 1; i <= 150; i++) {
            carga.add(produto(i, 10.0));
        }
        db.produtoDAO().insertAll(carga);
        // Product 42 arrives again at 12.5. The count stays at 150, and the new price replaces
        // 10.0.
        db.produtoDAO().insertAll(Collections.singletonList(produto(42, 12.5)));

        assertEquals(150, db.produtoDAO().getTodosProdutos().size());
        assertEquals(Double.valueOf(12.5), db.produtoDAO().buscaPorCodigo("78900042").getPreco());
        // The last id is the highest product id, 150.
        assertEquals(Integer.valueOf(150), db.produtoDAO().getUltimoId());

        // The first page, at offset 0, holds 100 rows starting with ARROZ 001.
        List<Produto> primeiraPagina = db.produtoDAO().pesquisaProdutosUnico("%ARROZ%", 0);
        assertEquals(100, primeiraPagina.size());
        assertEquals("ARROZ 001", primeiraPagina.get(0).getDescricao());
        // Offset 100 returns the remaining 50 rows, starting with ARROZ 101.
        List<Produto> segundaPagina = db.produtoDAO().pesquisaProdutosUnico("%ARROZ%", 100);
        assertEquals(50, segundaPagina.size());
        assertEquals("ARROZ 101", segundaPagina.get(0).getDescricao());

        // A code pattern matches only product 42.
        List<Produto> porCodigo = db.produtoDAO().pesquisaProdutosUnico("%78900042%", 0);
        assertEquals(1, porCodigo.size());
        assertEquals("ARROZ 042", porCodigo.get(0).getDescricao());
    }
}
