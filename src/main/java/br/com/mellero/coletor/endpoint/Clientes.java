/*
 * Sets three distinct paths for the Cliente bean: full receive, partial receive under a sincroniza
 * prefix, and send. The method is GET, and "clientes" serves as both the list key and the name.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Cliente;

public class Clientes implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/clientes";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return "/sincroniza/clientes";
    }

    @Override
    public String getUrlEnvio() {
        return "/cliente";
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    public String getNomeListaJson() {
        return "clientes";
    }

    @Override
    public String getNome() {
        return "clientes";
    }

    @Override
    public Class getClasse() {
        return Cliente.class;
    }

    /**
     * Both counter flags are true here, yet getUrlContador still returns null.
     */
    @Override
    public Boolean getPossuiContadorRecebimento() {
        return true;
    }

    @Override
    public Boolean getPossuiContadorRecebimentoParcial() {
        return true;
    }

    @Override
    public String getUrlContador() {
        return null;
    }

}
