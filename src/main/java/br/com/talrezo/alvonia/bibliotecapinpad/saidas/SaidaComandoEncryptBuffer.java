package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;

/**
 * Resposta do comando EncryptBuffer
 * 
 */
public class SaidaComandoEncryptBuffer {
	
	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Dados criptografados */
	private byte[] dadosCriptografados;
	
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
	 * Indica os dados criptografados
	 * 
	 * @return byte[]
	 */
	public byte[] obtemDadosCriptografados() {
		// Returns the stored array, not a copy, so a caller that modifies it alters this object.
		return dadosCriptografados;
	}
	
	/**
	 * Indica o KSN
	 * 
	 * @return byte[]
	 */
	public byte[] obtemKSN() {
		// Null until informaKSN is called. The same array that was passed in is returned.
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
	 * Informa os dados criptografados
	 * 
	 * @param dadosCriptografados
	 */
	public void informaDadosCriptografados(byte[] dadosCriptografados) {
		// Stored by reference and no copy is made.
		this.dadosCriptografados = dadosCriptografados;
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
