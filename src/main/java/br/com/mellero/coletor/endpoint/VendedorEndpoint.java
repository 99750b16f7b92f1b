/*
 * Reads Vendedor beans from the vendedores path with GET, using "vendedores" for the path, list
 * key and name alike. No partial-receive or counter path is set, and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Vendedor;

public class VendedorEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/vendedores";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    /**
     * Null, so this endpoint defines no path for sending Vendedor data, only one for reading it.
     */
    @Override
    public String getUrlEnvio() {
        return null;
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    public String getNomeListaJson() {
        return "vendedores";
    }

    @Override
    public String getNome() {
        return "vendedores";
    }

    @Override
    public Class getClasse() {
        return Vendedor.class;
    }

    @Override
    public Boolean getPossuiContadorRecebimento() {
        return false;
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
