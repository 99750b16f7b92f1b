package br.com.mellero.nfe.util;

public class XmlUtil {

    /**
     * Dígito verificador da chave de acesso (módulo 11, pesos de 2 a 9 a partir da direita).
     *
     * @param chave os 43 primeiros dígitos da chave de acesso
     */
    public static String gerarCodigoVerificador(String chave) {
        int soma = 0;
        int peso = 2;
        for (int i = chave.length() - 1; i >= 0; i--) {
            soma += Character.getNumericValue(chave.charAt(i)) * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        return resto < 2 ? "0" : String.valueOf(11 - resto);
    }
}
