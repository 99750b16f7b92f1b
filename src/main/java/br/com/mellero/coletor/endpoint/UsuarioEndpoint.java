/*
 * Reads Usuario beans from usuarios_coleta with GET, using "usuarios" as both list key and name.
 * No send, partial-receive or counter path is set, and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Usuario;

public class UsuarioEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        // The path text usuarios_coleta differs from the list key usuarios, so neither one can be
        // built from the other.
        return "/usuarios_coleta";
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
        return "usuarios";
    }

    @Override
    public String getNome() {
        return "usuarios";
    }

    @Override
    public Class getClasse() {
        return Usuario.class;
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
