package br.com.mellero.base.bean;

/**
 * Configurações adicionais recebidas do servidor (lista "config").
 */
public class ConfiguracoesAdicionais extends AbstractBean {

    @Override
    public Integer getIdentificador() {
        return null;
    }

    @Override
    public Boolean isHabilitado() {
        return true;
    }
}
