/*
 * Declares the Room operations on COLETA_VALIDADE for ColetaValidade objects. They cover single
 * and list insert, update and delete, deletion by ID or by FK_PRO_CONF_CEGA_PROD, searches, and a
 * count of rows whose EXPORTADO is 'EM EDIÇÃO'.
 */
package br.com.mellero.coletor.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.mellero.coletor.bean.ColetaValidade;

import java.util.List;

@Dao
public interface ColetaValidadeDAO{

    @Insert
    long insert(ColetaValidade objeto);

    @Delete
    void delete(ColetaValidade objeto);

    @Delete
    void deleteLista(List<ColetaValidade> objetos);

    @Update
    int updateAll(List<ColetaValidade> objetos);

    @Update
    int update(ColetaValidade objeto);

    @Query("DELETE FROM COLETA_VALIDADE " )
    void deleteAll();

    /**
     * This overload removes only the row whose ID equals id, not the whole table.
     */
    @Query("DELETE FROM COLETA_VALIDADE WHERE ID = :id " )
    void deleteAll(Integer id);

    @Query("DELETE FROM COLETA_VALIDADE WHERE FK_PRO_CONF_CEGA_PROD = :id " )
    void deleteFK_PRO_CONF_CEGA_PROD(Integer id);

    /**
     * Returns one new row id per list element, in list order.
     */
    @Insert
    long[] insert(List<ColetaValidade> objetos);

    /**
     * Only rows in 'EM EDIÇÃO', highest ID first.
     */
    @Query("SELECT * FROM COLETA_VALIDADE where COLETA_VALIDADE.EXPORTADO = 'EM EDIÇÃO' ORDER BY COLETA_VALIDADE.ID DESC " )
    List<ColetaValidade> getAllLista();

    /**
     * termo is the LIKE pattern as given, so callers supply any % wildcards; a null termo matches
     * nothing.
     */
    @Query("SELECT * FROM COLETA_VALIDADE WHERE DESCRICAO LIKE :termo " )
    List<ColetaValidade> getAll(String termo);

    @Query("select * from COLETA_VALIDADE where FK_PRO_CONF_CEGA_PROD = :id")
    List<ColetaValidade> getColetaValidadeFK_PRO_CONF_CEGA_PROD(Integer id);

    @Query("select * from COLETA_VALIDADE where DESCRICAO = :descricao")
    List<ColetaValidade> getColetaValidadeDescricao(String descricao);

    @Query(" select count(*) NRO_REGISTRO from COLETA_VALIDADE\n" +
          "WHERE COLETA_VALIDADE.EXPORTADO = 'EM EDIÇÃO'")
    Integer getColetaValidadePendente();

}
