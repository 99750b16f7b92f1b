/*
 * Sends ColetaMestre data to gera_conferencia_cega with POST; the receive and partial-receive
 * paths are null. The list key is "notas", and the name "coleta" is the same one ColetaEndpoint
 * returns.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ColetaMestre;

public class RecebimentoNotaFiscalEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return null;
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/gera_conferencia_cega";
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getNomeListaJson() {
        return "notas";
    }

    @Override
    public String getNome() {
        return "coleta";
    }

    @Override
    public Class getClasse() {
        return ColetaMestre.class;
    }

    /**
     * True although getUrlRecebimento returns null and no counter path is set.
     */
    @Override
    public Boolean getPossuiContadorRecebimento() {
        return true;
    }

    @Override
    public Boolean getPossuiContadorRecebimentoParcial() {
        return false;
    }

    @Override
    public String getUrlContador() {
        return null;
    }

}
