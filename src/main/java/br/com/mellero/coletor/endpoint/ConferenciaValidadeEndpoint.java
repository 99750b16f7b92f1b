/*
 * Uses busca_produto_validade for both receive and send of the ConferenciaValidade bean, with GET.
 * The list key is CONFERENCIAS_VALIDADE and the name is conferenciaValidade. No partial or counter
 * path is set, and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ConferenciaValidade;

public class ConferenciaValidadeEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/busca_produto_validade";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/busca_produto_validade";
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    public String getNomeListaJson() {
        return "CONFERENCIAS_VALIDADE";
    }

    @Override
    public String getNome() {
        return "conferenciaValidade";
    }

    /**
     * ConferidosValidadeEndpoint returns this same bean class, but with other paths, POST, and a
     * true receive counter flag.
     */
    @Override
    public Class getClasse() {
        return ConferenciaValidade.class;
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
