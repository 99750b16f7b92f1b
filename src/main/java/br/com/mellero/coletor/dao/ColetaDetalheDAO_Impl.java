/*
 * Stores, changes, deletes and reads ColetaDetalhe records in the COLETA_DETALHE table through a
 * Room RoomDatabase. The constructor builds one insert adapter, one delete adapter, one update
 * adapter and three shared delete statements, and every later call reuses them against the same
 * database. Each write runs inside its own transaction that is marked successful only after the
 * statement returns, so an exception skips that mark and ending the transaction in the finally
 * block rolls the write back. Each read binds its filter, walks the cursor row by row into new
 * ColetaDetalhe objects, then closes the cursor and releases the query in a finally block.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ColetaDetalhe;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the ColetaDetalheDAO contract; every method works only through the database handle
 * and the prepared objects held in the fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColetaDetalheDAO_Impl implements ColetaDetalheDAO {
  // Single database handle shared by all adapters and statements; every transaction and query in
  // this class goes through it.
  private final RoomDatabase __db;

  // Builds the INSERT statement and binds all ten columns of one ColetaDetalhe; used by both
  // insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfColetaDetalhe;

  // Deletes one row matched only by its ID, so the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfColetaDetalhe;

  // Rewrites all ten columns of the row whose ID matches the object's id; used by update and
  // updateAll.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColetaDetalhe;

  // Reusable statement that empties the whole table; it is acquired and released around each
  // deleteAll() call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes the rows of one ID_MESTRE value, used by deleteAll(Integer).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWithMestre;

  // Reusable statement that deletes the rows of one FK_ID_CONFERENCIA value, used by
  // deleteByFkIdConferencia.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFkIdConferencia;

  // Prepares every adapter and shared statement up front; only their SQL text is defined here, and
  // each statement is compiled when a later call first uses it.
  public ColetaDetalheDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColetaDetalhe = new EntityInsertionAdapter<ColetaDetalhe>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with no id yet does not store a
        // literal 0 key; the database then chooses the key if the ID column allows it. OR ABORT
        // makes a constraint conflict abort the statement and throw.
        return "INSERT OR ABORT INTO `COLETA_DETALHE`(`ID`,`FK_ID_CONFERENCIA`,`ID_PRO_CONF_CEGA_PROD`,`ID_MESTRE`,`FKID`,`QTD`,`COD_FILIAL`,`CHAVE_ACESSO`,`DATA`,`HORA`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaDetalhe value) {
        // Positions 1 to 4 come from primitive getters and are bound directly; the remaining
        // positions are boxed or String values and need the null checks below.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFk_id_conferencia());
        stmt.bindLong(3, value.getId_pro_conf_cega_prod());
        stmt.bindLong(4, value.getId_mestre());
        // Each nullable field binds SQL NULL when absent instead of failing; for example a null
        // Qtd stores NULL in QTD rather than 0.0.
        if (value.getFkid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFkid());
        }
        if (value.getQtd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getQtd());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCodigoFilial());
        }
        if (value.getChaveAcesso() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChaveAcesso());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        if (value.getHora() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHora());
        }
      }
    };
    this.__deletionAdapterOfColetaDetalhe = new EntityDeletionOrUpdateAdapter<ColetaDetalhe>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so deleting an object whose id is not in the table changes no
        // rows and raises no error.
        return "DELETE FROM `COLETA_DETALHE` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaDetalhe value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColetaDetalhe = new EntityDeletionOrUpdateAdapter<ColetaDetalhe>(__db) {
      @Override
      public String createQuery() {
        // ID appears twice: position 1 rewrites the key and position 11 selects the row, and both
        // take the same id, so the key is kept as it is.
        return "UPDATE OR ABORT `COLETA_DETALHE` SET `ID` = ?,`FK_ID_CONFERENCIA` = ?,`ID_PRO_CONF_CEGA_PROD` = ?,`ID_MESTRE` = ?,`FKID` = ?,`QTD` = ?,`COD_FILIAL` = ?,`CHAVE_ACESSO` = ?,`DATA` = ?,`HORA` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaDetalhe value) {
        // Binding order must follow the SET list above exactly; moving one column here would store
        // values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFk_id_conferencia());
        stmt.bindLong(3, value.getId_pro_conf_cega_prod());
        stmt.bindLong(4, value.getId_mestre());
        if (value.getFkid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFkid());
        }
        if (value.getQtd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getQtd());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCodigoFilial());
        }
        if (value.getChaveAcesso() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChaveAcesso());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        if (value.getHora() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHora());
        }
        // The WHERE key is bound last at position 11 and uses the same getter as position 1, so an
        // object can never move its own row to a different ID.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of every master and conference is removed.
        final String _query = "DELETE FROM COLETA_DETALHE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWithMestre = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If the bound value is NULL, the comparison ID_MESTRE = NULL is never true in SQL, so no
        // rows are deleted.
        final String _query = "DELETE FROM COLETA_DETALHE WHERE ID_MESTRE = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFkIdConferencia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same NULL rule holds here: a null argument deletes nothing, because the equality
        // comparison with NULL is never true.
        final String _query = "DELETE FROM COLETA_DETALHE WHERE FK_ID_CONFERENCIA = ?";
        return _query;
      }
    };
  }

  // Returns the row id that the insert adapter reports for the new row; on an ABORT conflict the
  // exception escapes and the transaction is rolled back.
  @Override
  public long insert(final ColetaDetalhe objeto) {
    __db.beginTransaction();
    try {
      // When the object's id is 0, the returned value is the key that the database chose, which
      // callers can copy back into the object.
      long _result = __insertionAdapterOfColetaDetalhe.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so one failing row rolls back all rows of the call;
  // the returned array follows the list order.
  @Override
  public long[] insert(final List<ColetaDetalhe> objetos) {
    __db.beginTransaction();
    try {
      // For an empty list the adapter runs no insert and the array is expected to be empty, with
      // the transaction still committed.
      long[] _result = __insertionAdapterOfColetaDetalhe.insertAndReturnIdsArray(objetos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wrapped in a transaction like the other writes, so a failure leaves the table unchanged.
  @Override
  public void delete(final ColetaDetalhe objeto) {
    __db.beginTransaction();
    try {
      // The adapter binds only the id, so a detached copy with the right id is enough to delete
      // the row.
      __deletionAdapterOfColetaDetalhe.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed over the whole list; objects whose id matches no row
  // add 0 instead of failing.
  @Override
  public int updateAll(final List<ColetaDetalhe> objetos) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count comes from the adapter's sum over the list; for example, three objects where one
      // id is missing give 2.
      _total +=__updateAdapterOfColetaDetalhe.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with the object's id exists and 0 when none does, so callers can detect a
  // missing row from the result.
  @Override
  public int update(final ColetaDetalhe objeto) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total starts at 0 and is added to once, so it simply holds the count from the adapter.
      _total +=__updateAdapterOfColetaDetalhe.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before the transaction starts and hands it back after the
  // transaction ends, so concurrent callers do not share a bound statement.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens in finally after endTransaction, so the statement returns to its pool even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every detail row of one master id in one statement; null matches no row, as explained
  // at the SQL text.
  @Override
  public void deleteAll(final Integer idMEstre) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWithMestre.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A boxed Integer can be null, so the binding is chosen at runtime instead of unboxing,
      // which would throw NullPointerException.
      if (idMEstre == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idMEstre);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWithMestre.release(_stmt);
    }
  }

  // Same acquire, bind, execute, release pattern as deleteAll(Integer), but matched on
  // FK_ID_CONFERENCIA.
  @Override
  public void deleteByFkIdConferencia(final Integer fkIdConferencia) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFkIdConferencia.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL and therefore deletes nothing; any other value deletes all rows
      // that carry it.
      if (fkIdConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, fkIdConferencia);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFkIdConferencia.release(_stmt);
    }
  }

  // Reads run outside a transaction; the pooled query and the cursor are both freed in finally
  // even if mapping a row throws.
  @Override
  public List<ColetaDetalhe> getAll() {
    final String _sql = "SELECT * FROM COLETA_DETALHE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column, so a schema mismatch fails before
      // any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfIdMestre = _cursor.getColumnIndexOrThrow("ID_MESTRE");
      final int _cursorIndexOfFkid = _cursor.getColumnIndexOrThrow("FKID");
      final int _cursorIndexOfQtd = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      // The list is sized to the cursor's row count up front, so filling it does not trigger
      // regrowth; an empty table yields an empty list, never null.
      final List<ColetaDetalhe> _result = new ArrayList<ColetaDetalhe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaDetalhe _item;
        _item = new ColetaDetalhe();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFk_id_conferencia;
        _tmpFk_id_conferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFk_id_conferencia(_tmpFk_id_conferencia);
        final int _tmpId_pro_conf_cega_prod;
        _tmpId_pro_conf_cega_prod = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _item.setId_pro_conf_cega_prod(_tmpId_pro_conf_cega_prod);
        final int _tmpId_mestre;
        _tmpId_mestre = _cursor.getInt(_cursorIndexOfIdMestre);
        _item.setId_mestre(_tmpId_mestre);
        final String _tmpFkid;
        _tmpFkid = _cursor.getString(_cursorIndexOfFkid);
        _item.setFkid(_tmpFkid);
        final Double _tmpQtd;
        // QTD and COD_FILIAL are checked with isNull, so a stored NULL comes back as a null Double
        // or Integer instead of a number.
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _item.setQtd(_tmpQtd);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool, which
      // follows the order the two were acquired in reverse.
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter name, this filters on ID_PRO_CONF_CEGA_PROD; getAllLista is the overload
  // that filters on FK_ID_CONFERENCIA.
  @Override
  public List<ColetaDetalhe> getAll(final Integer conferencia) {
    final String _sql = "SELECT * FROM COLETA_DETALHE WHERE ID_PRO_CONF_CEGA_PROD = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and since equality with NULL is never true, the result is an
    // empty list.
    if (conferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, conferencia);
    }
    // Row mapping below repeats getAll() field by field; a new column must be added to all five
    // read methods and to both bind methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfIdMestre = _cursor.getColumnIndexOrThrow("ID_MESTRE");
      final int _cursorIndexOfFkid = _cursor.getColumnIndexOrThrow("FKID");
      final int _cursorIndexOfQtd = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final List<ColetaDetalhe> _result = new ArrayList<ColetaDetalhe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaDetalhe _item;
        _item = new ColetaDetalhe();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFk_id_conferencia;
        _tmpFk_id_conferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFk_id_conferencia(_tmpFk_id_conferencia);
        final int _tmpId_pro_conf_cega_prod;
        _tmpId_pro_conf_cega_prod = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _item.setId_pro_conf_cega_prod(_tmpId_pro_conf_cega_prod);
        final int _tmpId_mestre;
        _tmpId_mestre = _cursor.getInt(_cursorIndexOfIdMestre);
        _item.setId_mestre(_tmpId_mestre);
        final String _tmpFkid;
        _tmpFkid = _cursor.getString(_cursorIndexOfFkid);
        _item.setFkid(_tmpFkid);
        final Double _tmpQtd;
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _item.setQtd(_tmpQtd);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on FK_ID_CONFERENCIA and returns rows in whatever order SQLite yields, since the query
  // has no ORDER BY.
  @Override
  public List<ColetaDetalhe> getAllLista(final Integer conferencia) {
    final String _sql = "SELECT * FROM COLETA_DETALHE WHERE FK_ID_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, conferencia);
    }
    // A null or unknown conference value yields an empty list rather than null, because the loop
    // simply never runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfIdMestre = _cursor.getColumnIndexOrThrow("ID_MESTRE");
      final int _cursorIndexOfFkid = _cursor.getColumnIndexOrThrow("FKID");
      final int _cursorIndexOfQtd = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final List<ColetaDetalhe> _result = new ArrayList<ColetaDetalhe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaDetalhe _item;
        _item = new ColetaDetalhe();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFk_id_conferencia;
        _tmpFk_id_conferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFk_id_conferencia(_tmpFk_id_conferencia);
        final int _tmpId_pro_conf_cega_prod;
        _tmpId_pro_conf_cega_prod = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _item.setId_pro_conf_cega_prod(_tmpId_pro_conf_cega_prod);
        final int _tmpId_mestre;
        _tmpId_mestre = _cursor.getInt(_cursorIndexOfIdMestre);
        _item.setId_mestre(_tmpId_mestre);
        final String _tmpFkid;
        _tmpFkid = _cursor.getString(_cursorIndexOfFkid);
        _item.setFkid(_tmpFkid);
        final Double _tmpQtd;
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _item.setQtd(_tmpQtd);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single row by primary key; it returns null rather than throwing when nothing
  // matches, including when id is null.
  @Override
  public ColetaDetalhe getColetaDetalhe(final Integer id) {
    final String _sql = "SELECT * FROM COLETA_DETALHE WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfIdMestre = _cursor.getColumnIndexOrThrow("ID_MESTRE");
      final int _cursorIndexOfFkid = _cursor.getColumnIndexOrThrow("FKID");
      final int _cursorIndexOfQtd = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final ColetaDetalhe _result;
      // Only the first row is read; with ID as the key at most one row matches, and moveToFirst is
      // false for an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = new ColetaDetalhe();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFk_id_conferencia;
        _tmpFk_id_conferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _result.setFk_id_conferencia(_tmpFk_id_conferencia);
        final int _tmpId_pro_conf_cega_prod;
        _tmpId_pro_conf_cega_prod = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _result.setId_pro_conf_cega_prod(_tmpId_pro_conf_cega_prod);
        final int _tmpId_mestre;
        _tmpId_mestre = _cursor.getInt(_cursorIndexOfIdMestre);
        _result.setId_mestre(_tmpId_mestre);
        final String _tmpFkid;
        _tmpFkid = _cursor.getString(_cursorIndexOfFkid);
        _result.setFkid(_tmpFkid);
        final Double _tmpQtd;
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _result.setQtd(_tmpQtd);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _result.setChaveAcesso(_tmpChaveAcesso);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
      } else {
        // The no-match case is reported as null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the detail rows of one master with the highest ID first, because the SQL sorts by ID
  // DESC.
  @Override
  public List<ColetaDetalhe> getColetaDetalheLista(final Integer id_mestre) {
    // The sort is done by SQLite, so the list order is fixed; for example IDs 3, 7 and 5 come back
    // as 7, 5, 3.
    final String _sql = "SELECT * FROM COLETA_DETALHE WHERE ID_MESTRE = ? ORDER BY ID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null master id binds NULL and returns an empty list, since no ID_MESTRE value compares
    // equal to NULL.
    if (id_mestre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id_mestre);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfIdMestre = _cursor.getColumnIndexOrThrow("ID_MESTRE");
      final int _cursorIndexOfFkid = _cursor.getColumnIndexOrThrow("FKID");
      final int _cursorIndexOfQtd = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final List<ColetaDetalhe> _result = new ArrayList<ColetaDetalhe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaDetalhe _item;
        _item = new ColetaDetalhe();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFk_id_conferencia;
        _tmpFk_id_conferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        _item.setFk_id_conferencia(_tmpFk_id_conferencia);
        final int _tmpId_pro_conf_cega_prod;
        _tmpId_pro_conf_cega_prod = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _item.setId_pro_conf_cega_prod(_tmpId_pro_conf_cega_prod);
        final int _tmpId_mestre;
        _tmpId_mestre = _cursor.getInt(_cursorIndexOfIdMestre);
        _item.setId_mestre(_tmpId_mestre);
        final String _tmpFkid;
        _tmpFkid = _cursor.getString(_cursorIndexOfFkid);
        _item.setFkid(_tmpFkid);
        final Double _tmpQtd;
        if (_cursor.isNull(_cursorIndexOfQtd)) {
          _tmpQtd = null;
        } else {
          _tmpQtd = _cursor.getDouble(_cursorIndexOfQtd);
        }
        _item.setQtd(_tmpQtd);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        _result.add(_item);
      }
      // The list is returned after the loop and before the finally block runs, so the mapped
      // objects stay valid after the cursor is closed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
