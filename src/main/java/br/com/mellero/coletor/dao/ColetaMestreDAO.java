/*
 * Gives Room access to COLETA_MESTRE rows: entity writes, listings sorted by TEXTO, lookup and
 * delete by FK_ID_CONFERENCIA, and two pending counts.
 */
package br.com.mellero.coletor.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import br.com.mellero.coletor.bean.ColetaMestre;

import java.util.List;

@Dao
public interface ColetaMestreDAO {

    /**
     * No onConflict is set, so a duplicate primary key makes the insert throw instead of replacing
     * the row.
     */
    @Insert
    long insert(ColetaMestre conferencia);

    @Update
    int update(ColetaMestre conferencia);

    @Update
    int updateAll(List<ColetaMestre> conferencia);

    @Delete
    void delete(ColetaMestre conferencia);

    @Query("SELECT * FROM COLETA_MESTRE ORDER BY TEXTO")
    public List<ColetaMestre> getAll();

    @Query("SELECT * FROM COLETA_MESTRE ORDER BY TEXTO")
    public List<ColetaMestre> getAll(String order);

    /**
     * Same listing as getAll, narrowed to STATUS 2.
     */
    @Query("SELECT * FROM COLETA_MESTRE WHERE STATUS = 2 ORDER BY TEXTO")
    public List<ColetaMestre> getAllTroca();

    @Query("SELECT * FROM COLETA_MESTRE WHERE STATUS = 2 ORDER BY TEXTO")
    public List<ColetaMestre> getAllTroca(String order);

    /**
     * Returns null when no row has that conference id.
     */
    @Query("SELECT * FROM COLETA_MESTRE where FK_ID_CONFERENCIA = :fk_id_conferencia")
    public ColetaMestre getColetaMestreConferencia(Integer fk_id_conferencia);

    /**
     * Both counts take rows with TIPO_REGISTRO 3 and a null FK_NOTA, then split on FK_ID_MOTIVO:
     * this one takes 0, the next any other value. A null FK_ID_MOTIVO fails both comparisons and
     * lands in neither count.
     */
    @Query("SELECT COUNT(*) FROM COLETA_MESTRE cm WHERE cm.FK_ID_MOTIVO=0  AND cm.FK_NOTA is null AND cm.TIPO_REGISTRO =3 ")
    public Integer getColetaMestreStatusPendenteColeta();

    @Query("SELECT COUNT(*) FROM COLETA_MESTRE cm WHERE cm.FK_ID_MOTIVO<>0  AND cm.FK_NOTA is null AND cm.TIPO_REGISTRO =3 ")
    public Integer getColetaMestreStatusPendenteNota();

    @Query("DELETE FROM COLETA_MESTRE ")
    public void deleteAll();

    @Query("DELETE FROM COLETA_MESTRE where FK_ID_CONFERENCIA = :fk_id_conferencia")
    public void deleteFK_ID_CONFERENCIA(Integer fk_id_conferencia);
}
