/*
 * Holds one payment-method record whose five fields are tagged by @CampoAPI with API column names,
 * all marked recebe = true, with codigo serving as the identifier from getIdentificador and
 * descricao as the toString text.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

/**
 * Forma de pagamento (tabela FORMAS_PGTO), recebida da API.
 */
public class FormaPagamento extends AbstractBean {

    @CampoAPI(nome = "COD_PGTO", recebe = true)
    private Integer codigo;
    @CampoAPI(nome = "DESC_PGTO", recebe = true)
    private String descricao;
    @CampoAPI(nome = "STATUS", recebe = true)
    private Integer status;
    @CampoAPI(nome = "NUM_PARC", recebe = true)
    private Integer numeroParcelas;
    @CampoAPI(nome = "TAXA_ACRES", recebe = true)
    private Double taxaAcrescimo;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getNumeroParcelas() {
        return numeroParcelas;
    }

    public void setNumeroParcelas(Integer numeroParcelas) {
        this.numeroParcelas = numeroParcelas;
    }

    public Double getTaxaAcrescimo() {
        return taxaAcrescimo;
    }

    public void setTaxaAcrescimo(Double taxaAcrescimo) {
        this.taxaAcrescimo = taxaAcrescimo;
    }

    @Override
    public Integer getIdentificador() {
        // Identity comes from codigo alone, so two instances with the same code report the same
        // identifier even when their other fields differ.
        return codigo;
    }

    @Override
    public Boolean isHabilitado() {
        // Returns true for every instance; status and the other fields play no part in the answer.
        return true;
    }

    /**
     * Texto mostrado na lista de formas de pagamento do orçamento.
     */
    @Override
    public String toString() {
        // Returns descricao unchanged, which is null until it has been set.
        return descricao;
    }
}
