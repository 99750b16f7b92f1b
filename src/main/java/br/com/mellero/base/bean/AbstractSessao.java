/*
 * Interface through which shared code asks the app for printer and digital-certificate settings.
 * Every method takes a Context so each implementation can read from whatever store it uses. The
 * certificate validity is the only value with a setter; everything else is read-only here.
 */
package br.com.mellero.base.bean;

import android.content.Context;

/**
 * Configurações de impressão e de certificado que cada aplicativo guarda à sua maneira.
 */
public interface AbstractSessao {

    String getIpImpressora(Context context);

    String getPortaImpressora(Context context);

    void setValidadeCertificadoDigital(Context context, String validade);

    String getValidadeCertificadoDigital(Context context);

    Integer getDiasAviso(Context context);

    String getNomeImpressoraBluetooth(Context context);

    Boolean getPossuiGuilhotina(Context context);

    Integer getTamanhoImpressao(Context context);

    Integer getTipoImpressora(Context context);

    Integer getEspacamentoLinhasFinalCupom(Context context);

    Boolean getImprimirComprovanteInternoSitef(Context context);

    Boolean getImprimirComprovanteClienteSitef(Context context);

    String getMacImpressora(Context context);
}
