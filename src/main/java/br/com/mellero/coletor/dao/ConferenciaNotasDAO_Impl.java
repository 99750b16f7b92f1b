/*
 * Maps ConferenciaNotas objects to and from rows of the CONFERENCIA_NOTAS table through the Room
 * database passed to the constructor. The constructor builds adapters that hold the SQL and
 * parameter binding for inserting, replacing, deleting and updating whole entities, plus two
 * reusable bulk deletes. Each write method wraps one of these in a begin, mark-successful, end
 * transaction, so an exception rolls the change back. The read methods bind their arguments into a
 * pooled query, copy the eleven entity columns of each row into a new ConferenciaNotas, and close
 * the cursor and release the query in a finally block. One search also joins the product and
 * conferencia tables to filter by a product column and a text term.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ConferenciaNotas;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so passing a ConferenciaNotas or a list of them
 * to their methods raises unchecked warnings, which this annotation silences for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ConferenciaNotasDAO_Impl implements ConferenciaNotasDAO {
  /**
   * Database that every adapter, shared statement and query in this class is bound to; all
   * transactions begin and end on it, so it must stay open while any method here runs.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR ABORT, used only by the single-object insert; a row that
   * conflicts with an existing one makes the statement fail and throw instead of overwriting.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaNotas;

  /**
   * Same columns and binding as the adapter above but with INSERT OR REPLACE, used only by the
   * list insert; a conflicting existing row is removed and the new one written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaNotas_1;

  /**
   * Deletes by ID_CONFNOTAS alone; every other field of the object passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConferenciaNotas;

  /**
   * Rewrites every column of the row whose ID_CONFNOTAS equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConferenciaNotas;

  /**
   * Reusable compiled statement that deletes every row belonging to one FK_CONFERENCIA value;
   * backs deletaConferenciasNotas.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletaConferenciasNotas;

  /**
   * Reusable compiled statement that empties the table; backs deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each adapter keeps its own SQL text and binding code and shares __db, so the write methods
   * below only choose an adapter and manage the transaction around it.
   */
  public ConferenciaNotasDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferenciaNotas = new EntityInsertionAdapter<ConferenciaNotas>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used by bind below, 1 for
        // ID_CONFNOTAS through 11 for STATUS; adding or reordering a column means changing this
        // list and every bind call together, here and in the replace and update adapters.
        return "INSERT OR ABORT INTO `CONFERENCIA_NOTAS`(`ID_CONFNOTAS`,`COD_FILIAL`,`FK_FOR`,`FK_FORFILIAL`,`NOME_FOR`,`CHAVE_ACESSO`,`FK_CONFERENCIA`,`FK_CODFILIAL`,`NUMERO_NOTA`,`SERIE`,`STATUS`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotas value) {
        // The id is bound with bindLong and no null check because its getter yields a primitive
        // value; the ten remaining columns are nullable and bind SQL NULL when their getter
        // returns null.
        stmt.bindLong(1, value.getIdConfNotas());
        // The null check must come first: bindLong takes a primitive long, and unboxing a null
        // Integer would throw NullPointerException before anything is bound.
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getFkFor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkFor());
        }
        if (value.getFkForFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkForFilial());
        }
        // Text columns use bindString, which takes an object, but it is still guarded so that a
        // missing name is stored as NULL rather than passed through.
        if (value.getNomeFor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeFor());
        }
        if (value.getChaveAcesso() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaveAcesso());
        }
        if (value.getFkConferencia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFkConferencia());
        }
        if (value.getFkCodFilial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFkCodFilial());
        }
        if (value.getNumeroNota() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumeroNota());
        }
        if (value.getSerie() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSerie());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfConferenciaNotas_1 = new EntityInsertionAdapter<ConferenciaNotas>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when a new row conflicts with one already stored, SQLite deletes the
        // old row and inserts this one, so writing the same list twice overwrites instead of
        // failing.
        return "INSERT OR REPLACE INTO `CONFERENCIA_NOTAS`(`ID_CONFNOTAS`,`COD_FILIAL`,`FK_FOR`,`FK_FORFILIAL`,`NOME_FOR`,`CHAVE_ACESSO`,`FK_CONFERENCIA`,`FK_CODFILIAL`,`NUMERO_NOTA`,`SERIE`,`STATUS`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotas value) {
        // This binding is a copy of the single-insert binding; both must list columns in the same
        // order as their SQL, so a change to one normally needs the same change in the other.
        stmt.bindLong(1, value.getIdConfNotas());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getFkFor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkFor());
        }
        if (value.getFkForFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkForFilial());
        }
        if (value.getNomeFor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeFor());
        }
        if (value.getChaveAcesso() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaveAcesso());
        }
        if (value.getFkConferencia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFkConferencia());
        }
        if (value.getFkCodFilial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFkCodFilial());
        }
        if (value.getNumeroNota() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumeroNota());
        }
        if (value.getSerie() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSerie());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfConferenciaNotas = new EntityDeletionOrUpdateAdapter<ConferenciaNotas>(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is the id, so two objects with the same id delete the same row.
        return "DELETE FROM `CONFERENCIA_NOTAS` WHERE `ID_CONFNOTAS` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotas value) {
        // Only the id is read from the object; a partly filled object with the right id is enough
        // to delete its row.
        stmt.bindLong(1, value.getIdConfNotas());
      }
    };
    this.__updateAdapterOfConferenciaNotas = new EntityDeletionOrUpdateAdapter<ConferenciaNotas>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT a constraint violation stops this statement and throws; inside
        // updateAll the surrounding transaction then rolls back every update already made for
        // earlier list elements.
        return "UPDATE OR ABORT `CONFERENCIA_NOTAS` SET `ID_CONFNOTAS` = ?,`COD_FILIAL` = ?,`FK_FOR` = ?,`FK_FORFILIAL` = ?,`NOME_FOR` = ?,`CHAVE_ACESSO` = ?,`FK_CONFERENCIA` = ?,`FK_CODFILIAL` = ?,`NUMERO_NOTA` = ?,`SERIE` = ?,`STATUS` = ? WHERE `ID_CONFNOTAS` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotas value) {
        // Position 1 sets ID_CONFNOTAS and position 12 selects the row, and both take the same
        // value; an object with id 7 runs SET ID_CONFNOTAS = 7 ... WHERE ID_CONFNOTAS = 7, so
        // update never changes a row's id.
        stmt.bindLong(1, value.getIdConfNotas());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getFkFor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkFor());
        }
        if (value.getFkForFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkForFilial());
        }
        if (value.getNomeFor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeFor());
        }
        if (value.getChaveAcesso() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChaveAcesso());
        }
        if (value.getFkConferencia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFkConferencia());
        }
        if (value.getFkCodFilial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFkCodFilial());
        }
        if (value.getNumeroNota() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumeroNota());
        }
        if (value.getSerie() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSerie());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        // Binds the WHERE clause; an object whose id matches no stored row changes nothing and
        // adds 0 to the returned count.
        stmt.bindLong(12, value.getIdConfNotas());
      }
    };
    this.__preparedStmtOfDeletaConferenciasNotas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is compared with "=", so a NULL argument matches no row, because in SQL
        // NULL = NULL is not true and nothing is deleted.
        final String _query = "DELETE FROM CONFERENCIA_NOTAS WHERE FK_CONFERENCIA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table is removed, whichever conferencia it belongs to.
        final String _query = "DELETE FROM CONFERENCIA_NOTAS";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ConferenciaNotas objeto) {
    // The transaction begins before the write and ends in finally; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row; because this adapter uses OR ABORT, a conflicting
      // row makes this call throw instead of returning.
      long _result = __insertionAdapterOfConferenciaNotas.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<ConferenciaNotas> objeto) {
    __db.beginTransaction();
    try {
      // Returns one rowid per list element in the list's order; all rows are written in this
      // single transaction, so an exception midway leaves none of them stored.
      long[] _result = __insertionAdapterOfConferenciaNotas_1.insertAndReturnIdsArray(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConferenciaNotas objeto) {
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the delete; an id with no stored row is simply a
      // no-op.
      __deletionAdapterOfConferenciaNotas.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ConferenciaNotas> objetos) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the one compiled delete once per element inside this transaction, so
      // the whole list is deleted together or, on an exception, not at all.
      __deletionAdapterOfConferenciaNotas.handleMultiple(objetos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ConferenciaNotas> objetos) {
    // _total starts at 0 and receives the sum of rows changed across all elements; for three
    // objects of which only two ids exist in the table, the result is 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      // A failure on any element throws before setTransactionSuccessful, so the rollback also
      // undoes updates to the elements before it.
      _total +=__updateAdapterOfConferenciaNotas.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConferenciaNotas objeto) {
    // Returns the number of rows whose id matched the object's id, 0 when none did; callers can
    // use 0 to detect a missing row.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConferenciaNotas.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletaConferenciasNotas(final Integer fkConferencia) {
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletaConferenciasNotas.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds SQL NULL, which under the "=" comparison above deletes no rows.
      if (fkConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, fkConferencia);
      }
      // executeUpdateDelete reports how many rows were deleted, but this method discards that
      // count and returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletaConferenciasNotas.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as deletaConferenciasNotas, with no argument to
    // bind.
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
  public List<ConferenciaNotas> getAll(final String termo, final Integer filial) {
    // Each nota row appears once per matching CONFERENCIA_NOTAS_PRODUTOS row, and GROUP BY
    // CN.ID_CONFNOTAS folds them back to one, so a nota with three product rows yields one item.
    // Notas without any product row, or whose conferencia has EXCLUIDA_LOCAL set to a non-zero
    // value, are left out. LIKE adds no wildcards, so callers must pass a pattern such as "%abc%";
    // a bare value matches only the whole text.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS CN INNER JOIN CONFERENCIA_NOTAS_PRODUTOS CP ON CP.FK_CONFNOTAS = CN.ID_CONFNOTAS INNER JOIN CONFERENCIA C ON C.ID_CONFERENCIA = CN.FK_CONFERENCIA WHERE CP.EST_FILIAL = ? AND (NOME_FOR like ? or CHAVE_ACESSO like ? or NUMERO_NOTA like ?) AND (C.EXCLUIDA_LOCAL IS NULL OR C.EXCLUIDA_LOCAL = 0) GROUP BY CN.ID_CONFNOTAS";
    // The second argument, 4, is the number of placeholders in the SQL; the pooled query must be
    // released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // filial fills the first placeholder, EST_FILIAL; a null filial binds NULL, which equals
    // nothing, so the method returns an empty list.
    if (filial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, filial);
    }
    // Placeholders 2 to 4 all take termo, one for each LIKE; a null termo makes all three tests
    // NULL, so no row passes the text filter and the list is empty.
    _argIndex = 2;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 3;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 4;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // The query runs without a transaction; the cursor is read fully and closed before returning,
    // so callers never hold it open.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent from
      // the result, so a renamed column fails here before any row is read.
      final int _cursorIndexOfIdConfNotas = _cursor.getColumnIndexOrThrow("ID_CONFNOTAS");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkFor = _cursor.getColumnIndexOrThrow("FK_FOR");
      final int _cursorIndexOfFkForFilial = _cursor.getColumnIndexOrThrow("FK_FORFILIAL");
      final int _cursorIndexOfNomeFor = _cursor.getColumnIndexOrThrow("NOME_FOR");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfFkConferencia = _cursor.getColumnIndexOrThrow("FK_CONFERENCIA");
      final int _cursorIndexOfFkCodFilial = _cursor.getColumnIndexOrThrow("FK_CODFILIAL");
      final int _cursorIndexOfNumeroNota = _cursor.getColumnIndexOrThrow("NUMERO_NOTA");
      final int _cursorIndexOfSerie = _cursor.getColumnIndexOrThrow("SERIE");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodFilial1 = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodFilial2 = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      // The list is sized from getCount, so it holds exactly the rows the cursor returns and stays
      // empty when nothing matches.
      final List<ConferenciaNotas> _result = new ArrayList<ConferenciaNotas>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConferenciaNotas _item;
        _item = new ConferenciaNotas();
        final int _tmpIdConfNotas;
        // The id is read with getInt and no isNull check; a NULL in this column would be read as
        // 0.
        _tmpIdConfNotas = _cursor.getInt(_cursorIndexOfIdConfNotas);
        _item.setIdConfNotas(_tmpIdConfNotas);
        final Integer _tmpCodFilial;
        // Nullable integer columns check isNull first because getInt returns a primitive and would
        // turn a NULL into 0.
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkFor;
        if (_cursor.isNull(_cursorIndexOfFkFor)) {
          _tmpFkFor = null;
        } else {
          _tmpFkFor = _cursor.getInt(_cursorIndexOfFkFor);
        }
        _item.setFkFor(_tmpFkFor);
        final Integer _tmpFkForFilial;
        if (_cursor.isNull(_cursorIndexOfFkForFilial)) {
          _tmpFkForFilial = null;
        } else {
          _tmpFkForFilial = _cursor.getInt(_cursorIndexOfFkForFilial);
        }
        _item.setFkForFilial(_tmpFkForFilial);
        final String _tmpNomeFor;
        // getString already returns null for a NULL column, so text fields need no isNull check.
        _tmpNomeFor = _cursor.getString(_cursorIndexOfNomeFor);
        _item.setNomeFor(_tmpNomeFor);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final Integer _tmpFkConferencia;
        if (_cursor.isNull(_cursorIndexOfFkConferencia)) {
          _tmpFkConferencia = null;
        } else {
          _tmpFkConferencia = _cursor.getInt(_cursorIndexOfFkConferencia);
        }
        _item.setFkConferencia(_tmpFkConferencia);
        final Integer _tmpFkCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCodFilial)) {
          _tmpFkCodFilial = null;
        } else {
          _tmpFkCodFilial = _cursor.getInt(_cursorIndexOfFkCodFilial);
        }
        _item.setFkCodFilial(_tmpFkCodFilial);
        final Integer _tmpNumeroNota;
        if (_cursor.isNull(_cursorIndexOfNumeroNota)) {
          _tmpNumeroNota = null;
        } else {
          _tmpNumeroNota = _cursor.getInt(_cursorIndexOfNumeroNota);
        }
        _item.setNumeroNota(_tmpNumeroNota);
        final Integer _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getInt(_cursorIndexOfSerie);
        }
        _item.setSerie(_tmpSerie);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpCodFilial_1;
        if (_cursor.isNull(_cursorIndexOfCodFilial1)) {
          _tmpCodFilial_1 = null;
        } else {
          _tmpCodFilial_1 = _cursor.getInt(_cursorIndexOfCodFilial1);
        }
        _item.setCodFilial(_tmpCodFilial_1);
        final Integer _tmpCodFilial_2;
        if (_cursor.isNull(_cursorIndexOfCodFilial2)) {
          _tmpCodFilial_2 = null;
        } else {
          _tmpCodFilial_2 = _cursor.getInt(_cursorIndexOfCodFilial2);
        }
        _item.setCodFilial(_tmpCodFilial_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run in finally, so an
      // exception while mapping rows still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConferenciaNotas getConferenciaNotasID(final Integer idConfNotas) {
    // Selects by id only; if more than one row matched, only the first one below would be
    // returned.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS WHERE ID_CONFNOTAS = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method returns null.
    if (idConfNotas == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idConfNotas);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdConfNotas = _cursor.getColumnIndexOrThrow("ID_CONFNOTAS");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkFor = _cursor.getColumnIndexOrThrow("FK_FOR");
      final int _cursorIndexOfFkForFilial = _cursor.getColumnIndexOrThrow("FK_FORFILIAL");
      final int _cursorIndexOfNomeFor = _cursor.getColumnIndexOrThrow("NOME_FOR");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfFkConferencia = _cursor.getColumnIndexOrThrow("FK_CONFERENCIA");
      final int _cursorIndexOfFkCodFilial = _cursor.getColumnIndexOrThrow("FK_CODFILIAL");
      final int _cursorIndexOfNumeroNota = _cursor.getColumnIndexOrThrow("NUMERO_NOTA");
      final int _cursorIndexOfSerie = _cursor.getColumnIndexOrThrow("SERIE");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final ConferenciaNotas _result;
      // moveToFirst is false when no row matches, which leads to the null result below; callers
      // must handle a null return here, unlike the list methods, which return empty lists.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaNotas();
        final int _tmpIdConfNotas;
        _tmpIdConfNotas = _cursor.getInt(_cursorIndexOfIdConfNotas);
        _result.setIdConfNotas(_tmpIdConfNotas);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _result.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkFor;
        if (_cursor.isNull(_cursorIndexOfFkFor)) {
          _tmpFkFor = null;
        } else {
          _tmpFkFor = _cursor.getInt(_cursorIndexOfFkFor);
        }
        _result.setFkFor(_tmpFkFor);
        final Integer _tmpFkForFilial;
        if (_cursor.isNull(_cursorIndexOfFkForFilial)) {
          _tmpFkForFilial = null;
        } else {
          _tmpFkForFilial = _cursor.getInt(_cursorIndexOfFkForFilial);
        }
        _result.setFkForFilial(_tmpFkForFilial);
        final String _tmpNomeFor;
        _tmpNomeFor = _cursor.getString(_cursorIndexOfNomeFor);
        _result.setNomeFor(_tmpNomeFor);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _result.setChaveAcesso(_tmpChaveAcesso);
        final Integer _tmpFkConferencia;
        if (_cursor.isNull(_cursorIndexOfFkConferencia)) {
          _tmpFkConferencia = null;
        } else {
          _tmpFkConferencia = _cursor.getInt(_cursorIndexOfFkConferencia);
        }
        _result.setFkConferencia(_tmpFkConferencia);
        final Integer _tmpFkCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCodFilial)) {
          _tmpFkCodFilial = null;
        } else {
          _tmpFkCodFilial = _cursor.getInt(_cursorIndexOfFkCodFilial);
        }
        _result.setFkCodFilial(_tmpFkCodFilial);
        final Integer _tmpNumeroNota;
        if (_cursor.isNull(_cursorIndexOfNumeroNota)) {
          _tmpNumeroNota = null;
        } else {
          _tmpNumeroNota = _cursor.getInt(_cursorIndexOfNumeroNota);
        }
        _result.setNumeroNota(_tmpNumeroNota);
        final Integer _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getInt(_cursorIndexOfSerie);
        }
        _result.setSerie(_tmpSerie);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      // Holds either the mapped first row or null; the column mapping above is the same as in the
      // list queries, so a column change must be made in every method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConferenciaNotas> getConferenciasNotas(final Integer fkConferencia) {
    // Same column mapping as getAllConferenciaNotas but limited to one conferencia; a null
    // fkConferencia matches no row and gives an empty list, not null.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS WHERE FK_CONFERENCIA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fkConferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fkConferencia);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdConfNotas = _cursor.getColumnIndexOrThrow("ID_CONFNOTAS");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkFor = _cursor.getColumnIndexOrThrow("FK_FOR");
      final int _cursorIndexOfFkForFilial = _cursor.getColumnIndexOrThrow("FK_FORFILIAL");
      final int _cursorIndexOfNomeFor = _cursor.getColumnIndexOrThrow("NOME_FOR");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfFkConferencia = _cursor.getColumnIndexOrThrow("FK_CONFERENCIA");
      final int _cursorIndexOfFkCodFilial = _cursor.getColumnIndexOrThrow("FK_CODFILIAL");
      final int _cursorIndexOfNumeroNota = _cursor.getColumnIndexOrThrow("NUMERO_NOTA");
      final int _cursorIndexOfSerie = _cursor.getColumnIndexOrThrow("SERIE");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      // Preallocated to the matched row count; the loop below adds one new object per row, so no
      // two elements share an instance.
      final List<ConferenciaNotas> _result = new ArrayList<ConferenciaNotas>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConferenciaNotas _item;
        _item = new ConferenciaNotas();
        final int _tmpIdConfNotas;
        _tmpIdConfNotas = _cursor.getInt(_cursorIndexOfIdConfNotas);
        _item.setIdConfNotas(_tmpIdConfNotas);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkFor;
        if (_cursor.isNull(_cursorIndexOfFkFor)) {
          _tmpFkFor = null;
        } else {
          _tmpFkFor = _cursor.getInt(_cursorIndexOfFkFor);
        }
        _item.setFkFor(_tmpFkFor);
        final Integer _tmpFkForFilial;
        if (_cursor.isNull(_cursorIndexOfFkForFilial)) {
          _tmpFkForFilial = null;
        } else {
          _tmpFkForFilial = _cursor.getInt(_cursorIndexOfFkForFilial);
        }
        _item.setFkForFilial(_tmpFkForFilial);
        final String _tmpNomeFor;
        _tmpNomeFor = _cursor.getString(_cursorIndexOfNomeFor);
        _item.setNomeFor(_tmpNomeFor);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final Integer _tmpFkConferencia;
        if (_cursor.isNull(_cursorIndexOfFkConferencia)) {
          _tmpFkConferencia = null;
        } else {
          _tmpFkConferencia = _cursor.getInt(_cursorIndexOfFkConferencia);
        }
        _item.setFkConferencia(_tmpFkConferencia);
        final Integer _tmpFkCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCodFilial)) {
          _tmpFkCodFilial = null;
        } else {
          _tmpFkCodFilial = _cursor.getInt(_cursorIndexOfFkCodFilial);
        }
        _item.setFkCodFilial(_tmpFkCodFilial);
        final Integer _tmpNumeroNota;
        if (_cursor.isNull(_cursorIndexOfNumeroNota)) {
          _tmpNumeroNota = null;
        } else {
          _tmpNumeroNota = _cursor.getInt(_cursorIndexOfNumeroNota);
        }
        _item.setNumeroNota(_tmpNumeroNota);
        final Integer _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getInt(_cursorIndexOfSerie);
        }
        _item.setSerie(_tmpSerie);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConferenciaNotas> getAllConferenciaNotas() {
    // No filter and no ORDER BY: every row in the table is returned, in whatever order SQLite
    // produces.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS ";
    // Zero is passed because this SQL has no placeholders, so nothing is bound before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdConfNotas = _cursor.getColumnIndexOrThrow("ID_CONFNOTAS");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkFor = _cursor.getColumnIndexOrThrow("FK_FOR");
      final int _cursorIndexOfFkForFilial = _cursor.getColumnIndexOrThrow("FK_FORFILIAL");
      final int _cursorIndexOfNomeFor = _cursor.getColumnIndexOrThrow("NOME_FOR");
      final int _cursorIndexOfChaveAcesso = _cursor.getColumnIndexOrThrow("CHAVE_ACESSO");
      final int _cursorIndexOfFkConferencia = _cursor.getColumnIndexOrThrow("FK_CONFERENCIA");
      final int _cursorIndexOfFkCodFilial = _cursor.getColumnIndexOrThrow("FK_CODFILIAL");
      final int _cursorIndexOfNumeroNota = _cursor.getColumnIndexOrThrow("NUMERO_NOTA");
      final int _cursorIndexOfSerie = _cursor.getColumnIndexOrThrow("SERIE");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      // An empty table gives getCount of 0, so the method returns an empty list rather than null.
      final List<ConferenciaNotas> _result = new ArrayList<ConferenciaNotas>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConferenciaNotas _item;
        _item = new ConferenciaNotas();
        final int _tmpIdConfNotas;
        _tmpIdConfNotas = _cursor.getInt(_cursorIndexOfIdConfNotas);
        _item.setIdConfNotas(_tmpIdConfNotas);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkFor;
        if (_cursor.isNull(_cursorIndexOfFkFor)) {
          _tmpFkFor = null;
        } else {
          _tmpFkFor = _cursor.getInt(_cursorIndexOfFkFor);
        }
        _item.setFkFor(_tmpFkFor);
        final Integer _tmpFkForFilial;
        if (_cursor.isNull(_cursorIndexOfFkForFilial)) {
          _tmpFkForFilial = null;
        } else {
          _tmpFkForFilial = _cursor.getInt(_cursorIndexOfFkForFilial);
        }
        _item.setFkForFilial(_tmpFkForFilial);
        final String _tmpNomeFor;
        _tmpNomeFor = _cursor.getString(_cursorIndexOfNomeFor);
        _item.setNomeFor(_tmpNomeFor);
        final String _tmpChaveAcesso;
        _tmpChaveAcesso = _cursor.getString(_cursorIndexOfChaveAcesso);
        _item.setChaveAcesso(_tmpChaveAcesso);
        final Integer _tmpFkConferencia;
        if (_cursor.isNull(_cursorIndexOfFkConferencia)) {
          _tmpFkConferencia = null;
        } else {
          _tmpFkConferencia = _cursor.getInt(_cursorIndexOfFkConferencia);
        }
        _item.setFkConferencia(_tmpFkConferencia);
        final Integer _tmpFkCodFilial;
        if (_cursor.isNull(_cursorIndexOfFkCodFilial)) {
          _tmpFkCodFilial = null;
        } else {
          _tmpFkCodFilial = _cursor.getInt(_cursorIndexOfFkCodFilial);
        }
        _item.setFkCodFilial(_tmpFkCodFilial);
        final Integer _tmpNumeroNota;
        if (_cursor.isNull(_cursorIndexOfNumeroNota)) {
          _tmpNumeroNota = null;
        } else {
          _tmpNumeroNota = _cursor.getInt(_cursorIndexOfNumeroNota);
        }
        _item.setNumeroNota(_tmpNumeroNota);
        final Integer _tmpSerie;
        if (_cursor.isNull(_cursorIndexOfSerie)) {
          _tmpSerie = null;
        } else {
          _tmpSerie = _cursor.getInt(_cursorIndexOfSerie);
        }
        _item.setSerie(_tmpSerie);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // The whole table is loaded into memory at once, so the list's size grows with the number of
      // stored rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
