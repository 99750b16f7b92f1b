/*
 * Models a quote or order being edited on the device: client, seller, branch, dates, money totals,
 * status, payment, geolocation and the list of ProdutoOrcamento items. It supplies the value,
 * total, freight, flex, discount, saldo and item-count accessors that AbstractOrcamento overrides
 * require. Fields with @CampoAPI carry external key names with envia and recebe flags.
 * formaPagamento, cliente, the UI flags, id, dataView, hora, flexValor, coordenadas,
 * logradouroGeolocalizacao, dataEntrega and tipoEncomenda exist only on the object. Bound views
 * learn of changes only through setEditando, setDesconto and setQuantidadeItens, the only setters
 * that call notifyPropertyChanged.
 */
package br.com.mellero.coletor.bean;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractOrcamento;
import br.com.mellero.coletor.BR;

import java.util.ArrayList;
import java.util.List;

public class Orcamento extends AbstractOrcamento {
    private FormaPagamento formaPagamento;
    @Bindable
    private Cliente cliente;
    /**
     * Both UI mode flags start false. Calling set on the ObservableBoolean notifies that object's
     * own observers without going through this class.
     */
    @Bindable
    private ObservableBoolean editando = new ObservableBoolean(false);
    @Bindable
    private ObservableBoolean selecionandoProdutos = new ObservableBoolean(false);

    /**
     * Local id returned by getIdentificador. Being an int, it reads 0 until set.
     */
    private int id;
    @CampoAPI(envia = true, nome = "ID_ORCA", recebe = true)
    private Integer idExterno;
    @CampoAPI(envia = true, nome = "COD_FILIAL", recebe = true)
    private Integer codigoFilial;
    @CampoAPI(envia = true, nome = "CLI_ORCA", recebe = true)
    private Integer codigoCliente;
    @CampoAPI(envia = true, nome = "CLI_FILIAL", recebe = true)
    private Integer filial;
    @CampoAPI(envia = true, nome = "CGC_CLI", recebe = true)
    private String cadastroCliente;
    @CampoAPI(envia = true, nome = "NOME_CLI", recebe = true)
    private String nomeCliente;
    @CampoAPI(envia = true, nome = "CODVEND", recebe = true)
    private Integer codigoVendedor;
    @CampoAPI(envia = true, nome = "VEND_FILIAL", recebe = true)
    private Integer vendedorFilial;
    @CampoAPI(envia = true, nome = "DATA_ORCA", recebe = true)
    private String data;
    private String dataView;
    private String hora;

    /**
     * valor and the money fields below start at 0D, so sums on a new quote never unbox null.
     * flexValor alone starts null. formato = String.class appears here and on codigoPagamento
     * only.
     */
    @CampoAPI(envia = true, formato = String.class, nome = "VALOR", recebe = true)
    private Double valor = 0D;
    @Bindable
    @CampoAPI(envia = true, nome = "TOTAL_NT", recebe = true)
    private Double total = 0D;
    @Bindable
    @CampoAPI(envia = true, nome = "VALOR_FRETE", recebe = true)
    private Double valorFrete = 0D;
    private Double flexValor;
    @CampoAPI(envia = true, nome = "DESCONTO_NT", recebe = true)
    private Double desconto = 0D;
    @CampoAPI(envia = true, nome = "STATUS", recebe = true)
    private Integer status;
    @CampoAPI(envia = true, formato = String.class, nome = "COD_PGTO", recebe = true)
    private Integer codigoPagamento;
    @CampoAPI(envia = true, nome = "OBS_GERAL", recebe = true)
    private String observacoes;
    private String coordenadas;
    @CampoAPI(envia = true, nome = "LINK_GEO", recebe = true)
    private String linkGeolocalizacao;
    private String logradouroGeolocalizacao;
    /**
     * Tagged envia only, with no recebe, while versaoApp below sets recebe = false explicitly.
     */
    @Bindable
    @CampoAPI(envia = true, nome = "NUM_ITENS")
    private Integer quantidadeItens = 0;
    @CampoAPI(envia = true, nome = "VERSAO_MOBILE", recebe = false)
    private String versaoApp;
    /**
     * FRETE is a separate field from valorFrete (VALOR_FRETE). The overridden getValorFrete reads
     * only valorFrete.
     */
    @CampoAPI(envia = true, nome = "FRETE", recebe = true)
    private Double frete = 0D;


    /**
     * Starts as an empty list. getProdutosOrcamento returns this same reference, so items added
     * through the getter change the quote directly.
     */
    @Bindable
    @CampoAPI(envia = true, nomeLista = "ITENS_ORCAMENTO", recebe = true)
    private List<ProdutoOrcamento> produtosOrcamento = new ArrayList<ProdutoOrcamento>();

    private String dataEntrega;
    private Integer tipoEncomenda;

    @Override
    public Double getValorFrete() {
        return this.valorFrete;
    }

    @Override
    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    @Override
    public Double getFlexValor() {
        return this.flexValor;
    }

    @Override
    public void setFlexValor(Double flexValor) {
        this.flexValor = flexValor;
    }

    public ObservableBoolean getEditando() {
        return editando;
    }

    /**
     * Replaces the flag object and notifies BR.editando, so bindings switch to the new instance.
     */
    public void setEditando(ObservableBoolean editando) {
        this.editando = editando;
        notifyPropertyChanged(BR.editando);
    }

    public ObservableBoolean getSelecionandoProdutos() {
        return selecionandoProdutos;
    }

