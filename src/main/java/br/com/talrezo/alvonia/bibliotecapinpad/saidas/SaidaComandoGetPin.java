package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;

/**
 * Resposta do comando GetPin
 * 
 */
public class SaidaComandoGetPin {

	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;

	/** PIN criptografado */
	private byte[] pinCriptografado;

	/** Key Serial Number */
	private byte[] ksn;

	/**
	 * Indica o resultado da operação
	 * 
	 * @return CodigosRetorno
	 */
	public CodigosRetorno obtemResultadoOperacao() {
		return resultadoOperacao;
	}
	
	/**
	 * Indica o PIN criptografado
	 * 
	 * @return byte[]
	 */
	public byte[] obtemPinCriptografado() {
		// Returns the stored encrypted PIN array itself, not a copy. Null until
		// informaPinCriptografado is called.
		return pinCriptografado;
	}

	/**
	 * Indica o KSN
	 * 
	 * @return byte[]
	 */
	public byte[] obtemKSN() {
		// The KSN array is shared with the caller that set it, since no copy is made.
		return ksn;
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
	 * @param KSN
	 */
	public void informaKSN(byte[] KSN) {
		this.ksn = KSN;
	}
}
