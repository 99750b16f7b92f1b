/*
 * Implements the Conferencia data-access interface on a RoomDatabase, mapping CONFERENCIA rows to
 * Conferencia objects and back. Every write begins a transaction on the shared database, binds
 * entity fields or method arguments to an SQLite statement, and commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads bind their arguments to a
 * pooled RoomSQLiteQuery, copy each cursor row column by column into a new Conferencia, and close
 * the cursor and release the query in a finally block. Orphan tracking uses DATA_DETECTADA_ORFA:
 * marcaComoOrfa stamps it only when empty, limpaMarcaOrfa clears it for a list of ids,
 * getIdsAusentes returns ids missing from a list, and getOrfasExpiradas returns rows stamped at or
 * before a limit. The adapters and shared statements are built once in the constructor and reused
 * by every call on this instance.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.Conferencia;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method wraps exactly one statement or query, so callers that need several operations
 * to be atomic must open their own transaction around them; nested begin and end calls on the same
 * database join the outer transaction.
 */
public final class ConferenciaDAO_Impl implements ConferenciaDAO {
  /**
   * Shared by all adapters, statements and queries below; every transaction and cursor in this
   * class is opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-entity insert; a key conflict there fails instead of overwriting the
   * stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferencia;

  /**
   * Used only by the list insert; a row with the same key is replaced, so the two insert overloads
   * behave differently on duplicates.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferencia_1;

  /**
   * Binds only the key, so every other field of the passed entity is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConferencia;

  /**
   * Writes every column of the entity over the row whose key matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConferencia;

  /**
   * Each shared statement holds one compiled SQL text that is handed out by acquire and must be
   * returned by release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConferencia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfMarcaComoOrfa;

  private final SharedSQLiteStatement __preparedStmtOfMarcaExcluidaLocal;

  /**
   * All adapters and statements are created here before any call runs, so the object is fully
   * usable as soon as the constructor returns.
   */
  public ConferenciaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferencia = new EntityInsertionAdapter<Conferencia>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a primary-key or constraint conflict throw from the insert, which leaves
        // the transaction unmarked and rolls it back.
        return "INSERT OR ABORT INTO `CONFERENCIA`(`ID_CONFERENCIA`,`COD_FILIAL`,`STATUS_CONFERENCIA`,`DATA`,`HORA`,`DATA_DETECTADA_ORFA`,`EXCLUIDA_LOCAL`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conferencia value) {
        // The id is bound with no null branch, unlike columns 2 through 7, which write SQL NULL
        // when the getter returns null.
        stmt.bindLong(1, value.getIdConferencia());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getStatusConferencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatusConferencia());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getHora() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHora());
        }
        if (value.getDataDetectadaOrfa() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDataDetectadaOrfa());
        }
        if (value.getExcluidaLocal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExcluidaLocal());
        }
      }
    };
    this.__insertionAdapterOfConferencia_1 = new EntityInsertionAdapter<Conferencia>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row with the same key and inserts the new one, so
        // re-inserting id 5 overwrites all seven columns of row 5.
        return "INSERT OR REPLACE INTO `CONFERENCIA`(`ID_CONFERENCIA`,`COD_FILIAL`,`STATUS_CONFERENCIA`,`DATA`,`HORA`,`DATA_DETECTADA_ORFA`,`EXCLUIDA_LOCAL`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conferencia value) {
        // Binding order must match the column list above: id, filial, status, data, hora, orphan
        // stamp, local-deletion flag.
        stmt.bindLong(1, value.getIdConferencia());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getStatusConferencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatusConferencia());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getHora() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHora());
        }
        if (value.getDataDetectadaOrfa() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDataDetectadaOrfa());
        }
        if (value.getExcluidaLocal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExcluidaLocal());
        }
      }
    };
    this.__deletionAdapterOfConferencia = new EntityDeletionOrUpdateAdapter<Conferencia>(__db) {
      @Override
      public String createQuery() {
        // A delete matches on the key alone; an entity whose id is not stored deletes nothing and
        // raises no error.
        return "DELETE FROM `CONFERENCIA` WHERE `ID_CONFERENCIA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conferencia value) {
        stmt.bindLong(1, value.getIdConferencia());
      }
    };
    this.__updateAdapterOfConferencia = new EntityDeletionOrUpdateAdapter<Conferencia>(__db) {
      @Override
      public String createQuery() {
        // ID_CONFERENCIA is set and also used in WHERE; since both bind the same id, the key is
        // never changed by this update.
        return "UPDATE OR ABORT `CONFERENCIA` SET `ID_CONFERENCIA` = ?,`COD_FILIAL` = ?,`STATUS_CONFERENCIA` = ?,`DATA` = ?,`HORA` = ?,`DATA_DETECTADA_ORFA` = ?,`EXCLUIDA_LOCAL` = ? WHERE `ID_CONFERENCIA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conferencia value) {
        stmt.bindLong(1, value.getIdConferencia());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getStatusConferencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatusConferencia());
        }
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getHora() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHora());
        }
        if (value.getDataDetectadaOrfa() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDataDetectadaOrfa());
        }
        if (value.getExcluidaLocal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getExcluidaLocal());
        }
        // Parameter 8 feeds the WHERE clause; with id 12 both ?1 and ?8 are 12, so row 12 is
        // rewritten in place.
        stmt.bindLong(8, value.getIdConferencia());
      }
    };
    this.__preparedStmtOfDeleteConferencia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by key like the deletion adapter but takes a bare id instead of an entity.
        final String _query = "DELETE FROM CONFERENCIA WHERE ID_CONFERENCIA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of CONFERENCIA is removed in one statement.
        final String _query = "DELETE FROM CONFERENCIA";
        return _query;
      }
    };
    this.__preparedStmtOfMarcaComoOrfa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IS NULL condition keeps the first stamp: a row already stamped 1000 stays 1000 when
        // called again with 2000.
        final String _query = "UPDATE CONFERENCIA SET DATA_DETECTADA_ORFA = ? WHERE ID_CONFERENCIA = ? AND DATA_DETECTADA_ORFA IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfMarcaExcluidaLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to the constant 1; there is no statement here that resets it.
        final String _query = "UPDATE CONFERENCIA SET EXCLUIDA_LOCAL = 1 WHERE ID_CONFERENCIA = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Conferencia objeto) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConferencia.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<Conferencia> objeto) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfConferencia_1.insertAndReturnIdsArray(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Conferencia objeto) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfConferencia.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Conferencia> objeto) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfConferencia.handleMultiple(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<Conferencia> objetos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConferencia.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Conferencia objeto) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConferencia.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConferencia(final Integer idConferencia) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferencia.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and ID_CONFERENCIA = NULL is never true in SQL, so such a call
      // deletes no rows.
      if (idConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idConferencia);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConferencia.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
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
  public void marcaComoOrfa(final Integer idConferencia, final Long agora) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarcaComoOrfa.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null agora binds NULL, which writes NULL over a NULL stamp and so leaves the row
      // unchanged.
      if (agora == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, agora);
      }
      _argIndex = 2;
      if (idConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idConferencia);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarcaComoOrfa.release(_stmt);
    }
  }

  @Override
  public void marcaExcluidaLocal(final Integer idConferencia) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarcaExcluidaLocal.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (idConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idConferencia);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarcaExcluidaLocal.release(_stmt);
    }
  }

  @Override
  public List<Conferencia> getAll(final String termo) {
    final String _sql = "SELECT * FROM CONFERENCIA WHERE STATUS_CONFERENCIA like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // The query runs outside any transaction; the cursor is read fully and closed in finally
    // before the method returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong position.
      final int _cursorIndexOfIdConferencia = _cursor.getColumnIndexOrThrow("ID_CONFERENCIA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConferencia = _cursor.getColumnIndexOrThrow("STATUS_CONFERENCIA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfDataDetectadaOrfa = _cursor.getColumnIndexOrThrow("DATA_DETECTADA_ORFA");
      final int _cursorIndexOfExcluidaLocal = _cursor.getColumnIndexOrThrow("EXCLUIDA_LOCAL");
      // The list is pre-sized with the cursor's row count, and an empty result yields an empty
      // list, never null.
      final List<Conferencia> _result = new ArrayList<Conferencia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conferencia _item;
        _item = new Conferencia();
        final int _tmpIdConferencia;
        // The id is read with getInt and no null check, matching the unconditional bind on insert.
        _tmpIdConferencia = _cursor.getInt(_cursorIndexOfIdConferencia);
        _item.setIdConferencia(_tmpIdConferencia);
        final Integer _tmpCodFilial;
        // Nullable integer columns are checked with isNull first, because getInt cannot express
        // SQL NULL; a NULL filial becomes a null Integer.
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConferencia;
        if (_cursor.isNull(_cursorIndexOfStatusConferencia)) {
          _tmpStatusConferencia = null;
        } else {
          _tmpStatusConferencia = _cursor.getInt(_cursorIndexOfStatusConferencia);
        }
        _item.setStatusConferencia(_tmpStatusConferencia);
        final String _tmpData;
        // Text columns are read with getString directly, with no isNull branch before the call.
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Long _tmpDataDetectadaOrfa;
        // The orphan stamp is read as a long, matching the Long bound by marcaComoOrfa.
        if (_cursor.isNull(_cursorIndexOfDataDetectadaOrfa)) {
          _tmpDataDetectadaOrfa = null;
        } else {
          _tmpDataDetectadaOrfa = _cursor.getLong(_cursorIndexOfDataDetectadaOrfa);
        }
        _item.setDataDetectadaOrfa(_tmpDataDetectadaOrfa);
        final Integer _tmpExcluidaLocal;
        if (_cursor.isNull(_cursorIndexOfExcluidaLocal)) {
          _tmpExcluidaLocal = null;
        } else {
          _tmpExcluidaLocal = _cursor.getInt(_cursorIndexOfExcluidaLocal);
        }
        _item.setExcluidaLocal(_tmpExcluidaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the query object to Room's pool only
      // after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Conferencia getConferencia(final Integer idConferencia) {
    final String _sql = "SELECT * FROM CONFERENCIA WHERE ID_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idConferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idConferencia);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdConferencia = _cursor.getColumnIndexOrThrow("ID_CONFERENCIA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConferencia = _cursor.getColumnIndexOrThrow("STATUS_CONFERENCIA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfDataDetectadaOrfa = _cursor.getColumnIndexOrThrow("DATA_DETECTADA_ORFA");
      final int _cursorIndexOfExcluidaLocal = _cursor.getColumnIndexOrThrow("EXCLUIDA_LOCAL");
      final Conferencia _result;
      // moveToFirst returning false means an empty result, which is the only path that gives null.
      if(_cursor.moveToFirst()) {
        _result = new Conferencia();
        final int _tmpIdConferencia;
        _tmpIdConferencia = _cursor.getInt(_cursorIndexOfIdConferencia);
        _result.setIdConferencia(_tmpIdConferencia);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _result.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConferencia;
        if (_cursor.isNull(_cursorIndexOfStatusConferencia)) {
          _tmpStatusConferencia = null;
        } else {
          _tmpStatusConferencia = _cursor.getInt(_cursorIndexOfStatusConferencia);
        }
        _result.setStatusConferencia(_tmpStatusConferencia);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
        final Long _tmpDataDetectadaOrfa;
        if (_cursor.isNull(_cursorIndexOfDataDetectadaOrfa)) {
          _tmpDataDetectadaOrfa = null;
        } else {
          _tmpDataDetectadaOrfa = _cursor.getLong(_cursorIndexOfDataDetectadaOrfa);
        }
        _result.setDataDetectadaOrfa(_tmpDataDetectadaOrfa);
        final Integer _tmpExcluidaLocal;
        if (_cursor.isNull(_cursorIndexOfExcluidaLocal)) {
          _tmpExcluidaLocal = null;
        } else {
          _tmpExcluidaLocal = _cursor.getInt(_cursorIndexOfExcluidaLocal);
        }
        _result.setExcluidaLocal(_tmpExcluidaLocal);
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
  public List<Conferencia> getAllConferencia() {
    final String _sql = "SELECT * FROM CONFERENCIA";
    // Zero arguments are declared because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdConferencia = _cursor.getColumnIndexOrThrow("ID_CONFERENCIA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConferencia = _cursor.getColumnIndexOrThrow("STATUS_CONFERENCIA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfDataDetectadaOrfa = _cursor.getColumnIndexOrThrow("DATA_DETECTADA_ORFA");
      final int _cursorIndexOfExcluidaLocal = _cursor.getColumnIndexOrThrow("EXCLUIDA_LOCAL");
      final List<Conferencia> _result = new ArrayList<Conferencia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conferencia _item;
        _item = new Conferencia();
        final int _tmpIdConferencia;
        _tmpIdConferencia = _cursor.getInt(_cursorIndexOfIdConferencia);
        _item.setIdConferencia(_tmpIdConferencia);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConferencia;
        if (_cursor.isNull(_cursorIndexOfStatusConferencia)) {
          _tmpStatusConferencia = null;
        } else {
          _tmpStatusConferencia = _cursor.getInt(_cursorIndexOfStatusConferencia);
        }
        _item.setStatusConferencia(_tmpStatusConferencia);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Long _tmpDataDetectadaOrfa;
        if (_cursor.isNull(_cursorIndexOfDataDetectadaOrfa)) {
          _tmpDataDetectadaOrfa = null;
        } else {
          _tmpDataDetectadaOrfa = _cursor.getLong(_cursorIndexOfDataDetectadaOrfa);
        }
        _item.setDataDetectadaOrfa(_tmpDataDetectadaOrfa);
        final Integer _tmpExcluidaLocal;
        if (_cursor.isNull(_cursorIndexOfExcluidaLocal)) {
          _tmpExcluidaLocal = null;
        } else {
          _tmpExcluidaLocal = _cursor.getInt(_cursorIndexOfExcluidaLocal);
        }
        _item.setExcluidaLocal(_tmpExcluidaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getQuantidadeColetas(final Integer idConferencia) {
    // The inner join drops products without a matching detail row, and DISTINCT keeps several
    // detail rows of one product from being counted more than once.
    final String _sql = "SELECT COUNT(DISTINCT(CNP.COD_PRO)) FROM CONFERENCIA_NOTAS_PRODUTOS CNP INNER JOIN COLETA_DETALHE CD ON CD.ID_PRO_CONF_CEGA_PROD = CNP.ID_PRO_CONF_CEGA_PROD WHERE CNP.FK_ID_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idConferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idConferencia);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // COUNT always yields one row, so with no matching products the result is 0, not null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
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
  public List<Integer> getIdsAusentes(final List<Integer> idsAtivos) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL text is built per call because the number of placeholders depends on the list
    // length.
    _stringBuilder.append("SELECT ID_CONFERENCIA FROM CONFERENCIA WHERE ID_CONFERENCIA NOT IN (");
    final int _inputSize = idsAtivos.size();
    // One placeholder is added per element, so [4, 7] becomes NOT IN (?,?) and binds 4 then 7.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The declared argument count equals the list size, matching the placeholders just appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : idsAtivos) {
      // A null element binds NULL, and NOT IN over a list holding NULL is never true, so such a
      // call returns no ids.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // With stored ids 4, 7 and 9 and idsAtivos [4, 7], the result is [9]; an empty idsAtivos
      // gives NOT IN (), which SQLite treats as true for every row.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getInt(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Conferencia> getOrfasExpiradas(final Long limite) {
    final String _sql = "SELECT * FROM CONFERENCIA WHERE DATA_DETECTADA_ORFA IS NOT NULL AND DATA_DETECTADA_ORFA <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null limite makes the comparison NULL for every row, so the result is an empty list.
    if (limite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, limite);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdConferencia = _cursor.getColumnIndexOrThrow("ID_CONFERENCIA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConferencia = _cursor.getColumnIndexOrThrow("STATUS_CONFERENCIA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfDataDetectadaOrfa = _cursor.getColumnIndexOrThrow("DATA_DETECTADA_ORFA");
      final int _cursorIndexOfExcluidaLocal = _cursor.getColumnIndexOrThrow("EXCLUIDA_LOCAL");
      final List<Conferencia> _result = new ArrayList<Conferencia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Conferencia _item;
        _item = new Conferencia();
        final int _tmpIdConferencia;
        _tmpIdConferencia = _cursor.getInt(_cursorIndexOfIdConferencia);
        _item.setIdConferencia(_tmpIdConferencia);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConferencia;
        if (_cursor.isNull(_cursorIndexOfStatusConferencia)) {
          _tmpStatusConferencia = null;
        } else {
          _tmpStatusConferencia = _cursor.getInt(_cursorIndexOfStatusConferencia);
        }
        _item.setStatusConferencia(_tmpStatusConferencia);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Long _tmpDataDetectadaOrfa;
        if (_cursor.isNull(_cursorIndexOfDataDetectadaOrfa)) {
          _tmpDataDetectadaOrfa = null;
        } else {
          _tmpDataDetectadaOrfa = _cursor.getLong(_cursorIndexOfDataDetectadaOrfa);
        }
        _item.setDataDetectadaOrfa(_tmpDataDetectadaOrfa);
        final Integer _tmpExcluidaLocal;
        if (_cursor.isNull(_cursorIndexOfExcluidaLocal)) {
          _tmpExcluidaLocal = null;
        } else {
          _tmpExcluidaLocal = _cursor.getInt(_cursorIndexOfExcluidaLocal);
        }
        _item.setExcluidaLocal(_tmpExcluidaLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getExcluidaLocal(final Integer idConferencia) {
    final String _sql = "SELECT EXCLUIDA_LOCAL FROM CONFERENCIA WHERE ID_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idConferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idConferencia);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // After marcaExcluidaLocal(12), a call with 12 reads the stored 1 and returns 1.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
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
  public void limpaMarcaOrfa(final List<Integer> idsAtivos) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE CONFERENCIA SET DATA_DETECTADA_ORFA = NULL WHERE ID_CONFERENCIA IN (");
    final int _inputSize = idsAtivos.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The NOT NULL condition restricts the update to stamped rows: with [4, 7], where 4 is
    // stamped, 7 is not and 9 is stamped, only row 4 changes.
    _stringBuilder.append(") AND DATA_DETECTADA_ORFA IS NOT NULL");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled from this call's SQL text because its placeholder count varies, so
    // it is not taken from a shared pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Values are bound before the transaction starts; the binding order follows the list, one
    // placeholder per element.
    for (Integer _item : idsAtivos) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution runs inside the transaction, and a failure there leaves every stamp
    // unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
