/*
 * Enumerates the five outcomes a conference reading can end in, with no behaviour attached.
 */
package br.com.mellero.coletor.enumerador;

public enum StatusLeituraConferencia {
    ASSOCIADO_CODIGO,
    ASSOCIADO_FORNECEDOR,
    LOCALIZADO_TBLPRODUTO_NAO_LOCALIZADO_NF,
    LOCALIZADO_NF_NAO_LOCALIZADO_TBLPRODUTO,
    NAO_LOCALIZADO_TBLPRODUTO_NAO_LOCALIZADO_NF
}
