/*
 * Enumerates the three conference states, with no behaviour of its own.
 */
package br.com.mellero.coletor.enumerador;

public enum StatusConferencia {
    PARCIAL,
    COMPLETA,
    VAZIA
}
