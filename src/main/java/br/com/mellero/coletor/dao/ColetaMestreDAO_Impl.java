/*
 * Reads and writes COLETA_MESTRE rows as ColetaMestre objects through Room, on the RoomDatabase
 * passed to the constructor. The constructor prepares an insert adapter, update and delete
 * adapters keyed on ID, and two reusable delete statements. Each write method wraps one of these
 * in a transaction that commits only if the statement completes. Each read method builds a one-off
 * query, copies every cursor row into a new ColetaMestre column by column, and closes the cursor
 * and releases the query whether or not mapping succeeds. Queries select rows by TIPO_COLETA (0 or
 * NULL, 2, 1) and count rows whose EXPORTADO is 'EM EDIÇÃO'.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ColetaMestre;

import java.util.ArrayList;
import java.util.List;

public final class ColetaMestreDAO_Impl implements ColetaMestreDAO {
  /**
   * Database shared by every adapter and statement below; all transactions and queries in this
   * class run on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfColetaMestre;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfColetaMestre;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColetaMestre;

  /**
   * Compiled once and lent out through acquire/release, so every call to deleteFK_ID_CONFERENCIA
   * reuses the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFK_ID_CONFERENCIA;

  /**
   * Reused by deleteAll in the same acquire/release way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColetaMestreDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // ID goes through nullif, so an object whose id is 0 is inserted with NULL in ID. If ID is the
    // table's INTEGER PRIMARY KEY, SQLite then assigns the next rowid. OR ABORT makes a constraint
    // clash fail the statement with an exception.
    this.__insertionAdapterOfColetaMestre = new EntityInsertionAdapter<ColetaMestre>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `COLETA_MESTRE`(`ID`,`FK_ID_CONFERENCIA`,`TIPO_COLETA`,`EXPORTADO`,`DESCRICAO`,`COD_FILIAL`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaMestre value) {
        // Placeholders are bound in the column order of the INSERT. EXPORTADO, DESCRICAO and
        // COD_FILIAL get NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkIdConferencia());
        stmt.bindLong(3, value.getTipo_coleta());
        if (value.getExportado() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExportado());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricao());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodigoFilial());
        }
      }
    };
    // Matches on ID alone and ignores the other fields, so an object with only its id set is
    // enough to delete a row.
    this.__deletionAdapterOfColetaMestre = new EntityDeletionOrUpdateAdapter<ColetaMestre>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `COLETA_MESTRE` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaMestre value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Every column is written back. The object's id is used both as the new ID and in the WHERE
    // clause, so ID itself never changes. An object whose id matches no row updates nothing.
    this.__updateAdapterOfColetaMestre = new EntityDeletionOrUpdateAdapter<ColetaMestre>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `COLETA_MESTRE` SET `ID` = ?,`FK_ID_CONFERENCIA` = ?,`TIPO_COLETA` = ?,`EXPORTADO` = ?,`DESCRICAO` = ?,`COD_FILIAL` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaMestre value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFkIdConferencia());
        stmt.bindLong(3, value.getTipo_coleta());
        if (value.getExportado() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExportado());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricao());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodigoFilial());
        }
        // Position 7 is the WHERE ID placeholder and must stay last to match the SQL above.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteFK_ID_CONFERENCIA = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COLETA_MESTRE WHERE FK_ID_CONFERENCIA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COLETA_MESTRE";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ColetaMestre objeto) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // This is the SQLite rowid of the new row; for a zero id it is the key the database
      // assigned.
      long _result = __insertionAdapterOfColetaMestre.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ColetaMestre objeto) {
    __db.beginTransaction();
    try {
      // An id that matches no row is not an error; nothing is removed and the transaction still
      // commits.
      __deletionAdapterOfColetaMestre.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ColetaMestre> objetos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and sums the changed-row counts. For
      // example, three objects of which one has no stored row give 2, and an empty list gives 0.
      _total += __updateAdapterOfColetaMestre.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ColetaMestre objeto) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is the number of rows whose ID equals the object's id.
      _total += __updateAdapterOfColetaMestre.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFK_ID_CONFERENCIA(final Integer id) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFK_ID_CONFERENCIA.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL. FK_ID_CONFERENCIA = NULL is never true in SQL, so nothing is
      // deleted.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFK_ID_CONFERENCIA.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Removes every COLETA_MESTRE row in one transaction, with the same acquire/release order as
    // deleteFK_ID_CONFERENCIA.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ColetaMestre> getAll() {
    // Selects rows whose TIPO_COLETA is 0 or NULL. There is no ORDER BY, so the list order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM COLETA_MESTRE WHERE TIPO_COLETA IS NULL OR TIPO_COLETA = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is absent from the SELECT * result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfTipoColeta = _cursor.getColumnIndexOrThrow("TIPO_COLETA");
      final int _cursorIndexOfExportado = _cursor.getColumnIndexOrThrow("EXPORTADO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      // Sized to the row count so the list does not have to grow while it fills.
      final List<ColetaMestre> _result = new ArrayList<ColetaMestre>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaMestre _item;
        _item = new ColetaMestre();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkIdConferencia;
        _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFkIdConferencia(_tmpFkIdConferencia);
        final int _tmpTipo_coleta;
        _tmpTipo_coleta = _cursor.getInt(_cursorIndexOfTipoColeta);
        _item.setTipo_coleta(_tmpTipo_coleta);
        final String _tmpExportado;
        _tmpExportado = _cursor.getString(_cursorIndexOfExportado);
        _item.setExportado(_tmpExportado);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        // COD_FILIAL is the only column checked with isNull, so a NULL there stays null in the
        // object instead of being read as a number.
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps a mapping exception from leaking the cursor or the
      // pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColetaMestre> getAllTroca() {
    // Maps rows the same way as getAll, but selects TIPO_COLETA 2 or NULL, so a row with a NULL
    // type appears in both this list and getAll's.
    final String _sql = "SELECT * FROM COLETA_MESTRE WHERE TIPO_COLETA IS NULL OR TIPO_COLETA = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfTipoColeta = _cursor.getColumnIndexOrThrow("TIPO_COLETA");
      final int _cursorIndexOfExportado = _cursor.getColumnIndexOrThrow("EXPORTADO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final List<ColetaMestre> _result = new ArrayList<ColetaMestre>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaMestre _item;
        _item = new ColetaMestre();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkIdConferencia;
        _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFkIdConferencia(_tmpFkIdConferencia);
        final int _tmpTipo_coleta;
        _tmpTipo_coleta = _cursor.getInt(_cursorIndexOfTipoColeta);
        _item.setTipo_coleta(_tmpTipo_coleta);
        final String _tmpExportado;
        _tmpExportado = _cursor.getString(_cursorIndexOfExportado);
        _item.setExportado(_tmpExportado);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColetaMestre> getAll(final String termo) {
    // termo is used as the LIKE pattern exactly as given, so callers must add their own wildcards.
    // For example, '%ARROZ%' matches any description containing ARROZ; SQLite's default LIKE
    // ignores case for ASCII letters.
    final String _sql = "SELECT * FROM COLETA_MESTRE WHERE DESCRICAO LIKE ? AND (TIPO_COLETA = 0 OR TIPO_COLETA IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null termo binds NULL. DESCRICAO LIKE NULL is never true, so the result is an empty list.
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfTipoColeta = _cursor.getColumnIndexOrThrow("TIPO_COLETA");
      final int _cursorIndexOfExportado = _cursor.getColumnIndexOrThrow("EXPORTADO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final List<ColetaMestre> _result = new ArrayList<ColetaMestre>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaMestre _item;
        _item = new ColetaMestre();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkIdConferencia;
        _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFkIdConferencia(_tmpFkIdConferencia);
        final int _tmpTipo_coleta;
        _tmpTipo_coleta = _cursor.getInt(_cursorIndexOfTipoColeta);
        _item.setTipo_coleta(_tmpTipo_coleta);
        final String _tmpExportado;
        _tmpExportado = _cursor.getString(_cursorIndexOfExportado);
        _item.setExportado(_tmpExportado);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColetaMestre> getAllTroca(final String termo) {
    // Unlike getAllTroca(), this filter is TIPO_COLETA = 2 only, so rows with a NULL type are not
    // matched here.
    final String _sql = "SELECT * FROM COLETA_MESTRE WHERE DESCRICAO LIKE ? AND TIPO_COLETA = 2 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfTipoColeta = _cursor.getColumnIndexOrThrow("TIPO_COLETA");
      final int _cursorIndexOfExportado = _cursor.getColumnIndexOrThrow("EXPORTADO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final List<ColetaMestre> _result = new ArrayList<ColetaMestre>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaMestre _item;
        _item = new ColetaMestre();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFkIdConferencia;
        _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFkIdConferencia(_tmpFkIdConferencia);
        final int _tmpTipo_coleta;
        _tmpTipo_coleta = _cursor.getInt(_cursorIndexOfTipoColeta);
        _item.setTipo_coleta(_tmpTipo_coleta);
        final String _tmpExportado;
        _tmpExportado = _cursor.getString(_cursorIndexOfExportado);
        _item.setExportado(_tmpExportado);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ColetaMestre getColetaMestreConferencia(final Integer id) {
    // Only the first row the query yields is returned. Other rows with the same FK_ID_CONFERENCIA
    // are ignored, and with no match the method returns null.
    final String _sql = "SELECT * FROM COLETA_MESTRE WHERE FK_ID_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL matches no row, so a null id leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfTipoColeta = _cursor.getColumnIndexOrThrow("TIPO_COLETA");
      final int _cursorIndexOfExportado = _cursor.getColumnIndexOrThrow("EXPORTADO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final ColetaMestre _result;
      if(_cursor.moveToFirst()) {
        _result = new ColetaMestre();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFkIdConferencia;
        _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _result.setFkIdConferencia(_tmpFkIdConferencia);
        final int _tmpTipo_coleta;
        _tmpTipo_coleta = _cursor.getInt(_cursorIndexOfTipoColeta);
        _result.setTipo_coleta(_tmpTipo_coleta);
        final String _tmpExportado;
        _tmpExportado = _cursor.getString(_cursorIndexOfExportado);
        _result.setExportado(_tmpExportado);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _result.setDescricao(_tmpDescricao);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getColetaMestreStatusPendenteColeta() {
    // count(*) always yields exactly one row. The result is the number of masters with TIPO_COLETA
    // 0 whose EXPORTADO equals 'EM EDIÇÃO' exactly, and 0 when none match.
    final String _sql = "select count(*) NRO_REGISTRO from coleta_mestre\n"
            + "where COLETA_MESTRE.EXPORTADO = 'EM EDIÇÃO' and tipo_coleta = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getColetaMestreStatusPendenteNota() {
    // Counts type 1 masters in 'EM EDIÇÃO' that have at least one COLETA_DETALHE row with
    // ID_MESTRE equal to their ID. IN tests only existence: two such masters, one with three
    // details and one with none, give 1, not 3.
    final String _sql = "select count(*) NRO_REGISTRO from coleta_mestre\n"
            + "where COLETA_MESTRE.EXPORTADO = 'EM EDIÇÃO' and tipo_coleta = 1 and \n"
            + "COLETA_MESTRE.ID IN ( SELECT COLETA_DETALHE.ID_MESTRE FROM COLETA_DETALHE WHERE COLETA_DETALHE.ID_MESTRE = COLETA_MESTRE.ID)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
