package br.com.mellero.base.util;

import android.widget.TextView;

import com.blackcat.currencyedittext.CurrencyEditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversões de valores para exibição (padrão brasileiro) e para a API, e os adaptadores que o
 * data binding usa nos campos numéricos.
 */
public class Conversor {

    /** Tag do campo que exibe o valor como moeda, sem o símbolo: "1.234,56". */
    public static final String TAG_MOEDA = "moeda";
    /** Tag do campo que exibe o valor como moeda com o símbolo: "R$ 1.234,56". */
    public static final String TAG_MOEDA_PREFIXO = "moedaPrefixo";

    private static final Locale BRASIL = new Locale("pt", "BR");
    private static final String PREFIXO_MOEDA = "R$ ";

    private static final String FORMATO_DATA = "dd/MM/yyyy";
    private static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm:ss";
    private static final String FORMATO_HORA = "HH:mm:ss";
    private static final String FORMATO_DATA_API = "yyyy-MM-dd";
    private static final String FORMATO_DATA_HORA_API = "yyyy-MM-dd HH:mm:ss";

    /** Formatos aceitos na leitura de datas, do mais completo ao mais simples. */
    private static final String[] FORMATOS_LEITURA = {FORMATO_DATA_HORA_API, "yyyy-MM-dd'T'HH:mm:ss",
            FORMATO_DATA_HORA, "dd/MM/yyyy HH:mm", FORMATO_DATA_API, FORMATO_DATA};

    /**
     * Escreve o valor no campo conforme a sua tag: moeda (TAG_MOEDA), moeda com símbolo
     * (TAG_MOEDA_PREFIXO) ou quantidade. Um campo de moeda (CurrencyEditText) recebe sempre o
     * valor em reais. O texto só é trocado quando o valor muda, para não disparar de novo o
     * binding inverso.
     */
    public static void setDouble(TextView campo, double valor) {
        if (campo.getText() != null && campo.getText().length() > 0 && getDouble(campo) == valor) {
            return;
        }
        Object tag = campo.getTag();
        String texto;
        if (TAG_MOEDA_PREFIXO.equals(tag) || campo instanceof CurrencyEditText) {
            texto = doubleToReal(valor, true);
        } else if (TAG_MOEDA.equals(tag)) {
            texto = doubleToReal(valor, false);
        } else {
            texto = doubleToQuantidade(valor, 3);
        }
        campo.setText(texto);
    }

    /**
     * Lê o valor do campo, com ou sem símbolo de moeda; vazio vale 0.
     */
    public static double getDouble(TextView campo) {
        Double valor = realToDouble(campo.getText() == null ? null : campo.getText().toString());
        return valor == null ? 0d : valor;
    }

    public static void setInteger(TextView campo, Integer valor) {
        campo.setText(String.valueOf(valor == null ? 0 : valor));
    }

    /**
     * Valor em reais com duas casas: "1.234,56", ou "R$ 1.234,56" com prefixo. Nulo vale 0.
     */
    public static String doubleToReal(Double valor, boolean comPrefixo) {
        String texto = getFormato("#,##0.00", BRASIL).format(valor == null ? 0d : valor);
        return comPrefixo ? PREFIXO_MOEDA + texto : texto;
    }

    /**
     * Valor com o número fixo de casas: no padrão brasileiro ("1.234,50") ou, sem ele, no
     * formato de programa, sem agrupamento e com ponto ("1234.50").
     */
    public static String doubleToString(Double valor, boolean formatoBrasileiro, int casas) {
        StringBuilder padrao = new StringBuilder(formatoBrasileiro ? "#,##0" : "0");
        if (casas > 0) {
            padrao.append('.');
            for (int i = 0; i < casas; i++) {
                padrao.append('0');
            }
        }
        return getFormato(padrao.toString(), formatoBrasileiro ? BRASIL : Locale.US).format(valor == null ? 0d : valor);
    }

    /**
     * Quantidade no padrão brasileiro com até "casas" decimais, sem zeros à direita: 10 dá
     * "10", 1234.5 dá "1.234,5".
     */
    public static String doubleToQuantidade(Double valor, int casas) {
        DecimalFormat formato = getFormato("#,##0", BRASIL);
        formato.setMaximumFractionDigits(casas);
        return formato.format(valor == null ? 0d : valor);
    }

