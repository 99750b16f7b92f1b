/*
 * Maps the ConferenciaCarga bean to one path that serves both receive and send, with GET. The JSON
 * list key is upper case and the name is lower case. No partial-receive or counter path is set,
 * and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ConferenciaCarga;

public class CargaConferenciaEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/conferencia_carga";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    /**
     * This repeats the string in getUrlRecebimento, so editing one path leaves the other at its
     * old value.
     */
    @Override
    public String getUrlEnvio() {
        return "/conferencia_carga";
    }

    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    public String getNomeListaJson() {
        return "CONFERENCIA_CARGA";
    }

    @Override
    public String getNome() {
        return "carga";
    }

    @Override
    public Class getClasse() {
        return ConferenciaCarga.class;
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
