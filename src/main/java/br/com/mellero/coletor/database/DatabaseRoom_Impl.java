/*
 * Defines the Room SQLite database behind the DatabaseRoom accessors, which store connection
 * settings, users, products, company data, collection and checking records, customers, payment
 * methods, quotes and sellers. createOpenHelper joins a RoomOpenHelper delegate (create, drop,
 * open and schema-check steps) to the SupportSQLiteOpenHelper factory taken from the
 * DatabaseConfiguration. Every DAO accessor builds its implementation once, lazily, passing this
 * instance, so all DAOs share one open helper and one invalidation tracker. clearAllTables empties
 * the 22 entity tables in one transaction and then compacts the file. The table list is written
 * out separately in createAllTables, dropAllTables, validateMigration, createInvalidationTracker
 * and clearAllTables, so a table added or renamed in one place must be changed in all five.
 */
package br.com.mellero.coletor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.mellero.base.dao.ConfiguracaoConexaoDAO;
import br.com.mellero.base.dao.ConfiguracaoConexaoDAO_Impl;
import br.com.mellero.coletor.dao.ClienteDAO;
import br.com.mellero.coletor.dao.ClienteDAO_Impl;
import br.com.mellero.coletor.dao.ColetaDetalheDAO;
import br.com.mellero.coletor.dao.ColetaDetalheDAO_Impl;
import br.com.mellero.coletor.dao.ColetaMestreDAO;
import br.com.mellero.coletor.dao.ColetaMestreDAO_Impl;
import br.com.mellero.coletor.dao.ColetaValidadeDAO;
import br.com.mellero.coletor.dao.ColetaValidadeDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaCargaDAO;
import br.com.mellero.coletor.dao.ConferenciaCargaDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaCargaNotasDAO;
import br.com.mellero.coletor.dao.ConferenciaCargaNotasDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaCargaNotasProdutosDAO;
import br.com.mellero.coletor.dao.ConferenciaCargaNotasProdutosDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaDAO;
import br.com.mellero.coletor.dao.ConferenciaDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaNotasDAO;
import br.com.mellero.coletor.dao.ConferenciaNotasDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaNotasProdutosDAO;
import br.com.mellero.coletor.dao.ConferenciaNotasProdutosDAO_Impl;
import br.com.mellero.coletor.dao.ConferenciaValidadeDAO;
import br.com.mellero.coletor.dao.ConferenciaValidadeDAO_Impl;
import br.com.mellero.coletor.dao.ConfiguracoesAdicionaisDAO;
import br.com.mellero.coletor.dao.ConfiguracoesAdicionaisDAO_Impl;
import br.com.mellero.coletor.dao.EmpresaDAO;
import br.com.mellero.coletor.dao.EmpresaDAO_Impl;
import br.com.mellero.coletor.dao.FormaPagamentoDAO;
import br.com.mellero.coletor.dao.FormaPagamentoDAO_Impl;
import br.com.mellero.coletor.dao.OrcamentoDAO;
import br.com.mellero.coletor.dao.OrcamentoDAO_Impl;
import br.com.mellero.coletor.dao.ProdutoDAO;
import br.com.mellero.coletor.dao.ProdutoDAO_Impl;
import br.com.mellero.coletor.dao.ProdutoOrcamentoDAO;
import br.com.mellero.coletor.dao.ProdutoOrcamentoDAO_Impl;
import br.com.mellero.coletor.dao.RegistradorSincroniaDAO;
import br.com.mellero.coletor.dao.RegistradorSincroniaDAO_Impl;
import br.com.mellero.coletor.dao.UsuarioDAO;
import br.com.mellero.coletor.dao.UsuarioDAO_Impl;
import br.com.mellero.coletor.dao.VendedorDAO;
import br.com.mellero.coletor.dao.VendedorDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked warnings are suppressed for the whole class. It is final and extends DatabaseRoom,
 * whose abstract DAO methods it implements one for one, so each override's name and return type
 * must match the parent's declaration exactly, including the mixed casing such as usuarioDao
 * beside produtoDAO.
 */
@SuppressWarnings("unchecked")
public final class DatabaseRoom_Impl extends DatabaseRoom {
  /**
   * Each volatile DAO field below starts null and is filled at most once, by its accessor, inside
   * synchronized(this). Because the field is volatile, a thread that reads a non-null value on the
   * fast path also sees the fully built DAO. Nothing in this class sets a field back to null, so a
   * DAO lives as long as the database object.
   */
  private volatile UsuarioDAO _usuarioDAO;

  /**
   * This DAO's interface and implementation come from br.com.mellero.base.dao, not the coletor dao
   * package, yet it is cached and built the same way as the others.
   */
  private volatile ConfiguracaoConexaoDAO _configuracaoConexaoDAO;

  private volatile ProdutoDAO _produtoDAO;

  private volatile EmpresaDAO _empresaDAO;

  private volatile ColetaMestreDAO _coletaMestreDAO;

  private volatile ColetaDetalheDAO _coletaDetalheDAO;

  private volatile RegistradorSincroniaDAO _registradorSincroniaDAO;

  private volatile ConferenciaDAO _conferenciaDAO;

  private volatile ConferenciaNotasDAO _conferenciaNotasDAO;

  private volatile ConferenciaCargaDAO _conferenciaCargaDAO;

  private volatile ConferenciaCargaNotasDAO _conferenciaCargaNotasDAO;

  private volatile ConferenciaCargaNotasProdutosDAO _conferenciaCargaNotasProdutosDAO;

  private volatile ConferenciaNotasProdutosDAO _conferenciaNotasProdutosDAO;

  private volatile ColetaValidadeDAO _coletaValidadeDAO;

  private volatile ConferenciaValidadeDAO _conferenciaValidadeDAO;

  private volatile ClienteDAO _clienteDAO;

  private volatile OrcamentoDAO _orcamentoDAO;

  private volatile FormaPagamentoDAO _formaPagamentoDAO;

  private volatile ConfiguracoesAdicionaisDAO _configuracoesAdicionaisDAO;

  private volatile ProdutoOrcamentoDAO _produtoOrcamentoDAO;

  private volatile VendedorDAO _vendedorDAO;

