/*
 * Stores and reads ConferenciaCarga objects in the CONFERENCIA_CARGA table through a Room
 * RoomDatabase, and also counts distinct products across two other tables. The constructor builds
 * reusable statements once: an insert adapter, delete and update adapters keyed on ID_CARGA, and
 * three shared statements with fixed SQL. Each write method runs inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception before setTransactionSuccessful
 * rolls the write back. Each read method binds its arguments into a pooled RoomSQLiteQuery and
 * copies cursor columns, looked up by name, into new ConferenciaCarga objects. It then closes the
 * cursor and releases the query in a finally block.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ConferenciaCarga;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, and each one is parameterized with
 * ConferenciaCarga only when the constructor creates it; this annotation silences the resulting
 * unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class ConferenciaCargaDAO_Impl implements ConferenciaCargaDAO {
  /**
   * Shared by every method: all statements are compiled against it, and it opens and ends every
   * transaction and query.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so inserting an object whose row conflicts on a key replaces that row
   * instead of throwing.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Binds only the object's ID_CARGA, so every other field of the object passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Rewrites all twelve columns of the rows whose ID_CARGA matches the object's own ID_CARGA.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Deletes by a bare id, so callers need no ConferenciaCarga object to remove a row.
   */
  private final SharedSQLiteStatement deleteConferenciaStmt;

  /**
   * Updates only the collected counters and the status; the other columns are left untouched.
   */
  private final SharedSQLiteStatement updateCargaColetadasStatusStmt;

  /**
   * SQL with no WHERE clause, so running it empties the table.
   */
  private final SharedSQLiteStatement deleteAllStmt;

  /**
   * Only SQL text and binding logic are set up here; the statements are compiled and reused when
   * methods first acquire them.
   */
  public ConferenciaCargaDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<ConferenciaCarga>(db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indices: position 1 is ID_CARGA through position 12,
        // NRO_ITENS_COLETADOS, and bind() below must follow the same order.
        return "INSERT OR REPLACE INTO `CONFERENCIA_CARGA`(`ID_CARGA`,`COD_FILIAL`,`STATUS_CONF_CARGA`,`DATA`,`HORA`,`OBS_CARGA`,`VEICULO`,`MOTORISTA`,`NRO_NOTAS`,`NRO_NOTAS_COLETADAS`,`NRO_ITENS`,`NRO_ITENS_COLETADOS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCarga value) {
        // ID_CARGA is the only column bound directly, with no null branch, unlike the other
        // eleven.
        stmt.bindLong(1, value.getIdCarga());
        // Each nullable field binds SQL NULL when its getter returns null, so an unset field is
        // stored as NULL rather than as a default number or text.
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getStatusConfCarga() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatusConfCarga());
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
        if (value.getObsCarga() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObsCarga());
        }
        if (value.getVeiculo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVeiculo());
        }
        if (value.getMotorista() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMotorista());
        }
        if (value.getNroNotas() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNroNotas());
        }
        if (value.getNroNotasColetadas() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNroNotasColetadas());
        }
        if (value.getNroItens() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNroItens());
        }
        if (value.getNroItensColetados() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getNroItensColetados());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ConferenciaCarga>(db) {
      @Override
      public String createQuery() {
        // Matches on ID_CARGA alone; an object whose id is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `CONFERENCIA_CARGA` WHERE `ID_CARGA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCarga value) {
        stmt.bindLong(1, value.getIdCarga());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConferenciaCarga>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception; the
        // thirteenth placeholder is the WHERE key.
        return "UPDATE OR ABORT `CONFERENCIA_CARGA` SET `ID_CARGA` = ?,`COD_FILIAL` = ?,`STATUS_CONF_CARGA` = ?,`DATA` = ?,`HORA` = ?,`OBS_CARGA` = ?,`VEICULO` = ?,`MOTORISTA` = ?,`NRO_NOTAS` = ?,`NRO_NOTAS_COLETADAS` = ?,`NRO_ITENS` = ?,`NRO_ITENS_COLETADOS` = ? WHERE `ID_CARGA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCarga value) {
        // Indices 1 to 12 bind exactly as in the insert adapter; keep the two bind methods in step
        // when a column changes.
        stmt.bindLong(1, value.getIdCarga());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getStatusConfCarga() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatusConfCarga());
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
        if (value.getObsCarga() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObsCarga());
        }
        if (value.getVeiculo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVeiculo());
        }
        if (value.getMotorista() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMotorista());
        }
        if (value.getNroNotas() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNroNotas());
        }
        if (value.getNroNotasColetadas() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getNroNotasColetadas());
        }
        if (value.getNroItens() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNroItens());
        }
        if (value.getNroItensColetados() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getNroItensColetados());
        }
        // The same getIdCarga value fills both the SET and the WHERE, so this adapter can never
        // move a row to a different ID_CARGA.
        stmt.bindLong(13, value.getIdCarga());
      }
    };
    this.deleteConferenciaStmt = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Same statement as deletionAdapter, but driven by deleteConferencia's Integer argument.
        final String _query = "DELETE FROM CONFERENCIA_CARGA WHERE ID_CARGA = ?";
        return _query;
      }
    };
    this.updateCargaColetadasStatusStmt = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // The placeholder order is items collected, notes collected, status, then id, which
        // differs from the order of updateCargaColetadasStatus's parameters, where idCarga comes
        // first.
        final String _query = "UPDATE CONFERENCIA_CARGA SET NRO_ITENS_COLETADOS = ? , NRO_NOTAS_COLETADAS = ? , STATUS_CONF_CARGA = ? WHERE ID_CARGA = ?";
        return _query;
      }
    };
    this.deleteAllStmt = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CONFERENCIA_CARGA";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid that insertAndReturnId reports for the written row; the transaction makes
   * the insert all-or-nothing.
   */
  @Override
  public long insert(ConferenciaCarga objeto) {
    db.beginTransaction();
    try {
      long result = insertionAdapter.insertAndReturnId(objeto);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so an exception on any element also undoes the
   * elements already inserted from that list. The returned array holds one rowid per element, in
   * list order.
   */
  @Override
  public long[] insertAll(List<ConferenciaCarga> objeto) {
    db.beginTransaction();
    try {
      long[] result = insertionAdapter.insertAndReturnIdsArray(objeto);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The count of deleted rows is discarded, so callers cannot tell whether the row existed.
   */
  @Override
  public void delete(ConferenciaCarga objeto) {
    db.beginTransaction();
    try {
      deletionAdapter.handle(objeto);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Every object in the list is deleted in one transaction; any failure rolls back the deletions
   * already made from the list.
   */
  @Override
  public void delete(List<ConferenciaCarga> objeto) {
    db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(objeto);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the total rows changed across the list, as summed by handleMultiple. An object whose
   * ID_CARGA matches no row adds 0, so updating three objects when one id is absent returns 2.
   */
  @Override
  public int updateAll(List<ConferenciaCarga> objetos) {
    // total is only added to inside try; if an exception escapes, the return below is never
    // reached and the exception propagates instead.
    int total = 0;
    db.beginTransaction();
    try {
      total += updateAdapter.handleMultiple(objetos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return total;
  }

  /**
   * Returns the number of rows whose ID_CARGA matched the object's, which is 0 when the row does
   * not exist, so callers can detect a missing row.
   */
  @Override
  public int update(ConferenciaCarga objeto) {
    int total = 0;
    db.beginTransaction();
    try {
      total += updateAdapter.handle(objeto);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return total;
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back to the pool even when the delete throws.
   */
  @Override
  public void deleteConferencia(Integer idConferencia) {
    final SupportSQLiteStatement _stmt = deleteConferenciaStmt.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and ID_CARGA = NULL is never true in SQL, so a null argument deletes
      // no rows.
      if (idConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idConferencia);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteConferenciaStmt.release(_stmt);
    }
  }

  /**
   * Writes the two collected counts and the status in one statement. A null value among the first
   * three arguments stores NULL in its column, while a null idCarga matches no row and changes
   * nothing.
   */
  @Override
  public void updateCargaColetadasStatus(Integer idCarga, Integer ITENS_COLETADOS,
      Integer NF_COLETADOS, Integer STATUS) {
    final SupportSQLiteStatement _stmt = updateCargaColetadasStatusStmt.acquire();
    db.beginTransaction();
    try {
      // The indices follow the SQL placeholders, not the parameter list: ITENS_COLETADOS is 1,
      // NF_COLETADOS 2, STATUS 3 and idCarga 4.
      int _argIndex = 1;
      if (ITENS_COLETADOS == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, ITENS_COLETADOS);
      }
      _argIndex = 2;
      if (NF_COLETADOS == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, NF_COLETADOS);
      }
      _argIndex = 3;
      if (STATUS == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, STATUS);
      }
      _argIndex = 4;
      if (idCarga == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idCarga);
      }
      // The affected-row count is discarded; updating an id that does not exist completes without
      // any signal.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateCargaColetadasStatusStmt.release(_stmt);
    }
  }

  /**
   * Clears the table in one statement and transaction; rows in other tables are not touched here.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = deleteAllStmt.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStmt.release(_stmt);
    }
  }

  /**
   * Matches ID_CARGA with LIKE, so termo acts as a pattern. "12" matches only id 12, while "12%"
   * matches 12, 120 or 1234, because SQLite compares the number as text. A null termo makes LIKE
   * yield NULL, which returns an empty list.
   */
  @Override
  public List<ConferenciaCarga> getAll(String termo) {
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA WHERE ID_CARGA like ?";
    // The 1 is the number of bind arguments; the pooled query is released in finally once the rows
    // are copied.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfIdCarga = _cursor.getColumnIndexOrThrow("ID_CARGA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConfCarga = _cursor.getColumnIndexOrThrow("STATUS_CONF_CARGA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfObsCarga = _cursor.getColumnIndexOrThrow("OBS_CARGA");
      final int _cursorIndexOfVeiculo = _cursor.getColumnIndexOrThrow("VEICULO");
      final int _cursorIndexOfMotorista = _cursor.getColumnIndexOrThrow("MOTORISTA");
      final int _cursorIndexOfNroNotas = _cursor.getColumnIndexOrThrow("NRO_NOTAS");
      final int _cursorIndexOfNroNotasColetadas = _cursor.getColumnIndexOrThrow("NRO_NOTAS_COLETADAS");
      final int _cursorIndexOfNroItens = _cursor.getColumnIndexOrThrow("NRO_ITENS");
      final int _cursorIndexOfNroItensColetados = _cursor.getColumnIndexOrThrow("NRO_ITENS_COLETADOS");
      // Pre-sized to the row count; when nothing matches, an empty list is returned, not null.
      final List<ConferenciaCarga> _result = new ArrayList<ConferenciaCarga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCarga _item;
        _item = new ConferenciaCarga();
        final int _tmpIdCarga;
        // ID_CARGA is read as a primitive int with no isNull check, matching the unconditional
        // bind on insert.
        _tmpIdCarga = _cursor.getInt(_cursorIndexOfIdCarga);
        _item.setIdCarga(_tmpIdCarga);
        final Integer _tmpCodFilial;
        // Checking isNull first keeps a NULL number as null in the object instead of a value
        // produced by getInt.
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConfCarga;
        if (_cursor.isNull(_cursorIndexOfStatusConfCarga)) {
          _tmpStatusConfCarga = null;
        } else {
          _tmpStatusConfCarga = _cursor.getInt(_cursorIndexOfStatusConfCarga);
        }
        _item.setStatusConfCarga(_tmpStatusConfCarga);
        final String _tmpData;
        // Text columns are copied straight from getString, with no isNull branch.
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final String _tmpObsCarga;
        _tmpObsCarga = _cursor.getString(_cursorIndexOfObsCarga);
        _item.setObsCarga(_tmpObsCarga);
        final String _tmpVeiculo;
        _tmpVeiculo = _cursor.getString(_cursorIndexOfVeiculo);
        _item.setVeiculo(_tmpVeiculo);
        final String _tmpMotorista;
        _tmpMotorista = _cursor.getString(_cursorIndexOfMotorista);
        _item.setMotorista(_tmpMotorista);
        final Integer _tmpNroNotas;
        if (_cursor.isNull(_cursorIndexOfNroNotas)) {
          _tmpNroNotas = null;
        } else {
          _tmpNroNotas = _cursor.getInt(_cursorIndexOfNroNotas);
        }
        _item.setNroNotas(_tmpNroNotas);
        final Integer _tmpNroNotasColetadas;
        if (_cursor.isNull(_cursorIndexOfNroNotasColetadas)) {
          _tmpNroNotasColetadas = null;
        } else {
          _tmpNroNotasColetadas = _cursor.getInt(_cursorIndexOfNroNotasColetadas);
        }
        _item.setNroNotasColetadas(_tmpNroNotasColetadas);
        final Integer _tmpNroItens;
        if (_cursor.isNull(_cursorIndexOfNroItens)) {
          _tmpNroItens = null;
        } else {
          _tmpNroItens = _cursor.getInt(_cursorIndexOfNroItens);
        }
        _item.setNroItens(_tmpNroItens);
        final Integer _tmpNroItensColetados;
        if (_cursor.isNull(_cursorIndexOfNroItensColetados)) {
          _tmpNroItensColetados = null;
        } else {
          _tmpNroItensColetados = _cursor.getInt(_cursorIndexOfNroItensColetados);
        }
        _item.setNroItensColetados(_tmpNroItensColetados);
        // Rows are added in cursor order; the SQL has no ORDER BY, so that order is not defined by
        // this query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one object. If several rows share the id, ORDER BY STATUS_CONF_CARGA ASC
   * decides which one, and SQLite sorts NULL status first in ascending order.
   */
  @Override
  public ConferenciaCarga getConferencia(Integer idCarga) {
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA WHERE ID_CARGA = ? ORDER BY STATUS_CONF_CARGA ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idCarga == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null idCarga binds NULL, which matches no row and leads to the null return below.
      _statement.bindLong(_argIndex, idCarga);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIdCarga = _cursor.getColumnIndexOrThrow("ID_CARGA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConfCarga = _cursor.getColumnIndexOrThrow("STATUS_CONF_CARGA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfObsCarga = _cursor.getColumnIndexOrThrow("OBS_CARGA");
      final int _cursorIndexOfVeiculo = _cursor.getColumnIndexOrThrow("VEICULO");
      final int _cursorIndexOfMotorista = _cursor.getColumnIndexOrThrow("MOTORISTA");
      final int _cursorIndexOfNroNotas = _cursor.getColumnIndexOrThrow("NRO_NOTAS");
      final int _cursorIndexOfNroNotasColetadas = _cursor.getColumnIndexOrThrow("NRO_NOTAS_COLETADAS");
      final int _cursorIndexOfNroItens = _cursor.getColumnIndexOrThrow("NRO_ITENS");
      final int _cursorIndexOfNroItensColetados = _cursor.getColumnIndexOrThrow("NRO_ITENS_COLETADOS");
      final ConferenciaCarga _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaCarga();
        final int _tmpIdCarga;
        _tmpIdCarga = _cursor.getInt(_cursorIndexOfIdCarga);
        _result.setIdCarga(_tmpIdCarga);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _result.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConfCarga;
        if (_cursor.isNull(_cursorIndexOfStatusConfCarga)) {
          _tmpStatusConfCarga = null;
        } else {
          _tmpStatusConfCarga = _cursor.getInt(_cursorIndexOfStatusConfCarga);
        }
        _result.setStatusConfCarga(_tmpStatusConfCarga);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
        final String _tmpObsCarga;
        _tmpObsCarga = _cursor.getString(_cursorIndexOfObsCarga);
        _result.setObsCarga(_tmpObsCarga);
        final String _tmpVeiculo;
        _tmpVeiculo = _cursor.getString(_cursorIndexOfVeiculo);
        _result.setVeiculo(_tmpVeiculo);
        final String _tmpMotorista;
        _tmpMotorista = _cursor.getString(_cursorIndexOfMotorista);
        _result.setMotorista(_tmpMotorista);
        final Integer _tmpNroNotas;
        if (_cursor.isNull(_cursorIndexOfNroNotas)) {
          _tmpNroNotas = null;
        } else {
          _tmpNroNotas = _cursor.getInt(_cursorIndexOfNroNotas);
        }
        _result.setNroNotas(_tmpNroNotas);
        final Integer _tmpNroNotasColetadas;
        if (_cursor.isNull(_cursorIndexOfNroNotasColetadas)) {
          _tmpNroNotasColetadas = null;
        } else {
          _tmpNroNotasColetadas = _cursor.getInt(_cursorIndexOfNroNotasColetadas);
        }
        _result.setNroNotasColetadas(_tmpNroNotasColetadas);
        final Integer _tmpNroItens;
        if (_cursor.isNull(_cursorIndexOfNroItens)) {
          _tmpNroItens = null;
        } else {
          _tmpNroItens = _cursor.getInt(_cursorIndexOfNroItens);
        }
        _result.setNroItens(_tmpNroItens);
        final Integer _tmpNroItensColetados;
        if (_cursor.isNull(_cursorIndexOfNroItensColetados)) {
          _tmpNroItensColetados = null;
        } else {
          _tmpNroItensColetados = _cursor.getInt(_cursorIndexOfNroItensColetados);
        }
        _result.setNroItensColetados(_tmpNroItensColetados);
      } else {
        // No matching row gives null rather than an empty object, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same column mapping as getAll but with no filter, so every row of the table is returned in
   * unspecified order.
   */
  @Override
  public List<ConferenciaCarga> getAllConferenciaCarga() {
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA";
    // 0 bind arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIdCarga = _cursor.getColumnIndexOrThrow("ID_CARGA");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfStatusConfCarga = _cursor.getColumnIndexOrThrow("STATUS_CONF_CARGA");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfObsCarga = _cursor.getColumnIndexOrThrow("OBS_CARGA");
      final int _cursorIndexOfVeiculo = _cursor.getColumnIndexOrThrow("VEICULO");
      final int _cursorIndexOfMotorista = _cursor.getColumnIndexOrThrow("MOTORISTA");
      final int _cursorIndexOfNroNotas = _cursor.getColumnIndexOrThrow("NRO_NOTAS");
      final int _cursorIndexOfNroNotasColetadas = _cursor.getColumnIndexOrThrow("NRO_NOTAS_COLETADAS");
      final int _cursorIndexOfNroItens = _cursor.getColumnIndexOrThrow("NRO_ITENS");
      final int _cursorIndexOfNroItensColetados = _cursor.getColumnIndexOrThrow("NRO_ITENS_COLETADOS");
      // An empty table yields an empty list, never null.
      final List<ConferenciaCarga> _result = new ArrayList<ConferenciaCarga>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCarga _item;
        _item = new ConferenciaCarga();
        final int _tmpIdCarga;
        _tmpIdCarga = _cursor.getInt(_cursorIndexOfIdCarga);
        _item.setIdCarga(_tmpIdCarga);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpStatusConfCarga;
        if (_cursor.isNull(_cursorIndexOfStatusConfCarga)) {
          _tmpStatusConfCarga = null;
        } else {
          _tmpStatusConfCarga = _cursor.getInt(_cursorIndexOfStatusConfCarga);
        }
        _item.setStatusConfCarga(_tmpStatusConfCarga);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final String _tmpObsCarga;
        _tmpObsCarga = _cursor.getString(_cursorIndexOfObsCarga);
        _item.setObsCarga(_tmpObsCarga);
        final String _tmpVeiculo;
        _tmpVeiculo = _cursor.getString(_cursorIndexOfVeiculo);
        _item.setVeiculo(_tmpVeiculo);
        final String _tmpMotorista;
        _tmpMotorista = _cursor.getString(_cursorIndexOfMotorista);
        _item.setMotorista(_tmpMotorista);
        final Integer _tmpNroNotas;
        if (_cursor.isNull(_cursorIndexOfNroNotas)) {
          _tmpNroNotas = null;
        } else {
          _tmpNroNotas = _cursor.getInt(_cursorIndexOfNroNotas);
        }
        _item.setNroNotas(_tmpNroNotas);
        final Integer _tmpNroNotasColetadas;
        if (_cursor.isNull(_cursorIndexOfNroNotasColetadas)) {
          _tmpNroNotasColetadas = null;
        } else {
          _tmpNroNotasColetadas = _cursor.getInt(_cursorIndexOfNroNotasColetadas);
        }
        _item.setNroNotasColetadas(_tmpNroNotasColetadas);
        final Integer _tmpNroItens;
        if (_cursor.isNull(_cursorIndexOfNroItens)) {
          _tmpNroItens = null;
        } else {
          _tmpNroItens = _cursor.getInt(_cursorIndexOfNroItens);
        }
        _item.setNroItens(_tmpNroItens);
        final Integer _tmpNroItensColetados;
        if (_cursor.isNull(_cursorIndexOfNroItensColetados)) {
          _tmpNroItensColetados = null;
        } else {
          _tmpNroItensColetados = _cursor.getInt(_cursorIndexOfNroItensColetados);
        }
        _item.setNroItensColetados(_tmpNroItensColetados);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts distinct COD_PRO values among CONFERENCIA_NOTAS_PRODUTOS rows whose FK_ID_CONFERENCIA
   * equals the argument. The inner join keeps only products with at least one COLETA_DETALHE row
   * sharing ID_PRO_CONF_CEGA_PROD. For example, rows for products A, A and B, each with detail
   * rows, count 2, while a product with no detail row counts nothing.
   */
  @Override
  public Integer getQuantidadeColetas(Integer idCarga) {
    final String _sql = "SELECT COUNT(DISTINCT(CNP.COD_PRO)) FROM CONFERENCIA_NOTAS_PRODUTOS CNP INNER JOIN COLETA_DETALHE CD ON CD.ID_PRO_CONF_CEGA_PROD = CNP.ID_PRO_CONF_CEGA_PROD WHERE CNP.FK_ID_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idCarga == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The argument named idCarga is bound to FK_ID_CONFERENCIA, not to any ID_CARGA column.
      _statement.bindLong(_argIndex, idCarga);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final Integer _result;
      // COUNT without GROUP BY returns exactly one row, and COUNT is never NULL, so a conference
      // with no collected products yields 0.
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
      // The cursor is closed before the pooled query is released, and both happen in finally, even
      // if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }
}
