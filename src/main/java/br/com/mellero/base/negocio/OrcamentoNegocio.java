package br.com.mellero.base.negocio;

import java.math.BigDecimal;
import java.math.RoundingMode;

import br.com.mellero.base.bean.AbstractOrcamento;
import br.com.mellero.base.bean.AbstractProdutoOrcamento;

/**
 * Regras de cálculo do orçamento: valor líquido e total de cada produto, totais do orçamento e
 * limite do desconto no total. Os ids de binding vêm do aplicativo, que é quem os gera.
 */
public class OrcamentoNegocio {

    private OrcamentoNegocio() {
    }

    /**
     * Total do produto = quantidade x valor líquido. Também guarda o desconto efetivo do valor
     * líquido sobre o preço unitário e o flex (diferença entre o valor praticado e o preço).
     */
    public static void atualizaTotalProdutoOrcamento(AbstractProdutoOrcamento produto) {
        double quantidade = valor(produto.getQuantidade());
        double precoUnitario = valor(produto.getPrecoUnitario());
        double valorLiquido = valor(produto.getValorLiquido());

        produto.setTotalProduto(arredonda(quantidade * valorLiquido));
        produto.setFlexValor(arredonda((valorLiquido - precoUnitario) * quantidade));
        if (precoUnitario > 0) {
            produto.setFlexPerc(arredonda((valorLiquido / precoUnitario - 1) * 100));
            produto.setPercentualDesconto(arredonda((1 - valorLiquido / precoUnitario) * 100));
        } else {
            produto.setFlexPerc(0d);
            produto.setPercentualDesconto(0d);
        }
    }

    /**
     * Aplica o desconto do produto (percentual sobre o preço unitário; negativo é acréscimo) ao
     * valor líquido, recalcula o total e avisa o binding do desconto, do valor líquido e do total.
     */
    public static void atualizaValorLiquidoProdutoOrcamento(AbstractProdutoOrcamento produto, int brDesconto, int brValorLiquido, int brTotal) {
        double desconto = valor(produto.getDescontoProduto());
        double precoUnitario = valor(produto.getPrecoUnitario());

        produto.setValorLiquido(arredonda(precoUnitario * (1 - desconto / 100)));
        atualizaTotalProdutoOrcamento(produto);

        produto.notifyPropertyChanged(brDesconto);
        produto.notifyPropertyChanged(brValorLiquido);
        produto.notifyPropertyChanged(brTotal);
    }

    /**
     * Valor = soma dos totais dos produtos; total = valor - desconto + frete. O desconto do
     * orçamento é rateado por unidade entre os produtos, na proporção do total de cada um.
     */
    public static void atualizaTotalOrcamento(AbstractOrcamento orcamento, int brTotal) {
        double soma = 0;
        double flex = 0;
        for (AbstractProdutoOrcamento produto : orcamento.getProdutosOrcamento()) {
            atualizaTotalProdutoOrcamento(produto);
            soma += produto.getTotalProduto();
            flex += produto.getFlexValor();
        }

        double desconto = valor(orcamento.getDesconto());
        for (AbstractProdutoOrcamento produto : orcamento.getProdutosOrcamento()) {
            double quantidade = valor(produto.getQuantidade());
            if (soma > 0 && quantidade > 0) {
                produto.setDescontoRateioUnitario(arredonda(desconto * produto.getTotalProduto() / soma / quantidade));
            } else {
                produto.setDescontoRateioUnitario(0d);
            }
        }

        orcamento.setValor(arredonda(soma));
        orcamento.setTotal(arredonda(soma - desconto + valor(orcamento.getValorFrete())));
        orcamento.setFlexValor(arredonda(flex));
        orcamento.setQuantidadeItens(orcamento.getProdutosOrcamento().size());
        orcamento.atualizaSaldo();
        orcamento.notifyPropertyChanged(brTotal);
    }

    /**
     * O desconto no total é válido se não passar do percentual máximo sobre o valor dos produtos.
     * Sem desconto é sempre válido; sem percentual máximo definido não há limite.
     */
    public static boolean descontoTotalValido(AbstractOrcamento orcamento, Double percentualMaximo) {
        double desconto = valor(orcamento.getDesconto());
        if (desconto <= 0 || percentualMaximo == null) {
            return true;
        }
        double valor = valor(orcamento.getValor());
        if (valor <= 0) {
            return false;
        }
        return arredonda(desconto / valor * 100) <= percentualMaximo;
    }

    private static double valor(Double numero) {
        return numero == null ? 0d : numero;
    }

    private static double arredonda(double numero) {
        return BigDecimal.valueOf(numero).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
