/*
 * Stores and reads company records (Empresa) in the SQLite table DADOS_EMP through Room's runtime
 * classes. The constructor builds three reusable statement helpers on one RoomDatabase: an
 * insert-or-replace adapter, an update adapter matched on CODIGO, and a shared statement that
 * deletes the whole table. The write methods run these helpers inside a transaction on that
 * database. Each read method acquires a pooled query, finds column indexes by name, copies every
 * column into a new Empresa, and closes the cursor and releases the query in a finally block. A
 * read with no matching row gives null, or an empty list from getAll.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.Empresa;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so calls such as
 * insertAndReturnId(empresa) go through unchecked conversions. This annotation silences those
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class EmpresaDAO_Impl implements EmpresaDAO {
  /**
   * Every query, transaction and statement helper in this class runs against this one database
   * handle.
   */
  private final RoomDatabase __db;

  /**
   * Its statement is INSERT OR REPLACE. A row that breaks a uniqueness constraint of DADOS_EMP
   * replaces the existing row instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEmpresa;

  /**
   * Used only by updateAll. Its handleMultiple returns the number of rows the UPDATE statements
   * changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEmpresa;

  /**
   * The statement is compiled once and reused. Every acquire must be matched by a release, as
   * deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EmpresaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 14 follow the column order written in createQuery. The bind method must
    // number values the same way, so adding or moving a column means editing both.
    this.__insertionAdapterOfEmpresa = new EntityInsertionAdapter<Empresa>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DADOS_EMP`(`CODIGO`,`RAZAO`,`FANTASIA`,`CNPJ`,`IE`,`ENDERECO`,`NRO_ENDERECO`,`COMPLEMENTO_ENDERECO`,`BAIRRO`,`CIDADE`,`UF`,`CEP`,`TELEFONE`,`LOGO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Empresa value) {
        // Each field is checked for null before binding. bindLong takes a primitive long, so
        // passing a null Integer would fail on unboxing; NULL is bound explicitly instead.
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          // getCodigo returns an Integer, and here it is widened to the long that bindLong
          // expects.
          stmt.bindLong(1, value.getCodigo());
        }
        if (value.getRazaoSocial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRazaoSocial());
        }
        if (value.getNomeFantasia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomeFantasia());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCnpj());
        }
        if (value.getInscricaoEstadual() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInscricaoEstadual());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndereco());
        }
        if (value.getNumeroEndereco() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumeroEndereco());
        }
        if (value.getComplementoEndereco() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComplementoEndereco());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUf());
        }
        if (value.getCep() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCep());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTelefone());
        }
        // The logo is written as a TEXT value, not as a blob.
        if (value.getLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLogo());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation cancel the statement. The SET list rewrites all
    // 14 columns, including CODIGO, and placeholder 15 is the key in the WHERE clause.
    this.__updateAdapterOfEmpresa = new EntityDeletionOrUpdateAdapter<Empresa>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DADOS_EMP` SET `CODIGO` = ?,`RAZAO` = ?,`FANTASIA` = ?,`CNPJ` = ?,`IE` = ?,`ENDERECO` = ?,`NRO_ENDERECO` = ?,`COMPLEMENTO_ENDERECO` = ?,`BAIRRO` = ?,`CIDADE` = ?,`UF` = ?,`CEP` = ?,`TELEFONE` = ?,`LOGO` = ? WHERE `CODIGO` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Empresa value) {
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodigo());
        }
        if (value.getRazaoSocial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRazaoSocial());
        }
        if (value.getNomeFantasia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomeFantasia());
        }
        if (value.getCnpj() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCnpj());
        }
        if (value.getInscricaoEstadual() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInscricaoEstadual());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndereco());
        }
        if (value.getNumeroEndereco() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumeroEndereco());
        }
        if (value.getComplementoEndereco() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getComplementoEndereco());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUf());
        }
        if (value.getCep() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCep());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTelefone());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLogo());
        }
        // Placeholder 15 receives the same code as placeholder 1, so the key is rewritten to its
        // own value. If the code is null, the clause becomes WHERE CODIGO = NULL. That is never
        // true in SQL, so the update changes 0 rows.
        if (value.getCodigo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCodigo());
        }
      }
    };
    // The DELETE has no WHERE clause, so it empties the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DADOS_EMP";
        return _query;
      }
    };
  }

  /**
   * Returns every row in ascending CODIGO order. An empty table gives an empty list, never null.
   */
  @Override
  public List<Empresa> getAll() {
    final String _sql = "SELECT * FROM DADOS_EMP ORDER BY CODIGO";
    // The query is acquired from Room's pool with 0 bind arguments. It must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread, and the method blocks until the cursor is returned.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, for example after the table schema
      // changes.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfRazaoSocial = _cursor.getColumnIndexOrThrow("RAZAO");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("FANTASIA");
      final int _cursorIndexOfCnpj = _cursor.getColumnIndexOrThrow("CNPJ");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("LOGO");
      // The list is sized to the cursor's row count, so adding rows never forces it to grow.
      final List<Empresa> _result = new ArrayList<Empresa>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once. It
      // returns false at once on an empty result.
      while(_cursor.moveToNext()) {
        final Empresa _item;
        _item = new Empresa();
        final Integer _tmpCodigo;
        // CODIGO is checked with isNull so that a NULL code stays null in the Empresa instead of
        // whatever getInt produces for NULL. The text columns are read with getString and need no
        // such check.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        final String _tmpRazaoSocial;
        _tmpRazaoSocial = _cursor.getString(_cursorIndexOfRazaoSocial);
        _item.setRazaoSocial(_tmpRazaoSocial);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _item.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCnpj;
        _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
        _item.setCnpj(_tmpCnpj);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _item.setInscricaoEstadual(_tmpInscricaoEstadual);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _item.setEndereco(_tmpEndereco);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _item.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpBairro;
        _tmpBairro = _cursor.getString(_cursorIndexOfBairro);
        _item.setBairro(_tmpBairro);
        final String _tmpCidade;
        _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        _item.setCidade(_tmpCidade);
        final String _tmpUf;
        _tmpUf = _cursor.getString(_cursorIndexOfUf);
        _item.setUf(_tmpUf);
        final String _tmpCep;
        _tmpCep = _cursor.getString(_cursorIndexOfCep);
        _item.setCep(_tmpCep);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _item.setTelefone(_tmpTelefone);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor first and then returns the query to the pool. Both
      // happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row, or null when the table is empty. The query has no ORDER BY, so which row
   * comes back is whatever SQLite returns first, not necessarily the lowest CODIGO.
   */
  @Override
  public Empresa get() {
    final String _sql = "SELECT * FROM DADOS_EMP LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfRazaoSocial = _cursor.getColumnIndexOrThrow("RAZAO");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("FANTASIA");
      final int _cursorIndexOfCnpj = _cursor.getColumnIndexOrThrow("CNPJ");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("LOGO");
      final Empresa _result;
      // moveToFirst returns false only when the query produced no row. In that case the method
      // returns null instead of an Empresa with empty fields.
      if(_cursor.moveToFirst()) {
        _result = new Empresa();
        final Integer _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final String _tmpRazaoSocial;
        _tmpRazaoSocial = _cursor.getString(_cursorIndexOfRazaoSocial);
        _result.setRazaoSocial(_tmpRazaoSocial);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCnpj;
        _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
        _result.setCnpj(_tmpCnpj);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpBairro;
        _tmpBairro = _cursor.getString(_cursorIndexOfBairro);
        _result.setBairro(_tmpBairro);
        final String _tmpCidade;
        _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        _result.setCidade(_tmpCidade);
        final String _tmpUf;
        _tmpUf = _cursor.getString(_cursorIndexOfUf);
        _result.setUf(_tmpUf);
        final String _tmpCep;
        _tmpCep = _cursor.getString(_cursorIndexOfCep);
        _result.setCep(_tmpCep);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one company by its code. For example, codigoFilial 3 binds 3 and returns the row
   * whose CODIGO is 3, or null if no such row exists.
   */
  @Override
  public Empresa buscaPorCodigoFilial(final Integer codigoFilial) {
    final String _sql = "SELECT * FROM DADOS_EMP WHERE CODIGO = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. CODIGO = NULL never matches, so a null argument always
    // makes this method return null.
    if (codigoFilial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, codigoFilial);
    }
    // The query runs only after the argument is bound. Reordering these steps would run it with
    // its single placeholder unset.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfRazaoSocial = _cursor.getColumnIndexOrThrow("RAZAO");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("FANTASIA");
      final int _cursorIndexOfCnpj = _cursor.getColumnIndexOrThrow("CNPJ");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("LOGO");
      final Empresa _result;
      if(_cursor.moveToFirst()) {
        _result = new Empresa();
        final Integer _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final String _tmpRazaoSocial;
        _tmpRazaoSocial = _cursor.getString(_cursorIndexOfRazaoSocial);
        _result.setRazaoSocial(_tmpRazaoSocial);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCnpj;
        _tmpCnpj = _cursor.getString(_cursorIndexOfCnpj);
        _result.setCnpj(_tmpCnpj);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpBairro;
        _tmpBairro = _cursor.getString(_cursorIndexOfBairro);
        _result.setBairro(_tmpBairro);
        final String _tmpCidade;
        _tmpCidade = _cursor.getString(_cursorIndexOfCidade);
        _result.setCidade(_tmpCidade);
        final String _tmpUf;
        _tmpUf = _cursor.getString(_cursorIndexOfUf);
        _result.setUf(_tmpUf);
        final String _tmpCep;
        _tmpCep = _cursor.getString(_cursorIndexOfCep);
        _result.setCep(_tmpCep);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _result.setLogo(_tmpLogo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SQLite row id of the inserted row. Because the statement uses OR REPLACE, a
   * conflicting old row is removed and the id belongs to the new row.
   */
  @Override
  public long insert(final Empresa empresa) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEmpresa.insertAndReturnId(empresa);
      // The transaction is committed only if it is marked successful before endTransaction. If
      // insertAndReturnId throws, this call is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are inserted in one transaction, so a failure part way through leaves none of them
   * stored. The returned array holds one row id per Empresa, in list order.
   */
  @Override
  public long[] insertAll(final List<Empresa> empresas) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEmpresa.insertAndReturnIdsArray(empresas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed. An Empresa whose code is not in the table adds 0, so
   * a list of three where one code is absent returns 2.
   */
  @Override
  public int updateAll(final List<Empresa> empresas) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. All of those runs share this transaction
      // and are committed or rolled back together.
      _total +=__updateAdapterOfEmpresa.handleMultiple(empresas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every company row inside a transaction and does not report how many rows were deleted.
   */
  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins. It is released in the
    // finally block after endTransaction, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, and this method ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
