package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;

/**
 * Resposta do comando ChipDirect
 * 
 */
public class SaidaComandoChipDirect {
	
	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Resposta do cartão */
	private byte[] respostaCartao;
	
	/**
	 * Indica o resultado da operação
	 * 
	 * @return CodigosRetorno
	 */
	public CodigosRetorno obtemResultadoOperacao() {
		return resultadoOperacao;
	}
	
	/**
	 * Indica a resposta do cartão
	 * 
	 * @return byte[]
	 */
	public byte[] obtemRespostaCartao() {
		// Returns the stored array itself, not a copy, so writing into it changes what later
		// callers see. Null until informaRespostaCartao is called.
		return respostaCartao;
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
	 * Informa a resposta do cartão
	 * 
	 * @param respostaCartao Resposta do cartão
	 */
	public void informaRespostaCartao(byte[] respostaCartao) {
		// The array is kept by reference and no copy is made.
		this.respostaCartao = respostaCartao;
	}
}
