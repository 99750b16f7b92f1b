/*
 * String constants for the status labels a collection can carry, kept as text.
 */
package br.com.mellero.coletor.enumerador;

public class StatusColeta {
    public static final String EM_EDICAO = "EM EDIÇÃO";
    public static final String ENVIO_PENDENTE = "ENVIO PENDENTE";
    public static final String EXPORTADA = "EXPORTADA";
}