    /**
     * Lê um valor no padrão brasileiro ("R$ 1.234,56", "1.234,5", "-3,2"); texto vazio dá null.
     */
    public static Double realToDouble(String texto) {
        if (texto == null) {
            return null;
        }
        String numero = texto.replaceAll("[^0-9,\\-]", "").replace(',', '.');
        if (numero.isEmpty() || numero.equals("-")) {
            return null;
        }
        try {
            return Double.valueOf(numero);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getSomenteNumeros(String texto) {
        return texto == null ? "" : texto.replaceAll("[^0-9]", "");
    }

    /**
     * Máscara de CPF (000.000.000-00) ou CNPJ (00.000.000/0000-00); outro tamanho volta como veio.
     */
    public static String formataCadastro(String cadastro) {
        String numeros = getSomenteNumeros(cadastro);
        if (numeros.length() == 11) {
            return numeros.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
        }
        if (numeros.length() == 14) {
            return numeros.replaceFirst("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})", "$1.$2.$3/$4-$5");
        }
        return cadastro;
    }

    /**
     * Máscara de telefone com DDD: (51) 99999-9999 ou (51) 3333-4444; outro tamanho volta como veio.
     */
    public static String formataTelefone(String telefone) {
        String numeros = getSomenteNumeros(telefone);
        if (numeros.length() == 11) {
            return numeros.replaceFirst("(\\d{2})(\\d{5})(\\d{4})", "($1) $2-$3");
        }
        if (numeros.length() == 10) {
            return numeros.replaceFirst("(\\d{2})(\\d{4})(\\d{4})", "($1) $2-$3");
        }
        return telefone;
    }

    /**
     * Máscara de CEP (00000-000); outro tamanho volta como veio.
     */
    public static String formataCep(String cep) {
        String numeros = getSomenteNumeros(cep);
        if (numeros.length() == 8) {
            return numeros.substring(0, 5) + "-" + numeros.substring(5);
        }
        return cep;
    }

    public static boolean validaCnpj(String cnpj) {
        return Util.validaCNPJ(cnpj);
    }

    /**
     * Endereço em uma linha, "Rua X, 123 - Sala 2 - Centro", pulando as partes vazias.
     */
    public static String getEnderecoCompilado(String endereco, String numero, String complemento, String bairro) {
        StringBuilder texto = new StringBuilder(vazioSeNulo(endereco));
        if (!vazioSeNulo(numero).isEmpty()) {
            texto.append(texto.length() > 0 ? ", " : "").append(numero.trim());
        }
        for (String parte : new String[]{complemento, bairro}) {
            if (!vazioSeNulo(parte).isEmpty()) {
                texto.append(texto.length() > 0 ? " - " : "").append(parte.trim());
            }
        }
        return texto.toString();
    }

    /**
     * Lê uma data no formato da API ("yyyy-MM-dd HH:mm:ss", com ou sem hora) ou no de exibição
     * ("dd/MM/yyyy HH:mm:ss", com ou sem hora); null quando não é uma data.
     */
    public static Date getData(String texto) {
        if (texto == null) {
            return null;
        }
        for (String padrao : FORMATOS_LEITURA) {
            SimpleDateFormat formato = new SimpleDateFormat(padrao, BRASIL);
            formato.setLenient(false);
            try {
                return formato.parse(texto.trim());
            } catch (ParseException e) {
                // tenta o próximo formato
            }
        }
        return null;
    }

    public static String getDataFormatada(Date data) {
        return new SimpleDateFormat(FORMATO_DATA, BRASIL).format(data);
    }

    public static String getDataHoraFormatada(Date data) {
        return new SimpleDateFormat(FORMATO_DATA_HORA, BRASIL).format(data);
    }

    public static String getHoraSegundosFormatada(Date data) {
        return new SimpleDateFormat(FORMATO_HORA, BRASIL).format(data);
    }

    /**
     * Data e hora no formato da API: "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDataHoraFormatadaAPI(Date data) {
        return new SimpleDateFormat(FORMATO_DATA_HORA_API, BRASIL).format(data);
    }

    /**
     * Converte uma data de exibição para o formato da API: "31/12/2024 08:30:00" dá
     * "2024-12-31 08:30:00" e "31/12/2024" dá "2024-12-31". Texto que não é data volta como veio.
     */
    public static String getDataFormatoAPI(String dataExibicao) {
        Date data = getData(dataExibicao);
        if (data == null) {
            return dataExibicao;
        }
        return dataExibicao.trim().length() > FORMATO_DATA.length() ? getDataHoraFormatadaAPI(data)
                : new SimpleDateFormat(FORMATO_DATA_API, BRASIL).format(data);
    }

    /**
     * Só a data (dd/MM/yyyy) de uma data e hora em qualquer dos formatos lidos por getData.
     */
    public static String getDataSemHora(String dataHora) {
        Date data = getData(dataHora);
        if (data == null) {
            return dataHora == null ? "" : dataHora.split(" ")[0];
        }
        return getDataFormatada(data);
    }

    private static DecimalFormat getFormato(String padrao, Locale local) {
        DecimalFormat formato = new DecimalFormat(padrao, DecimalFormatSymbols.getInstance(local));
        formato.setRoundingMode(RoundingMode.HALF_UP);
        return formato;
    }

    private static String vazioSeNulo(String texto) {
        return texto == null ? "" : texto.trim();
    }
}