  /**
   * Builds the SQLite open helper that Room uses for every connection. The anonymous
   * RoomOpenHelper.Delegate holds the schema logic, and the RoomOpenHelper wrapping it becomes the
   * callback that SQLite calls on create, upgrade and open. The returned helper is opened only
   * when the database is first used, not here.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 32 passed to the Delegate is the schema version that RoomOpenHelper hands to SQLite. A
    // database file stored at a lower version goes through the upgrade path, which runs the
    // configured migrations and then validateMigration. The two hash strings passed after the
    // delegate are compared with what is stored in room_master_table, so they must change whenever
    // the schema in this file changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(32) {
      // Runs only on a file with no schema yet. It issues one CREATE TABLE IF NOT EXISTS per
      // entity and then writes the schema hash row, so the tables already exist before onCreate
      // callbacks fire.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // On a column, INTEGER plus a single-column PRIMARY KEY makes ID an alias of SQLite's
        // rowid even though it is nullable. Inserting NULL therefore gets the next free rowid, so
        // a null ID never produces duplicate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIG_CONEX` (`ID` INTEGER, `N_CONEX_INT` TEXT, `HOSTNAME_IP_CONEX_INT` TEXT, `N_CONEX_EXT` TEXT, `HOSTNAME_IP_CONEX_EXT` TEXT, `PORTA` TEXT, `USUARIO_CONEX` TEXT, `SENHA` TEXT, `MAC_IMPRESSORA` TEXT, PRIMARY KEY(`ID`))");
        // COD_VEND is a NOT NULL integer key supplied by the caller. Inserting a second row with
        // the same COD_VEND breaks the key unless the DAO uses a replace strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USUARIOS` (`COD_VEND` INTEGER NOT NULL, `NUMERO` INTEGER, `TIPO` TEXT, `SENHA` TEXT, `NOME` TEXT, `NOME_VEND` TEXT, `CELULAR_VEND` TEXT, `TELEFONE_VEND` TEXT, `EMAIL_VEND` TEXT, PRIMARY KEY(`COD_VEND`))");
        // ID_PRO is the sole key, so a product row is identified by ID_PRO alone. COD_FILIAL and
        // FK_FILIAL are plain columns and do not make the key unique per branch. QTD, prices and
        // cost are REAL, so fractional quantities such as 0.75 can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRODUTOS` (`ID_PRO` INTEGER NOT NULL, `CODIGO` TEXT, `FK_DADOSPRO` INTEGER, `FK_FILIAL` INTEGER, `DESCRICAO` TEXT, `STATUS` INTEGER, `PRECO` REAL, `PRECO_ESP` REAL, `QTD` REAL, `CUSTO` REAL, `COD_FILIAL` INTEGER, `IMAGEM` INTEGER, `QTD_PROMOCIONAL` INTEGER, `CODIGO_STATUS` INTEGER, `PESAVEL` INTEGER, `UNID_PRO` TEXT, PRIMARY KEY(`ID_PRO`))");
        // CODIGO is a nullable INTEGER primary key and therefore a rowid alias: a row inserted
        // with CODIGO null receives an automatically assigned value. LOGO is stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DADOS_EMP` (`CODIGO` INTEGER, `RAZAO` TEXT, `FANTASIA` TEXT, `CNPJ` TEXT, `IE` TEXT, `ENDERECO` TEXT, `NRO_ENDERECO` TEXT, `COMPLEMENTO_ENDERECO` TEXT, `BAIRRO` TEXT, `CIDADE` TEXT, `UF` TEXT, `CEP` TEXT, `TELEFONE` TEXT, `LOGO` TEXT, PRIMARY KEY(`CODIGO`))");
        // ID uses AUTOINCREMENT, so SQLite tracks the highest value ever issued in sqlite_sequence
        // and never reuses an ID, even after rows are deleted. FK_ID_CONFERENCIA and TIPO_COLETA
        // must not be null. No FOREIGN KEY clause is declared, so the link to CONFERENCIA is not
        // checked by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COLETA_MESTRE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_ID_CONFERENCIA` INTEGER NOT NULL, `TIPO_COLETA` INTEGER NOT NULL, `EXPORTADO` TEXT, `DESCRICAO` TEXT, `COD_FILIAL` INTEGER)");
        // Detail rows point to their master through ID_MESTRE and to a checked product through
        // ID_PRO_CONF_CEGA_PROD. Both are NOT NULL but are not declared foreign keys, so deleting
        // a COLETA_MESTRE row leaves its details in place unless the DAOs delete them too. DATA
        // and HORA are kept as separate TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COLETA_DETALHE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_ID_CONFERENCIA` INTEGER NOT NULL, `ID_PRO_CONF_CEGA_PROD` INTEGER NOT NULL, `ID_MESTRE` INTEGER NOT NULL, `FKID` TEXT, `QTD` REAL, `COD_FILIAL` INTEGER, `CHAVE_ACESSO` TEXT, `DATA` TEXT, `HORA` TEXT)");
        // A small settings table keyed by a required integer ID. MODULO_TROCA is a nullable
        // INTEGER, and CHAVE_LICENCA is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIGURACOES` (`ID` INTEGER NOT NULL, `CHAVE_LICENCA` TEXT, `MODULO_TROCA` INTEGER, PRIMARY KEY(`ID`))");
        // ID_REGISTRADOR is a nullable integer rowid alias. The three ID columns and three
        // DATAHR_SINC TEXT columns form pairs: client, product and quote sync markers kept in a
        // single row per registrar.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `REGISTRADOR_SINCRONIA` (`ID_REGISTRADOR` INTEGER, `ID_SRQCLI` INTEGER, `ID_SRQPRO` INTEGER, `ID_ORCA` INTEGER, `DATAHR_SINC_SRQPRO` TEXT, `DATAHR_SINC_SRQCLI` TEXT, `DATAHR_SINC_ORCA` TEXT, PRIMARY KEY(`ID_REGISTRADOR`))");
        // ID_CONFERENCIA is a required key that the caller supplies, with no AUTOINCREMENT.
        // DATA_DETECTADA_ORFA and EXCLUIDA_LOCAL are INTEGER columns; boolean fields mapped by
        // Room are stored as 0 or 1 integers in such columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFERENCIA` (`ID_CONFERENCIA` INTEGER NOT NULL, `COD_FILIAL` INTEGER, `STATUS_CONFERENCIA` INTEGER, `DATA` TEXT, `HORA` TEXT, `DATA_DETECTADA_ORFA` INTEGER, `EXCLUIDA_LOCAL` INTEGER, PRIMARY KEY(`ID_CONFERENCIA`))");
        // Invoice rows for a check. They hold both FK_CONFERENCIA and FK_CODFILIAL, but the
        // primary key is ID_CONFNOTAS alone. Two notes with the same ID from different branches
        // therefore cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFERENCIA_NOTAS` (`ID_CONFNOTAS` INTEGER NOT NULL, `COD_FILIAL` INTEGER, `FK_FOR` INTEGER, `FK_FORFILIAL` INTEGER, `NOME_FOR` TEXT, `CHAVE_ACESSO` TEXT, `FK_CONFERENCIA` INTEGER, `FK_CODFILIAL` INTEGER, `NUMERO_NOTA` INTEGER, `SERIE` INTEGER, `STATUS` INTEGER, PRIMARY KEY(`ID_CONFNOTAS`))");
        // Load-check header. The NRO_NOTAS and NRO_ITENS totals sit beside their _COLETADAS and
        // _COLETADOS counters, so progress such as 3 of 5 notes collected is read straight from
        // one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFERENCIA_CARGA` (`ID_CARGA` INTEGER NOT NULL, `COD_FILIAL` INTEGER, `STATUS_CONF_CARGA` INTEGER, `DATA` TEXT, `HORA` TEXT, `OBS_CARGA` TEXT, `VEICULO` TEXT, `MOTORISTA` TEXT, `NRO_NOTAS` INTEGER, `NRO_NOTAS_COLETADAS` INTEGER, `NRO_ITENS` INTEGER, `NRO_ITENS_COLETADOS` INTEGER, PRIMARY KEY(`ID_CARGA`))");
        // Invoices within a load, linked by FK_CARGA and FK_CARGAFILIAL values only. ORDEM_ENTREGA
        // and VOLUME are integers, and NUM_ITENS_COLETADOS counts progress per invoice. ID_NOTA is
        // the only key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFERENCIA_CARGA_NOTAS` (`ID_NOTA` INTEGER NOT NULL, `NUM_FILIAL` INTEGER, `FK_CARGA` INTEGER, `FK_CARGAFILIAL` INTEGER, `NUM_NF` INTEGER, `CLIENTE_FANTASIA` TEXT, `CLIENTE_RAZAO` TEXT, `CLIENTE_ENDERECO` TEXT, `CLIENTE_REFERENCIA` TEXT, `STATUS` INTEGER, `NUM_ITENS` INTEGER, `ORDEM_ENTREGA` INTEGER, `VOLUME` INTEGER, `NUM_ITENS_COLETADOS` INTEGER, PRIMARY KEY(`ID_NOTA`))");
        // Load items carry three pairs of id and branch columns (item, load, invoice), but only
        // ID_ITEMCARGA is the primary key. QTD_DOC and QTD_LEIT are INTEGER here, unlike the REAL
        // quantities of CONFERENCIA_NOTAS_PRODUTOS.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFERENCIA_CARGA_NOTAS_PRODUTOS` (`ID_ITEMCARGA` INTEGER NOT NULL, `ITEMCARGA_COD_FILIAL` INTEGER, `FK_ID_CARGA` INTEGER, `FK_CARGA_COD_FILIAL` INTEGER, `FK_ID_NOTA` INTEGER, `FK_NOTA_CARGA_COD_FILIAL` INTEGER, `VOLUME` INTEGER, `PESO` REAL, `QTD_DOC` INTEGER, `COD_PRO` TEXT, `UNID_PRO` TEXT, `DESC_PRO` TEXT, `QTD_LEIT` INTEGER, `STATUS_PROD` INTEGER, PRIMARY KEY(`ID_ITEMCARGA`))");
        // The widest checking table: expected quantities from the invoice (QTD_XML), from stock
        // (QTD_EST) and as read (QTD_LEIT), all REAL, together with units from both sides and
        // association fields. Its key column has the same name as COLETA_DETALHE's
        // ID_PRO_CONF_CEGA_PROD, which is how the two are matched by value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFERENCIA_NOTAS_PRODUTOS` (`ID_PRO_CONF_CEGA_PROD` INTEGER NOT NULL, `COD_FILIAL` INTEGER, `FK_ID_CONFERENCIA` INTEGER, `FK_FILIAL_CONFERENCIA` INTEGER, `FK_CONFNOTAS` INTEGER, `FK_CONFNOTAS_FILIAL` INTEGER, `STATUS_PROD` INTEGER, `COD_PRO` TEXT, `EST_FILIAL` INTEGER, `QTD_XML` REAL, `QTD_EST` REAL, `QTD_LEIT` REAL, `FOR_REF` TEXT, `PRO_UNID` TEXT, `XML_UNID` TEXT, `COD_COLETADO` TEXT, `DESC_ASSOCIADO` TEXT, `ASSOCIADO` INTEGER, `DESC_XML` TEXT, PRIMARY KEY(`ID_PRO_CONF_CEGA_PROD`))");
        // Expiry-date records with AUTOINCREMENT IDs, so deleted IDs are not handed out again.
        // DATA_VALIDADE is TEXT, so ordering and comparison follow the string format the app
        // writes. FK_PRO_CONF_CEGA_PROD is nullable and not enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_COLETA_VALIDADE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `COD_FILIAL` INTEGER, `COD_PRO` TEXT, `DESCRICAO_PRODUTO` TEXT, `STATUS` INTEGER, `DESCRICAO` TEXT, `DATA_VALIDADE` TEXT, `FK_PRO_CONF_CEGA_PROD` INTEGER)");
        // Same shape as TBL_COLETA_VALIDADE, except that ID is a required key supplied by the
        // caller rather than AUTOINCREMENT, the product description column is DESCRICAO_PRO and
        // there is no FK_PRO_CONF_CEGA_PROD column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TBL_CONFERENCIA_VALIDADE` (`ID` INTEGER NOT NULL, `COD_FILIAL` INTEGER, `COD_PRO` TEXT, `DESCRICAO_PRO` TEXT, `STATUS` INTEGER, `DESCRICAO` TEXT, `DATA_VALIDADE` TEXT, PRIMARY KEY(`ID`))");
        // The key is the TEXT column CGC_CLI, declared NOT NULL. SQLite would otherwise accept
        // NULL in a non-integer primary key, and a TEXT key is not a rowid alias. COD_CLI is a
        // plain nullable integer, so two customers can share a COD_CLI but never a CGC_CLI.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CLIENTES` (`COD_CLI` INTEGER, `EXTERNO` INTEGER, `EMPRESA` INTEGER, `NOME_CLI` TEXT, `NOME_FANTASIA` TEXT, `CGC_CLI` TEXT NOT NULL, `EMAIL` TEXT, `TELEFONE` TEXT, `TELEFONE2` TEXT, `CELULAR` TEXT, `CONTATO` TEXT, `ENDERECO` TEXT, `BAIRRO` TEXT, `CIDADE` TEXT, `UF` TEXT, `CEP` TEXT, `SALDO` REAL, `LIMITE_CRED` REAL, `DATA_CADASTRO` TEXT, `DATA_ULT_COMP` TEXT, `SITUACAO` TEXT, `CODVEND` INTEGER, `COMENTARIO` TEXT, `IBGE` TEXT, `DATA_NASC` TEXT, `ATACADISTA` INTEGER, `NRO_ENDERECO` TEXT, `COMPLEMENTO_ENDERECO` TEXT, `IE_CLI` TEXT, `COD_PGTO` INTEGER, `MEI_CLI` INTEGER, PRIMARY KEY(`CGC_CLI`))");
        // A 51-column settings row keyed by its first flag, PRECO_ESP_VENDA_EXT, a nullable
        // INTEGER rowid alias. The key therefore changes whenever that flag's value changes,
        // unless the DAO writes it otherwise. One column has the same name as the table, which the
        // backtick quoting permits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CONFIG_ADICIONAL` (`PRECO_ESP_VENDA_EXT` INTEGER, `PERMITE_VENDA_CLI_BLOQ` INTEGER, `PERMITE_EDICAO_PRECO` INTEGER, `N_PERMITE_VD_SINC_DT` INTEGER, `DIAS_SINC_DT` INTEGER, `PADRAO_PESQUISA_ORCA` INTEGER, `PADRAO_PESQUISA_CLI` INTEGER, `PADRAO_PESQUISA_PROD` INTEGER, `SALDO_INICIAL` REAL, `DIAS_HISTORICO` INTEGER, `HABILITA_LOG_DET` INTEGER, `PERMITE_EST_ONLINE` INTEGER, `USA_GPS` INTEGER, `SEMPRE_CONSULTA_ONLINE` INTEGER, `USA_DESCONTO_TOT_ORCAMENTO` INTEGER, `USA_LIMITADOR_DE_DESCONTO` INTEGER, `PERC_DESCONTO_MAXIMO` REAL, `DESC_VIA_INSERCAO` INTEGER, `OTIMIZA_INSERT_PRODUTO` INTEGER, `TECLADO_ALPHANUMERICO` INTEGER, `ENVIA_EMAIL` INTEGER, `MOSTRA_CUSTO_PRODUTO` INTEGER, `VENDA_FRACIONADA` INTEGER, `CONFIG_ADICIONAL` INTEGER, `DATA_NASC_OBRIGATORIA` INTEGER, `USA_PRECOESP_ATACADO` INTEGER, `USA_SINCRONIA_PROD_IND` INTEGER, `USA_CONTROLE_PRECO_MIN` INTEGER, `CARGA_COMPLETA_CLIENTES` INTEGER, `CARGA_COMPLETA_ORCAMENTOS` INTEGER, `OCULTA_CONSULTA_PRECO_ESP` INTEGER, `CLIENTES_CONTROLA_TELEFONES` INTEGER, `USA_SINCRONIA_AUTOMATICA` INTEGER, `TEMPO_CICLO_SINCRONIA` INTEGER, `UTILIZA_NFE` INTEGER, `UTILIZA_BOLETO` INTEGER, `USA_MSG_MANIFESTO` INTEGER, `USA_QTD_PROMOCIONAL` INTEGER, `USA_PDV` INTEGER, `DESATIVA_MOSTRA_QTD` INTEGER, `USA_COD_PGTO` INTEGER, `COD_PGTO` INTEGER, `USA_ORCAMENTO_BALCAO` INTEGER, `CLIENTE_PADRAO` INTEGER, `PLANO_PADRAO` INTEGER, `USA_CARTAO_ORCAMENTO` INTEGER, `PERM_SUP_DEL_ITEM` INTEGER, `USA_CONFERENCIA_CARGA` INTEGER, `OCULTA_ESTOQUE_OPE` INTEGER, `RETIRA_ZERO_CODIGO` INTEGER, `CONTROLE_VALIDADE_OBRIGATORIO` INTEGER, PRIMARY KEY(`PRECO_ESP_VENDA_EXT`))");
        // COD_PGTO is a nullable integer rowid alias. NUM_PARC is an INTEGER and TAXA_ACRES a
        // REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FORMAS_PGTO` (`COD_PGTO` INTEGER, `DESC_PGTO` TEXT, `STATUS` INTEGER, `NUM_PARC` INTEGER, `TAXA_ACRES` REAL, PRIMARY KEY(`COD_PGTO`))");
        // ID_INTERNO is the local AUTOINCREMENT key, while ID_ORCA is a separate nullable integer
        // with no unique constraint. A quote can exist locally before it has an ID_ORCA. Customer
        // data is copied in through CLI_ORCA, CGC_CLI and NOME_CLI rather than referenced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ORCA` (`ID_INTERNO` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ID_ORCA` INTEGER, `COD_FILIAL` INTEGER, `CLI_ORCA` INTEGER, `CLI_FILIAL` INTEGER, `CGC_CLI` TEXT, `NOME_CLI` TEXT, `CODVEND` INTEGER, `VEND_FILIAL` INTEGER, `DATA_ORCA` TEXT, `DATA_VIEW` TEXT, `HORA` TEXT, `VALOR` REAL, `TOTAL_NT` REAL, `VALOR_FRETE` REAL, `DESCONTO_NT` REAL, `FLEX_VALOR` REAL, `STATUS` INTEGER, `COD_PGTO` INTEGER, `OBS_GERAL` TEXT, `COORD_GPS` TEXT, `LINK_GEO` TEXT, `LOGRADOURO_GEO` TEXT, `NUM_ITENS` INTEGER, `VERSAO_MOBILE` TEXT, `FRETE` REAL)");
        // The key column is lowercase id with AUTOINCREMENT, and the last column is lowercase
        // unidade, while the rest are uppercase. Quote items refer to ORCA through FK_ID_INTERNO
        // by value only, so there is no cascade when a quote is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRODORCA` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `FK_ID_INTERNO` INTEGER, `ID_PRODORCA` INTEGER, `COD_FILIAL` INTEGER, `FK_ID_DADOSPRO` INTEGER, `FK_COD_FILIAL` INTEGER, `COD_PROD` TEXT, `VALORLIQ` REAL, `DESCONTO` REAL, `DESC_UNITARIO` REAL, `DESC_RAT_UNITARIO` REAL, `QTD` REAL, `TOTAL` REAL, `CUSTO` REAL, `PRECO_UNIT` REAL, `PERCENTUAL_DESCONTO_ITEM` REAL, `FLEX_VALOR` REAL, `FLEX_PERC` REAL, `OBS_PRO` TEXT, `unidade` TEXT)");
        // Holds only the seller code and name. COD_VEND is a required key, with the same column
        // name and type as in USUARIOS.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VENDEDOR` (`COD_VEND` INTEGER NOT NULL, `NOME_VEND` TEXT, PRIMARY KEY(`COD_VEND`))");
        // Room's bookkeeping table lives in the same file. It is created after the entity tables
        // and is absent from the drop, clear and invalidation lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, overwriting the stored hash instead
        // of adding one. The value written must equal the first hash string passed to
        // RoomOpenHelper at the end of createOpenHelper, or the schema is treated as mismatched on
        // the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"220215a1ceb5dca7e3762961a95ffc8a\")");
      }

      // Drops each entity table with IF EXISTS, so a partially created schema does not make it
      // fail. room_master_table is kept, and createAllTables, which rebuilds the schema after a
      // drop, rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order matches the creation order. No foreign keys are declared, so no
        // dependency ordering is needed.
        _db.execSQL("DROP TABLE IF EXISTS `CONFIG_CONEX`");
        _db.execSQL("DROP TABLE IF EXISTS `USUARIOS`");
        _db.execSQL("DROP TABLE IF EXISTS `PRODUTOS`");
        _db.execSQL("DROP TABLE IF EXISTS `DADOS_EMP`");
        _db.execSQL("DROP TABLE IF EXISTS `COLETA_MESTRE`");
        _db.execSQL("DROP TABLE IF EXISTS `COLETA_DETALHE`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFIGURACOES`");
        _db.execSQL("DROP TABLE IF EXISTS `REGISTRADOR_SINCRONIA`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFERENCIA`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFERENCIA_NOTAS`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFERENCIA_CARGA`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFERENCIA_CARGA_NOTAS`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFERENCIA_CARGA_NOTAS_PRODUTOS`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFERENCIA_NOTAS_PRODUTOS`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_COLETA_VALIDADE`");
        _db.execSQL("DROP TABLE IF EXISTS `TBL_CONFERENCIA_VALIDADE`");
        _db.execSQL("DROP TABLE IF EXISTS `CLIENTES`");
        _db.execSQL("DROP TABLE IF EXISTS `CONFIG_ADICIONAL`");
        _db.execSQL("DROP TABLE IF EXISTS `FORMAS_PGTO`");
        _db.execSQL("DROP TABLE IF EXISTS `ORCA`");
        _db.execSQL("DROP TABLE IF EXISTS `PRODORCA`");
        _db.execSQL("DROP TABLE IF EXISTS `VENDEDOR`");
      }

      // Called once when a new file has been created. It hands the raw database to each registered
      // callback in list order, after createAllTables has already built the tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder had no callbacks, so the null check keeps the loop
        // from failing.
        if (mCallbacks != null) {
          // An indexed loop with the size read once. A callback added to the list during the loop
          // is not visited.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or upgrade step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database in the parent's field before anything else, so that callbacks
        // and the invalidation tracker see a usable database.
        mDatabase = _db;
        // Sets up the tracker's change-tracking on this connection before user callbacks run.
        // Writes made inside an onOpen callback are then still seen by observers.
        internalInitInvalidationTracker(_db);
        // The callbacks run in registration order, with the same null guard as onCreate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that the live schema matches what the entities expect. Each table is rebuilt from
      // TableInfo.Column entries (name, type, NOT NULL flag, primary-key position with 0 meaning
      // not in the key) and compared with TableInfo.read. The first table that differs throws, so
      // later tables are not checked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity equals the table's column count, here 9. It only sizes the
        // map; adding a column without changing the number still works.
        final HashMap<String, TableInfo.Column> _columnsCONFIGCONEX = new HashMap<String, TableInfo.Column>(9);
        // The arguments false and 1 mean ID may be null and is the first, and only, primary-key
        // column. These match the CREATE statement, where ID INTEGER has no NOT NULL.
        _columnsCONFIGCONEX.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1));
        _columnsCONFIGCONEX.put("N_CONEX_INT", new TableInfo.Column("N_CONEX_INT", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("HOSTNAME_IP_CONEX_INT", new TableInfo.Column("HOSTNAME_IP_CONEX_INT", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("N_CONEX_EXT", new TableInfo.Column("N_CONEX_EXT", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("HOSTNAME_IP_CONEX_EXT", new TableInfo.Column("HOSTNAME_IP_CONEX_EXT", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("PORTA", new TableInfo.Column("PORTA", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("USUARIO_CONEX", new TableInfo.Column("USUARIO_CONEX", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("SENHA", new TableInfo.Column("SENHA", "TEXT", false, 0));
        _columnsCONFIGCONEX.put("MAC_IMPRESSORA", new TableInfo.Column("MAC_IMPRESSORA", "TEXT", false, 0));
        // Both sets are empty because the CREATE statements declare no foreign keys or indices. If
        // TableInfo.read finds an index on a table, the comparison can fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIGCONEX = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIGCONEX = new HashSet<TableInfo.Index>(0);
        // The expected description pairs the table name with the column map and the two empty
        // sets.
        final TableInfo _infoCONFIGCONEX = new TableInfo("CONFIG_CONEX", _columnsCONFIGCONEX, _foreignKeysCONFIGCONEX, _indicesCONFIGCONEX);
        // Reads the table's actual columns, keys and indices from the open database. For a missing
        // table the result has no columns, and the equals check then fails.
        final TableInfo _existingCONFIGCONEX = TableInfo.read(_db, "CONFIG_CONEX");
        // equals compares column names, types, NOT NULL flags and primary-key positions together
        // with foreign keys and indices. A column that is renamed, retyped or loses NOT NULL after
        // a migration is reported here.
        if (! _infoCONFIGCONEX.equals(_existingCONFIGCONEX)) {
          // The message names the table and its entity class and prints the expected and found
          // descriptions one after the other, so the differing column can be spotted by comparing
          // the two. Throwing aborts the open, so a wrong migration stops the app rather than
          // running on a mismatched schema.
          throw new IllegalStateException("Migration didn't properly handle CONFIG_CONEX(br.com.mellero.base.bean.ConfiguracaoConexao).\n"
                  + " Expected:\n" + _infoCONFIGCONEX + "\n"
                  + " Found:\n" + _existingCONFIGCONEX);
        }
        // USUARIOS expects COD_VEND as NOT NULL with key position 1, and the other eight columns
        // as nullable, non-key columns.
        final HashMap<String, TableInfo.Column> _columnsUSUARIOS = new HashMap<String, TableInfo.Column>(9);
        _columnsUSUARIOS.put("COD_VEND", new TableInfo.Column("COD_VEND", "INTEGER", true, 1));
        _columnsUSUARIOS.put("NUMERO", new TableInfo.Column("NUMERO", "INTEGER", false, 0));
        _columnsUSUARIOS.put("TIPO", new TableInfo.Column("TIPO", "TEXT", false, 0));
        _columnsUSUARIOS.put("SENHA", new TableInfo.Column("SENHA", "TEXT", false, 0));
        _columnsUSUARIOS.put("NOME", new TableInfo.Column("NOME", "TEXT", false, 0));
        _columnsUSUARIOS.put("NOME_VEND", new TableInfo.Column("NOME_VEND", "TEXT", false, 0));
        _columnsUSUARIOS.put("CELULAR_VEND", new TableInfo.Column("CELULAR_VEND", "TEXT", false, 0));
        _columnsUSUARIOS.put("TELEFONE_VEND", new TableInfo.Column("TELEFONE_VEND", "TEXT", false, 0));
        _columnsUSUARIOS.put("EMAIL_VEND", new TableInfo.Column("EMAIL_VEND", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSUARIOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSUARIOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSUARIOS = new TableInfo("USUARIOS", _columnsUSUARIOS, _foreignKeysUSUARIOS, _indicesUSUARIOS);
        final TableInfo _existingUSUARIOS = TableInfo.read(_db, "USUARIOS");
        if (! _infoUSUARIOS.equals(_existingUSUARIOS)) {
          throw new IllegalStateException("Migration didn't properly handle USUARIOS(br.com.mellero.coletor.bean.Usuario).\n"
                  + " Expected:\n" + _infoUSUARIOS + "\n"
                  + " Found:\n" + _existingUSUARIOS);
        }
        // Sixteen columns. ID_PRO is the only one that is both NOT NULL and in the key. A
        // migration that changes PESAVEL or IMAGEM from INTEGER to another type fails here.
        final HashMap<String, TableInfo.Column> _columnsPRODUTOS = new HashMap<String, TableInfo.Column>(16);
        _columnsPRODUTOS.put("ID_PRO", new TableInfo.Column("ID_PRO", "INTEGER", true, 1));
        _columnsPRODUTOS.put("CODIGO", new TableInfo.Column("CODIGO", "TEXT", false, 0));
        _columnsPRODUTOS.put("FK_DADOSPRO", new TableInfo.Column("FK_DADOSPRO", "INTEGER", false, 0));
        _columnsPRODUTOS.put("FK_FILIAL", new TableInfo.Column("FK_FILIAL", "INTEGER", false, 0));
        _columnsPRODUTOS.put("DESCRICAO", new TableInfo.Column("DESCRICAO", "TEXT", false, 0));
        _columnsPRODUTOS.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        _columnsPRODUTOS.put("PRECO", new TableInfo.Column("PRECO", "REAL", false, 0));
        _columnsPRODUTOS.put("PRECO_ESP", new TableInfo.Column("PRECO_ESP", "REAL", false, 0));
        _columnsPRODUTOS.put("QTD", new TableInfo.Column("QTD", "REAL", false, 0));
        _columnsPRODUTOS.put("CUSTO", new TableInfo.Column("CUSTO", "REAL", false, 0));
        _columnsPRODUTOS.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsPRODUTOS.put("IMAGEM", new TableInfo.Column("IMAGEM", "INTEGER", false, 0));
        _columnsPRODUTOS.put("QTD_PROMOCIONAL", new TableInfo.Column("QTD_PROMOCIONAL", "INTEGER", false, 0));
        _columnsPRODUTOS.put("CODIGO_STATUS", new TableInfo.Column("CODIGO_STATUS", "INTEGER", false, 0));
        _columnsPRODUTOS.put("PESAVEL", new TableInfo.Column("PESAVEL", "INTEGER", false, 0));
        _columnsPRODUTOS.put("UNID_PRO", new TableInfo.Column("UNID_PRO", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRODUTOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRODUTOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRODUTOS = new TableInfo("PRODUTOS", _columnsPRODUTOS, _foreignKeysPRODUTOS, _indicesPRODUTOS);
        final TableInfo _existingPRODUTOS = TableInfo.read(_db, "PRODUTOS");
        if (! _infoPRODUTOS.equals(_existingPRODUTOS)) {
          throw new IllegalStateException("Migration didn't properly handle PRODUTOS(br.com.mellero.coletor.bean.Produto).\n"
                  + " Expected:\n" + _infoPRODUTOS + "\n"
                  + " Found:\n" + _existingPRODUTOS);
        }
        // DADOS_EMP expects its key CODIGO to be nullable (false, 1), matching the CREATE
        // statement, where CODIGO has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDADOSEMP = new HashMap<String, TableInfo.Column>(14);
        _columnsDADOSEMP.put("CODIGO", new TableInfo.Column("CODIGO", "INTEGER", false, 1));
        _columnsDADOSEMP.put("RAZAO", new TableInfo.Column("RAZAO", "TEXT", false, 0));
        _columnsDADOSEMP.put("FANTASIA", new TableInfo.Column("FANTASIA", "TEXT", false, 0));
        _columnsDADOSEMP.put("CNPJ", new TableInfo.Column("CNPJ", "TEXT", false, 0));
        _columnsDADOSEMP.put("IE", new TableInfo.Column("IE", "TEXT", false, 0));
        _columnsDADOSEMP.put("ENDERECO", new TableInfo.Column("ENDERECO", "TEXT", false, 0));
        _columnsDADOSEMP.put("NRO_ENDERECO", new TableInfo.Column("NRO_ENDERECO", "TEXT", false, 0));
        _columnsDADOSEMP.put("COMPLEMENTO_ENDERECO", new TableInfo.Column("COMPLEMENTO_ENDERECO", "TEXT", false, 0));
        _columnsDADOSEMP.put("BAIRRO", new TableInfo.Column("BAIRRO", "TEXT", false, 0));
        _columnsDADOSEMP.put("CIDADE", new TableInfo.Column("CIDADE", "TEXT", false, 0));
        _columnsDADOSEMP.put("UF", new TableInfo.Column("UF", "TEXT", false, 0));
        _columnsDADOSEMP.put("CEP", new TableInfo.Column("CEP", "TEXT", false, 0));
        _columnsDADOSEMP.put("TELEFONE", new TableInfo.Column("TELEFONE", "TEXT", false, 0));
        _columnsDADOSEMP.put("LOGO", new TableInfo.Column("LOGO", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDADOSEMP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDADOSEMP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDADOSEMP = new TableInfo("DADOS_EMP", _columnsDADOSEMP, _foreignKeysDADOSEMP, _indicesDADOSEMP);
        final TableInfo _existingDADOSEMP = TableInfo.read(_db, "DADOS_EMP");
        if (! _infoDADOSEMP.equals(_existingDADOSEMP)) {
          throw new IllegalStateException("Migration didn't properly handle DADOS_EMP(br.com.mellero.coletor.bean.Empresa).\n"
                  + " Expected:\n" + _infoDADOSEMP + "\n"
                  + " Found:\n" + _existingDADOSEMP);
        }
        // ID, FK_ID_CONFERENCIA and TIPO_COLETA are all expected NOT NULL. A migration that adds
        // any of them without NOT NULL is reported, because the nullability flags must match
        // exactly.
        final HashMap<String, TableInfo.Column> _columnsCOLETAMESTRE = new HashMap<String, TableInfo.Column>(6);
        // AUTOINCREMENT does not appear in the Column description, so this check cannot tell
        // whether a migrated table kept it.
        _columnsCOLETAMESTRE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsCOLETAMESTRE.put("FK_ID_CONFERENCIA", new TableInfo.Column("FK_ID_CONFERENCIA", "INTEGER", true, 0));
        _columnsCOLETAMESTRE.put("TIPO_COLETA", new TableInfo.Column("TIPO_COLETA", "INTEGER", true, 0));
        _columnsCOLETAMESTRE.put("EXPORTADO", new TableInfo.Column("EXPORTADO", "TEXT", false, 0));
        _columnsCOLETAMESTRE.put("DESCRICAO", new TableInfo.Column("DESCRICAO", "TEXT", false, 0));
        _columnsCOLETAMESTRE.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOLETAMESTRE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOLETAMESTRE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOLETAMESTRE = new TableInfo("COLETA_MESTRE", _columnsCOLETAMESTRE, _foreignKeysCOLETAMESTRE, _indicesCOLETAMESTRE);
        final TableInfo _existingCOLETAMESTRE = TableInfo.read(_db, "COLETA_MESTRE");
        if (! _infoCOLETAMESTRE.equals(_existingCOLETAMESTRE)) {
          throw new IllegalStateException("Migration didn't properly handle COLETA_MESTRE(br.com.mellero.coletor.bean.ColetaMestre).\n"
                  + " Expected:\n" + _infoCOLETAMESTRE + "\n"
                  + " Found:\n" + _existingCOLETAMESTRE);
        }
        // Ten columns, of which four are NOT NULL: ID, FK_ID_CONFERENCIA, ID_PRO_CONF_CEGA_PROD
        // and ID_MESTRE. QTD is expected as REAL, so an integer-typed quantity column left by a
        // migration fails here.
        final HashMap<String, TableInfo.Column> _columnsCOLETADETALHE = new HashMap<String, TableInfo.Column>(10);
        _columnsCOLETADETALHE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsCOLETADETALHE.put("FK_ID_CONFERENCIA", new TableInfo.Column("FK_ID_CONFERENCIA", "INTEGER", true, 0));
        _columnsCOLETADETALHE.put("ID_PRO_CONF_CEGA_PROD", new TableInfo.Column("ID_PRO_CONF_CEGA_PROD", "INTEGER", true, 0));
        _columnsCOLETADETALHE.put("ID_MESTRE", new TableInfo.Column("ID_MESTRE", "INTEGER", true, 0));
        _columnsCOLETADETALHE.put("FKID", new TableInfo.Column("FKID", "TEXT", false, 0));
        _columnsCOLETADETALHE.put("QTD", new TableInfo.Column("QTD", "REAL", false, 0));
        _columnsCOLETADETALHE.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsCOLETADETALHE.put("CHAVE_ACESSO", new TableInfo.Column("CHAVE_ACESSO", "TEXT", false, 0));
        _columnsCOLETADETALHE.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0));
        _columnsCOLETADETALHE.put("HORA", new TableInfo.Column("HORA", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOLETADETALHE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOLETADETALHE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOLETADETALHE = new TableInfo("COLETA_DETALHE", _columnsCOLETADETALHE, _foreignKeysCOLETADETALHE, _indicesCOLETADETALHE);
        final TableInfo _existingCOLETADETALHE = TableInfo.read(_db, "COLETA_DETALHE");
        if (! _infoCOLETADETALHE.equals(_existingCOLETADETALHE)) {
          throw new IllegalStateException("Migration didn't properly handle COLETA_DETALHE(br.com.mellero.coletor.bean.ColetaDetalhe).\n"
                  + " Expected:\n" + _infoCOLETADETALHE + "\n"
                  + " Found:\n" + _existingCOLETADETALHE);
        }
        // CONFIGURACOES has three columns, and ID is required with key position 1.
        final HashMap<String, TableInfo.Column> _columnsCONFIGURACOES = new HashMap<String, TableInfo.Column>(3);
        _columnsCONFIGURACOES.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsCONFIGURACOES.put("CHAVE_LICENCA", new TableInfo.Column("CHAVE_LICENCA", "TEXT", false, 0));
        _columnsCONFIGURACOES.put("MODULO_TROCA", new TableInfo.Column("MODULO_TROCA", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIGURACOES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIGURACOES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFIGURACOES = new TableInfo("CONFIGURACOES", _columnsCONFIGURACOES, _foreignKeysCONFIGURACOES, _indicesCONFIGURACOES);
        final TableInfo _existingCONFIGURACOES = TableInfo.read(_db, "CONFIGURACOES");
        if (! _infoCONFIGURACOES.equals(_existingCONFIGURACOES)) {
          throw new IllegalStateException("Migration didn't properly handle CONFIGURACOES(br.com.mellero.coletor.bean.Configuracoes).\n"
                  + " Expected:\n" + _infoCONFIGURACOES + "\n"
                  + " Found:\n" + _existingCONFIGURACOES);
        }
        // All seven columns are nullable, the key included. This matches the CREATE statement,
        // where ID_REGISTRADOR has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsREGISTRADORSINCRONIA = new HashMap<String, TableInfo.Column>(7);
        _columnsREGISTRADORSINCRONIA.put("ID_REGISTRADOR", new TableInfo.Column("ID_REGISTRADOR", "INTEGER", false, 1));
        _columnsREGISTRADORSINCRONIA.put("ID_SRQCLI", new TableInfo.Column("ID_SRQCLI", "INTEGER", false, 0));
        _columnsREGISTRADORSINCRONIA.put("ID_SRQPRO", new TableInfo.Column("ID_SRQPRO", "INTEGER", false, 0));
        _columnsREGISTRADORSINCRONIA.put("ID_ORCA", new TableInfo.Column("ID_ORCA", "INTEGER", false, 0));
        _columnsREGISTRADORSINCRONIA.put("DATAHR_SINC_SRQPRO", new TableInfo.Column("DATAHR_SINC_SRQPRO", "TEXT", false, 0));
        _columnsREGISTRADORSINCRONIA.put("DATAHR_SINC_SRQCLI", new TableInfo.Column("DATAHR_SINC_SRQCLI", "TEXT", false, 0));
        _columnsREGISTRADORSINCRONIA.put("DATAHR_SINC_ORCA", new TableInfo.Column("DATAHR_SINC_ORCA", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysREGISTRADORSINCRONIA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesREGISTRADORSINCRONIA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoREGISTRADORSINCRONIA = new TableInfo("REGISTRADOR_SINCRONIA", _columnsREGISTRADORSINCRONIA, _foreignKeysREGISTRADORSINCRONIA, _indicesREGISTRADORSINCRONIA);
        final TableInfo _existingREGISTRADORSINCRONIA = TableInfo.read(_db, "REGISTRADOR_SINCRONIA");
        if (! _infoREGISTRADORSINCRONIA.equals(_existingREGISTRADORSINCRONIA)) {
          throw new IllegalStateException("Migration didn't properly handle REGISTRADOR_SINCRONIA(br.com.mellero.coletor.bean.RegistradorSincronia).\n"
                  + " Expected:\n" + _infoREGISTRADORSINCRONIA + "\n"
                  + " Found:\n" + _existingREGISTRADORSINCRONIA);
        }
        // Seven columns. ID_CONFERENCIA is required and the key. DATA_DETECTADA_ORFA and
        // EXCLUIDA_LOCAL are expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCONFERENCIA = new HashMap<String, TableInfo.Column>(7);
        _columnsCONFERENCIA.put("ID_CONFERENCIA", new TableInfo.Column("ID_CONFERENCIA", "INTEGER", true, 1));
        _columnsCONFERENCIA.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIA.put("STATUS_CONFERENCIA", new TableInfo.Column("STATUS_CONFERENCIA", "INTEGER", false, 0));
        _columnsCONFERENCIA.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0));
        _columnsCONFERENCIA.put("HORA", new TableInfo.Column("HORA", "TEXT", false, 0));
        _columnsCONFERENCIA.put("DATA_DETECTADA_ORFA", new TableInfo.Column("DATA_DETECTADA_ORFA", "INTEGER", false, 0));
        _columnsCONFERENCIA.put("EXCLUIDA_LOCAL", new TableInfo.Column("EXCLUIDA_LOCAL", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFERENCIA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFERENCIA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFERENCIA = new TableInfo("CONFERENCIA", _columnsCONFERENCIA, _foreignKeysCONFERENCIA, _indicesCONFERENCIA);
        final TableInfo _existingCONFERENCIA = TableInfo.read(_db, "CONFERENCIA");
        if (! _infoCONFERENCIA.equals(_existingCONFERENCIA)) {
          throw new IllegalStateException("Migration didn't properly handle CONFERENCIA(br.com.mellero.coletor.bean.Conferencia).\n"
                  + " Expected:\n" + _infoCONFERENCIA + "\n"
                  + " Found:\n" + _existingCONFERENCIA);
        }
        // Eleven columns with ID_CONFNOTAS as the single key column. Because COD_FILIAL has key
        // position 0, a migration that made the key composite would fail here.
        final HashMap<String, TableInfo.Column> _columnsCONFERENCIANOTAS = new HashMap<String, TableInfo.Column>(11);
        _columnsCONFERENCIANOTAS.put("ID_CONFNOTAS", new TableInfo.Column("ID_CONFNOTAS", "INTEGER", true, 1));
        _columnsCONFERENCIANOTAS.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("FK_FOR", new TableInfo.Column("FK_FOR", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("FK_FORFILIAL", new TableInfo.Column("FK_FORFILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("NOME_FOR", new TableInfo.Column("NOME_FOR", "TEXT", false, 0));
        _columnsCONFERENCIANOTAS.put("CHAVE_ACESSO", new TableInfo.Column("CHAVE_ACESSO", "TEXT", false, 0));
        _columnsCONFERENCIANOTAS.put("FK_CONFERENCIA", new TableInfo.Column("FK_CONFERENCIA", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("FK_CODFILIAL", new TableInfo.Column("FK_CODFILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("NUMERO_NOTA", new TableInfo.Column("NUMERO_NOTA", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("SERIE", new TableInfo.Column("SERIE", "INTEGER", false, 0));
        _columnsCONFERENCIANOTAS.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFERENCIANOTAS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFERENCIANOTAS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFERENCIANOTAS = new TableInfo("CONFERENCIA_NOTAS", _columnsCONFERENCIANOTAS, _foreignKeysCONFERENCIANOTAS, _indicesCONFERENCIANOTAS);
        final TableInfo _existingCONFERENCIANOTAS = TableInfo.read(_db, "CONFERENCIA_NOTAS");
        if (! _infoCONFERENCIANOTAS.equals(_existingCONFERENCIANOTAS)) {
          throw new IllegalStateException("Migration didn't properly handle CONFERENCIA_NOTAS(br.com.mellero.coletor.bean.ConferenciaNotas).\n"
                  + " Expected:\n" + _infoCONFERENCIANOTAS + "\n"
                  + " Found:\n" + _existingCONFERENCIANOTAS);
        }
        // Twelve columns with ID_CARGA as the required key. The four counter columns are all
        // expected as nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCONFERENCIACARGA = new HashMap<String, TableInfo.Column>(12);
        _columnsCONFERENCIACARGA.put("ID_CARGA", new TableInfo.Column("ID_CARGA", "INTEGER", true, 1));
        _columnsCONFERENCIACARGA.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIACARGA.put("STATUS_CONF_CARGA", new TableInfo.Column("STATUS_CONF_CARGA", "INTEGER", false, 0));
        _columnsCONFERENCIACARGA.put("DATA", new TableInfo.Column("DATA", "TEXT", false, 0));
        _columnsCONFERENCIACARGA.put("HORA", new TableInfo.Column("HORA", "TEXT", false, 0));
        _columnsCONFERENCIACARGA.put("OBS_CARGA", new TableInfo.Column("OBS_CARGA", "TEXT", false, 0));
        _columnsCONFERENCIACARGA.put("VEICULO", new TableInfo.Column("VEICULO", "TEXT", false, 0));
        _columnsCONFERENCIACARGA.put("MOTORISTA", new TableInfo.Column("MOTORISTA", "TEXT", false, 0));
        _columnsCONFERENCIACARGA.put("NRO_NOTAS", new TableInfo.Column("NRO_NOTAS", "INTEGER", false, 0));
        _columnsCONFERENCIACARGA.put("NRO_NOTAS_COLETADAS", new TableInfo.Column("NRO_NOTAS_COLETADAS", "INTEGER", false, 0));
        _columnsCONFERENCIACARGA.put("NRO_ITENS", new TableInfo.Column("NRO_ITENS", "INTEGER", false, 0));
        _columnsCONFERENCIACARGA.put("NRO_ITENS_COLETADOS", new TableInfo.Column("NRO_ITENS_COLETADOS", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFERENCIACARGA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFERENCIACARGA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFERENCIACARGA = new TableInfo("CONFERENCIA_CARGA", _columnsCONFERENCIACARGA, _foreignKeysCONFERENCIACARGA, _indicesCONFERENCIACARGA);
        final TableInfo _existingCONFERENCIACARGA = TableInfo.read(_db, "CONFERENCIA_CARGA");
        if (! _infoCONFERENCIACARGA.equals(_existingCONFERENCIACARGA)) {
          throw new IllegalStateException("Migration didn't properly handle CONFERENCIA_CARGA(br.com.mellero.coletor.bean.ConferenciaCarga).\n"
                  + " Expected:\n" + _infoCONFERENCIACARGA + "\n"
                  + " Found:\n" + _existingCONFERENCIACARGA);
        }
        // Fourteen columns for load invoices. Only ID_NOTA is NOT NULL and in the key.
        final HashMap<String, TableInfo.Column> _columnsCONFERENCIACARGANOTAS = new HashMap<String, TableInfo.Column>(14);
        _columnsCONFERENCIACARGANOTAS.put("ID_NOTA", new TableInfo.Column("ID_NOTA", "INTEGER", true, 1));
        _columnsCONFERENCIACARGANOTAS.put("NUM_FILIAL", new TableInfo.Column("NUM_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("FK_CARGA", new TableInfo.Column("FK_CARGA", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("FK_CARGAFILIAL", new TableInfo.Column("FK_CARGAFILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("NUM_NF", new TableInfo.Column("NUM_NF", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("CLIENTE_FANTASIA", new TableInfo.Column("CLIENTE_FANTASIA", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("CLIENTE_RAZAO", new TableInfo.Column("CLIENTE_RAZAO", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("CLIENTE_ENDERECO", new TableInfo.Column("CLIENTE_ENDERECO", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("CLIENTE_REFERENCIA", new TableInfo.Column("CLIENTE_REFERENCIA", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("NUM_ITENS", new TableInfo.Column("NUM_ITENS", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("ORDEM_ENTREGA", new TableInfo.Column("ORDEM_ENTREGA", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("VOLUME", new TableInfo.Column("VOLUME", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTAS.put("NUM_ITENS_COLETADOS", new TableInfo.Column("NUM_ITENS_COLETADOS", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFERENCIACARGANOTAS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFERENCIACARGANOTAS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFERENCIACARGANOTAS = new TableInfo("CONFERENCIA_CARGA_NOTAS", _columnsCONFERENCIACARGANOTAS, _foreignKeysCONFERENCIACARGANOTAS, _indicesCONFERENCIACARGANOTAS);
        final TableInfo _existingCONFERENCIACARGANOTAS = TableInfo.read(_db, "CONFERENCIA_CARGA_NOTAS");
        if (! _infoCONFERENCIACARGANOTAS.equals(_existingCONFERENCIACARGANOTAS)) {
          throw new IllegalStateException("Migration didn't properly handle CONFERENCIA_CARGA_NOTAS(br.com.mellero.coletor.bean.ConferenciaCargaNotas).\n"
                  + " Expected:\n" + _infoCONFERENCIACARGANOTAS + "\n"
                  + " Found:\n" + _existingCONFERENCIACARGANOTAS);
        }
        // Fourteen columns. PESO is the only REAL among them, while QTD_DOC and QTD_LEIT are
        // INTEGER, so their types differ from the similarly named columns in the next table.
        final HashMap<String, TableInfo.Column> _columnsCONFERENCIACARGANOTASPRODUTOS = new HashMap<String, TableInfo.Column>(14);
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("ID_ITEMCARGA", new TableInfo.Column("ID_ITEMCARGA", "INTEGER", true, 1));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("ITEMCARGA_COD_FILIAL", new TableInfo.Column("ITEMCARGA_COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("FK_ID_CARGA", new TableInfo.Column("FK_ID_CARGA", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("FK_CARGA_COD_FILIAL", new TableInfo.Column("FK_CARGA_COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("FK_ID_NOTA", new TableInfo.Column("FK_ID_NOTA", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("FK_NOTA_CARGA_COD_FILIAL", new TableInfo.Column("FK_NOTA_CARGA_COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("VOLUME", new TableInfo.Column("VOLUME", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("PESO", new TableInfo.Column("PESO", "REAL", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("QTD_DOC", new TableInfo.Column("QTD_DOC", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("COD_PRO", new TableInfo.Column("COD_PRO", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("UNID_PRO", new TableInfo.Column("UNID_PRO", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("DESC_PRO", new TableInfo.Column("DESC_PRO", "TEXT", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("QTD_LEIT", new TableInfo.Column("QTD_LEIT", "INTEGER", false, 0));
        _columnsCONFERENCIACARGANOTASPRODUTOS.put("STATUS_PROD", new TableInfo.Column("STATUS_PROD", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFERENCIACARGANOTASPRODUTOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFERENCIACARGANOTASPRODUTOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFERENCIACARGANOTASPRODUTOS = new TableInfo("CONFERENCIA_CARGA_NOTAS_PRODUTOS", _columnsCONFERENCIACARGANOTASPRODUTOS, _foreignKeysCONFERENCIACARGANOTASPRODUTOS, _indicesCONFERENCIACARGANOTASPRODUTOS);
        final TableInfo _existingCONFERENCIACARGANOTASPRODUTOS = TableInfo.read(_db, "CONFERENCIA_CARGA_NOTAS_PRODUTOS");
        if (! _infoCONFERENCIACARGANOTASPRODUTOS.equals(_existingCONFERENCIACARGANOTASPRODUTOS)) {
          throw new IllegalStateException("Migration didn't properly handle CONFERENCIA_CARGA_NOTAS_PRODUTOS(br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos).\n"
                  + " Expected:\n" + _infoCONFERENCIACARGANOTASPRODUTOS + "\n"
                  + " Found:\n" + _existingCONFERENCIACARGANOTASPRODUTOS);
        }
        // Nineteen columns, the largest checking table. QTD_XML, QTD_EST and QTD_LEIT are expected
        // as REAL, and ASSOCIADO as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCONFERENCIANOTASPRODUTOS = new HashMap<String, TableInfo.Column>(19);
        _columnsCONFERENCIANOTASPRODUTOS.put("ID_PRO_CONF_CEGA_PROD", new TableInfo.Column("ID_PRO_CONF_CEGA_PROD", "INTEGER", true, 1));
        _columnsCONFERENCIANOTASPRODUTOS.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("FK_ID_CONFERENCIA", new TableInfo.Column("FK_ID_CONFERENCIA", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("FK_FILIAL_CONFERENCIA", new TableInfo.Column("FK_FILIAL_CONFERENCIA", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("FK_CONFNOTAS", new TableInfo.Column("FK_CONFNOTAS", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("FK_CONFNOTAS_FILIAL", new TableInfo.Column("FK_CONFNOTAS_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("STATUS_PROD", new TableInfo.Column("STATUS_PROD", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("COD_PRO", new TableInfo.Column("COD_PRO", "TEXT", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("EST_FILIAL", new TableInfo.Column("EST_FILIAL", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("QTD_XML", new TableInfo.Column("QTD_XML", "REAL", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("QTD_EST", new TableInfo.Column("QTD_EST", "REAL", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("QTD_LEIT", new TableInfo.Column("QTD_LEIT", "REAL", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("FOR_REF", new TableInfo.Column("FOR_REF", "TEXT", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("PRO_UNID", new TableInfo.Column("PRO_UNID", "TEXT", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("XML_UNID", new TableInfo.Column("XML_UNID", "TEXT", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("COD_COLETADO", new TableInfo.Column("COD_COLETADO", "TEXT", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("DESC_ASSOCIADO", new TableInfo.Column("DESC_ASSOCIADO", "TEXT", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("ASSOCIADO", new TableInfo.Column("ASSOCIADO", "INTEGER", false, 0));
        _columnsCONFERENCIANOTASPRODUTOS.put("DESC_XML", new TableInfo.Column("DESC_XML", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFERENCIANOTASPRODUTOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFERENCIANOTASPRODUTOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFERENCIANOTASPRODUTOS = new TableInfo("CONFERENCIA_NOTAS_PRODUTOS", _columnsCONFERENCIANOTASPRODUTOS, _foreignKeysCONFERENCIANOTASPRODUTOS, _indicesCONFERENCIANOTASPRODUTOS);
        final TableInfo _existingCONFERENCIANOTASPRODUTOS = TableInfo.read(_db, "CONFERENCIA_NOTAS_PRODUTOS");
        if (! _infoCONFERENCIANOTASPRODUTOS.equals(_existingCONFERENCIANOTASPRODUTOS)) {
          throw new IllegalStateException("Migration didn't properly handle CONFERENCIA_NOTAS_PRODUTOS(br.com.mellero.coletor.bean.ConferenciaNotasProdutos).\n"
                  + " Expected:\n" + _infoCONFERENCIANOTASPRODUTOS + "\n"
                  + " Found:\n" + _existingCONFERENCIANOTASPRODUTOS);
        }
        // Eight columns. ID is required and the key. FK_PRO_CONF_CEGA_PROD is an expected nullable
        // INTEGER, so a migration must add it without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTBLCOLETAVALIDADE = new HashMap<String, TableInfo.Column>(8);
        _columnsTBLCOLETAVALIDADE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsTBLCOLETAVALIDADE.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsTBLCOLETAVALIDADE.put("COD_PRO", new TableInfo.Column("COD_PRO", "TEXT", false, 0));
        _columnsTBLCOLETAVALIDADE.put("DESCRICAO_PRODUTO", new TableInfo.Column("DESCRICAO_PRODUTO", "TEXT", false, 0));
        _columnsTBLCOLETAVALIDADE.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        _columnsTBLCOLETAVALIDADE.put("DESCRICAO", new TableInfo.Column("DESCRICAO", "TEXT", false, 0));
        _columnsTBLCOLETAVALIDADE.put("DATA_VALIDADE", new TableInfo.Column("DATA_VALIDADE", "TEXT", false, 0));
        _columnsTBLCOLETAVALIDADE.put("FK_PRO_CONF_CEGA_PROD", new TableInfo.Column("FK_PRO_CONF_CEGA_PROD", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCOLETAVALIDADE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCOLETAVALIDADE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLCOLETAVALIDADE = new TableInfo("TBL_COLETA_VALIDADE", _columnsTBLCOLETAVALIDADE, _foreignKeysTBLCOLETAVALIDADE, _indicesTBLCOLETAVALIDADE);
        final TableInfo _existingTBLCOLETAVALIDADE = TableInfo.read(_db, "TBL_COLETA_VALIDADE");
        if (! _infoTBLCOLETAVALIDADE.equals(_existingTBLCOLETAVALIDADE)) {
          throw new IllegalStateException("Migration didn't properly handle TBL_COLETA_VALIDADE(br.com.mellero.coletor.bean.ColetaValidade).\n"
                  + " Expected:\n" + _infoTBLCOLETAVALIDADE + "\n"
                  + " Found:\n" + _existingTBLCOLETAVALIDADE);
        }
        // Seven columns, one fewer than TBL_COLETA_VALIDADE: there is no FK_PRO_CONF_CEGA_PROD,
        // and the description column is DESCRICAO_PRO rather than DESCRICAO_PRODUTO.
        final HashMap<String, TableInfo.Column> _columnsTBLCONFERENCIAVALIDADE = new HashMap<String, TableInfo.Column>(7);
        _columnsTBLCONFERENCIAVALIDADE.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1));
        _columnsTBLCONFERENCIAVALIDADE.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsTBLCONFERENCIAVALIDADE.put("COD_PRO", new TableInfo.Column("COD_PRO", "TEXT", false, 0));
        _columnsTBLCONFERENCIAVALIDADE.put("DESCRICAO_PRO", new TableInfo.Column("DESCRICAO_PRO", "TEXT", false, 0));
        _columnsTBLCONFERENCIAVALIDADE.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        _columnsTBLCONFERENCIAVALIDADE.put("DESCRICAO", new TableInfo.Column("DESCRICAO", "TEXT", false, 0));
        _columnsTBLCONFERENCIAVALIDADE.put("DATA_VALIDADE", new TableInfo.Column("DATA_VALIDADE", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTBLCONFERENCIAVALIDADE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTBLCONFERENCIAVALIDADE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTBLCONFERENCIAVALIDADE = new TableInfo("TBL_CONFERENCIA_VALIDADE", _columnsTBLCONFERENCIAVALIDADE, _foreignKeysTBLCONFERENCIAVALIDADE, _indicesTBLCONFERENCIAVALIDADE);
        final TableInfo _existingTBLCONFERENCIAVALIDADE = TableInfo.read(_db, "TBL_CONFERENCIA_VALIDADE");
        if (! _infoTBLCONFERENCIAVALIDADE.equals(_existingTBLCONFERENCIAVALIDADE)) {
          throw new IllegalStateException("Migration didn't properly handle TBL_CONFERENCIA_VALIDADE(br.com.mellero.coletor.bean.ConferenciaValidade).\n"
                  + " Expected:\n" + _infoTBLCONFERENCIAVALIDADE + "\n"
                  + " Found:\n" + _existingTBLCONFERENCIAVALIDADE);
        }
        // Thirty-one columns. Unlike the other tables, the key is the TEXT column CGC_CLI (true,
        // 1), while COD_CLI has key position 0.
        final HashMap<String, TableInfo.Column> _columnsCLIENTES = new HashMap<String, TableInfo.Column>(31);
        _columnsCLIENTES.put("COD_CLI", new TableInfo.Column("COD_CLI", "INTEGER", false, 0));
        _columnsCLIENTES.put("EXTERNO", new TableInfo.Column("EXTERNO", "INTEGER", false, 0));
        _columnsCLIENTES.put("EMPRESA", new TableInfo.Column("EMPRESA", "INTEGER", false, 0));
        _columnsCLIENTES.put("NOME_CLI", new TableInfo.Column("NOME_CLI", "TEXT", false, 0));
        _columnsCLIENTES.put("NOME_FANTASIA", new TableInfo.Column("NOME_FANTASIA", "TEXT", false, 0));
        _columnsCLIENTES.put("CGC_CLI", new TableInfo.Column("CGC_CLI", "TEXT", true, 1));
        _columnsCLIENTES.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0));
        _columnsCLIENTES.put("TELEFONE", new TableInfo.Column("TELEFONE", "TEXT", false, 0));
        _columnsCLIENTES.put("TELEFONE2", new TableInfo.Column("TELEFONE2", "TEXT", false, 0));
        _columnsCLIENTES.put("CELULAR", new TableInfo.Column("CELULAR", "TEXT", false, 0));
        _columnsCLIENTES.put("CONTATO", new TableInfo.Column("CONTATO", "TEXT", false, 0));
        _columnsCLIENTES.put("ENDERECO", new TableInfo.Column("ENDERECO", "TEXT", false, 0));
        _columnsCLIENTES.put("BAIRRO", new TableInfo.Column("BAIRRO", "TEXT", false, 0));
        _columnsCLIENTES.put("CIDADE", new TableInfo.Column("CIDADE", "TEXT", false, 0));
        _columnsCLIENTES.put("UF", new TableInfo.Column("UF", "TEXT", false, 0));
        _columnsCLIENTES.put("CEP", new TableInfo.Column("CEP", "TEXT", false, 0));
        _columnsCLIENTES.put("SALDO", new TableInfo.Column("SALDO", "REAL", false, 0));
        _columnsCLIENTES.put("LIMITE_CRED", new TableInfo.Column("LIMITE_CRED", "REAL", false, 0));
        _columnsCLIENTES.put("DATA_CADASTRO", new TableInfo.Column("DATA_CADASTRO", "TEXT", false, 0));
        _columnsCLIENTES.put("DATA_ULT_COMP", new TableInfo.Column("DATA_ULT_COMP", "TEXT", false, 0));
        _columnsCLIENTES.put("SITUACAO", new TableInfo.Column("SITUACAO", "TEXT", false, 0));
        _columnsCLIENTES.put("CODVEND", new TableInfo.Column("CODVEND", "INTEGER", false, 0));
        _columnsCLIENTES.put("COMENTARIO", new TableInfo.Column("COMENTARIO", "TEXT", false, 0));
        _columnsCLIENTES.put("IBGE", new TableInfo.Column("IBGE", "TEXT", false, 0));
        _columnsCLIENTES.put("DATA_NASC", new TableInfo.Column("DATA_NASC", "TEXT", false, 0));
        _columnsCLIENTES.put("ATACADISTA", new TableInfo.Column("ATACADISTA", "INTEGER", false, 0));
        _columnsCLIENTES.put("NRO_ENDERECO", new TableInfo.Column("NRO_ENDERECO", "TEXT", false, 0));
        _columnsCLIENTES.put("COMPLEMENTO_ENDERECO", new TableInfo.Column("COMPLEMENTO_ENDERECO", "TEXT", false, 0));
        _columnsCLIENTES.put("IE_CLI", new TableInfo.Column("IE_CLI", "TEXT", false, 0));
        _columnsCLIENTES.put("COD_PGTO", new TableInfo.Column("COD_PGTO", "INTEGER", false, 0));
        _columnsCLIENTES.put("MEI_CLI", new TableInfo.Column("MEI_CLI", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCLIENTES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCLIENTES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCLIENTES = new TableInfo("CLIENTES", _columnsCLIENTES, _foreignKeysCLIENTES, _indicesCLIENTES);
        final TableInfo _existingCLIENTES = TableInfo.read(_db, "CLIENTES");
        if (! _infoCLIENTES.equals(_existingCLIENTES)) {
          throw new IllegalStateException("Migration didn't properly handle CLIENTES(br.com.mellero.coletor.bean.Cliente).\n"
                  + " Expected:\n" + _infoCLIENTES + "\n"
                  + " Found:\n" + _existingCLIENTES);
        }
        // Fifty-one columns. Only PRECO_ESP_VENDA_EXT carries key position 1, and every column,
        // the key included, is expected nullable. Missing any one of these flags in a migration
        // makes the open fail.
        final HashMap<String, TableInfo.Column> _columnsCONFIGADICIONAL = new HashMap<String, TableInfo.Column>(51);
        _columnsCONFIGADICIONAL.put("PRECO_ESP_VENDA_EXT", new TableInfo.Column("PRECO_ESP_VENDA_EXT", "INTEGER", false, 1));
        _columnsCONFIGADICIONAL.put("PERMITE_VENDA_CLI_BLOQ", new TableInfo.Column("PERMITE_VENDA_CLI_BLOQ", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PERMITE_EDICAO_PRECO", new TableInfo.Column("PERMITE_EDICAO_PRECO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("N_PERMITE_VD_SINC_DT", new TableInfo.Column("N_PERMITE_VD_SINC_DT", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("DIAS_SINC_DT", new TableInfo.Column("DIAS_SINC_DT", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PADRAO_PESQUISA_ORCA", new TableInfo.Column("PADRAO_PESQUISA_ORCA", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PADRAO_PESQUISA_CLI", new TableInfo.Column("PADRAO_PESQUISA_CLI", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PADRAO_PESQUISA_PROD", new TableInfo.Column("PADRAO_PESQUISA_PROD", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("SALDO_INICIAL", new TableInfo.Column("SALDO_INICIAL", "REAL", false, 0));
        _columnsCONFIGADICIONAL.put("DIAS_HISTORICO", new TableInfo.Column("DIAS_HISTORICO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("HABILITA_LOG_DET", new TableInfo.Column("HABILITA_LOG_DET", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PERMITE_EST_ONLINE", new TableInfo.Column("PERMITE_EST_ONLINE", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_GPS", new TableInfo.Column("USA_GPS", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("SEMPRE_CONSULTA_ONLINE", new TableInfo.Column("SEMPRE_CONSULTA_ONLINE", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_DESCONTO_TOT_ORCAMENTO", new TableInfo.Column("USA_DESCONTO_TOT_ORCAMENTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_LIMITADOR_DE_DESCONTO", new TableInfo.Column("USA_LIMITADOR_DE_DESCONTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PERC_DESCONTO_MAXIMO", new TableInfo.Column("PERC_DESCONTO_MAXIMO", "REAL", false, 0));
        _columnsCONFIGADICIONAL.put("DESC_VIA_INSERCAO", new TableInfo.Column("DESC_VIA_INSERCAO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("OTIMIZA_INSERT_PRODUTO", new TableInfo.Column("OTIMIZA_INSERT_PRODUTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("TECLADO_ALPHANUMERICO", new TableInfo.Column("TECLADO_ALPHANUMERICO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("ENVIA_EMAIL", new TableInfo.Column("ENVIA_EMAIL", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("MOSTRA_CUSTO_PRODUTO", new TableInfo.Column("MOSTRA_CUSTO_PRODUTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("VENDA_FRACIONADA", new TableInfo.Column("VENDA_FRACIONADA", "INTEGER", false, 0));
        // This column has the same name as its table. The map is keyed by column name only, so no
        // clash arises.
        _columnsCONFIGADICIONAL.put("CONFIG_ADICIONAL", new TableInfo.Column("CONFIG_ADICIONAL", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("DATA_NASC_OBRIGATORIA", new TableInfo.Column("DATA_NASC_OBRIGATORIA", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_PRECOESP_ATACADO", new TableInfo.Column("USA_PRECOESP_ATACADO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_SINCRONIA_PROD_IND", new TableInfo.Column("USA_SINCRONIA_PROD_IND", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_CONTROLE_PRECO_MIN", new TableInfo.Column("USA_CONTROLE_PRECO_MIN", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("CARGA_COMPLETA_CLIENTES", new TableInfo.Column("CARGA_COMPLETA_CLIENTES", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("CARGA_COMPLETA_ORCAMENTOS", new TableInfo.Column("CARGA_COMPLETA_ORCAMENTOS", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("OCULTA_CONSULTA_PRECO_ESP", new TableInfo.Column("OCULTA_CONSULTA_PRECO_ESP", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("CLIENTES_CONTROLA_TELEFONES", new TableInfo.Column("CLIENTES_CONTROLA_TELEFONES", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_SINCRONIA_AUTOMATICA", new TableInfo.Column("USA_SINCRONIA_AUTOMATICA", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("TEMPO_CICLO_SINCRONIA", new TableInfo.Column("TEMPO_CICLO_SINCRONIA", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("UTILIZA_NFE", new TableInfo.Column("UTILIZA_NFE", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("UTILIZA_BOLETO", new TableInfo.Column("UTILIZA_BOLETO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_MSG_MANIFESTO", new TableInfo.Column("USA_MSG_MANIFESTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_QTD_PROMOCIONAL", new TableInfo.Column("USA_QTD_PROMOCIONAL", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_PDV", new TableInfo.Column("USA_PDV", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("DESATIVA_MOSTRA_QTD", new TableInfo.Column("DESATIVA_MOSTRA_QTD", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_COD_PGTO", new TableInfo.Column("USA_COD_PGTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("COD_PGTO", new TableInfo.Column("COD_PGTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_ORCAMENTO_BALCAO", new TableInfo.Column("USA_ORCAMENTO_BALCAO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("CLIENTE_PADRAO", new TableInfo.Column("CLIENTE_PADRAO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PLANO_PADRAO", new TableInfo.Column("PLANO_PADRAO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_CARTAO_ORCAMENTO", new TableInfo.Column("USA_CARTAO_ORCAMENTO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("PERM_SUP_DEL_ITEM", new TableInfo.Column("PERM_SUP_DEL_ITEM", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("USA_CONFERENCIA_CARGA", new TableInfo.Column("USA_CONFERENCIA_CARGA", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("OCULTA_ESTOQUE_OPE", new TableInfo.Column("OCULTA_ESTOQUE_OPE", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("RETIRA_ZERO_CODIGO", new TableInfo.Column("RETIRA_ZERO_CODIGO", "INTEGER", false, 0));
        _columnsCONFIGADICIONAL.put("CONTROLE_VALIDADE_OBRIGATORIO", new TableInfo.Column("CONTROLE_VALIDADE_OBRIGATORIO", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONFIGADICIONAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONFIGADICIONAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONFIGADICIONAL = new TableInfo("CONFIG_ADICIONAL", _columnsCONFIGADICIONAL, _foreignKeysCONFIGADICIONAL, _indicesCONFIGADICIONAL);
        final TableInfo _existingCONFIGADICIONAL = TableInfo.read(_db, "CONFIG_ADICIONAL");
        if (! _infoCONFIGADICIONAL.equals(_existingCONFIGADICIONAL)) {
          throw new IllegalStateException("Migration didn't properly handle CONFIG_ADICIONAL(br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor).\n"
                  + " Expected:\n" + _infoCONFIGADICIONAL + "\n"
                  + " Found:\n" + _existingCONFIGADICIONAL);
        }
        // Five columns with COD_PGTO as the nullable key. TAXA_ACRES is expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsFORMASPGTO = new HashMap<String, TableInfo.Column>(5);
        _columnsFORMASPGTO.put("COD_PGTO", new TableInfo.Column("COD_PGTO", "INTEGER", false, 1));
        _columnsFORMASPGTO.put("DESC_PGTO", new TableInfo.Column("DESC_PGTO", "TEXT", false, 0));
        _columnsFORMASPGTO.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        _columnsFORMASPGTO.put("NUM_PARC", new TableInfo.Column("NUM_PARC", "INTEGER", false, 0));
        _columnsFORMASPGTO.put("TAXA_ACRES", new TableInfo.Column("TAXA_ACRES", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFORMASPGTO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFORMASPGTO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFORMASPGTO = new TableInfo("FORMAS_PGTO", _columnsFORMASPGTO, _foreignKeysFORMASPGTO, _indicesFORMASPGTO);
        final TableInfo _existingFORMASPGTO = TableInfo.read(_db, "FORMAS_PGTO");
        if (! _infoFORMASPGTO.equals(_existingFORMASPGTO)) {
          throw new IllegalStateException("Migration didn't properly handle FORMAS_PGTO(br.com.mellero.coletor.bean.FormaPagamento).\n"
                  + " Expected:\n" + _infoFORMASPGTO + "\n"
                  + " Found:\n" + _existingFORMASPGTO);
        }
        // Twenty-six columns. Only ID_INTERNO is NOT NULL and in the key. Both VALOR_FRETE and
        // FRETE are expected as REAL, so a migration must keep both.
        final HashMap<String, TableInfo.Column> _columnsORCA = new HashMap<String, TableInfo.Column>(26);
        _columnsORCA.put("ID_INTERNO", new TableInfo.Column("ID_INTERNO", "INTEGER", true, 1));
        _columnsORCA.put("ID_ORCA", new TableInfo.Column("ID_ORCA", "INTEGER", false, 0));
        _columnsORCA.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsORCA.put("CLI_ORCA", new TableInfo.Column("CLI_ORCA", "INTEGER", false, 0));
        _columnsORCA.put("CLI_FILIAL", new TableInfo.Column("CLI_FILIAL", "INTEGER", false, 0));
        _columnsORCA.put("CGC_CLI", new TableInfo.Column("CGC_CLI", "TEXT", false, 0));
        _columnsORCA.put("NOME_CLI", new TableInfo.Column("NOME_CLI", "TEXT", false, 0));
        _columnsORCA.put("CODVEND", new TableInfo.Column("CODVEND", "INTEGER", false, 0));
        _columnsORCA.put("VEND_FILIAL", new TableInfo.Column("VEND_FILIAL", "INTEGER", false, 0));
        _columnsORCA.put("DATA_ORCA", new TableInfo.Column("DATA_ORCA", "TEXT", false, 0));
        _columnsORCA.put("DATA_VIEW", new TableInfo.Column("DATA_VIEW", "TEXT", false, 0));
        _columnsORCA.put("HORA", new TableInfo.Column("HORA", "TEXT", false, 0));
        _columnsORCA.put("VALOR", new TableInfo.Column("VALOR", "REAL", false, 0));
        _columnsORCA.put("TOTAL_NT", new TableInfo.Column("TOTAL_NT", "REAL", false, 0));
        _columnsORCA.put("VALOR_FRETE", new TableInfo.Column("VALOR_FRETE", "REAL", false, 0));
        _columnsORCA.put("DESCONTO_NT", new TableInfo.Column("DESCONTO_NT", "REAL", false, 0));
        _columnsORCA.put("FLEX_VALOR", new TableInfo.Column("FLEX_VALOR", "REAL", false, 0));
        _columnsORCA.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", false, 0));
        _columnsORCA.put("COD_PGTO", new TableInfo.Column("COD_PGTO", "INTEGER", false, 0));
        _columnsORCA.put("OBS_GERAL", new TableInfo.Column("OBS_GERAL", "TEXT", false, 0));
        _columnsORCA.put("COORD_GPS", new TableInfo.Column("COORD_GPS", "TEXT", false, 0));
        _columnsORCA.put("LINK_GEO", new TableInfo.Column("LINK_GEO", "TEXT", false, 0));
        _columnsORCA.put("LOGRADOURO_GEO", new TableInfo.Column("LOGRADOURO_GEO", "TEXT", false, 0));
        _columnsORCA.put("NUM_ITENS", new TableInfo.Column("NUM_ITENS", "INTEGER", false, 0));
        _columnsORCA.put("VERSAO_MOBILE", new TableInfo.Column("VERSAO_MOBILE", "TEXT", false, 0));
        _columnsORCA.put("FRETE", new TableInfo.Column("FRETE", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysORCA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesORCA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoORCA = new TableInfo("ORCA", _columnsORCA, _foreignKeysORCA, _indicesORCA);
        final TableInfo _existingORCA = TableInfo.read(_db, "ORCA");
        if (! _infoORCA.equals(_existingORCA)) {
          throw new IllegalStateException("Migration didn't properly handle ORCA(br.com.mellero.coletor.bean.Orcamento).\n"
                  + " Expected:\n" + _infoORCA + "\n"
                  + " Found:\n" + _existingORCA);
        }
        // Twenty columns. The map keys and column names id and unidade are lowercase, and names
        // must match exactly for the map lookup during comparison, so changing their case in a
        // migration is reported.
        final HashMap<String, TableInfo.Column> _columnsPRODORCA = new HashMap<String, TableInfo.Column>(20);
        _columnsPRODORCA.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPRODORCA.put("FK_ID_INTERNO", new TableInfo.Column("FK_ID_INTERNO", "INTEGER", false, 0));
        _columnsPRODORCA.put("ID_PRODORCA", new TableInfo.Column("ID_PRODORCA", "INTEGER", false, 0));
        _columnsPRODORCA.put("COD_FILIAL", new TableInfo.Column("COD_FILIAL", "INTEGER", false, 0));
        _columnsPRODORCA.put("FK_ID_DADOSPRO", new TableInfo.Column("FK_ID_DADOSPRO", "INTEGER", false, 0));
        _columnsPRODORCA.put("FK_COD_FILIAL", new TableInfo.Column("FK_COD_FILIAL", "INTEGER", false, 0));
        _columnsPRODORCA.put("COD_PROD", new TableInfo.Column("COD_PROD", "TEXT", false, 0));
        _columnsPRODORCA.put("VALORLIQ", new TableInfo.Column("VALORLIQ", "REAL", false, 0));
        _columnsPRODORCA.put("DESCONTO", new TableInfo.Column("DESCONTO", "REAL", false, 0));
        _columnsPRODORCA.put("DESC_UNITARIO", new TableInfo.Column("DESC_UNITARIO", "REAL", false, 0));
        _columnsPRODORCA.put("DESC_RAT_UNITARIO", new TableInfo.Column("DESC_RAT_UNITARIO", "REAL", false, 0));
        _columnsPRODORCA.put("QTD", new TableInfo.Column("QTD", "REAL", false, 0));
        _columnsPRODORCA.put("TOTAL", new TableInfo.Column("TOTAL", "REAL", false, 0));
        _columnsPRODORCA.put("CUSTO", new TableInfo.Column("CUSTO", "REAL", false, 0));
        _columnsPRODORCA.put("PRECO_UNIT", new TableInfo.Column("PRECO_UNIT", "REAL", false, 0));
        _columnsPRODORCA.put("PERCENTUAL_DESCONTO_ITEM", new TableInfo.Column("PERCENTUAL_DESCONTO_ITEM", "REAL", false, 0));
        _columnsPRODORCA.put("FLEX_VALOR", new TableInfo.Column("FLEX_VALOR", "REAL", false, 0));
        _columnsPRODORCA.put("FLEX_PERC", new TableInfo.Column("FLEX_PERC", "REAL", false, 0));
        _columnsPRODORCA.put("OBS_PRO", new TableInfo.Column("OBS_PRO", "TEXT", false, 0));
        _columnsPRODORCA.put("unidade", new TableInfo.Column("unidade", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRODORCA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRODORCA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRODORCA = new TableInfo("PRODORCA", _columnsPRODORCA, _foreignKeysPRODORCA, _indicesPRODORCA);
        final TableInfo _existingPRODORCA = TableInfo.read(_db, "PRODORCA");
        if (! _infoPRODORCA.equals(_existingPRODORCA)) {
          throw new IllegalStateException("Migration didn't properly handle PRODORCA(br.com.mellero.coletor.bean.ProdutoOrcamento).\n"
                  + " Expected:\n" + _infoPRODORCA + "\n"
                  + " Found:\n" + _existingPRODORCA);
        }
        // The smallest table: COD_VEND, required and the key, and a nullable NOME_VEND. This is
        // the last check, so reaching the end of the method means the whole schema matched.
        final HashMap<String, TableInfo.Column> _columnsVENDEDOR = new HashMap<String, TableInfo.Column>(2);
        _columnsVENDEDOR.put("COD_VEND", new TableInfo.Column("COD_VEND", "INTEGER", true, 1));
        _columnsVENDEDOR.put("NOME_VEND", new TableInfo.Column("NOME_VEND", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVENDEDOR = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVENDEDOR = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVENDEDOR = new TableInfo("VENDEDOR", _columnsVENDEDOR, _foreignKeysVENDEDOR, _indicesVENDEDOR);
        final TableInfo _existingVENDEDOR = TableInfo.read(_db, "VENDEDOR");
        if (! _infoVENDEDOR.equals(_existingVENDEDOR)) {
          throw new IllegalStateException("Migration didn't properly handle VENDEDOR(br.com.mellero.coletor.bean.Vendedor).\n"
                  + " Expected:\n" + _infoVENDEDOR + "\n"
                  + " Found:\n" + _existingVENDEDOR);
        }
      }
    }, "220215a1ceb5dca7e3762961a95ffc8a", "6fbd5793f909b67fd9050e330e02c460");
    // Builds the helper configuration from the app context and the database name, so the file name
    // is whatever the builder chose. The RoomOpenHelper is attached as the callback that drives
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation in use is chosen by
    // the builder, not here. The helper is returned without opening the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Creates the tracker that tells observers when tables change. Only the names listed here are
   * watched, so a new table left out of this list would not refresh observing queries after
   * writes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the 22 entity tables in creation order, without room_master_table.
    return new InvalidationTracker(this, "CONFIG_CONEX","USUARIOS","PRODUTOS","DADOS_EMP","COLETA_MESTRE","COLETA_DETALHE","CONFIGURACOES","REGISTRADOR_SINCRONIA","CONFERENCIA","CONFERENCIA_NOTAS","CONFERENCIA_CARGA","CONFERENCIA_CARGA_NOTAS","CONFERENCIA_CARGA_NOTAS_PRODUTOS","CONFERENCIA_NOTAS_PRODUTOS","TBL_COLETA_VALIDADE","TBL_CONFERENCIA_VALIDADE","CLIENTES","CONFIG_ADICIONAL","FORMAS_PGTO","ORCA","PRODORCA","VENDEDOR");
  }

  /**
   * Deletes every row from every entity table but keeps the tables, the schema hash and the open
   * connection.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM that
    // follow block.
    super.assertNotMainThread();
    // Uses the writable database from the shared open helper, opening it if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try and finally make sure endTransaction and the cleanup run even if a DELETE throws.
    try {
      // Starts the transaction through the parent class, so the parent's transaction handling
      // applies. All 22 deletes then commit or roll back together.
      super.beginTransaction();
      // DELETE FROM does not reset the AUTOINCREMENT counters kept in sqlite_sequence. If ORCA's
      // last ID_INTERNO was 57, the next quote inserted after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `CONFIG_CONEX`");
      _db.execSQL("DELETE FROM `USUARIOS`");
      _db.execSQL("DELETE FROM `PRODUTOS`");
      _db.execSQL("DELETE FROM `DADOS_EMP`");
      _db.execSQL("DELETE FROM `COLETA_MESTRE`");
      _db.execSQL("DELETE FROM `COLETA_DETALHE`");
      _db.execSQL("DELETE FROM `CONFIGURACOES`");
      _db.execSQL("DELETE FROM `REGISTRADOR_SINCRONIA`");
      _db.execSQL("DELETE FROM `CONFERENCIA`");
      _db.execSQL("DELETE FROM `CONFERENCIA_NOTAS`");
      _db.execSQL("DELETE FROM `CONFERENCIA_CARGA`");
      _db.execSQL("DELETE FROM `CONFERENCIA_CARGA_NOTAS`");
      _db.execSQL("DELETE FROM `CONFERENCIA_CARGA_NOTAS_PRODUTOS`");
      _db.execSQL("DELETE FROM `CONFERENCIA_NOTAS_PRODUTOS`");
      _db.execSQL("DELETE FROM `TBL_COLETA_VALIDADE`");
      _db.execSQL("DELETE FROM `TBL_CONFERENCIA_VALIDADE`");
      _db.execSQL("DELETE FROM `CLIENTES`");
      _db.execSQL("DELETE FROM `CONFIG_ADICIONAL`");
      _db.execSQL("DELETE FROM `FORMAS_PGTO`");
      _db.execSQL("DELETE FROM `ORCA`");
      _db.execSQL("DELETE FROM `PRODORCA`");
      _db.execSQL("DELETE FROM `VENDEDOR`");
      // Marks success only after the last DELETE. If any DELETE throws before this point,
      // endTransaction rolls back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally. It commits if setTransactionSuccessful was reached and
      // otherwise rolls back.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages back into the main file. The cursor
      // from query is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, the database is still in one here, so VACUUM is skipped and the file is
      // not shrunk.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the freed pages, so the file shrinks after the tables
        // are emptied.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: a volatile read with no lock on the fast path, then a second
   * null check under synchronized(this) so two threads racing here still create only one DAO.
   */
  @Override
  public UsuarioDAO usuarioDao() {
    // Once the field is set, this branch returns without taking the lock, which is the common case
    // after the first call.
    if (_usuarioDAO != null) {
      return _usuarioDAO;
    } else {
      // The lock is the database object itself, so every DAO accessor and anything else that
      // synchronizes on this instance are serialized.
      synchronized(this) {
        // This second check is needed because another thread may have created the DAO while this
        // one was waiting for the lock. Without it, a second instance could replace the first.
        if(_usuarioDAO == null) {
          // The DAO keeps a reference to this database, through which it runs its queries.
          _usuarioDAO = new UsuarioDAO_Impl(this);
        }
        // Returns from inside the lock so the value returned is the one just checked or written.
        return _usuarioDAO;
      }
    }
  }

