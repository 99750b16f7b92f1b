/*
 * Keeps the device's user records in table USUARIOS through Room. COD_VEND maps to id and NUMERO
 * to numero; TIPO, SENHA, NOME and the vendor name, cell phone, phone and e-mail columns map to
 * the matching string fields. The three lookups, get, buscaPorCodigo and tentaLogin, run one-off
 * pooled queries that differ only in their WHERE clause. Each turns at most one row into a Usuario
 * and returns null when nothing matches. insert and deleteAll reuse statements built once in the
 * constructor and run inside their own transactions on the shared RoomDatabase.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.Usuario;

@SuppressWarnings("unchecked")
public final class UsuarioDAO_Impl implements UsuarioDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUsuario;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsuarioDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsuario = new EntityInsertionAdapter<Usuario>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets insert overwrite the row it collides with on a key or unique column
        // instead of failing. The nine columns listed fix the bind positions 1 to 9.
        return "INSERT OR REPLACE INTO `USUARIOS`(`COD_VEND`,`NUMERO`,`TIPO`,`SENHA`,`NOME`,`NOME_VEND`,`CELULAR_VEND`,`TELEFONE_VEND`,`EMAIL_VEND`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Usuario value) {
        // Only id and numero are Integer and go through bindLong; the other seven fields are
        // strings. Any null field is written as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNumero() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNumero());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTipo());
        }
        if (value.getSenha() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenha());
        }
        if (value.getNome() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNome());
        }
        if (value.getNomeVendedor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNomeVendedor());
        }
        if (value.getCelular() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCelular());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelefone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
      }
    };
    // A single DELETE statement is shared; each deleteAll call acquires it and then releases it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM USUARIOS";
        return _query;
      }
    };
  }

  @Override
  public Usuario get() {
    // There is no ORDER BY, so if more than one row exists, which one LIMIT 1 returns is up to
    // SQLite.
    final String _sql = "SELECT * FROM USUARIOS LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNumero = _cursor.getColumnIndexOrThrow("NUMERO");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("TIPO");
      final int _cursorIndexOfSenha = _cursor.getColumnIndexOrThrow("SENHA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR_VEND");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE_VEND");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL_VEND");
      final Usuario _result;
      if(_cursor.moveToFirst()) {
        _result = new Usuario();
        final Integer _tmpId;
        // The isNull test keeps an absent COD_VEND as null; getInt alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpNumero;
        if (_cursor.isNull(_cursorIndexOfNumero)) {
          _tmpNumero = null;
        } else {
          _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        }
        _result.setNumero(_tmpNumero);
        final String _tmpTipo;
        // getString already yields null for SQL NULL, so the string columns are copied without a
        // test.
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        _result.setTipo(_tmpTipo);
        final String _tmpSenha;
        _tmpSenha = _cursor.getString(_cursorIndexOfSenha);
        _result.setSenha(_tmpSenha);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeVendedor;
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _result.setNomeVendedor(_tmpNomeVendedor);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally puts the pooled query back even if a column lookup throws.
      _statement.release();
    }
  }

  @Override
  public Usuario buscaPorCodigo(final String codigo) {
    // The code is bound as text. A null code binds NULL, and COD_VEND = NULL matches no row, so
    // the method then returns null.
    final String _sql = "SELECT * FROM USUARIOS WHERE COD_VEND = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column-to-field mapping from here on repeats the one in get and tentaLogin. A renamed
      // column or field has to be changed in all three copies.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNumero = _cursor.getColumnIndexOrThrow("NUMERO");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("TIPO");
      final int _cursorIndexOfSenha = _cursor.getColumnIndexOrThrow("SENHA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR_VEND");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE_VEND");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL_VEND");
      final Usuario _result;
      if(_cursor.moveToFirst()) {
        _result = new Usuario();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpNumero;
        if (_cursor.isNull(_cursorIndexOfNumero)) {
          _tmpNumero = null;
        } else {
          _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        }
        _result.setNumero(_tmpNumero);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        _result.setTipo(_tmpTipo);
        final String _tmpSenha;
        _tmpSenha = _cursor.getString(_cursorIndexOfSenha);
        _result.setSenha(_tmpSenha);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeVendedor;
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _result.setNomeVendedor(_tmpNomeVendedor);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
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
  public Usuario tentaLogin(final String codigo, final String senha) {
    // The first argument is compared with NUMERO, not COD_VEND, and the second with SENHA exactly
    // as stored. A row comes back only when both match. A null in either argument binds NULL,
    // which matches nothing.
    final String _sql = "SELECT * FROM USUARIOS WHERE NUMERO = ? AND SENHA = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codigo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codigo);
    }
    // Parameter numbers follow the order of the placeholders: 1 for NUMERO, 2 for SENHA.
    _argIndex = 2;
    if (senha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, senha);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("COD_VEND");
      final int _cursorIndexOfNumero = _cursor.getColumnIndexOrThrow("NUMERO");
      final int _cursorIndexOfTipo = _cursor.getColumnIndexOrThrow("TIPO");
      final int _cursorIndexOfSenha = _cursor.getColumnIndexOrThrow("SENHA");
      final int _cursorIndexOfNome = _cursor.getColumnIndexOrThrow("NOME");
      final int _cursorIndexOfNomeVendedor = _cursor.getColumnIndexOrThrow("NOME_VEND");
      final int _cursorIndexOfCelular = _cursor.getColumnIndexOrThrow("CELULAR_VEND");
      final int _cursorIndexOfTelefone = _cursor.getColumnIndexOrThrow("TELEFONE_VEND");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("EMAIL_VEND");
      final Usuario _result;
      if(_cursor.moveToFirst()) {
        _result = new Usuario();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Integer _tmpNumero;
        if (_cursor.isNull(_cursorIndexOfNumero)) {
          _tmpNumero = null;
        } else {
          _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        }
        _result.setNumero(_tmpNumero);
        final String _tmpTipo;
        _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        _result.setTipo(_tmpTipo);
        final String _tmpSenha;
        _tmpSenha = _cursor.getString(_cursorIndexOfSenha);
        _result.setSenha(_tmpSenha);
        final String _tmpNome;
        _tmpNome = _cursor.getString(_cursorIndexOfNome);
        _result.setNome(_tmpNome);
        final String _tmpNomeVendedor;
        _tmpNomeVendedor = _cursor.getString(_cursorIndexOfNomeVendedor);
        _result.setNomeVendedor(_tmpNomeVendedor);
        final String _tmpCelular;
        _tmpCelular = _cursor.getString(_cursorIndexOfCelular);
        _result.setCelular(_tmpCelular);
        final String _tmpTelefone;
        _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
        _result.setTelefone(_tmpTelefone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        // null here means no row held both values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Usuario usuario) {
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfUsuario.insertAndReturnId(usuario);
      // Without this call, endTransaction in finally would roll the insert back. An exception
      // skips it and so undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this removes every row in USUARIOS.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back after the transaction ends, whether or not the delete
      // succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
