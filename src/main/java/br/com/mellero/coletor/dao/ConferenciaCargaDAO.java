/*
 * Declares the data-access contract for ConferenciaCarga records: single and list insert, delete
 * and update, lookups by ID or by search term, a per-ID count of collections, and a bulk status
 * change for loaded items.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.ConferenciaCarga;

import java.util.List;

public interface ConferenciaCargaDAO {

    public long insert(ConferenciaCarga objeto);

    public long[] insertAll(List<ConferenciaCarga> objetos);

    public void delete(ConferenciaCarga objeto);

    public void delete(List<ConferenciaCarga> objeto);

    public int updateAll(List<ConferenciaCarga> objetos);

    public int update(ConferenciaCarga objeto);

    void deleteAll();

    void deleteConferencia(Integer id);

    List<ConferenciaCarga> getAllConferenciaCarga();

    ConferenciaCarga getConferencia(Integer id);

    Integer getQuantidadeColetas(Integer id);

    List<ConferenciaCarga> getAll(String termo);

    void updateCargaColetadasStatus(Integer statusColeta, Integer codCod, Integer cod_car, Integer status_atual);
}
