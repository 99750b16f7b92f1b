/*
 * Describes the ColetaValidade bean with POST, the upper-case list key ITENS_COLETA_VALIDADE and
 * the name coletaValidade. The receive counter flag is true. No partial-receive or counter path is
 * set.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.ColetaValidade;

public class ColetaValidadeEndpoint implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/coleta_produto_validade";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return null;
    }

    /**
     * The send path is plural ("coletas_...") and the receive path is singular, so they are two
     * distinct routes rather than one shared path.
     */
    @Override
    public String getUrlEnvio() {
        return "/coletas_produto_validade";
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getNomeListaJson() {
        return "ITENS_COLETA_VALIDADE";
    }

    @Override
    public String getNome() {
        return "coletaValidade";
    }

    @Override
    public Class getClasse() {
        return ColetaValidade.class;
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
