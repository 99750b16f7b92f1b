package br.com.talrezo.alvonia.bibliotecapinpad.entradas;

/**
 * Entrada do comando GetCard
 * 
 */
public class EntradaComandoGetCard {

	/**
	 * Lista de registros da tabela AID, devolvida em SaidaComandoGetCard.InformacaoTabelaAID
	 *
	 */
	public static class ListaRegistrosAID {
	}
}
