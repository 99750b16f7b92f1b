package br.com.talrezo.alvonia.bibliotecapinpad.saidas;

import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.CodigosRetorno;

/**
 * Resposta do comando CheckEvent
 * 
 */
public class SaidaComandoCheckEvent {
	
	/** Resultado da operação */
	private CodigosRetorno resultadoOperacao;
	
	/** Evento ocorrido */
	private EventoOcorrido eventoOcorrido;
	
	/** Dados do cartão lido na trilha magnética */
	private SaidaComandoGetCard.DadosCartao dadosCartao;
	
	/**
	 * Indica o resultado da operação
	 * 
	 * @return CodigosRetorno
	 */
	public CodigosRetorno obtemResultadoOperacao() {
		// Null until informaResultadoOperacao is called. This class sets no defaults, so every
		// field reads null until a setter runs.
		return resultadoOperacao;
	}
	
	/**
	 * Indica o evento ocorrido
	 * 
	 * @return EventoOcorrido
	 */
	public EventoOcorrido obtemEventoOcorrido() {
		// Null until set. The field comments tie dadosCartao to the magnetic stripe, which matches
		// the CARTAO_MAG_LIDO event.
		return eventoOcorrido;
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
	 * Informa o evento ocorrido
	 * 
	 * @param eventoOcorrido Evento ocorrido
	 */
	public void informaEventoOcorrido(EventoOcorrido eventoOcorrido) {
		this.eventoOcorrido = eventoOcorrido;
	}

	/**
	 * Indica os dados da Tarja Magnética
	 * 
	 * @return DadosCartao
	 */
	public SaidaComandoGetCard.DadosCartao obtemDadosCartao() {
		// This field starts null, unlike SaidaComandoGetCard, which starts with an empty
		// DadosCartao, so callers must check for null before reading card data.
		return dadosCartao;
	}

	/**
	 * Informa os dados do cartão
	 * 
	 * @param dadosCartao
	 */
	public void informaDadosCartao(SaidaComandoGetCard.DadosCartao dadosCartao) {
		// The reference is stored as given, so later changes to that object are visible through
		// obtemDadosCartao.
		this.dadosCartao = dadosCartao;
	}

	/**
	 * Tipos de eventos ocorridos possíveis
	 * 
	 */
	public static enum EventoOcorrido {
		
		/** Indica que a tecla ok foi pressionada */
		TECLA_OK_PRESSIONADA,
		
		/** Indica que a tecla seta para cima foi pressionada */
		TECLA_SETA_CIMA_PRESSIONADA,
		
		/** Indica que a tecla seta para baixo foi pressionada */
		TECLA_SETA_BAIX0_PRESSIONADA,
		
		/** Indica que a tecla F1 foi pressionada */
		TECLA_F1_PRESSIONADA,
		
		/** Indica que a tecla F2 foi pressionada */
		TECLA_F2_PRESSIONADA,
		
		/** Indica que a tecla F3 foi pressionada */
		TECLA_F3_PRESSIONADA,
		
		/** Indica que a tecla F4 foi pressionada */
		TECLA_F4_PRESSIONADA,
		
		/** Indica que a tecla limpa foi pressionada */
		TECLA_LIMPA_PRESSIONADA,
		
		/** Indica que a tecla cancela foi pressionada */
		TECLA_CANCELA_PRESSIONADA,
		
		/** Indica que a tarja do cartão magnético foi lida */
		CARTAO_MAG_LIDO, 
		
		/** Indica que o cartão ICC foi removido */
		CARTAO_ICC_REMOVIDO,
		
		/** Indica que o cartão ICC foi inserido. OBS: Necessário repassar EntradaComandoStartChip */
		CARTAO_ICC_INSERIDO, 
		
		/** Indica que o leitor de cartão CTLS detectou um cartão. OBS: Necessário repassar EntradaComandoActivateQPBOC ou EntradaComandoActivatePayWave, 
		 * quando o tipo de cartão reconhecido for <code>EMV_SEM_CONTATO</code> e também <b>NÃO</b> repassar nenhum destes comandos quando o tipo de cartão reconhecido for
		 * <code>TARJA_SEM_CONTATO</code> */
		CARTAO_CTLS_DETECTADO,
		
		/** Indica que o leitor de cartão CTLS não detectou nenhum cartão */
		CARTAO_CTLS_NAO_DETECTADO
	}
}