    /**
     * Unlike setEditando, swapping this object sends no notification. A binding still watching the
     * previous ObservableBoolean misses later changes.
     */
    public void setSelecionandoProdutos(ObservableBoolean selecionandoProdutos) {
        this.selecionandoProdutos = selecionandoProdutos;
    }

    public FormaPagamento getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(FormaPagamento formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    @Override
    public List<ProdutoOrcamento> getProdutosOrcamento() {
        return produtosOrcamento;
    }

    public void setProdutosOrcamento(List<ProdutoOrcamento> produtosOrcamento) {
        this.produtosOrcamento = produtosOrcamento;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getIdExterno() {
        return idExterno;
    }

    public void setIdExterno(Integer idExterno) {
        this.idExterno = idExterno;
    }

    public Integer getCodigoFilial() {
        return codigoFilial;
    }

    public void setCodigoFilial(Integer codigoFilial) {
        this.codigoFilial = codigoFilial;
    }

    public Integer getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(Integer codigoCliente) {
        this.codigoCliente = codigoCliente;
    }

    public Integer getFilial() {
        return filial;
    }

    public void setFilial(Integer filial) {
        this.filial = filial;
    }

    public String getCadastroCliente() {
        return cadastroCliente;
    }

    public void setCadastroCliente(String cadastroCliente) {
        this.cadastroCliente = cadastroCliente;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public Integer getCodigoVendedor() {
        return codigoVendedor;
    }

    public void setCodigoVendedor(Integer codigoVendedor) {
        this.codigoVendedor = codigoVendedor;
    }

    public Integer getVendedorFilial() {
        return vendedorFilial;
    }

    public void setVendedorFilial(Integer vendedorFilial) {
        this.vendedorFilial = vendedorFilial;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataView() {
        return dataView;
    }

    public void setDataView(String dataView) {
        this.dataView = dataView;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    @Override
    public Double getValor() {
        return valor;
    }

    @Override
    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public Double getTotal() {
        return total;
    }

    @Override
    public void setTotal(Double total) {
        this.total = total;
        System.out.println("SETANDO TOTAL: " + total);
    }

    /**
     * Saldo is not tracked: getSaldo returns null and atualizaSaldo does nothing.
     */
    @Override
    public Double getSaldo() {
        return null;
    }

    @Override
    public void atualizaSaldo() {

    }

    @Override
    @Bindable
    public Double getDesconto() {
        return desconto;
    }

    /**
     * Works out whether the discount changed before overwriting it, so BR.desconto fires only on a
     * real change. The comparison is Double.equals behind a null guard. A change from 5.0 to 5.0
     * sends nothing. A change from null to 0.0, or from 5.0 to null, sends one notification, and
     * 0.0 to -0.0 also counts as a change.
     */
    public void setDesconto(Double desconto) {
        boolean descontoAlterado = this.desconto == null ? desconto != null : !this.desconto.equals(desconto);
        this.desconto = desconto;

        if(descontoAlterado) notifyPropertyChanged(BR.desconto);
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCodigoPagamento() {
        return codigoPagamento;
    }

    public void setCodigoPagamento(Integer codigoPagamento) {
        this.codigoPagamento = codigoPagamento;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public String getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(String coordenadas) {
        this.coordenadas = coordenadas;
    }

    public String getLinkGeolocalizacao() {
        return linkGeolocalizacao;
    }

    public void setLinkGeolocalizacao(String linkGeolocalizacao) {
        this.linkGeolocalizacao = linkGeolocalizacao;
    }

    public String getLogradouroGeolocalizacao() {
        return logradouroGeolocalizacao;
    }

    public void setLogradouroGeolocalizacao(String logradouroGeolocalizacao) {
        this.logradouroGeolocalizacao = logradouroGeolocalizacao;
    }

    public Integer getQuantidadeItens() {
        return quantidadeItens;
    }

    /**
     * Always notifies BR.quantidadeItens, even when the count is unchanged, unlike setDesconto.
     */
    @Override
    public void setQuantidadeItens(Integer quantidadeItens) {
        this.quantidadeItens = quantidadeItens;
        notifyPropertyChanged(BR.quantidadeItens);
    }

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setVersaoApp(String versaoApp) {
        this.versaoApp = versaoApp;
    }


    /**
     * Maps status codes to labels: null and 1 give Orçamento, 2 Pedido, 3 Nota fiscal, 4
     * Cancelado, and any other value an empty string. The null check must stay before the switch,
     * because switching on a null Integer throws NullPointerException.
     */
    public String getTextoStatus() {
        if(getStatus() == null){
            return "Orçamento";
        }

        switch (getStatus()) {
            case 1: return "Orçamento";
            case 2: return "Pedido";
            case 3: return "Nota fiscal";
            case 4: return "Cancelado";
            default: return "";
        }
    }

    /**
     * Boxes the local int id, so a quote whose id was never set reports 0 rather than null.
     */
    @Override
    public Integer getIdentificador() {
        return getId();
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }

    public String getDataEntrega() {
        return dataEntrega;
    }

    public void setDataEntrega(String dataEntrega) {
        this.dataEntrega = dataEntrega;
    }

    public Integer getTipoEncomenda() {
        return tipoEncomenda;
    }

    public void setTipoEncomenda(Integer tipoEncomenda) {
        this.tipoEncomenda = tipoEncomenda;
    }

    public Double getFrete() {
        return frete;
    }

    public void setFrete(Double frete) {
        this.frete = frete;
    }
}
