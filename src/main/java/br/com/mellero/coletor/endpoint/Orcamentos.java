/*
 * Handles the Orcamento bean: receive reads the plural orcamentos path and send goes to the
 * singular orcamento path, under one GET method string. The list key ORCAMENTOS is upper case, and
 * the receive counter flag is true.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Orcamento;

public class Orcamentos implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/orcamentos";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    @Override
    public String getUrlEnvio() {
        return "/orcamento";
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    public String getNomeListaJson() {
        return "ORCAMENTOS";
    }

    /**
     * The name carries ç, so it is not the plain-ASCII spelling used in the paths and the list
     * key.
     */
    @Override
    public String getNome() {
        return "orçamentos";
    }

    @Override
    public Class getClasse() {
        return Orcamento.class;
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
