/*
 * Holds the collector's additional settings as a mutable bean of boxed Integer values plus two
 * Double values, extending AbstractBean. Every field except configuracaoAdicional carries a
 * CampoAPI annotation with its own nome key and recebe = true. The no-argument constructor gives a
 * default to every field declared from precoEspecialVenda onward, while the nineteen fields
 * declared before it start as null until a setter runs. Getters and setters read and write the
 * fields directly, with no validation or range checks. Only the usaCartaoOrcamento and
 * permSupDelItem getters replace a null with 0. The two AbstractBean overrides make every instance
 * report a null identifier and report itself as enabled.
 */
package br.com.mellero.coletor.bean;

import br.com.mellero.base.annotation.CampoAPI;
import br.com.mellero.base.bean.AbstractBean;

/**
 * Classe referente as configurações adicionais do coletor
 **/
public class ConfiguracoesAdicionaisColetor extends AbstractBean {

	/**
	 * This field and the others declared up to usaPdv have no constructor default, so their
	 * getters return null on a fresh instance. Code that unboxes them, for example with an int
	 * comparison, must check for null first or it throws NullPointerException.
	 */
	@CampoAPI(nome = "COD_PGTO", recebe = true)
	private Integer codigoPagamento;

	/**
	 * The field name and the annotation key differ here. Code that looks the value up by the nome
	 * key must use that key, not the Java field name.
	 */
	@CampoAPI(nome = "ENVIA_EMAIL", recebe = true)
	private Integer compartilhaRelatorio;

	/**
	 * This is the only field without a CampoAPI annotation. It can be read and written only
	 * through its getter and setter, and it is never given a default, so it stays null unless set.
	 */
	private Integer configuracaoAdicional;

	/**
	 * Like the other fields before precoEspecialVenda, this one stays null on a new instance. Any
	 * rule driven by it must decide what a null value means.
	 */
	@CampoAPI(nome = "N_PERMITE_VD_SINC_DT", recebe = true)
	private Integer criacaoOrcamentoExigeSincronia;

	@CampoAPI(nome = "DATA_NASC_OBRIGATORIA", recebe = true)
	private Integer dataNascimentoObrigatoria;

	@CampoAPI(nome = "DESATIVA_MOSTRA_QTD", recebe = true)
	private Integer escondeQuantidadeProduto;

	@CampoAPI(nome = "SEMPRE_CONSULTA_ONLINE", recebe = true)
	private Integer estoqueOnlineAutomatico;

	/**
	 * The three filtroPadrao fields are plain Integer values with no constructor default. The
	 * shown code sets no range for them, so any integer, or null, can be stored.
	 */
	@CampoAPI(nome = "PADRAO_PESQUISA_CLI", recebe = true)
	private Integer filtroPadraoCliente;

	@CampoAPI(nome = "PADRAO_PESQUISA_ORCA", recebe = true)
	private Integer filtroPadraoOrcamento;

	@CampoAPI(nome = "PADRAO_PESQUISA_PROD", recebe = true)
	private Integer filtroPadraoProduto;

	@CampoAPI(nome = "USA_GPS", recebe = true)
	private Integer gps;

	@CampoAPI(nome = "HABILITA_LOG_DET", recebe = true)
	private Integer logHabilitado;

	@CampoAPI(nome = "PERMITE_EDICAO_PRECO", recebe = true)
	private Integer permiteEdicaoPreco;

	@CampoAPI(nome = "PERMITE_VENDA_CLI_BLOQ", recebe = true)
	private Integer permiteVendaClienteBloqueado;

	/**
	 * This Double has no constructor default, unlike percentualMaximoDesconto, which starts at
	 * 0.0. Arithmetic on getSaldoInicial() must handle null before unboxing.
	 */
	@CampoAPI(nome = "SALDO_INICIAL", recebe = true)
	private Double saldoInicial;

