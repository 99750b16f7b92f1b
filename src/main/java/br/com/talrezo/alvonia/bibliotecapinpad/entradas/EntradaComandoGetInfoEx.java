package br.com.talrezo.alvonia.bibliotecapinpad.entradas;

/**
 * Entrada do comando GetInfoEx
 * 
 */
public class EntradaComandoGetInfoEx {

	/**
	 * Tipo da informação requisitada
	 *
	 */
	public static enum TipoInfo {

		/** Informações gerais do pinpad (SaidaComandoGetInfo) */
		INFO_GERAL,

		/** Versão das tabelas EMV carregadas */
		INFO_VERSAO_TABELAS_EMV,

		/** Mapa de chaves Master Key DES para PIN */
		INFO_KEYMAP_MKDES_PIN,

		/** Mapa de chaves Master Key 3DES para PIN */
		INFO_KEYMAP_MK3DES_PIN,

		/** Mapa de chaves Master Key DES para dados */
		INFO_KEYMAP_MKDES_DATA,

		/** Mapa de chaves Master Key 3DES para dados */
		INFO_KEYMAP_MK3DES_DATA,

		/** Mapa de chaves DUKPT DES para PIN */
		INFO_KEYMAP_DUKPTDES_PIN,

		/** Mapa de chaves DUKPT 3DES para PIN */
		INFO_KEYMAP_DUKPT3DES_PIN,

		/** Mapa de chaves DUKPT 3DES para dados */
		INFO_KEYMAP_DUKPT3DES_DATA
	}
}
