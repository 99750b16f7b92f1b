/*
 * Gives Room access to COLETA_DETALHE rows: entity inserts, updates and deletes, plus reads and
 * bulk deletes filtered by FK_ID_CONFERENCIA, which ties each detail row to one conference id.
 * Room generates every method from its annotation or SQL, and the filtered reads all share one
 * WHERE clause.
 */
package br.com.mellero.coletor.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.mellero.coletor.bean.ColetaDetalhe;

import java.util.List;

@Dao
public interface ColetaDetalheDAO {

    /**
     * With no onConflict set, Room aborts on a duplicate primary key and the insert throws; the
     * result is the new rowId.
     */
    @Insert
    long insert(ColetaDetalhe coleta_detalhe);

    @Update
    int update(ColetaDetalhe coleta_detalhe);

    /**
     * Yields one rowId per element, in list order.
     */
    @Insert
    long[] insert(List<ColetaDetalhe> coleta_detalheList);

    @Update
    int updateAll(List<ColetaDetalhe> coleta_detalheList);

    @Delete
    void delete(ColetaDetalhe coleta_detalhe);

    @Query("SELECT * FROM COLETA_DETALHE ")
    public List<ColetaDetalhe> getAll();

    @Query("SELECT * FROM COLETA_DETALHE where FK_ID_CONFERENCIA = :id")
    public List<ColetaDetalhe> getColetaDetalheLista(Integer id);

    @Query("SELECT * FROM COLETA_DETALHE where FK_ID_CONFERENCIA = :id")
    public List<ColetaDetalhe> getAllLista(Integer id);

    @Query("SELECT * FROM COLETA_DETALHE where FK_ID_CONFERENCIA = :id")
    public List<ColetaDetalhe> getAll(Integer id);

    @Query("SELECT * FROM COLETA_DETALHE where FK_ID_CONFERENCIA = :idConferencia")
    public ColetaDetalhe getColetaDetalhe(Integer idConferencia);

    @Query("DELETE FROM COLETA_DETALHE")
    public void deleteAll();

    @Query("DELETE FROM COLETA_DETALHE where FK_ID_CONFERENCIA =:idConferencia")
    public void deleteAll(Integer idConferencia);

    @Query("DELETE FROM COLETA_DETALHE where FK_ID_CONFERENCIA =:idConferencia")
    public void deleteByFkIdConferencia(Integer idConferencia);

}
