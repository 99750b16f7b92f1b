/*
 * Declares the data-access contract for Produto records: single and batch insert, update and
 * delete, removal of every row or by code, lookups by one code or several, full listing, term
 * searches that take an aPartir argument, and reading the last stored id.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.Produto;

import java.util.List;

public interface ProdutoDAO {

    long[] insertAll(List<Produto> objetos);

    long insert(Produto objeto);

    void delete(Produto produtos);

    void deleteLista(List<Produto> objetos);

    int updateAll(List<Produto> objetos);

    int update(Produto produto);

    void deleteAll();

    void deletePorCodigo(String codigo);

    /**
     * Busca pelo FK_DADOSPRO (dados do produto), não pelo ID_PRO.
     */
    Produto get(Integer id);

    List<String> getListaCodigos(String codigo);

    Produto buscaPorCodigoPadrao(String codigo);

    Produto buscaPorCodigo(String codigo);

    List<Produto> buscaPorCodigo(String[] codigos);

    List<Produto> buscaLimpa();

    List<Produto> getTodosProdutos();

    List<Produto> pesquisaProdutos(String termo, Integer aPartir);

    List<Produto> pesquisaProdutosUnico(String termo, Integer aPartir);

    List<Produto> pesquisaProdutos(String termo, String[] produtosExcludentes, Integer aPartir);

    Integer getUltimoId();
}
