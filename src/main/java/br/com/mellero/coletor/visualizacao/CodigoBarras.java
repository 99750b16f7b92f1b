package br.com.mellero.coletor.visualizacao;

/**
 * Elemento de um documento que é impresso como código de barras da chave.
 */
public class CodigoBarras {

    private final String chave;

    public CodigoBarras(String chave) {
        this.chave = chave;
    }

    public String getChave() {
        return chave;
    }
}
