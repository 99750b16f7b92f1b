/*
 * Keeps the product lines of a charge note, fetched by note id, by note id plus EAN text, or by
 * their own id, with single and batch updates.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;

import java.util.List;

public interface ConferenciaCargaNotasProdutosDAO {
    List<ConferenciaCargaNotasProdutos> getConferenciaCargaNotasProdutoAll(Integer idNota);

    ConferenciaCargaNotasProdutos getConferenciaCargaNotasProdutoEan(Integer idNota, String ean);

    ConferenciaCargaNotasProdutos getConferenciaCargaNotasProdutos(Integer id);

    List<ConferenciaCargaNotasProdutos> getAll(String select);

    ConferenciaCargaNotasProdutos getConferenciaCargaNotasProdutoAllCarga(Integer idNota);

    long insert(ConferenciaCargaNotasProdutos conferencia);

    int update(ConferenciaCargaNotasProdutos conferencia);

    int updateAll(List<ConferenciaCargaNotasProdutos> items);

    /**
     * Unlike the reads and writes here, delete and the list form of deleteAll accept the notes
     * bean ConferenciaCargaNotas, not the product bean.
     */
    void delete(ConferenciaCargaNotas items);

    void deleteAll(List<ConferenciaCargaNotas> items);

    void deleteAll(Integer id);

    void deleteConferenciaCarga(Integer idCargaColeta);

}