  /**
   * This is the only accessor whose DAO comes from the base package, but it follows the same lazy,
   * single-instance rule.
   */
  @Override
  public ConfiguracaoConexaoDAO configuracaoConexaoDao() {
    if (_configuracaoConexaoDAO != null) {
      return _configuracaoConexaoDAO;
    } else {
      synchronized(this) {
        if(_configuracaoConexaoDAO == null) {
          _configuracaoConexaoDAO = new ConfiguracaoConexaoDAO_Impl(this);
        }
        return _configuracaoConexaoDAO;
      }
    }
  }

  /**
   * The method name produtoDAO uses an uppercase DAO suffix while usuarioDao above does not. Each
   * name must match its declaration in DatabaseRoom.
   */
  @Override
  public ProdutoDAO produtoDAO() {
    if (_produtoDAO != null) {
      return _produtoDAO;
    } else {
      synchronized(this) {
        if(_produtoDAO == null) {
          _produtoDAO = new ProdutoDAO_Impl(this);
        }
        return _produtoDAO;
      }
    }
  }

  @Override
  public EmpresaDAO empresaDAO() {
    if (_empresaDAO != null) {
      return _empresaDAO;
    } else {
      synchronized(this) {
        if(_empresaDAO == null) {
          _empresaDAO = new EmpresaDAO_Impl(this);
        }
        return _empresaDAO;
      }
    }
  }

