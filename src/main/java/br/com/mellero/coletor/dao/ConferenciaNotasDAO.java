/*
 * Handles ConferenciaNotas entries, which belong to a conference through an Integer idConferencia
 * used for listing, filtered reads and bulk removal.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ConferenciaNotas;

import java.util.List;

public interface ConferenciaNotasDAO {
    List<ConferenciaNotas> getAllConferenciaNotas();

    /**
     * Unlike getAll in the other interfaces here, this query form also takes the owning
     * idConferencia alongside the select text.
     */
    List<ConferenciaNotas> getAll(String select, Integer idConferencia);

    ConferenciaNotas getConferenciaNotasID(Integer id);

    List<ConferenciaNotas> getConferenciasNotas(Integer idConferencia);

    void deletaConferenciasNotas(Integer idConferencia);

    long insert(ConferenciaNotas conferenciaNota);

    long[] insert(List<ConferenciaNotas> items);

    int update(ConferenciaNotas conferenciaNota);

    int updateAll(List<ConferenciaNotas> items);

    void delete(ConferenciaNotas conferenciaNota);

    void delete(List<ConferenciaNotas> items);

    void deleteAll();
}
