package br.com.mellero.base.util;

/**
 * Ação chamada de volta com o resultado de uma etapa (senha confirmada, código lido...).
 */
public interface Callable {

    void call(Object entrada);
}