  /**
   * The DAOs for COLETA_MESTRE and COLETA_DETALHE (next) are cached separately, so callers that
   * use both hold two instances that share this one database.
   */
  @Override
  public ColetaMestreDAO coletaMestreDAO() {
    if (_coletaMestreDAO != null) {
      return _coletaMestreDAO;
    } else {
      synchronized(this) {
        if(_coletaMestreDAO == null) {
          _coletaMestreDAO = new ColetaMestreDAO_Impl(this);
        }
        return _coletaMestreDAO;
      }
    }
  }

  @Override
  public ColetaDetalheDAO coletaDetalheDAO() {
    if (_coletaDetalheDAO != null) {
      return _coletaDetalheDAO;
    } else {
      synchronized(this) {
        if(_coletaDetalheDAO == null) {
          _coletaDetalheDAO = new ColetaDetalheDAO_Impl(this);
        }
        return _coletaDetalheDAO;
      }
    }
  }

  /**
   * Returns the single DAO instance for this database, created on the first call.
   */
  @Override
  public RegistradorSincroniaDAO registradorSincroniaDAO() {
    if (_registradorSincroniaDAO != null) {
      return _registradorSincroniaDAO;
    } else {
      synchronized(this) {
        if(_registradorSincroniaDAO == null) {
          _registradorSincroniaDAO = new RegistradorSincroniaDAO_Impl(this);
        }
        return _registradorSincroniaDAO;
      }
    }
  }

