package br.com.talrezo.alvonia.bibliotecapinpad.definicoes;

/**
 * Teclas do teclado PIN virtual. Cada uma precisa de um botão no mapa de teclas
 * (TecladoPINVirtual.validaMapaTeclas).
 */
public enum IdentificacaoTeclaPIN {

	TECLA_0,
	TECLA_1,
	TECLA_2,
	TECLA_3,
	TECLA_4,
	TECLA_5,
	TECLA_6,
	TECLA_7,
	TECLA_8,
	TECLA_9,

	/** Tecla "Confirma" */
	TECLA_CONFIRMA,

	/** Tecla "Cancela" */
	TECLA_CANCELA,

	/** Tecla "Volta" (apaga o último dígito) */
	TECLA_VOLTA
}
