/*
 * Reads the ConfiguracoesAdicionaisColetor bean from the config path with GET. No send,
 * partial-receive or counter path is set. The list key is "config", and both counter flags are
 * false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;

public class ConfiguracoesColetor implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/config";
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
        return "config";
    }

    /**
     * The name holds the non-ASCII letters ç and õ, so the source must be compiled with a matching
     * encoding to keep them intact.
     */
    @Override
    public String getNome() {
        return "configurações adicionais";
    }

    @Override
    public Class getClasse() {
        return ConfiguracoesAdicionaisColetor.class;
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
