/*
 * Sends ColetaMestre data to orcamento_coleta with POST; the receive and partial-receive paths are
 * null. The list key is null too, and the name matches the send path text.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ColetaMestre;

public class OrcamentoEndpoint implements Endpoint {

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
        return "/orcamento_coleta";
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getNomeListaJson() {
        return null;
    }

    @Override
    public String getNome() {
        return "orcamento_coleta";
    }

    @Override
    public Class getClasse() {
        return ColetaMestre.class;
    }

    /**
     * True even though getUrlRecebimento returns null and getUrlContador gives no path.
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
