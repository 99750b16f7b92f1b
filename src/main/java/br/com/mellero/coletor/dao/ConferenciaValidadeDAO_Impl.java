/*
 * Stores and reads ConferenciaValidade rows in the SQLite table TBL_CONFERENCIA_VALIDADE through
 * Room, implementing ConferenciaValidadeDAO. The constructor builds reusable statement helpers
 * once: two insert adapters that differ only in their conflict clause, a delete-by-ID adapter, an
 * update-by-ID adapter and two shared DELETE statements. Each write method runs its helper inside
 * its own transaction on the shared database. Each read method takes a pooled RoomSQLiteQuery,
 * binds its arguments by position, copies each cursor row into a new bean, and closes the cursor
 * and releases the query in finally. Several reads filter on DATA_VALIDADE by reordering its
 * stored text into year-month-day form so it can be compared with SQLite DATE() bounds.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaValidade;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and shared statement held here is created against the single RoomDatabase given to
 * the constructor, and every method works through that same database.
 */
public final class ConferenciaValidadeDAO_Impl implements ConferenciaValidadeDAO {
  /**
   * Owner of every transaction and query in this class. Write methods call beginTransaction,
   * setTransactionSuccessful and endTransaction on it, and read methods hand their statements to
   * its query method.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper with INSERT OR ABORT, used by insert(ConferenciaValidade) and insert(List). A
   * bean whose ID already exists in the table makes the insert throw instead of overwriting the
   * stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaValidade;

  /**
   * Insert helper with INSERT OR REPLACE, used only by insertAll. A bean whose ID already exists
   * replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaValidade_1;

  /**
   * Deletes one row per bean, matching only on the bean's ID; none of its other fields take part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConferenciaValidade;

  /**
   * Rewrites every column of the row whose ID matches the bean's ID, with OR ABORT, so a
   * constraint failure throws rather than being skipped.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConferenciaValidade;

  /**
   * Shared statement with no placeholders that empties the whole table; only deleteAll() uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that deletes a single row by ID; only deleteAll(Integer) uses it, binding
   * that method's one argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Only stores the database and constructs the helpers. Each createQuery string is used later,
   * when the helper prepares its statement for a call.
   */
  public ConferenciaValidadeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferenciaValidade = new EntityInsertionAdapter<ConferenciaValidade>(__db) {
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind fills: ID is 1 and
        // DATA_VALIDADE is 7. Adding or moving a column means changing this list and every bind
        // index in both insert adapters.
        return "INSERT OR ABORT INTO `TBL_CONFERENCIA_VALIDADE`(`ID`,`COD_FILIAL`,`COD_PRO`,`DESCRICAO_PRO`,`STATUS`,`DESCRICAO`,`DATA_VALIDADE`) VALUES (?,?,?,?,?,?,?)";
      }