  /**
   * Each DAO is built with this database object and nothing else.
   */
  @Override
  public ConferenciaDAO conferenciaDAO() {
    if (_conferenciaDAO != null) {
      return _conferenciaDAO;
    } else {
      synchronized(this) {
        if(_conferenciaDAO == null) {
          _conferenciaDAO = new ConferenciaDAO_Impl(this);
        }
        return _conferenciaDAO;
      }
    }
  }

  @Override
  public ConferenciaNotasDAO conferenciaNotasDAO() {
    if (_conferenciaNotasDAO != null) {
      return _conferenciaNotasDAO;
    } else {
      synchronized(this) {
        if(_conferenciaNotasDAO == null) {
          _conferenciaNotasDAO = new ConferenciaNotasDAO_Impl(this);
        }
        return _conferenciaNotasDAO;
      }
    }
  }

  /**
   * Like the other accessors, the lock is held only on first creation, never on later calls.
   */
  @Override
  public ConferenciaCargaDAO conferenciaCargaDAO() {
    if (_conferenciaCargaDAO != null) {
      return _conferenciaCargaDAO;
    } else {
      synchronized(this) {
        if(_conferenciaCargaDAO == null) {
          _conferenciaCargaDAO = new ConferenciaCargaDAO_Impl(this);
        }
        return _conferenciaCargaDAO;
      }
    }
  }

