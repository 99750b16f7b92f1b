/*
 * Maps the ConferenciaNotasProdutos bean to and from the CONFERENCIA_NOTAS_PRODUTOS table through
 * Room, for the ConferenciaNotasProdutosDAO interface. The constructor builds one reusable adapter
 * or statement per write operation, all bound to the same RoomDatabase. Each write method wraps
 * its adapter call in a transaction that commits only if the call returns normally. The three read
 * methods bind their arguments into a pooled RoomSQLiteQuery, walk the Cursor and copy each row
 * into a new bean column by column, keeping SQL NULL as Java null for every wrapper-typed field.
 * Single inserts fail on a key clash, while list inserts replace the clashing row.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state beyond the adapters and shared statements created in the constructor, so
 * one instance can serve every DAO call for the database it was built with. The column order in
 * each INSERT and UPDATE string must match the bind indexes used in the matching bind method;
 * adding or moving a column means changing both in step, or values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConferenciaNotasProdutosDAO_Impl implements ConferenciaNotasProdutosDAO {
  // Database handle used by every method, both to open and close transactions and to run the
  // SELECT queries; the adapters below are built against the same instance.
  private final RoomDatabase __db;

  // Adapter for single-row inserts; its SQL uses OR ABORT, so a row whose ID_PRO_CONF_CEGA_PROD
  // already exists makes the insert fail instead of overwriting it.
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaNotasProdutos;

  // Second insert adapter, with the same column binding as the first but OR REPLACE conflict
  // handling; only the list overload of insert uses it.
  private final EntityInsertionAdapter __insertionAdapterOfConferenciaNotasProdutos_1;

  // Deletes rows matched by primary key alone; every other field of the bean passed in is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConferenciaNotasProdutos;

  // Rewrites every column of the row whose key equals the bean's ID_PRO_CONF_CEGA_PROD, and
  // reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConferenciaNotasProdutos;

  // Reusable DELETE filtered by FK_ID_CONFERENCIA; acquired and released around each call to
  // deleteConferenciasNotasProdutos.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConferenciasNotasProdutos;

  // Reusable unfiltered DELETE that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and shared statement once, so the per-call methods only bind values and
  // run them. Every object here is tied to the given database and must not be used with another
  // one.
  public ConferenciaNotasProdutosDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConferenciaNotasProdutos = new EntityInsertionAdapter<ConferenciaNotasProdutos>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns and nineteen placeholders, in the order the bind method below fills
        // them. OR ABORT means a primary key clash raises a constraint error and rolls back this
        // statement.
        return "INSERT OR ABORT INTO `CONFERENCIA_NOTAS_PRODUTOS`(`ID_PRO_CONF_CEGA_PROD`,`COD_FILIAL`,`FK_ID_CONFERENCIA`,`FK_FILIAL_CONFERENCIA`,`FK_CONFNOTAS`,`FK_CONFNOTAS_FILIAL`,`STATUS_PROD`,`COD_PRO`,`EST_FILIAL`,`QTD_XML`,`QTD_EST`,`QTD_LEIT`,`FOR_REF`,`PRO_UNID`,`XML_UNID`,`COD_COLETADO`,`DESC_ASSOCIADO`,`ASSOCIADO`,`DESC_XML`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotasProdutos value) {
        // The key is bound unconditionally as a whole number, so a bean always supplies an
        // ID_PRO_CONF_CEGA_PROD value; the remaining eighteen fields are checked for null first.
        stmt.bindLong(1, value.getIdProConfCegaProd());
        // Each nullable field follows the same pattern: a null getter result binds SQL NULL,
        // anything else is unboxed and bound with the type matching the column, so a bean with
        // only the key set still inserts, with eighteen NULL columns.
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getFkIdConferencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkIdConferencia());
        }
        if (value.getFkFilialConferencia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkFilialConferencia());
        }
        if (value.getFkConfNotas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFkConfNotas());
        }
        if (value.getFkConfNotasFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFkConfNotasFilial());
        }
        if (value.getStatusProd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusProd());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(8);
        } else {
          // Text columns such as COD_PRO are bound with bindString; a null code is stored as NULL,
          // not as an empty string.
          stmt.bindString(8, value.getCodPro());
        }
        if (value.getEstFilial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEstFilial());
        }
        if (value.getQtdXml() == null) {
          stmt.bindNull(10);
        } else {
          // The three quantity columns QTD_XML, QTD_EST and QTD_LEIT are bound as doubles, so
          // fractional counts survive the round trip, e.g. 2.5 is stored and read back as 2.5.
          stmt.bindDouble(10, value.getQtdXml());
        }
        if (value.getQtdEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getQtdEst());
        }
        if (value.getQtdLeit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQtdLeit());
        }
        if (value.getForRef() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getForRef());
        }
        if (value.getProUnid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProUnid());
        }
        if (value.getXmlUnid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getXmlUnid());
        }
        if (value.getCodColetado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCodColetado());
        }
        if (value.getDescAssociado() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescAssociado());
        }
        if (value.getAssociado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAssociado());
        }
        if (value.getDescXml() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescXml());
        }
      }
    };
    this.__insertionAdapterOfConferenciaNotasProdutos_1 = new EntityInsertionAdapter<ConferenciaNotasProdutos>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the ABORT insert, but OR REPLACE makes SQLite delete any existing
        // row with the same key and insert this one, so a repeated list insert overwrites earlier
        // values instead of failing.
        return "INSERT OR REPLACE INTO `CONFERENCIA_NOTAS_PRODUTOS`(`ID_PRO_CONF_CEGA_PROD`,`COD_FILIAL`,`FK_ID_CONFERENCIA`,`FK_FILIAL_CONFERENCIA`,`FK_CONFNOTAS`,`FK_CONFNOTAS_FILIAL`,`STATUS_PROD`,`COD_PRO`,`EST_FILIAL`,`QTD_XML`,`QTD_EST`,`QTD_LEIT`,`FOR_REF`,`PRO_UNID`,`XML_UNID`,`COD_COLETADO`,`DESC_ASSOCIADO`,`ASSOCIADO`,`DESC_XML`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotasProdutos value) {
        // Binding here mirrors the ABORT adapter index for index; a change to one bind method must
        // be copied to the other, and to the update adapter.
        stmt.bindLong(1, value.getIdProConfCegaProd());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getFkIdConferencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkIdConferencia());
        }
        if (value.getFkFilialConferencia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkFilialConferencia());
        }
        if (value.getFkConfNotas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFkConfNotas());
        }
        if (value.getFkConfNotasFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFkConfNotasFilial());
        }
        if (value.getStatusProd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusProd());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCodPro());
        }
        if (value.getEstFilial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEstFilial());
        }
        if (value.getQtdXml() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getQtdXml());
        }
        if (value.getQtdEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getQtdEst());
        }
        if (value.getQtdLeit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQtdLeit());
        }
        if (value.getForRef() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getForRef());
        }
        if (value.getProUnid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProUnid());
        }
        if (value.getXmlUnid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getXmlUnid());
        }
        if (value.getCodColetado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCodColetado());
        }
        if (value.getDescAssociado() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescAssociado());
        }
        if (value.getAssociado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAssociado());
        }
        if (value.getDescXml() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescXml());
        }
      }
    };
    this.__deletionAdapterOfConferenciaNotasProdutos = new EntityDeletionOrUpdateAdapter<ConferenciaNotasProdutos>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the primary key; a bean whose key matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `CONFERENCIA_NOTAS_PRODUTOS` WHERE `ID_PRO_CONF_CEGA_PROD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotasProdutos value) {
        // Only the key is read from the bean, so passing a bean with stale field values still
        // deletes the right row.
        stmt.bindLong(1, value.getIdProConfCegaProd());
      }
    };
    this.__updateAdapterOfConferenciaNotasProdutos = new EntityDeletionOrUpdateAdapter<ConferenciaNotasProdutos>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: the first nineteen set every column, the last one selects the row
        // in the WHERE clause. OR ABORT makes a constraint clash fail the statement instead of
        // skipping or replacing rows.
        return "UPDATE OR ABORT `CONFERENCIA_NOTAS_PRODUTOS` SET `ID_PRO_CONF_CEGA_PROD` = ?,`COD_FILIAL` = ?,`FK_ID_CONFERENCIA` = ?,`FK_FILIAL_CONFERENCIA` = ?,`FK_CONFNOTAS` = ?,`FK_CONFNOTAS_FILIAL` = ?,`STATUS_PROD` = ?,`COD_PRO` = ?,`EST_FILIAL` = ?,`QTD_XML` = ?,`QTD_EST` = ?,`QTD_LEIT` = ?,`FOR_REF` = ?,`PRO_UNID` = ?,`XML_UNID` = ?,`COD_COLETADO` = ?,`DESC_ASSOCIADO` = ?,`ASSOCIADO` = ?,`DESC_XML` = ? WHERE `ID_PRO_CONF_CEGA_PROD` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConferenciaNotasProdutos value) {
        // Parameter 1 writes the key column back with the bean's own key, which equals the WHERE
        // value at parameter 20, so the key itself never changes through this adapter.
        stmt.bindLong(1, value.getIdProConfCegaProd());
        if (value.getCodFilial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodFilial());
        }
        if (value.getFkIdConferencia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFkIdConferencia());
        }
        if (value.getFkFilialConferencia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFkFilialConferencia());
        }
        if (value.getFkConfNotas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFkConfNotas());
        }
        if (value.getFkConfNotasFilial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFkConfNotasFilial());
        }
        if (value.getStatusProd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusProd());
        }
        if (value.getCodPro() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCodPro());
        }
        if (value.getEstFilial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEstFilial());
        }
        if (value.getQtdXml() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getQtdXml());
        }
        if (value.getQtdEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getQtdEst());
        }
        if (value.getQtdLeit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQtdLeit());
        }
        if (value.getForRef() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getForRef());
        }
        if (value.getProUnid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProUnid());
        }
        if (value.getXmlUnid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getXmlUnid());
        }
        if (value.getCodColetado() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCodColetado());
        }
        if (value.getDescAssociado() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescAssociado());
        }
        if (value.getAssociado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getAssociado());
        }
        if (value.getDescXml() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescXml());
        }
        // The WHERE key; an update for a key that has no row touches nothing and counts as zero
        // rows.
        stmt.bindLong(20, value.getIdProConfCegaProd());
      }
    };
    this.__preparedStmtOfDeleteConferenciasNotasProdutos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters by FK_ID_CONFERENCIA, so one call can remove many rows, all those tied to the
        // same conference id.
        String _query = "DELETE FROM CONFERENCIA_NOTAS_PRODUTOS WHERE FK_ID_CONFERENCIA = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table is removed.
        String _query = "DELETE FROM CONFERENCIA_NOTAS_PRODUTOS";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ConferenciaNotasProdutos objeto) {
    // Transaction pattern shared by the write methods: begin, run, mark successful, return;
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached,
    // otherwise it rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. A duplicate key throws before
      // setTransactionSuccessful, so the transaction is rolled back and nothing is returned.
      long _result = __insertionAdapterOfConferenciaNotasProdutos.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<ConferenciaNotasProdutos> objeto) {
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so within one transaction every bean is written and ids come
      // back in list order; e.g. inserting beans with keys 10, 11, 10 leaves two rows, with the
      // third bean's values under key 10. An empty list returns an empty array.
      long[] _result = __insertionAdapterOfConferenciaNotasProdutos_1.insertAndReturnIdsArray(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConferenciaNotasProdutos objeto) {
    __db.beginTransaction();
    try {
      // Runs the key-only DELETE for this bean; no row count is returned to the caller.
      __deletionAdapterOfConferenciaNotasProdutos.handle(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ConferenciaNotasProdutos> objeto) {
    __db.beginTransaction();
    try {
      // Runs the key DELETE once per bean inside one transaction, so either all listed rows are
      // removed or, if any statement throws, none are.
      __deletionAdapterOfConferenciaNotasProdutos.handleMultiple(objeto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ConferenciaNotasProdutos> objetos) {
    // Starts at zero so an empty list returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the total of rows changed over all beans; e.g. three beans of which
      // one has no matching row give 2.
      _total +=__updateAdapterOfConferenciaNotasProdutos.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConferenciaNotasProdutos objeto) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when the bean's key matched a row and 0 when it did not, so callers can test the
      // result to know whether anything was saved.
      _total +=__updateAdapterOfConferenciaNotasProdutos.handle(objeto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConferenciasNotasProdutos(final Integer fkIdConferencia) {
    // The shared statement is taken before the transaction starts and is released only after the
    // transaction has ended, so it is never returned to the pool while still part of an open
    // transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConferenciasNotasProdutos.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds SQL NULL; since FK_ID_CONFERENCIA = NULL is never true in SQL, a null
      // argument deletes no rows, including rows whose FK_ID_CONFERENCIA is NULL.
      if (fkIdConferencia == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, fkIdConferencia);
      }
      // The affected row count is ignored; the method gives no sign of how many rows it removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConferenciasNotasProdutos.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as deleteConferenciasNotasProdutos, with nothing
    // to bind.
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
  public List<ConferenciaNotasProdutos> getAll(final String termo) {
    // The same term is matched against three columns and a row qualifies if any one matches. LIKE
    // only matches a substring if the caller puts wildcards into termo; e.g. "%7891%" finds any
    // row whose COD_PRO, DESC_ASSOCIADO or DESC_XML contains 7891, while "7891" needs an exact,
    // case-insensitive match for ASCII letters.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS_PRODUTOS WHERE COD_PRO like ? or DESC_ASSOCIADO like ? or DESC_XML like ?";
    // Pooled query object sized for three arguments; it is released in the finally block so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each of the three placeholders is bound separately with the same value. A null termo makes
    // every LIKE test yield NULL, so the result is an empty list.
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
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
    // Reads run outside any transaction and return only rows already committed at query time.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException from getColumnIndexOrThrow instead of reading the wrong data.
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfFkFilialConferencia = _cursor.getColumnIndexOrThrow("FK_FILIAL_CONFERENCIA");
      final int _cursorIndexOfFkConfNotas = _cursor.getColumnIndexOrThrow("FK_CONFNOTAS");
      final int _cursorIndexOfFkConfNotasFilial = _cursor.getColumnIndexOrThrow("FK_CONFNOTAS_FILIAL");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfEstFilial = _cursor.getColumnIndexOrThrow("EST_FILIAL");
      final int _cursorIndexOfQtdXml = _cursor.getColumnIndexOrThrow("QTD_XML");
      final int _cursorIndexOfQtdEst = _cursor.getColumnIndexOrThrow("QTD_EST");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfForRef = _cursor.getColumnIndexOrThrow("FOR_REF");
      final int _cursorIndexOfProUnid = _cursor.getColumnIndexOrThrow("PRO_UNID");
      final int _cursorIndexOfXmlUnid = _cursor.getColumnIndexOrThrow("XML_UNID");
      final int _cursorIndexOfCodColetado = _cursor.getColumnIndexOrThrow("COD_COLETADO");
      final int _cursorIndexOfDescAssociado = _cursor.getColumnIndexOrThrow("DESC_ASSOCIADO");
      final int _cursorIndexOfAssociado = _cursor.getColumnIndexOrThrow("ASSOCIADO");
      final int _cursorIndexOfDescXml = _cursor.getColumnIndexOrThrow("DESC_XML");
      // Pre-sized to the number of matched rows so the list does not have to grow during the loop.
      final List<ConferenciaNotasProdutos> _result = new ArrayList<ConferenciaNotasProdutos>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConferenciaNotasProdutos _item;
        _item = new ConferenciaNotasProdutos();
        final int _tmpIdProConfCegaProd;
        // The key is read as a primitive int, with no null check; it is the only field copied
        // without one.
        _tmpIdProConfCegaProd = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _item.setIdProConfCegaProd(_tmpIdProConfCegaProd);
        final Integer _tmpCodFilial;
        // Integer columns are checked with isNull first, because getInt on a NULL value would give
        // 0 and a real 0 could not be told apart from a missing value.
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkIdConferencia;
        if (_cursor.isNull(_cursorIndexOfFkIdConferencia)) {
          _tmpFkIdConferencia = null;
        } else {
          _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        }
        _item.setFkIdConferencia(_tmpFkIdConferencia);
        final Integer _tmpFkFilialConferencia;
        if (_cursor.isNull(_cursorIndexOfFkFilialConferencia)) {
          _tmpFkFilialConferencia = null;
        } else {
          _tmpFkFilialConferencia = _cursor.getInt(_cursorIndexOfFkFilialConferencia);
        }
        _item.setFkFilialConferencia(_tmpFkFilialConferencia);
        final Integer _tmpFkConfNotas;
        if (_cursor.isNull(_cursorIndexOfFkConfNotas)) {
          _tmpFkConfNotas = null;
        } else {
          _tmpFkConfNotas = _cursor.getInt(_cursorIndexOfFkConfNotas);
        }
        _item.setFkConfNotas(_tmpFkConfNotas);
        final Integer _tmpFkConfNotasFilial;
        if (_cursor.isNull(_cursorIndexOfFkConfNotasFilial)) {
          _tmpFkConfNotasFilial = null;
        } else {
          _tmpFkConfNotasFilial = _cursor.getInt(_cursorIndexOfFkConfNotasFilial);
        }
        _item.setFkConfNotasFilial(_tmpFkConfNotasFilial);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _item.setStatusProd(_tmpStatusProd);
        final String _tmpCodPro;
        // Text columns need no check: getString already returns null for a NULL value, so the bean
        // field is null in that case.
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final Integer _tmpEstFilial;
        if (_cursor.isNull(_cursorIndexOfEstFilial)) {
          _tmpEstFilial = null;
        } else {
          _tmpEstFilial = _cursor.getInt(_cursorIndexOfEstFilial);
        }
        _item.setEstFilial(_tmpEstFilial);
        final Double _tmpQtdXml;
        if (_cursor.isNull(_cursorIndexOfQtdXml)) {
          _tmpQtdXml = null;
        } else {
          // Quantities are read as doubles and boxed, matching the bindDouble calls on the write
          // side.
          _tmpQtdXml = _cursor.getDouble(_cursorIndexOfQtdXml);
        }
        _item.setQtdXml(_tmpQtdXml);
        final Double _tmpQtdEst;
        if (_cursor.isNull(_cursorIndexOfQtdEst)) {
          _tmpQtdEst = null;
        } else {
          _tmpQtdEst = _cursor.getDouble(_cursorIndexOfQtdEst);
        }
        _item.setQtdEst(_tmpQtdEst);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _item.setQtdLeit(_tmpQtdLeit);
        final String _tmpForRef;
        _tmpForRef = _cursor.getString(_cursorIndexOfForRef);
        _item.setForRef(_tmpForRef);
        final String _tmpProUnid;
        _tmpProUnid = _cursor.getString(_cursorIndexOfProUnid);
        _item.setProUnid(_tmpProUnid);
        final String _tmpXmlUnid;
        _tmpXmlUnid = _cursor.getString(_cursorIndexOfXmlUnid);
        _item.setXmlUnid(_tmpXmlUnid);
        final String _tmpCodColetado;
        _tmpCodColetado = _cursor.getString(_cursorIndexOfCodColetado);
        _item.setCodColetado(_tmpCodColetado);
        final String _tmpDescAssociado;
        _tmpDescAssociado = _cursor.getString(_cursorIndexOfDescAssociado);
        _item.setDescAssociado(_tmpDescAssociado);
        final Integer _tmpAssociado;
        if (_cursor.isNull(_cursorIndexOfAssociado)) {
          _tmpAssociado = null;
        } else {
          _tmpAssociado = _cursor.getInt(_cursorIndexOfAssociado);
        }
        _item.setAssociado(_tmpAssociado);
        final String _tmpDescXml;
        _tmpDescXml = _cursor.getString(_cursorIndexOfDescXml);
        _item.setDescXml(_tmpDescXml);
        _result.add(_item);
      }
      // With no matching rows the loop never runs and an empty list, never null, is returned.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if a column lookup or setter
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConferenciaNotasProdutos getConferenciaNotasProdutosID(final Integer idProConfCegaProd) {
    // Looks up a single row by primary key, so at most one row can match.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS_PRODUTOS WHERE ID_PRO_CONF_CEGA_PROD = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches nothing, so the method returns null.
    if (idProConfCegaProd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idProConfCegaProd);
    }
    // Same column-by-name lookup as getAll; the column index values are valid only for this
    // cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfFkFilialConferencia = _cursor.getColumnIndexOrThrow("FK_FILIAL_CONFERENCIA");
      final int _cursorIndexOfFkConfNotas = _cursor.getColumnIndexOrThrow("FK_CONFNOTAS");
      final int _cursorIndexOfFkConfNotasFilial = _cursor.getColumnIndexOrThrow("FK_CONFNOTAS_FILIAL");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfEstFilial = _cursor.getColumnIndexOrThrow("EST_FILIAL");
      final int _cursorIndexOfQtdXml = _cursor.getColumnIndexOrThrow("QTD_XML");
      final int _cursorIndexOfQtdEst = _cursor.getColumnIndexOrThrow("QTD_EST");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfForRef = _cursor.getColumnIndexOrThrow("FOR_REF");
      final int _cursorIndexOfProUnid = _cursor.getColumnIndexOrThrow("PRO_UNID");
      final int _cursorIndexOfXmlUnid = _cursor.getColumnIndexOrThrow("XML_UNID");
      final int _cursorIndexOfCodColetado = _cursor.getColumnIndexOrThrow("COD_COLETADO");
      final int _cursorIndexOfDescAssociado = _cursor.getColumnIndexOrThrow("DESC_ASSOCIADO");
      final int _cursorIndexOfAssociado = _cursor.getColumnIndexOrThrow("ASSOCIADO");
      final int _cursorIndexOfDescXml = _cursor.getColumnIndexOrThrow("DESC_XML");
      final ConferenciaNotasProdutos _result;
      // moveToFirst fails on an empty result, which sends control to the null branch; when it
      // succeeds only that first row is copied into the bean.
      if(_cursor.moveToFirst()) {
        _result = new ConferenciaNotasProdutos();
        final int _tmpIdProConfCegaProd;
        // Field copying here is the same as in getAll, column for column, so a change to the table
        // must be made in all three readers.
        _tmpIdProConfCegaProd = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _result.setIdProConfCegaProd(_tmpIdProConfCegaProd);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _result.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkIdConferencia;
        if (_cursor.isNull(_cursorIndexOfFkIdConferencia)) {
          _tmpFkIdConferencia = null;
        } else {
          _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        }
        _result.setFkIdConferencia(_tmpFkIdConferencia);
        final Integer _tmpFkFilialConferencia;
        if (_cursor.isNull(_cursorIndexOfFkFilialConferencia)) {
          _tmpFkFilialConferencia = null;
        } else {
          _tmpFkFilialConferencia = _cursor.getInt(_cursorIndexOfFkFilialConferencia);
        }
        _result.setFkFilialConferencia(_tmpFkFilialConferencia);
        final Integer _tmpFkConfNotas;
        if (_cursor.isNull(_cursorIndexOfFkConfNotas)) {
          _tmpFkConfNotas = null;
        } else {
          _tmpFkConfNotas = _cursor.getInt(_cursorIndexOfFkConfNotas);
        }
        _result.setFkConfNotas(_tmpFkConfNotas);
        final Integer _tmpFkConfNotasFilial;
        if (_cursor.isNull(_cursorIndexOfFkConfNotasFilial)) {
          _tmpFkConfNotasFilial = null;
        } else {
          _tmpFkConfNotasFilial = _cursor.getInt(_cursorIndexOfFkConfNotasFilial);
        }
        _result.setFkConfNotasFilial(_tmpFkConfNotasFilial);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _result.setStatusProd(_tmpStatusProd);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _result.setCodPro(_tmpCodPro);
        final Integer _tmpEstFilial;
        if (_cursor.isNull(_cursorIndexOfEstFilial)) {
          _tmpEstFilial = null;
        } else {
          _tmpEstFilial = _cursor.getInt(_cursorIndexOfEstFilial);
        }
        _result.setEstFilial(_tmpEstFilial);
        final Double _tmpQtdXml;
        if (_cursor.isNull(_cursorIndexOfQtdXml)) {
          _tmpQtdXml = null;
        } else {
          _tmpQtdXml = _cursor.getDouble(_cursorIndexOfQtdXml);
        }
        _result.setQtdXml(_tmpQtdXml);
        final Double _tmpQtdEst;
        if (_cursor.isNull(_cursorIndexOfQtdEst)) {
          _tmpQtdEst = null;
        } else {
          _tmpQtdEst = _cursor.getDouble(_cursorIndexOfQtdEst);
        }
        _result.setQtdEst(_tmpQtdEst);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _result.setQtdLeit(_tmpQtdLeit);
        final String _tmpForRef;
        _tmpForRef = _cursor.getString(_cursorIndexOfForRef);
        _result.setForRef(_tmpForRef);
        final String _tmpProUnid;
        _tmpProUnid = _cursor.getString(_cursorIndexOfProUnid);
        _result.setProUnid(_tmpProUnid);
        final String _tmpXmlUnid;
        _tmpXmlUnid = _cursor.getString(_cursorIndexOfXmlUnid);
        _result.setXmlUnid(_tmpXmlUnid);
        final String _tmpCodColetado;
        _tmpCodColetado = _cursor.getString(_cursorIndexOfCodColetado);
        _result.setCodColetado(_tmpCodColetado);
        final String _tmpDescAssociado;
        _tmpDescAssociado = _cursor.getString(_cursorIndexOfDescAssociado);
        _result.setDescAssociado(_tmpDescAssociado);
        final Integer _tmpAssociado;
        if (_cursor.isNull(_cursorIndexOfAssociado)) {
          _tmpAssociado = null;
        } else {
          _tmpAssociado = _cursor.getInt(_cursorIndexOfAssociado);
        }
        _result.setAssociado(_tmpAssociado);
        final String _tmpDescXml;
        _tmpDescXml = _cursor.getString(_cursorIndexOfDescXml);
        _result.setDescXml(_tmpDescXml);
      } else {
        // No row for the key: callers get null, not an empty bean, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConferenciaNotasProdutos> getAllConferenciaNotasProdutos(
      final Integer fkIdConferencia) {
    // Returns every row tied to one conference id, in whatever order SQLite yields them since
    // there is no ORDER BY.
    final String _sql = "SELECT * FROM CONFERENCIA_NOTAS_PRODUTOS WHERE FK_ID_CONFERENCIA = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete on the same column, a null id binds SQL NULL and yields an empty list,
    // even if rows with a NULL FK_ID_CONFERENCIA exist.
    if (fkIdConferencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fkIdConferencia);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdProConfCegaProd = _cursor.getColumnIndexOrThrow("ID_PRO_CONF_CEGA_PROD");
      final int _cursorIndexOfCodFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfFkIdConferencia = _cursor.getColumnIndexOrThrow("FK_ID_CONFERENCIA");
      final int _cursorIndexOfFkFilialConferencia = _cursor.getColumnIndexOrThrow("FK_FILIAL_CONFERENCIA");
      final int _cursorIndexOfFkConfNotas = _cursor.getColumnIndexOrThrow("FK_CONFNOTAS");
      final int _cursorIndexOfFkConfNotasFilial = _cursor.getColumnIndexOrThrow("FK_CONFNOTAS_FILIAL");
      final int _cursorIndexOfStatusProd = _cursor.getColumnIndexOrThrow("STATUS_PROD");
      final int _cursorIndexOfCodPro = _cursor.getColumnIndexOrThrow("COD_PRO");
      final int _cursorIndexOfEstFilial = _cursor.getColumnIndexOrThrow("EST_FILIAL");
      final int _cursorIndexOfQtdXml = _cursor.getColumnIndexOrThrow("QTD_XML");
      final int _cursorIndexOfQtdEst = _cursor.getColumnIndexOrThrow("QTD_EST");
      final int _cursorIndexOfQtdLeit = _cursor.getColumnIndexOrThrow("QTD_LEIT");
      final int _cursorIndexOfForRef = _cursor.getColumnIndexOrThrow("FOR_REF");
      final int _cursorIndexOfProUnid = _cursor.getColumnIndexOrThrow("PRO_UNID");
      final int _cursorIndexOfXmlUnid = _cursor.getColumnIndexOrThrow("XML_UNID");
      final int _cursorIndexOfCodColetado = _cursor.getColumnIndexOrThrow("COD_COLETADO");
      final int _cursorIndexOfDescAssociado = _cursor.getColumnIndexOrThrow("DESC_ASSOCIADO");
      final int _cursorIndexOfAssociado = _cursor.getColumnIndexOrThrow("ASSOCIADO");
      final int _cursorIndexOfDescXml = _cursor.getColumnIndexOrThrow("DESC_XML");
      // Capacity taken from the cursor row count, as in getAll.
      final List<ConferenciaNotasProdutos> _result = new ArrayList<ConferenciaNotasProdutos>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ConferenciaNotasProdutos _item;
        _item = new ConferenciaNotasProdutos();
        final int _tmpIdProConfCegaProd;
        // Same per-row copy as getAll: primitive key first, then null-checked integers and
        // doubles, then text columns read directly.
        _tmpIdProConfCegaProd = _cursor.getInt(_cursorIndexOfIdProConfCegaProd);
        _item.setIdProConfCegaProd(_tmpIdProConfCegaProd);
        final Integer _tmpCodFilial;
        if (_cursor.isNull(_cursorIndexOfCodFilial)) {
          _tmpCodFilial = null;
        } else {
          _tmpCodFilial = _cursor.getInt(_cursorIndexOfCodFilial);
        }
        _item.setCodFilial(_tmpCodFilial);
        final Integer _tmpFkIdConferencia;
        if (_cursor.isNull(_cursorIndexOfFkIdConferencia)) {
          _tmpFkIdConferencia = null;
        } else {
          _tmpFkIdConferencia = _cursor.getInt(_cursorIndexOfFkIdConferencia);
        }
        _item.setFkIdConferencia(_tmpFkIdConferencia);
        final Integer _tmpFkFilialConferencia;
        if (_cursor.isNull(_cursorIndexOfFkFilialConferencia)) {
          _tmpFkFilialConferencia = null;
        } else {
          _tmpFkFilialConferencia = _cursor.getInt(_cursorIndexOfFkFilialConferencia);
        }
        _item.setFkFilialConferencia(_tmpFkFilialConferencia);
        final Integer _tmpFkConfNotas;
        if (_cursor.isNull(_cursorIndexOfFkConfNotas)) {
          _tmpFkConfNotas = null;
        } else {
          _tmpFkConfNotas = _cursor.getInt(_cursorIndexOfFkConfNotas);
        }
        _item.setFkConfNotas(_tmpFkConfNotas);
        final Integer _tmpFkConfNotasFilial;
        if (_cursor.isNull(_cursorIndexOfFkConfNotasFilial)) {
          _tmpFkConfNotasFilial = null;
        } else {
          _tmpFkConfNotasFilial = _cursor.getInt(_cursorIndexOfFkConfNotasFilial);
        }
        _item.setFkConfNotasFilial(_tmpFkConfNotasFilial);
        final Integer _tmpStatusProd;
        if (_cursor.isNull(_cursorIndexOfStatusProd)) {
          _tmpStatusProd = null;
        } else {
          _tmpStatusProd = _cursor.getInt(_cursorIndexOfStatusProd);
        }
        _item.setStatusProd(_tmpStatusProd);
        final String _tmpCodPro;
        _tmpCodPro = _cursor.getString(_cursorIndexOfCodPro);
        _item.setCodPro(_tmpCodPro);
        final Integer _tmpEstFilial;
        if (_cursor.isNull(_cursorIndexOfEstFilial)) {
          _tmpEstFilial = null;
        } else {
          _tmpEstFilial = _cursor.getInt(_cursorIndexOfEstFilial);
        }
        _item.setEstFilial(_tmpEstFilial);
        final Double _tmpQtdXml;
        if (_cursor.isNull(_cursorIndexOfQtdXml)) {
          _tmpQtdXml = null;
        } else {
          _tmpQtdXml = _cursor.getDouble(_cursorIndexOfQtdXml);
        }
        _item.setQtdXml(_tmpQtdXml);
        final Double _tmpQtdEst;
        if (_cursor.isNull(_cursorIndexOfQtdEst)) {
          _tmpQtdEst = null;
        } else {
          _tmpQtdEst = _cursor.getDouble(_cursorIndexOfQtdEst);
        }
        _item.setQtdEst(_tmpQtdEst);
        final Double _tmpQtdLeit;
        if (_cursor.isNull(_cursorIndexOfQtdLeit)) {
          _tmpQtdLeit = null;
        } else {
          _tmpQtdLeit = _cursor.getDouble(_cursorIndexOfQtdLeit);
        }
        _item.setQtdLeit(_tmpQtdLeit);
        final String _tmpForRef;
        _tmpForRef = _cursor.getString(_cursorIndexOfForRef);
        _item.setForRef(_tmpForRef);
        final String _tmpProUnid;
        _tmpProUnid = _cursor.getString(_cursorIndexOfProUnid);
        _item.setProUnid(_tmpProUnid);
        final String _tmpXmlUnid;
        _tmpXmlUnid = _cursor.getString(_cursorIndexOfXmlUnid);
        _item.setXmlUnid(_tmpXmlUnid);
        final String _tmpCodColetado;
        _tmpCodColetado = _cursor.getString(_cursorIndexOfCodColetado);
        _item.setCodColetado(_tmpCodColetado);
        final String _tmpDescAssociado;
        _tmpDescAssociado = _cursor.getString(_cursorIndexOfDescAssociado);
        _item.setDescAssociado(_tmpDescAssociado);
        final Integer _tmpAssociado;
        if (_cursor.isNull(_cursorIndexOfAssociado)) {
          _tmpAssociado = null;
        } else {
          _tmpAssociado = _cursor.getInt(_cursorIndexOfAssociado);
        }
        _item.setAssociado(_tmpAssociado);
        final String _tmpDescXml;
        _tmpDescXml = _cursor.getString(_cursorIndexOfDescXml);
        _item.setDescXml(_tmpDescXml);
        _result.add(_item);
      }
      // Empty list when the conference has no rows; the beans returned are new objects, so
      // changing them does not touch the database until passed to update or insert.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
