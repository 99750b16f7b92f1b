/*
 * Checks the arithmetic in OrcamentoNegocio: each item's net price and line total from a
 * percentage discount, the quote's value and total with header discount and freight, the discount
 * spread per unit, and the cap on total discount. Each item goes through the per-item update in
 * produto before it is added to a quote, and atualizaTotalOrcamento then recomputes the totals
 * from the items.
 */
package br.com.mellero.base.negocio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.mellero.coletor.BR;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrcamentoNegocioTest {

    /**
     * Sets net equal to price so the update derives it from the discount alone. For example, 10.0
     * with 10 gives 9.0, and 9.0 x 3 gives 27.0.
     */
    private static ProdutoOrcamento produto(double preco, double quantidade, double desconto) {
        ProdutoOrcamento produto = new ProdutoOrcamento();
        produto.setPrecoUnitario(preco);
        produto.setValorLiquido(preco);
        produto.setQuantidade(quantidade);
        produto.setDescontoProduto(desconto);
        OrcamentoNegocio.atualizaValorLiquidoProdutoOrcamento(produto, BR.descontoProduto, BR.valorLiquido, BR.totalProduto);
        return produto;
    }

    @Test
    public void calculaProdutoEOrcamento() {
        ProdutoOrcamento comDesconto = produto(10.0, 3, 10);
        assertEquals(9.0, comDesconto.getValorLiquido(), 0.001);
        assertEquals(27.0, comDesconto.getTotalProduto(), 0.001);

        // desconto negativo é acréscimo
        ProdutoOrcamento comAcrescimo = produto(20.0, 1.5, -5);
        // A discount of -5 on 20.0 raises the net price by 5% to 21.0, and 21.0 x 1.5 gives 31.5.
        assertEquals(21.0, comAcrescimo.getValorLiquido(), 0.001);
        assertEquals(31.5, comAcrescimo.getTotalProduto(), 0.001);

        // preço alterado direto no valor líquido entra no total do orçamento
        ProdutoOrcamento precoEditado = produto(4.0, 2, 0);
        // Set after the per-item update. The quote update recomputes this line total from the new
        // net price: 3.5 x 2 = 7.0.
        precoEditado.setValorLiquido(3.5);

        Orcamento orcamento = new Orcamento();
        orcamento.getProdutosOrcamento().add(comDesconto);
        orcamento.getProdutosOrcamento().add(comAcrescimo);
        orcamento.getProdutosOrcamento().add(precoEditado);
        orcamento.setDesconto(6.5);
        orcamento.setValorFrete(12.0);

        OrcamentoNegocio.atualizaTotalOrcamento(orcamento, BR.total);

        assertEquals(7.0, precoEditado.getTotalProduto(), 0.001);
        // The item totals add up as 27.0 + 31.5 + 7.0 = 65.5.
        assertEquals(65.5, orcamento.getValor(), 0.001);
        assertEquals(65.5 - 6.5 + 12.0, orcamento.getTotal(), 0.001);
        assertEquals(Integer.valueOf(3), orcamento.getQuantidadeItens());
        // rateio do desconto por unidade: 6,5 x 27 / 65,5 / 3
        assertEquals(0.89, comDesconto.getDescontoRateioUnitario(), 0.001);
    }

    @Test
    public void limitaDescontoNoTotal() {
        Orcamento orcamento = new Orcamento();
        orcamento.getProdutosOrcamento().add(produto(50.0, 2, 0));
        OrcamentoNegocio.atualizaTotalOrcamento(orcamento, BR.total);

        // The single item gives a quote value of 50 x 2 = 100. Against that, a limit argument of
        // 10.0 puts the boundary at 10.00: a discount equal to it passes and 10.01 fails.
        assertTrue(OrcamentoNegocio.descontoTotalValido(orcamento, 10.0));

        orcamento.setDesconto(10.0);
        assertTrue(OrcamentoNegocio.descontoTotalValido(orcamento, 10.0));

        orcamento.setDesconto(10.01);
        assertFalse(OrcamentoNegocio.descontoTotalValido(orcamento, 10.0));
        // A null limit lets the same over-limit discount pass.
        assertTrue(OrcamentoNegocio.descontoTotalValido(orcamento, null));

        // sem produtos qualquer desconto passa do limite
        Orcamento vazio = new Orcamento();
        OrcamentoNegocio.atualizaTotalOrcamento(vazio, BR.total);
        vazio.setDesconto(1.0);
        // With no items the value stays 0, so even a discount of 1.0 is over the limit.
        assertFalse(OrcamentoNegocio.descontoTotalValido(vazio, 10.0));
    }
}
