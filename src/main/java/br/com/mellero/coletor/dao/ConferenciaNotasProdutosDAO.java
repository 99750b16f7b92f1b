/*
 * Handles product entries of a conference note, listed and bulk deleted by the Integer
 * idConferenciaNota, with single and batch insert, update and delete.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;

import java.util.List;

public interface ConferenciaNotasProdutosDAO {
    List<ConferenciaNotasProdutos> getAllConferenciaNotasProdutos(Integer idConferenciaNota);

    List<ConferenciaNotasProdutos> getAll(String select);

    ConferenciaNotasProdutos getConferenciaNotasProdutosID(Integer id);

    long insert(ConferenciaNotasProdutos conferenciaNotasProdutos);

    /**
     * The batch insert returns long[] where the single form returns long; like delete, it shares
     * its name with a one-item overload, so a null argument must be cast.
     */
    long[] insert(List<ConferenciaNotasProdutos> items);

    int update(ConferenciaNotasProdutos conferenciaNotasProdutos);

    int updateAll(List<ConferenciaNotasProdutos> items);

    void delete(ConferenciaNotasProdutos conferenciaNotasProdutos);

    void delete(List<ConferenciaNotasProdutos> items);

    void deleteAll();

    void deleteConferenciasNotasProdutos(Integer idConferenciaNota);
}
