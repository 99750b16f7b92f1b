package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;

/**
 * Resposta do comando FinishChip
 * 
 */
public class SaidaComandoFinishChip {
	
	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Indica se a transação EMV foi aprovada ou não */
	private boolean transacaoAprovada;
	
	/** TAG 9F5B <code>Issuer Script Results</code> */
	private byte[] issuerScriptsResults;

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
	 * Indica se a transação foi aprovada
	 * 
	 * @return transacaoAprovada
	 */
	public boolean transacaoAprovada() {
		// This is a primitive boolean, so it reads false until informaTransacaoAprovada(true) is
		// called. An unset result cannot be told apart from a declined one.
		return transacaoAprovada;
	}

	/**
	 * Indica os dados EMV
	 * 
	 * @return byte[]
	 */
	public byte[] obtemDadosEMV() {
		// The EMV data array is shared with whoever set it, since no copy is made.
		return dadosEMV;
	}

	/**
	 * Indica o valor da TAG 9F5B <code>Issuer Script Results</code>
	 * 
	 * @return byte[]
	 */
	public byte[] obtemIssuerScriptsResults() {
		// Holds the value of tag 9F5B exactly as passed in, and null when it was never set.
		return issuerScriptsResults;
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
	 * Informa se a transação foi aprovada
	 * 
	 * @param transacaoAprovada
	 */
	public void informaTransacaoAprovada(boolean transacaoAprovada) {
		this.transacaoAprovada = transacaoAprovada;
	}

	/**
	 * Informa os dados EMV do cartão
	 * 
	 * @param dadosEMV
	 */
	public void informaDadosEMV(byte[] dadosEMV) {
		this.dadosEMV = dadosEMV;
	}

	/**
	 * Informa o valor da TAG 9F5B <code>Issuer Script Results</code>
	 * 
	 * @param issuerScriptsResults
	 */
	public void informaIssuerScriptsResults(byte[] issuerScriptsResults) {
		this.issuerScriptsResults = issuerScriptsResults;
	}
}
