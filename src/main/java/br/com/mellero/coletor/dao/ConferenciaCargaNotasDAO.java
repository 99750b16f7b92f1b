/*
 * Stores, lists, updates and deletes ConferenciaCargaNotas entries, mostly keyed by an Integer
 * idCargaColeta; writes report back a long from insert and an int from the update methods.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ConferenciaCargaNotas;

import java.util.List;

public interface ConferenciaCargaNotasDAO {
    List<ConferenciaCargaNotas> getAllConferenciaCargas();

    List<ConferenciaCargaNotas> getAll(String select);

    ConferenciaCargaNotas getConferenciaCargaNotas(Integer idCargaColeta);

    List<ConferenciaCargaNotas> getConferenciaCargaLista(Integer idCargaColeta);

    List<ConferenciaCargaNotas> getConferenciaCargaListaColetados(Integer idCargaColeta);

    long insert(ConferenciaCargaNotas conferencia);

    int update(ConferenciaCargaNotas conferencia);

    int updateAll(List<ConferenciaCargaNotas> items);

    void updateNotasColetadasStatus(Integer idCargaColeta, Integer id, Integer idTipoColeta);

    void delete(ConferenciaCargaNotas conferencia);

    void deleteAll(List<ConferenciaCargaNotas> items);

    /**
     * This overloads the list form, so a bare null passed to deleteAll will not compile because it
     * fits both List and Integer; cast it to pick one.
     */
    void deleteAll(Integer status);

    void deleteConferenciaCarga(Integer idCargaColeta);
}
