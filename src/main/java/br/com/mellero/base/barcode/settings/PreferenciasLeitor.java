package br.com.mellero.base.barcode.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Leitura das configurações do leitor de código de barras, guardadas nas preferências padrão
 * (os valores iniciais são gravados pela atividade principal).
 */
public class PreferenciasLeitor {

    static final String LARGURA_RETICULO = "barcode_brw";
    static final String ALTURA_RETICULO = "barcode_brh";
    static final String VERIFICA_TAMANHO = "barcode_ebsc";
    static final String LARGURA_MINIMA = "barcode_mbw";
    static final String ATRASA_RESULTADO = "barcode_dlbr";
    static final String TEMPO_CONFIRMACAO = "ctias";
    static final String TAMANHO_PREVIEW = "rcpvs";
    static final String TAMANHO_FOTO = "rcpts";

    private PreferenciasLeitor() {
    }

    static SharedPreferences get(Context contexto) {
        return PreferenceManager.getDefaultSharedPreferences(contexto.getApplicationContext());
    }

    /**
     * Largura do retículo em % da largura da visualização.
     */
    public static int getLarguraReticulo(Context contexto) {
        return get(contexto).getInt(LARGURA_RETICULO, 95);
    }

    /**
     * Altura do retículo em % da altura da visualização.
     */
    public static int getAlturaReticulo(Context contexto) {
        return get(contexto).getInt(ALTURA_RETICULO, 80);
    }

    public static boolean getVerificaTamanho(Context contexto) {
        return get(contexto).getBoolean(VERIFICA_TAMANHO, false);
    }

    /**
     * Largura mínima do código em % da largura do retículo (só com a verificação de tamanho).
     */
    public static int getLarguraMinima(Context contexto) {
        return get(contexto).getInt(LARGURA_MINIMA, 50);
    }

    public static boolean getAtrasaResultado(Context contexto) {
        return get(contexto).getBoolean(ATRASA_RESULTADO, false);
    }

    /**
     * Tempo (ms) que o código precisa ficar no retículo antes de ser aceito, quando o resultado
     * é atrasado.
     */
    public static int getTempoConfirmacao(Context contexto) {
        return get(contexto).getInt(TEMPO_CONFIRMACAO, 1500);
    }

    /**
     * Tamanho de visualização desejado, {largura, altura}, do texto "LARGURAxALTURA".
     */
    public static int[] getTamanhoPreview(Context contexto) {
        return converteTamanho(get(contexto).getString(TAMANHO_PREVIEW, "640x480"));
    }

    public static int[] getTamanhoFoto(Context contexto) {
        return converteTamanho(get(contexto).getString(TAMANHO_FOTO, "640x480"));
    }

    /**
     * Retorna null quando o texto não está no formato "LARGURAxALTURA".
     */
    static int[] converteTamanho(String texto) {
        if (texto == null || !texto.trim().matches("\\d{2,5}x\\d{2,5}")) {
            return null;
        }
        String[] partes = texto.trim().split("x");
        return new int[]{Integer.parseInt(partes[0]), Integer.parseInt(partes[1])};
    }
}
