/*
 * Stores and reads Produto rows in the PRODUTOS table through one RoomDatabase handle that the
 * instance keeps for its whole life. Writes go through three entity adapters and two shared
 * statements, all built once in the constructor. Each write method wraps its work in a transaction
 * that commits only if the statement returns without throwing. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, run it on the same database, and copy each cursor row into a new Produto
 * by column name. Every read then closes its cursor and hands the query back to the pool. Several
 * searches group rows by FK_DADOSPRO or page through matches 100 rows at a time.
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

import br.com.mellero.coletor.bean.Produto;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProdutoDAO. Every field is final and assigned only in the constructor, so the object
 * adds no state of its own beyond the database and the Room helpers it holds.
 */
public final class ProdutoDAO_Impl implements ProdutoDAO {
  /**
   * The database that every adapter, shared statement and query below runs against. Transactions
   * begun on it cover the adapters' statements because they were all created with this same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement used by insert and insertAll. Inserting a Produto whose
   * key or another unique column collides with an existing row replaces that row instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduto;

  /**
   * Deletes rows by ID_PRO only. The other fields of the Produto handed to delete or deleteLista
   * take no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduto;

  /**
   * Rewrites all sixteen columns of the row whose ID_PRO equals the Produto's id. With OR REPLACE,
   * a uniqueness clash with another row removes that other row instead of aborting the update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProduto;

  /**
   * Reusable statement that empties the table. deleteAll acquires and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement that deletes rows whose CODIGO equals one bound value. deletePorCodigo
   * acquires and releases it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePorCodigo;

  /**
   * No SQL runs here. Each helper gets its SQL text from its createQuery override when it prepares
   * its statement, so the string returned there is the only place the statement is defined.
   */
  public ProdutoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Both the insertion adapter and the statements below are tied to __db, which is why wrapping
    // their use in __db transactions makes them atomic.
    this.__insertionAdapterOfProduto = new EntityInsertionAdapter<Produto>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders, one per listed column in this exact order. bind must fill them
        // with matching index numbers, so adding or moving a column means editing both the column
        // list and every index in bind.
        return "INSERT OR REPLACE INTO `PRODUTOS`(`ID_PRO`,`CODIGO`,`FK_DADOSPRO`,`FK_FILIAL`,`DESCRICAO`,`STATUS`,`PRECO`,`PRECO_ESP`,`QTD`,`CUSTO`,`COD_FILIAL`,`IMAGEM`,`QTD_PROMOCIONAL`,`CODIGO_STATUS`,`PESAVEL`,`UNID_PRO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per Produto by the insertion helper, on the compiled INSERT that is reused
      // across all elements of an insertAll list.
      @Override
      public void bind(SupportSQLiteStatement stmt, Produto value) {
        // Bound with no null check, unlike every later column, so ID_PRO always receives a number.
        // Every other column below is bound as SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        // Whole-number fields go through bindLong, which stores them as SQLite integers. The read
        // side turns them back into Integer with getInt.
        if (value.getDadosProduto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDadosProduto());
        }
        if (value.getFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilial());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricao());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        // Columns 7 to 10 (PRECO, PRECO_ESP, QTD, CUSTO) are bound as doubles. The read methods
        // read them back with getDouble.
        if (value.getPreco() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPreco());
        }
        if (value.getPrecoEsp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPrecoEsp());
        }
        if (value.getQuantidade() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getQuantidade());
        }
        if (value.getCusto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCusto());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCodigoFilial());
        }
        // IMAGEM is filled from getPossuiImagem as an integer value, not as image data.
        if (value.getPossuiImagem() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPossuiImagem());
        }
        if (value.getQuantidadePromocional() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getQuantidadePromocional());
        }
        if (value.getCodigoStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCodigoStatus());
        }
        // getPensavel feeds the PESAVEL column. The link between them is only position 15, so both
        // the column list and this index must move together.
        if (value.getPensavel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPensavel());
        }
        // UNID_PRO is the third text column, after CODIGO and DESCRICAO.
        if (value.getUnidadeProduto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnidadeProduto());
        }
      }
    };
    // The deletion adapter keys on ID_PRO alone.
    this.__deletionAdapterOfProduto = new EntityDeletionOrUpdateAdapter<Produto>(__db) {
      @Override
      public String createQuery() {
        // A Produto whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `PRODUTOS` WHERE `ID_PRO` = ?";
      }

      // Only getId is read, so a Produto built with just its id set is enough to delete a row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Produto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter reuses the insert column order for its first sixteen placeholders.
    this.__updateAdapterOfProduto = new EntityDeletionOrUpdateAdapter<Produto>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 16 set the columns in the same order as the insert statement, and
        // placeholder 17 is the WHERE key. ID_PRO appears in the SET list as well, so it is
        // rewritten together with the rest.
        return "UPDATE OR REPLACE `PRODUTOS` SET `ID_PRO` = ?,`CODIGO` = ?,`FK_DADOSPRO` = ?,`FK_FILIAL` = ?,`DESCRICAO` = ?,`STATUS` = ?,`PRECO` = ?,`PRECO_ESP` = ?,`QTD` = ?,`CUSTO` = ?,`COD_FILIAL` = ?,`IMAGEM` = ?,`QTD_PROMOCIONAL` = ?,`CODIGO_STATUS` = ?,`PESAVEL` = ?,`UNID_PRO` = ? WHERE `ID_PRO` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Produto value) {
        // These bindings match the insertion adapter's positions 1 to 16. Keep both adapters in
        // step when a column changes.
        stmt.bindLong(1, value.getId());
        if (value.getCodigo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodigo());
        }
        if (value.getDadosProduto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDadosProduto());
        }
        if (value.getFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFilial());
        }
        if (value.getDescricao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricao());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getPreco() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPreco());
        }
        if (value.getPrecoEsp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPrecoEsp());
        }
        if (value.getQuantidade() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getQuantidade());
        }
        if (value.getCusto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCusto());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCodigoFilial());
        }
        if (value.getPossuiImagem() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPossuiImagem());
        }
        if (value.getQuantidadePromocional() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getQuantidadePromocional());
        }
        if (value.getCodigoStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCodigoStatus());
        }
        if (value.getPensavel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getPensavel());
        }
        if (value.getUnidadeProduto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnidadeProduto());
        }
        // The WHERE key comes from the same getter as position 1, so the SET for ID_PRO writes
        // back the key it matched. A Produto whose id is absent from the table changes zero rows.
        stmt.bindLong(17, value.getId());
      }
    };
    // The statement text has no placeholders, so deleteAll binds nothing before executing it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in PRODUTOS.
        String _query = "DELETE FROM PRODUTOS";
        return _query;
      }
    };
    // Shared statement with one placeholder, bound per call in deletePorCodigo.
    this.__preparedStmtOfDeletePorCodigo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality, so the value must match CODIGO exactly. There is no wildcard handling
        // here.
        String _query = "DELETE FROM PRODUTOS WHERE CODIGO = ? ";
        return _query;
      }
    };
  }

  @Override
  public long[] insertAll(final List<Produto> objetos) {
    // The whole list is inserted inside one transaction. If any row throws, endTransaction in
    // finally runs without setTransactionSuccessful, and every row inserted so far is rolled back.
    __db.beginTransaction();
    try {
      // Returns one row id per Produto, in list order. For example, a list of three yields an
      // array of length three. With INSERT OR REPLACE, a replaced row reports the id of its new
      // version.
      long[] _result = __insertionAdapterOfProduto.insertAndReturnIdsArray(objetos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Produto objeto) {
    // Single-row form of insertAll. The returned long is the row id SQLite assigned to the
    // inserted row.
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is only reached if this insert returns normally. A thrown
      // exception skips it, so finally rolls back.
      long _result = __insertionAdapterOfProduto.insertAndReturnId(objeto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Produto produtos) {
    // Runs the delete inside its own transaction so a failure inside the adapter is rolled back by
    // endTransaction.
    __db.beginTransaction();
    try {
      // The adapter's count of deleted rows is dropped here, so callers cannot tell whether the id
      // existed.
      __deletionAdapterOfProduto.handle(produtos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLista(final List<Produto> objetos) {
    // One transaction covers the whole list. Each element is deleted by its id, and a failure on
    // any element undoes the deletions made before it.
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduto.handleMultiple(objetos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<Produto> objetos) {
    // Starts at zero so the method reports the number of changed rows summed over the list.
    int _total = 0;
    __db.beginTransaction();
    try {
      // For example, a list of three Produtos, one of which has an id missing from the table,
      // yields 2.
      _total +=__updateAdapterOfProduto.handleMultiple(objetos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Produto produto) {
    // Same pattern as updateAll for a single Produto.
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the count of rows the UPDATE changed. The result is 0 when no row has this ID_PRO.
      _total +=__updateAdapterOfProduto.handle(produto);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction. This hands the shared statement back even when the delete throws, so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deletePorCodigo(final String codigo) {
    // Same acquire, transaction and release order as deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePorCodigo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null codigo is bound as SQL NULL. CODIGO = NULL is never true in SQL, so that call
      // deletes nothing.
      if (codigo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, codigo);
      }
      // Every row holding this CODIGO is removed, not just the first, because the statement has no
      // LIMIT.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePorCodigo.release(_stmt);
    }
  }

  @Override
  public Produto get(final Integer id) {
    // Although the parameter is an id, the filter is on FK_DADOSPRO, not ID_PRO, and the first
    // matching row is returned. With no ORDER BY, SQLite decides which row comes first when
    // several share the same FK_DADOSPRO.
    final String _sql = "SELECT * FROM PRODUTOS WHERE FK_DADOSPRO = ?";
    // acquire takes the SQL and its placeholder count, 1 here. The object comes from a shared pool
    // and must be released, which finally does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. FK_DADOSPRO = NULL matches nothing, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Runs outside any explicit transaction. The returned cursor must be closed, which finally
    // guarantees.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when the result lacks a name, so PRODUTOS must carry all
      // sixteen.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final Produto _result;
      // moveToFirst is false for an empty result. That case yields null, never an empty Produto.
      if(_cursor.moveToFirst()) {
        _result = new Produto();
        final int _tmpId;
        // ID_PRO is read with getInt and no isNull test. The nullable numeric columns below test
        // isNull first, so SQL NULL reaches the Produto as Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCodigo;
        // Text columns are copied with getString without an isNull test.
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _result.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _result.setFilial(_tmpFilial);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _result.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Double _tmpPreco;
        // Price, quantity and cost columns are read as doubles, mirroring the bindDouble calls in
        // the adapters.
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _result.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _result.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _result.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _result.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _result.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _result.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _result.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _result.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _result.setUnidadeProduto(_tmpUnidadeProduto);
      } else {
        // Null here means no row has this FK_DADOSPRO, or the id argument was null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both are freed even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListaCodigos(final String codigo) {
    // The inner SELECT finds the FK_DADOSPRO values of rows whose CODIGO equals codigo. The outer
    // SELECT then lists every CODIGO that shares one of them, codigo itself included. Example:
    // rows ('A', FK 5), ('B', 5) and ('C', 9) with codigo 'A' give ['A','B']. An unknown codigo
    // gives an empty list.
    final String _sql = "SELECT CODIGO FROM PRODUTOS WHERE PRODUTOS.FK_DADOSPRO  in ( SELECT FK_DADOSPRO FROM PRODUTOS WHERE PRODUTOS.CODIGO = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null codigo makes the inner SELECT empty, so the result is an empty list, never null.
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Pre-sized from getCount, the number of rows the cursor holds.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is CODIGO.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Produto buscaPorCodigoPadrao(final String codigo) {
    // Looks for another code in codigo's FK_DADOSPRO group whose CODIGO_STATUS is 1, excluding
    // codigo itself through CODIGO <> ?. With the rows from the getListaCodigos example, if 'B'
    // has CODIGO_STATUS 1, codigo 'A' returns the 'B' row. Codigo 'B' returns null unless 'A' also
    // has status 1.
    final String _sql = "SELECT * FROM PRODUTOS WHERE PRODUTOS.FK_DADOSPRO  in ( SELECT FK_DADOSPRO FROM PRODUTOS WHERE PRODUTOS.CODIGO = ?) AND PRODUTOS.CODIGO_STATUS = 1 AND PRODUTOS.CODIGO <> ?  LIMIT 1 ";
    // Two placeholders, both filled with codigo. The first feeds the inner SELECT and the second
    // feeds the exclusion.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    // The second binding reuses the same value. Both must change together if the two conditions
    // are ever meant to differ.
    _argIndex = 2;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final Produto _result;
      // LIMIT 1 with no ORDER BY, so SQLite decides which of several candidates comes back. No
      // candidate yields null.
      if(_cursor.moveToFirst()) {
        _result = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _result.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _result.setFilial(_tmpFilial);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _result.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _result.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _result.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _result.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _result.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _result.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _result.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _result.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _result.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _result.setUnidadeProduto(_tmpUnidadeProduto);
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
  public Produto buscaPorCodigo(final String codigo) {
    // Exact CODIGO match, first row only. A null codigo or no match returns null.
    final String _sql = "SELECT * FROM PRODUTOS WHERE CODIGO = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final Produto _result;
      // Only the first row is mapped, and LIMIT 1 means there is never a second.
      if(_cursor.moveToFirst()) {
        _result = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _result.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _result.setFilial(_tmpFilial);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _result.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _result.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _result.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _result.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _result.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _result.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _result.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _result.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _result.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _result.setUnidadeProduto(_tmpUnidadeProduto);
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
  public List<Produto> buscaPorCodigo(final String[] codigos) {
    // The IN list length depends on the array, so the SQL is assembled on every call.
    // appendPlaceholders writes one '?' per element, separated by commas. Three codes give "SELECT
    // * FROM PRODUTOS WHERE CODIGO IN (?,?,?)" with arguments at positions 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PRODUTOS WHERE CODIGO IN (");
    // Reading length throws NullPointerException when the array itself is null.
    final int _inputSize = codigos.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, hence 0 plus its length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds elements in array order at positions 1 to n. A null element binds SQL NULL, which
    // equals no CODIGO.
    for (String _item : codigos) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      // Yields one Produto per matching row. A code repeated in the array does not repeat rows,
      // because IN only tests membership.
      final List<Produto> _result = new ArrayList<Produto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produto _item_1;
        _item_1 = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _item_1.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _item_1.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item_1.setFilial(_tmpFilial);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item_1.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item_1.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _item_1.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item_1.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item_1.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item_1.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _item_1.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _item_1.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _item_1.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _item_1.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _item_1.setUnidadeProduto(_tmpUnidadeProduto);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produto> buscaLimpa() {
    // WHERE 1=2 is false for every row, so the result is an empty list and the loop body below
    // does not run. The sixteen column lookups still run, so they throw if PRODUTOS lacks any of
    // those names.
    final String _sql = "SELECT * FROM PRODUTOS WHERE 1=2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final List<Produto> _result = new ArrayList<Produto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produto _item;
        _item = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _item.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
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
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _item.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _item.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _item.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _item.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _item.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _item.setUnidadeProduto(_tmpUnidadeProduto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produto> getTodosProdutos() {
    // Loads every row, unfiltered and unsorted, into memory at once.
    final String _sql = "SELECT * FROM PRODUTOS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      // One Produto per table row, so memory use grows with the size of PRODUTOS.
      final List<Produto> _result = new ArrayList<Produto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produto _item;
        _item = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _item.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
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
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _item.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _item.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _item.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _item.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _item.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _item.setUnidadeProduto(_tmpUnidadeProduto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produto> pesquisaProdutos(final String termo, final Integer aPartir) {
    // Two parts joined by UNION ALL, then paged. The first takes rows with STATUS = 1 whose CODIGO
    // equals termo with every '%' removed, or whose DESCRICAO starts with that stripped text. The
    // second takes rows with STATUS = 1 whose DESCRICAO matches termo as written, skipping codes
    // the subquery lists, which include every code from the first part. For example, termo
    // '%ARROZ%' lists descriptions starting with ARROZ first, then the others that contain ARROZ.
    final String _sql = " SELECT * FROM ( SELECT * FROM PRODUTOS WHERE STATUS = 1 AND (CODIGO = REPLACE(?, '%', '') OR DESCRICAO LIKE REPLACE(?, '%', '')||'%')  order by DESCRICAO ) UNION ALL  SELECT * FROM  (SELECT * FROM PRODUTOS WHERE STATUS = 1 AND  ( CODIGO NOT IN  (SELECT CODIGO FROM PRODUTOS WHERE STATUS = 1 AND  (CODIGO = REPLACE(?, '%', '')) OR DESCRICAO LIKE REPLACE(?, '%', '')||'%'))  AND DESCRICAO LIKE ? order by DESCRICAO ) LIMIT ? , 100";
    // Six placeholders: positions 1 to 5 all receive termo and 6 receives aPartir. The order
    // follows the '?' marks in the SQL text, so editing the query means renumbering these
    // bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null termo makes REPLACE and every LIKE yield NULL, so neither part matches and the list
    // comes back empty.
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
    _argIndex = 4;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 5;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // LIMIT ?, 100 uses SQLite's offset-first form, so aPartir is the number of rows to skip and
    // at most 100 are returned. For example, aPartir 200 returns rows 201 to 300 of the combined
    // result.
    _argIndex = 6;
    if (aPartir == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aPartir);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      // The page holds at most 100 Produtos because of the LIMIT count.
      final List<Produto> _result = new ArrayList<Produto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produto _item;
        _item = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _item.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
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
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _item.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _item.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _item.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _item.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _item.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _item.setUnidadeProduto(_tmpUnidadeProduto);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produto> pesquisaProdutosUnico(final String termo, final Integer aPartir) {
    // The same two-part search as pesquisaProdutos, with CODIGO_STATUS = 1 also required. Each
    // part collapses rows with GROUP BY 3, meaning the third selected column, FK_DADOSPRO. Every
    // other column is its own MAX, so one result row can mix values from different source rows.
    // For example, ('A1', PRECO 5.0) and ('B2', 4.0) in one group yield CODIGO 'B2' with PRECO
    // 5.0.
    final String _sql = " SELECT *  FROM (( SELECT * FROM ( SELECT   MAX(ID_PRO) ID_PRO, MAX(CODIGO) CODIGO, FK_DADOSPRO,  MAX(FK_FILIAL) FK_FILIAL, MAX(DESCRICAO) DESCRICAO, MAX(STATUS) STATUS, MAX(PRECO) PRECO, MAX(PRECO_ESP) PRECO_ESP, MAX(QTD) QTD , MAX(UNID_PRO) UNID_PRO,  MAX(CUSTO) CUSTO, MAX(COD_FILIAL) COD_FILIAL, MAX(IMAGEM) IMAGEM, MAX(QTD_PROMOCIONAL) QTD_PROMOCIONAL  FROM PRODUTOS WHERE STATUS = 1 AND CODIGO_STATUS = 1 AND  (CODIGO = REPLACE(?, '%', '') OR DESCRICAO LIKE REPLACE(?, '%', '')||'%') GROUP BY 3 order by DESCRICAO, PRECO ) UNION ALL  SELECT * FROM  (SELECT     MAX(ID_PRO) ID_PRO, MAX(CODIGO) CODIGO, FK_DADOSPRO,              MAX(FK_FILIAL) FK_FILIAL, MAX(DESCRICAO) DESCRICAO, MAX(STATUS) STATUS, MAX(PRECO) PRECO, MAX(PRECO_ESP) PRECO_ESP, MAX(QTD) QTD , MAX(UNID_PRO) UNID_PRO,              MAX(CUSTO) CUSTO, MAX(COD_FILIAL) COD_FILIAL, MAX(IMAGEM) IMAGEM, MAX(QTD_PROMOCIONAL) QTD_PROMOCIONAL FROM PRODUTOS WHERE STATUS = 1 AND CODIGO_STATUS = 1 AND  ( CODIGO NOT IN  (SELECT CODIGO FROM PRODUTOS WHERE STATUS = 1 AND CODIGO_STATUS = 1 AND  (CODIGO = REPLACE(?, '%', '')) OR DESCRICAO LIKE REPLACE(?, '%', '')||'%'))  AND DESCRICAO LIKE ? GROUP BY 3 order by DESCRICAO, PRECO )   ) )   LIMIT ? , 100";
    // Same six bindings as pesquisaProdutos. Termo fills positions 1 to 5 and the offset fills 6,
    // with 100 rows per page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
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
    _argIndex = 4;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 5;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 6;
    if (aPartir == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aPartir);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only fourteen columns are selected. CODIGO_STATUS and PESAVEL are absent, so the mapping
      // reads neither, and those fields keep whatever a new Produto starts with.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      // Positions are found by name, so UNID_PRO sitting tenth in this SELECT rather than last
      // does not matter.
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final List<Produto> _result = new ArrayList<Produto>(_cursor.getCount());
      // One Produto per FK_DADOSPRO group in each part. The id it carries is that group's largest
      // ID_PRO, not necessarily the row the other values came from.
      while(_cursor.moveToNext()) {
        final Produto _item;
        _item = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _item.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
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
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _item.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item.setQuantidade(_tmpQuantidade);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _item.setUnidadeProduto(_tmpUnidadeProduto);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _item.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _item.setQuantidadePromocional(_tmpQuantidadePromocional);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Produto> pesquisaProdutos(final String termo, final String[] produtosExcludentes,
      final Integer aPartir) {
    // Builds "SELECT * FROM PRODUTOS WHERE STATUS = 1 AND (CODIGO NOT IN (?,...) AND (CODIGO =
    // REPLACE(?, '%', '') OR DESCRICAO LIKE ?)) ORDER BY DESCRICAO LIMIT ?, 100" with one
    // placeholder per excluded code. Here DESCRICAO LIKE receives termo unchanged, so only the
    // caller's own wildcards widen the match.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PRODUTOS WHERE STATUS = 1 AND (CODIGO NOT IN (");
    // Reading length throws NullPointerException when the exclusion array is null.
    final int _inputSize = produtosExcludentes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (CODIGO = REPLACE(");
    _stringBuilder.append("?");
    _stringBuilder.append(", '%', '') OR DESCRICAO LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) ORDER BY DESCRICAO LIMIT ");
    _stringBuilder.append("?");
    _stringBuilder.append(", 100");
    final String _sql = _stringBuilder.toString();
    // Two termo slots, plus the offset, plus the list. For example, two excluded codes give five
    // arguments: the codes at 1 and 2, termo at 3 and 4, and aPartir at 5.
    final int _argCount = 2 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds SQL NULL. NOT IN over a list holding NULL is never true, so the query
    // then returns no rows.
    for (String _item : produtosExcludentes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions after the list are offsets from its length, matching the order of the '?' marks in
    // the assembled SQL.
    _argIndex = 1 + _inputSize;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    _argIndex = 2 + _inputSize;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // Offset-first LIMIT again: aPartir rows are skipped and at most 100 are returned, sorted by
    // DESCRICAO.
    _argIndex = 3 + _inputSize;
    if (aPartir == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aPartir);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_PRO");
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("CODIGO");
      final int _cursorIndexOfDadosProduto = _cursor.getColumnIndexOrThrow("FK_DADOSPRO");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("FK_FILIAL");
      final int _cursorIndexOfDescricao = _cursor.getColumnIndexOrThrow("DESCRICAO");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfPreco = _cursor.getColumnIndexOrThrow("PRECO");
      final int _cursorIndexOfPrecoEsp = _cursor.getColumnIndexOrThrow("PRECO_ESP");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfPossuiImagem = _cursor.getColumnIndexOrThrow("IMAGEM");
      final int _cursorIndexOfQuantidadePromocional = _cursor.getColumnIndexOrThrow("QTD_PROMOCIONAL");
      final int _cursorIndexOfCodigoStatus = _cursor.getColumnIndexOrThrow("CODIGO_STATUS");
      final int _cursorIndexOfPensavel = _cursor.getColumnIndexOrThrow("PESAVEL");
      final int _cursorIndexOfUnidadeProduto = _cursor.getColumnIndexOrThrow("UNID_PRO");
      final List<Produto> _result = new ArrayList<Produto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Produto _item_1;
        _item_1 = new Produto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpCodigo;
        _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
        _item_1.setCodigo(_tmpCodigo);
        final Integer _tmpDadosProduto;
        if (_cursor.isNull(_cursorIndexOfDadosProduto)) {
          _tmpDadosProduto = null;
        } else {
          _tmpDadosProduto = _cursor.getInt(_cursorIndexOfDadosProduto);
        }
        _item_1.setDadosProduto(_tmpDadosProduto);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item_1.setFilial(_tmpFilial);
        final String _tmpDescricao;
        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
        _item_1.setDescricao(_tmpDescricao);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item_1.setStatus(_tmpStatus);
        final Double _tmpPreco;
        if (_cursor.isNull(_cursorIndexOfPreco)) {
          _tmpPreco = null;
        } else {
          _tmpPreco = _cursor.getDouble(_cursorIndexOfPreco);
        }
        _item_1.setPreco(_tmpPreco);
        final Double _tmpPrecoEsp;
        if (_cursor.isNull(_cursorIndexOfPrecoEsp)) {
          _tmpPrecoEsp = null;
        } else {
          _tmpPrecoEsp = _cursor.getDouble(_cursorIndexOfPrecoEsp);
        }
        _item_1.setPrecoEsp(_tmpPrecoEsp);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item_1.setQuantidade(_tmpQuantidade);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item_1.setCusto(_tmpCusto);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item_1.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpPossuiImagem;
        if (_cursor.isNull(_cursorIndexOfPossuiImagem)) {
          _tmpPossuiImagem = null;
        } else {
          _tmpPossuiImagem = _cursor.getInt(_cursorIndexOfPossuiImagem);
        }
        _item_1.setPossuiImagem(_tmpPossuiImagem);
        final Integer _tmpQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfQuantidadePromocional)) {
          _tmpQuantidadePromocional = null;
        } else {
          _tmpQuantidadePromocional = _cursor.getInt(_cursorIndexOfQuantidadePromocional);
        }
        _item_1.setQuantidadePromocional(_tmpQuantidadePromocional);
        final Integer _tmpCodigoStatus;
        if (_cursor.isNull(_cursorIndexOfCodigoStatus)) {
          _tmpCodigoStatus = null;
        } else {
          _tmpCodigoStatus = _cursor.getInt(_cursorIndexOfCodigoStatus);
        }
        _item_1.setCodigoStatus(_tmpCodigoStatus);
        final Integer _tmpPensavel;
        if (_cursor.isNull(_cursorIndexOfPensavel)) {
          _tmpPensavel = null;
        } else {
          _tmpPensavel = _cursor.getInt(_cursorIndexOfPensavel);
        }
        _item_1.setPensavel(_tmpPensavel);
        final String _tmpUnidadeProduto;
        _tmpUnidadeProduto = _cursor.getString(_cursorIndexOfUnidadeProduto);
        _item_1.setUnidadeProduto(_tmpUnidadeProduto);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getUltimoId() {
    // Returns the highest ID_PRO in the table. Sorting descending with LIMIT 1 picks the maximum
    // in a single row.
    final String _sql = "SELECT ID_PRO FROM PRODUTOS ORDER BY ID_PRO DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // An empty table leaves moveToFirst false, and the result is null.
      if(_cursor.moveToFirst()) {
        // SQLite sorts NULL below every number, so this branch is taken only when every row's
        // ID_PRO is NULL.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are freed here whether a value, null or an exception leaves the try
      // block.
      _cursor.close();
      _statement.release();
    }
  }
}
