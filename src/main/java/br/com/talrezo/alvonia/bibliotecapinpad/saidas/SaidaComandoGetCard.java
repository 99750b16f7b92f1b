package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;
import br.com.talrezo.alvonia.bibliotecapinpad.entradas.EntradaComandoGetCard;

import java.util.Date;
import java.util.List;

/**
 * Resposta do comando GetCard
 * 
 */
public class SaidaComandoGetCard {

	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Tipo do cartão que foi lido */
	private TipoCartaoLido tipoCartaoLido;
	
	/** Status última leitura do chip */
	private StatusUltimaLeituraChip statusUltimaLeituraChip;
	
	/** Informações da tabela AID */
	private List<InformacaoTabelaAID> informacaoTabelaAIDs;

	/** Dados EMV do cartão */
	private byte[] dadosEMV;
	
	/** Tipo de dispositivo selecionado pelo leitor de cartão CTLS */
	private TipoDispositivoCtls tipoDispositivoCtls;
	
	/** Dados do cartão */
	private DadosCartao dadosCartao = new DadosCartao();
	
	/**
	 * Indica o resultado da operação
	 * 
	 * @return CodigosRetorno
	 */
	public CodigosRetorno obtemResultadoOperacao() {
		// Null until informaResultadoOperacao is called.
		return resultadoOperacao;
	}

	/**
	 * Indica o tipo de cartão lido
	 * 
	 * @return TipoCartaoLido
	 */
	public TipoCartaoLido obtemTipoCartaoLido() {
		return tipoCartaoLido;
	}

	/**
	 * Indica o status da última leitura do chip
	 * 
	 * @return StatusUltimaLeituraChip
	 */
	public StatusUltimaLeituraChip obtemStatusUltimaLeituraChip() {
		// Null until set. ERRO_PASSIVEL_FALLBACK means GetCard supplied data for a fallback, so
		// the caller checks obtemTipoCartaoLido before using the card data.
		return statusUltimaLeituraChip;
	}

	/**
	 * Indica os dados do cartão
	 * 
	 * @return DadosCartao
	 */
	public DadosCartao obtemDadosCartao() {
		// The field starts as an empty DadosCartao, so this returns null only after
		// informaDadosCartao(null). An unfilled instance has null strings, zero numbers and a null
		// date.
		return dadosCartao;
	}

	/**
	 * Indica as informações da tabela AID
	 * 
	 * @return List
	 */
	public List<InformacaoTabelaAID> obtemInformacaoTabelaAIDs() {
		// Null until informaInformacaoTabelaAIDs is called. The list is the caller's own instance,
		// not a copy, so changes made either side are shared.
		return informacaoTabelaAIDs;
	}

	/**
	 * Indica os dados cartão EMV
	 * 
	 * @return byte[]
	 */
	public byte[] obtemDadosEMV() {
		return dadosEMV;
	}

	/**
	 * Indica o tipo de dispositivo CTLS escolhido 
	 * 
	 * @return TipoDispositivoCtls
	 */
	public TipoDispositivoCtls obtemTipoDispositivoCtls() {
		return tipoDispositivoCtls;
	}

	/**
	 * Informa o resultado da operação
	 * 
	 * @param resultadoOperacao Resultado da operação
	 */
	public void informaResultadoOperacao(CodigosRetorno resultadoOperacao) {
		this.resultadoOperacao = resultadoOperacao;
	}

	/**
	 * Informa o tipo de cartão lido
	 * 
	 * @param tipoCartaoLido
	 */
	public void informaTipoCartaoLido(TipoCartaoLido tipoCartaoLido) {
		this.tipoCartaoLido = tipoCartaoLido;
	}

	/**
	 * Informa o status da útima leitura do chip
	 * 
	 * @param statusUltimaLeituraChip
	 */
	public void informaStatusUltimaLeituraChip(StatusUltimaLeituraChip statusUltimaLeituraChip) {
		this.statusUltimaLeituraChip = statusUltimaLeituraChip;
	}

	/**
	 * Informa os dados do cartão
	 * 
	 * @param dadosCartao
	 */
	public void informaDadosCartao(DadosCartao dadosCartao) {
		// Replaces the default empty instance. Passing null makes obtemDadosCartao return null.
		this.dadosCartao = dadosCartao;
	}

