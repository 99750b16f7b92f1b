/*
 * Stores and reads the sync-tracking rows of table REGISTRADOR_SINCRONIA through Room. Each
 * RegistradorSincronia field maps to one column: ID_REGISTRADOR to id, ID_SRQCLI, ID_SRQPRO and
 * ID_ORCA to the last client, product and quote ids, and the three DATAHR_SINC_ columns to the
 * matching sync times as text. The constructor builds three reusable statements against the shared
 * RoomDatabase. insert, update and deleteAll each run one of those statements inside its own
 * transaction, while get runs a one-off pooled query.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.RegistradorSincronia;

@SuppressWarnings("unchecked")
public final class RegistradorSincroniaDAO_Impl implements RegistradorSincroniaDAO {
  /**
   * Shared handle used both to open the write transactions and to run get's query; the three
   * statement helpers below are built against this same instance.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRegistradorSincronia;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRegistradorSincronia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegistradorSincroniaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegistradorSincronia = new EntityInsertionAdapter<RegistradorSincronia>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides with an existing row on a key or unique column
        // deletes that row and writes this one, so insert also serves as an overwrite. The column
        // order here fixes the parameter numbers 1 to 7 used in bind.
        return "INSERT OR REPLACE INTO `REGISTRADOR_SINCRONIA`(`ID_REGISTRADOR`,`ID_SRQCLI`,`ID_SRQPRO`,`ID_ORCA`,`DATAHR_SINC_SRQPRO`,`DATAHR_SINC_SRQCLI`,`DATAHR_SINC_ORCA`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistradorSincronia value) {
        // Each boxed getter is checked first, so a missing value is stored as SQL NULL rather than
        // 0. The Integer ids widen to long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUltimoCliente() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUltimoCliente());
        }
        if (value.getUltimoProduto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUltimoProduto());
        }
        if (value.getUltimoOrcamento() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUltimoOrcamento());
        }
        if (value.getUltimaSincronizacaoProduto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUltimaSincronizacaoProduto());
        }
        if (value.getUltimasincronizacaoCliente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUltimasincronizacaoCliente());
        }
        if (value.getUltimaSincronizacaoOrcamento() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUltimaSincronizacaoOrcamento());
        }
      }
    };
    this.__updateAdapterOfRegistradorSincronia = new EntityDeletionOrUpdateAdapter<RegistradorSincronia>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `REGISTRADOR_SINCRONIA` SET `ID_REGISTRADOR` = ?,`ID_SRQCLI` = ?,`ID_SRQPRO` = ?,`ID_ORCA` = ?,`DATAHR_SINC_SRQPRO` = ?,`DATAHR_SINC_SRQCLI` = ?,`DATAHR_SINC_ORCA` = ? WHERE `ID_REGISTRADOR` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistradorSincronia value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUltimoCliente() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUltimoCliente());
        }
        if (value.getUltimoProduto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUltimoProduto());
        }
        if (value.getUltimoOrcamento() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUltimoOrcamento());
        }
        if (value.getUltimaSincronizacaoProduto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUltimaSincronizacaoProduto());
        }
        if (value.getUltimasincronizacaoCliente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUltimasincronizacaoCliente());
        }
        if (value.getUltimaSincronizacaoOrcamento() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUltimaSincronizacaoOrcamento());
        }
        // Parameter 8 is the WHERE key, bound from the same getId as parameter 1. A null id binds
        // NULL, and since ID_REGISTRADOR = NULL is never true in SQL, such an update changes no
        // row and returns 0.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM REGISTRADOR_SINCRONIA";
        return _query;
      }
    };
  }

  @Override
  public RegistradorSincronia get() {
    // There is no ORDER BY, so when the table holds more than one row, the row LIMIT 1 returns is
    // whichever SQLite reads first, not one picked by any column.
    final String _sql = "SELECT * FROM REGISTRADOR_SINCRONIA LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are resolved by name up front, so a table lacking one of these columns throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_REGISTRADOR");
      final int _cursorIndexOfUltimoCliente = _cursor.getColumnIndexOrThrow("ID_SRQCLI");
      final int _cursorIndexOfUltimoProduto = _cursor.getColumnIndexOrThrow("ID_SRQPRO");
      final int _cursorIndexOfUltimoOrcamento = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfUltimaSincronizacaoProduto = _cursor.getColumnIndexOrThrow("DATAHR_SINC_SRQPRO");
      final int _cursorIndexOfUltimasincronizacaoCliente = _cursor.getColumnIndexOrThrow("DATAHR_SINC_SRQCLI");
      final int _cursorIndexOfUltimaSincronizacaoOrcamento = _cursor.getColumnIndexOrThrow("DATAHR_SINC_ORCA");
      final RegistradorSincronia _result;
      if(_cursor.moveToFirst()) {
        _result = new RegistradorSincronia();
        final Integer _tmpId;
        // getInt returns 0 for SQL NULL, so this isNull test is what keeps a missing id distinct
        // from an id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpUltimoCliente;
        if (_cursor.isNull(_cursorIndexOfUltimoCliente)) {
          _tmpUltimoCliente = null;
        } else {
          _tmpUltimoCliente = _cursor.getInt(_cursorIndexOfUltimoCliente);
        }
        _result.setUltimoCliente(_tmpUltimoCliente);
        final Integer _tmpUltimoProduto;
        if (_cursor.isNull(_cursorIndexOfUltimoProduto)) {
          _tmpUltimoProduto = null;
        } else {
          _tmpUltimoProduto = _cursor.getInt(_cursorIndexOfUltimoProduto);
        }
        _result.setUltimoProduto(_tmpUltimoProduto);
        final Integer _tmpUltimoOrcamento;
        if (_cursor.isNull(_cursorIndexOfUltimoOrcamento)) {
          _tmpUltimoOrcamento = null;
        } else {
          _tmpUltimoOrcamento = _cursor.getInt(_cursorIndexOfUltimoOrcamento);
        }
        _result.setUltimoOrcamento(_tmpUltimoOrcamento);
        final String _tmpUltimaSincronizacaoProduto;
        // Text columns need no isNull test because getString already returns null for SQL NULL.
        _tmpUltimaSincronizacaoProduto = _cursor.getString(_cursorIndexOfUltimaSincronizacaoProduto);
        _result.setUltimaSincronizacaoProduto(_tmpUltimaSincronizacaoProduto);
        final String _tmpUltimasincronizacaoCliente;
        _tmpUltimasincronizacaoCliente = _cursor.getString(_cursorIndexOfUltimasincronizacaoCliente);
        _result.setUltimasincronizacaoCliente(_tmpUltimasincronizacaoCliente);
        final String _tmpUltimaSincronizacaoOrcamento;
        _tmpUltimaSincronizacaoOrcamento = _cursor.getString(_cursorIndexOfUltimaSincronizacaoOrcamento);
        _result.setUltimaSincronizacaoOrcamento(_tmpUltimaSincronizacaoOrcamento);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled
      // RoomSQLiteQuery even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final RegistradorSincronia registrador) {
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfRegistradorSincronia.insertAndReturnId(registrador);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RegistradorSincronia registrador) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and returns how many rows the UPDATE changed, which is 0 when no
      // row has that id.
      _total +=__updateAdapterOfRegistradorSincronia.handle(registrador);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is borrowed before the transaction and handed back in finally after the
    // transaction ends, so a failing delete commits nothing and still frees the statement.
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
}
