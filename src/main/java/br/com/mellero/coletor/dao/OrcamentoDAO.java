package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.Orcamento;

import java.util.List;

public interface OrcamentoDAO {

    /**
     * Busca pelo id interno (ID_INTERNO).
     */
    Orcamento get(Integer id);

    /**
     * Busca pelo número do orçamento no servidor (ID_ORCA).
     */
    Orcamento getSincronizado(Integer idExterno);

    List<Orcamento> getOrcamentosCliente(String cadastroCliente);

    /**
     * Orçamentos criados no aparelho e ainda não enviados (ID_ORCA = 0).
     */
    List<Orcamento> getOrcamentosSincroniaPendente();

    /**
     * Maior ID_INTERNO mais um, ou 1 com a tabela vazia.
     */
    Integer getProximoId();

    /**
     * Maior ID_ORCA, ou null com a tabela vazia.
     */
    Integer getUltimoId();

    long insert(Orcamento orcamento);

    void insertAll(Orcamento... orcamentos);

    int update(Orcamento orcamento);

    int updateAll(List<Orcamento> orcamentos);

    void delete(Orcamento orcamento);

    void deleteOrcamento(Integer idExterno);

    /**
     * Página de 100 orçamentos a partir de aPartir, pelo número, cliente ou CPF/CNPJ.
     */
    List<Orcamento> pesquisaOrcamentos(String termo, int aPartir);

    /**
     * Como pesquisaOrcamentos, limitado às datas (yyyy-MM-dd) do período.
     */
    List<Orcamento> pesquisaOrcamentosPorData(String termo, String dataInicial, String dataFinal, int aPartir);

    void deleteAll();
}
