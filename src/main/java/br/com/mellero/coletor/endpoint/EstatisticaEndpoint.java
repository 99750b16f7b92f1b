/*
 * Reads EstatisticaProduto beans from produtos_coletor_estatistica with GET. No send,
 * partial-receive or counter path is set, and both counter flags are false.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.EstatisticaProduto;

public class EstatisticaEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/produtos_coletor_estatistica";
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
     * The list key "Movimentos" is capitalised and shares no text with the name "estatistica", so
     * it cannot be derived from getNome or from the path.
     */
    @Override
    public String getNomeListaJson() {
        return "Movimentos";
    }

    @Override
    public String getNome() {
        return "estatistica";
    }

    @Override
    public Class getClasse() {
        return EstatisticaProduto.class;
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