  @Override
  public ConferenciaCargaNotasDAO conferenciaCargaNotasDAO() {
    if (_conferenciaCargaNotasDAO != null) {
      return _conferenciaCargaNotasDAO;
    } else {
      synchronized(this) {
        if(_conferenciaCargaNotasDAO == null) {
          _conferenciaCargaNotasDAO = new ConferenciaCargaNotasDAO_Impl(this);
        }
        return _conferenciaCargaNotasDAO;
      }
    }
  }

  @Override
  public ConferenciaCargaNotasProdutosDAO conferenciaCargaNotasProdutosDAO() {
    if (_conferenciaCargaNotasProdutosDAO != null) {
      return _conferenciaCargaNotasProdutosDAO;
    } else {
      synchronized(this) {
        if(_conferenciaCargaNotasProdutosDAO == null) {
          _conferenciaCargaNotasProdutosDAO = new ConferenciaCargaNotasProdutosDAO_Impl(this);
        }
        return _conferenciaCargaNotasProdutosDAO;
      }
    }
  }

  @Override
  public ConferenciaNotasProdutosDAO conferenciaNotasProdutosDAO() {
    if (_conferenciaNotasProdutosDAO != null) {
      return _conferenciaNotasProdutosDAO;
    } else {
      synchronized(this) {
        if(_conferenciaNotasProdutosDAO == null) {
          _conferenciaNotasProdutosDAO = new ConferenciaNotasProdutosDAO_Impl(this);
        }
        return _conferenciaNotasProdutosDAO;
      }
    }
  }

