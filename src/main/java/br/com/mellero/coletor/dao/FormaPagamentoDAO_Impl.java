/*
 * Reads and writes payment-method rows of the FORMAS_PGTO table through the Room database given to
 * the constructor. Writes use one insertion adapter whose INSERT OR REPLACE statement is bound
 * field by field, and each insertAll call runs in its own transaction. Reads run a parameterised
 * query and copy every column of each cursor row onto a new FormaPagamento through its setters.
 * The cursor is closed and the pooled query released in a finally block, so an exception while
 * mapping cannot leave either open.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.FormaPagamento;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FormaPagamentoDAO_Impl implements FormaPagamentoDAO {
  /**
   * Every query and every transaction below goes through this one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every batch: the adapter compiles the statement
   * from createQuery and calls bind once for each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFormaPagamento;

  public FormaPagamentoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormaPagamento = new EntityInsertionAdapter<FormaPagamento>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing key overwrite it instead of
        // failing, which lets a repeated sync rewrite the same codes without emptying the table
        // first. Placeholders 1 to 5 follow this column order, and bind must use the same
        // numbering.
        return "INSERT OR REPLACE INTO `FORMAS_PGTO`(`COD_PGTO`,`DESC_PGTO`,`STATUS`,`NUM_PARC`,`TAXA_ACRES`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormaPagamento value) {
        // Each nullable wrapper is tested before binding because unboxing a null Integer or Double
        // inside bindLong or bindDouble would throw; a null field is stored as SQL NULL instead.
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodigo());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescricao());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatus());
        }
        if (value.getNumeroParcelas() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumeroParcelas());
        }
        if (value.getTaxaAcrescimo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTaxaAcrescimo());
        }
      }
    };
  }

  @Override
  public FormaPagamento get(final Integer codigo) {
    final String _sql = "SELECT * FROM FORMAS_PGTO WHERE COD_PGTO = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and "COD_PGTO = NULL" is never true in SQL, so no row comes back and
    // the method returns null.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, codigo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read, so a missing column
      // throws here rather than part-way through mapping.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESC_PGTO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumeroParcelas = _cursor.getColumnIndexOrThrow("NUM_PARC");
      final int _cursorIndexOfTaxaAcrescimo = _cursor.getColumnIndexOrThrow("TAXA_ACRES");
      final FormaPagamento _result;
      if(_cursor.moveToFirst()) {
        _result = new FormaPagamento();
        final Integer _tmpCodigo;
        // Cursor.getInt returns a primitive and cannot express NULL, so isNull is checked first to
        // keep a missing value as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final String _tmpDescricao;
        // DESC_PGTO needs no isNull test because getString already returns null for a NULL column.
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _result.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpNumeroParcelas;
        if (_cursor.isNull(_cursorIndexOfNumeroParcelas)) {
          _tmpNumeroParcelas = null;
        } else {
          _tmpNumeroParcelas = _cursor.getInt(_cursorIndexOfNumeroParcelas);
        }
        _result.setNumeroParcelas(_tmpNumeroParcelas);
        final Double _tmpTaxaAcrescimo;
        if (_cursor.isNull(_cursorIndexOfTaxaAcrescimo)) {
          _tmpTaxaAcrescimo = null;
        } else {
          _tmpTaxaAcrescimo = _cursor.getDouble(_cursorIndexOfTaxaAcrescimo);
        }
        _result.setTaxaAcrescimo(_tmpTaxaAcrescimo);
      } else {
        // When nothing matches, the caller gets null, not an empty object, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormaPagamento> getAll() {
    // Rows come back ascending by COD_PGTO: with codes 3, 1 and 2 stored, the list holds 1, 2, 3.
    final String _sql = "SELECT * FROM FORMAS_PGTO ORDER BY COD_PGTO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESC_PGTO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfNumeroParcelas = _cursor.getColumnIndexOrThrow("NUM_PARC");
      final int _cursorIndexOfTaxaAcrescimo = _cursor.getColumnIndexOrThrow("TAXA_ACRES");
      // Capacity is taken from the row count; an empty table yields an empty list, never null.
      final List<FormaPagamento> _result = new ArrayList<FormaPagamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormaPagamento _item;
        _item = new FormaPagamento();
        final Integer _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpNumeroParcelas;
        if (_cursor.isNull(_cursorIndexOfNumeroParcelas)) {
          _tmpNumeroParcelas = null;
        } else {
          _tmpNumeroParcelas = _cursor.getInt(_cursorIndexOfNumeroParcelas);
        }
        _item.setNumeroParcelas(_tmpNumeroParcelas);
        final Double _tmpTaxaAcrescimo;
        if (_cursor.isNull(_cursorIndexOfTaxaAcrescimo)) {
          _tmpTaxaAcrescimo = null;
        } else {
          _tmpTaxaAcrescimo = _cursor.getDouble(_cursorIndexOfTaxaAcrescimo);
        }
        _item.setTaxaAcrescimo(_tmpTaxaAcrescimo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final List<FormaPagamento> formasPagamento) {
    // The whole batch shares one transaction: if any row throws, endTransaction runs without
    // setTransactionSuccessful and every insert of this call is rolled back.
    __db.beginTransaction();
    try {
      // One row id is returned per list element, in list order, so a list of three forms gives an
      // array of three ids.
      long[] _result = __insertionAdapterOfFormaPagamento.insertAndReturnIdsArray(formasPagamento);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