	/**
	 * Informa as informações da tabela AID
	 * 
	 * @param informacaoTabelaAIDs
	 */
	public void informaInformacaoTabelaAIDs(List<InformacaoTabelaAID> informacaoTabelaAIDs) {
		this.informacaoTabelaAIDs = informacaoTabelaAIDs;
	}

	/**
	 * Informa os dados cartão EMV
	 * 
	 * @param dadosEMV
	 */
	public void informaDadosEMV(byte[] dadosEMV) {
		this.dadosEMV = dadosEMV;
	}

	/**
	 * Informa o tipo de dispositivo CTLS escolhido
	 * 
	 * @param tipoDispositivoCtls
	 */
	public void informaTipoDispositivoCtls(TipoDispositivoCtls tipoDispositivoCtls) {
		this.tipoDispositivoCtls = tipoDispositivoCtls;
	}

	/**
	 * Possíveis tipos de cartões lidos após a chamada ao método GetCard
	 *
	 */
	public static enum TipoCartaoLido {		
		
		/** Cartão magnético lido */
		MAGNETICO,
		
		/** Cartão com MSD e ICC lido */
		EMV_COM_CONTATO,
		
		/** Tarja magnética lida com leitor de cartão <b>CTLS</b>*/
		TARJA_SEM_CONTATO,
		
		/** Cartão com <b>qPBOC</b> ou <b>payWave</b> lido */
		EMV_SEM_CONTATO
	}
	
	/**
	 * Status última leitura do chip
	 * 
	 */
	public static enum StatusUltimaLeituraChip {
		
		/** Leitura foi bem sucedida */
		BEM_SUCEDIDA,
		
		/** Última leitura não foi bem sucedida. O método GetCard forneceu dados para implementar mecanismo de <b>fallback</b> OBS: Verificar o card type lido */
		ERRO_PASSIVEL_FALLBACK,
		
		/** Aplicação não suportada ou estado do cartão inválido */
		APLICACAO_NAO_SUPORTADA
	}
	
	/**
	 * Dados do cartão de crédito/débito 
	 * 
	 */
	public static class DadosCartao {

		/** Número primário da conta <b>(PAN)</b> */
		private String pan;
		
		/** Número de sequência do PAN */
		private int panSequenceNumber;

		/** Trilha 1 do cartão */
		private String trilha1;
		
		/** Trilha 2 do cartão */
		private String trilha2;
		
		/** Trilha 3 do cartão */
		private String trilha3;
		
		/** Nome do portador do cartão */
		private String nomePortador;

		/** Nome da aplicação */
		private String nomeAplicacao;
		
		/** Código do país do emissor do cartão */
		private int issuerCountryCode;
		
		/** Data de vencimento do cartão */
		private Date dataVencimento;

		/**
		 * Indica o PAN
		 * 
		 * @return String
		 */
		public String obtemPan() {
			return pan;
		}

		/**
		 * Indica o número de sequência do PAN
		 * 
		 * @return int
		 */
		public int obtemPanSequenceNumber() {
			// The field is a primitive int, so it is zero until set, and an unset value cannot be
			// told apart from a reported zero.
			return panSequenceNumber;
		}

		/**
		 * Indica a trilha 1 do cartão
		 * 
		 * @return String
		 */
		public String obtemTrilha1() {
			return trilha1;
		}

		/**
		 * Indica a trilha 2 do cartão
		 * 
		 * @return String
		 */
		public String obtemTrilha2() {
			return trilha2;
		}

		/**
		 * Indica a trilha 3 do cartão
		 * 
		 * @return String
		 */
		public String obtemTrilha3() {
			return trilha3;
		}
		
		/**
		 * Indica o nome do portador do cartão
		 * 
		 * @return String
		 */
		public String obtemNomePortador() {
			return nomePortador;
		}
		
		/**
		 * Indica o nome da aplicação
		 * 
		 * @return String
		 */
		public String obtemNomeAplicacao() {
			return nomeAplicacao;
		}
		
		/**
		 * Indica o código do país do emissor
		 * 
		 * @return int
		 */
		public int obtemIssuerCountryCode() {
			// Also a primitive int, so it is zero until informaIssuerCountryCode is called.
			return issuerCountryCode;
		}
		
		/**
		 * Indica a data de vencimento
		 * 
		 * @return Date
		 */
		public Date obtemDataVencimento() {
			// Returns the stored Date itself. Date is mutable, so changing the returned object
			// changes the expiry held here.
			return dataVencimento;
		}
		
