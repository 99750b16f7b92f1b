/*
 * Implements ConfiguracaoConexaoDAO on CONFIG_CONEX through Room. The constructor builds three
 * reusable statements once: an INSERT OR REPLACE adapter, an UPDATE OR ABORT adapter keyed by ID,
 * and a shared DELETE. get runs its query directly. Each write runs in its own transaction on
 * __db. In both bind methods the parameter order must match the column order of the matching SQL
 * string.
 */
package br.com.mellero.base.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.base.bean.ConfiguracaoConexao;

@SuppressWarnings("unchecked")
public final class ConfiguracaoConexaoDAO_Impl implements ConfiguracaoConexaoDAO {
  /**
   * Database shared by all three statement holders and used for every transaction and query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConfiguracaoConexao;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConfiguracaoConexao;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfiguracaoConexaoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any row with the same ID before inserting, so insert also serves
    // as an upsert.
    this.__insertionAdapterOfConfiguracaoConexao = new EntityInsertionAdapter<ConfiguracaoConexao>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CONFIG_CONEX`(`ID`,`N_CONEX_INT`,`HOSTNAME_IP_CONEX_INT`,`N_CONEX_EXT`,`HOSTNAME_IP_CONEX_EXT`,`PORTA`,`USUARIO_CONEX`,`SENHA`,`MAC_IMPRESSORA`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracaoConexao value) {
        // Each value is tested for null first and bound with bindNull, because the typed bind
        // methods take no null. Without the test, a null Integer would fail on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNomeConexaoInterna() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeConexaoInterna());
        }
        if (value.getHostnameInterno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHostnameInterno());
        }
        if (value.getNomeConexaoExterna() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeConexaoExterna());
        }
        if (value.getHostnameExterno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHostnameExterno());
        }
        if (value.getPorta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPorta());
        }
        if (value.getUsuario() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsuario());
        }
        if (value.getSenha() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenha());
        }
        if (value.getMacImpressora() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMacImpressora());
        }
      }
    };
    this.__updateAdapterOfConfiguracaoConexao = new EntityDeletionOrUpdateAdapter<ConfiguracaoConexao>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint conflict aborts the statement and raises an exception
        // instead of replacing rows.
        return "UPDATE OR ABORT `CONFIG_CONEX` SET `ID` = ?,`N_CONEX_INT` = ?,`HOSTNAME_IP_CONEX_INT` = ?,`N_CONEX_EXT` = ?,`HOSTNAME_IP_CONEX_EXT` = ?,`PORTA` = ?,`USUARIO_CONEX` = ?,`SENHA` = ?,`MAC_IMPRESSORA` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracaoConexao value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNomeConexaoInterna() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeConexaoInterna());
        }
        if (value.getHostnameInterno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHostnameInterno());
        }
        if (value.getNomeConexaoExterna() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeConexaoExterna());
        }
        if (value.getHostnameExterno() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHostnameExterno());
        }
        if (value.getPorta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPorta());
        }
        if (value.getUsuario() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsuario());
        }
        if (value.getSenha() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenha());
        }
        if (value.getMacImpressora() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMacImpressora());
        }
        // The tenth parameter is the WHERE key. The id is bound both as the new value (1) and as
        // the match key, so an update never moves a row to another id. A null id makes the WHERE
        // match no row, and update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    // The DELETE is compiled once and reused through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CONFIG_CONEX";
        return _query;
      }
    };
  }

  @Override
  public ConfiguracaoConexao get() {
    // LIMIT 1 returns at most one row. With no ORDER BY, which row comes back is not fixed when
    // the table holds several.
    final String _sql = "SELECT * FROM CONFIG_CONEX LIMIT 1";
    // Pooled query object with no bind arguments; it is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow raises IllegalArgumentException if the table lacks a column, for
      // example after a schema change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfNomeConexaoInterna = _cursor.getColumnIndexOrThrow("N_CONEX_INT");
      final int _cursorIndexOfHostnameInterno = _cursor.getColumnIndexOrThrow("HOSTNAME_IP_CONEX_INT");
      final int _cursorIndexOfNomeConexaoExterna = _cursor.getColumnIndexOrThrow("N_CONEX_EXT");
      final int _cursorIndexOfHostnameExterno = _cursor.getColumnIndexOrThrow("HOSTNAME_IP_CONEX_EXT");
      final int _cursorIndexOfPorta = _cursor.getColumnIndexOrThrow("PORTA");
      final int _cursorIndexOfUsuario = _cursor.getColumnIndexOrThrow("USUARIO_CONEX");
      final int _cursorIndexOfSenha = _cursor.getColumnIndexOrThrow("SENHA");
      final int _cursorIndexOfMacImpressora = _cursor.getColumnIndexOrThrow("MAC_IMPRESSORA");
      final ConfiguracaoConexao _result;
      // An empty table gives null, which is how callers see that nothing has been configured yet.
      if(_cursor.moveToFirst()) {
        _result = new ConfiguracaoConexao();
        final Integer _tmpId;
        // The id gets its own NULL test because getInt cannot represent NULL. The String columns
        // need none, since getString returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNomeConexaoInterna;
        _tmpNomeConexaoInterna = _cursor.getString(_cursorIndexOfNomeConexaoInterna);
        _result.setNomeConexaoInterna(_tmpNomeConexaoInterna);
        final String _tmpHostnameInterno;
        _tmpHostnameInterno = _cursor.getString(_cursorIndexOfHostnameInterno);
        _result.setHostnameInterno(_tmpHostnameInterno);
        final String _tmpNomeConexaoExterna;
        _tmpNomeConexaoExterna = _cursor.getString(_cursorIndexOfNomeConexaoExterna);
        _result.setNomeConexaoExterna(_tmpNomeConexaoExterna);
        final String _tmpHostnameExterno;
        _tmpHostnameExterno = _cursor.getString(_cursorIndexOfHostnameExterno);
        _result.setHostnameExterno(_tmpHostnameExterno);
        final String _tmpPorta;
        _tmpPorta = _cursor.getString(_cursorIndexOfPorta);
        _result.setPorta(_tmpPorta);
        final String _tmpUsuario;
        _tmpUsuario = _cursor.getString(_cursorIndexOfUsuario);
        _result.setUsuario(_tmpUsuario);
        final String _tmpSenha;
        _tmpSenha = _cursor.getString(_cursorIndexOfSenha);
        _result.setSenha(_tmpSenha);
        final String _tmpMacImpressora;
        _tmpMacImpressora = _cursor.getString(_cursorIndexOfMacImpressora);
        _result.setMacImpressora(_tmpMacImpressora);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final ConfiguracaoConexao configuracaoConexao) {
    // insertAndReturnId gives the SQLite rowid of the inserted row. If the adapter throws,
    // endTransaction rolls back because setTransactionSuccessful was never reached.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfiguracaoConexao.insertAndReturnId(configuracaoConexao);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConfiguracaoConexao configuracaoConexao) {
    // handle returns the number of rows changed. With ID as the primary key this is 0 or 1.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfiguracaoConexao.handle(configuracaoConexao);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after it ends, even on
    // failure.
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
