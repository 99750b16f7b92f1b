/*
 * Reuses the ConferenciaValidade bean on the conferidos_validade path for receive and send, with
 * POST. The list key is ITENS_CONFERIDOS_VALIDADE and the name is conferidosValidade. The receive
 * counter flag is true and the partial one is false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ConferenciaValidade;

public class ConferidosValidadeEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/conferidos_validade";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/conferidos_validade";
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getNomeListaJson() {
        return "ITENS_CONFERIDOS_VALIDADE";
    }

    @Override
    public String getNome() {
        return "conferidosValidade";
    }

    /**
     * This is the same bean class as in ConferenciaValidadeEndpoint, so a change to that bean
     * touches both endpoints.
     */
    @Override
    public Class getClasse() {
        return ConferenciaValidade.class;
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
