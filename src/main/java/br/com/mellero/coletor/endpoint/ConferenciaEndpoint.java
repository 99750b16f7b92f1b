/*
 * Serves the Conferencia bean: receive reads conferencia_cega and send goes to coleta_cega, both
 * under one GET method string. The list key is CONFERENCIAS, the name is conferencia, and both
 * counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Conferencia;

public class ConferenciaEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/conferencia_cega";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    /**
     * ConferenciaExcluiEndpoint uses the same bean, key and name, and differs only in paths that
     * carry an _exclui suffix.
     */
    @Override
    public String getUrlEnvio() {
        return "/coleta_cega";
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    public String getNomeListaJson() {
        return "CONFERENCIAS";
    }

    @Override
    public String getNome() {
        return "conferencia";
    }

    @Override
    public Class getClasse() {
        return Conferencia.class;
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
