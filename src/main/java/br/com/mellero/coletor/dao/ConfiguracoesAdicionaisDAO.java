/*
 * Holds the collector's additional settings: batch and single writes, a clear-all, a no-argument
 * get that yields one settings object, and a count of stored rows.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;

import java.util.List;

public interface ConfiguracoesAdicionaisDAO {

    long insert(ConfiguracoesAdicionaisColetor configuracoes);

    long[] insertAll(List<ConfiguracoesAdicionaisColetor> configuracoes);

    int updateAll(List<ConfiguracoesAdicionaisColetor> configuracoes);

    void deleteAll();

    ConfiguracoesAdicionaisColetor get();

    Integer getQuantidadeRegistro();
}
