package br.com.mellero.base.impressao;

/**
 * Documento a visualizar ou imprimir.
 */
public enum TipoImpressao {

    ORCAMENTO,
    CARGA
}
