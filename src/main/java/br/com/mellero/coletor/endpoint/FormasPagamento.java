/*
 * Reads FormaPagamento beans from formas_pgto with GET; the list key matches that path exactly.
 * There is no send, partial or counter path, and the name contains spaces.
 */
package br.com.mellero.coletor.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.coletor.bean.FormaPagamento;

public class FormasPagamento implements Endpoint {

    @Override
    public String getUrlRecebimento() {
        return "/formas_pgto";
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
        return "formas_pgto";
    }

    @Override
    public String getNome() {
        return "formas de pagamento";
    }

    @Override
    public Class getClasse() {
        return FormaPagamento.class;
    }

    /**
     * The receive counter flag is true while getUrlContador returns null, so this class gives no
     * separate counter path.
     */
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