	@CampoAPI(nome = "USA_SINCRONIA_PROD_IND", recebe = true)
	private Integer sincroniaProdutoInternet;

	@CampoAPI(nome = "TECLADO_ALPHANUMERICO", recebe = true)
	private Integer tecladoAlfanumerico;

	/**
	 * The field keeps its name as spelled, and its accessors getUsaCodgioPagamento and
	 * setUsaCodgioPagamento repeat that spelling. Renaming any one of them breaks callers that use
	 * the current names.
	 */
	@CampoAPI(nome = "USA_COD_PGTO", recebe = true)
	private Integer usaCodgioPagamento;

	@CampoAPI(nome = "USA_PDV", recebe = true)
	private Integer usaPdv;

	/**
	 * From this field down, every field is assigned in the constructor, so a new instance never
	 * returns null from these getters. A caller can still make them null by passing null to a
	 * setter.
	 */
	@CampoAPI(nome = "PRECO_ESP_VENDA_EXT", recebe = true)
	private Integer precoEspecialVenda;

	/**
	 * The constructor defaults this field to -1, the only negative default in the class. Any
	 * reader that treats it as a count must handle -1 before comparing it with real day values.
	 */
	@CampoAPI(nome = "DIAS_SINC_DT", recebe = true)
	private Integer minimoDiasSincronia;

	/**
	 * The constructor defaults this field to 30, one of the few defaults that is neither 0 nor 1.
	 */
	@CampoAPI(nome = "DIAS_HISTORICO", recebe = true)
	private Integer diasHistorico;

	@CampoAPI(nome = "PERMITE_EST_ONLINE", recebe = true)
	private Integer permiteEstoqueOnline;

	@CampoAPI(nome = "USA_DESCONTO_TOT_ORCAMENTO", recebe = true)
	private Integer descontoTotalHabilitado;

	@CampoAPI(nome = "USA_LIMITADOR_DE_DESCONTO", recebe = true)
	private Integer limitaDesconto;

	/**
	 * This Double starts at 0.0 in the constructor, so it can be unboxed on a new instance without
	 * a null check. The setter does not limit its range.
	 */
	@CampoAPI(nome = "PERC_DESCONTO_MAXIMO", recebe = true)
	private Double percentualMaximoDesconto;

	@CampoAPI(nome = "DESC_VIA_INSERCAO", recebe = true)
	private Integer descontoProdutoHabilitado;

	@CampoAPI(nome = "OTIMIZA_INSERT_PRODUTO", recebe = true)
	private Integer otimizaInsercaoProduto;

	@CampoAPI(nome = "MOSTRA_CUSTO_PRODUTO", recebe = true)
	private Integer mostraCustoProduto;

	@CampoAPI(nome = "VENDA_FRACIONADA", recebe = true)
	private Integer vendaFracionada;

	@CampoAPI(nome = "USA_PRECOESP_ATACADO", recebe = true)
	private Integer precoEspecialAtacado;

	@CampoAPI(nome = "USA_CONTROLE_PRECO_MIN", recebe = true)
	private Integer controlaPrecoMinimo;

	@CampoAPI(nome = "CARGA_COMPLETA_CLIENTES", recebe = true)
	private Integer cargaCompletaClientes;

	@CampoAPI(nome = "CARGA_COMPLETA_ORCAMENTOS", recebe = true)
	private Integer cargaCompletaOrcamentos;

	@CampoAPI(nome = "OCULTA_CONSULTA_PRECO_ESP", recebe = true)
	private Integer ocultaConsultaPrecoEspecial;

	@CampoAPI(nome = "CLIENTES_CONTROLA_TELEFONES", recebe = true)
	private Integer clientesControlaTelefones;

	@CampoAPI(nome = "USA_SINCRONIA_AUTOMATICA", recebe = true)
	private Integer sincroniaAutomaticaHabilitada;

