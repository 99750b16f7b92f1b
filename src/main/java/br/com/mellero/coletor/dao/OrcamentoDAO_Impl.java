/*
 * Stores budgets in the ORCA table of the Room database given to the constructor, keyed two ways:
 * ID_INTERNO, the row's own id, and ID_ORCA, which the pending-sync query selects when it equals
 * 0. Writes go through three entity adapters (insert, update, and delete by ID_INTERNO) and two
 * shared statements (delete by ID_ORCA and delete everything), all built once in the constructor,
 * and each write call runs in its own transaction. Every read runs SELECT * and copies the same 26
 * columns onto a new Orcamento, closing its cursor and releasing its pooled query in a finally
 * block. The two searches return pages of at most 100 rows.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.Orcamento;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OrcamentoDAO_Impl implements OrcamentoDAO {
  /**
   * Every query runs on this handle, and every write opens and ends its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * The insert adapter aborts on a key conflict instead of replacing the row, so inserting a
   * budget whose ID_INTERNO already exists throws.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrcamento;

  /**
   * The delete adapter matches on ID_INTERNO alone; no other field of the budget passed in is
   * read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrcamento;

  /**
   * The update adapter rewrites all 26 columns of the row whose ID_INTERNO equals the budget's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrcamento;

  /**
   * Compiled once and handed out by acquire; each acquire must be paired with a release, as
   * deleteOrcamento does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrcamento;

  /**
   * Same acquire and release pairing as the statement above, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrcamentoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrcamento = new EntityInsertionAdapter<Orcamento>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a budget whose id field is still 0 is
        // inserted with a NULL key rather than 0, while any other id, say 15, is stored as given.
        // OR ABORT makes a constraint conflict throw and undo this statement. The 26 placeholders
        // follow the column list, and bind must use the same positions.
        return "INSERT OR ABORT INTO `ORCA`(`ID_INTERNO`,`ID_ORCA`,`COD_FILIAL`,`CLI_ORCA`,`CLI_FILIAL`,`CGC_CLI`,`NOME_CLI`,`CODVEND`,`VEND_FILIAL`,`DATA_ORCA`,`DATA_VIEW`,`HORA`,`VALOR`,`TOTAL_NT`,`VALOR_FRETE`,`DESCONTO_NT`,`FLEX_VALOR`,`STATUS`,`COD_PGTO`,`OBS_GERAL`,`COORD_GPS`,`LINK_GEO`,`LOGRADOURO_GEO`,`NUM_ITENS`,`VERSAO_MOBILE`,`FRETE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Orcamento value) {
        // The id is bound with no null test; an id of 0 is the value that nullif converts.
        stmt.bindLong(1, value.getId());
        // Each nullable wrapper is tested before binding because unboxing a null Integer or Double
        // inside bindLong or bindDouble would throw; a null field becomes SQL NULL.
        if (value.getIdExterno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdExterno());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCodigoFilial());
        }
        if (value.getCodigoCliente() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCodigoCliente());
        }
        if (value.getFilial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFilial());
        }
        if (value.getCadastroCliente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCadastroCliente());
        }
        if (value.getNomeCliente() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeCliente());
        }
        if (value.getCodigoVendedor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCodigoVendedor());
        }
        if (value.getVendedorFilial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVendedorFilial());
        }
        // DATA_ORCA is stored exactly as given. pesquisaOrcamentosPorData only recognises it as
        // dd/MM/yyyy or as text that begins with yyyy-MM-dd, so a date saved in another layout
        // never falls inside a searched range.
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
        if (value.getDataView() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataView());
        }
        if (value.getHora() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHora());
        }
        // Positions 13 to 17 are all doubles, so binding two of them in swapped order would store
        // the amounts in the wrong columns without any error being raised.
        if (value.getValor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getValor());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotal());
        }
        if (value.getValorFrete() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getValorFrete());
        }
        if (value.getDesconto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getDesconto());
        }
        if (value.getFlexValor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFlexValor());
        }
        // STATUS and COD_PGTO are stored as plain integers; nothing here checks COD_PGTO against
        // the FORMAS_PGTO table.
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStatus());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCodigoPagamento());
        }
        if (value.getObservacoes() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getObservacoes());
        }
        if (value.getCoordenadas() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoordenadas());
        }
        if (value.getLinkGeolocalizacao() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLinkGeolocalizacao());
        }
        if (value.getLogradouroGeolocalizacao() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogradouroGeolocalizacao());
        }
        // NUM_ITENS is bound from whatever count the budget holds; it is not recomputed from any
        // item rows.
        if (value.getQuantidadeItens() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getQuantidadeItens());
        }
        if (value.getVersaoApp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVersaoApp());
        }
        // FRETE at position 26 is a separate column from VALOR_FRETE at position 15, and each is
        // bound from its own getter.
        if (value.getFrete() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getFrete());
        }
      }
    };
    this.__deletionAdapterOfOrcamento = new EntityDeletionOrUpdateAdapter<Orcamento>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose internal id matches are removed; ID_ORCA plays no part here.
        return "DELETE FROM `ORCA` WHERE `ID_INTERNO` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Orcamento value) {
        // Only the id is read, so a budget object with nothing but its id set is enough to delete
        // its row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrcamento = new EntityDeletionOrUpdateAdapter<Orcamento>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets ID_INTERNO and placeholder 27 selects the row, and both are bound
        // from the same id, so an update never changes the key. A budget whose id matches no row
        // changes nothing, and the count returned is 0. OR ABORT throws on a constraint conflict.
        return "UPDATE OR ABORT `ORCA` SET `ID_INTERNO` = ?,`ID_ORCA` = ?,`COD_FILIAL` = ?,`CLI_ORCA` = ?,`CLI_FILIAL` = ?,`CGC_CLI` = ?,`NOME_CLI` = ?,`CODVEND` = ?,`VEND_FILIAL` = ?,`DATA_ORCA` = ?,`DATA_VIEW` = ?,`HORA` = ?,`VALOR` = ?,`TOTAL_NT` = ?,`VALOR_FRETE` = ?,`DESCONTO_NT` = ?,`FLEX_VALOR` = ?,`STATUS` = ?,`COD_PGTO` = ?,`OBS_GERAL` = ?,`COORD_GPS` = ?,`LINK_GEO` = ?,`LOGRADOURO_GEO` = ?,`NUM_ITENS` = ?,`VERSAO_MOBILE` = ?,`FRETE` = ? WHERE `ID_INTERNO` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Orcamento value) {
        // Positions 1 to 26 must follow the SET list in the same order as the insert bind above,
        // or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getIdExterno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdExterno());
        }
        if (value.getCodigoFilial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCodigoFilial());
        }
        if (value.getCodigoCliente() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCodigoCliente());
        }
        if (value.getFilial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFilial());
        }
        if (value.getCadastroCliente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCadastroCliente());
        }
        if (value.getNomeCliente() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeCliente());
        }
        if (value.getCodigoVendedor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCodigoVendedor());
        }
        if (value.getVendedorFilial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVendedorFilial());
        }
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
        if (value.getDataView() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataView());
        }
        if (value.getHora() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHora());
        }
        if (value.getValor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getValor());
        }
        if (value.getTotal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotal());
        }
        if (value.getValorFrete() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getValorFrete());
        }
        if (value.getDesconto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getDesconto());
        }
        if (value.getFlexValor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFlexValor());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getStatus());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCodigoPagamento());
        }
        if (value.getObservacoes() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getObservacoes());
        }
        if (value.getCoordenadas() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoordenadas());
        }
        if (value.getLinkGeolocalizacao() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLinkGeolocalizacao());
        }
        if (value.getLogradouroGeolocalizacao() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogradouroGeolocalizacao());
        }
        if (value.getQuantidadeItens() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getQuantidadeItens());
        }
        if (value.getVersaoApp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVersaoApp());
        }
        if (value.getFrete() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getFrete());
        }
        // The 27th placeholder is the WHERE key; a placeholder left unbound counts as NULL, and
        // NULL would match no row.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfDeleteOrcamento = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on ID_ORCA rather than the internal id, so an argument of 0 removes every row
        // that getOrcamentosSincroniaPendente would list, not just one.
        final String _query = "DELETE FROM ORCA WHERE ID_ORCA = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every budget row is removed.
        final String _query = "DELETE FROM ORCA";
        return _query;
      }
    };
  }

  @Override
  public Orcamento get(final Integer id) {
    // At most one row is read. A null id binds NULL, which equals nothing in SQL, so the method
    // then returns null.
    final String _sql = "SELECT * FROM ORCA WHERE ID_INTERNO = ? LIMIT 1";
    // The 1 here must equal the number of ? in the SQL, since the pooled query is sized for that
    // many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are looked up by name, so the column order produced by SELECT * does not matter;
      // a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_INTERNO");
      final int _cursorIndexOfIdExterno = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodigoCliente = _cursor.getColumnIndexOrThrow("CLI_ORCA");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("CLI_FILIAL");
      final int _cursorIndexOfCadastroCliente = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfNomeCliente = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfVendedorFilial = _cursor.getColumnIndexOrThrow("VEND_FILIAL");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA_ORCA");
      final int _cursorIndexOfDataView = _cursor.getColumnIndexOrThrow("DATA_VIEW");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfValor = _cursor.getColumnIndexOrThrow("VALOR");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("TOTAL_NT");
      final int _cursorIndexOfValorFrete = _cursor.getColumnIndexOrThrow("VALOR_FRETE");
      final int _cursorIndexOfDesconto = _cursor.getColumnIndexOrThrow("DESCONTO_NT");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfObservacoes = _cursor.getColumnIndexOrThrow("OBS_GERAL");
      final int _cursorIndexOfCoordenadas = _cursor.getColumnIndexOrThrow("COORD_GPS");
      final int _cursorIndexOfLinkGeolocalizacao = _cursor.getColumnIndexOrThrow("LINK_GEO");
      final int _cursorIndexOfLogradouroGeolocalizacao = _cursor.getColumnIndexOrThrow("LOGRADOURO_GEO");
      final int _cursorIndexOfQuantidadeItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfVersaoApp = _cursor.getColumnIndexOrThrow("VERSAO_MOBILE");
      final int _cursorIndexOfFrete = _cursor.getColumnIndexOrThrow("FRETE");
      final Orcamento _result;
      // moveToFirst is false when nothing matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Orcamento();
        final int _tmpId;
        // ID_INTERNO is read as a primitive int with no isNull test, unlike the wrapper fields
        // that follow.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpIdExterno;
        // isNull keeps a NULL ID_ORCA apart from a stored 0. The two states differ:
        // getOrcamentosSincroniaPendente selects only 0, so a row with NULL here is not returned
        // by it.
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        }
        _result.setIdExterno(_tmpIdExterno);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpCodigoCliente;
        if (_cursor.isNull(_cursorIndexOfCodigoCliente)) {
          _tmpCodigoCliente = null;
        } else {
          _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
        }
        _result.setCodigoCliente(_tmpCodigoCliente);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _result.setFilial(_tmpFilial);
        final String _tmpCadastroCliente;
        // Text columns skip the isNull test because getString already returns null for a NULL
        // column.
        _tmpCadastroCliente = _cursor.getString(_cursorIndexOfCadastroCliente);
        _result.setCadastroCliente(_tmpCadastroCliente);
        final String _tmpNomeCliente;
        _tmpNomeCliente = _cursor.getString(_cursorIndexOfNomeCliente);
        _result.setNomeCliente(_tmpNomeCliente);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final Integer _tmpVendedorFilial;
        if (_cursor.isNull(_cursorIndexOfVendedorFilial)) {
          _tmpVendedorFilial = null;
        } else {
          _tmpVendedorFilial = _cursor.getInt(_cursorIndexOfVendedorFilial);
        }
        _result.setVendedorFilial(_tmpVendedorFilial);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
        final String _tmpDataView;
        _tmpDataView = _cursor.getString(_cursorIndexOfDataView);
        _result.setDataView(_tmpDataView);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
        // Without the isNull test, a missing amount would be read back as 0.0 and could not be
        // told apart from a real zero.
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _result.setValor(_tmpValor);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _result.setTotal(_tmpTotal);
        final Double _tmpValorFrete;
        if (_cursor.isNull(_cursorIndexOfValorFrete)) {
          _tmpValorFrete = null;
        } else {
          _tmpValorFrete = _cursor.getDouble(_cursorIndexOfValorFrete);
        }
        _result.setValorFrete(_tmpValorFrete);
        final Double _tmpDesconto;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmpDesconto = null;
        } else {
          _tmpDesconto = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _result.setDesconto(_tmpDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _result.setFlexValor(_tmpFlexValor);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpObservacoes;
        _tmpObservacoes = _cursor.getString(_cursorIndexOfObservacoes);
        _result.setObservacoes(_tmpObservacoes);
        final String _tmpCoordenadas;
        _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        _result.setCoordenadas(_tmpCoordenadas);
        final String _tmpLinkGeolocalizacao;
        _tmpLinkGeolocalizacao = _cursor.getString(_cursorIndexOfLinkGeolocalizacao);
        _result.setLinkGeolocalizacao(_tmpLinkGeolocalizacao);
        final String _tmpLogradouroGeolocalizacao;
        _tmpLogradouroGeolocalizacao = _cursor.getString(_cursorIndexOfLogradouroGeolocalizacao);
        _result.setLogradouroGeolocalizacao(_tmpLogradouroGeolocalizacao);
        final Integer _tmpQuantidadeItens;
        if (_cursor.isNull(_cursorIndexOfQuantidadeItens)) {
          _tmpQuantidadeItens = null;
        } else {
          _tmpQuantidadeItens = _cursor.getInt(_cursorIndexOfQuantidadeItens);
        }
        _result.setQuantidadeItens(_tmpQuantidadeItens);
        final String _tmpVersaoApp;
        _tmpVersaoApp = _cursor.getString(_cursorIndexOfVersaoApp);
        _result.setVersaoApp(_tmpVersaoApp);
        final Double _tmpFrete;
        if (_cursor.isNull(_cursorIndexOfFrete)) {
          _tmpFrete = null;
        } else {
          _tmpFrete = _cursor.getDouble(_cursorIndexOfFrete);
        }
        _result.setFrete(_tmpFrete);
      } else {
        // A missing row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws; the query goes back to Room's pool and must not be touched
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Orcamento getSincronizado(final Integer idExterno) {
    // Looks up by ID_ORCA. Called with 0, the query can match several pending rows and returns one
    // of them, with no ORDER BY fixing which one.
    final String _sql = "SELECT * FROM ORCA WHERE ID_ORCA = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idExterno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, idExterno);
    }
    // Mapping from here down is the same as in get, column for column.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_INTERNO");
      final int _cursorIndexOfIdExterno = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodigoCliente = _cursor.getColumnIndexOrThrow("CLI_ORCA");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("CLI_FILIAL");
      final int _cursorIndexOfCadastroCliente = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfNomeCliente = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfVendedorFilial = _cursor.getColumnIndexOrThrow("VEND_FILIAL");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA_ORCA");
      final int _cursorIndexOfDataView = _cursor.getColumnIndexOrThrow("DATA_VIEW");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfValor = _cursor.getColumnIndexOrThrow("VALOR");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("TOTAL_NT");
      final int _cursorIndexOfValorFrete = _cursor.getColumnIndexOrThrow("VALOR_FRETE");
      final int _cursorIndexOfDesconto = _cursor.getColumnIndexOrThrow("DESCONTO_NT");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfObservacoes = _cursor.getColumnIndexOrThrow("OBS_GERAL");
      final int _cursorIndexOfCoordenadas = _cursor.getColumnIndexOrThrow("COORD_GPS");
      final int _cursorIndexOfLinkGeolocalizacao = _cursor.getColumnIndexOrThrow("LINK_GEO");
      final int _cursorIndexOfLogradouroGeolocalizacao = _cursor.getColumnIndexOrThrow("LOGRADOURO_GEO");
      final int _cursorIndexOfQuantidadeItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfVersaoApp = _cursor.getColumnIndexOrThrow("VERSAO_MOBILE");
      final int _cursorIndexOfFrete = _cursor.getColumnIndexOrThrow("FRETE");
      final Orcamento _result;
      // As in get, no row means a null result.
      if(_cursor.moveToFirst()) {
        _result = new Orcamento();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        }
        _result.setIdExterno(_tmpIdExterno);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _result.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpCodigoCliente;
        if (_cursor.isNull(_cursorIndexOfCodigoCliente)) {
          _tmpCodigoCliente = null;
        } else {
          _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
        }
        _result.setCodigoCliente(_tmpCodigoCliente);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _result.setFilial(_tmpFilial);
        final String _tmpCadastroCliente;
        _tmpCadastroCliente = _cursor.getString(_cursorIndexOfCadastroCliente);
        _result.setCadastroCliente(_tmpCadastroCliente);
        final String _tmpNomeCliente;
        _tmpNomeCliente = _cursor.getString(_cursorIndexOfNomeCliente);
        _result.setNomeCliente(_tmpNomeCliente);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final Integer _tmpVendedorFilial;
        if (_cursor.isNull(_cursorIndexOfVendedorFilial)) {
          _tmpVendedorFilial = null;
        } else {
          _tmpVendedorFilial = _cursor.getInt(_cursorIndexOfVendedorFilial);
        }
        _result.setVendedorFilial(_tmpVendedorFilial);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
        final String _tmpDataView;
        _tmpDataView = _cursor.getString(_cursorIndexOfDataView);
        _result.setDataView(_tmpDataView);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _result.setHora(_tmpHora);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _result.setValor(_tmpValor);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _result.setTotal(_tmpTotal);
        final Double _tmpValorFrete;
        if (_cursor.isNull(_cursorIndexOfValorFrete)) {
          _tmpValorFrete = null;
        } else {
          _tmpValorFrete = _cursor.getDouble(_cursorIndexOfValorFrete);
        }
        _result.setValorFrete(_tmpValorFrete);
        final Double _tmpDesconto;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmpDesconto = null;
        } else {
          _tmpDesconto = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _result.setDesconto(_tmpDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _result.setFlexValor(_tmpFlexValor);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpObservacoes;
        _tmpObservacoes = _cursor.getString(_cursorIndexOfObservacoes);
        _result.setObservacoes(_tmpObservacoes);
        final String _tmpCoordenadas;
        _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        _result.setCoordenadas(_tmpCoordenadas);
        final String _tmpLinkGeolocalizacao;
        _tmpLinkGeolocalizacao = _cursor.getString(_cursorIndexOfLinkGeolocalizacao);
        _result.setLinkGeolocalizacao(_tmpLinkGeolocalizacao);
        final String _tmpLogradouroGeolocalizacao;
        _tmpLogradouroGeolocalizacao = _cursor.getString(_cursorIndexOfLogradouroGeolocalizacao);
        _result.setLogradouroGeolocalizacao(_tmpLogradouroGeolocalizacao);
        final Integer _tmpQuantidadeItens;
        if (_cursor.isNull(_cursorIndexOfQuantidadeItens)) {
          _tmpQuantidadeItens = null;
        } else {
          _tmpQuantidadeItens = _cursor.getInt(_cursorIndexOfQuantidadeItens);
        }
        _result.setQuantidadeItens(_tmpQuantidadeItens);
        final String _tmpVersaoApp;
        _tmpVersaoApp = _cursor.getString(_cursorIndexOfVersaoApp);
        _result.setVersaoApp(_tmpVersaoApp);
        final Double _tmpFrete;
        if (_cursor.isNull(_cursorIndexOfFrete)) {
          _tmpFrete = null;
        } else {
          _tmpFrete = _cursor.getDouble(_cursorIndexOfFrete);
        }
        _result.setFrete(_tmpFrete);
      } else {
        _result = null;
      }
      // Callers must handle null when no local budget carries that ID_ORCA.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Orcamento> getOrcamentosCliente(final String cadastroCliente) {
    // CGC_CLI must match exactly, with no LIKE. There is no ORDER BY, so rows come in whatever
    // order the database yields. A null argument binds NULL, which matches nothing, so the list is
    // empty.
    final String _sql = "SELECT * FROM ORCA WHERE CGC_CLI = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cadastroCliente == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cadastroCliente);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_INTERNO");
      final int _cursorIndexOfIdExterno = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodigoCliente = _cursor.getColumnIndexOrThrow("CLI_ORCA");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("CLI_FILIAL");
      final int _cursorIndexOfCadastroCliente = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfNomeCliente = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfVendedorFilial = _cursor.getColumnIndexOrThrow("VEND_FILIAL");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA_ORCA");
      final int _cursorIndexOfDataView = _cursor.getColumnIndexOrThrow("DATA_VIEW");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfValor = _cursor.getColumnIndexOrThrow("VALOR");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("TOTAL_NT");
      final int _cursorIndexOfValorFrete = _cursor.getColumnIndexOrThrow("VALOR_FRETE");
      final int _cursorIndexOfDesconto = _cursor.getColumnIndexOrThrow("DESCONTO_NT");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfObservacoes = _cursor.getColumnIndexOrThrow("OBS_GERAL");
      final int _cursorIndexOfCoordenadas = _cursor.getColumnIndexOrThrow("COORD_GPS");
      final int _cursorIndexOfLinkGeolocalizacao = _cursor.getColumnIndexOrThrow("LINK_GEO");
      final int _cursorIndexOfLogradouroGeolocalizacao = _cursor.getColumnIndexOrThrow("LOGRADOURO_GEO");
      final int _cursorIndexOfQuantidadeItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfVersaoApp = _cursor.getColumnIndexOrThrow("VERSAO_MOBILE");
      final int _cursorIndexOfFrete = _cursor.getColumnIndexOrThrow("FRETE");
      // Sized from the row count; no matches gives an empty list, not null.
      final List<Orcamento> _result = new ArrayList<Orcamento>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last one.
      while(_cursor.moveToNext()) {
        final Orcamento _item;
        _item = new Orcamento();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        }
        _item.setIdExterno(_tmpIdExterno);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpCodigoCliente;
        if (_cursor.isNull(_cursorIndexOfCodigoCliente)) {
          _tmpCodigoCliente = null;
        } else {
          _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
        }
        _item.setCodigoCliente(_tmpCodigoCliente);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
        final String _tmpCadastroCliente;
        _tmpCadastroCliente = _cursor.getString(_cursorIndexOfCadastroCliente);
        _item.setCadastroCliente(_tmpCadastroCliente);
        final String _tmpNomeCliente;
        _tmpNomeCliente = _cursor.getString(_cursorIndexOfNomeCliente);
        _item.setNomeCliente(_tmpNomeCliente);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final Integer _tmpVendedorFilial;
        if (_cursor.isNull(_cursorIndexOfVendedorFilial)) {
          _tmpVendedorFilial = null;
        } else {
          _tmpVendedorFilial = _cursor.getInt(_cursorIndexOfVendedorFilial);
        }
        _item.setVendedorFilial(_tmpVendedorFilial);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpDataView;
        _tmpDataView = _cursor.getString(_cursorIndexOfDataView);
        _item.setDataView(_tmpDataView);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpValorFrete;
        if (_cursor.isNull(_cursorIndexOfValorFrete)) {
          _tmpValorFrete = null;
        } else {
          _tmpValorFrete = _cursor.getDouble(_cursorIndexOfValorFrete);
        }
        _item.setValorFrete(_tmpValorFrete);
        final Double _tmpDesconto;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmpDesconto = null;
        } else {
          _tmpDesconto = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _item.setDesconto(_tmpDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _item.setFlexValor(_tmpFlexValor);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpObservacoes;
        _tmpObservacoes = _cursor.getString(_cursorIndexOfObservacoes);
        _item.setObservacoes(_tmpObservacoes);
        final String _tmpCoordenadas;
        _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        _item.setCoordenadas(_tmpCoordenadas);
        final String _tmpLinkGeolocalizacao;
        _tmpLinkGeolocalizacao = _cursor.getString(_cursorIndexOfLinkGeolocalizacao);
        _item.setLinkGeolocalizacao(_tmpLinkGeolocalizacao);
        final String _tmpLogradouroGeolocalizacao;
        _tmpLogradouroGeolocalizacao = _cursor.getString(_cursorIndexOfLogradouroGeolocalizacao);
        _item.setLogradouroGeolocalizacao(_tmpLogradouroGeolocalizacao);
        final Integer _tmpQuantidadeItens;
        if (_cursor.isNull(_cursorIndexOfQuantidadeItens)) {
          _tmpQuantidadeItens = null;
        } else {
          _tmpQuantidadeItens = _cursor.getInt(_cursorIndexOfQuantidadeItens);
        }
        _item.setQuantidadeItens(_tmpQuantidadeItens);
        final String _tmpVersaoApp;
        _tmpVersaoApp = _cursor.getString(_cursorIndexOfVersaoApp);
        _item.setVersaoApp(_tmpVersaoApp);
        final Double _tmpFrete;
        if (_cursor.isNull(_cursorIndexOfFrete)) {
          _tmpFrete = null;
        } else {
          _tmpFrete = _cursor.getDouble(_cursorIndexOfFrete);
        }
        _item.setFrete(_tmpFrete);
        // Each row becomes its own new Orcamento; no instance is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen here even if mapping a later row throws, so a partly built
      // list is simply dropped.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Orcamento> getOrcamentosSincroniaPendente() {
    // Only rows whose ID_ORCA equals 0 are returned; rows with NULL there are left out because
    // NULL = 0 is not true. They come lowest ID_INTERNO first, so with pending ids 7, 3 and 9 the
    // list is 3, 7, 9.
    final String _sql = "SELECT * FROM ORCA WHERE ID_ORCA = 0 ORDER BY ID_INTERNO";
    // Zero arguments, matching the SQL, which has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_INTERNO");
      final int _cursorIndexOfIdExterno = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodigoCliente = _cursor.getColumnIndexOrThrow("CLI_ORCA");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("CLI_FILIAL");
      final int _cursorIndexOfCadastroCliente = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfNomeCliente = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfVendedorFilial = _cursor.getColumnIndexOrThrow("VEND_FILIAL");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA_ORCA");
      final int _cursorIndexOfDataView = _cursor.getColumnIndexOrThrow("DATA_VIEW");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfValor = _cursor.getColumnIndexOrThrow("VALOR");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("TOTAL_NT");
      final int _cursorIndexOfValorFrete = _cursor.getColumnIndexOrThrow("VALOR_FRETE");
      final int _cursorIndexOfDesconto = _cursor.getColumnIndexOrThrow("DESCONTO_NT");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfObservacoes = _cursor.getColumnIndexOrThrow("OBS_GERAL");
      final int _cursorIndexOfCoordenadas = _cursor.getColumnIndexOrThrow("COORD_GPS");
      final int _cursorIndexOfLinkGeolocalizacao = _cursor.getColumnIndexOrThrow("LINK_GEO");
      final int _cursorIndexOfLogradouroGeolocalizacao = _cursor.getColumnIndexOrThrow("LOGRADOURO_GEO");
      final int _cursorIndexOfQuantidadeItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfVersaoApp = _cursor.getColumnIndexOrThrow("VERSAO_MOBILE");
      final int _cursorIndexOfFrete = _cursor.getColumnIndexOrThrow("FRETE");
      // No pending rows gives an empty list.
      final List<Orcamento> _result = new ArrayList<Orcamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Orcamento _item;
        _item = new Orcamento();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        }
        _item.setIdExterno(_tmpIdExterno);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpCodigoCliente;
        if (_cursor.isNull(_cursorIndexOfCodigoCliente)) {
          _tmpCodigoCliente = null;
        } else {
          _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
        }
        _item.setCodigoCliente(_tmpCodigoCliente);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
        final String _tmpCadastroCliente;
        _tmpCadastroCliente = _cursor.getString(_cursorIndexOfCadastroCliente);
        _item.setCadastroCliente(_tmpCadastroCliente);
        final String _tmpNomeCliente;
        _tmpNomeCliente = _cursor.getString(_cursorIndexOfNomeCliente);
        _item.setNomeCliente(_tmpNomeCliente);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final Integer _tmpVendedorFilial;
        if (_cursor.isNull(_cursorIndexOfVendedorFilial)) {
          _tmpVendedorFilial = null;
        } else {
          _tmpVendedorFilial = _cursor.getInt(_cursorIndexOfVendedorFilial);
        }
        _item.setVendedorFilial(_tmpVendedorFilial);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpDataView;
        _tmpDataView = _cursor.getString(_cursorIndexOfDataView);
        _item.setDataView(_tmpDataView);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpValorFrete;
        if (_cursor.isNull(_cursorIndexOfValorFrete)) {
          _tmpValorFrete = null;
        } else {
          _tmpValorFrete = _cursor.getDouble(_cursorIndexOfValorFrete);
        }
        _item.setValorFrete(_tmpValorFrete);
        final Double _tmpDesconto;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmpDesconto = null;
        } else {
          _tmpDesconto = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _item.setDesconto(_tmpDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _item.setFlexValor(_tmpFlexValor);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpObservacoes;
        _tmpObservacoes = _cursor.getString(_cursorIndexOfObservacoes);
        _item.setObservacoes(_tmpObservacoes);
        final String _tmpCoordenadas;
        _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        _item.setCoordenadas(_tmpCoordenadas);
        final String _tmpLinkGeolocalizacao;
        _tmpLinkGeolocalizacao = _cursor.getString(_cursorIndexOfLinkGeolocalizacao);
        _item.setLinkGeolocalizacao(_tmpLinkGeolocalizacao);
        final String _tmpLogradouroGeolocalizacao;
        _tmpLogradouroGeolocalizacao = _cursor.getString(_cursorIndexOfLogradouroGeolocalizacao);
        _item.setLogradouroGeolocalizacao(_tmpLogradouroGeolocalizacao);
        final Integer _tmpQuantidadeItens;
        if (_cursor.isNull(_cursorIndexOfQuantidadeItens)) {
          _tmpQuantidadeItens = null;
        } else {
          _tmpQuantidadeItens = _cursor.getInt(_cursorIndexOfQuantidadeItens);
        }
        _item.setQuantidadeItens(_tmpQuantidadeItens);
        final String _tmpVersaoApp;
        _tmpVersaoApp = _cursor.getString(_cursorIndexOfVersaoApp);
        _item.setVersaoApp(_tmpVersaoApp);
        final Double _tmpFrete;
        if (_cursor.isNull(_cursorIndexOfFrete)) {
          _tmpFrete = null;
        } else {
          _tmpFrete = _cursor.getDouble(_cursorIndexOfFrete);
        }
        _item.setFrete(_tmpFrete);
        // Rows are added in the cursor's order, which preserves the ascending ID_INTERNO order
        // from the query.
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
    // IFNULL turns the NULL that MAX gives for an empty table into 0, so an empty table yields 1
    // and a table whose highest ID_INTERNO is 41 yields 42. An aggregate without GROUP BY always
    // returns exactly one row.
    final String _sql = "SELECT IFNULL(MAX(ID_INTERNO), 0) + 1 FROM ORCA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // The aggregate gives one row, so moveToFirst succeeds and the value is read from column 0.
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
  public Integer getUltimoId() {
    // MAX skips NULLs. An empty table, or one where every ID_ORCA is NULL, gives NULL, and the
    // method then returns null. Pending rows hold 0, so a table with only pending rows gives 0,
    // and with values 0, 120 and 135 the result is 135.
    final String _sql = "SELECT MAX(ID_ORCA) FROM ORCA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // Without this test, getInt would turn a NULL aggregate into a number and hide the
        // empty-table case.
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
  public long insert(final Orcamento orcamento) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // The value returned is the rowid of the new row, as SQLite reports it for the insert.
      long _result = __insertionAdapterOfOrcamento.insertAndReturnId(orcamento);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Orcamento... orcamentos) {
    // All budgets of one call share a transaction, so a conflict on any of them aborts and rolls
    // back the whole batch. An empty argument commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrcamento.insert(orcamentos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Orcamento orcamento) {
    // The total is the number of rows the update changed: 1 when the id exists and 0 when it does
    // not.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the budget, runs the UPDATE, and returns the number of rows it affected.
      _total +=__updateAdapterOfOrcamento.handle(orcamento);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<Orcamento> orcamentos) {
    // Starts at 0 so that an empty list returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the per-budget counts: a list of three in which two ids exist
      // returns 2. A throw on any budget rolls back the earlier updates of the same call.
      _total +=__updateAdapterOfOrcamento.handleMultiple(orcamentos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Orcamento orcamento) {
    __db.beginTransaction();
    try {
      // No count is returned, so deleting an id that has no row passes silently.
      __deletionAdapterOfOrcamento.handle(orcamento);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrcamento(final Integer idExterno) {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it goes back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrcamento.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, and "ID_ORCA = NULL" matches nothing, so no row is deleted.
      if (idExterno == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idExterno);
      }
      // The number of deleted rows is discarded, so callers cannot tell whether anything was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrcamento.release(_stmt);
    }
  }

  @Override
  public List<Orcamento> pesquisaOrcamentos(final String termo, final int aPartir) {
    // REPLACE strips every % from the term, so typed percent signs cannot widen the match: "Jo%ao"
    // is searched as "Joao". The first two copies match anywhere inside the client name or
    // CPF/CNPJ, while the third must equal ID_ORCA as a whole. A null term makes all three tests
    // NULL, so nothing matches. Results run from the highest ID_INTERNO down, and LIMIT ?, 100
    // skips aPartir rows and returns up to 100 of the rest.
    final String _sql = "SELECT * FROM ORCA WHERE (NOME_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR CGC_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR ID_ORCA = REPLACE(?, '%', '')) ORDER BY ID_INTERNO DESC LIMIT ?, 100";
    // Four arguments: the term three times, once for each placeholder it fills, plus the offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (termo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, termo);
    }
    // Each placeholder is bound separately even though all three take the same term; binding only
    // the first would leave the others NULL.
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
    // aPartir is a row offset, not a page number: 0 gives rows 1 to 100 and 200 gives rows 201 to
    // 300 of the descending order.
    _statement.bindLong(_argIndex, aPartir);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_INTERNO");
      final int _cursorIndexOfIdExterno = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodigoCliente = _cursor.getColumnIndexOrThrow("CLI_ORCA");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("CLI_FILIAL");
      final int _cursorIndexOfCadastroCliente = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfNomeCliente = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfVendedorFilial = _cursor.getColumnIndexOrThrow("VEND_FILIAL");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA_ORCA");
      final int _cursorIndexOfDataView = _cursor.getColumnIndexOrThrow("DATA_VIEW");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfValor = _cursor.getColumnIndexOrThrow("VALOR");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("TOTAL_NT");
      final int _cursorIndexOfValorFrete = _cursor.getColumnIndexOrThrow("VALOR_FRETE");
      final int _cursorIndexOfDesconto = _cursor.getColumnIndexOrThrow("DESCONTO_NT");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfObservacoes = _cursor.getColumnIndexOrThrow("OBS_GERAL");
      final int _cursorIndexOfCoordenadas = _cursor.getColumnIndexOrThrow("COORD_GPS");
      final int _cursorIndexOfLinkGeolocalizacao = _cursor.getColumnIndexOrThrow("LINK_GEO");
      final int _cursorIndexOfLogradouroGeolocalizacao = _cursor.getColumnIndexOrThrow("LOGRADOURO_GEO");
      final int _cursorIndexOfQuantidadeItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfVersaoApp = _cursor.getColumnIndexOrThrow("VERSAO_MOBILE");
      final int _cursorIndexOfFrete = _cursor.getColumnIndexOrThrow("FRETE");
      // A page past the end gives an empty list, which callers can use to stop paging.
      final List<Orcamento> _result = new ArrayList<Orcamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Orcamento _item;
        _item = new Orcamento();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        }
        _item.setIdExterno(_tmpIdExterno);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpCodigoCliente;
        if (_cursor.isNull(_cursorIndexOfCodigoCliente)) {
          _tmpCodigoCliente = null;
        } else {
          _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
        }
        _item.setCodigoCliente(_tmpCodigoCliente);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
        final String _tmpCadastroCliente;
        _tmpCadastroCliente = _cursor.getString(_cursorIndexOfCadastroCliente);
        _item.setCadastroCliente(_tmpCadastroCliente);
        final String _tmpNomeCliente;
        _tmpNomeCliente = _cursor.getString(_cursorIndexOfNomeCliente);
        _item.setNomeCliente(_tmpNomeCliente);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final Integer _tmpVendedorFilial;
        if (_cursor.isNull(_cursorIndexOfVendedorFilial)) {
          _tmpVendedorFilial = null;
        } else {
          _tmpVendedorFilial = _cursor.getInt(_cursorIndexOfVendedorFilial);
        }
        _item.setVendedorFilial(_tmpVendedorFilial);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpDataView;
        _tmpDataView = _cursor.getString(_cursorIndexOfDataView);
        _item.setDataView(_tmpDataView);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpValorFrete;
        if (_cursor.isNull(_cursorIndexOfValorFrete)) {
          _tmpValorFrete = null;
        } else {
          _tmpValorFrete = _cursor.getDouble(_cursorIndexOfValorFrete);
        }
        _item.setValorFrete(_tmpValorFrete);
        final Double _tmpDesconto;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmpDesconto = null;
        } else {
          _tmpDesconto = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _item.setDesconto(_tmpDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _item.setFlexValor(_tmpFlexValor);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpObservacoes;
        _tmpObservacoes = _cursor.getString(_cursorIndexOfObservacoes);
        _item.setObservacoes(_tmpObservacoes);
        final String _tmpCoordenadas;
        _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        _item.setCoordenadas(_tmpCoordenadas);
        final String _tmpLinkGeolocalizacao;
        _tmpLinkGeolocalizacao = _cursor.getString(_cursorIndexOfLinkGeolocalizacao);
        _item.setLinkGeolocalizacao(_tmpLinkGeolocalizacao);
        final String _tmpLogradouroGeolocalizacao;
        _tmpLogradouroGeolocalizacao = _cursor.getString(_cursorIndexOfLogradouroGeolocalizacao);
        _item.setLogradouroGeolocalizacao(_tmpLogradouroGeolocalizacao);
        final Integer _tmpQuantidadeItens;
        if (_cursor.isNull(_cursorIndexOfQuantidadeItens)) {
          _tmpQuantidadeItens = null;
        } else {
          _tmpQuantidadeItens = _cursor.getInt(_cursorIndexOfQuantidadeItens);
        }
        _item.setQuantidadeItens(_tmpQuantidadeItens);
        final String _tmpVersaoApp;
        _tmpVersaoApp = _cursor.getString(_cursorIndexOfVersaoApp);
        _item.setVersaoApp(_tmpVersaoApp);
        final Double _tmpFrete;
        if (_cursor.isNull(_cursorIndexOfFrete)) {
          _tmpFrete = null;
        } else {
          _tmpFrete = _cursor.getDouble(_cursorIndexOfFrete);
        }
        _item.setFrete(_tmpFrete);
        _result.add(_item);
      }
      // At most 100 budgets, newest internal id first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Orcamento> pesquisaOrcamentosPorData(final String termo, final String dataInicial, final String dataFinal, final int aPartir) {
    // The date is normalised before comparing. When the third character of DATA_ORCA is '/', the
    // text is read as dd/MM/yyyy and rebuilt as yyyy-MM-dd from its year, month and day
    // substrings; otherwise the first 10 characters are kept, so text such as yyyy-MM-dd HH:mm:ss
    // is cut down to its date. BETWEEN includes both ends. If a bound date cannot be parsed by
    // DATE, or the start falls after the end, no row matches. Term matching and paging work as in
    // pesquisaOrcamentos.
    final String _sql = "SELECT * FROM ORCA WHERE (NOME_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR CGC_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR ID_ORCA = REPLACE(?, '%', '')) AND (CASE WHEN substr(DATA_ORCA, 3, 1) = '/' THEN substr(DATA_ORCA, 7, 4) || '-' || substr(DATA_ORCA, 4, 2) || '-' || substr(DATA_ORCA, 1, 2) ELSE substr(DATA_ORCA, 1, 10) END) BETWEEN DATE(?) AND DATE(?) ORDER BY ID_INTERNO DESC LIMIT ?, 100";
    // Six arguments: the term three times, the two dates, and the offset.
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
    // Both dates should be yyyy-MM-dd text, since DATE() returns NULL for input it cannot parse,
    // and a NULL bound empties the result.
    _argIndex = 4;
    if (dataInicial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataInicial);
    }
    _argIndex = 5;
    if (dataFinal == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataFinal);
    }
    _argIndex = 6;
    // The offset is bound last because LIMIT comes after the date range in the SQL.
    _statement.bindLong(_argIndex, aPartir);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ID_INTERNO");
      final int _cursorIndexOfIdExterno = _cursor.getColumnIndexOrThrow("ID_ORCA");
      final int _cursorIndexOfCodigoFilial = _cursor.getColumnIndexOrThrow("COD_FILIAL");
      final int _cursorIndexOfCodigoCliente = _cursor.getColumnIndexOrThrow("CLI_ORCA");
      final int _cursorIndexOfFilial = _cursor.getColumnIndexOrThrow("CLI_FILIAL");
      final int _cursorIndexOfCadastroCliente = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfNomeCliente = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfVendedorFilial = _cursor.getColumnIndexOrThrow("VEND_FILIAL");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("DATA_ORCA");
      final int _cursorIndexOfDataView = _cursor.getColumnIndexOrThrow("DATA_VIEW");
      final int _cursorIndexOfHora = _cursor.getColumnIndexOrThrow("HORA");
      final int _cursorIndexOfValor = _cursor.getColumnIndexOrThrow("VALOR");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("TOTAL_NT");
      final int _cursorIndexOfValorFrete = _cursor.getColumnIndexOrThrow("VALOR_FRETE");
      final int _cursorIndexOfDesconto = _cursor.getColumnIndexOrThrow("DESCONTO_NT");
      final int _cursorIndexOfFlexValor = _cursor.getColumnIndexOrThrow("FLEX_VALOR");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("STATUS");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfObservacoes = _cursor.getColumnIndexOrThrow("OBS_GERAL");
      final int _cursorIndexOfCoordenadas = _cursor.getColumnIndexOrThrow("COORD_GPS");
      final int _cursorIndexOfLinkGeolocalizacao = _cursor.getColumnIndexOrThrow("LINK_GEO");
      final int _cursorIndexOfLogradouroGeolocalizacao = _cursor.getColumnIndexOrThrow("LOGRADOURO_GEO");
      final int _cursorIndexOfQuantidadeItens = _cursor.getColumnIndexOrThrow("NUM_ITENS");
      final int _cursorIndexOfVersaoApp = _cursor.getColumnIndexOrThrow("VERSAO_MOBILE");
      final int _cursorIndexOfFrete = _cursor.getColumnIndexOrThrow("FRETE");
      // An empty period or a page past the end both give an empty list.
      final List<Orcamento> _result = new ArrayList<Orcamento>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Orcamento _item;
        _item = new Orcamento();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getInt(_cursorIndexOfIdExterno);
        }
        _item.setIdExterno(_tmpIdExterno);
        final Integer _tmpCodigoFilial;
        if (_cursor.isNull(_cursorIndexOfCodigoFilial)) {
          _tmpCodigoFilial = null;
        } else {
          _tmpCodigoFilial = _cursor.getInt(_cursorIndexOfCodigoFilial);
        }
        _item.setCodigoFilial(_tmpCodigoFilial);
        final Integer _tmpCodigoCliente;
        if (_cursor.isNull(_cursorIndexOfCodigoCliente)) {
          _tmpCodigoCliente = null;
        } else {
          _tmpCodigoCliente = _cursor.getInt(_cursorIndexOfCodigoCliente);
        }
        _item.setCodigoCliente(_tmpCodigoCliente);
        final Integer _tmpFilial;
        if (_cursor.isNull(_cursorIndexOfFilial)) {
          _tmpFilial = null;
        } else {
          _tmpFilial = _cursor.getInt(_cursorIndexOfFilial);
        }
        _item.setFilial(_tmpFilial);
        final String _tmpCadastroCliente;
        _tmpCadastroCliente = _cursor.getString(_cursorIndexOfCadastroCliente);
        _item.setCadastroCliente(_tmpCadastroCliente);
        final String _tmpNomeCliente;
        _tmpNomeCliente = _cursor.getString(_cursorIndexOfNomeCliente);
        _item.setNomeCliente(_tmpNomeCliente);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final Integer _tmpVendedorFilial;
        if (_cursor.isNull(_cursorIndexOfVendedorFilial)) {
          _tmpVendedorFilial = null;
        } else {
          _tmpVendedorFilial = _cursor.getInt(_cursorIndexOfVendedorFilial);
        }
        _item.setVendedorFilial(_tmpVendedorFilial);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpDataView;
        _tmpDataView = _cursor.getString(_cursorIndexOfDataView);
        _item.setDataView(_tmpDataView);
        final String _tmpHora;
        _tmpHora = _cursor.getString(_cursorIndexOfHora);
        _item.setHora(_tmpHora);
        final Double _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getDouble(_cursorIndexOfValor);
        }
        _item.setValor(_tmpValor);
        final Double _tmpTotal;
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _tmpTotal = null;
        } else {
          _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
        }
        _item.setTotal(_tmpTotal);
        final Double _tmpValorFrete;
        if (_cursor.isNull(_cursorIndexOfValorFrete)) {
          _tmpValorFrete = null;
        } else {
          _tmpValorFrete = _cursor.getDouble(_cursorIndexOfValorFrete);
        }
        _item.setValorFrete(_tmpValorFrete);
        final Double _tmpDesconto;
        if (_cursor.isNull(_cursorIndexOfDesconto)) {
          _tmpDesconto = null;
        } else {
          _tmpDesconto = _cursor.getDouble(_cursorIndexOfDesconto);
        }
        _item.setDesconto(_tmpDesconto);
        final Double _tmpFlexValor;
        if (_cursor.isNull(_cursorIndexOfFlexValor)) {
          _tmpFlexValor = null;
        } else {
          _tmpFlexValor = _cursor.getDouble(_cursorIndexOfFlexValor);
        }
        _item.setFlexValor(_tmpFlexValor);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final String _tmpObservacoes;
        _tmpObservacoes = _cursor.getString(_cursorIndexOfObservacoes);
        _item.setObservacoes(_tmpObservacoes);
        final String _tmpCoordenadas;
        _tmpCoordenadas = _cursor.getString(_cursorIndexOfCoordenadas);
        _item.setCoordenadas(_tmpCoordenadas);
        final String _tmpLinkGeolocalizacao;
        _tmpLinkGeolocalizacao = _cursor.getString(_cursorIndexOfLinkGeolocalizacao);
        _item.setLinkGeolocalizacao(_tmpLinkGeolocalizacao);
        final String _tmpLogradouroGeolocalizacao;
        _tmpLogradouroGeolocalizacao = _cursor.getString(_cursorIndexOfLogradouroGeolocalizacao);
        _item.setLogradouroGeolocalizacao(_tmpLogradouroGeolocalizacao);
        final Integer _tmpQuantidadeItens;
        if (_cursor.isNull(_cursorIndexOfQuantidadeItens)) {
          _tmpQuantidadeItens = null;
        } else {
          _tmpQuantidadeItens = _cursor.getInt(_cursorIndexOfQuantidadeItens);
        }
        _item.setQuantidadeItens(_tmpQuantidadeItens);
        final String _tmpVersaoApp;
        _tmpVersaoApp = _cursor.getString(_cursorIndexOfVersaoApp);
        _item.setVersaoApp(_tmpVersaoApp);
        final Double _tmpFrete;
        if (_cursor.isNull(_cursorIndexOfFrete)) {
          _tmpFrete = null;
        } else {
          _tmpFrete = _cursor.getDouble(_cursorIndexOfFrete);
        }
        _item.setFrete(_tmpFrete);
        _result.add(_item);
      }
      // The page keeps the descending ID_INTERNO order and holds at most 100 entries.
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // As in deleteOrcamento, the statement is released after the transaction ends, whether or not
    // the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The entire table is emptied in one statement inside the transaction, so a failure leaves
      // every row in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
