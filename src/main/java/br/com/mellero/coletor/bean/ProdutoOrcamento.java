/*
 * Holds one quote line that links to a Produto and carries quantity, net value, discounts, cost
 * and total. Most API fields carry both envia and recebe; idProdutoOrcamento has recebe only. The
 * fields from percentualDesconto down to produto carry no @CampoAPI tag. The only derived value is
 * totalProduto: setQuantidade recomputes it from quantity and net value, and setTotalProduto then
 * notifies data-binding observers through BR.totalProduto.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractProdutoOrcamento;
import br.com.mellero.coletor.BR;

/**
 * Produto de orçamento
 * Esta classe não e uma entity
 */
public class ProdutoOrcamento extends AbstractProdutoOrcamento {

    /**
     * Only recebe is set here, so unlike the tagged fields below it has no envia flag. It is also
     * separate from the local id that getIdentificador returns.
     */
    @CampoAPI(nome = "ID_PRODORCA", recebe = true)
    private Integer idProdutoOrcamento; // Id retornado pela API
    @CampoAPI(envia = true, nome = "FK_ID_DADOSPRO", recebe = true)
    private Integer idDadosProduto;
    @CampoAPI(envia = true, nome = "FK_COD_FILIAL", recebe = true)
    private Integer codigoFilialForeignKey;
    @CampoAPI(envia = true, nome = "COD_PROD", recebe = true)
    private String codigoProduto;
    @CampoAPI(envia = true, nome = "VALORLIQ", recebe = true)
    private Double valorLiquido;
    @CampoAPI(envia = true, nome = "DESCONTO", recebe = true)
    private Double descontoProduto;
    @CampoAPI(envia = true, nome = "DESC_UNITARIO", recebe = true)
    private Double descontoUnitario;
    @CampoAPI(envia = true, nome = "DESC_RAT_UNITARIO", recebe = true)
    private Double descontoRateioUnitario;
    @CampoAPI(envia = true, nome = "QTD", recebe = true)
    private Double quantidade;
    @CampoAPI(envia = true, nome = "TOTAL", recebe = true)
    private Double totalProduto;
    @CampoAPI(envia = true, nome = "CUSTO", recebe = true)
    private Double custo;
    @CampoAPI(envia = true, nome = "PRECO_UNIT", recebe = true)
    private Double precoUnitario;
    private Double percentualDesconto;
    @CampoAPI(envia = true, nome = "OBS_PRO", recebe = true)
    private String obsPro;
    private Double flexValor;
    private Double flexPerc;

    private Integer codigoFilial;
    private int id;
    private Integer idInterno;
    private String unidade;
    /**
     * Reference to the full product record. Nothing in this class copies its values into the
     * line's own fields.
     */
    private Produto produto;

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public int getId() {
        return id;
    }

    public String getObsPro() {
        return obsPro;
    }

    public void setObsPro(String obsPro) {
        this.obsPro = obsPro;
    }

    @Override
    public Double getFlexValor() {
        return flexValor;
    }

    @Override
    public void setFlexValor(Double flexValor) {
        this.flexValor = flexValor;
    }

    @Override
    public Double getFlexPerc() {
        return flexPerc;
    }

    @Override
    public void setFlexPerc(Double flexPerc) {
        this.flexPerc = flexPerc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getIdInterno() {
        return idInterno;
    }

    public void setIdInterno(Integer idInterno) {
        this.idInterno = idInterno;
    }

    public Integer getIdProdutoOrcamento() {
        return idProdutoOrcamento;
    }

    public void setIdProdutoOrcamento(Integer idProdutoOrcamento) {
        this.idProdutoOrcamento = idProdutoOrcamento;
    }

    public Integer getCodigoFilial() {
        return codigoFilial;
    }

    public void setCodigoFilial(Integer codigoFilial) {
        this.codigoFilial = codigoFilial;
    }

    public Integer getIdDadosProduto() {
        return idDadosProduto;
    }

    public void setIdDadosProduto(Integer idDadosProduto) {
        this.idDadosProduto = idDadosProduto;
    }

    public Integer getCodigoFilialForeignKey() {
        return codigoFilialForeignKey;
    }

    public void setCodigoFilialForeignKey(Integer codigoFilialForeignKey) {
        this.codigoFilialForeignKey = codigoFilialForeignKey;
    }

    public String getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    @Override
    @Bindable
    public Double getValorLiquido() {
        return valorLiquido;
    }

    /**
     * This setter does not recompute totalProduto; only setQuantidade does. Set the net value
     * before the quantity if the total must reflect it.
     */
    @Override
    public void setValorLiquido(Double valorLiquido) {
        this.valorLiquido = valorLiquido;
    }

    @Bindable
    @Override
    public Double getDescontoProduto() {
        return descontoProduto;
    }

    @Override
    public void setDescontoProduto(Double descontoProduto) {
        this.descontoProduto = descontoProduto;
    }

    public Double getDescontoUnitario() {
        return descontoUnitario;
    }

    public void setDescontoUnitario(Double descontoUnitario) {
        this.descontoUnitario = descontoUnitario;
    }

    @Override
    public Double getDescontoRateioUnitario() {
        return descontoRateioUnitario;
    }

    @Override
    public void setDescontoRateioUnitario(Double descontoRateioUnitario) {
        this.descontoRateioUnitario = descontoRateioUnitario;
    }

    @Override
    public Double getQuantidade() {
        return quantidade;
    }

    /**
     * Stores the quantity, then recomputes the total as quantity times net value. For example, 3.0
     * with a net value of 12.5 gives 37.5.
     */
    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
        // Both null checks guard the unboxing in the multiplication. If either value is null, the
        // previous totalProduto is left unchanged rather than cleared.
        if (getValorLiquido() != null && getQuantidade() != null)
            this.setTotalProduto(getQuantidade() * getValorLiquido());
    }

    @Bindable
    @Override
    public Double getTotalProduto() {
        return totalProduto;
    }

    /**
     * The field is assigned before the notify, so observers reading getTotalProduto see the new
     * value.
     */
    @Override
    public void setTotalProduto(Double totalProduto) {
        this.totalProduto = totalProduto;
        // BR.totalProduto is the data-binding id generated for the @Bindable getTotalProduto, so
        // bound views re-read the total after each assignment, including the one from
        // setQuantidade.
        this.notifyPropertyChanged(BR.totalProduto);
    }

    public Double getCusto() {
        return custo;
    }

    public void setCusto(Double custo) {
        this.custo = custo;
    }

    @Override
    public Double getPrecoUnitario() {
        return precoUnitario;
    }

    public void setPrecoUnitario(Double precoUnitario) {
        this.precoUnitario = precoUnitario;
    }

    @Override
    public Double getPercentualDesconto() {
        return percentualDesconto;
    }

    @Override
    public void setPercentualDesconto(Double percentualDesconto) {
        this.percentualDesconto = percentualDesconto;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    /**
     * Returns the local int id, not idProdutoOrcamento, so it is never null and is 0 until setId
     * is called.
     */
    @Override
    public Integer getIdentificador() {
        return this.getId();
    }

    /**
     * Always returns true, whatever the line's quantity or values.
     */
    @Override
    public Boolean isHabilitado() {
        return true;
    }
}