      // Copies one bean into the prepared insert. Nullable fields are tested first because a
      // missing value needs an explicit bindNull. For example, a bean with a null status binds
      // NULL at position 5 while its other fields bind their values.
      public void bind(SupportSQLiteStatement stmt, ConferenciaValidade value) {
        // ID gets no null check and is always written from the bean as given, so the row's key is
        // whatever the caller set.
        stmt.bindLong(1, value.getId());
        // COD_FILIAL and STATUS are bound as integers with bindLong; COD_PRO, DESCRICAO_PRO,
        // DESCRICAO and DATA_VALIDADE are bound as text with bindString.
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodigoFilial());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodPro());
        }
        if (value.getDescricaoPro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescricaoPro());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatus());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricao());
        }
        if (value.getDataValidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataValidade());
        }
      }
    };
    // Same column list and binding order as the OR ABORT adapter; only the conflict clause
    // differs. A change to one adapter's binding has to be copied to the other, or the two insert
    // paths will store different data.
    this.__insertionAdapterOfConferenciaValidade_1 = new EntityInsertionAdapter<ConferenciaValidade>(__db) {
      public String createQuery() {
        // With OR REPLACE, SQLite removes the row that conflicts on the same ID before inserting.
        // The stored row then holds only the new bean's values, and any column the bean leaves
        // null becomes NULL.
        return "INSERT OR REPLACE INTO `TBL_CONFERENCIA_VALIDADE`(`ID`,`COD_FILIAL`,`COD_PRO`,`DESCRICAO_PRO`,`STATUS`,`DESCRICAO`,`DATA_VALIDADE`) VALUES (?,?,?,?,?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, ConferenciaValidade value) {
        stmt.bindLong(1, value.getId());
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodigoFilial());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodPro());
        }
        if (value.getDescricaoPro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescricaoPro());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatus());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricao());
        }
        if (value.getDataValidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataValidade());
        }
      }
    };
    this.__deletionAdapterOfConferenciaValidade = new EntityDeletionOrUpdateAdapter<ConferenciaValidade>(__db) {
      public String createQuery() {
        return "DELETE FROM `TBL_CONFERENCIA_VALIDADE` WHERE `ID` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ConferenciaValidade value) {
        // The WHERE clause has a single placeholder, so only getId is bound. A bean whose ID
        // matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConferenciaValidade = new EntityDeletionOrUpdateAdapter<ConferenciaValidade>(__db) {
      public String createQuery() {
        // ID appears twice. Placeholder 1 sets the column and placeholder 8 selects the row, and
        // both come from the same getId, so this update never changes a row's key.
        return "UPDATE OR ABORT `TBL_CONFERENCIA_VALIDADE` SET `ID` = ?,`COD_FILIAL` = ?,`COD_PRO` = ?,`DESCRICAO_PRO` = ?,`STATUS` = ?,`DESCRICAO` = ?,`DATA_VALIDADE` = ? WHERE `ID` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, ConferenciaValidade value) {
        stmt.bindLong(1, value.getId());
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodigoFilial());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodPro());
        }
        if (value.getDescricaoPro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescricaoPro());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStatus());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescricao());
        }
        if (value.getDataValidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataValidade());
        }
        // Position 8 feeds the WHERE clause. If it were left unbound, it would compare ID with
        // NULL and update no row.
        stmt.bindLong(8, value.getId());
      }
    };
    // A SharedSQLiteStatement hands out its compiled statement through acquire and takes it back
    // through release. The methods using it release it in finally so later calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM TBL_CONFERENCIA_VALIDADE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // The single placeholder is bound by deleteAll(Integer) on each call before the statement
        // runs.
        final String _query = "DELETE FROM TBL_CONFERENCIA_VALIDADE WHERE ID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one bean with OR ABORT and returns the rowid SQLite gives the new row.
   */
  @Override
  public long insert(final ConferenciaValidade objeto) {
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back. When the caller already holds a transaction, this
    // one nests inside it and is committed only with the outer one.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConferenciaValidade.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally, so endTransaction commits after the result
      // has been taken.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every bean with OR REPLACE in one transaction and returns one rowid per bean, in list
   * order. Existing IDs are overwritten instead of causing a failure.
   */
  @Override
  public long[] insertAll(final List<ConferenciaValidade> objetos) {
    __db.beginTransaction();
    try {
      // The returned array has one entry per list element, so its length equals the size of
      // objetos.
      long[] _result = __insertionAdapterOfConferenciaValidade_1.insertAndReturnIdsArray(objetos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch insert with OR ABORT. The first bean whose ID already exists throws, and because the
   * whole batch shares one transaction, the rows inserted before it are rolled back too.
   */
  @Override
  public long[] insert(final List<ConferenciaValidade> objetos) {
    __db.beginTransaction();
    try {
      // On success, each array slot holds the rowid for the bean at the same list position.
      long[] _result = __insertionAdapterOfConferenciaValidade.insertAndReturnIdsArray(objetos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose ID equals the bean's ID. Nothing is returned, so a call that finds no
   * row cannot be told apart from one that deleted a row.
   */
  @Override
  public void delete(final ConferenciaValidade objeto) {
    __db.beginTransaction();
    try {
      // handle binds the bean's ID into the DELETE and runs it once.
      __deletionAdapterOfConferenciaValidade.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed bean's row by ID in one transaction. If any delete throws, the deletes
   * already made in this call are rolled back.
   */
  @Override
  public void deleteLista(final List<ConferenciaValidade> objeto) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the same compiled DELETE once per element, rebinding the ID each time.
      __deletionAdapterOfConferenciaValidade.handleMultiple(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each listed bean's row by ID and returns the total number of rows changed. A bean
   * whose ID matches no row adds 0, so three beans of which one is absent from the table return 2.
   */
  @Override
  public int updateAll(final List<ConferenciaValidade> objetos) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple already sums the change counts for each row; adding that sum to a zero
      // total passes it through unchanged.
      _total +=__updateAdapterOfConferenciaValidade.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one row by the bean's ID and returns how many rows changed: 0 when no row has that ID.
   */
  @Override
  public int update(final ConferenciaValidade objeto) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count comes from the single UPDATE that handle runs.
      _total +=__updateAdapterOfConferenciaValidade.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table with one statement inside one transaction.
   */
  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction. It stays reserved for this call until the delete has been committed or
    // rolled back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the row whose ID equals id. A null id is bound as NULL, and because ID = NULL is never
   * true, nothing is deleted.
   */
  @Override
  public void deleteAll(final Integer id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The compiled statement is shared across calls, so its one argument is bound again on every
      // call before it runs.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  /**
   * Looks up one row by ID and copies it into a ColetaValidade rather than a ConferenciaValidade.
   * Returns null when no row matches, which includes every call with a null id.
   */
  @Override
  public ColetaValidade getConferenciaValidade(final Integer id) {
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE ID = ?";
    // Takes a query object from Room's pool with room for one argument. It goes back to the pool
    // through release in finally and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // query runs the SELECT at once and returns an open cursor, which this method closes in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. A renamed or missing
      // column makes getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final ColetaValidade _result;
      // Only the first row is read; any further rows with the same ID would be ignored.
      if(_cursor.moveToFirst()) {
        // This bean is filled from ID, COD_FILIAL, COD_PRO, STATUS, DESCRICAO and DATA_VALIDADE;
        // DESCRICAO_PRO is not copied into it.
        _result = new ColetaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        // Integer columns are tested with isNull first, so a NULL stays null in the bean instead
        // of being read by getInt as 0.
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        // getString returns null for a NULL column, so the text fields need no separate null
        // check.
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _result.setCodPro(_tmpCodPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _result.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _result.setDataValidade(_tmpDataValidade);
      } else {
        // With no matching row the method returns null, not an empty bean, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen even if copying a row throws, so
      // neither the cursor nor the pooled query is left held.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose DESCRICAO equals descricao exactly, in no defined order. A null
   * argument is bound as NULL, matches no row and gives an empty list.
   */
  @Override
  public List<ConferenciaValidade> getConferenciaValidadeDescricao(final String descricao) {
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE DESCRICAO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (descricao == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, descricao);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      // The list is presized to the cursor's row count. An empty result gives an empty list, never
      // null.
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and each row
      // gets its own new bean.
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        // Unlike getConferenciaValidade, this method and the list reads below also copy
        // DESCRICAO_PRO into each bean.
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters DESCRICAO with LIKE. termo is bound exactly as given, so the caller supplies any % or
   * _ wildcards: "%abc%" matches every description containing abc, and SQLite's default LIKE
   * ignores ASCII case. A null termo matches no row.
   */
  @Override
  public List<ConferenciaValidade> getAll(final String termo) {
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE DESCRICAO LIKE ?";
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
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table, unfiltered and in no defined order.
   */
  @Override
  public List<ConferenciaValidade> getAll() {
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE";
    // Zero argument slots, because the query has no placeholders, so nothing is bound before it
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose reordered DATA_VALIDADE lies in the inclusive range dataInicial to
   * dataFinal. They are sorted by DESCRICAO_PRO, then COD_PRO, then DATA_VALIDADE.
   */
  @Override
  public List<ConferenciaValidade> getAllLista(final String dataInicial, final String dataFinal) {
    // substr takes characters 7-10, 4-5 and 1-2 of the stored text and joins them with hyphens, so
    // a value stored as DD/MM/YYYY becomes YYYY-MM-DD. DATE(?) turns each bound value into that
    // same form, so BETWEEN compares text in chronological order. A bound value DATE() cannot
    // parse becomes NULL, and then no row matches. The last sort key uses the stored text, not the
    // reordered one.
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE  (substr(DATA_VALIDADE, 7, 4) || '-' || substr(DATA_VALIDADE, 4, 2) || '-' || substr(DATA_VALIDADE, 1, 2)) BETWEEN DATE(?) AND DATE(?) order by DESCRICAO_PRO , COD_PRO, DATA_VALIDADE  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the lower bound and placeholder 2 the upper bound. If the lower bound is
    // later than the upper one, BETWEEN matches nothing and the list is empty.
    if (dataInicial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataInicial);
    }
    // Each argument is bound at the position of its placeholder in the SQL text, counting from 1.
    _argIndex = 2;
    if (dataFinal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataFinal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      // An empty range or a table with no dates in it gives an empty list, not null.
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with STATUS = 0, unsorted. Rows whose STATUS is NULL are left out, because
   * NULL = 0 is not true.
   */
  @Override
  public List<ConferenciaValidade> getAllListaConferidos() {
    // The status value is written into the SQL text, so the query has no placeholders and takes
    // zero argument slots.
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE  STATUS = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the DESCRICAO LIKE filter with the same inclusive DATA_VALIDADE range and sort order
   * as the two-argument getAllLista. A row is returned only if all three conditions hold.
   */
  @Override
  public List<ConferenciaValidade> getAllLista(final String termo, final String dataInicial,
      final String dataFinal) {
    // Placeholder 1 is the LIKE pattern, and placeholders 2 and 3 are the date bounds, in the
    // order bound below. A null in any of them makes the WHERE clause false for every row.
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE DESCRICAO LIKE ? and  (substr(DATA_VALIDADE, 7, 4) || '-' || substr(DATA_VALIDADE, 4, 2) || '-' || substr(DATA_VALIDADE, 1, 2)) BETWEEN DATE(?) AND DATE(?) order by DESCRICAO_PRO , COD_PRO ,DATA_VALIDADE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 2;
    if (dataInicial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataInicial);
    }
    _argIndex = 3;
    if (dataFinal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataFinal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      // Rows arrive already sorted by the ORDER BY clause, and the list keeps that order.
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same date range and ordering as the two-argument getAllLista, limited further to rows with
   * STATUS = 1; rows with NULL STATUS never match.
   */
  @Override
  public List<ConferenciaValidade> getAllListaPendentes(final String dataInicial,
      final String dataFinal) {
    // Because AND binds the conditions, a row must have STATUS = 1 and a reordered date inside
    // both bounds.
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE  STATUS = 1 AND  (substr(DATA_VALIDADE, 7, 4) || '-' || substr(DATA_VALIDADE, 4, 2) || '-' || substr(DATA_VALIDADE, 1, 2)) BETWEEN DATE(?) AND DATE(?) order by DESCRICAO_PRO , COD_PRO , DATA_VALIDADE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dataInicial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataInicial);
    }
    _argIndex = 2;
    if (dataFinal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataFinal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds the DESCRICAO LIKE pattern to the STATUS = 1 and date-range filters. termo binds to
   * placeholder 1 and the two dates to placeholders 2 and 3.
   */
  @Override
  public List<ConferenciaValidade> getAllListaPendentes(final String termo,
      final String dataInicial, final String dataFinal) {
    // The conditions are joined by AND, so widening any one of them cannot bring back a row that
    // fails another.
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE STATUS = 1 AND DESCRICAO LIKE ? and  (substr(DATA_VALIDADE, 7, 4) || '-' || substr(DATA_VALIDADE, 4, 2) || '-' || substr(DATA_VALIDADE, 1, 2)) BETWEEN DATE(?) AND DATE(?) order by DESCRICAO_PRO , COD_PRO , DATA_VALIDADE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 2;
    if (dataInicial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataInicial);
    }
    _argIndex = 3;
    if (dataFinal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataFinal);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with STATUS = 0, the same condition as getAllListaConferidos, with no sort
   * order.
   */
  @Override
  public List<ConferenciaValidade> getAllListaPendenteDelete() {
    final String _sql = "SELECT * FROM TBL_CONFERENCIA_VALIDADE WHERE STATUS = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoPro = _cursor.getColumnIndexOrThrow("DESCRICAO_PRO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      // The list is sized to the cursor's row count; no matching rows gives an empty list.
      final List<ConferenciaValidade> _result = new ArrayList<ConferenciaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaValidade _item;
        _item = new ConferenciaValidade();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoPro;
        _tmpDescricaoPro = _cursor.getString(_cursorIndexOfDescricaoPro);
        _item.setDescricaoPro(_tmpDescricaoPro);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final String _tmpDataValidade;
        _tmpDataValidade = _cursor.getString(_cursorIndexOfDataValidade);
        _item.setDataValidade(_tmpDataValidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released here on every path, including when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
