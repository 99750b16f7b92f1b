/*
 * Declares, without implementation, the values of one budget line. The flex value and percentage,
 * net value, product discount, DescontoRateioUnitario, line total and discount percentage can be
 * read and written. Quantity and unit price have only getters, so rules working through this type
 * can read them but never change them.
 */
package br.com.mellero.base.bean;

/**
 * O que as regras de OrcamentoNegocio leem e gravam num produto do orçamento.
 */
public abstract class AbstractProdutoOrcamento extends AbstractBean {

    public abstract Double getFlexValor();

    public abstract void setFlexValor(Double flexValor);

    public abstract Double getFlexPerc();

    public abstract void setFlexPerc(Double flexPerc);

    public abstract Double getValorLiquido();

    public abstract void setValorLiquido(Double valorLiquido);

    public abstract Double getDescontoProduto();

    public abstract void setDescontoProduto(Double descontoProduto);

    public abstract Double getDescontoRateioUnitario();

    public abstract void setDescontoRateioUnitario(Double descontoRateioUnitario);

    public abstract Double getQuantidade();

    public abstract Double getTotalProduto();

    public abstract void setTotalProduto(Double totalProduto);

    public abstract Double getPrecoUnitario();

    public abstract void setPercentualDesconto(Double percentualDesconto);

    public abstract Double getPercentualDesconto();
}
