/*
 * Stores and reads Cliente rows in the SQLite table CLIENTES through the Room database handed to
 * the constructor. Writes go through three statement adapters built once in the constructor
 * (insert-or-replace, plus delete and update that both match on CGC_CLI) and one shared DELETE
 * statement, each call wrapped in begin, mark-successful and end, so an exception rolls the whole
 * call back. Reads acquire a pooled RoomSQLiteQuery, bind parameters by position, look up column
 * indexes by name and copy each row into a new Cliente, turning SQL NULL into Java null. Every
 * read closes its cursor and releases its query in a finally block.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.Cliente;

import java.util.ArrayList;
import java.util.List;

/**
 * Needed because the three adapter fields below are declared with raw types while the constructor
 * assigns them Cliente-typed anonymous subclasses, so calls such as insertAndReturnId(cliente)
 * would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class ClienteDAO_Impl implements ClienteDAO {
  /**
   * Single database shared by every adapter and query in this class; the transactions begun on it
   * by the write methods cover only the statements issued inside that one call.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the 31-value binding; insert and both insertAll overloads
   * share it, so a change to its column list changes all three methods at once.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCliente;

  /**
   * Deletes by CGC_CLI alone and is used only by delete; the other fields of the passed Cliente
   * play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCliente;

  /**
   * Rewrites every column of the row whose CGC_CLI equals the object's CGC; update and updateAll
   * both go through it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCliente;

  /**
   * Reusable DELETE FROM CLIENTES statement; deleteAll acquires it and must hand it back
   * afterwards so the next call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only defines the SQL text and binding code of each adapter; nothing is read from or written to
   * CLIENTES until one of the methods below runs.
   */
  public ClienteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL through createQuery and the per-object values
    // through bind; the adapter prepares the statement when first used and reuses it on later
    // calls.
    this.__insertionAdapterOfCliente = new EntityInsertionAdapter<Cliente>(__db) {
      @Override
      public String createQuery() {
        // The 31 column names and 31 placeholders must stay in the same order as the bind indexes
        // below: index 1 is COD_CLI and index 31 is MEI_CLI. OR REPLACE means that when a new row
        // clashes with an existing one on a unique or primary-key constraint, SQLite removes the
        // old row and inserts the new one, so inserting a known client overwrites every column,
        // and a field left null on the object becomes NULL in the table.
        return "INSERT OR REPLACE INTO `CLIENTES`(`COD_CLI`,`EXTERNO`,`EMPRESA`,`NOME_CLI`,`NOME_FANTASIA`,`CGC_CLI`,`EMAIL`,`TELEFONE`,`TELEFONE2`,`CELULAR`,`CONTATO`,`ENDERECO`,`BAIRRO`,`CIDADE`,`UF`,`CEP`,`SALDO`,`LIMITE_CRED`,`DATA_CADASTRO`,`DATA_ULT_COMP`,`SITUACAO`,`CODVEND`,`COMENTARIO`,`IBGE`,`DATA_NASC`,`ATACADISTA`,`NRO_ENDERECO`,`COMPLEMENTO_ENDERECO`,`IE_CLI`,`COD_PGTO`,`MEI_CLI`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cliente value) {
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer code is widened to long for bindLong; SQLite keeps it as an integer value,
          // so getInt reads any int back unchanged.
          stmt.bindLong(1, value.getCodigo());
        }
        if (value.getExterno() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getExterno());
        }
        if (value.getEmpresa() == null) {
          stmt.bindNull(3);
        } else {
          // Empresa follows the same rule as the code: a missing company number is written as
          // NULL, never as 0.
          stmt.bindLong(3, value.getEmpresa());
        }
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          // Strings are guarded too because bindString rejects null, so an unset name goes in as
          // NULL rather than as empty text.
          stmt.bindString(4, value.getNome());
        }
        if (value.getNomeFantasia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeFantasia());
        }
        if (value.getCadastroGeralContribuinte() == null) {
          stmt.bindNull(6);
        } else {
          // CGC_CLI sits at index 6 here; update and delete use this same value as their match
          // key, so the text written now decides which row those later calls find.
          stmt.bindString(6, value.getCadastroGeralContribuinte());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(8);
        } else {
          // Phone strings are stored as given, punctuation included; getClienteTelefone strips the
          // punctuation only at query time.
          stmt.bindString(8, value.getTelefone());
        }
        if (value.getTelefone2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelefone2());
        }
        if (value.getCelular() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCelular());
        }
        if (value.getContato() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContato());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndereco());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(15);
        } else {
          // UF and the other address parts are bound as plain text with no length or format check
          // in this class.
          stmt.bindString(15, value.getUf());
        }
        if (value.getCep() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCep());
        }
        if (value.getSaldo() == null) {
          stmt.bindNull(17);
        } else {
          // Saldo goes in as a REAL through bindDouble; limiteCredito at index 18 follows the same
          // rule, and both come back through getDouble.
          stmt.bindDouble(17, value.getSaldo());
        }
        if (value.getLimiteCredito() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLimiteCredito());
        }
        if (value.getDataCadastro() == null) {
          stmt.bindNull(19);
        } else {
          // Dates are bound as text exactly as held by the object; nothing here parses or
          // reformats them, so any ordering or comparison of them in SQL depends on the string
          // format the caller uses.
          stmt.bindString(19, value.getDataCadastro());
        }
        if (value.getDataUltimaCompra() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDataUltimaCompra());
        }
        if (value.getSituacao() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSituacao());
        }
        if (value.getCodigoVendedor() == null) {
          stmt.bindNull(22);
        } else {
          // CODVEND is the column the vendor-filtered pesquisaClientes compares against, so a
          // client saved with a null vendor code never appears in that search, because CODVEND =
          // value is unknown for NULL.
          stmt.bindLong(22, value.getCodigoVendedor());
        }
        if (value.getComentario() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getComentario());
        }
        if (value.getIbge() == null) {
          stmt.bindNull(24);
        } else {
          // IBGE is stored as text, so leading zeros in the value survive the round trip.
          stmt.bindString(24, value.getIbge());
        }
        if (value.getDataNascimento() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDataNascimento());
        }
        if (value.getAtacadista() == null) {
          stmt.bindNull(26);
        } else {
          // Atacadista is an Integer column; null stays NULL rather than turning into 0.
          stmt.bindLong(26, value.getAtacadista());
        }
        if (value.getNumeroEndereco() == null) {
          stmt.bindNull(27);
        } else {
          // The address number is bound as text, not as an integer, and is read back with
          // getString.
          stmt.bindString(27, value.getNumeroEndereco());
        }
        if (value.getComplementoEndereco() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getComplementoEndereco());
        }
        if (value.getInscricaoEstadual() == null) {
          stmt.bindNull(29);
        } else {
          // The state registration is text like the CGC, but no query in this class searches on
          // it.
          stmt.bindString(29, value.getInscricaoEstadual());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(30);
        } else {
          // COD_PGTO uses the same column name as FormaPagamento's codigo API field; nothing here
          // checks that the value belongs to an existing payment method.
          stmt.bindLong(30, value.getCodigoPagamento());
        }
        if (value.getMei() == null) {
          stmt.bindNull(31);
        } else {
          // Index 31 is the last placeholder; adding a column means extending the column list, the
          // placeholder count and this chain together, or values land in the wrong columns.
          stmt.bindLong(31, value.getMei());
        }
      }
    };
    // Built like the insertion adapter, but its bind only supplies the key used in the WHERE
    // clause.
    this.__deletionAdapterOfCliente = new EntityDeletionOrUpdateAdapter<Cliente>(__db) {
      @Override
      public String createQuery() {
        // Only the CGC decides what is deleted; if the passed Cliente has a null CGC, the bound
        // NULL makes CGC_CLI = NULL unknown for every row and nothing is removed.
        return "DELETE FROM `CLIENTES` WHERE `CGC_CLI` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cliente value) {
        // Index 1 is the only placeholder, matching the single ? in the DELETE text.
        if (value.getCadastroGeralContribuinte() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCadastroGeralContribuinte());
        }
      }
    };
    // Second adapter of the same kind, used for updates; its statement has one more placeholder
    // than the insert because the key also appears in the WHERE clause.
    this.__updateAdapterOfCliente = new EntityDeletionOrUpdateAdapter<Cliente>(__db) {
      @Override
      public String createQuery() {
        // CGC_CLI appears both in SET and in WHERE, and both take the same value from the object,
        // so an update never moves a row to another CGC; a stored client whose CGC differs from
        // the object's is simply not touched. OR ABORT makes a constraint violation stop this
        // statement, undo its changes and throw, which also skips setTransactionSuccessful in the
        // calling method.
        return "UPDATE OR ABORT `CLIENTES` SET `COD_CLI` = ?,`EXTERNO` = ?,`EMPRESA` = ?,`NOME_CLI` = ?,`NOME_FANTASIA` = ?,`CGC_CLI` = ?,`EMAIL` = ?,`TELEFONE` = ?,`TELEFONE2` = ?,`CELULAR` = ?,`CONTATO` = ?,`ENDERECO` = ?,`BAIRRO` = ?,`CIDADE` = ?,`UF` = ?,`CEP` = ?,`SALDO` = ?,`LIMITE_CRED` = ?,`DATA_CADASTRO` = ?,`DATA_ULT_COMP` = ?,`SITUACAO` = ?,`CODVEND` = ?,`COMENTARIO` = ?,`IBGE` = ?,`DATA_NASC` = ?,`ATACADISTA` = ?,`NRO_ENDERECO` = ?,`COMPLEMENTO_ENDERECO` = ?,`IE_CLI` = ?,`COD_PGTO` = ?,`MEI_CLI` = ? WHERE `CGC_CLI` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cliente value) {
        // Indexes 1 to 31 repeat the insert adapter's mapping one for one, so the two bind chains
        // and both column lists must change together.
        if (value.getCodigo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodigo());
        }
        if (value.getExterno() == null) {
          stmt.bindNull(2);
        } else {
          // EXTERNO is rewritten on every update, so the value the object carries replaces
          // whatever is stored, and that decides whether the row is picked up by the EXTERNO
          // filter of the pending-sync queries.
          stmt.bindLong(2, value.getExterno());
        }
        if (value.getEmpresa() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEmpresa());
        }
        if (value.getNome() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNome());
        }
        if (value.getNomeFantasia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeFantasia());
        }
        if (value.getCadastroGeralContribuinte() == null) {
          stmt.bindNull(6);
        } else {
          // CGC bound into SET; index 32 below binds the same getter again for the WHERE clause.
          stmt.bindString(6, value.getCadastroGeralContribuinte());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelefone());
        }
        if (value.getTelefone2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelefone2());
        }
        if (value.getCelular() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCelular());
        }
        if (value.getContato() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContato());
        }
        if (value.getEndereco() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndereco());
        }
        if (value.getBairro() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBairro());
        }
        if (value.getCidade() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCidade());
        }
        if (value.getUf() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUf());
        }
        if (value.getCep() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCep());
        }
        if (value.getSaldo() == null) {
          stmt.bindNull(17);
        } else {
          // Same null rule as insert: a missing saldo writes NULL and erases a stored balance
          // rather than keeping it, because every column is listed in SET.
          stmt.bindDouble(17, value.getSaldo());
        }
        if (value.getLimiteCredito() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLimiteCredito());
        }
        if (value.getDataCadastro() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDataCadastro());
        }
        if (value.getDataUltimaCompra() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDataUltimaCompra());
        }
        if (value.getSituacao() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSituacao());
        }
        if (value.getCodigoVendedor() == null) {
          stmt.bindNull(22);
        } else {
          // A null vendor code here also clears CODVEND on the stored row, removing it from the
          // vendor-filtered search.
          stmt.bindLong(22, value.getCodigoVendedor());
        }
        if (value.getComentario() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getComentario());
        }
        if (value.getIbge() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIbge());
        }
        if (value.getDataNascimento() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDataNascimento());
        }
        if (value.getAtacadista() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getAtacadista());
        }
        if (value.getNumeroEndereco() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getNumeroEndereco());
        }
        if (value.getComplementoEndereco() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getComplementoEndereco());
        }
        if (value.getInscricaoEstadual() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getInscricaoEstadual());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(30);
        } else {
          // COD_PGTO is overwritten like every other column; there is no partial update path in
          // this class.
          stmt.bindLong(30, value.getCodigoPagamento());
        }
        if (value.getMei() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getMei());
        }
        // Index 32 feeds the WHERE key; with a null CGC no row compares equal, handle reports 0
        // rows and the table is left unchanged.
        if (value.getCadastroGeralContribuinte() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCadastroGeralContribuinte());
        }
      }
    };
    // Holds a statement with no parameters, so it can be reused across calls without rebinding
    // anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every client row is removed, whatever its EXTERNO or CODVEND.
        final String _query = "DELETE FROM CLIENTES";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Cliente cliente) {
    // Room refuses to begin a transaction on the main thread unless the database was built to
    // allow it, so callers run this off the UI thread.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written, which after a REPLACE is the new row's
      // rowid and is not necessarily equal to COD_CLI.
      long _result = __insertionAdapterOfCliente.insertAndReturnId(cliente);
      // Marked successful only after the insert returns; if it throws, the finally block ends the
      // transaction unmarked and SQLite rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is never left open even when an exception escapes
      // from the insert.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Cliente cliente) {
    // Starts at zero and receives one handle result, so the return is the number of rows matched
    // by the object's CGC, and 0 when none has it.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object into the update statement and runs it once, returning the
      // affected-row count.
      _total +=__updateAdapterOfCliente.handle(cliente);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally, so endTransaction commits before the
      // caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<Cliente> clienteList) {
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so an exception part-way leaves none of
      // it stored; the returned rowids follow the list order, and an empty list gives an empty
      // array.
      long[] _result = __insertionAdapterOfCliente.insertAndReturnIdsArray(clienteList);
      // The transaction is marked only after every element has been inserted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Cliente... clienteList) {
    __db.beginTransaction();
    try {
      // Same single-transaction, all-or-nothing behaviour as the List overload, but the rowids are
      // discarded.
      __insertionAdapterOfCliente.insert(clienteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<Cliente> clienteList) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the changed rows: for three
      // clients of which one has a CGC not in the table, the result is 2.
      _total +=__updateAdapterOfCliente.handleMultiple(clienteList);
      // A failure on any element throws before this line, and the finally block then rolls back
      // the updates already made to earlier elements.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Cliente cliente) {
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so deleting a client that is not stored completes
      // without any signal to the caller.
      __deletionAdapterOfCliente.handle(cliente);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cliente get(final String cgc) {
    // Exact match on CGC_CLI; LIMIT 1 keeps at most one row even if several rows share the CGC.
    final String _sql = "SELECT * FROM CLIENTES WHERE CGC_CLI = ? LIMIT 1";
    // acquire takes a query object from Room's shared pool, sized for one argument; the finally
    // block releases it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cgc is bound as NULL, and CGC_CLI = NULL is never true in SQL, so the method then
    // returns null rather than failing.
    if (cgc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cgc);
    }
    // Room also rejects this query on the main thread unless main-thread queries were allowed when
    // the database was built.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before any row is read; SELECT * then works
      // whatever order the table declares, and a renamed or missing column throws
      // IllegalArgumentException here instead of mapping wrong data.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      // The CGC index is resolved like the rest; the value read back is the same text the lookup
      // matched on.
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      // CODVEND is read by name like the other columns, so its position in the table does not
      // matter.
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      final Cliente _result;
      // moveToFirst is false on an empty result, which is the only path that makes this method
      // return null.
      if(_cursor.moveToFirst()) {
        _result = new Cliente();
        final Integer _tmpCodigo;
        // isNull is checked first because getInt returns 0 for a NULL column, which would be
        // indistinguishable from a real code of 0.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        // Each value is copied into the new object through its setter right after it is read, in
        // the same order as the column lookups above.
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _result.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _result.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        // Text columns need no isNull check: getString returns null for a NULL value, so the
        // setter receives null directly.
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _result.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _result.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _result.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        // getDouble would give 0.0 for NULL, so an unknown balance is kept as null rather than
        // read back as zero.
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _result.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _result.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _result.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _result.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          // A stored vendor code round-trips as an Integer; NULL stays null, as with every numeric
          // column here.
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _result.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _result.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _result.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _result.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        // MEI_CLI is the last column mapped, matching its last place in the insert and update
        // column lists.
        _result.setMei(_tmpMei);
      } else {
        // Assigned only when no row matched, so the caller must check for null before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query undoes the work in reverse order of
      // acquisition; after release the query object may be handed to another caller, so it is not
      // touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cliente> pesquisaClientes(final String termo, final Integer codVendedor, final Integer aPartir) {
    // Each REPLACE removes % from the term, so a % typed by the user does not act as a wildcard;
    // the term must then appear anywhere in NOME_CLI, NOME_FANTASIA or CGC_CLI, or equal COD_CLI
    // after the same stripping, and only rows of the given CODVEND qualify. For termo "10%" the
    // patterns become '%10%' and the code test compares with '10'. LIKE ignores ASCII letter case
    // by SQLite default. LIMIT ?, 100 reads as offset, count: aPartir 0 gives the first 100
    // clients by NOME_CLI, aPartir 100 the next 100.
    final String _sql = "SELECT * FROM CLIENTES WHERE CODVEND = ? AND (NOME_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR NOME_FANTASIA LIKE '%' || REPLACE(?, '%', '') || '%' OR CGC_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR COD_CLI = REPLACE(?, '%', '')) ORDER BY NOME_CLI LIMIT ?, 100";
    // Six positional slots: vendor code, four copies of the term (one per ? in the WHERE clause)
    // and the page offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // A null vendor code binds NULL, and CODVEND = NULL matches no row, so the search then returns
    // an empty list.
    if (codVendedor == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The vendor code fills slot 1, the first ? in the text, before the term copies.
      _statement.bindLong(_argIndex, codVendedor);
    }
    _argIndex = 2;
    // The term is bound separately at indexes 2 to 5 because each ? takes its own value. A null
    // term makes REPLACE return NULL, every LIKE and the = test become unknown, and no row
    // qualifies.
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
    // The offset fills the sixth slot; it counts rows skipped in NOME_CLI order, not pages, so the
    // second page starts at 100, not at 1.
    if (aPartir == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aPartir);
    }
    // The query runs outside any transaction, unlike the write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookups are repeated per call because each method gets its own cursor.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      // The CGC column is both a search target of the LIKE above and a field copied into every
      // returned item.
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      // Presized to the cursor's row count, which the LIMIT caps at 100.
      final List<Cliente> _result = new ArrayList<Cliente>(_cursor.getCount());
      // moveToNext starts from before the first row, so each row is read exactly once and an empty
      // result returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final Cliente _item;
        _item = new Cliente();
        final Integer _tmpCodigo;
        // Same NULL handling as the single-row lookups: a NULL code yields a null Integer, not 0.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _item.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _item.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _item.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        // Text values such as the CGC are copied through getString, which already returns null for
        // NULL.
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _item.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _item.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _item.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _item.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _item.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _item.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _item.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _item.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _item.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _item.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _item.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        // The vendor code read back here equals codVendedor for every item, because the WHERE
        // clause only admits that vendor's rows.
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _item.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _item.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _item.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _item.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _item.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _item.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _item.setMei(_tmpMei);
        // Items are appended in cursor order, so the list keeps the NOME_CLI ordering of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even when a column lookup throws, so a schema mismatch does not leave the
      // cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cliente> pesquisaClientes(final String termo, final Integer aPartir) {
    // Same term matching and paging as the overload above, but without the CODVEND condition, so
    // it searches every client in the table. For termo "ab" and aPartir 0 it returns up to the
    // first 100 clients by NOME_CLI whose name, trade name or CGC contains "ab" in any ASCII
    // letter case.
    final String _sql = "SELECT * FROM CLIENTES WHERE (NOME_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR NOME_FANTASIA LIKE '%' || REPLACE(?, '%', '') || '%' OR CGC_CLI LIKE '%' || REPLACE(?, '%', '') || '%' OR COD_CLI = REPLACE(?, '%', '')) ORDER BY NOME_CLI LIMIT ?, 100";
    // Five slots: four copies of the term, then the offset, one fewer than in the vendor-filtered
    // search.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // As in the other overload, a null term gives no matches and an empty list.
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
    // Binding the offset last keeps it aligned with the LIMIT placeholder, the fifth ? in the
    // text.
    if (aPartir == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, aPartir);
    }
    // The cursor holds at most 100 rows because of the LIMIT, whatever the table size.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name in the same way as in every other read method of this class.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      final List<Cliente> _result = new ArrayList<Cliente>(_cursor.getCount());
      // Each pass builds a fresh Cliente, so items in the list never share state with each other.
      while(_cursor.moveToNext()) {
        final Cliente _item;
        _item = new Cliente();
        final Integer _tmpCodigo;
        // The code column can be NULL in the table, and isNull keeps that distinct from a code of
        // 0.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _item.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _item.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _item.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        // The CGC read back is the stored text, in whatever form it was saved.
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _item.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _item.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _item.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _item.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _item.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _item.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _item.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _item.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _item.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _item.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _item.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _item.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _item.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _item.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _item.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _item.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _item.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _item.setMei(_tmpMei);
        _result.add(_item);
      }
      // An empty list is returned when nothing matches; callers never receive null from this
      // search.
      return _result;
    } finally {
      // The cursor is closed here on every path, including a return from inside the loop body.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getUltimoId() {
    // MAX is an aggregate, so the cursor has one row; its value is NULL when the table is empty
    // and the method then returns null, while for stored codes 3, 7 and 12 it returns 12.
    final String _sql = "SELECT MAX(COD_CLI) FROM CLIENTES";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column; the isNull check keeps an empty table from being reported
        // as 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // A stored highest code is returned as is, without adding one; getProximoId is the
          // method that adds one.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      // Null here means the table had no code to take a maximum of.
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool even though it bound no arguments.
      _statement.release();
    }
  }

  @Override
  public Cliente getCod_cli(final Integer cod_cli) {
    // Looks up by COD_CLI; there is no ORDER BY, so if several rows share a code the query does
    // not fix which one is returned.
    final String _sql = "SELECT * FROM CLIENTES WHERE COD_CLI = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, matches nothing and the method returns null.
    if (cod_cli == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer code is widened to long for the single placeholder.
      _statement.bindLong(_argIndex, cod_cli);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column mapping below is the same field-by-field copy used by get(cgc), only the WHERE
      // clause differs.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      // Stays unassigned until the branch below; the Cliente is built only when a row is found.
      final Cliente _result;
      // With LIMIT 1 there is at most one row, so a single moveToFirst is enough.
      if(_cursor.moveToFirst()) {
        _result = new Cliente();
        final Integer _tmpCodigo;
        // A NULL code on the found row is kept as null, even though the row was matched by that
        // column.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _result.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _result.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _result.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _result.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _result.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _result.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _result.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _result.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _result.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _result.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _result.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _result.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _result.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _result.setMei(_tmpMei);
      } else {
        _result = null;
      }
      // Null means no client has this code.
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, in the same order as every other read method here.
      _statement.release();
    }
  }

  @Override
  public Cliente getNome_cli(final String nome_cli) {
    // Equality, not LIKE: only a stored name equal to nome_cli under the column's collation is
    // found, so part of a name returns null; there is no ORDER BY, so with duplicate names the row
    // returned is not fixed by the query.
    final String _sql = "SELECT * FROM CLIENTES WHERE NOME_CLI = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL and yields no row.
    if (nome_cli == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nome_cli);
    }
    // Runs the exact-name lookup; the cursor holds zero or one row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved before moveToFirst, so a schema mismatch throws even when no client
      // has this name.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      final Cliente _result;
      // moveToFirst positions on the single row the LIMIT allows; reading the columns without it
      // would throw, since the cursor starts before the first row.
      if(_cursor.moveToFirst()) {
        _result = new Cliente();
        final Integer _tmpCodigo;
        // Numeric columns are read through the same isNull-then-getInt pattern as in the other
        // lookups.
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _result.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _result.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        // The name read back equals nome_cli whenever a row is found, because it was the match
        // condition.
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _result.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _result.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _result.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _result.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _result.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _result.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _result.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _result.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _result.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _result.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _result.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _result.setMei(_tmpMei);
      } else {
        _result = null;
      }
      // Null is returned when no stored name is equal to the argument.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released once the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Cliente getClienteTelefone(final String telefone) {
    // Each stored phone (TELEFONE, TELEFONE2, CELULAR) has '(', ')', '-', space and '.' removed
    // before comparing, so stored "(12) 3456-7890" becomes "1234567890". The parameter is not
    // stripped, so it must already be in that bare form; other characters such as '+' stay on both
    // sides. Among several matches, ORDER BY NOME_CLI LIMIT 1 returns the one whose name sorts
    // first.
    final String _sql = "SELECT * FROM CLIENTES WHERE REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(TELEFONE, '(', ''), ')', ''), '-', ''), ' ', ''), '.', '') = ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(TELEFONE2, '(', ''), ')', ''), '-', ''), ' ', ''), '.', '') = ? OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(CELULAR, '(', ''), ')', ''), '-', ''), ' ', ''), '.', '') = ? ORDER BY NOME_CLI LIMIT 1";
    // Three slots, one per phone column, all taking the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null telefone makes every comparison unknown, so the method then returns null.
    if (telefone == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Slot 1 is compared with the stripped TELEFONE column.
      _statement.bindString(_argIndex, telefone);
    }
    _argIndex = 2;
    if (telefone == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Slot 2 is compared with the stripped TELEFONE2 column.
      _statement.bindString(_argIndex, telefone);
    }
    _argIndex = 3;
    if (telefone == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Slot 3 is compared with the stripped CELULAR column.
      _statement.bindString(_argIndex, telefone);
    }
    // The stripping happens in SQL for every row scanned, so stored values themselves keep their
    // punctuation.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The mapping below copies the full client, not only the phone that matched.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      // The phone values copied into the result are the stored strings with punctuation intact,
      // not the stripped forms used for matching.
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      final Cliente _result;
      if(_cursor.moveToFirst()) {
        // Built only when at least one phone matched; the other rows are cut off by LIMIT 1.
        _result = new Cliente();
        final Integer _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _result.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _result.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _result.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTelefone;
        // TELEFONE is returned as stored, so callers compare it with their own formatting rules if
        // they need to.
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _result.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _result.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _result.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _result.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _result.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _result.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _result.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _result.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _result.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _result.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _result.setMei(_tmpMei);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after closing the cursor, as in the other lookups.
      _statement.release();
    }
  }

  @Override
  public Cliente buscaPorCgc(final String cgcDigitado) {
    // Same SQL and mapping as get: an exact CGC_CLI comparison, so a CGC typed with punctuation
    // that differs from the stored text is not found and null is returned.
    final String _sql = "SELECT * FROM CLIENTES WHERE CGC_CLI = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null input binds NULL and finds nothing.
    if (cgcDigitado == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cgcDigitado);
    }
    // The cursor holds at most one row because of the LIMIT.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name before any row is read, so column order in the table does not
      // matter.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      final Cliente _result;
      if(_cursor.moveToFirst()) {
        // A new Cliente is created only inside this branch, so a miss allocates nothing.
        _result = new Cliente();
        final Integer _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _result.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _result.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _result.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _result.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        // The CGC read back is the stored text that matched cgcDigitado exactly.
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _result.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _result.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _result.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _result.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _result.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _result.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _result.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _result.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _result.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _result.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _result.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _result.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _result.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _result.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _result.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _result.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _result.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _result.setMei(_tmpMei);
      } else {
        _result = null;
      }
      // Null means no row has exactly this CGC.
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released on every path, including a thrown exception.
      _statement.release();
    }
  }

  @Override
  public Integer getQuantidadeClientesPendentes() {
    // Counts rows whose EXTERNO is 0 or 2; a NULL EXTERNO fails both tests and is not counted.
    // COUNT returns 0, not NULL, when nothing matches, so callers get 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM CLIENTES WHERE EXTERNO = 0 OR EXTERNO = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The count is a single aggregate row read from column 0.
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The count read here covers the same rows that getClientesSincroniaPendente lists.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      // The value is the count of matching rows at the moment the query ran.
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, like every other read here.
      _statement.release();
    }
  }

  @Override
  public List<Cliente> getClientesSincroniaPendente() {
    // Uses the same EXTERNO filter as getQuantidadeClientesPendentes, so at the same moment its
    // size equals that count; rows come back ordered by NOME_CLI.
    final String _sql = "SELECT * FROM CLIENTES WHERE EXTERNO = 0 OR EXTERNO = 2 ORDER BY NOME_CLI";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No parameters are bound, so the query text alone decides the result.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once by name and reused for every row of the loop below.
      final int _cursorIndexOfCodigo = _cursor.getColumnIndexOrThrow("COD_CLI");
      final int _cursorIndexOfExterno = _cursor.getColumnIndexOrThrow("EXTERNO");
      final int _cursorIndexOfEmpresa = _cursor.getColumnIndexOrThrow("EMPRESA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME_CLI");
      final int _cursorIndexOfNomeFantasia = _cursor.getColumnIndexOrThrow("NOME_FANTASIA");
      final int _cursorIndexOfCadastroGeralContribuinte = _cursor.getColumnIndexOrThrow("CGC_CLI");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE");
      final int _cursorIndexOfTelefone2 = _cursor.getColumnIndexOrThrow("TELEFONE2");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR");
      final int _cursorIndexOfContato = _cursor.getColumnIndexOrThrow("CONTATO");
      final int _cursorIndexOfEndereco = _cursor.getColumnIndexOrThrow("ENDERECO");
      final int _cursorIndexOfBairro = _cursor.getColumnIndexOrThrow("BAIRRO");
      final int _cursorIndexOfCidade = _cursor.getColumnIndexOrThrow("CIDADE");
      final int _cursorIndexOfUf = _cursor.getColumnIndexOrThrow("UF");
      final int _cursorIndexOfCep = _cursor.getColumnIndexOrThrow("CEP");
      final int _cursorIndexOfSaldo = _cursor.getColumnIndexOrThrow("SALDO");
      final int _cursorIndexOfLimiteCredito = _cursor.getColumnIndexOrThrow("LIMITE_CRED");
      final int _cursorIndexOfDataCadastro = _cursor.getColumnIndexOrThrow("DATA_CADASTRO");
      final int _cursorIndexOfDataUltimaCompra = _cursor.getColumnIndexOrThrow("DATA_ULT_COMP");
      final int _cursorIndexOfSituacao = _cursor.getColumnIndexOrThrow("SITUACAO");
      final int _cursorIndexOfCodigoVendedor = _cursor.getColumnIndexOrThrow("CODVEND");
      final int _cursorIndexOfComentario = _cursor.getColumnIndexOrThrow("COMENTARIO");
      final int _cursorIndexOfIbge = _cursor.getColumnIndexOrThrow("IBGE");
      final int _cursorIndexOfDataNascimento = _cursor.getColumnIndexOrThrow("DATA_NASC");
      final int _cursorIndexOfAtacadista = _cursor.getColumnIndexOrThrow("ATACADISTA");
      final int _cursorIndexOfNumeroEndereco = _cursor.getColumnIndexOrThrow("NRO_ENDERECO");
      final int _cursorIndexOfComplementoEndereco = _cursor.getColumnIndexOrThrow("COMPLEMENTO_ENDERECO");
      final int _cursorIndexOfInscricaoEstadual = _cursor.getColumnIndexOrThrow("IE_CLI");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfMei = _cursor.getColumnIndexOrThrow("MEI_CLI");
      // Sized from the cursor count; the list is empty, not null, when no row matches.
      final List<Cliente> _result = new ArrayList<Cliente>(_cursor.getCount());
      // Visits every matching row with no LIMIT, so the list can hold the whole filtered table.
      while(_cursor.moveToNext()) {
        final Cliente _item;
        _item = new Cliente();
        final Integer _tmpCodigo;
        if (_cursor.isNull(_cursorIndexOfCodigo)) {
          _tmpCodigo = null;
        } else {
          _tmpCodigo = _cursor.getInt(_cursorIndexOfCodigo);
        }
        _item.setCodigo(_tmpCodigo);
        final Integer _tmpExterno;
        if (_cursor.isNull(_cursorIndexOfExterno)) {
          _tmpExterno = null;
        } else {
          // Every item here gets externo 0 or 2, because the WHERE clause admits no other value.
          _tmpExterno = _cursor.getInt(_cursorIndexOfExterno);
        }
        _item.setExterno(_tmpExterno);
        final Integer _tmpEmpresa;
        if (_cursor.isNull(_cursorIndexOfEmpresa)) {
          _tmpEmpresa = null;
        } else {
          _tmpEmpresa = _cursor.getInt(_cursorIndexOfEmpresa);
        }
        _item.setEmpresa(_tmpEmpresa);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _item.setNome(_tmpNome);
        final String _tmpNomeFantasia;
        _tmpNomeFantasia = _cursor.getString(_cursorIndexOfNomeFantasia);
        _item.setNomeFantasia(_tmpNomeFantasia);
        final String _tmpCadastroGeralContribuinte;
        _tmpCadastroGeralContribuinte = _cursor.getString(_cursorIndexOfCadastroGeralContribuinte);
        _item.setCadastroGeralContribuinte(_tmpCadastroGeralContribuinte);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _item.setTelefone(_tmpTelefone);
        final String _tmpTelefone2;
        _tmpTelefone2 = _cursor.getString(_cursorIndexOfTelefone2);
        _item.setTelefone2(_tmpTelefone2);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _item.setCelular(_tmpCelular);
        final String _tmpContato;
        _tmpContato = _cursor.getString(_cursorIndexOfContato);
        _item.setContato(_tmpContato);
        final String _tmpEndereco;
        _tmpEndereco = _cursor.getString(_cursorIndexOfEndereco);
        _item.setEndereco(_tmpEndereco);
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
        final Double _tmpSaldo;
        if (_cursor.isNull(_cursorIndexOfSaldo)) {
          _tmpSaldo = null;
        } else {
          _tmpSaldo = _cursor.getDouble(_cursorIndexOfSaldo);
        }
        _item.setSaldo(_tmpSaldo);
        final Double _tmpLimiteCredito;
        if (_cursor.isNull(_cursorIndexOfLimiteCredito)) {
          _tmpLimiteCredito = null;
        } else {
          _tmpLimiteCredito = _cursor.getDouble(_cursorIndexOfLimiteCredito);
        }
        _item.setLimiteCredito(_tmpLimiteCredito);
        final String _tmpDataCadastro;
        _tmpDataCadastro = _cursor.getString(_cursorIndexOfDataCadastro);
        _item.setDataCadastro(_tmpDataCadastro);
        final String _tmpDataUltimaCompra;
        _tmpDataUltimaCompra = _cursor.getString(_cursorIndexOfDataUltimaCompra);
        _item.setDataUltimaCompra(_tmpDataUltimaCompra);
        final String _tmpSituacao;
        _tmpSituacao = _cursor.getString(_cursorIndexOfSituacao);
        _item.setSituacao(_tmpSituacao);
        final Integer _tmpCodigoVendedor;
        if (_cursor.isNull(_cursorIndexOfCodigoVendedor)) {
          _tmpCodigoVendedor = null;
        } else {
          _tmpCodigoVendedor = _cursor.getInt(_cursorIndexOfCodigoVendedor);
        }
        _item.setCodigoVendedor(_tmpCodigoVendedor);
        final String _tmpComentario;
        _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
        _item.setComentario(_tmpComentario);
        final String _tmpIbge;
        _tmpIbge = _cursor.getString(_cursorIndexOfIbge);
        _item.setIbge(_tmpIbge);
        final String _tmpDataNascimento;
        _tmpDataNascimento = _cursor.getString(_cursorIndexOfDataNascimento);
        _item.setDataNascimento(_tmpDataNascimento);
        final Integer _tmpAtacadista;
        if (_cursor.isNull(_cursorIndexOfAtacadista)) {
          _tmpAtacadista = null;
        } else {
          _tmpAtacadista = _cursor.getInt(_cursorIndexOfAtacadista);
        }
        _item.setAtacadista(_tmpAtacadista);
        final String _tmpNumeroEndereco;
        _tmpNumeroEndereco = _cursor.getString(_cursorIndexOfNumeroEndereco);
        _item.setNumeroEndereco(_tmpNumeroEndereco);
        final String _tmpComplementoEndereco;
        _tmpComplementoEndereco = _cursor.getString(_cursorIndexOfComplementoEndereco);
        _item.setComplementoEndereco(_tmpComplementoEndereco);
        final String _tmpInscricaoEstadual;
        _tmpInscricaoEstadual = _cursor.getString(_cursorIndexOfInscricaoEstadual);
        _item.setInscricaoEstadual(_tmpInscricaoEstadual);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _item.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpMei;
        if (_cursor.isNull(_cursorIndexOfMei)) {
          _tmpMei = null;
        } else {
          _tmpMei = _cursor.getInt(_cursorIndexOfMei);
        }
        _item.setMei(_tmpMei);
        _result.add(_item);
      }
      // The returned list keeps the NOME_CLI order of the query.
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, in the same order as the other reads.
      _statement.release();
    }
  }

  @Override
  public Integer getProximoId() {
    // IFNULL turns the NULL of an empty table into 0, so the result is 1 when no client exists and
    // 58 when the highest COD_CLI is 57. Reading it inserts nothing, so the number is only
    // computed, not reserved.
    final String _sql = "SELECT IFNULL(MAX(COD_CLI), 0) + 1 FROM CLIENTES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The aggregate returns one row whatever the table holds.
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The value already includes the plus one, unlike getUltimoId.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      // The caller receives the next number to use as a code, 1 for an empty table.
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    // acquire returns the shared compiled statement when it is free; it is taken before the
    // transaction starts and handed back in the finally block, so a failure still frees it for the
    // next deleteAll.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is ignored; on an empty
      // table it removes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before giving back the statement; if setTransactionSuccessful did not
      // run, this rolls the delete back.
      __db.endTransaction();
      // release lets the next acquire reuse the same compiled statement instead of preparing a new
      // one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
