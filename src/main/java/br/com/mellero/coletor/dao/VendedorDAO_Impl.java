/*
 * Implements VendedorDAO on Room's RoomDatabase. It maps Vendedor objects to rows of the VENDEDOR
 * table, whose columns are COD_VEND and NOME_VEND. The constructor builds three statement adapters
 * and one shared statement once, and the methods below reuse them. Each write method wraps its
 * adapter call in a transaction that is marked successful only if the call returns. Each read
 * method acquires a RoomSQLiteQuery, binds its arguments, copies every cursor row into a new
 * Vendedor, and releases the cursor and query in finally.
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

import br.com.mellero.coletor.bean.Vendedor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VendedorDAO_Impl implements VendedorDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfVendedor;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfVendedor;

  private final EntityDeletionOrUpdateAdapter updateAdapterOfVendedor;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public VendedorDAO_Impl(RoomDatabase db) {
    this.db = db;
    // Because the insert uses INSERT OR REPLACE, a Vendedor whose COD_VEND is already stored
    // overwrites that row instead of failing. So insert and insertAll also work as upserts.
    this.insertionAdapterOfVendedor = new EntityInsertionAdapter<Vendedor>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VENDEDOR`(`COD_VEND`,`NOME_VEND`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vendedor value) {
        stmt.bindLong(1, value.getCodVend());
        // A null name is stored as SQL NULL, which getString later reads back as null.
        if (value.getNomeVendedor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeVendedor());
        }
      }
    };
    // Deletion matches on COD_VEND alone, so the name held in the passed object has no effect.
    this.deletionAdapterOfVendedor = new EntityDeletionOrUpdateAdapter<Vendedor>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VENDEDOR` WHERE `COD_VEND` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vendedor value) {
        stmt.bindLong(1, value.getCodVend());
      }
    };
    // The code is bound twice: position 1 sets the column and position 3 picks the row. Since both
    // take the same value, an update never changes a row's key. An object with no matching row
    // changes nothing.
    this.updateAdapterOfVendedor = new EntityDeletionOrUpdateAdapter<Vendedor>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VENDEDOR` SET `COD_VEND` = ?,`NOME_VEND` = ? WHERE `COD_VEND` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vendedor value) {
        stmt.bindLong(1, value.getCodVend());
        if (value.getNomeVendedor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomeVendedor());
        }
        stmt.bindLong(3, value.getCodVend());
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and lends it out through acquire and
    // release, so repeated deleteAll calls reuse one statement.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from VENDEDOR";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(List<Vendedor> objetos) {
    db.beginTransaction();
    try {
      // Returns one row id per element, in list order, so an empty list gives an empty array.
      long[] _result = insertionAdapterOfVendedor.insertAndReturnIdsArray(objetos);
      // The success flag comes before endTransaction so the work commits. If the insert throws,
      // finally ends the transaction without the flag and the inserts roll back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(Vendedor objeto) {
    db.beginTransaction();
    try {
      long _result = insertionAdapterOfVendedor.insertAndReturnId(objeto);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Vendedor vendedor) {
    db.beginTransaction();
    try {
      deletionAdapterOfVendedor.handle(vendedor);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<Vendedor> objetos) {
    int _total = 0;
    db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, summed over the list. For example, a
      // list of three where only two codes exist in the table gives 2.
      _total += updateAdapterOfVendedor.handleMultiple(objetos);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts and released after it ends, inside
    // finally, so it goes back to the shared statement even when the delete fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Vendedor> getAll() {
    final String _sql = "SELECT * FROM VENDEDOR";
    // The second argument is the number of bind parameters, which is zero for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // If the column is missing from the result, getColumnIndexOrThrow throws instead of
      // returning -1.
      final int _cursorIndexOfCodVend = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      // The list is sized to the row count up front, so it never grows while the cursor is read.
      final List<Vendedor> _result = new ArrayList<Vendedor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vendedor _item;
        _item = new Vendedor();
        final int _tmpCodVend;
        _tmpCodVend = _cursor.getInt(_cursorIndexOfCodVend);
        _item.setCodVend(_tmpCodVend);
        final String _tmpNomeVendedor;
        // A NULL NOME_VEND comes back as a null name, matching how the insert binds it.
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _item.setNomeVendedor(_tmpNomeVendedor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Vendedor get(Integer codigo) {
    final String _sql = "SELECT * FROM VENDEDOR WHERE COD_VEND = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Since COD_VEND = NULL is never true in SQL, the method then returns
    // null.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, codigo);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCodVend = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      final Vendedor _result;
      // With LIMIT 1 at most one row comes back. When nothing matches, the method returns null
      // instead of an empty Vendedor.
      if(_cursor.moveToFirst()) {
        _result = new Vendedor();
        final int _tmpCodVend;
        _tmpCodVend = _cursor.getInt(_cursorIndexOfCodVend);
        _result.setCodVend(_tmpCodVend);
        final String _tmpNomeVendedor;
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _result.setNomeVendedor(_tmpNomeVendedor);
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
  public List<Vendedor> loadAllByIds(int[] idsVendedor) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM VENDEDOR WHERE COD_VEND IN (");
    final int _inputSize = idsVendedor.length;
    // One placeholder is written per id. For example, {4, 9} builds "IN (?,?)", and the loop below
    // binds 4 at index 1 and 9 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    for (int _item : idsVendedor) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCodVend = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      // The query has no ORDER BY, so the rows need not come back in the order of idsVendedor.
      // Duplicate ids still produce only one row each.
      final List<Vendedor> _result = new ArrayList<Vendedor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vendedor _item_1;
        _item_1 = new Vendedor();
        final int _tmpCodVend;
        _tmpCodVend = _cursor.getInt(_cursorIndexOfCodVend);
        _item_1.setCodVend(_tmpCodVend);
        final String _tmpNomeVendedor;
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _item_1.setNomeVendedor(_tmpNomeVendedor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Vendedor buscaPorCodigo(String codigo) {
    final String _sql = "SELECT * FROM VENDEDOR WHERE COD_VEND = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The query is the same one get runs, but here the code is bound as text instead of as an
      // integer.
      _statement.bindString(_argIndex, codigo);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfCodVend = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      final Vendedor _result;
      if(_cursor.moveToFirst()) {
        _result = new Vendedor();
        final int _tmpCodVend;
        _tmpCodVend = _cursor.getInt(_cursorIndexOfCodVend);
        _result.setCodVend(_tmpCodVend);
        final String _tmpNomeVendedor;
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _result.setNomeVendedor(_tmpNomeVendedor);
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
