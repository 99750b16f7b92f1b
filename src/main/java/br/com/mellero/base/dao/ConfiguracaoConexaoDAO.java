package br.com.mellero.base.dao;

import br.com.mellero.base.bean.ConfiguracaoConexao;

public interface ConfiguracaoConexaoDAO {

    /**
     * Os dados de conexão gravados, ou null antes da primeira configuração.
     */
    ConfiguracaoConexao get();

    long insert(ConfiguracaoConexao configuracaoConexao);

    int update(ConfiguracaoConexao configuracaoConexao);

    void deleteAll();
}
