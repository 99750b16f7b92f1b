package br.com.mellero.nfe.parametro;

/**
 * Códigos IBGE das unidades federativas, como aparecem nos dois primeiros dígitos da chave de
 * acesso da NF-e.
 */
public enum UF {

    RO("11"), AC("12"), AM("13"), RR("14"), PA("15"), AP("16"), TO("17"),
    MA("21"), PI("22"), CE("23"), RN("24"), PB("25"), PE("26"), AL("27"), SE("28"), BA("29"),
    MG("31"), ES("32"), RJ("33"), SP("35"),
    PR("41"), SC("42"), RS("43"),
    MS("50"), MT("51"), GO("52"), DF("53");

    private final String codigoIbge;

    UF(String codigoIbge) {
        this.codigoIbge = codigoIbge;
    }

    /**
     * Retorna a sigla da UF do código IBGE informado, ou null se o código não existir.
     */
    public static String getSigla(String codigoIbge) {
        for (UF uf : values()) {
            if (uf.codigoIbge.equals(codigoIbge)) {
                return uf.name();
            }
        }
        return null;
    }
}
