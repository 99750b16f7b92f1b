/*
 * Covers ConferenciaValidade entries: listings filtered by keyword and situation text, with an
 * optional third filter argument, plus single, batch and full-table writes and deletes.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaValidade;

import java.util.List;

public interface ConferenciaValidadeDAO {
    List<ConferenciaValidade> getAllListaConferidos();

    List<ConferenciaValidade> getAllListaPendenteDelete();

    List<ConferenciaValidade> getAllLista(String palavrachave, String situacao);

    List<ConferenciaValidade> getAllListaPendentes(String palavrachave, String situacao);

    List<ConferenciaValidade> getAllLista(String palavrachave, String situacao, String selecFiltro);

    List<ConferenciaValidade> getAllListaPendentes(String palavrachave, String situacao, String selecFiltro);

    List<ConferenciaValidade> getConferenciaValidadeDescricao(String selecFiltro);

    /**
     * The id lookup returns a ColetaValidade, a different bean from the ConferenciaValidade type
     * that every other read here yields.
     */
    ColetaValidade getConferenciaValidade(Integer id);

    List<ConferenciaValidade> getAll();

    List<ConferenciaValidade> getAll(String select);

    long insert(ConferenciaValidade item);

    long[] insert(List<ConferenciaValidade> itens);

    /**
     * insert(List) and insertAll take the same parameter and return the same type, so callers must
     * choose between them by name.
     */
    long[] insertAll(List<ConferenciaValidade> itens);

    int update(ConferenciaValidade item);

    int updateAll(List<ConferenciaValidade> itens);

    void delete(ConferenciaValidade item);

    void deleteAll();

    void deleteAll(Integer id);

    void deleteLista(List<ConferenciaValidade> itens);
}
