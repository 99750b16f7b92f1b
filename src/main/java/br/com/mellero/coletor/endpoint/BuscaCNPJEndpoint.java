/*
 * Fixed answers for one Endpoint: a single receive path read with GET, and no partial-receive,
 * send or counter path. There is no bean class, and both counter flags are false. Every value is a
 * literal, so each call returns the same result.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;

public class BuscaCNPJEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/consulta_cadastro_sefaz";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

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
        return "";
    }

    @Override
    public String getNome() {
        return "";
    }

    /**
     * Returns null for the bean class, while getNomeListaJson and getNome return the empty string
     * rather than null.
     */
    @Override
    public Class getClasse() {
        return null;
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
