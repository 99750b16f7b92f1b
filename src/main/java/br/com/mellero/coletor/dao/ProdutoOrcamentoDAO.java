package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ProdutoOrcamento;

import java.util.List;

public interface ProdutoOrcamentoDAO {

    /**
     * Produtos do orçamento de id interno idInterno.
     */
    List<ProdutoOrcamento> getProdutos(int idInterno);

    /**
     * Maior id mais um, ou 1 com a tabela vazia.
     */
    Integer getProximoId();

    long[] insertAll(List<ProdutoOrcamento> produtos);

    int updateAll(List<ProdutoOrcamento> produtos);

    void deletaProdutosOrcamento(Integer idInterno);

    /**
     * Apaga os produtos do orçamento cujo id não está em idsMantidos.
     */
    void deletaProdutosRemovidos(int idInterno, Integer[] idsMantidos);

    void deleteAll();
}
