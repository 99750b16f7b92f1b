/*
 * Implements ProdutoOrcamentoDAO on the PRODORCA table through Room. The constructor builds an
 * insertion adapter, an update adapter and two shared delete statements, all tied to the one
 * RoomDatabase passed in. Reads acquire a RoomSQLiteQuery, map each cursor row to a
 * ProdutoOrcamento and release both cursor and query in a finally block. Every write runs between
 * beginTransaction and endTransaction and calls setTransactionSuccessful only after the statement
 * returns. If a statement throws, the transaction is ended without being marked successful, so its
 * changes are rolled back.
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

import br.com.mellero.coletor.bean.ProdutoOrcamento;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own apart from the database and four statement helpers, all created once
 * in the constructor and reused by every call on this instance.
 */
@SuppressWarnings("unchecked")
public final class ProdutoOrcamentoDAO_Impl implements ProdutoOrcamentoDAO {
  private final RoomDatabase __db;

  /**
   * Binds all 20 entity fields in column order to the INSERT; only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProdutoOrcamento;

  /**
   * Binds the same 20 fields plus the id a second time as the WHERE key; only updateAll uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProdutoOrcamento;

  /**
   * Fixed-text DELETE by FK_ID_INTERNO, reused through acquire and release pairs in
   * deletaProdutosOrcamento.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletaProdutosOrcamento;

  /**
   * Fixed-text DELETE with no filter, reused through acquire and release pairs in deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProdutoOrcamentoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProdutoOrcamento = new EntityInsertionAdapter<ProdutoOrcamento>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item that has never been saved is stored
        // without a caller-chosen key and the database supplies one. A nonzero id is inserted as
        // given, and under OR ABORT a constraint clash aborts the statement with an exception.
        return "INSERT OR ABORT INTO `PRODORCA`(`id`,`FK_ID_INTERNO`,`ID_PRODORCA`,`COD_FILIAL`,`FK_ID_DADOSPRO`,`FK_COD_FILIAL`,`COD_PROD`,`VALORLIQ`,`DESCONTO`,`DESC_UNITARIO`,`DESC_RAT_UNITARIO`,`QTD`,`TOTAL`,`CUSTO`,`PRECO_UNIT`,`PERCENTUAL_DESCONTO_ITEM`,`FLEX_VALOR`,`FLEX_PERC`,`OBS_PRO`,`unidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProdutoOrcamento value) {
        // The id getter is bound without a null check, unlike every other field, so it is always
        // sent as a number. For example, 0 becomes NULL through nullif, while 15 is inserted as
        // 15.
        stmt.bindLong(1, value.getId());
        // Each wrapper field that is null is bound as SQL NULL instead of being unboxed. Unboxing
        // a null would throw a NullPointerException.
        if (value.getIdInterno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdInterno());
        }
        if (value.getIdProdutoOrcamento() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdProdutoOrcamento());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCodigoFilial());
        }
        if (value.getIdDadosProduto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdDadosProduto());
        }
        if (value.getCodigoFilialForeignKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodigoFilialForeignKey());
        }
        // The product code, notes and unit go through bindString; numeric fields use bindLong or
        // bindDouble. The positions must match the column list in createQuery one for one.
        if (value.getCodigoProduto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigoProduto());
        }
        if (value.getValorLiquido() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getValorLiquido());
        }
        if (value.getDescontoProduto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDescontoProduto());
        }
        if (value.getDescontoUnitario() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDescontoUnitario());
        }
        if (value.getDescontoRateioUnitario() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDescontoRateioUnitario());
        }
        if (value.getQuantidade() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQuantidade());
        }
        if (value.getTotalProduto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalProduto());
        }
        if (value.getCusto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCusto());
        }
        if (value.getPrecoUnitario() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPrecoUnitario());
        }
        if (value.getPercentualDesconto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPercentualDesconto());
        }
        if (value.getFlexValor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFlexValor());
        }
        if (value.getFlexPerc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getFlexPerc());
        }
        if (value.getObsPro() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getObsPro());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnidade());
        }
      }
    };
    this.__updateAdapterOfProdutoOrcamento = new EntityDeletionOrUpdateAdapter<ProdutoOrcamento>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes id, but parameter 21 in the WHERE clause carries the same id,
        // so a row keeps its key. An entity whose id matches no row changes nothing and counts as
        // 0.
        return "UPDATE OR ABORT `PRODORCA` SET `id` = ?,`FK_ID_INTERNO` = ?,`ID_PRODORCA` = ?,`COD_FILIAL` = ?,`FK_ID_DADOSPRO` = ?,`FK_COD_FILIAL` = ?,`COD_PROD` = ?,`VALORLIQ` = ?,`DESCONTO` = ?,`DESC_UNITARIO` = ?,`DESC_RAT_UNITARIO` = ?,`QTD` = ?,`TOTAL` = ?,`CUSTO` = ?,`PRECO_UNIT` = ?,`PERCENTUAL_DESCONTO_ITEM` = ?,`FLEX_VALOR` = ?,`FLEX_PERC` = ?,`OBS_PRO` = ?,`unidade` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProdutoOrcamento value) {
        stmt.bindLong(1, value.getId());
        if (value.getIdInterno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdInterno());
        }
        if (value.getIdProdutoOrcamento() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdProdutoOrcamento());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCodigoFilial());
        }
        if (value.getIdDadosProduto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIdDadosProduto());
        }
        if (value.getCodigoFilialForeignKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodigoFilialForeignKey());
        }
        if (value.getCodigoProduto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodigoProduto());
        }
        if (value.getValorLiquido() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getValorLiquido());
        }
        if (value.getDescontoProduto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDescontoProduto());
        }
        if (value.getDescontoUnitario() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getDescontoUnitario());
        }
        if (value.getDescontoRateioUnitario() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDescontoRateioUnitario());
        }
        if (value.getQuantidade() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getQuantidade());
        }
        if (value.getTotalProduto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getTotalProduto());
        }
        if (value.getCusto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCusto());
        }
        if (value.getPrecoUnitario() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getPrecoUnitario());
        }
        if (value.getPercentualDesconto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getPercentualDesconto());
        }
        if (value.getFlexValor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFlexValor());
        }
        if (value.getFlexPerc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getFlexPerc());
        }
        if (value.getObsPro() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getObsPro());
        }
        if (value.getUnidade() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUnidade());
        }
        // Parameter 21 is the WHERE key. Binding any other value here would update a different row
        // than the one whose id is written at position 1.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeletaProdutosOrcamento = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null idInterno is bound as NULL, and FK_ID_INTERNO = NULL is never true in SQL, so
        // that call deletes no rows.
        final String _query = "DELETE FROM PRODORCA WHERE FK_ID_INTERNO = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PRODORCA";
        return _query;
      }
    };
  }

  @Override
  public List<ProdutoOrcamento> getProdutos(final int idInterno) {
    // ORDER BY id returns the items sorted by their stored key.
    final String _sql = "SELECT * FROM PRODORCA WHERE FK_ID_INTERNO = ? ORDER BY id";
    // The query object comes from Room's pool and is sized for one argument. It goes back to the
    // pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idInterno);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if a
      // column is absent from the result, and the finally block still closes the cursor.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIdInterno = _cursor.getColumnIndexOrThrow("FK_ID_INTERNO");
      final int _cursorIndexOfIdProdutoOrcamento = _cursor.getColumnIndexOrThrow("ID_PRODORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfIdDadosProduto = _cursor.getColumnIndexOrThrow("FK_ID_DADOSPRO");
      final int _cursorIndexOfCodigoFilialForeignKey = _cursor.getColumnIndexOrThrow("FK_COD_FILIAL");
      final int _cursorIndexOfCodigoProduto = _cursor.getColumnIndexOrThrow("COD_PROD");
      final int _cursorIndexOfValorLiquido = _cursor.getColumnIndexOrThrow("VALORLIQ");
      final int _cursorIndexOfDescontoProduto = _cursor.getColumnIndexOrThrow("DESCONTO");
      final int _cursorIndexOfDescontoUnitario = _cursor.getColumnIndexOrThrow("DESC_UNITARIO");
      final int _cursorIndexOfDescontoRateioUnitario = _cursor.getColumnIndexOrThrow("DESC_RAT_UNITARIO");
      final int _cursorIndexOfQuantidade = _cursor.getColumnIndexOrThrow("QTD");
      final int _cursorIndexOfTotalProduto = _cursor.getColumnIndexOrThrow("TOTAL");
      final int _cursorIndexOfCusto = _cursor.getColumnIndexOrThrow("CUSTO");
      final int _cursorIndexOfPrecoUnitario = _cursor.getColumnIndexOrThrow("PRECO_UNIT");
      final int _cursorIndexOfPercentualDesconto = _cursor.getColumnIndexOrThrow("PERCENTUAL_DESCONTO_ITEM");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfFlexPerc = _cursor.getColumnIndexOrThrow("FLEX_PERC");
      final int _cursorIndexOfObsPro = _cursor.getColumnIndexOrThrow("OBS_PRO");
      final int _cursorIndexOfUnidade = _cursor.getColumnIndexOrThrow("unidade");
      // The list is presized to the row count, so it does not grow while rows are added.
      final List<ProdutoOrcamento> _result = new ArrayList<ProdutoOrcamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProdutoOrcamento _item;
        _item = new ProdutoOrcamento();
        final int _tmpId;
        // id is read as a primitive int with no null check, matching the primitive binding used on
        // writes.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpIdInterno;
        // isNull is checked before getInt. Without that check, a NULL column would come back as 0
        // rather than null.
        if (_cursor.isNull(_cursorIndexOfIdInterno)) {
          _tmpIdInterno = null;
        } else {
          _tmpIdInterno = _cursor.getInt(_cursorIndexOfIdInterno);
        }
        _item.setIdInterno(_tmpIdInterno);
        final Integer _tmpIdProdutoOrcamento;
        if (_cursor.isNull(_cursorIndexOfIdProdutoOrcamento)) {
          _tmpIdProdutoOrcamento = null;
        } else {
          _tmpIdProdutoOrcamento = _cursor.getInt(_cursorIndexOfIdProdutoOrcamento);
        }
        _item.setIdProdutoOrcamento(_tmpIdProdutoOrcamento);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpIdDadosProduto;
        if (_cursor.isNull(_cursorIndexOfIdDadosProduto)) {
          _tmpIdDadosProduto = null;
        } else {
          _tmpIdDadosProduto = _cursor.getInt(_cursorIndexOfIdDadosProduto);
        }
        _item.setIdDadosProduto(_tmpIdDadosProduto);
        final Integer _tmpCodigoFilialForeignKey;
        if (_cursor.isNull(_cursorIndexOfCodigoFilialForeignKey)) {
          _tmpCodigoFilialForeignKey = null;
        } else {
          _tmpCodigoFilialForeignKey = _cursor.getInt(_cursorIndexOfCodigoFilialForeignKey);
        }
        _item.setCodigoFilialForeignKey(_tmpCodigoFilialForeignKey);
        final String _tmpCodigoProduto;
        // Text columns are read with getString and no isNull check. A NULL column comes back from
        // the cursor as null.
        _tmpCodigoProduto = _cursor.getString(_cursorIndexOfCodigoProduto);
        _item.setCodigoProduto(_tmpCodigoProduto);
        // Decimal columns follow the same pattern as the integers: NULL stays null, and any other
        // value is read with getDouble and boxed.
        final Double _tmpValorLiquido;
        if (_cursor.isNull(_cursorIndexOfValorLiquido)) {
          _tmpValorLiquido = null;
        } else {
          _tmpValorLiquido = _cursor.getDouble(_cursorIndexOfValorLiquido);
        }
        _item.setValorLiquido(_tmpValorLiquido);
        final Double _tmpDescontoProduto;
        if (_cursor.isNull(_cursorIndexOfDescontoProduto)) {
          _tmpDescontoProduto = null;
        } else {
          _tmpDescontoProduto = _cursor.getDouble(_cursorIndexOfDescontoProduto);
        }
        _item.setDescontoProduto(_tmpDescontoProduto);
        final Double _tmpDescontoUnitario;
        if (_cursor.isNull(_cursorIndexOfDescontoUnitario)) {
          _tmpDescontoUnitario = null;
        } else {
          _tmpDescontoUnitario = _cursor.getDouble(_cursorIndexOfDescontoUnitario);
        }
        _item.setDescontoUnitario(_tmpDescontoUnitario);
        final Double _tmpDescontoRateioUnitario;
        if (_cursor.isNull(_cursorIndexOfDescontoRateioUnitario)) {
          _tmpDescontoRateioUnitario = null;
        } else {
          _tmpDescontoRateioUnitario = _cursor.getDouble(_cursorIndexOfDescontoRateioUnitario);
        }
        _item.setDescontoRateioUnitario(_tmpDescontoRateioUnitario);
        final Double _tmpQuantidade;
        if (_cursor.isNull(_cursorIndexOfQuantidade)) {
          _tmpQuantidade = null;
        } else {
          _tmpQuantidade = _cursor.getDouble(_cursorIndexOfQuantidade);
        }
        _item.setQuantidade(_tmpQuantidade);
        final Double _tmpTotalProduto;
        if (_cursor.isNull(_cursorIndexOfTotalProduto)) {
          _tmpTotalProduto = null;
        } else {
          _tmpTotalProduto = _cursor.getDouble(_cursorIndexOfTotalProduto);
        }
        _item.setTotalProduto(_tmpTotalProduto);
        final Double _tmpCusto;
        if (_cursor.isNull(_cursorIndexOfCusto)) {
          _tmpCusto = null;
        } else {
          _tmpCusto = _cursor.getDouble(_cursorIndexOfCusto);
        }
        _item.setCusto(_tmpCusto);
        final Double _tmpPrecoUnitario;
        if (_cursor.isNull(_cursorIndexOfPrecoUnitario)) {
          _tmpPrecoUnitario = null;
        } else {
          _tmpPrecoUnitario = _cursor.getDouble(_cursorIndexOfPrecoUnitario);
        }
        _item.setPrecoUnitario(_tmpPrecoUnitario);
        final Double _tmpPercentualDesconto;
        if (_cursor.isNull(_cursorIndexOfPercentualDesconto)) {
          _tmpPercentualDesconto = null;
        } else {
          _tmpPercentualDesconto = _cursor.getDouble(_cursorIndexOfPercentualDesconto);
        }
        _item.setPercentualDesconto(_tmpPercentualDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _item.setFlexValor(_tmpFlexValor);
        final Double _tmpFlexPerc;
        if (_cursor.isNull(_cursorIndexOfFlexPerc)) {
          _tmpFlexPerc = null;
        } else {
          _tmpFlexPerc = _cursor.getDouble(_cursorIndexOfFlexPerc);
        }
        _item.setFlexPerc(_tmpFlexPerc);
        final String _tmpObsPro;
        _tmpObsPro = _cursor.getString(_cursorIndexOfObsPro);
        _item.setObsPro(_tmpObsPro);
        final String _tmpUnidade;
        _tmpUnidade = _cursor.getString(_cursorIndexOfUnidade);
        _item.setUnidade(_tmpUnidade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getProximoId() {
    // IFNULL covers an empty table, where MAX is NULL. An empty table gives 0 + 1 = 1, and rows
    // with ids 3 and 7 give 7 + 1 = 8.
    final String _sql = "SELECT IFNULL(MAX(id), 0) + 1 FROM PRODORCA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // The query comes from an aggregate, which in SQL returns exactly one row. moveToFirst
      // positions on that row before column 0 is read.
      if(_cursor.moveToFirst()) {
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAll(final List<ProdutoOrcamento> produtos) {
    // All items go in inside one transaction. If any insert aborts, none of the list is kept.
    __db.beginTransaction();
    try {
      // Returns one row id per element, in list order. For example, inserting three items into an
      // empty table with ids of 0 typically gives ids 1, 2 and 3.
      long[] _result = __insertionAdapterOfProdutoOrcamento.insertAndReturnIdsArray(produtos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<ProdutoOrcamento> produtos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows each update touched. For three items where one id has no
      // row, the result is 2.
      _total +=__updateAdapterOfProdutoOrcamento.handleMultiple(produtos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletaProdutosOrcamento(final Integer idInterno) {
    // The shared statement is acquired before the transaction starts and released after it ends,
    // in the finally block, so it returns to the shared slot even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletaProdutosOrcamento.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (idInterno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idInterno);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletaProdutosOrcamento.release(_stmt);
    }
  }

  @Override
  public void deletaProdutosRemovidos(final int idInterno, final Integer[] idsMantidos) {
    // The SQL is built per call because the IN list needs one placeholder per kept id. For
    // example, idsMantidos {4, 9} gives "... FK_ID_INTERNO = ? AND id NOT IN (?,?)", with
    // idInterno at position 1, 4 at position 2 and 9 at position 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM PRODORCA WHERE FK_ID_INTERNO = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id NOT IN (");
    // A null array throws on length. An empty array yields NOT IN (), which SQLite treats as true,
    // so every item of that budget is deleted.
    final int _inputSize = idsMantidos.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled on each call because the text varies with the array length. It
    // is not shared and is not handed back to any pool.
    SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idInterno);
    _argIndex = 2;
    for (Integer _item : idsMantidos) {
      // A null entry is bound as NULL. In SQL, id NOT IN a list that contains NULL is never true,
      // so nothing is deleted in that case.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding is done before the transaction starts; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Removes every row of PRODORCA, whatever budget it belongs to. The statement returns to the
    // shared slot after endTransaction.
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
}
