/*
 * Holds one product record as a data-binding bean. Every field is tagged with @CampoAPI naming its
 * external column, all with recebe = true and none with envia. The accessors are plain get/set
 * pairs with no validation, conversion or change notification. The two AbstractBean overrides use
 * the int id as the identifier and report every instance as enabled.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

public class Produto extends AbstractBean {
    /**
     * This is a primitive int, so a new instance reports 0 here and through getIdentificador until
     * setId is called. Every non-primitive field starts null except codigoStatus and pensavel.
     */
    @CampoAPI(nome = "ID_PRO", recebe = true)
    private int id;
    @CampoAPI(nome = "CODIGO", recebe = true)
    private String codigo;
    @CampoAPI(nome = "FK_DADOSPRO", recebe = true)
    private Integer dadosProduto;
    @CampoAPI(nome = "FK_FILIAL", recebe = true)
    private Integer filial;
    @CampoAPI(nome = "DESCRICAO", recebe = true)
    private String descricao;
    @CampoAPI(nome = "STATUS", recebe = true)
    private Integer status;
    @CampoAPI(nome = "PRECO", recebe = true)
    private Double preco;
    @CampoAPI(nome = "QTD", recebe = true)
    @Bindable
    private Double quantidade;
    @CampoAPI(nome = "COD_FILIAL", recebe = true)
    private Integer codigoFilial;
    @CampoAPI(nome = "IMAGEM", recebe = true)
    private Integer possuiImagem;
    @CampoAPI(nome = "QTD_PROMOCIONAL", recebe = true)
    private Integer quantidadePromocional;
    @CampoAPI(nome = "PRECO_ESP", recebe = true)
    private Double precoEsp;
    @CampoAPI(nome = "CODIGO_STATUS", recebe = true)
    private Integer codigoStatus = 1; // Padrão 1
    @CampoAPI(nome = "PESAVEL", recebe = true)
    private Integer pensavel = 0; // Padrão 0
    @CampoAPI(nome = "UNID_PRO", recebe = true)
    private String unidadeProduto;
    @CampoAPI(nome = "CUSTO", recebe = true)
    private Double custo;

    /**
     * The value is returned as-is; the setter below does no range or uniqueness check, so callers
     * decide what a valid id is.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Integer getDadosProduto() {
        return dadosProduto;
    }

    public void setDadosProduto(Integer dadosProduto) {
        this.dadosProduto = dadosProduto;
    }

    public Integer getFilial() {
        return filial;
    }

    public void setFilial(Integer filial) {
        this.filial = filial;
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

    public Double getPreco() {
        return preco;
    }

    public void setPreco(Double preco) {
        this.preco = preco;
    }

    public Double getPrecoEsp() {
        return precoEsp;
    }

    public void setPrecoEsp(Double precoEsp) {
        this.precoEsp = precoEsp;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getCusto() {
        return custo;
    }

    public void setCusto(Double custo) {
        this.custo = custo;
    }

    public Integer getCodigoFilial() {
        return codigoFilial;
    }

    public void setCodigoFilial(Integer codigoFilial) {
        this.codigoFilial = codigoFilial;
    }

    /**
     * Autoboxes the primitive id, so this never returns null; a fresh instance yields 0 rather
     * than an absent identifier.
     */
    @Override
    public Integer getIdentificador() {
        return this.getId();
    }

    /**
     * Always returns true, because no field in Produto can mark it disabled.
     */
    @Override
    public Boolean isHabilitado() {
        return true;
    }

    public Integer getPossuiImagem() {
        return possuiImagem;
    }

    public void setPossuiImagem(Integer possuiImagem) {
        this.possuiImagem = possuiImagem;
    }

    public Integer getQuantidadePromocional() {
        return quantidadePromocional;
    }

    public void setQuantidadePromocional(Integer quantidadePromocional) {
        this.quantidadePromocional = quantidadePromocional;
    }

    public Integer getCodigoStatus() {
        return codigoStatus;
    }

    public void setCodigoStatus(Integer codigoStatus) {
        this.codigoStatus = codigoStatus;
    }

    public Integer getPensavel() {
        return pensavel;
    }

    public void setPensavel(Integer pensavel) {
        this.pensavel = pensavel;
    }

    public String getUnidadeProduto() {
        return unidadeProduto;
    }

    public void setUnidadeProduto(String unidadeProduto) {
        this.unidadeProduto = unidadeProduto;
    }
}