	/**
	 * The constructor defaults this field to 300. The unit is not set anywhere in the shown code,
	 * so a caller must know what scale it expects.
	 */
	@CampoAPI(nome = "TEMPO_CICLO_SINCRONIA", recebe = true)
	private Integer tempoCicloSincronia;

	@CampoAPI(nome = "USA_NFE", recebe = true)
	private Integer utilizaNfe;

	@CampoAPI(nome = "USA_BOLETO", recebe = true)
	private Integer utilizaBoleto;

	@CampoAPI(nome = "USA_MSG_MANIFESTO", recebe = true)
	private Integer usaMensagemManifesto;

	@CampoAPI(nome = "USA_QTD_PROMOCIONAL", recebe = true)
	private Integer usaQuantidadePromocional;

	@CampoAPI(nome = "USA_ORCAMENTO_BALCAO", recebe = true)
	private Integer usaOrcamentoBalcao;

	@CampoAPI(nome = "CLIENTE_PADRAO", recebe = true)
	private Integer clientePadrao;

	@CampoAPI(nome = "PLANO_PADRAO", recebe = true)
	private Integer planoPadrao;

	/**
	 * Besides its constructor default of 0, this field has a getter that also returns 0 when a
	 * null has been set. A null value therefore never reaches callers.
	 */
	@CampoAPI(nome = "USA_CARTAO_ORCAMENTO", recebe = true)
	private Integer usaCartaoOrcamento;

	/**
	 * This field shares the null-to-0 getter behavior of usaCartaoOrcamento.
	 */
	@CampoAPI(nome = "PERM_SUP_DEL_ITEM", recebe = true)
	private Integer permSupDelItem;

	@CampoAPI(nome = "USA_CONFERENCIA_CARGA", recebe = true)
	private Integer usaConferenciaCarga;

	@CampoAPI(nome = "OCULTA_ESTOQUE_OPE", recebe = true)
	private Integer ocultaEstoqueOpe;

	@CampoAPI(nome = "RETIRA_ZERO_CODIGO", recebe = true)
	private Integer retiraZeroCodigo;

	@CampoAPI(nome = "CONTROLE_VALIDADE_OBRIGATORIO", recebe = true)
	private Integer controleValidadeObrigatorio;

	/**
	 * The constructor sets defaults in the order the fields are declared from precoEspecialVenda
	 * onward. The boxed locals valorZero and valorUm are each created once and shared by many
	 * fields. This is harmless because Integer is immutable, but callers should still compare
	 * values with equals rather than ==.
	 */
	public ConfiguracoesAdicionaisColetor() {
		// valorZero is boxed once and shared by every field defaulted to 0. The fields defaulted
		// to 1 use valorUm, declared later.
		Integer valorZero = 0;

		precoEspecialVenda = valorZero;
		// The default of -1 is written as a literal instead of through the shared locals, so it
		// gets its own boxed value.
		minimoDiasSincronia = -1;
		// Thirty is written as a literal default here, not through valorZero or valorUm.
		diasHistorico = 30;
		permiteEstoqueOnline = valorZero;
		descontoTotalHabilitado = valorZero;
		limitaDesconto = valorZero;
		// This Double default is written as 0.0d because valorZero is an Integer and cannot be
		// assigned to a Double field.
		percentualMaximoDesconto = 0.0d;
		descontoProdutoHabilitado = valorZero;
		otimizaInsercaoProduto = valorZero;
		mostraCustoProduto = valorZero;

		// valorUm is declared only here, after the first block of zero defaults. Every field set
		// to 1 is assigned below this line.
		Integer valorUm = 1;

		// vendaFracionada is the first field whose default is 1. The others set to 1 are
		// cargaCompletaClientes, cargaCompletaOrcamentos, usaOrcamentoBalcao and retiraZeroCodigo.
		vendaFracionada = valorUm;
		precoEspecialAtacado = valorZero;
		controlaPrecoMinimo = valorZero;
		// Both carga completa fields default to 1, so a new instance reports full loads for
		// clients and quotes until a setter changes them.
		cargaCompletaClientes = valorUm;
		cargaCompletaOrcamentos = valorUm;
		ocultaConsultaPrecoEspecial = valorZero;
		clientesControlaTelefones = valorZero;
		sincroniaAutomaticaHabilitada = valorZero;
		// 300 is the largest literal default in the constructor.
		tempoCicloSincronia = 300;
		utilizaNfe = valorZero;
		utilizaBoleto = valorZero;
		usaMensagemManifesto = valorZero;
		usaQuantidadePromocional = valorZero;
		// usaOrcamentoBalcao defaults to 1, unlike the other usa fields around it, which default
		// to 0.
		usaOrcamentoBalcao = valorUm;
		// clientePadrao and planoPadrao start at 0 rather than null. Any code that tests them for
		// null on a fresh instance never sees null.
		clientePadrao = valorZero;
		planoPadrao = valorZero;
		usaCartaoOrcamento = valorZero;
		permSupDelItem = valorZero;
		usaConferenciaCarga = valorZero;
		ocultaEstoqueOpe = valorZero;
		// retiraZeroCodigo defaults to 1, so it starts switched on, unlike the fields next to it.
		retiraZeroCodigo = valorUm;
		// controleValidadeObrigatorio is the last field assigned. Any new field added to the class
		// also needs a line here, or it will start as null.
		controleValidadeObrigatorio= valorZero;
	}

