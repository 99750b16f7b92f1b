/*
 * Manages Conferencia records through single and batch insert, update and delete. It also marks
 * records as locally excluded or orphaned by id and timestamp, and compares stored ids against a
 * list of ids reported as present.
 */
package br.com.mellero.coletor.dao;

import br.com.mellero.coletor.bean.Conferencia;

import java.util.List;

public interface ConferenciaDAO {
    List<Conferencia> getAllConferencia();

    List<Conferencia> getAll(String select);

    Conferencia getConferencia(Integer id);

    List<Conferencia> getOrfasExpiradas(Long minLimite);

    Integer getQuantidadeColetas(Integer id);

    long insert(Conferencia conferencia);

    /**
     * Both insert and delete are overloaded on Conferencia and List<Conferencia>, so a literal
     * null argument is ambiguous and must be cast.
     */
    long[] insert(List<Conferencia> items);

    int update(Conferencia conferencia);

    int updateAll(List<Conferencia> items);

    //gerenciamento de exclusão local
    void marcaExcluidaLocal(Integer id);

    Integer getExcluidaLocal(Integer id);

    void marcaComoOrfa(Integer idLocal, Long timestamp);

    List<Integer> getIdsAusentes(List<Integer> idsPresentes);

    void limpaMarcaOrfa(List<Integer> idsPresentes);

    void delete(Conferencia conferencia);

    void delete(List<Conferencia> items);

    void deleteAll();

    void deleteConferencia(Integer idConferencia);
}
