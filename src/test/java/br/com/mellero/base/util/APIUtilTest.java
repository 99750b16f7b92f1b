/*
 * Runs Orcamento and ProdutoOrcamento through APIUtil's JSON mapping in both directions. fromJson
 * turns a JSON array into a list of quotes, each with its nested items from ITENS_ORCAMENTO.
 * toJson and toJsonObject write the beans back out. The tests cover type conversion, null values,
 * missing keys, and keys that are mapped only when received or only when sent.
 */
package br.com.mellero.base.util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class APIUtilTest {

    @Test
    public void recebeOrcamentoComItens() throws Exception {
        // Mixes representations on purpose: the branch code and value arrive as text, one product
        // code as a number, and a quantity as text. NUM_ITENS and VERSAO_MOBILE are present even
        // though the asserts below expect them to be ignored.
        JSONArray json = new JSONArray("[{\"ID_ORCA\": 42, \"COD_FILIAL\": \"3\", \"NOME_CLI\": \"Mercado Sol\","
                + " \"VALOR\": \"150.5\", \"DESCONTO_NT\": 5, \"OBS_GERAL\": null, \"NUM_ITENS\": 9,"
                + " \"VERSAO_MOBILE\": \"9.9\", \"ITENS_ORCAMENTO\": ["
                + "   {\"ID_PRODORCA\": 7, \"COD_PROD\": 789, \"QTD\": 2, \"PRECO_UNIT\": 10.25, \"OBS_PRO\": null},"
                + "   {\"ID_PRODORCA\": 8, \"COD_PROD\": \"123\", \"QTD\": \"1.5\"}]}]");

        // fromJson's return type is cast here; the element type is the class passed as the first
        // argument.
        List<Orcamento> orcamentos = (List<Orcamento>) APIUtil.fromJson(Orcamento.class, json);

        assertEquals(1, orcamentos.size());
        Orcamento orcamento = orcamentos.get(0);
        assertEquals(Integer.valueOf(42), orcamento.getIdExterno());
        // números em texto e texto em número são convertidos ao tipo do campo
        assertEquals(Integer.valueOf(3), orcamento.getCodigoFilial());
        assertEquals(150.5, orcamento.getValor(), 0.001);
        assertEquals(5.0, orcamento.getDesconto(), 0.001);
        assertEquals("Mercado Sol", orcamento.getNomeCliente());
        assertNull(orcamento.getObservacoes());
        // chave ausente mantém o valor inicial; campos sem "recebe" são ignorados
        assertEquals(0.0, orcamento.getFrete(), 0.001);
        // NUM_ITENS is 9 in the input, yet the item count stays 0, and the version stays null
        // although its key is present.
        assertEquals(Integer.valueOf(0), orcamento.getQuantidadeItens());
        assertNull(orcamento.getVersaoApp());

        List<ProdutoOrcamento> itens = orcamento.getProdutosOrcamento();
        assertEquals(2, itens.size());
        assertEquals(Integer.valueOf(7), itens.get(0).getIdProdutoOrcamento());
        // The numeric 789 arrives as the text of a String field.
        assertEquals("789", itens.get(0).getCodigoProduto());
        assertEquals(2.0, itens.get(0).getQuantidade(), 0.001);
        assertEquals(10.25, itens.get(0).getPrecoUnitario(), 0.001);
        assertEquals("123", itens.get(1).getCodigoProduto());
        assertEquals(1.5, itens.get(1).getQuantidade(), 0.001);
    }

    @Test
    public void enviaOrcamentoComItens() throws Exception {
        ProdutoOrcamento produto = new ProdutoOrcamento();
        produto.setIdProdutoOrcamento(7);
        produto.setCodigoProduto("789");
        produto.setPrecoUnitario(10.0);
        // The net price is 9.0 and the quantity 3.0. The TOTAL of 27.0 expected below equals 9.0 x
        // 3 rather than the price of 10.0 x 3, and no total is ever set.
        produto.setValorLiquido(9.0);
        produto.setQuantidade(3.0);
        Orcamento orcamento = new Orcamento();
        orcamento.setIdExterno(42);
        orcamento.setValor(27.5);
        // The payment code is sent as the text "3".
        orcamento.setCodigoPagamento(3);
        orcamento.setVersaoApp("2.4.26");
        orcamento.getProdutosOrcamento().add(produto);

        JSONObject json = new JSONObject(APIUtil.toJson(orcamento));

        assertEquals(42, json.getInt("ID_ORCA"));
        // formato = String.class envia o valor como texto
        assertEquals("27.5", json.get("VALOR"));
        assertEquals("3", json.get("COD_PGTO"));
        // TOTAL_NT is never set and is written as 0.0.
        assertEquals(0.0, json.getDouble("TOTAL_NT"), 0.001);
        // VERSAO_MOBILE, which the receiving test showed is ignored on input, is written on
        // output.
        assertEquals("2.4.26", json.getString("VERSAO_MOBILE"));
        // A null observation is written as JSON null rather than left out, while DATA_VIEW is not
        // written at all.
        assertTrue(json.isNull("OBS_GERAL"));
        assertFalse(json.has("DATA_VIEW"));

        JSONObject item = json.getJSONArray("ITENS_ORCAMENTO").getJSONObject(0);
        assertEquals("789", item.getString("COD_PROD"));
        assertEquals(27.0, item.getDouble("TOTAL"), 0.001);
        // ID_PRODORCA só é recebido, nunca enviado
        assertFalse(item.has("ID_PRODORCA"));
        // An item serialized on its own must produce the same JSON as the element nested inside
        // the quote.
        assertEquals(item.toString(), APIUtil.toJsonObject(produto).toString());
    }
}
