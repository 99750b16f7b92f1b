package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;

/**
 * Resposta do comando GoOnChip
 * 
 */
public class SaidaComandoGoOnChip {
	
	/** Resultado do processamento */
	private ResultadoProcessamentoEMV resultadoProcessamentoEMV;
	
	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Verificação de assinatura no papel */
	private boolean deveColetarAssinaturaPapel;
	
	/** Modo da captura do PIN */
	private ModoCapturaPIN modoCapturaPIN;
	
	/** Verificação de portador no dispositivo */
	private boolean verificacaoPortadorDispositivo;
	
	/** PIN criptografado */
	private byte[] pinCriptografado;
	
	/** Key Serial Number */
	private byte[] ksn;
	
	/** Dados EMV do cartão */
	private byte[] dadosEMV;
	
	/**
	 * Indica o resultado da operação
	 * 
	 * @return CodigosRetorno
	 */
	public CodigosRetorno obtemResultadoOperacao() {
		return resultadoOperacao;
	}
	
	/**
	 * Indica o resultado do processamento EMV
	 * 
	 * @return ResultadoProcessamentoEMV
	 */
	public ResultadoProcessamentoEMV obtemResultadoProcessamentoEMV() {
		// Null until informaResultadoProcessamentoEMV is called. This class sets no defaults.
		return resultadoProcessamentoEMV;
	}

	/**
	 * Indica se a assinatura deve ser coletada em papel
	 * 
	 * @return deveColetarAssinaturaPapel
	 */
	public boolean deveColetarAssinaturaPapel() {
		// This is a primitive boolean, so it is false until informaDeveColetarAssinatura(true) is
		// called. An unset value therefore reads as no paper signature needed.
		return deveColetarAssinaturaPapel;
	}

	/**
	 * Indica o modo de captura do PIN
	 * 
	 * @return ModoCapturaPIN
	 */
	public ModoCapturaPIN obtemModoCapturaPIN() {
		// Null until informaModoCapturaPIN is called, so callers must handle null as well as the
		// three enum values.
		return modoCapturaPIN;
	}
	
	/**
	 * Indica se o portador foi verificado
	 * 
	 * @return boolean
	 */
	public boolean verificacaoPortadorDispositivo() {
		// Also a primitive boolean, so it reads false until informaVerificacaoPortadorDispositivo
		// is called.
		return verificacaoPortadorDispositivo;
	}

	/**
	 * Indica o PIN criptografado
	 * 
	 * @return byte[]
	 */
	public byte[] obtemPinCriptografado() {
		// Returns the stored array by reference, not a copy.
		return pinCriptografado;
	}

	/**
	 * Indica o KSN
	 * 
	 * @return byte[]
	 */
	public byte[] obtemKsn() {
		// Spelled obtemKsn here, while the other output classes use obtemKSN.
		return ksn;
	}

	/**
	 * Indica os dados EMV do cartão
	 * 
	 * @return byte[]
	 */
	public byte[] obtemDadosEMV() {
		return dadosEMV;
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
	 * Informa o resultado do processamento EMV
	 * 
	 * @param resultadoProcessamentoEMV
	 */
	public void informaResultadoProcessamentoEMV(
			ResultadoProcessamentoEMV resultadoProcessamentoEMV) {
		this.resultadoProcessamentoEMV = resultadoProcessamentoEMV;
	}

	/**
	 * Informa se a assinatura deve ser coletada em papel
	 * 
	 * @param deveColetarAssinatura
	 */
	public void informaDeveColetarAssinatura(boolean deveColetarAssinatura) {
		// This sets the field read by deveColetarAssinaturaPapel, although the setter name omits
		// "Papel".
		this.deveColetarAssinaturaPapel = deveColetarAssinatura;
	}

	/**
	 * Informa o modo de captura do PIN
	 * 
	 * @param modoCapturaPIN
	 */
	public void informaModoCapturaPIN(ModoCapturaPIN modoCapturaPIN) {
		this.modoCapturaPIN = modoCapturaPIN;
	}
	
	/**
	 * Informa o PIN criptografado
	 * 
	 * @param pinCriptografado
	 */
	public void informaPinCriptografado(byte[] pinCriptografado) {
		this.pinCriptografado = pinCriptografado;
	}

	/**
	 * Informa o KSN
	 * 
	 * @param ksn
	 */
	public void informaKsn(byte[] ksn) {
		this.ksn = ksn;
	}

	/**
	 * Informa os dados EMV
	 * 
	 * @param dadosEMV
	 */
	public void informaDadosEMV(byte[] dadosEMV) {
		this.dadosEMV = dadosEMV;
	}

	/**
	 * Informa se o portador foi verificado
	 * 
	 * @param verificacaoPortadorDispositivo
	 */
	public void informaVerificacaoPortadorDispositivo(
			boolean verificacaoPortadorDispositivo) {
		this.verificacaoPortadorDispositivo = verificacaoPortadorDispositivo;
	}

	/**
	 * Possíveis resultados do processamento EMV
	 * 
	 */
	public static enum ResultadoProcessamentoEMV {
		
		/** Transação aprovada offline */
		TRANSACAO_APROVADA_OFFLINE,
		
		/** Transação negada offline */
		TRANSACAO_NEGADA_OFFLINE,
		
		/** Requer aprovação online */
		TRANSACAO_REQUER_APROVACAO_ONLINE
	}
	
	/**
	 * Modos de captura do PIN
	 * 
	 */
	public static enum ModoCapturaPIN {
		
		/** PIN não capturado */
		PIN_NAO_CAPTURADO,
		
		/** PIN verificado <code>offline</code> */
		PIN_VERIFICADO_OFFLINE,
		
		/** PIN deve ser validado <code>online</code> */
		PIN_DEVE_SER_VERIFICADO_ONLINE		
	}
}
