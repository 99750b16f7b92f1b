/*
 * Maps ColetaValidade objects to and from the TBL_COLETA_VALIDADE table through one RoomDatabase.
 * The constructor builds an insert adapter, a delete-by-ID adapter, a full-row update adapter and
 * three reusable delete statements, all tied to that same database. Each write method opens a
 * transaction, runs its adapter or statement, and commits only if that call returns normally. Each
 * read method binds its argument to a pooled RoomSQLiteQuery, copies every cursor row into a new
 * ColetaValidade with the same column-to-setter mapping, and always closes the cursor and releases
 * the query before returning.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ColetaValidadeDAO_Impl implements ColetaValidadeDAO {
  /**
   * Database shared by every adapter and statement below; every transaction in this class is begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfColetaValidade;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfColetaValidade;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfColetaValidade;

  /**
   * Compiled once and handed out by acquire; each delete method must hand it back with release,
   * which is why release sits in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFK_PRO_CONF_CEGA_PROD;

  public ColetaValidadeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColetaValidade = new EntityInsertionAdapter<ColetaValidade>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL instead of 0 for the ID, so an object whose ID is still 0 is never
        // stored with ID 0. Any other ID is inserted as given, and OR ABORT makes a conflicting
        // row throw rather than replace the existing one.
        return "INSERT OR ABORT INTO `TBL_COLETA_VALIDADE`(`ID`,`COD_FILIAL`,`COD_PRO`,`DESCRICAO_PRODUTO`,`STATUS`,`DESCRICAO`,`DATA_VALIDADE`,`FK_PRO_CONF_CEGA_PROD`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaValidade value) {
        // ID comes from a primitive getter and is bound directly; every other column is a nullable
        // object, so each one is checked and bound as NULL when absent.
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
        if (value.getDescricaoProduto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescricaoProduto());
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
        if (value.getFkProConfCegaProd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFkProConfCegaProd());
        }
      }
    };
    this.__deletionAdapterOfColetaValidade = new EntityDeletionOrUpdateAdapter<ColetaValidade>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on ID alone, so only getId of each object matters for deletion.
        return "DELETE FROM `TBL_COLETA_VALIDADE` WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaValidade value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfColetaValidade = new EntityDeletionOrUpdateAdapter<ColetaValidade>(__db) {
      @Override
      public String createQuery() {
        // ID appears both in SET and in WHERE; the same value goes to both, so the key itself
        // never changes and the row is found by the object's current ID.
        return "UPDATE OR ABORT `TBL_COLETA_VALIDADE` SET `ID` = ?,`COD_FILIAL` = ?,`COD_PRO` = ?,`DESCRICAO_PRODUTO` = ?,`STATUS` = ?,`DESCRICAO` = ?,`DATA_VALIDADE` = ?,`FK_PRO_CONF_CEGA_PROD` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColetaValidade value) {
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
        if (value.getDescricaoProduto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescricaoProduto());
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
        if (value.getFkProConfCegaProd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFkProConfCegaProd());
        }
        // Ninth placeholder is the WHERE ID; with ID 7 the statement rewrites the row whose ID is
        // 7 and leaves rows with other IDs alone.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TBL_COLETA_VALIDADE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TBL_COLETA_VALIDADE WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFK_PRO_CONF_CEGA_PROD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TBL_COLETA_VALIDADE WHERE FK_PRO_CONF_CEGA_PROD = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ColetaValidade objeto) {
    __db.beginTransaction();
    try {
      // Returns the new row's id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction in finally rolls the work back.
      long _result = __insertionAdapterOfColetaValidade.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(List<ColetaValidade> objetos) {
    __db.beginTransaction();
    try {
      // IDs come back in the same order as the list, so objetos.get(i) received _result[i].
      long[] _result = __insertionAdapterOfColetaValidade.insertAndReturnIdsArray(objetos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ColetaValidade objeto) {
    __db.beginTransaction();
    try {
      // An object whose ID has no matching row deletes nothing and raises no error.
      __deletionAdapterOfColetaValidade.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLista(List<ColetaValidade> objeto) {
    __db.beginTransaction();
    try {
      // Every delete runs inside the one transaction, so a failure part-way leaves the table as it
      // was before the call.
      __deletionAdapterOfColetaValidade.handleMultiple(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<ColetaValidade> objetos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the total rows changed across the list; for 3 objects where only 2
      // IDs exist in the table, the result is 2.
      _total +=__updateAdapterOfColetaValidade.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ColetaValidade objeto) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the object's ID exists and 0 when none does.
      _total +=__updateAdapterOfColetaValidade.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released only after it ends,
    // whatever the outcome.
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
  public void deleteAll(Integer id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and ID = NULL is never true in SQL, so a null argument deletes no
      // rows.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteFK_PRO_CONF_CEGA_PROD(Integer fkProConfCegaProd) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFK_PRO_CONF_CEGA_PROD.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As with the ID delete, a null key matches nothing, so rows whose FK_PRO_CONF_CEGA_PROD is
      // NULL cannot be removed through this method.
      if (fkProConfCegaProd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, fkProConfCegaProd);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFK_PRO_CONF_CEGA_PROD.release(_stmt);
    }
  }

  @Override
  public List<ColetaValidade> getAllLista() {
    // Only rows with STATUS exactly 0 are returned; rows with a NULL STATUS fail the comparison
    // and are left out.
    final String _sql = "SELECT * FROM TBL_COLETA_VALIDADE WHERE STATUS = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the table lacks one of these columns, so a schema change
      // shows up here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoProduto = _cursor.getColumnIndexOrThrow("DESCRICAO_PRODUTO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final int _cursorIndexOfFkProConfCegaProd = _cursor.getColumnIndexOrThrow("FK_PRO_CONF_CEGA_PROD");
      // Pre-sizing with getCount avoids regrowth; an empty result gives an empty list, never null.
      final List<ColetaValidade> _result = new ArrayList<ColetaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaValidade _item;
        _item = new ColetaValidade();
        final int _tmpId;
        // ID is read as a primitive, so a NULL in that column would come back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpCodigoFilial;
        // Integer columns are tested with isNull first because getInt would turn NULL into 0,
        // which would be indistinguishable from a real zero.
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final String _tmpCodPro;
        // String columns need no check: getString yields null for a NULL column, which goes
        // straight to the setter.
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpDescricaoProduto;
        _tmpDescricaoProduto = _cursor.getString(_cursorIndexOfDescricaoProduto);
        _item.setDescricaoProduto(_tmpDescricaoProduto);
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
        final Integer _tmpFkProConfCegaProd;
        if (_cursor.isNull(_cursorIndexOfFkProConfCegaProd)) {
          _tmpFkProConfCegaProd = null;
        } else {
          _tmpFkProConfCegaProd = _cursor.getInt(_cursorIndexOfFkProConfCegaProd);
        }
        _item.setFkProConfCegaProd(_tmpFkProConfCegaProd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColetaValidade> getColetaValidadeDescricao(String descricao) {
    // Exact equality on DESCRICAO, limited to STATUS 0 rows; a null descricao binds NULL, which
    // matches nothing and yields an empty list.
    final String _sql = "SELECT * FROM TBL_COLETA_VALIDADE WHERE  STATUS = 0 AND DESCRICAO = ?";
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
      final int _cursorIndexOfDescricaoProduto = _cursor.getColumnIndexOrThrow("DESCRICAO_PRODUTO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final int _cursorIndexOfFkProConfCegaProd = _cursor.getColumnIndexOrThrow("FK_PRO_CONF_CEGA_PROD");
      final List<ColetaValidade> _result = new ArrayList<ColetaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaValidade _item;
        _item = new ColetaValidade();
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
        final String _tmpDescricaoProduto;
        _tmpDescricaoProduto = _cursor.getString(_cursorIndexOfDescricaoProduto);
        _item.setDescricaoProduto(_tmpDescricaoProduto);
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
        final Integer _tmpFkProConfCegaProd;
        if (_cursor.isNull(_cursorIndexOfFkProConfCegaProd)) {
          _tmpFkProConfCegaProd = null;
        } else {
          _tmpFkProConfCegaProd = _cursor.getInt(_cursorIndexOfFkProConfCegaProd);
        }
        _item.setFkProConfCegaProd(_tmpFkProConfCegaProd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColetaValidade> getColetaValidadeFK_PRO_CONF_CEGA_PROD(
      Integer fkproconfcegaprod) {
    // Unlike the other list queries, this one has no STATUS filter, so rows of every status linked
    // to the key are returned.
    final String _sql = "SELECT * FROM TBL_COLETA_VALIDADE WHERE FK_PRO_CONF_CEGA_PROD = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fkproconfcegaprod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fkproconfcegaprod);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfDescricaoProduto = _cursor.getColumnIndexOrThrow("DESCRICAO_PRODUTO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final int _cursorIndexOfFkProConfCegaProd = _cursor.getColumnIndexOrThrow("FK_PRO_CONF_CEGA_PROD");
      final List<ColetaValidade> _result = new ArrayList<ColetaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaValidade _item;
        _item = new ColetaValidade();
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
        final String _tmpDescricaoProduto;
        _tmpDescricaoProduto = _cursor.getString(_cursorIndexOfDescricaoProduto);
        _item.setDescricaoProduto(_tmpDescricaoProduto);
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
        final Integer _tmpFkProConfCegaProd;
        if (_cursor.isNull(_cursorIndexOfFkProConfCegaProd)) {
          _tmpFkProConfCegaProd = null;
        } else {
          _tmpFkProConfCegaProd = _cursor.getInt(_cursorIndexOfFkProConfCegaProd);
        }
        _item.setFkProConfCegaProd(_tmpFkProConfCegaProd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getColetaValidadePendente() {
    // Counts every row in the table regardless of STATUS; with 3 rows, 2 of them STATUS 0, the
    // result is 3.
    final String _sql = "select count(*) from tbl_coleta_validade ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // count(*) always produces exactly one non-null row, so in practice the null branches are
      // not reached and the method returns the count.
      if(_cursor.moveToFirst()) {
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
  public List<ColetaValidade> getAll(String termo) {
    // termo goes into LIKE unchanged, so the caller must add any wildcards: "%LEITE%" matches
    // "CAIXA LEITE", while "LEITE" matches only that exact text, ignoring ASCII case under
    // SQLite's default LIKE. A null termo returns an empty list.
    final String _sql = "SELECT * FROM TBL_COLETA_VALIDADE WHERE STATUS = 0 AND DESCRICAO LIKE ?";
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
      final int _cursorIndexOfDescricaoProduto = _cursor.getColumnIndexOrThrow("DESCRICAO_PRODUTO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfDataValidade = _cursor.getColumnIndexOrThrow("DATA_VALIDADE");
      final int _cursorIndexOfFkProConfCegaProd = _cursor.getColumnIndexOrThrow("FK_PRO_CONF_CEGA_PROD");
      final List<ColetaValidade> _result = new ArrayList<ColetaValidade>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ColetaValidade _item;
        _item = new ColetaValidade();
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
        final String _tmpDescricaoProduto;
        _tmpDescricaoProduto = _cursor.getString(_cursorIndexOfDescricaoProduto);
        _item.setDescricaoProduto(_tmpDescricaoProduto);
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
        final Integer _tmpFkProConfCegaProd;
        if (_cursor.isNull(_cursorIndexOfFkProConfCegaProd)) {
          _tmpFkProConfCegaProd = null;
        } else {
          _tmpFkProConfCegaProd = _cursor.getInt(_cursorIndexOfFkProConfCegaProd);
        }
        _item.setFkProConfCegaProd(_tmpFkProConfCegaProd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