	/**
	 * Each getter and setter pair below reads or writes one field with no conversion. The
	 * exceptions are the two null-to-0 getters at the end and the two overrides.
	 */
	public Integer getControleValidadeObrigatorio() {
		return controleValidadeObrigatorio;
	}

	public void setControleValidadeObrigatorio(Integer controleValidadeObrigatorio) {
		this.controleValidadeObrigatorio = controleValidadeObrigatorio;
	}

	public Integer getRetiraZeroCodigo() {
		return retiraZeroCodigo;
	}

	public void setRetiraZeroCodigo(Integer retiraZeroCodigo) {
		this.retiraZeroCodigo = retiraZeroCodigo;
	}

	public Integer getOcultaEstoqueOpe() {
		return ocultaEstoqueOpe;
	}

	public void setOcultaEstoqueOpe(Integer ocultaEstoqueOpe) {
		this.ocultaEstoqueOpe = ocultaEstoqueOpe;
	}

	public Integer getUsaConferenciaCarga() {
		return usaConferenciaCarga;
	}

	public void setUsaConferenciaCarga(Integer usaConferenciaCarga) {
		this.usaConferenciaCarga = usaConferenciaCarga;
	}

	public Integer getPrecoEspecialVenda() {
		return precoEspecialVenda;
	}

	public void setPrecoEspecialVenda(Integer precoEspecialVenda) {
		this.precoEspecialVenda = precoEspecialVenda;
	}

	public Integer getPermiteVendaClienteBloqueado() {
		return permiteVendaClienteBloqueado;
	}

	public void setPermiteVendaClienteBloqueado(Integer permiteVendaClienteBloqueado) {
		this.permiteVendaClienteBloqueado = permiteVendaClienteBloqueado;
	}

	public Integer getPermiteEdicaoPreco() {
		return permiteEdicaoPreco;
	}

	public void setPermiteEdicaoPreco(Integer permiteEdicaoPreco) {
		this.permiteEdicaoPreco = permiteEdicaoPreco;
	}

	public Integer getCriacaoOrcamentoExigeSincronia() {
		return criacaoOrcamentoExigeSincronia;
	}

	public void setCriacaoOrcamentoExigeSincronia(Integer criacaoOrcamentoExigeSincronia) {
		this.criacaoOrcamentoExigeSincronia = criacaoOrcamentoExigeSincronia;
	}

	public Integer getMinimoDiasSincronia() {
		return minimoDiasSincronia;
	}