  @Override
  public ColetaValidadeDAO coletaValidadeDAO() {
    if (_coletaValidadeDAO != null) {
      return _coletaValidadeDAO;
    } else {
      synchronized(this) {
        if(_coletaValidadeDAO == null) {
          _coletaValidadeDAO = new ColetaValidadeDAO_Impl(this);
        }
        return _coletaValidadeDAO;
      }
    }
  }

  @Override
  public ConferenciaValidadeDAO conferenciaValidadeDAO() {
    if (_conferenciaValidadeDAO != null) {
      return _conferenciaValidadeDAO;
    } else {
      synchronized(this) {
        if(_conferenciaValidadeDAO == null) {
          _conferenciaValidadeDAO = new ConferenciaValidadeDAO_Impl(this);
        }
        return _conferenciaValidadeDAO;
      }
    }
  }

  /**
   * Lowercase Dao suffix again, matching clienteDao in DatabaseRoom; orcamentoDao,
   * formaPagamentoDao and configuracoesAdicionaisDao follow the same casing.
   */
  @Override
  public ClienteDAO clienteDao() {
    if (_clienteDAO != null) {
      return _clienteDAO;
    } else {
      synchronized(this) {
        if(_clienteDAO == null) {
          _clienteDAO = new ClienteDAO_Impl(this);
        }
        return _clienteDAO;
      }
    }
  }

