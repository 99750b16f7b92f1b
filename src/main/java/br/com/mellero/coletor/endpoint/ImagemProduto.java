/*
 * Sets only the produtoimagem receive path with GET and the name "imagem do produto". The list
 * key, bean class, send, partial and counter path all return null, and both counter flags are
 * false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;

public class ImagemProduto implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/produtoimagem";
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

    /**
     * Null here, while BuscaCNPJEndpoint returns the empty string for this getter, so a check
     * against just one of those values will not treat both alike.
     */
    @Override
    public String getNomeListaJson() {
        return null;
    }

    @Override
    public String getNome() {
        return "imagem do produto";
    }

    @Override
    public Class getClasse() {
        return null;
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
