/*
 * Ties the ColetaMestre bean to one path used for receive and send, with POST. The list key and
 * the name are both "coleta". The receive counter flag is true, the partial flag is false, and
 * there is no partial-receive or counter path.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ColetaMestre;

public class ColetaEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/coleta";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/coleta";
    }

    /**
     * One method string covers both paths, because the class has only this one getter for it.
     */
    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getNomeListaJson() {
        return "coleta";
    }

    @Override
    public String getNome() {
        return "coleta";
    }

    @Override
    public Class getClasse() {
        return ColetaMestre.class;
    }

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
