package br.com.mellero.base.api;

/**
 * Um recurso da API: caminhos de recebimento e envio, método HTTP, nome da lista no JSON e a
 * classe do bean que ela carrega.
 */
public interface Endpoint {

    String getUrlRecebimento();

    String getUrlRecebimentoParcial();

    String getUrlEnvio();

    String getRequestMethod();

    String getNomeListaJson();

    String getNome();

    Class getClasse();

    Boolean getPossuiContadorRecebimento();

    Boolean getPossuiContadorRecebimentoParcial();

    String getUrlContador();
}
