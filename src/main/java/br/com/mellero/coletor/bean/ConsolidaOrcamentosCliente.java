/*
 * Holds one product line of a client's consolidated quotes: quote and product identifiers, branch
 * codes, cost, unit price, discounts, quantity, net value, line total and seller. Most fields
 * carry a @CampoAPI tag with an external key name and recebe = true. The seven fields without one
 * are idInterno, percentualDesconto, unidade, produto, nomeProduto, id and codigoFilial. The only
 * logic is in setQuantidade, which derives totalProduto from the quantity and the net value
 * already stored and passes the change to data binding through setTotalProduto. For that reason
 * valorLiquido must be set before quantidade.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.coletor.BR;

public class ConsolidaOrcamentosCliente extends AbstractBean {
    /**
     * ID_ORCA ties the line to the quote's external id. idInterno below has no API tag, and in
     * this class only its setter assigns it.
     */
    @CampoAPI(nome = "ID_ORCA", recebe = true)
    private Integer idExterno;
    private Integer idInterno;


    private Double percentualDesconto;
    @CampoAPI(nome = "CUSTO", recebe = true)
    private Double custo;
    @CampoAPI(nome = "PRECO_UNIT", recebe = true)
    private Double precoUnitario;
    private String unidade;
    /**
     * The linked Produto has no API tag and is independent of codigoProduto and nomeProduto, so
     * setting one leaves the others unchanged.
     */
    private Produto produto;
    private String nomeProduto;
    private int id;
    @CampoAPI(nome = "ID_PRODORCA", recebe = true)
    private Integer idProdutoOrcamento;
    private Integer codigoFilial;
    @CampoAPI(nome = "FK_ID_DADOSPRO", recebe = true)
    private Integer idDadosProduto;
    @CampoAPI(nome = "FK_COD_FILIAL", recebe = true)
    private Integer codigoFilialForeignKey;
    @CampoAPI(nome = "COD_PROD", recebe = true)
    private String codigoProduto;
    @CampoAPI(nome = "DESC_UNITARIO", recebe = true)
    private Double descontoUnitario;
    @CampoAPI(nome = "DESC_RAT_UNITARIO", recebe = true)
    private Double descontoRateioUnitario;
    @CampoAPI(nome = "QTD", recebe = true)
    private Double quantidade;
    @CampoAPI(nome = "DESCONTO", recebe = true)
    private Double descontoProduto;
    @CampoAPI(nome = "VALORLIQ", recebe = true)
    private Double valorLiquido;
    @CampoAPI(nome = "TOTAL", recebe = true)
    private Double totalProduto;


    @CampoAPI(nome = "CODVEND", recebe = true)
    private Integer codigoVendedor;
    @CampoAPI(nome = "NOME_VEND", recebe = true)
    private String nomeVendedor;

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public int getId() {
        return id;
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
    /**
     * This getter is bindable, but setValorLiquido neither notifies nor recomputes totalProduto.
     * Only a later setQuantidade call brings the total in line with a new net value.
     */
    @Bindable
    public Double getValorLiquido() {
        return valorLiquido;
    }

    public void setValorLiquido(Double valorLiquido) {
        this.valorLiquido = valorLiquido;
    }

    /**
     * This getter is bindable, yet setDescontoProduto sends no notifyPropertyChanged. Bound views
     * show a new discount only when some other change refreshes them.
     */
    @Bindable
    public Double getDescontoProduto() {
        return descontoProduto;
    }
    public void setDescontoProduto(Double descontoProduto) {
        this.descontoProduto = descontoProduto;
    }

    public Double getDescontoUnitario() {
        return descontoUnitario;
    }

    public void setDescontoUnitario(Double descontoUnitario) {
        this.descontoUnitario = descontoUnitario;
    }

    public Double getDescontoRateioUnitario() {
        return descontoRateioUnitario;
    }

    public void setDescontoRateioUnitario(Double descontoRateioUnitario) {
        this.descontoRateioUnitario = descontoRateioUnitario;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    /**
     * When both values are non-null, sets totalProduto to quantidade times valorLiquido; for
     * example 3.0 and 12.5 give 37.5. The null checks guard the auto-unboxing in the
     * multiplication. If either value is null, the previous total is kept, not cleared.
     */
    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;

        if(this.getValorLiquido() != null && this.getQuantidade() != null)
            setTotalProduto(this.getQuantidade() * this.getValorLiquido());
    }


    @Bindable
    public Double getTotalProduto() {
        return totalProduto;
    }

    /**
     * The only setter in this class that calls notifyPropertyChanged. Views bound to
     * BR.totalProduto refresh whether the total came from setQuantidade or from a direct call.
     */
    public void setTotalProduto(Double totalProduto) {
        this.totalProduto = totalProduto;
        notifyPropertyChanged(BR.totalProduto);
    }

    public Double getCusto() {
        return custo;
    }

    public void setCusto(Double custo) {
        this.custo = custo;
    }

    public Double getPrecoUnitario() {
        return precoUnitario;
    }

    public void setPrecoUnitario(Double precoUnitario) {
        this.precoUnitario = precoUnitario;
    }

    public Double getPercentualDesconto() {
        return percentualDesconto;
    }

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
     * Exposes no identifier: returns null whatever id or idExterno hold, and isHabilitado below
     * always reports true.
     */
    @Override
    public Integer getIdentificador() {
        return null;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }


    public Integer getCodigoVendedor() {
        return codigoVendedor;
    }

    public void setCodigoVendedor(Integer codigoVendedor) {
        this.codigoVendedor = codigoVendedor;
    }

    public String getNomeVendedor() {
        return nomeVendedor;
    }

    public void setNomeVendedor(String nomeVendedor) {
        this.nomeVendedor = nomeVendedor;
    }

    public Integer getIdExterno() { return idExterno; }

    public void setIdExterno(Integer idExterno) { this.idExterno = idExterno; }

    public String getNomeProduto() { return nomeProduto; }

    public void setNomeProduto(String nomeProduto) { this.nomeProduto = nomeProduto; }
}