	public void setMinimoDiasSincronia(Integer minimoDiasSincronia) {
		this.minimoDiasSincronia = minimoDiasSincronia;
	}

	public Integer getFiltroPadraoOrcamento() {
		return filtroPadraoOrcamento;
	}

	public void setFiltroPadraoOrcamento(Integer filtroPadraoOrcamento) {
		this.filtroPadraoOrcamento = filtroPadraoOrcamento;
	}

	public Integer getFiltroPadraoCliente() {
		return filtroPadraoCliente;
	}

	public void setFiltroPadraoCliente(Integer filtroPadraoCliente) {
		this.filtroPadraoCliente = filtroPadraoCliente;
	}

	public Integer getFiltroPadraoProduto() {
		return filtroPadraoProduto;
	}

	public void setFiltroPadraoProduto(Integer filtroPadraoProduto) {
		this.filtroPadraoProduto = filtroPadraoProduto;
	}

	/**
	 * This getter returns the stored Double as is, which is null on a fresh instance.
	 */
	public Double getSaldoInicial() {
		return saldoInicial;
	}

	public void setSaldoInicial(Double saldoInicial) {
		this.saldoInicial = saldoInicial;
	}

	/**
	 * This getter returns 30 on a fresh instance, or whatever was last set, including null.
	 */
	public Integer getDiasHistorico() {
		return diasHistorico;
	}

	public void setDiasHistorico(Integer diasHistorico) {
		this.diasHistorico = diasHistorico;
	}

	public Integer getLogHabilitado() {
		return logHabilitado;
	}

	public void setLogHabilitado(Integer logHabilitado) {
		this.logHabilitado = logHabilitado;
	}

	public Integer getPermiteEstoqueOnline() {
		return permiteEstoqueOnline;
	}

	public void setPermiteEstoqueOnline(Integer permiteEstoqueOnline) {
		this.permiteEstoqueOnline = permiteEstoqueOnline;
	}

	public Integer getGps() {
		return gps;
	}

	public void setGps(Integer gps) {
		this.gps = gps;
	}

	public Integer getEstoqueOnlineAutomatico() {
		return estoqueOnlineAutomatico;
	}

	public void setEstoqueOnlineAutomatico(Integer estoqueOnlineAutomatico) {
		this.estoqueOnlineAutomatico = estoqueOnlineAutomatico;
	}

	public Integer getDescontoTotalHabilitado() {
		return descontoTotalHabilitado;
	}

	public void setDescontoTotalHabilitado(Integer descontoTotalHabilitado) {
		this.descontoTotalHabilitado = descontoTotalHabilitado;
	}

	public Integer getLimitaDesconto() {
		return limitaDesconto;
	}

	public void setLimitaDesconto(Integer limitaDesconto) {
		this.limitaDesconto = limitaDesconto;
	}

	public Double getPercentualMaximoDesconto() {
		return percentualMaximoDesconto;
	}

	public void setPercentualMaximoDesconto(Double percentualMaximoDesconto) {
		this.percentualMaximoDesconto = percentualMaximoDesconto;
	}

	public Integer getDescontoProdutoHabilitado() {
		return descontoProdutoHabilitado;
	}

	public void setDescontoProdutoHabilitado(Integer descontoProdutoHabilitado) {
		this.descontoProdutoHabilitado = descontoProdutoHabilitado;
	}

	public Integer getOtimizaInsercaoProduto() {
		return otimizaInsercaoProduto;
	}

	public void setOtimizaInsercaoProduto(Integer otimizaInsercaoProduto) {
		this.otimizaInsercaoProduto = otimizaInsercaoProduto;
	}

	public Integer getTecladoAlfanumerico() {
		return tecladoAlfanumerico;
	}

	public void setTecladoAlfanumerico(Integer tecladoAlfanumerico) {
		this.tecladoAlfanumerico = tecladoAlfanumerico;
	}

	public Integer getCompartilhaRelatorio() {
		return compartilhaRelatorio;
	}

