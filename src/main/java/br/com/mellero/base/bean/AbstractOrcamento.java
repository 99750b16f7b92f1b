/*
 * Declares, with no code of its own, a budget's freight, flex value, value and total with getters
 * and setters, the item count as write-only, balance and discount as read-only, and atualizaSaldo,
 * whose effect each subclass defines.
 */
package br.com.mellero.base.bean;

import java.util.List;

/**
 * O que as regras de OrcamentoNegocio leem e gravam num orçamento.
 */
public abstract class AbstractOrcamento extends AbstractBean {

    public abstract Double getValorFrete();

    public abstract void setValorFrete(Double valorFrete);

    public abstract Double getFlexValor();

    public abstract void setFlexValor(Double flexValor);

    /**
     * The wildcard lets a subclass return a list of its own product type. Callers can read items
     * as AbstractProdutoOrcamento but cannot add to the list through this type.
     */
    public abstract List<? extends AbstractProdutoOrcamento> getProdutosOrcamento();

    public abstract Double getValor();

    public abstract void setValor(Double valor);

    public abstract Double getTotal();

    public abstract void setTotal(Double total);

    public abstract Double getSaldo();

    public abstract void atualizaSaldo();

    public abstract Double getDesconto();

    public abstract void setQuantidadeItens(Integer quantidadeItens);
}
