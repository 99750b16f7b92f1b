/*
 * Reads the Dashboard bean from the dashboard path with GET, using "dashboard" as both list key
 * and name. There is no send, partial-receive or counter path, and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Dashboard;

public class DashboardEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/dashboard";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    /**
     * Null here, unlike the receive path, so this endpoint defines only a path to read from.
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
        return "dashboard";
    }

    @Override
    public String getNome() {
        return "dashboard";
    }

    @Override
    public Class getClasse() {
        return Dashboard.class;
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