	public void setCompartilhaRelatorio(Integer compartilhaRelatorio) {
		this.compartilhaRelatorio = compartilhaRelatorio;
	}

	public Integer getMostraCustoProduto() {
		return mostraCustoProduto;
	}

	public void setMostraCustoProduto(Integer mostraCustoProduto) {
		this.mostraCustoProduto = mostraCustoProduto;
	}

	public Integer getVendaFracionada() {
		return vendaFracionada;
	}

	public void setVendaFracionada(Integer vendaFracionada) {
		this.vendaFracionada = vendaFracionada;
	}

	/**
	 * This getter has no annotated field behind it, so the value is only what a setter has stored.
	 */
	public Integer getConfiguracaoAdicional() {
		return configuracaoAdicional;
	}

	public void setConfiguracaoAdicional(Integer configuracaoAdicional) {
		this.configuracaoAdicional = configuracaoAdicional;
	}

	public Integer getDataNascimentoObrigatoria() {
		return dataNascimentoObrigatoria;
	}

	public void setDataNascimentoObrigatoria(Integer dataNascimentoObrigatoria) {
		this.dataNascimentoObrigatoria = dataNascimentoObrigatoria;
	}

	public Integer getPrecoEspecialAtacado() {
		return precoEspecialAtacado;
	}

	public void setPrecoEspecialAtacado(Integer precoEspecialAtacado) {
		this.precoEspecialAtacado = precoEspecialAtacado;
	}

	public Integer getSincroniaProdutoInternet() {
		return sincroniaProdutoInternet;
	}

	public void setSincroniaProdutoInternet(Integer sincroniaProdutoInternet) {
		this.sincroniaProdutoInternet = sincroniaProdutoInternet;
	}

	public Integer getControlaPrecoMinimo() {
		return controlaPrecoMinimo;
	}

	public void setControlaPrecoMinimo(Integer controlaPrecoMinimo) {
		this.controlaPrecoMinimo = controlaPrecoMinimo;
	}

	public Integer getCargaCompletaClientes() {
		return cargaCompletaClientes;
	}

	public void setCargaCompletaClientes(Integer cargaCompletaClientes) {
		this.cargaCompletaClientes = cargaCompletaClientes;
	}

	public Integer getCargaCompletaOrcamentos() {
		return cargaCompletaOrcamentos;
	}

	public void setCargaCompletaOrcamentos(Integer cargaCompletaOrcamentos) {
		this.cargaCompletaOrcamentos = cargaCompletaOrcamentos;
	}

	public Integer getOcultaConsultaPrecoEspecial() {
		return ocultaConsultaPrecoEspecial;
	}

	public void setOcultaConsultaPrecoEspecial(Integer ocultaConsultaPrecoEspecial) {
		this.ocultaConsultaPrecoEspecial = ocultaConsultaPrecoEspecial;
	}

	/**
	 * This override always returns null, so an instance has no identifier. Code that keys or looks
	 * up beans by getIdentificador cannot tell two instances apart this way.
	 */
	@Override
	public Integer getIdentificador() {
		return null;
	}

	public Integer getClientesControlaTelefones() {
		return clientesControlaTelefones;
	}

	public void setClientesControlaTelefones(Integer clientesControlaTelefones) {
		this.clientesControlaTelefones = clientesControlaTelefones;
	}

	/**
	 * This override always returns Boolean.TRUE, regardless of any field's value.
	 */
	@Override
	public Boolean isHabilitado() {
		return true;
	}

	public Integer getSincroniaAutomaticaHabilitada() {
		return sincroniaAutomaticaHabilitada;
	}

	public void setSincroniaAutomaticaHabilitada(Integer sincroniaAutomaticaHabilitada) {
		this.sincroniaAutomaticaHabilitada = sincroniaAutomaticaHabilitada;
	}

