package br.com.mellero.coletor.bean;

/**
 * Valor digitado num diálogo e o tipo do dado ("nroOrdem", "nroCarga"), devolvido ao fragmento
 * que abriu o diálogo.
 */
public class DadosDialog {

    private String tipo;
    private String valor;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
