package br.com.mellero.base.impressao.l400;

/**
 * Impressora interna de terminais L400. Este aplicativo usa só o aviso de conexão.
 */
public class PrinterManager {

    public interface PrinterManagerListener {

        void onServiceConnected();
    }
}