	/**
	 * This getter returns 300 on a fresh instance. The setter accepts any value, including zero,
	 * negatives and null.
	 */
	public Integer getTempoCicloSincronia() {
		return tempoCicloSincronia;
	}

	public void setTempoCicloSincronia(Integer tempoCicloSincronia) {
		this.tempoCicloSincronia = tempoCicloSincronia;
	}

	public Integer getUtilizaNfe() {
		return utilizaNfe;
	}

	public void setUtilizaNfe(Integer utilizaNfe) {
		this.utilizaNfe = utilizaNfe;
	}

	public Integer getUtilizaBoleto() {
		return utilizaBoleto;
	}

	public void setUtilizaBoleto(Integer utilizaBoleto) {
		this.utilizaBoleto = utilizaBoleto;
	}

	public Integer getUsaMensagemManifesto() {
		return usaMensagemManifesto;
	}

	public void setUsaMensagemManifesto(Integer usaMensagemManifesto) {
		this.usaMensagemManifesto = usaMensagemManifesto;
	}

	public Integer getUsaQuantidadePromocional() {
		return usaQuantidadePromocional;
	}

	public void setUsaQuantidadePromocional(Integer usaQuantidadePromocional) {
		this.usaQuantidadePromocional = usaQuantidadePromocional;
	}

	public Integer getUsaPdv() {
		return usaPdv;
	}

	public void setUsaPdv(Integer usaPdv) {
		this.usaPdv = usaPdv;
	}

	public Integer getEscondeQuantidadeProduto() {
		return escondeQuantidadeProduto;
	}

	public void setEscondeQuantidadeProduto(Integer escondeQuantidadeProduto) {
		this.escondeQuantidadeProduto = escondeQuantidadeProduto;
	}

	public Integer getUsaCodgioPagamento() {
		return usaCodgioPagamento;
	}

	public void setUsaCodgioPagamento(Integer usaCodgioPagamento) {
		this.usaCodgioPagamento = usaCodgioPagamento;
	}

	public Integer getCodigoPagamento() {
		return codigoPagamento;
	}

	public void setCodigoPagamento(Integer codigoPagamento) {
		this.codigoPagamento = codigoPagamento;
	}

	public Integer getUsaOrcamentoBalcao() {
		return usaOrcamentoBalcao;
	}

	public void setUsaOrcamentoBalcao(Integer usaOrcamentoBalcao) {
		this.usaOrcamentoBalcao = usaOrcamentoBalcao;
	}

	public Integer getClientePadrao() {
		return clientePadrao;
	}

	public void setClientePadrao(Integer clientePadrao) {
		this.clientePadrao = clientePadrao;
	}

	public Integer getPlanoPadrao() {
		return planoPadrao;
	}

	public void setPlanoPadrao(Integer planoPadrao) {
		this.planoPadrao = planoPadrao;
	}

	/**
	 * Unlike most getters here, this one never returns null.
	 */
	public Integer getUsaCartaoOrcamento() {
		// A null stored through the setter is reported as 0. Callers can unbox the result safely,
		// but they cannot tell an explicit 0 apart from an unset value.
		if(usaCartaoOrcamento == null) {
			return 0;
		}
		return usaCartaoOrcamento;
	}

	public void setUsaCartaoOrcamento(Integer usaCartaoOrcamento) {
		this.usaCartaoOrcamento = usaCartaoOrcamento;
	}

	/**
	 * This getter mirrors getUsaCartaoOrcamento. It gives back the stored value, or 0 when the
	 * field is null.
	 */
	public Integer getPermSupDelItem() {
		// The null check makes the getter return 0 after setPermSupDelItem(null), so unboxing the
		// result never throws.
		if(permSupDelItem == null) {
			return 0;
		}
		return permSupDelItem;
	}

	/**
	 * The setter stores null as is. Only the getter turns a null into 0.
	 */
	public void setPermSupDelItem(Integer permSupDelItem) {
		this.permSupDelItem = permSupDelItem;
	}
}
