/*
 * Maps rows of the CONFERENCIA_CARGA_NOTAS_PRODUTOS table to ConferenciaCargaNotasProdutos objects
 * and back, implementing ConferenciaCargaNotasProdutosDAO with the Room library on top of one
 * RoomDatabase. The constructor builds reusable statement holders once. An insert adapter and an
 * update adapter bind the fourteen product columns in a fixed order. A single-object delete and a
 * bulk delete both act on the CONFERENCIA_CARGA_NOTAS table, and one more bulk delete removes
 * product rows by carga. Every write method runs in its own transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the whole call back. The read methods
 * bind arguments into a pooled RoomSQLiteQuery, copy each cursor row field by field into a new
 * object, and release the cursor and query in a finally block.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state besides the statement holders built in the constructor, so one instance
 * can serve every call made against the same RoomDatabase.
 */
public final class ConferenciaCargaNotasProdutosDAO_Impl implements ConferenciaCargaNotasProdutosDAO {
  /**
   * Database that owns every transaction opened here and runs every query. Each statement holder
   * below is bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and its binder for product rows. It reuses one compiled
   * statement across insert calls instead of compiling the SQL each time.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaCargaNotasProdutos;

  /**
   * Holds the DELETE for the CONFERENCIA_CARGA_NOTAS table keyed by ID_NOTA. Both
   * delete(ConferenciaCargaNotas) and deleteAll(List) go through it, so they remove note rows
   * rather than product rows.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConferenciaCargaNotas;

  /**
   * Holds the UPDATE OR ABORT text for product rows, matched on ID_ITEMCARGA. Its handle methods
   * return how many rows changed, and update and updateAll pass that count back to callers.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConferenciaCargaNotasProdutos;

  /**
   * Reusable statement that deletes every product row whose FK_ID_CARGA equals the bound argument.
   * Between acquire and release it must not be shared by two callers at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConferenciaCarga;

  /**
   * Reusable statement that deletes rows of CONFERENCIA_CARGA_NOTAS by FK_CARGA. It is used only
   * by deleteAll(Integer).
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates all statement holders up front but runs no SQL. The database must already be open
   * before the first DAO call, not before construction.
   */
  public ConferenciaCargaNotasProdutosDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferenciaCargaNotasProdutos = new EntityInsertionAdapter<ConferenciaCargaNotasProdutos>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the meaning of bind positions 1 to 14 in bind below. On a unique
        // or primary key conflict, SQLite deletes the old row and inserts the new one, so
        // re-inserting an item replaces it whole instead of failing.
        return "INSERT OR REPLACE INTO `CONFERENCIA_CARGA_NOTAS_PRODUTOS`(`ID_ITEMCARGA`,`ITEMCARGA_COD_FILIAL`,`FK_ID_CARGA`,`FK_CARGA_COD_FILIAL`,`FK_ID_NOTA`,`FK_NOTA_CARGA_COD_FILIAL`,`VOLUME`,`PESO`,`QTD_DOC`,`COD_PRO`,`UNID_PRO`,`DESC_PRO`,`QTD_LEIT`,`STATUS_PROD`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCargaNotasProdutos value) {
        // ID_ITEMCARGA comes from a getter with no null check, unlike every other column, so it is
        // always bound as a number.
        stmt.bindLong(1, value.getIdItemCarga());
        // The same null-or-value pattern repeats for every remaining field. If a column is added
        // to the SQL, both its position here and its place in the column list must move together.
        if (value.getItemCargaCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemCargaCodFilial());
        }
        if (value.getFkIdCarga() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkIdCarga());
        }
        if (value.getFkCargaCodFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkCargaCodFilial());
        }
        if (value.getFkIdNota() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFkIdNota());
        }
        if (value.getFkNotaCargaCodFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFkNotaCargaCodFilial());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVolume());
        }
        // PESO and, further down, QTD_LEIT go through bindDouble, so fractional weights and read
        // quantities keep their decimals. The other numeric columns go through bindLong.
        if (value.getPeso() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPeso());
        }
        if (value.getQtdDoc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQtdDoc());
        }
        // COD_PRO, UNID_PRO and DESC_PRO are bound as text. A later lookup by COD_PRO compares
        // against this stored text exactly.
        if (value.getCodPro() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCodPro());
        }
        if (value.getUnidPro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnidPro());
        }
        if (value.getDescPro() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescPro());
        }
        if (value.getQtdLeit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getQtdLeit());
        }
        if (value.getStatusProd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatusProd());
        }
      }
    };
    this.__deletionAdapterOfConferenciaCargaNotas = new EntityDeletionOrUpdateAdapter<ConferenciaCargaNotas>(__db) {
      @Override
      public String createQuery() {
        // This adapter is typed on ConferenciaCargaNotas and deletes from CONFERENCIA_CARGA_NOTAS,
        // keyed only on ID_NOTA. Other fields of the passed object have no effect.
        return "DELETE FROM `CONFERENCIA_CARGA_NOTAS` WHERE `ID_NOTA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCargaNotas value) {
        // The only placeholder is the note id. For example, an object whose getIdNota gives 15
        // runs DELETE ... WHERE ID_NOTA = 15.
        stmt.bindLong(1, value.getIdNota());
      }
    };
    this.__updateAdapterOfConferenciaCargaNotasProdutos = new EntityDeletionOrUpdateAdapter<ConferenciaCargaNotasProdutos>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all fourteen columns of the row whose ID_ITEMCARGA matches. OR ABORT makes a
        // constraint violation throw, and because update and updateAll never reach
        // setTransactionSuccessful in that case, their transaction rolls back.
        return "UPDATE OR ABORT `CONFERENCIA_CARGA_NOTAS_PRODUTOS` SET `ID_ITEMCARGA` = ?,`ITEMCARGA_COD_FILIAL` = ?,`FK_ID_CARGA` = ?,`FK_CARGA_COD_FILIAL` = ?,`FK_ID_NOTA` = ?,`FK_NOTA_CARGA_COD_FILIAL` = ?,`VOLUME` = ?,`PESO` = ?,`QTD_DOC` = ?,`COD_PRO` = ?,`UNID_PRO` = ?,`DESC_PRO` = ?,`QTD_LEIT` = ?,`STATUS_PROD` = ? WHERE `ID_ITEMCARGA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCargaNotasProdutos value) {
        // Positions 1 to 14 follow the SET list in the same order as the insert binder. Position
        // 15 is the WHERE key.
        stmt.bindLong(1, value.getIdItemCarga());
        if (value.getItemCargaCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemCargaCodFilial());
        }
        if (value.getFkIdCarga() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkIdCarga());
        }
        if (value.getFkCargaCodFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkCargaCodFilial());
        }
        if (value.getFkIdNota() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFkIdNota());
        }
        if (value.getFkNotaCargaCodFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFkNotaCargaCodFilial());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVolume());
        }
        if (value.getPeso() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPeso());
        }
        if (value.getQtdDoc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQtdDoc());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCodPro());
        }
        if (value.getUnidPro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUnidPro());
        }
        if (value.getDescPro() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescPro());
        }
        if (value.getQtdLeit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getQtdLeit());
        }
        if (value.getStatusProd() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatusProd());
        }
        // The key is bound twice, once as the new value and once in the WHERE. For example, an
        // item with id 7 runs SET ID_ITEMCARGA = 7 ... WHERE ID_ITEMCARGA = 7, so this path never
        // changes an item's id. An id with no row updates nothing and counts 0.
        stmt.bindLong(15, value.getIdItemCarga());
      }
    };
    this.__preparedStmtOfDeleteConferenciaCarga = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every product row tied to one carga in a single statement. Passing null matches
        // nothing, because FK_ID_CARGA = NULL is never true in SQL.
        final String _query = "DELETE FROM CONFERENCIA_CARGA_NOTAS_PRODUTOS WHERE FK_ID_CARGA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets CONFERENCIA_CARGA_NOTAS through its FK_CARGA column, not the product table, even
        // though it sits in this DAO.
        final String _query = "DELETE FROM CONFERENCIA_CARGA_NOTAS WHERE FK_CARGA = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ConferenciaCargaNotasProdutos objeto) {
    // Begins the transaction before the insert so that an exception thrown inside leaves nothing
    // written. endTransaction in finally commits only if setTransactionSuccessful ran.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. After a replace it is the id of the new row.
      long _result = __insertionAdapterOfConferenciaCargaNotasProdutos.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ConferenciaCargaNotas objeto) {
    __db.beginTransaction();
    try {
      // Runs the ID_NOTA delete for this one object. The number of deleted rows is dropped, so
      // callers cannot tell whether a row existed.
      __deletionAdapterOfConferenciaCargaNotas.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<ConferenciaCargaNotas> objetos) {
    __db.beginTransaction();
    try {
      // Deletes every object in the list inside one transaction. If any delete throws, all earlier
      // deletes in the list roll back, and an empty list changes nothing.
      __deletionAdapterOfConferenciaCargaNotas.handleMultiple(objetos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(List<ConferenciaCargaNotasProdutos> objetos) {
    // The count starts at 0, so an update that matches no row returns 0 instead of failing.
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed across the list. For example, with three objects of which two ids
      // exist, the result is 2. A constraint error on any object aborts and rolls back the whole
      // batch.
      _total +=__updateAdapterOfConferenciaCargaNotasProdutos.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ConferenciaCargaNotasProdutos objeto) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this ID_ITEMCARGA exists and 0 when none does. Callers can use 0
      // to detect an item that was never inserted.
      _total +=__updateAdapterOfConferenciaCargaNotasProdutos.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConferenciaCarga(Integer FK_ID_CARGA) {
    // Borrows the shared compiled statement. It must be given back by release in finally, or the
    // next caller cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenciaCarga.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null carga id is bound as SQL NULL, so the DELETE matches no rows and the call does
      // nothing.
      if (FK_ID_CARGA == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, FK_ID_CARGA);
      }
      // The count of deleted rows is not returned. Zero deletions and many deletions look the same
      // to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is returned to the holder whether the
      // delete succeeded or threw.
      __preparedStmtOfDeleteConferenciaCarga.release(_stmt);
    }
  }

  @Override
  public void deleteAll(Integer FK_CARGA) {
    // Same acquire, bind, run and release sequence as deleteConferenciaCarga, applied to the notes
    // table by FK_CARGA.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null FK_CARGA deletes nothing, for the same NULL comparison reason as above.
      if (FK_CARGA == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, FK_CARGA);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction closes before the statement is released, matching the order used in
      // deleteConferenciaCarga.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ConferenciaCargaNotasProdutos> getAll(String termo) {
    // LIKE compares STATUS_PROD as text against the pattern. For example, "1" matches only status
    // 1, "1%" also matches 10 or 12, and "%" matches every row with a non-null status.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS_PRODUTOS WHERE STATUS_PROD like ?";
    // Takes a query object from Room's pool sized for one argument. It is returned by release in
    // finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern makes LIKE yield NULL for every row, so the method then returns an empty list
    // rather than null.
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // This read runs without an explicit transaction, unlike the write methods, so it sees
    // whatever has been committed at the moment it runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looks up each column index once before the loop. getColumnIndexOrThrow throws if the table
      // lacks a named column, so a schema rename fails here instead of reading wrong data.
      final int _cursorIndexOfIdItemCarga = _cursor.getColumnIndexOrThrow("ID_ITEMCARGA");
      final int _cursorIndexOfItemCargaCodFilial = _cursor.getColumnIndexOrThrow("ITEMCARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdCarga = _cursor.getColumnIndexOrThrow("FK_ID_CARGA");
      final int _cursorIndexOfFkCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_CARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdNota = _cursor.getColumnIndexOrThrow("FK_ID_NOTA");
      final int _cursorIndexOfFkNotaCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_NOTA_CARGA_COD_FILIAL");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfPeso = _cursor.getColumnIndexOrThrow("PESO");
      final int _cursorIndexOfQtdDoc = _cursor.getColumnIndexOrThrow("QTD_DOC");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfUnidPro = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final int _cursorIndexOfDescPro = _cursor.getColumnIndexOrThrow("DESC_PRO");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      // Sizes the list to the row count so it does not grow while rows are added. With no matching
      // rows, the list stays empty.
      final List<ConferenciaCargaNotasProdutos> _result = new ArrayList<ConferenciaCargaNotasProdutos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCargaNotasProdutos _item;
        _item = new ConferenciaCargaNotasProdutos();
        final int _tmpIdItemCarga;
        // ID_ITEMCARGA goes into a primitive int, so unlike the wrapper fields it is never null on
        // the object.
        _tmpIdItemCarga = _cursor.getInt(_cursorIndexOfIdItemCarga);
        _item.setIdItemCarga(_tmpIdItemCarga);
        final Integer _tmpItemCargaCodFilial;
        // Checks isNull before getInt so that a NULL column becomes a Java null instead of going
        // through getInt. The same check guards every Integer and Double field below.
        if (_cursor.isNull(_cursorIndexOfItemCargaCodFilial)) {
          _tmpItemCargaCodFilial = null;
        } else {
          _tmpItemCargaCodFilial = _cursor.getInt(_cursorIndexOfItemCargaCodFilial);
        }
        _item.setItemCargaCodFilial(_tmpItemCargaCodFilial);
        final Integer _tmpFkIdCarga;
        if (_cursor.isNull(_cursorIndexOfFkIdCarga)) {
          _tmpFkIdCarga = null;
        } else {
          _tmpFkIdCarga = _cursor.getInt(_cursorIndexOfFkIdCarga);
        }
        _item.setFkIdCarga(_tmpFkIdCarga);
        final Integer _tmpFkCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaCodFilial)) {
          _tmpFkCargaCodFilial = null;
        } else {
          _tmpFkCargaCodFilial = _cursor.getInt(_cursorIndexOfFkCargaCodFilial);
        }
        _item.setFkCargaCodFilial(_tmpFkCargaCodFilial);
        final Integer _tmpFkIdNota;
        if (_cursor.isNull(_cursorIndexOfFkIdNota)) {
          _tmpFkIdNota = null;
        } else {
          _tmpFkIdNota = _cursor.getInt(_cursorIndexOfFkIdNota);
        }
        _item.setFkIdNota(_tmpFkIdNota);
        final Integer _tmpFkNotaCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkNotaCargaCodFilial)) {
          _tmpFkNotaCargaCodFilial = null;
        } else {
          _tmpFkNotaCargaCodFilial = _cursor.getInt(_cursorIndexOfFkNotaCargaCodFilial);
        }
        _item.setFkNotaCargaCodFilial(_tmpFkNotaCargaCodFilial);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Double _tmpPeso;
        if (_cursor.isNull(_cursorIndexOfPeso)) {
          _tmpPeso = null;
        } else {
          _tmpPeso = _cursor.getDouble(_cursorIndexOfPeso);
        }
        _item.setPeso(_tmpPeso);
        final Integer _tmpQtdDoc;
        if (_cursor.isNull(_cursorIndexOfQtdDoc)) {
          _tmpQtdDoc = null;
        } else {
          _tmpQtdDoc = _cursor.getInt(_cursorIndexOfQtdDoc);
        }
        _item.setQtdDoc(_tmpQtdDoc);
        final String _tmpCodPro;
        // Text columns are read with getString and set without an isNull check.
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpUnidPro;
        _tmpUnidPro = _cursor.getString(_cursorIndexOfUnidPro);
        _item.setUnidPro(_tmpUnidPro);
        final String _tmpDescPro;
        _tmpDescPro = _cursor.getString(_cursorIndexOfDescPro);
        _item.setDescPro(_tmpDescPro);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _item.setQtdLeit(_tmpQtdLeit);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _item.setStatusProd(_tmpStatusProd);
        // Each row becomes a new object, and rows are kept in the order the cursor returns them,
        // which this query does not fix with an ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping throws, so
      // neither leaks on a bad row.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConferenciaCargaNotasProdutos getConferenciaCargaNotasProdutoAllCarga(Integer FK_ID_CARGA) {
    // Matches every product of one carga, but only the first row is mapped below. With no ORDER
    // BY, SQLite does not fix which matching row comes first.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS_PRODUTOS WHERE FK_ID_CARGA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null carga id matches no row, so the method then returns null.
    if (FK_ID_CARGA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, FK_ID_CARGA);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdItemCarga = _cursor.getColumnIndexOrThrow("ID_ITEMCARGA");
      final int _cursorIndexOfItemCargaCodFilial = _cursor.getColumnIndexOrThrow("ITEMCARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdCarga = _cursor.getColumnIndexOrThrow("FK_ID_CARGA");
      final int _cursorIndexOfFkCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_CARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdNota = _cursor.getColumnIndexOrThrow("FK_ID_NOTA");
      final int _cursorIndexOfFkNotaCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_NOTA_CARGA_COD_FILIAL");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfPeso = _cursor.getColumnIndexOrThrow("PESO");
      final int _cursorIndexOfQtdDoc = _cursor.getColumnIndexOrThrow("QTD_DOC");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfUnidPro = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final int _cursorIndexOfDescPro = _cursor.getColumnIndexOrThrow("DESC_PRO");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      final ConferenciaCargaNotasProdutos _result;
      // moveToFirst is false on an empty result, which leads to the null return. Any rows after
      // the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaCargaNotasProdutos();
        final int _tmpIdItemCarga;
        _tmpIdItemCarga = _cursor.getInt(_cursorIndexOfIdItemCarga);
        _result.setIdItemCarga(_tmpIdItemCarga);
        final Integer _tmpItemCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfItemCargaCodFilial)) {
          _tmpItemCargaCodFilial = null;
        } else {
          _tmpItemCargaCodFilial = _cursor.getInt(_cursorIndexOfItemCargaCodFilial);
        }
        _result.setItemCargaCodFilial(_tmpItemCargaCodFilial);
        final Integer _tmpFkIdCarga;
        if (_cursor.isNull(_cursorIndexOfFkIdCarga)) {
          _tmpFkIdCarga = null;
        } else {
          _tmpFkIdCarga = _cursor.getInt(_cursorIndexOfFkIdCarga);
        }
        _result.setFkIdCarga(_tmpFkIdCarga);
        final Integer _tmpFkCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaCodFilial)) {
          _tmpFkCargaCodFilial = null;
        } else {
          _tmpFkCargaCodFilial = _cursor.getInt(_cursorIndexOfFkCargaCodFilial);
        }
        _result.setFkCargaCodFilial(_tmpFkCargaCodFilial);
        final Integer _tmpFkIdNota;
        if (_cursor.isNull(_cursorIndexOfFkIdNota)) {
          _tmpFkIdNota = null;
        } else {
          _tmpFkIdNota = _cursor.getInt(_cursorIndexOfFkIdNota);
        }
        _result.setFkIdNota(_tmpFkIdNota);
        final Integer _tmpFkNotaCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkNotaCargaCodFilial)) {
          _tmpFkNotaCargaCodFilial = null;
        } else {
          _tmpFkNotaCargaCodFilial = _cursor.getInt(_cursorIndexOfFkNotaCargaCodFilial);
        }
        _result.setFkNotaCargaCodFilial(_tmpFkNotaCargaCodFilial);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final Double _tmpPeso;
        if (_cursor.isNull(_cursorIndexOfPeso)) {
          _tmpPeso = null;
        } else {
          _tmpPeso = _cursor.getDouble(_cursorIndexOfPeso);
        }
        _result.setPeso(_tmpPeso);
        final Integer _tmpQtdDoc;
        if (_cursor.isNull(_cursorIndexOfQtdDoc)) {
          _tmpQtdDoc = null;
        } else {
          _tmpQtdDoc = _cursor.getInt(_cursorIndexOfQtdDoc);
        }
        _result.setQtdDoc(_tmpQtdDoc);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _result.setCodPro(_tmpCodPro);
        final String _tmpUnidPro;
        _tmpUnidPro = _cursor.getString(_cursorIndexOfUnidPro);
        _result.setUnidPro(_tmpUnidPro);
        final String _tmpDescPro;
        _tmpDescPro = _cursor.getString(_cursorIndexOfDescPro);
        _result.setDescPro(_tmpDescPro);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _result.setQtdLeit(_tmpQtdLeit);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _result.setStatusProd(_tmpStatusProd);
      } else {
        // Null here means no product row matched. Callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConferenciaCargaNotasProdutos getConferenciaCargaNotasProdutoEan(Integer FK_ID_NOTA,
      String COD_PRO) {
    // Finds one product of a note by its code while skipping rows with STATUS_PROD 2. A NULL
    // status is also skipped, because NULL <> 2 is not true in SQL.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS_PRODUTOS WHERE FK_ID_NOTA = ? AND STATUS_PROD <> 2 AND COD_PRO = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (FK_ID_NOTA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, FK_ID_NOTA);
    }
    // The second placeholder holds the product code. The comparison is exact text equality, so a
    // code stored with different spacing or leading zeros will not match.
    _argIndex = 2;
    // A null code matches no row, and the method returns null.
    if (COD_PRO == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, COD_PRO);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdItemCarga = _cursor.getColumnIndexOrThrow("ID_ITEMCARGA");
      final int _cursorIndexOfItemCargaCodFilial = _cursor.getColumnIndexOrThrow("ITEMCARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdCarga = _cursor.getColumnIndexOrThrow("FK_ID_CARGA");
      final int _cursorIndexOfFkCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_CARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdNota = _cursor.getColumnIndexOrThrow("FK_ID_NOTA");
      final int _cursorIndexOfFkNotaCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_NOTA_CARGA_COD_FILIAL");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfPeso = _cursor.getColumnIndexOrThrow("PESO");
      final int _cursorIndexOfQtdDoc = _cursor.getColumnIndexOrThrow("QTD_DOC");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfUnidPro = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final int _cursorIndexOfDescPro = _cursor.getColumnIndexOrThrow("DESC_PRO");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      final ConferenciaCargaNotasProdutos _result;
      // When several rows share the note, code and an allowed status, only the first one returned
      // is mapped. The rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaCargaNotasProdutos();
        final int _tmpIdItemCarga;
        _tmpIdItemCarga = _cursor.getInt(_cursorIndexOfIdItemCarga);
        _result.setIdItemCarga(_tmpIdItemCarga);
        final Integer _tmpItemCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfItemCargaCodFilial)) {
          _tmpItemCargaCodFilial = null;
        } else {
          _tmpItemCargaCodFilial = _cursor.getInt(_cursorIndexOfItemCargaCodFilial);
        }
        _result.setItemCargaCodFilial(_tmpItemCargaCodFilial);
        final Integer _tmpFkIdCarga;
        if (_cursor.isNull(_cursorIndexOfFkIdCarga)) {
          _tmpFkIdCarga = null;
        } else {
          _tmpFkIdCarga = _cursor.getInt(_cursorIndexOfFkIdCarga);
        }
        _result.setFkIdCarga(_tmpFkIdCarga);
        final Integer _tmpFkCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaCodFilial)) {
          _tmpFkCargaCodFilial = null;
        } else {
          _tmpFkCargaCodFilial = _cursor.getInt(_cursorIndexOfFkCargaCodFilial);
        }
        _result.setFkCargaCodFilial(_tmpFkCargaCodFilial);
        final Integer _tmpFkIdNota;
        if (_cursor.isNull(_cursorIndexOfFkIdNota)) {
          _tmpFkIdNota = null;
        } else {
          _tmpFkIdNota = _cursor.getInt(_cursorIndexOfFkIdNota);
        }
        _result.setFkIdNota(_tmpFkIdNota);
        final Integer _tmpFkNotaCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkNotaCargaCodFilial)) {
          _tmpFkNotaCargaCodFilial = null;
        } else {
          _tmpFkNotaCargaCodFilial = _cursor.getInt(_cursorIndexOfFkNotaCargaCodFilial);
        }
        _result.setFkNotaCargaCodFilial(_tmpFkNotaCargaCodFilial);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final Double _tmpPeso;
        if (_cursor.isNull(_cursorIndexOfPeso)) {
          _tmpPeso = null;
        } else {
          _tmpPeso = _cursor.getDouble(_cursorIndexOfPeso);
        }
        _result.setPeso(_tmpPeso);
        final Integer _tmpQtdDoc;
        if (_cursor.isNull(_cursorIndexOfQtdDoc)) {
          _tmpQtdDoc = null;
        } else {
          _tmpQtdDoc = _cursor.getInt(_cursorIndexOfQtdDoc);
        }
        _result.setQtdDoc(_tmpQtdDoc);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _result.setCodPro(_tmpCodPro);
        final String _tmpUnidPro;
        _tmpUnidPro = _cursor.getString(_cursorIndexOfUnidPro);
        _result.setUnidPro(_tmpUnidPro);
        final String _tmpDescPro;
        _tmpDescPro = _cursor.getString(_cursorIndexOfDescPro);
        _result.setDescPro(_tmpDescPro);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _result.setQtdLeit(_tmpQtdLeit);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _result.setStatusProd(_tmpStatusProd);
      } else {
        // Null covers both a missing note and a product that exists only with status 2.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConferenciaCargaNotasProdutos> getConferenciaCargaNotasProdutoAll(Integer FK_ID_NOTA) {
    // Lists all products of one note sorted by STATUS_PROD ascending. In SQLite, NULL statuses
    // sort before any number, so rows with no status come first.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS_PRODUTOS WHERE FK_ID_NOTA = ? ORDER BY STATUS_PROD ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null note id returns an empty list, not null.
    if (FK_ID_NOTA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, FK_ID_NOTA);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdItemCarga = _cursor.getColumnIndexOrThrow("ID_ITEMCARGA");
      final int _cursorIndexOfItemCargaCodFilial = _cursor.getColumnIndexOrThrow("ITEMCARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdCarga = _cursor.getColumnIndexOrThrow("FK_ID_CARGA");
      final int _cursorIndexOfFkCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_CARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdNota = _cursor.getColumnIndexOrThrow("FK_ID_NOTA");
      final int _cursorIndexOfFkNotaCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_NOTA_CARGA_COD_FILIAL");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfPeso = _cursor.getColumnIndexOrThrow("PESO");
      final int _cursorIndexOfQtdDoc = _cursor.getColumnIndexOrThrow("QTD_DOC");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfUnidPro = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final int _cursorIndexOfDescPro = _cursor.getColumnIndexOrThrow("DESC_PRO");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      // Presized from the cursor count. A note with no products yields an empty list.
      final List<ConferenciaCargaNotasProdutos> _result = new ArrayList<ConferenciaCargaNotasProdutos>(_cursor.getCount());
      // Rows are appended in the sorted order, so the list is already grouped by status, for
      // example all status 0 rows before status 1 rows.
      while(_cursor.moveToNext()) {
        final ConferenciaCargaNotasProdutos _item;
        _item = new ConferenciaCargaNotasProdutos();
        final int _tmpIdItemCarga;
        _tmpIdItemCarga = _cursor.getInt(_cursorIndexOfIdItemCarga);
        _item.setIdItemCarga(_tmpIdItemCarga);
        final Integer _tmpItemCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfItemCargaCodFilial)) {
          _tmpItemCargaCodFilial = null;
        } else {
          _tmpItemCargaCodFilial = _cursor.getInt(_cursorIndexOfItemCargaCodFilial);
        }
        _item.setItemCargaCodFilial(_tmpItemCargaCodFilial);
        final Integer _tmpFkIdCarga;
        if (_cursor.isNull(_cursorIndexOfFkIdCarga)) {
          _tmpFkIdCarga = null;
        } else {
          _tmpFkIdCarga = _cursor.getInt(_cursorIndexOfFkIdCarga);
        }
        _item.setFkIdCarga(_tmpFkIdCarga);
        final Integer _tmpFkCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaCodFilial)) {
          _tmpFkCargaCodFilial = null;
        } else {
          _tmpFkCargaCodFilial = _cursor.getInt(_cursorIndexOfFkCargaCodFilial);
        }
        _item.setFkCargaCodFilial(_tmpFkCargaCodFilial);
        final Integer _tmpFkIdNota;
        if (_cursor.isNull(_cursorIndexOfFkIdNota)) {
          _tmpFkIdNota = null;
        } else {
          _tmpFkIdNota = _cursor.getInt(_cursorIndexOfFkIdNota);
        }
        _item.setFkIdNota(_tmpFkIdNota);
        final Integer _tmpFkNotaCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkNotaCargaCodFilial)) {
          _tmpFkNotaCargaCodFilial = null;
        } else {
          _tmpFkNotaCargaCodFilial = _cursor.getInt(_cursorIndexOfFkNotaCargaCodFilial);
        }
        _item.setFkNotaCargaCodFilial(_tmpFkNotaCargaCodFilial);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Double _tmpPeso;
        if (_cursor.isNull(_cursorIndexOfPeso)) {
          _tmpPeso = null;
        } else {
          _tmpPeso = _cursor.getDouble(_cursorIndexOfPeso);
        }
        _item.setPeso(_tmpPeso);
        final Integer _tmpQtdDoc;
        if (_cursor.isNull(_cursorIndexOfQtdDoc)) {
          _tmpQtdDoc = null;
        } else {
          _tmpQtdDoc = _cursor.getInt(_cursorIndexOfQtdDoc);
        }
        _item.setQtdDoc(_tmpQtdDoc);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final String _tmpUnidPro;
        _tmpUnidPro = _cursor.getString(_cursorIndexOfUnidPro);
        _item.setUnidPro(_tmpUnidPro);
        final String _tmpDescPro;
        _tmpDescPro = _cursor.getString(_cursorIndexOfDescPro);
        _item.setDescPro(_tmpDescPro);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _item.setQtdLeit(_tmpQtdLeit);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _item.setStatusProd(_tmpStatusProd);
        _result.add(_item);
      }
      // Each call builds new objects. Changing them has no effect on the table until they are
      // passed back to update or updateAll.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConferenciaCargaNotasProdutos getConferenciaCargaNotasProdutos(
      Integer ID_ITEMCARGA) {
    // Looks up a single item by the same key that update uses in its WHERE clause, so a row read
    // here can be changed and written back through update.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS_PRODUTOS WHERE ID_ITEMCARGA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, and the method returns null.
    if (ID_ITEMCARGA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ID_ITEMCARGA);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdItemCarga = _cursor.getColumnIndexOrThrow("ID_ITEMCARGA");
      final int _cursorIndexOfItemCargaCodFilial = _cursor.getColumnIndexOrThrow("ITEMCARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdCarga = _cursor.getColumnIndexOrThrow("FK_ID_CARGA");
      final int _cursorIndexOfFkCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_CARGA_COD_FILIAL");
      final int _cursorIndexOfFkIdNota = _cursor.getColumnIndexOrThrow("FK_ID_NOTA");
      final int _cursorIndexOfFkNotaCargaCodFilial = _cursor.getColumnIndexOrThrow("FK_NOTA_CARGA_COD_FILIAL");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfPeso = _cursor.getColumnIndexOrThrow("PESO");
      final int _cursorIndexOfQtdDoc = _cursor.getColumnIndexOrThrow("QTD_DOC");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfUnidPro = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final int _cursorIndexOfDescPro = _cursor.getColumnIndexOrThrow("DESC_PRO");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      final ConferenciaCargaNotasProdutos _result;
      // At most one row is mapped. An item id with no row leaves the result null.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaCargaNotasProdutos();
        final int _tmpIdItemCarga;
        _tmpIdItemCarga = _cursor.getInt(_cursorIndexOfIdItemCarga);
        _result.setIdItemCarga(_tmpIdItemCarga);
        final Integer _tmpItemCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfItemCargaCodFilial)) {
          _tmpItemCargaCodFilial = null;
        } else {
          _tmpItemCargaCodFilial = _cursor.getInt(_cursorIndexOfItemCargaCodFilial);
        }
        _result.setItemCargaCodFilial(_tmpItemCargaCodFilial);
        final Integer _tmpFkIdCarga;
        if (_cursor.isNull(_cursorIndexOfFkIdCarga)) {
          _tmpFkIdCarga = null;
        } else {
          _tmpFkIdCarga = _cursor.getInt(_cursorIndexOfFkIdCarga);
        }
        _result.setFkIdCarga(_tmpFkIdCarga);
        final Integer _tmpFkCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaCodFilial)) {
          _tmpFkCargaCodFilial = null;
        } else {
          _tmpFkCargaCodFilial = _cursor.getInt(_cursorIndexOfFkCargaCodFilial);
        }
        _result.setFkCargaCodFilial(_tmpFkCargaCodFilial);
        final Integer _tmpFkIdNota;
        if (_cursor.isNull(_cursorIndexOfFkIdNota)) {
          _tmpFkIdNota = null;
        } else {
          _tmpFkIdNota = _cursor.getInt(_cursorIndexOfFkIdNota);
        }
        _result.setFkIdNota(_tmpFkIdNota);
        final Integer _tmpFkNotaCargaCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkNotaCargaCodFilial)) {
          _tmpFkNotaCargaCodFilial = null;
        } else {
          _tmpFkNotaCargaCodFilial = _cursor.getInt(_cursorIndexOfFkNotaCargaCodFilial);
        }
        _result.setFkNotaCargaCodFilial(_tmpFkNotaCargaCodFilial);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final Double _tmpPeso;
        if (_cursor.isNull(_cursorIndexOfPeso)) {
          _tmpPeso = null;
        } else {
          _tmpPeso = _cursor.getDouble(_cursorIndexOfPeso);
        }
        _result.setPeso(_tmpPeso);
        final Integer _tmpQtdDoc;
        if (_cursor.isNull(_cursorIndexOfQtdDoc)) {
          _tmpQtdDoc = null;
        } else {
          _tmpQtdDoc = _cursor.getInt(_cursorIndexOfQtdDoc);
        }
        _result.setQtdDoc(_tmpQtdDoc);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _result.setCodPro(_tmpCodPro);
        final String _tmpUnidPro;
        _tmpUnidPro = _cursor.getString(_cursorIndexOfUnidPro);
        _result.setUnidPro(_tmpUnidPro);
        final String _tmpDescPro;
        _tmpDescPro = _cursor.getString(_cursorIndexOfDescPro);
        _result.setDescPro(_tmpDescPro);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _result.setQtdLeit(_tmpQtdLeit);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _result.setStatusProd(_tmpStatusProd);
      } else {
        // Null tells the caller that no item has this ID_ITEMCARGA, which is also the case where
        // update would return 0.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
