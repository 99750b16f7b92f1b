/*
 * Each constant bundles what one API resource needs: a fetch path, a send path, the HTTP method,
 * the JSON list key and a label for messages. Only ORCAMENTOS and CLIENTES have both paths.
 * CANCELA_ORCAMENTO has only a send path, and the rest have only a fetch path. The list key is
 * null for CANCELA_ORCAMENTO and HORA. The keys keep their exact casing, for example upper-case
 * ORCAMENTOS next to lower-case clientes.
 */
package br.com.mellero.coletor.api;

/**
 * Recursos da API usados diretamente pelo aplicativo: caminho de recebimento, caminho de envio,
 * método HTTP do recebimento, nome da lista no JSON e nome exibido ao usuário.
 */
public enum Endpoint {

    ORCAMENTOS("/orcamentos", "/orcamento", "GET", "ORCAMENTOS", "orçamentos"),
    CLIENTES("/clientes", "/cliente", "GET", "clientes", "clientes"),
    CANCELA_ORCAMENTO(null, "/cancela_orcamento", "POST", null, "cancelamento de orçamentos"),
    PRODUTOS("/produtos_coletor", null, "GET", "produtos", "produtos"),
    USUARIOS("/usuarios_coleta", null, "GET", "usuarios", "usuários"),
    DASHBOARD("/dashboard", null, "GET", "dashboard", "dashboard"),
    HORA("/hora", null, "GET", null, "hora do servidor"),
    /**
     * Named in mixed case, unlike the other constants; name() and valueOf() use it exactly as
     * written.
     */
    Estatistica("/produtos_coletor_estatistica", null, "GET", "Movimentos", "estatística");

    private final String urlRecebimento;
    private final String urlEnvio;
    private final String requestMethod;
    private final String nomeListaJson;
    private final String nome;

    Endpoint(String urlRecebimento, String urlEnvio, String requestMethod, String nomeListaJson, String nome) {
        this.urlRecebimento = urlRecebimento;
        this.urlEnvio = urlEnvio;
        this.requestMethod = requestMethod;
        this.nomeListaJson = nomeListaJson;
        this.nome = nome;
    }

    public String getUrlRecebimento() {
        return urlRecebimento;
    }

    public String getUrlEnvio() {
        return urlEnvio;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getNomeListaJson() {
        return nomeListaJson;
    }

    public String getNome() {
        return nome;
    }
}