		/**
		 * Informa o PAN
		 * 
		 * @param pan
		 */
		public void informaPan(String pan) {
			this.pan = pan;
		}

		/**
		 * Informa o número de sequência do PAN
		 * 
		 * @param panSequenceNumber
		 */
		public void informaPanSequenceNumber(int panSequenceNumber) {
			this.panSequenceNumber = panSequenceNumber;
		}

		/**
		 * Informa a trilha 1 do cartão
		 * 
		 * @param trilha1
		 */
		public void informaTrilha1(String trilha1) {
			this.trilha1 = trilha1;
		}

		/**
		 * Informa a trilha 2 do cartão
		 * 
		 * @param trilha2
		 */
		public void informaTrilha2(String trilha2) {
			this.trilha2 = trilha2;
		}

		/**
		 * Informa a trilha 3 do cartão
		 * 
		 * @param trilha3
		 */
		public void informaTrilha3(String trilha3) {
			this.trilha3 = trilha3;
		}

		/**
		 * Informa o nome do portador do cartão
		 * 
		 * @param nomePortador
		 */
		public void informaNomePortador(String nomePortador) {
			this.nomePortador = nomePortador;
		}

		/**
		 * Informa o nome da aplicação
		 * 
		 * @param nomeAplicacao
		 */
		public void informaNomeAplicacao(String nomeAplicacao) {
			this.nomeAplicacao = nomeAplicacao;
		}

		/**
		 * Informa o código do país do emissor
		 * 
		 * @param issuerCountryCode
		 */
		public void informaIssuerCountryCode(int issuerCountryCode) {
			this.issuerCountryCode = issuerCountryCode;
		}

		/**
		 * Informa a data de vencimento
		 * 
		 * @param dataVencimento
		 */
		public void informaDataVencimento(Date dataVencimento) {
			// Kept by reference, so later changes to the passed Date show up through
			// obtemDataVencimento.
			this.dataVencimento = dataVencimento;
		}
	}
	
	/**
	 * Tipos de dispositivos possíveis após a chamada ao método GetCard
	 * 
	 */
	public static enum TipoDispositivoCtls {
		
		/** Cartão selecionado como dispositivo CTLS */
		CARTAO,
		
		/** Telefone móvel selecionado como dispositivo CTLS */
		TELEFONE_MOVEL,
		
		/** Chaveiro selecionado como dispositivo CTLS */
		CHAVEIRO,
		
		/** Relógio selecionado como dispositivo CTLS */
		RELOGIO,
		
		/** Etiqueta móvel selecionada como dispositivo CTLS */
		ETIQUETA_MOVEL,
		
		/** Pulseira selecionada como dispositivo CTLS */
		PULSEIRA,
		
		/** Capa do telefone móvel selecionada como dispositivo CTLS */
		CAPA_TELEFONE,
		
		/** <code>Tablet</code> selecionado como dispositivo CTLS */
		TABLET
	}
	
	
	/**
	 * Informação parcial da tabela de aplicações
	 *
	 */
	public static class InformacaoTabelaAID {
		
		/** Lista dos registros AID */
		private EntradaComandoGetCard.ListaRegistrosAID listaRegistrosAID;
		
		/** Tipo de aplicação AID */
		private int tipoAplicacao;
		
		/**
		 * Indica a lista de registros AID
		 * 
		 * @return ListaRegistrosAID
		 */
		public EntradaComandoGetCard.ListaRegistrosAID obtemListaRegistrosAID() {
			// Null until informaListaRegistrosAID is called. The list object is held by reference.
			return listaRegistrosAID;
		}
		
		/**
		 * Informa a lista de registros AID
		 * 
		 * @param lista
		 */
		public void informaListaRegistrosAID(EntradaComandoGetCard.ListaRegistrosAID lista) {
			listaRegistrosAID = lista;
		}
		
		/**
		 * Informa o tipo de aplicação
		 * 
		 * @param tipoAplicacao
		 */
		public void informaTipoAplicacao(int tipoAplicacao) {
			this.tipoAplicacao = tipoAplicacao;
		}
		
		/**
		 * Indica o tipo de aplicação
		 * 
		 * @return int
		 */
		public int obtemTipoAplicacao() {
			// Zero until informaTipoAplicacao is called, because the field is a primitive int.
			return tipoAplicacao;
		}
	}
}