  @Override
  public OrcamentoDAO orcamentoDao() {
    if (_orcamentoDAO != null) {
      return _orcamentoDAO;
    } else {
      synchronized(this) {
        if(_orcamentoDAO == null) {
          _orcamentoDAO = new OrcamentoDAO_Impl(this);
        }
        return _orcamentoDAO;
      }
    }
  }

  @Override
  public FormaPagamentoDAO formaPagamentoDao() {
    if (_formaPagamentoDAO != null) {
      return _formaPagamentoDAO;
    } else {
      synchronized(this) {
        if(_formaPagamentoDAO == null) {
          _formaPagamentoDAO = new FormaPagamentoDAO_Impl(this);
        }
        return _formaPagamentoDAO;
      }
    }
  }

  @Override
  public ConfiguracoesAdicionaisDAO configuracoesAdicionaisDao() {
    if (_configuracoesAdicionaisDAO != null) {
      return _configuracoesAdicionaisDAO;
    } else {
      synchronized(this) {
        if(_configuracoesAdicionaisDAO == null) {
          _configuracoesAdicionaisDAO = new ConfiguracoesAdicionaisDAO_Impl(this);
        }
        return _configuracoesAdicionaisDAO;
      }
    }
  }

  /**
   * produtoOrcamentoDAO returns to the uppercase suffix, so its name and produtoDAO's differ by
   * more than the prefix.
   */
  @Override
  public ProdutoOrcamentoDAO produtoOrcamentoDAO() {
    if (_produtoOrcamentoDAO != null) {
      return _produtoOrcamentoDAO;
    } else {
      synchronized(this) {
        if(_produtoOrcamentoDAO == null) {
          _produtoOrcamentoDAO = new ProdutoOrcamentoDAO_Impl(this);
        }
        return _produtoOrcamentoDAO;
      }
    }
  }

  /**
   * The last of 21 accessors; no DAO is ever removed or replaced after it is created.
   */
  @Override
  public VendedorDAO vendedorDAO() {
    if (_vendedorDAO != null) {
      return _vendedorDAO;
    } else {
      synchronized(this) {
        if(_vendedorDAO == null) {
          _vendedorDAO = new VendedorDAO_Impl(this);
        }
        return _vendedorDAO;
      }
    }
  }
}
