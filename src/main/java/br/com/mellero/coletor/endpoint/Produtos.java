/*
 * Reads Produto beans with GET from a full receive path and a partial one under a sincroniza
 * prefix. There is no send path, and "produtos" serves as both list key and name.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.Produto;

public class Produtos implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/produtos_coletor";
    }

    @Override
    public String getUrlRecebimentoParcial() {
        return "/sincroniza/produtos_coletor";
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
        return "produtos";
    }

    @Override
    public String getNome() {
        return "produtos";
    }

    @Override
    public Class getClasse() {
        return Produto.class;
    }

    @Override
    public Boolean getPossuiContadorRecebimento() {
        return true;
    }

    /**
     * False although a partial receive path is set; only the full receive counter flag is true
     * here.
     */
    @Override
    public Boolean getPossuiContadorRecebimentoParcial() {
        return false;
    }

    @Override
    public String getUrlContador() {
        return null;
    }

}
