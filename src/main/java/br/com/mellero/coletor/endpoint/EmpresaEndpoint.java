/*
 * Reads the Empresa bean from the empresa path with GET, using "empresa" as both list key and
 * name. No send, partial-receive or counter path is set, and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Empresa;

public class EmpresaEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/empresa";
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
        return "empresa";
    }

    @Override
    public String getNome() {
        return "empresa";
    }

    /**
     * This is the only member here whose value is a type rather than a string or a flag.
     */
    @Override
    public Class getClasse() {
        return Empresa.class;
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
