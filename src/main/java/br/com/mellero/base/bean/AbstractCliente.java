package br.com.mellero.base.bean;

/**
 * O que as regras de ClienteServico leem de um cliente: tipo (atacadista) e endereço.
 */
public abstract class AbstractCliente extends AbstractBean {

    public abstract Integer getAtacadista();

    public abstract String getEndereco();

    public abstract String getNumeroEndereco();

    public abstract String getComplementoEndereco();

    public abstract String getBairro();

    public abstract String getCidade();

    public abstract String getUf();
}
