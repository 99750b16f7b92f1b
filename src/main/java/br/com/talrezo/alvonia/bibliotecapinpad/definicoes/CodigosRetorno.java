package br.com.talrezo.alvonia.bibliotecapinpad.definicoes;

/**
 * Resultado das operações da Biblioteca Pinpad, informado nas respostas dos comandos.
 */
public enum CodigosRetorno {

	/** Operação concluída com sucesso */
	OK
}
