/*
 * Maps ConferenciaCargaNotas beans to and from rows of the CONFERENCIA_CARGA_NOTAS table through a
 * Room RoomDatabase. The constructor sets up three entity adapters once: insert-or-replace, delete
 * keyed on ID_NOTA, and update keyed on ID_NOTA. It also sets up two shared statements: delete by
 * FK_CARGA, and set NUM_ITENS_COLETADOS and STATUS by ID_NOTA. Each write method runs one of them
 * inside its own transaction and commits only if it returns without throwing. Read methods run
 * SELECT queries without starting a transaction, resolve every column index once, and copy each
 * cursor row into a new bean, with NULL integer columns becoming null Integers. Shared statements
 * and pooled queries are acquired per call and released in finally blocks so later calls can reuse
 * them.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warnings come from the adapter fields being declared with raw types while they are
 * built as adapters typed to ConferenciaCargaNotas, so calls like insertAndReturnId(objeto) go
 * through the raw type.
 */
@SuppressWarnings("unchecked")
public final class ConferenciaCargaNotasDAO_Impl implements ConferenciaCargaNotasDAO {
  /**
   * Database that every statement and query here runs against; its beginTransaction and
   * endTransaction calls bracket every write method.
   */
  private final RoomDatabase __db;

  /**
   * Its statement uses INSERT OR REPLACE, so when an insert violates a uniqueness constraint
   * SQLite removes the clashing row and inserts the new one instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaCargaNotas;

  /**
   * Deletes rows matched only by ID_NOTA; every other field of the passed bean is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConferenciaCargaNotas;

  /**
   * Rewrites all fourteen columns of the row whose ID_NOTA matches the bean's; a bean whose
   * ID_NOTA is not in the table updates nothing and reports zero rows.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConferenciaCargaNotas;

  /**
   * DELETE keyed on FK_CARGA, shared by deleteConferenciaCarga and deleteAll(Integer), so changing
   * its SQL changes both methods.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteConferenciaCarga;

  /**
   * UPDATE that touches only NUM_ITENS_COLETADOS and STATUS and leaves the other columns of the
   * matched row unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotasColetadasStatus;

  /**
   * Receives the database every adapter and statement is tied to; nothing is read or written here,
   * only SQL text and binding rules are set up.
   */
  public ConferenciaCargaNotasDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferenciaCargaNotas = new EntityInsertionAdapter<ConferenciaCargaNotas>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 follow this column list in order, and bind below must fill them in
        // the same order. Adding a column means changing the list, the placeholder count and the
        // bind calls together.
        return "INSERT OR REPLACE INTO `CONFERENCIA_CARGA_NOTAS`(`ID_NOTA`,`NUM_FILIAL`,`FK_CARGA`,`FK_CARGAFILIAL`,`NUM_NF`,`CLIENTE_FANTASIA`,`CLIENTE_RAZAO`,`CLIENTE_ENDERECO`,`CLIENTE_REFERENCIA`,`STATUS`,`NUM_ITENS`,`ORDEM_ENTREGA`,`VOLUME`,`NUM_ITENS_COLETADOS`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCargaNotas value) {
        // ID_NOTA is bound straight as a number with no null branch. Every other column goes
        // through an if that writes SQL NULL when the getter returns null.
        stmt.bindLong(1, value.getIdNota());
        // For each nullable field, a null getter result is stored as NULL rather than as 0 or an
        // empty string, so later reads give null back.
        if (value.getNumFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNumFilial());
        }
        if (value.getFkCarga() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkCarga());
        }
        if (value.getFkCargaFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkCargaFilial());
        }
        if (value.getNumNf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumNf());
        }
        if (value.getClienteFantasia() == null) {
          stmt.bindNull(6);
        } else {
          // String columns are bound as text; an empty string is stored as itself, distinct from
          // NULL.
          stmt.bindString(6, value.getClienteFantasia());
        }
        if (value.getClienteRazao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClienteRazao());
        }
        if (value.getClienteEndereco() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClienteEndereco());
        }
        if (value.getClienteReferencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClienteReferencia());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
        if (value.getNumItens() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNumItens());
        }
        if (value.getOrdemEntrega() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrdemEntrega());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVolume());
        }
        if (value.getNumItensColetados() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumItensColetados());
        }
      }
    };
    this.__deletionAdapterOfConferenciaCargaNotas = new EntityDeletionOrUpdateAdapter<ConferenciaCargaNotas>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used in the WHERE clause; a bean whose ID_NOTA matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `CONFERENCIA_CARGA_NOTAS` WHERE `ID_NOTA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCargaNotas value) {
        stmt.bindLong(1, value.getIdNota());
      }
    };
    this.__updateAdapterOfConferenciaCargaNotas = new EntityDeletionOrUpdateAdapter<ConferenciaCargaNotas>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and throw, undoing its
        // change. ID_NOTA appears both in the SET list and in the WHERE clause.
        return "UPDATE OR ABORT `CONFERENCIA_CARGA_NOTAS` SET `ID_NOTA` = ?,`NUM_FILIAL` = ?,`FK_CARGA` = ?,`FK_CARGAFILIAL` = ?,`NUM_NF` = ?,`CLIENTE_FANTASIA` = ?,`CLIENTE_RAZAO` = ?,`CLIENTE_ENDERECO` = ?,`CLIENTE_REFERENCIA` = ?,`STATUS` = ?,`NUM_ITENS` = ?,`ORDEM_ENTREGA` = ?,`VOLUME` = ?,`NUM_ITENS_COLETADOS` = ? WHERE `ID_NOTA` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaCargaNotas value) {
        // Positions 1 to 14 mirror the insert binding exactly; position 15, below, feeds the WHERE
        // clause.
        stmt.bindLong(1, value.getIdNota());
        if (value.getNumFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNumFilial());
        }
        if (value.getFkCarga() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkCarga());
        }
        if (value.getFkCargaFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkCargaFilial());
        }
        if (value.getNumNf() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNumNf());
        }
        if (value.getClienteFantasia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClienteFantasia());
        }
        if (value.getClienteRazao() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClienteRazao());
        }
        if (value.getClienteEndereco() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClienteEndereco());
        }
        if (value.getClienteReferencia() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClienteReferencia());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStatus());
        }
        if (value.getNumItens() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNumItens());
        }
        if (value.getOrdemEntrega() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrdemEntrega());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getVolume());
        }
        if (value.getNumItensColetados() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNumItensColetados());
        }
        // The WHERE key comes from the same getter as position 1, so SET ID_NOTA writes the value
        // the row already has. This adapter therefore can never move a row to a new ID_NOTA; for
        // example, a bean with idNota 7 updates row 7 and leaves its ID_NOTA at 7.
        stmt.bindLong(15, value.getIdNota());
      }
    };
    this.__preparedStmtOfDeleteConferenciaCarga = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by the caller after acquire. Binding NULL matches no
        // row, because FK_CARGA = NULL is never true in SQL.
        final String _query = "DELETE FROM CONFERENCIA_CARGA_NOTAS WHERE FK_CARGA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotasColetadasStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run in the order NUM_ITENS_COLETADOS, STATUS, ID_NOTA, which differs
        // from the order of the Java method's parameters; updateNotasColetadasStatus binds by this
        // SQL order.
        final String _query = "UPDATE CONFERENCIA_CARGA_NOTAS SET NUM_ITENS_COLETADOS = ? , STATUS = ? WHERE ID_NOTA = ?";
        return _query;
      }
    };
  }

  /**
   * Returns what insertAndReturnId reports, the SQLite row id of the inserted row. The insert runs
   * in its own transaction, so an exception leaves the table unchanged.
   */
  @Override
  public long insert(ConferenciaCargaNotas objeto) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConferenciaCargaNotas.insertAndReturnId(objeto);
      // Marking success before endTransaction is what lets the commit happen. If insertAndReturnId
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and exception, so the transaction opened above is closed either way;
      // the value returned from the try block still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose ID_NOTA equals the bean's. The count from handle is discarded, so a
   * caller cannot tell whether a row was actually removed.
   */
  @Override
  public void delete(ConferenciaCargaNotas objeto) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfConferenciaCargaNotas.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each bean's row by ID_NOTA inside one transaction, so either all deletions commit or,
   * if one throws, none do. An empty list commits without touching the table.
   */
  @Override
  public void deleteAll(List<ConferenciaCargaNotas> objetos) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfConferenciaCargaNotas.handleMultiple(objetos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every bean's row in one transaction and returns the total number of rows changed, as
   * summed by handleMultiple. For example, three beans of which two ids exist in the table give 2.
   * On an exception nothing is committed and nothing is returned.
   */
  @Override
  public int updateAll(List<ConferenciaCargaNotas> objetos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and is added to once, so it equals the count handleMultiple reports.
      _total +=__updateAdapterOfConferenciaCargaNotas.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as updateAll for a single bean: returns the number of rows matched by its ID_NOTA, for
   * example 0 when no such row exists.
   */
  @Override
  public int update(ConferenciaCargaNotas objeto) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConferenciaCargaNotas.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose FK_CARGA equals the argument. A null argument removes nothing, since
   * the bound NULL never compares equal.
   */
  @Override
  public void deleteConferenciaCarga(Integer FK_CARGA) {
    // acquire hands out the shared compiled statement, which must be given back with release in
    // the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenciaCarga.acquire();
    int _argIndex = 1;
    if (FK_CARGA == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, FK_CARGA);
    }
    // Binding happens before the transaction begins; only executeUpdateDelete runs inside it, and
    // the row count it returns is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back even when the delete
      // throws.
      __preparedStmtOfDeleteConferenciaCarga.release(_stmt);
    }
  }

  /**
   * Sets NUM_ITENS_COLETADOS and STATUS on the row whose ID_NOTA matches. Arguments are bound in
   * SQL order (COLETADOS, STATUS, ID_NOTA), not parameter order. For example, the call (5, 3, 1)
   * writes NUM_ITENS_COLETADOS 3 and STATUS 1 on row 5.
   */
  @Override
  public void updateNotasColetadasStatus(Integer ID_NOTA, Integer COLETADOS, Integer STATUS) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotasColetadasStatus.acquire();
    int _argIndex = 1;
    // A null COLETADOS or STATUS writes SQL NULL into that column rather than leaving the column
    // unchanged.
    if (COLETADOS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, COLETADOS);
    }
    _argIndex = 2;
    if (STATUS == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, STATUS);
    }
    _argIndex = 3;
    // A null ID_NOTA makes the WHERE clause match no row, so the call runs and commits but changes
    // nothing.
    if (ID_NOTA == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ID_NOTA);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the shared statement back only after the transaction is closed, on both the normal
      // and the exception path.
      __preparedStmtOfUpdateNotasColetadasStatus.release(_stmt);
    }
  }

  /**
   * Runs exactly the same shared DELETE as deleteConferenciaCarga, with the same null handling, so
   * both methods remove every row for the given FK_CARGA.
   */
  @Override
  public void deleteAll(Integer FK_CARGA) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenciaCarga.acquire();
    int _argIndex = 1;
    if (FK_CARGA == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, FK_CARGA);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConferenciaCarga.release(_stmt);
    }
  }

  /**
   * Returns rows whose STATUS, compared as text, matches the LIKE pattern in termo. For example,
   * "2" matches only STATUS 2; "1%" matches 1, 10 and 15; "%" matches every row with a non-null
   * STATUS. Rows with NULL STATUS never match, and a null termo matches nothing.
   */
  @Override
  public List<ConferenciaCargaNotas> getAll(String termo) {
    // STATUS is written with bindLong elsewhere, but LIKE compares its text form, which is why
    // termo is bound as a string.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS WHERE STATUS like ?";
    // Takes a pooled query object sized for one argument; release in the finally block returns it
    // to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // The query does not start a transaction of its own. All rows are copied into beans before the
    // cursor is closed, so the returned list does not depend on the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns, so a missing column fails here rather than row
      // by row.
      final int _cursorIndexOfIdNota = _cursor.getColumnIndexOrThrow("ID_NOTA");
      final int _cursorIndexOfNumFilial = _cursor.getColumnIndexOrThrow("NUM_FILIAL");
      final int _cursorIndexOfFkCarga = _cursor.getColumnIndexOrThrow("FK_CARGA");
      final int _cursorIndexOfFkCargaFilial = _cursor.getColumnIndexOrThrow("FK_CARGAFILIAL");
      final int _cursorIndexOfNumNf = _cursor.getColumnIndexOrThrow("NUM_NF");
      final int _cursorIndexOfClienteFantasia = _cursor.getColumnIndexOrThrow("CLIENTE_FANTASIA");
      final int _cursorIndexOfClienteRazao = _cursor.getColumnIndexOrThrow("CLIENTE_RAZAO");
      final int _cursorIndexOfClienteEndereco = _cursor.getColumnIndexOrThrow("CLIENTE_ENDERECO");
      final int _cursorIndexOfClienteReferencia = _cursor.getColumnIndexOrThrow("CLIENTE_REFERENCIA");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfOrdemEntrega = _cursor.getColumnIndexOrThrow("ORDEM_ENTREGA");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfNumItensColetados = _cursor.getColumnIndexOrThrow("NUM_ITENS_COLETADOS");
      // The list is presized to the cursor's row count; an empty result yields an empty list,
      // never null.
      final List<ConferenciaCargaNotas> _result = new ArrayList<ConferenciaCargaNotas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCargaNotas _item;
        _item = new ConferenciaCargaNotas();
        final int _tmpIdNota;
        // ID_NOTA is read with getInt into a primitive int, so it has no null case.
        _tmpIdNota = _cursor.getInt(_cursorIndexOfIdNota);
        _item.setIdNota(_tmpIdNota);
        final Integer _tmpNumFilial;
        // Each nullable integer column is checked with isNull first, so a stored NULL comes back
        // as a null Integer rather than as whatever getInt returns for NULL.
        if (_cursor.isNull(_cursorIndexOfNumFilial)) {
          _tmpNumFilial = null;
        } else {
          _tmpNumFilial = _cursor.getInt(_cursorIndexOfNumFilial);
        }
        _item.setNumFilial(_tmpNumFilial);
        final Integer _tmpFkCarga;
        if (_cursor.isNull(_cursorIndexOfFkCarga)) {
          _tmpFkCarga = null;
        } else {
          _tmpFkCarga = _cursor.getInt(_cursorIndexOfFkCarga);
        }
        _item.setFkCarga(_tmpFkCarga);
        final Integer _tmpFkCargaFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaFilial)) {
          _tmpFkCargaFilial = null;
        } else {
          _tmpFkCargaFilial = _cursor.getInt(_cursorIndexOfFkCargaFilial);
        }
        _item.setFkCargaFilial(_tmpFkCargaFilial);
        final Integer _tmpNumNf;
        if (_cursor.isNull(_cursorIndexOfNumNf)) {
          _tmpNumNf = null;
        } else {
          _tmpNumNf = _cursor.getInt(_cursorIndexOfNumNf);
        }
        _item.setNumNf(_tmpNumNf);
        final String _tmpClienteFantasia;
        // Text columns are read directly with getString and have no isNull branch.
        _tmpClienteFantasia = _cursor.getString(_cursorIndexOfClienteFantasia);
        _item.setClienteFantasia(_tmpClienteFantasia);
        final String _tmpClienteRazao;
        _tmpClienteRazao = _cursor.getString(_cursorIndexOfClienteRazao);
        _item.setClienteRazao(_tmpClienteRazao);
        final String _tmpClienteEndereco;
        _tmpClienteEndereco = _cursor.getString(_cursorIndexOfClienteEndereco);
        _item.setClienteEndereco(_tmpClienteEndereco);
        final String _tmpClienteReferencia;
        _tmpClienteReferencia = _cursor.getString(_cursorIndexOfClienteReferencia);
        _item.setClienteReferencia(_tmpClienteReferencia);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpNumItens;
        if (_cursor.isNull(_cursorIndexOfNumItens)) {
          _tmpNumItens = null;
        } else {
          _tmpNumItens = _cursor.getInt(_cursorIndexOfNumItens);
        }
        _item.setNumItens(_tmpNumItens);
        final Integer _tmpOrdemEntrega;
        if (_cursor.isNull(_cursorIndexOfOrdemEntrega)) {
          _tmpOrdemEntrega = null;
        } else {
          _tmpOrdemEntrega = _cursor.getInt(_cursorIndexOfOrdemEntrega);
        }
        _item.setOrdemEntrega(_tmpOrdemEntrega);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Integer _tmpNumItensColetados;
        if (_cursor.isNull(_cursorIndexOfNumItensColetados)) {
          _tmpNumItensColetados = null;
        } else {
          _tmpNumItensColetados = _cursor.getInt(_cursorIndexOfNumItensColetados);
        }
        _item.setNumItensColetados(_tmpNumItensColetados);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows of one FK_CARGA, sorted by ORDEM_ENTREGA ascending. SQLite sorts NULL before
   * any number, so rows without ORDEM_ENTREGA come first; for example, orders 3, NULL and 1 come
   * back as NULL, 1, 3. A null FK_CARGA returns an empty list.
   */
  @Override
  public List<ConferenciaCargaNotas> getConferenciaCargaLista(Integer FK_CARGA) {
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS WHERE FK_CARGA = ? ORDER BY ORDEM_ENTREGA ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (FK_CARGA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, FK_CARGA);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdNota = _cursor.getColumnIndexOrThrow("ID_NOTA");
      final int _cursorIndexOfNumFilial = _cursor.getColumnIndexOrThrow("NUM_FILIAL");
      final int _cursorIndexOfFkCarga = _cursor.getColumnIndexOrThrow("FK_CARGA");
      final int _cursorIndexOfFkCargaFilial = _cursor.getColumnIndexOrThrow("FK_CARGAFILIAL");
      final int _cursorIndexOfNumNf = _cursor.getColumnIndexOrThrow("NUM_NF");
      final int _cursorIndexOfClienteFantasia = _cursor.getColumnIndexOrThrow("CLIENTE_FANTASIA");
      final int _cursorIndexOfClienteRazao = _cursor.getColumnIndexOrThrow("CLIENTE_RAZAO");
      final int _cursorIndexOfClienteEndereco = _cursor.getColumnIndexOrThrow("CLIENTE_ENDERECO");
      final int _cursorIndexOfClienteReferencia = _cursor.getColumnIndexOrThrow("CLIENTE_REFERENCIA");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfOrdemEntrega = _cursor.getColumnIndexOrThrow("ORDEM_ENTREGA");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfNumItensColetados = _cursor.getColumnIndexOrThrow("NUM_ITENS_COLETADOS");
      // Rows are added in cursor order, so the list keeps the sequence set by ORDER BY.
      final List<ConferenciaCargaNotas> _result = new ArrayList<ConferenciaCargaNotas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCargaNotas _item;
        _item = new ConferenciaCargaNotas();
        final int _tmpIdNota;
        _tmpIdNota = _cursor.getInt(_cursorIndexOfIdNota);
        _item.setIdNota(_tmpIdNota);
        final Integer _tmpNumFilial;
        if (_cursor.isNull(_cursorIndexOfNumFilial)) {
          _tmpNumFilial = null;
        } else {
          _tmpNumFilial = _cursor.getInt(_cursorIndexOfNumFilial);
        }
        _item.setNumFilial(_tmpNumFilial);
        final Integer _tmpFkCarga;
        if (_cursor.isNull(_cursorIndexOfFkCarga)) {
          _tmpFkCarga = null;
        } else {
          _tmpFkCarga = _cursor.getInt(_cursorIndexOfFkCarga);
        }
        _item.setFkCarga(_tmpFkCarga);
        final Integer _tmpFkCargaFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaFilial)) {
          _tmpFkCargaFilial = null;
        } else {
          _tmpFkCargaFilial = _cursor.getInt(_cursorIndexOfFkCargaFilial);
        }
        _item.setFkCargaFilial(_tmpFkCargaFilial);
        final Integer _tmpNumNf;
        if (_cursor.isNull(_cursorIndexOfNumNf)) {
          _tmpNumNf = null;
        } else {
          _tmpNumNf = _cursor.getInt(_cursorIndexOfNumNf);
        }
        _item.setNumNf(_tmpNumNf);
        final String _tmpClienteFantasia;
        _tmpClienteFantasia = _cursor.getString(_cursorIndexOfClienteFantasia);
        _item.setClienteFantasia(_tmpClienteFantasia);
        final String _tmpClienteRazao;
        _tmpClienteRazao = _cursor.getString(_cursorIndexOfClienteRazao);
        _item.setClienteRazao(_tmpClienteRazao);
        final String _tmpClienteEndereco;
        _tmpClienteEndereco = _cursor.getString(_cursorIndexOfClienteEndereco);
        _item.setClienteEndereco(_tmpClienteEndereco);
        final String _tmpClienteReferencia;
        _tmpClienteReferencia = _cursor.getString(_cursorIndexOfClienteReferencia);
        _item.setClienteReferencia(_tmpClienteReferencia);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpNumItens;
        if (_cursor.isNull(_cursorIndexOfNumItens)) {
          _tmpNumItens = null;
        } else {
          _tmpNumItens = _cursor.getInt(_cursorIndexOfNumItens);
        }
        _item.setNumItens(_tmpNumItens);
        final Integer _tmpOrdemEntrega;
        if (_cursor.isNull(_cursorIndexOfOrdemEntrega)) {
          _tmpOrdemEntrega = null;
        } else {
          _tmpOrdemEntrega = _cursor.getInt(_cursorIndexOfOrdemEntrega);
        }
        _item.setOrdemEntrega(_tmpOrdemEntrega);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Integer _tmpNumItensColetados;
        if (_cursor.isNull(_cursorIndexOfNumItensColetados)) {
          _tmpNumItensColetados = null;
        } else {
          _tmpNumItensColetados = _cursor.getInt(_cursorIndexOfNumItensColetados);
        }
        _item.setNumItensColetados(_tmpNumItensColetados);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of one FK_CARGA whose STATUS is exactly 2. Every matching row has the same
   * STATUS, so the ORDER BY sets no particular sequence among them. A null FK_CARGA returns an
   * empty list.
   */
  @Override
  public List<ConferenciaCargaNotas> getConferenciaCargaListaColetados(Integer FK_CARGA) {
    // The 2 is written into the SQL text rather than bound, so it is the only STATUS this query
    // can select.
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS WHERE FK_CARGA = ? " +
            "AND STATUS = 2 " +
            "ORDER BY STATUS ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (FK_CARGA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, FK_CARGA);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdNota = _cursor.getColumnIndexOrThrow("ID_NOTA");
      final int _cursorIndexOfNumFilial = _cursor.getColumnIndexOrThrow("NUM_FILIAL");
      final int _cursorIndexOfFkCarga = _cursor.getColumnIndexOrThrow("FK_CARGA");
      final int _cursorIndexOfFkCargaFilial = _cursor.getColumnIndexOrThrow("FK_CARGAFILIAL");
      final int _cursorIndexOfNumNf = _cursor.getColumnIndexOrThrow("NUM_NF");
      final int _cursorIndexOfClienteFantasia = _cursor.getColumnIndexOrThrow("CLIENTE_FANTASIA");
      final int _cursorIndexOfClienteRazao = _cursor.getColumnIndexOrThrow("CLIENTE_RAZAO");
      final int _cursorIndexOfClienteEndereco = _cursor.getColumnIndexOrThrow("CLIENTE_ENDERECO");
      final int _cursorIndexOfClienteReferencia = _cursor.getColumnIndexOrThrow("CLIENTE_REFERENCIA");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfOrdemEntrega = _cursor.getColumnIndexOrThrow("ORDEM_ENTREGA");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfNumItensColetados = _cursor.getColumnIndexOrThrow("NUM_ITENS_COLETADOS");
      final List<ConferenciaCargaNotas> _result = new ArrayList<ConferenciaCargaNotas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCargaNotas _item;
        _item = new ConferenciaCargaNotas();
        final int _tmpIdNota;
        _tmpIdNota = _cursor.getInt(_cursorIndexOfIdNota);
        _item.setIdNota(_tmpIdNota);
        final Integer _tmpNumFilial;
        if (_cursor.isNull(_cursorIndexOfNumFilial)) {
          _tmpNumFilial = null;
        } else {
          _tmpNumFilial = _cursor.getInt(_cursorIndexOfNumFilial);
        }
        _item.setNumFilial(_tmpNumFilial);
        final Integer _tmpFkCarga;
        if (_cursor.isNull(_cursorIndexOfFkCarga)) {
          _tmpFkCarga = null;
        } else {
          _tmpFkCarga = _cursor.getInt(_cursorIndexOfFkCarga);
        }
        _item.setFkCarga(_tmpFkCarga);
        final Integer _tmpFkCargaFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaFilial)) {
          _tmpFkCargaFilial = null;
        } else {
          _tmpFkCargaFilial = _cursor.getInt(_cursorIndexOfFkCargaFilial);
        }
        _item.setFkCargaFilial(_tmpFkCargaFilial);
        final Integer _tmpNumNf;
        if (_cursor.isNull(_cursorIndexOfNumNf)) {
          _tmpNumNf = null;
        } else {
          _tmpNumNf = _cursor.getInt(_cursorIndexOfNumNf);
        }
        _item.setNumNf(_tmpNumNf);
        final String _tmpClienteFantasia;
        _tmpClienteFantasia = _cursor.getString(_cursorIndexOfClienteFantasia);
        _item.setClienteFantasia(_tmpClienteFantasia);
        final String _tmpClienteRazao;
        _tmpClienteRazao = _cursor.getString(_cursorIndexOfClienteRazao);
        _item.setClienteRazao(_tmpClienteRazao);
        final String _tmpClienteEndereco;
        _tmpClienteEndereco = _cursor.getString(_cursorIndexOfClienteEndereco);
        _item.setClienteEndereco(_tmpClienteEndereco);
        final String _tmpClienteReferencia;
        _tmpClienteReferencia = _cursor.getString(_cursorIndexOfClienteReferencia);
        _item.setClienteReferencia(_tmpClienteReferencia);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpNumItens;
        if (_cursor.isNull(_cursorIndexOfNumItens)) {
          _tmpNumItens = null;
        } else {
          _tmpNumItens = _cursor.getInt(_cursorIndexOfNumItens);
        }
        _item.setNumItens(_tmpNumItens);
        final Integer _tmpOrdemEntrega;
        if (_cursor.isNull(_cursorIndexOfOrdemEntrega)) {
          _tmpOrdemEntrega = null;
        } else {
          _tmpOrdemEntrega = _cursor.getInt(_cursorIndexOfOrdemEntrega);
        }
        _item.setOrdemEntrega(_tmpOrdemEntrega);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Integer _tmpNumItensColetados;
        if (_cursor.isNull(_cursorIndexOfNumItensColetados)) {
          _tmpNumItensColetados = null;
        } else {
          _tmpNumItensColetados = _cursor.getInt(_cursorIndexOfNumItensColetados);
        }
        _item.setNumItensColetados(_tmpNumItensColetados);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose ID_NOTA equals the argument, or null when no row matches or the argument
   * is null.
   */
  @Override
  public ConferenciaCargaNotas getConferenciaCargaNotas(Integer ID_NOTA) {
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS WHERE ID_NOTA = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ID_NOTA == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ID_NOTA);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdNota = _cursor.getColumnIndexOrThrow("ID_NOTA");
      final int _cursorIndexOfNumFilial = _cursor.getColumnIndexOrThrow("NUM_FILIAL");
      final int _cursorIndexOfFkCarga = _cursor.getColumnIndexOrThrow("FK_CARGA");
      final int _cursorIndexOfFkCargaFilial = _cursor.getColumnIndexOrThrow("FK_CARGAFILIAL");
      final int _cursorIndexOfNumNf = _cursor.getColumnIndexOrThrow("NUM_NF");
      final int _cursorIndexOfClienteFantasia = _cursor.getColumnIndexOrThrow("CLIENTE_FANTASIA");
      final int _cursorIndexOfClienteRazao = _cursor.getColumnIndexOrThrow("CLIENTE_RAZAO");
      final int _cursorIndexOfClienteEndereco = _cursor.getColumnIndexOrThrow("CLIENTE_ENDERECO");
      final int _cursorIndexOfClienteReferencia = _cursor.getColumnIndexOrThrow("CLIENTE_REFERENCIA");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfOrdemEntrega = _cursor.getColumnIndexOrThrow("ORDEM_ENTREGA");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfNumItensColetados = _cursor.getColumnIndexOrThrow("NUM_ITENS_COLETADOS");
      final ConferenciaCargaNotas _result;
      // moveToFirst reads only the first row; if several rows shared an ID_NOTA, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaCargaNotas();
        final int _tmpIdNota;
        _tmpIdNota = _cursor.getInt(_cursorIndexOfIdNota);
        _result.setIdNota(_tmpIdNota);
        final Integer _tmpNumFilial;
        if (_cursor.isNull(_cursorIndexOfNumFilial)) {
          _tmpNumFilial = null;
        } else {
          _tmpNumFilial = _cursor.getInt(_cursorIndexOfNumFilial);
        }
        _result.setNumFilial(_tmpNumFilial);
        final Integer _tmpFkCarga;
        if (_cursor.isNull(_cursorIndexOfFkCarga)) {
          _tmpFkCarga = null;
        } else {
          _tmpFkCarga = _cursor.getInt(_cursorIndexOfFkCarga);
        }
        _result.setFkCarga(_tmpFkCarga);
        final Integer _tmpFkCargaFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaFilial)) {
          _tmpFkCargaFilial = null;
        } else {
          _tmpFkCargaFilial = _cursor.getInt(_cursorIndexOfFkCargaFilial);
        }
        _result.setFkCargaFilial(_tmpFkCargaFilial);
        final Integer _tmpNumNf;
        if (_cursor.isNull(_cursorIndexOfNumNf)) {
          _tmpNumNf = null;
        } else {
          _tmpNumNf = _cursor.getInt(_cursorIndexOfNumNf);
        }
        _result.setNumNf(_tmpNumNf);
        final String _tmpClienteFantasia;
        _tmpClienteFantasia = _cursor.getString(_cursorIndexOfClienteFantasia);
        _result.setClienteFantasia(_tmpClienteFantasia);
        final String _tmpClienteRazao;
        _tmpClienteRazao = _cursor.getString(_cursorIndexOfClienteRazao);
        _result.setClienteRazao(_tmpClienteRazao);
        final String _tmpClienteEndereco;
        _tmpClienteEndereco = _cursor.getString(_cursorIndexOfClienteEndereco);
        _result.setClienteEndereco(_tmpClienteEndereco);
        final String _tmpClienteReferencia;
        _tmpClienteReferencia = _cursor.getString(_cursorIndexOfClienteReferencia);
        _result.setClienteReferencia(_tmpClienteReferencia);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpNumItens;
        if (_cursor.isNull(_cursorIndexOfNumItens)) {
          _tmpNumItens = null;
        } else {
          _tmpNumItens = _cursor.getInt(_cursorIndexOfNumItens);
        }
        _result.setNumItens(_tmpNumItens);
        final Integer _tmpOrdemEntrega;
        if (_cursor.isNull(_cursorIndexOfOrdemEntrega)) {
          _tmpOrdemEntrega = null;
        } else {
          _tmpOrdemEntrega = _cursor.getInt(_cursorIndexOfOrdemEntrega);
        }
        _result.setOrdemEntrega(_tmpOrdemEntrega);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _result.setVolume(_tmpVolume);
        final Integer _tmpNumItensColetados;
        if (_cursor.isNull(_cursorIndexOfNumItensColetados)) {
          _tmpNumItensColetados = null;
        } else {
          _tmpNumItensColetados = _cursor.getInt(_cursorIndexOfNumItensColetados);
        }
        _result.setNumItensColetados(_tmpNumItensColetados);
      } else {
        // When no row is found, null is returned rather than an empty bean, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table with no filter and no ORDER BY, so the order is whatever SQLite
   * produces.
   */
  @Override
  public List<ConferenciaCargaNotas> getAllConferenciaCargas() {
    final String _sql = "SELECT * FROM CONFERENCIA_CARGA_NOTAS";
    // The argument count is zero because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdNota = _cursor.getColumnIndexOrThrow("ID_NOTA");
      final int _cursorIndexOfNumFilial = _cursor.getColumnIndexOrThrow("NUM_FILIAL");
      final int _cursorIndexOfFkCarga = _cursor.getColumnIndexOrThrow("FK_CARGA");
      final int _cursorIndexOfFkCargaFilial = _cursor.getColumnIndexOrThrow("FK_CARGAFILIAL");
      final int _cursorIndexOfNumNf = _cursor.getColumnIndexOrThrow("NUM_NF");
      final int _cursorIndexOfClienteFantasia = _cursor.getColumnIndexOrThrow("CLIENTE_FANTASIA");
      final int _cursorIndexOfClienteRazao = _cursor.getColumnIndexOrThrow("CLIENTE_RAZAO");
      final int _cursorIndexOfClienteEndereco = _cursor.getColumnIndexOrThrow("CLIENTE_ENDERECO");
      final int _cursorIndexOfClienteReferencia = _cursor.getColumnIndexOrThrow("CLIENTE_REFERENCIA");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfOrdemEntrega = _cursor.getColumnIndexOrThrow("ORDEM_ENTREGA");
      final int _cursorIndexOfVolume = _cursor.getColumnIndexOrThrow("VOLUME");
      final int _cursorIndexOfNumItensColetados = _cursor.getColumnIndexOrThrow("NUM_ITENS_COLETADOS");
      final List<ConferenciaCargaNotas> _result = new ArrayList<ConferenciaCargaNotas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConferenciaCargaNotas _item;
        _item = new ConferenciaCargaNotas();
        final int _tmpIdNota;
        _tmpIdNota = _cursor.getInt(_cursorIndexOfIdNota);
        _item.setIdNota(_tmpIdNota);
        final Integer _tmpNumFilial;
        if (_cursor.isNull(_cursorIndexOfNumFilial)) {
          _tmpNumFilial = null;
        } else {
          _tmpNumFilial = _cursor.getInt(_cursorIndexOfNumFilial);
        }
        _item.setNumFilial(_tmpNumFilial);
        final Integer _tmpFkCarga;
        if (_cursor.isNull(_cursorIndexOfFkCarga)) {
          _tmpFkCarga = null;
        } else {
          _tmpFkCarga = _cursor.getInt(_cursorIndexOfFkCarga);
        }
        _item.setFkCarga(_tmpFkCarga);
        final Integer _tmpFkCargaFilial;
        if (_cursor.isNull(_cursorIndexOfFkCargaFilial)) {
          _tmpFkCargaFilial = null;
        } else {
          _tmpFkCargaFilial = _cursor.getInt(_cursorIndexOfFkCargaFilial);
        }
        _item.setFkCargaFilial(_tmpFkCargaFilial);
        final Integer _tmpNumNf;
        if (_cursor.isNull(_cursorIndexOfNumNf)) {
          _tmpNumNf = null;
        } else {
          _tmpNumNf = _cursor.getInt(_cursorIndexOfNumNf);
        }
        _item.setNumNf(_tmpNumNf);
        final String _tmpClienteFantasia;
        _tmpClienteFantasia = _cursor.getString(_cursorIndexOfClienteFantasia);
        _item.setClienteFantasia(_tmpClienteFantasia);
        final String _tmpClienteRazao;
        _tmpClienteRazao = _cursor.getString(_cursorIndexOfClienteRazao);
        _item.setClienteRazao(_tmpClienteRazao);
        final String _tmpClienteEndereco;
        _tmpClienteEndereco = _cursor.getString(_cursorIndexOfClienteEndereco);
        _item.setClienteEndereco(_tmpClienteEndereco);
        final String _tmpClienteReferencia;
        _tmpClienteReferencia = _cursor.getString(_cursorIndexOfClienteReferencia);
        _item.setClienteReferencia(_tmpClienteReferencia);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpNumItens;
        if (_cursor.isNull(_cursorIndexOfNumItens)) {
          _tmpNumItens = null;
        } else {
          _tmpNumItens = _cursor.getInt(_cursorIndexOfNumItens);
        }
        _item.setNumItens(_tmpNumItens);
        final Integer _tmpOrdemEntrega;
        if (_cursor.isNull(_cursorIndexOfOrdemEntrega)) {
          _tmpOrdemEntrega = null;
        } else {
          _tmpOrdemEntrega = _cursor.getInt(_cursorIndexOfOrdemEntrega);
        }
        _item.setOrdemEntrega(_tmpOrdemEntrega);
        final Integer _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
        }
        _item.setVolume(_tmpVolume);
        final Integer _tmpNumItensColetados;
        if (_cursor.isNull(_cursorIndexOfNumItensColetados)) {
          _tmpNumItensColetados = null;
        } else {
          _tmpNumItensColetados = _cursor.getInt(_cursorIndexOfNumItensColetados);
        }
        _item.setNumItensColetados(_tmpNumItensColetados);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other reads: the cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
