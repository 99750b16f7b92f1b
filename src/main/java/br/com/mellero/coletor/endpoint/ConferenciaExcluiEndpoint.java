/*
 * Gives the Conferencia bean the conferencia_cega and coleta_cega paths with an _exclui suffix
 * added. The method is GET, with list key CONFERENCIAS and name conferencia, all as in
 * ConferenciaEndpoint.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Conferencia;

public class ConferenciaExcluiEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/conferencia_cega_exclui";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/coleta_cega_exclui";
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    /**
     * This key is the same as in ConferenciaEndpoint, so the key alone does not tell the two
     * classes apart; only their paths do.
     */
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
