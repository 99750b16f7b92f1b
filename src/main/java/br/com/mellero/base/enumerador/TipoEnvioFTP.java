package br.com.mellero.base.enumerador;

/**
 * O que é enviado por FTP; cada tipo vai para a sua pasta no servidor.
 */
public enum TipoEnvioFTP {

    LOG_ERRO("logs"),
    BACKUP("backups");

    private final String pasta;

    TipoEnvioFTP(String pasta) {
        this.pasta = pasta;
    }

    public String getPasta() {
        return pasta;
    }
}
