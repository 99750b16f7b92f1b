/*
 * Keeps, for clientes, produtos and orçamentos, the last id seen and the last synchronization
 * value as a String, plus its own id. It extends BaseObservable and implements Serializable. Its
 * setters only assign, with no @Bindable getters or change notification. Unlike the other beans
 * here, it has no @CampoAPI tags and does not extend AbstractBean.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RegistradorSincronia extends BaseObservable implements Serializable {
    /**
     * Every field is boxed and starts null, so callers must handle a record whose setters were
     * never called.
     */
    private Integer id;
    private Integer ultimoCliente;
    private Integer ultimoProduto;
    private Integer ultimoOrcamento; // Ultimo Orcamento
    private String ultimaSincronizacaoProduto;
    /**
     * This field name has a lowercase "s", unlike the other two synchronization fields, and its
     * getter and setter follow that spelling exactly.
     */
    private String ultimasincronizacaoCliente;
    private String ultimaSincronizacaoOrcamento;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUltimoCliente() {
        return ultimoCliente;
    }

    public void setUltimoCliente(Integer ultimoCliente) {
        this.ultimoCliente = ultimoCliente;
    }

    public Integer getUltimoProduto() {
        return ultimoProduto;
    }

    public void setUltimoProduto(Integer ultimoProduto) {
        this.ultimoProduto = ultimoProduto;
    }

    public Integer getUltimoOrcamento() {
        return ultimoOrcamento;
    }

    public void setUltimoOrcamento(Integer ultimoOrcamento) {
        this.ultimoOrcamento = ultimoOrcamento;
    }

    public String getUltimaSincronizacaoProduto() {
        return ultimaSincronizacaoProduto;
    }

    public void setUltimaSincronizacaoProduto(String ultimaSincronizacaoProduto) {
        this.ultimaSincronizacaoProduto = ultimaSincronizacaoProduto;
    }

    public String getUltimasincronizacaoCliente() {
        return ultimasincronizacaoCliente;
    }

    public void setUltimasincronizacaoCliente(String ultimasincronizacaoCliente) {
        this.ultimasincronizacaoCliente = ultimasincronizacaoCliente;
    }

    public String getUltimaSincronizacaoOrcamento() {
        return ultimaSincronizacaoOrcamento;
    }

    public void setUltimaSincronizacaoOrcamento(String ultimaSincronizacaoOrcamento) {
        this.ultimaSincronizacaoOrcamento = ultimaSincronizacaoOrcamento;
    }
}
