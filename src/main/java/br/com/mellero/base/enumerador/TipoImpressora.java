/*
 * Integer codes for printer connection types. The private constructor prevents instances.
 */
package br.com.mellero.base.enumerador;

/**
 * Meio de conexão da impressora.
 */
public final class TipoImpressora {

    public static final Integer IP = 1;
    public static final Integer BLUETOOTH = 2;
    public static final Integer L400 = 3;

    private TipoImpressora() {
    }
}
