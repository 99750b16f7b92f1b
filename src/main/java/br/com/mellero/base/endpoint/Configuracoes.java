package br.com.mellero.base.endpoint;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.base.bean.ConfiguracoesAdicionais;

/**
 * Configurações gerais do servidor (lista "config"). Recebimento apenas, sem caminho parcial e
 * sem contador.
 */
public class Configuracoes implements Endpoint {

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

    @Override
    public String getNome() {
        return "configurações";
    }

    @Override
    public Class getClasse() {
        return ConfiguracoesAdicionais.class;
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
