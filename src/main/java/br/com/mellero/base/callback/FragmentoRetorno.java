package br.com.mellero.base.callback;

/**
 * Recebe o que outro fragmento devolve (por exemplo, o produto escolhido numa pesquisa).
 */
public interface FragmentoRetorno {

    void onDataSent(Object... dado);

    void setTermo(String termo);
}
