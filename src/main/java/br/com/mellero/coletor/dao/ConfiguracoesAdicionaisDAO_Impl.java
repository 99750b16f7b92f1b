/*
 * Stores and reads a settings record in the SQLite table CONFIG_ADICIONAL through Room, mapping
 * its 51 columns to a ConfiguracoesAdicionaisColetor and back. The constructor builds three
 * reusable statements on the shared RoomDatabase: an INSERT OR REPLACE binder, an UPDATE OR ABORT
 * binder keyed on PRECO_ESP_VENDA_EXT, and a DELETE with no WHERE clause. The public write methods
 * run these inside a transaction on that same database. get maps the first row column by column
 * into a new object, and getQuantidadeRegistro counts the rows. Every column is treated as
 * nullable in both directions: a null getter becomes SQL NULL, and a NULL column becomes a null
 * field.
 */
package br.com.mellero.coletor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;

import java.util.List;

/**
 * The adapter fields below are declared with raw types, so passing typed entities and lists to
 * them makes unchecked calls; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class ConfiguracoesAdicionaisDAO_Impl implements ConfiguracoesAdicionaisDAO {
  /**
   * The single database handle shared by every method. Transactions begun on it wrap each write,
   * and get and getQuantidadeRegistro run their queries through it, so they all see the same
   * connection state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; both insert and insertAll reuse this one
   * adapter instead of preparing the SQL again on each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfConfiguracoesAdicionaisColetor;

  /**
   * Holds the UPDATE OR ABORT statement and its binder; updateAll is its only caller in this
   * class, and the WHERE key bound at index 52 decides which row each entity rewrites.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConfiguracoesAdicionaisColetor;

  /**
   * A shared DELETE statement that deleteAll borrows with acquire and must hand back with release,
   * so the prepared statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the adapters to the given database; no SQL runs here, and statements are prepared
   * from createQuery when an operation first uses them.
   */
  public ConfiguracoesAdicionaisDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binder maps the entity to the INSERT column list. Position N in the column list is
    // filled by the bind call with index N, so adding or reordering a column means changing the
    // SQL string and the bind indices together.
    this.__insertionAdapterOfConfiguracoesAdicionaisColetor = new EntityInsertionAdapter<ConfiguracoesAdicionaisColetor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with a uniqueness constraint on the table,
        // SQLite deletes the existing row and inserts this one, so inserting the settings again
        // overwrites them instead of failing. There are 51 columns and 51 placeholders; their
        // order fixes the meaning of bind indices 1 to 51.
        return "INSERT OR REPLACE INTO `CONFIG_ADICIONAL`(`PRECO_ESP_VENDA_EXT`,`PERMITE_VENDA_CLI_BLOQ`,`PERMITE_EDICAO_PRECO`,`N_PERMITE_VD_SINC_DT`,`DIAS_SINC_DT`,`PADRAO_PESQUISA_ORCA`,`PADRAO_PESQUISA_CLI`,`PADRAO_PESQUISA_PROD`,`SALDO_INICIAL`,`DIAS_HISTORICO`,`HABILITA_LOG_DET`,`PERMITE_EST_ONLINE`,`USA_GPS`,`SEMPRE_CONSULTA_ONLINE`,`USA_DESCONTO_TOT_ORCAMENTO`,`USA_LIMITADOR_DE_DESCONTO`,`PERC_DESCONTO_MAXIMO`,`DESC_VIA_INSERCAO`,`OTIMIZA_INSERT_PRODUTO`,`TECLADO_ALPHANUMERICO`,`ENVIA_EMAIL`,`MOSTRA_CUSTO_PRODUTO`,`VENDA_FRACIONADA`,`CONFIG_ADICIONAL`,`DATA_NASC_OBRIGATORIA`,`USA_PRECOESP_ATACADO`,`USA_SINCRONIA_PROD_IND`,`USA_CONTROLE_PRECO_MIN`,`CARGA_COMPLETA_CLIENTES`,`CARGA_COMPLETA_ORCAMENTOS`,`OCULTA_CONSULTA_PRECO_ESP`,`CLIENTES_CONTROLA_TELEFONES`,`USA_SINCRONIA_AUTOMATICA`,`TEMPO_CICLO_SINCRONIA`,`UTILIZA_NFE`,`UTILIZA_BOLETO`,`USA_MSG_MANIFESTO`,`USA_QTD_PROMOCIONAL`,`USA_PDV`,`DESATIVA_MOSTRA_QTD`,`USA_COD_PGTO`,`COD_PGTO`,`USA_ORCAMENTO_BALCAO`,`CLIENTE_PADRAO`,`PLANO_PADRAO`,`USA_CARTAO_ORCAMENTO`,`PERM_SUP_DEL_ITEM`,`USA_CONFERENCIA_CARGA`,`OCULTA_ESTOQUE_OPE`,`RETIRA_ZERO_CODIGO`,`CONTROLE_VALIDADE_OBRIGATORIO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // SQLite bind indices are 1-based and follow the column list of the INSERT above. Integer
      // getters are widened to long for bindLong; the two Double getters use bindDouble.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracoesAdicionaisColetor value) {
        // Checked before binding because bindLong takes a primitive and unboxing a null Integer
        // would throw; a null value is stored as SQL NULL instead. The same pattern repeats for
        // every column below.
        if (value.getPrecoEspecialVenda() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPrecoEspecialVenda());
        }
        if (value.getPermiteVendaClienteBloqueado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPermiteVendaClienteBloqueado());
        }
        if (value.getPermiteEdicaoPreco() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPermiteEdicaoPreco());
        }
        if (value.getCriacaoOrcamentoExigeSincronia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCriacaoOrcamentoExigeSincronia());
        }
        if (value.getMinimoDiasSincronia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMinimoDiasSincronia());
        }
        if (value.getFiltroPadraoOrcamento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFiltroPadraoOrcamento());
        }
        if (value.getFiltroPadraoCliente() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFiltroPadraoCliente());
        }
        if (value.getFiltroPadraoProduto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFiltroPadraoProduto());
        }
        // SALDO_INICIAL is one of the two floating-point columns, so it is bound with bindDouble;
        // for example a balance of 150.75 is stored as the REAL value 150.75 rather than being
        // truncated to an integer.
        if (value.getSaldoInicial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSaldoInicial());
        }
        if (value.getDiasHistorico() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDiasHistorico());
        }
        if (value.getLogHabilitado() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLogHabilitado());
        }
        if (value.getPermiteEstoqueOnline() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPermiteEstoqueOnline());
        }
        if (value.getGps() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGps());
        }
        if (value.getEstoqueOnlineAutomatico() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEstoqueOnlineAutomatico());
        }
        if (value.getDescontoTotalHabilitado() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDescontoTotalHabilitado());
        }
        if (value.getLimitaDesconto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLimitaDesconto());
        }
        // PERC_DESCONTO_MAXIMO is the second Double value and also goes through bindDouble, so a
        // limit such as 12.5 keeps its fraction.
        if (value.getPercentualMaximoDesconto() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPercentualMaximoDesconto());
        }
        if (value.getDescontoProdutoHabilitado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDescontoProdutoHabilitado());
        }
        if (value.getOtimizaInsercaoProduto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOtimizaInsercaoProduto());
        }
        if (value.getTecladoAlfanumerico() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTecladoAlfanumerico());
        }
        if (value.getCompartilhaRelatorio() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCompartilhaRelatorio());
        }
        if (value.getMostraCustoProduto() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMostraCustoProduto());
        }
        if (value.getVendaFracionada() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getVendaFracionada());
        }
        // The column named CONFIG_ADICIONAL has the same name as its table; the backticks in the
        // SQL keep the two apart, and this getter fills index 24 of the column list.
        if (value.getConfiguracaoAdicional() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfiguracaoAdicional());
        }
        if (value.getDataNascimentoObrigatoria() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDataNascimentoObrigatoria());
        }
        if (value.getPrecoEspecialAtacado() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPrecoEspecialAtacado());
        }
        if (value.getSincroniaProdutoInternet() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSincroniaProdutoInternet());
        }
        if (value.getControlaPrecoMinimo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getControlaPrecoMinimo());
        }
        if (value.getCargaCompletaClientes() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getCargaCompletaClientes());
        }
        if (value.getCargaCompletaOrcamentos() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCargaCompletaOrcamentos());
        }
        if (value.getOcultaConsultaPrecoEspecial() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOcultaConsultaPrecoEspecial());
        }
        if (value.getClientesControlaTelefones() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getClientesControlaTelefones());
        }
        if (value.getSincroniaAutomaticaHabilitada() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSincroniaAutomaticaHabilitada());
        }
        if (value.getTempoCicloSincronia() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTempoCicloSincronia());
        }
        if (value.getUtilizaNfe() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getUtilizaNfe());
        }
        if (value.getUtilizaBoleto() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getUtilizaBoleto());
        }
        if (value.getUsaMensagemManifesto() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getUsaMensagemManifesto());
        }
        if (value.getUsaQuantidadePromocional() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getUsaQuantidadePromocional());
        }
        if (value.getUsaPdv() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getUsaPdv());
        }
        if (value.getEscondeQuantidadeProduto() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getEscondeQuantidadeProduto());
        }
        // The getter name is spelled getUsaCodgioPagamento as it stands; it fills USA_COD_PGTO at
        // index 41, while the next block fills COD_PGTO at index 42.
        if (value.getUsaCodgioPagamento() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getUsaCodgioPagamento());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getCodigoPagamento());
        }
        if (value.getUsaOrcamentoBalcao() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getUsaOrcamentoBalcao());
        }
        if (value.getClientePadrao() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getClientePadrao());
        }
        if (value.getPlanoPadrao() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getPlanoPadrao());
        }
        if (value.getUsaCartaoOrcamento() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getUsaCartaoOrcamento());
        }
        if (value.getPermSupDelItem() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getPermSupDelItem());
        }
        if (value.getUsaConferenciaCarga() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getUsaConferenciaCarga());
        }
        if (value.getOcultaEstoqueOpe() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getOcultaEstoqueOpe());
        }
        if (value.getRetiraZeroCodigo() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getRetiraZeroCodigo());
        }
        // Index 51 is the last placeholder. The number of bind calls here must equal the number of
        // question marks in createQuery, or SQLite reports a bind index out of range.
        if (value.getControleValidadeObrigatorio() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getControleValidadeObrigatorio());
        }
      }
    };
    // The update binder fills the same 51 SET positions as the insert binder, in the same order,
    // and then one extra position for the WHERE key.
    this.__updateAdapterOfConfiguracoesAdicionaisColetor = new EntityDeletionOrUpdateAdapter<ConfiguracoesAdicionaisColetor>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and undoes its own changes if it would break a
        // constraint. The WHERE compares PRECO_ESP_VENDA_EXT with equality, and in SQL a
        // comparison with NULL is never true, so an entity whose getPrecoEspecialVenda is null
        // matches no row and updates nothing. There are 52 placeholders: 51 in SET plus 1 in
        // WHERE.
        return "UPDATE OR ABORT `CONFIG_ADICIONAL` SET `PRECO_ESP_VENDA_EXT` = ?,`PERMITE_VENDA_CLI_BLOQ` = ?,`PERMITE_EDICAO_PRECO` = ?,`N_PERMITE_VD_SINC_DT` = ?,`DIAS_SINC_DT` = ?,`PADRAO_PESQUISA_ORCA` = ?,`PADRAO_PESQUISA_CLI` = ?,`PADRAO_PESQUISA_PROD` = ?,`SALDO_INICIAL` = ?,`DIAS_HISTORICO` = ?,`HABILITA_LOG_DET` = ?,`PERMITE_EST_ONLINE` = ?,`USA_GPS` = ?,`SEMPRE_CONSULTA_ONLINE` = ?,`USA_DESCONTO_TOT_ORCAMENTO` = ?,`USA_LIMITADOR_DE_DESCONTO` = ?,`PERC_DESCONTO_MAXIMO` = ?,`DESC_VIA_INSERCAO` = ?,`OTIMIZA_INSERT_PRODUTO` = ?,`TECLADO_ALPHANUMERICO` = ?,`ENVIA_EMAIL` = ?,`MOSTRA_CUSTO_PRODUTO` = ?,`VENDA_FRACIONADA` = ?,`CONFIG_ADICIONAL` = ?,`DATA_NASC_OBRIGATORIA` = ?,`USA_PRECOESP_ATACADO` = ?,`USA_SINCRONIA_PROD_IND` = ?,`USA_CONTROLE_PRECO_MIN` = ?,`CARGA_COMPLETA_CLIENTES` = ?,`CARGA_COMPLETA_ORCAMENTOS` = ?,`OCULTA_CONSULTA_PRECO_ESP` = ?,`CLIENTES_CONTROLA_TELEFONES` = ?,`USA_SINCRONIA_AUTOMATICA` = ?,`TEMPO_CICLO_SINCRONIA` = ?,`UTILIZA_NFE` = ?,`UTILIZA_BOLETO` = ?,`USA_MSG_MANIFESTO` = ?,`USA_QTD_PROMOCIONAL` = ?,`USA_PDV` = ?,`DESATIVA_MOSTRA_QTD` = ?,`USA_COD_PGTO` = ?,`COD_PGTO` = ?,`USA_ORCAMENTO_BALCAO` = ?,`CLIENTE_PADRAO` = ?,`PLANO_PADRAO` = ?,`USA_CARTAO_ORCAMENTO` = ?,`PERM_SUP_DEL_ITEM` = ?,`USA_CONFERENCIA_CARGA` = ?,`OCULTA_ESTOQUE_OPE` = ?,`RETIRA_ZERO_CODIGO` = ?,`CONTROLE_VALIDADE_OBRIGATORIO` = ? WHERE `PRECO_ESP_VENDA_EXT` = ?";
      }

      // Indices 1 to 51 mirror the insert binder exactly; index 52, bound last, is the row
      // selector.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConfiguracoesAdicionaisColetor value) {
        // Index 1 writes PRECO_ESP_VENDA_EXT with the same value that index 52 uses to find the
        // row, so this column is rewritten to the value it already has; an update cannot move a
        // row to a new key.
        if (value.getPrecoEspecialVenda() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPrecoEspecialVenda());
        }
        if (value.getPermiteVendaClienteBloqueado() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPermiteVendaClienteBloqueado());
        }
        if (value.getPermiteEdicaoPreco() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPermiteEdicaoPreco());
        }
        if (value.getCriacaoOrcamentoExigeSincronia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCriacaoOrcamentoExigeSincronia());
        }
        if (value.getMinimoDiasSincronia() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMinimoDiasSincronia());
        }
        if (value.getFiltroPadraoOrcamento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFiltroPadraoOrcamento());
        }
        if (value.getFiltroPadraoCliente() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFiltroPadraoCliente());
        }
        if (value.getFiltroPadraoProduto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFiltroPadraoProduto());
        }
        // As in the insert binder, SALDO_INICIAL at index 9 is one of the two columns bound as a
        // double.
        if (value.getSaldoInicial() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getSaldoInicial());
        }
        if (value.getDiasHistorico() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDiasHistorico());
        }
        if (value.getLogHabilitado() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLogHabilitado());
        }
        if (value.getPermiteEstoqueOnline() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPermiteEstoqueOnline());
        }
        if (value.getGps() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGps());
        }
        if (value.getEstoqueOnlineAutomatico() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEstoqueOnlineAutomatico());
        }
        if (value.getDescontoTotalHabilitado() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDescontoTotalHabilitado());
        }
        if (value.getLimitaDesconto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLimitaDesconto());
        }
        // PERC_DESCONTO_MAXIMO at index 17 is the other double column; every other column is bound
        // through bindLong.
        if (value.getPercentualMaximoDesconto() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getPercentualMaximoDesconto());
        }
        if (value.getDescontoProdutoHabilitado() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDescontoProdutoHabilitado());
        }
        if (value.getOtimizaInsercaoProduto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getOtimizaInsercaoProduto());
        }
        if (value.getTecladoAlfanumerico() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getTecladoAlfanumerico());
        }
        if (value.getCompartilhaRelatorio() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCompartilhaRelatorio());
        }
        if (value.getMostraCustoProduto() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMostraCustoProduto());
        }
        if (value.getVendaFracionada() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getVendaFracionada());
        }
        if (value.getConfiguracaoAdicional() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getConfiguracaoAdicional());
        }
        if (value.getDataNascimentoObrigatoria() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDataNascimentoObrigatoria());
        }
        if (value.getPrecoEspecialAtacado() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getPrecoEspecialAtacado());
        }
        if (value.getSincroniaProdutoInternet() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getSincroniaProdutoInternet());
        }
        if (value.getControlaPrecoMinimo() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getControlaPrecoMinimo());
        }
        if (value.getCargaCompletaClientes() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getCargaCompletaClientes());
        }
        if (value.getCargaCompletaOrcamentos() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCargaCompletaOrcamentos());
        }
        if (value.getOcultaConsultaPrecoEspecial() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getOcultaConsultaPrecoEspecial());
        }
        if (value.getClientesControlaTelefones() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getClientesControlaTelefones());
        }
        if (value.getSincroniaAutomaticaHabilitada() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSincroniaAutomaticaHabilitada());
        }
        if (value.getTempoCicloSincronia() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getTempoCicloSincronia());
        }
        if (value.getUtilizaNfe() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getUtilizaNfe());
        }
        if (value.getUtilizaBoleto() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getUtilizaBoleto());
        }
        if (value.getUsaMensagemManifesto() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getUsaMensagemManifesto());
        }
        if (value.getUsaQuantidadePromocional() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getUsaQuantidadePromocional());
        }
        if (value.getUsaPdv() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getUsaPdv());
        }
        if (value.getEscondeQuantidadeProduto() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.getEscondeQuantidadeProduto());
        }
        // Same odd getter spelling as in the insert binder, mapped to USA_COD_PGTO at index 41.
        if (value.getUsaCodgioPagamento() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getUsaCodgioPagamento());
        }
        if (value.getCodigoPagamento() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getCodigoPagamento());
        }
        if (value.getUsaOrcamentoBalcao() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getUsaOrcamentoBalcao());
        }
        if (value.getClientePadrao() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getClientePadrao());
        }
        if (value.getPlanoPadrao() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getPlanoPadrao());
        }
        if (value.getUsaCartaoOrcamento() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getUsaCartaoOrcamento());
        }
        if (value.getPermSupDelItem() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getPermSupDelItem());
        }
        if (value.getUsaConferenciaCarga() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getUsaConferenciaCarga());
        }
        if (value.getOcultaEstoqueOpe() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getOcultaEstoqueOpe());
        }
        if (value.getRetiraZeroCodigo() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, value.getRetiraZeroCodigo());
        }
        if (value.getControleValidadeObrigatorio() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getControleValidadeObrigatorio());
        }
        // Binds the WHERE key at index 52 from the same getter as index 1. For example, an entity
        // with precoEspecialVenda 3 updates only rows whose PRECO_ESP_VENDA_EXT is 3; if none
        // exist, the affected count for this entity is 0.
        if (value.getPrecoEspecialVenda() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getPrecoEspecialVenda());
        }
      }
    };
    // A shared, reusable statement. It has no parameters, so nothing needs binding between acquire
    // and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in CONFIG_ADICIONAL, so after it runs get
        // returns null and getQuantidadeRegistro returns 0.
        final String _query = "DELETE FROM CONFIG_ADICIONAL";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one settings row and returns the SQLite row id that insertAndReturnId
   * reports for it.
   */
  @Override
  public long insert(final ConfiguracoesAdicionaisColetor configuracoes) {
    // The transaction is committed only when setTransactionSuccessful has run. If the insert
    // throws, that call is skipped, endTransaction in the finally block rolls back, and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfiguracoesAdicionaisColetor.insertAndReturnId(configuracoes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all entities within one transaction, so an exception part-way through rolls back the
   * rows already written in this call. The returned array holds one row id per element, in list
   * order.
   */
  @Override
  public long[] insertAll(final List<ConfiguracoesAdicionaisColetor> configuracoes) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfConfiguracoesAdicionaisColetor.insertAndReturnIdsArray(configuracoes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the UPDATE to each entity in one transaction and returns the total number of rows
   * changed. handleMultiple sums the per-entity counts; for example, three entities of which two
   * match existing keys give 2.
   */
  @Override
  public int updateAll(final List<ConfiguracoesAdicionaisColetor> configuracoes) {
    // Starts at 0 and receives the single sum from handleMultiple; the value is returned from
    // inside try, so it is only reported once the transaction has been marked successful.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfConfiguracoesAdicionaisColetor.handleMultiple(configuracoes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table inside a transaction using the shared DELETE statement.
   */
  @Override
  public void deleteAll() {
    // The statement is borrowed before the transaction starts and is released in the finally block
    // after endTransaction, so it goes back to the shared slot whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method ignores the count
      // and returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the first row of CONFIG_ADICIONAL as a new object, or null when the table is empty.
   */
  @Override
  public ConfiguracoesAdicionaisColetor get() {
    // LIMIT 1 with no ORDER BY returns a single row. If the table holds several rows, SQLite does
    // not guarantee which one comes back, so callers rely on there being only one settings row.
    final String _sql = "SELECT * FROM CONFIG_ADICIONAL LIMIT 1";
    // Borrows a pooled query object with zero arguments; it is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before reading any row. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is missing from the result, and this check
      // runs even when the table is empty.
      final int _cursorIndexOfPrecoEspecialVenda = _cursor.getColumnIndexOrThrow("PRECO_ESP_VENDA_EXT");
      final int _cursorIndexOfPermiteVendaClienteBloqueado = _cursor.getColumnIndexOrThrow("PERMITE_VENDA_CLI_BLOQ");
      final int _cursorIndexOfPermiteEdicaoPreco = _cursor.getColumnIndexOrThrow("PERMITE_EDICAO_PRECO");
      final int _cursorIndexOfCriacaoOrcamentoExigeSincronia = _cursor.getColumnIndexOrThrow("N_PERMITE_VD_SINC_DT");
      final int _cursorIndexOfMinimoDiasSincronia = _cursor.getColumnIndexOrThrow("DIAS_SINC_DT");
      final int _cursorIndexOfFiltroPadraoOrcamento = _cursor.getColumnIndexOrThrow("PADRAO_PESQUISA_ORCA");
      final int _cursorIndexOfFiltroPadraoCliente = _cursor.getColumnIndexOrThrow("PADRAO_PESQUISA_CLI");
      final int _cursorIndexOfFiltroPadraoProduto = _cursor.getColumnIndexOrThrow("PADRAO_PESQUISA_PROD");
      final int _cursorIndexOfSaldoInicial = _cursor.getColumnIndexOrThrow("SALDO_INICIAL");
      final int _cursorIndexOfDiasHistorico = _cursor.getColumnIndexOrThrow("DIAS_HISTORICO");
      final int _cursorIndexOfLogHabilitado = _cursor.getColumnIndexOrThrow("HABILITA_LOG_DET");
      final int _cursorIndexOfPermiteEstoqueOnline = _cursor.getColumnIndexOrThrow("PERMITE_EST_ONLINE");
      final int _cursorIndexOfGps = _cursor.getColumnIndexOrThrow("USA_GPS");
      final int _cursorIndexOfEstoqueOnlineAutomatico = _cursor.getColumnIndexOrThrow("SEMPRE_CONSULTA_ONLINE");
      final int _cursorIndexOfDescontoTotalHabilitado = _cursor.getColumnIndexOrThrow("USA_DESCONTO_TOT_ORCAMENTO");
      final int _cursorIndexOfLimitaDesconto = _cursor.getColumnIndexOrThrow("USA_LIMITADOR_DE_DESCONTO");
      final int _cursorIndexOfPercentualMaximoDesconto = _cursor.getColumnIndexOrThrow("PERC_DESCONTO_MAXIMO");
      final int _cursorIndexOfDescontoProdutoHabilitado = _cursor.getColumnIndexOrThrow("DESC_VIA_INSERCAO");
      final int _cursorIndexOfOtimizaInsercaoProduto = _cursor.getColumnIndexOrThrow("OTIMIZA_INSERT_PRODUTO");
      final int _cursorIndexOfTecladoAlfanumerico = _cursor.getColumnIndexOrThrow("TECLADO_ALPHANUMERICO");
      final int _cursorIndexOfCompartilhaRelatorio = _cursor.getColumnIndexOrThrow("ENVIA_EMAIL");
      final int _cursorIndexOfMostraCustoProduto = _cursor.getColumnIndexOrThrow("MOSTRA_CUSTO_PRODUTO");
      final int _cursorIndexOfVendaFracionada = _cursor.getColumnIndexOrThrow("VENDA_FRACIONADA");
      final int _cursorIndexOfConfiguracaoAdicional = _cursor.getColumnIndexOrThrow("CONFIG_ADICIONAL");
      final int _cursorIndexOfDataNascimentoObrigatoria = _cursor.getColumnIndexOrThrow("DATA_NASC_OBRIGATORIA");
      final int _cursorIndexOfPrecoEspecialAtacado = _cursor.getColumnIndexOrThrow("USA_PRECOESP_ATACADO");
      final int _cursorIndexOfSincroniaProdutoInternet = _cursor.getColumnIndexOrThrow("USA_SINCRONIA_PROD_IND");
      final int _cursorIndexOfControlaPrecoMinimo = _cursor.getColumnIndexOrThrow("USA_CONTROLE_PRECO_MIN");
      final int _cursorIndexOfCargaCompletaClientes = _cursor.getColumnIndexOrThrow("CARGA_COMPLETA_CLIENTES");
      final int _cursorIndexOfCargaCompletaOrcamentos = _cursor.getColumnIndexOrThrow("CARGA_COMPLETA_ORCAMENTOS");
      final int _cursorIndexOfOcultaConsultaPrecoEspecial = _cursor.getColumnIndexOrThrow("OCULTA_CONSULTA_PRECO_ESP");
      final int _cursorIndexOfClientesControlaTelefones = _cursor.getColumnIndexOrThrow("CLIENTES_CONTROLA_TELEFONES");
      final int _cursorIndexOfSincroniaAutomaticaHabilitada = _cursor.getColumnIndexOrThrow("USA_SINCRONIA_AUTOMATICA");
      final int _cursorIndexOfTempoCicloSincronia = _cursor.getColumnIndexOrThrow("TEMPO_CICLO_SINCRONIA");
      final int _cursorIndexOfUtilizaNfe = _cursor.getColumnIndexOrThrow("UTILIZA_NFE");
      final int _cursorIndexOfUtilizaBoleto = _cursor.getColumnIndexOrThrow("UTILIZA_BOLETO");
      final int _cursorIndexOfUsaMensagemManifesto = _cursor.getColumnIndexOrThrow("USA_MSG_MANIFESTO");
      final int _cursorIndexOfUsaQuantidadePromocional = _cursor.getColumnIndexOrThrow("USA_QTD_PROMOCIONAL");
      final int _cursorIndexOfUsaPdv = _cursor.getColumnIndexOrThrow("USA_PDV");
      final int _cursorIndexOfEscondeQuantidadeProduto = _cursor.getColumnIndexOrThrow("DESATIVA_MOSTRA_QTD");
      final int _cursorIndexOfUsaCodgioPagamento = _cursor.getColumnIndexOrThrow("USA_COD_PGTO");
      final int _cursorIndexOfCodigoPagamento = _cursor.getColumnIndexOrThrow("COD_PGTO");
      final int _cursorIndexOfUsaOrcamentoBalcao = _cursor.getColumnIndexOrThrow("USA_ORCAMENTO_BALCAO");
      final int _cursorIndexOfClientePadrao = _cursor.getColumnIndexOrThrow("CLIENTE_PADRAO");
      final int _cursorIndexOfPlanoPadrao = _cursor.getColumnIndexOrThrow("PLANO_PADRAO");
      final int _cursorIndexOfUsaCartaoOrcamento = _cursor.getColumnIndexOrThrow("USA_CARTAO_ORCAMENTO");
      final int _cursorIndexOfPermSupDelItem = _cursor.getColumnIndexOrThrow("PERM_SUP_DEL_ITEM");
      final int _cursorIndexOfUsaConferenciaCarga = _cursor.getColumnIndexOrThrow("USA_CONFERENCIA_CARGA");
      final int _cursorIndexOfOcultaEstoqueOpe = _cursor.getColumnIndexOrThrow("OCULTA_ESTOQUE_OPE");
      final int _cursorIndexOfRetiraZeroCodigo = _cursor.getColumnIndexOrThrow("RETIRA_ZERO_CODIGO");
      final int _cursorIndexOfControleValidadeObrigatorio = _cursor.getColumnIndexOrThrow("CONTROLE_VALIDADE_OBRIGATORIO");
      final ConfiguracoesAdicionaisColetor _result;
      // moveToFirst returns false on an empty result, which sends control to the else branch that
      // returns null instead of an object with every field null.
      if(_cursor.moveToFirst()) {
        _result = new ConfiguracoesAdicionaisColetor();
        final Integer _tmpPrecoEspecialVenda;
        // isNull is checked first because getInt returns 0 for a NULL column; this keeps a missing
        // value as null instead of turning it into 0. The same pattern repeats for every column
        // below.
        if (_cursor.isNull(_cursorIndexOfPrecoEspecialVenda)) {
          _tmpPrecoEspecialVenda = null;
        } else {
          // Values here were written from Integer getters via bindLong, so they fit in the 32-bit
          // range that getInt reads.
          _tmpPrecoEspecialVenda = _cursor.getInt(_cursorIndexOfPrecoEspecialVenda);
        }
        _result.setPrecoEspecialVenda(_tmpPrecoEspecialVenda);
        final Integer _tmpPermiteVendaClienteBloqueado;
        if (_cursor.isNull(_cursorIndexOfPermiteVendaClienteBloqueado)) {
          _tmpPermiteVendaClienteBloqueado = null;
        } else {
          _tmpPermiteVendaClienteBloqueado = _cursor.getInt(_cursorIndexOfPermiteVendaClienteBloqueado);
        }
        _result.setPermiteVendaClienteBloqueado(_tmpPermiteVendaClienteBloqueado);
        final Integer _tmpPermiteEdicaoPreco;
        if (_cursor.isNull(_cursorIndexOfPermiteEdicaoPreco)) {
          _tmpPermiteEdicaoPreco = null;
        } else {
          _tmpPermiteEdicaoPreco = _cursor.getInt(_cursorIndexOfPermiteEdicaoPreco);
        }
        _result.setPermiteEdicaoPreco(_tmpPermiteEdicaoPreco);
        final Integer _tmpCriacaoOrcamentoExigeSincronia;
        if (_cursor.isNull(_cursorIndexOfCriacaoOrcamentoExigeSincronia)) {
          _tmpCriacaoOrcamentoExigeSincronia = null;
        } else {
          _tmpCriacaoOrcamentoExigeSincronia = _cursor.getInt(_cursorIndexOfCriacaoOrcamentoExigeSincronia);
        }
        _result.setCriacaoOrcamentoExigeSincronia(_tmpCriacaoOrcamentoExigeSincronia);
        final Integer _tmpMinimoDiasSincronia;
        if (_cursor.isNull(_cursorIndexOfMinimoDiasSincronia)) {
          _tmpMinimoDiasSincronia = null;
        } else {
          _tmpMinimoDiasSincronia = _cursor.getInt(_cursorIndexOfMinimoDiasSincronia);
        }
        _result.setMinimoDiasSincronia(_tmpMinimoDiasSincronia);
        final Integer _tmpFiltroPadraoOrcamento;
        if (_cursor.isNull(_cursorIndexOfFiltroPadraoOrcamento)) {
          _tmpFiltroPadraoOrcamento = null;
        } else {
          _tmpFiltroPadraoOrcamento = _cursor.getInt(_cursorIndexOfFiltroPadraoOrcamento);
        }
        _result.setFiltroPadraoOrcamento(_tmpFiltroPadraoOrcamento);
        final Integer _tmpFiltroPadraoCliente;
        if (_cursor.isNull(_cursorIndexOfFiltroPadraoCliente)) {
          _tmpFiltroPadraoCliente = null;
        } else {
          _tmpFiltroPadraoCliente = _cursor.getInt(_cursorIndexOfFiltroPadraoCliente);
        }
        _result.setFiltroPadraoCliente(_tmpFiltroPadraoCliente);
        final Integer _tmpFiltroPadraoProduto;
        if (_cursor.isNull(_cursorIndexOfFiltroPadraoProduto)) {
          _tmpFiltroPadraoProduto = null;
        } else {
          _tmpFiltroPadraoProduto = _cursor.getInt(_cursorIndexOfFiltroPadraoProduto);
        }
        _result.setFiltroPadraoProduto(_tmpFiltroPadraoProduto);
        final Double _tmpSaldoInicial;
        if (_cursor.isNull(_cursorIndexOfSaldoInicial)) {
          _tmpSaldoInicial = null;
        } else {
          // SALDO_INICIAL is read with getDouble, matching the bindDouble used when writing, so a
          // stored 150.75 comes back as 150.75.
          _tmpSaldoInicial = _cursor.getDouble(_cursorIndexOfSaldoInicial);
        }
        _result.setSaldoInicial(_tmpSaldoInicial);
        final Integer _tmpDiasHistorico;
        if (_cursor.isNull(_cursorIndexOfDiasHistorico)) {
          _tmpDiasHistorico = null;
        } else {
          _tmpDiasHistorico = _cursor.getInt(_cursorIndexOfDiasHistorico);
        }
        _result.setDiasHistorico(_tmpDiasHistorico);
        final Integer _tmpLogHabilitado;
        if (_cursor.isNull(_cursorIndexOfLogHabilitado)) {
          _tmpLogHabilitado = null;
        } else {
          _tmpLogHabilitado = _cursor.getInt(_cursorIndexOfLogHabilitado);
        }
        _result.setLogHabilitado(_tmpLogHabilitado);
        final Integer _tmpPermiteEstoqueOnline;
        if (_cursor.isNull(_cursorIndexOfPermiteEstoqueOnline)) {
          _tmpPermiteEstoqueOnline = null;
        } else {
          _tmpPermiteEstoqueOnline = _cursor.getInt(_cursorIndexOfPermiteEstoqueOnline);
        }
        _result.setPermiteEstoqueOnline(_tmpPermiteEstoqueOnline);
        final Integer _tmpGps;
        if (_cursor.isNull(_cursorIndexOfGps)) {
          _tmpGps = null;
        } else {
          _tmpGps = _cursor.getInt(_cursorIndexOfGps);
        }
        _result.setGps(_tmpGps);
        final Integer _tmpEstoqueOnlineAutomatico;
        if (_cursor.isNull(_cursorIndexOfEstoqueOnlineAutomatico)) {
          _tmpEstoqueOnlineAutomatico = null;
        } else {
          _tmpEstoqueOnlineAutomatico = _cursor.getInt(_cursorIndexOfEstoqueOnlineAutomatico);
        }
        _result.setEstoqueOnlineAutomatico(_tmpEstoqueOnlineAutomatico);
        final Integer _tmpDescontoTotalHabilitado;
        if (_cursor.isNull(_cursorIndexOfDescontoTotalHabilitado)) {
          _tmpDescontoTotalHabilitado = null;
        } else {
          _tmpDescontoTotalHabilitado = _cursor.getInt(_cursorIndexOfDescontoTotalHabilitado);
        }
        _result.setDescontoTotalHabilitado(_tmpDescontoTotalHabilitado);
        final Integer _tmpLimitaDesconto;
        if (_cursor.isNull(_cursorIndexOfLimitaDesconto)) {
          _tmpLimitaDesconto = null;
        } else {
          _tmpLimitaDesconto = _cursor.getInt(_cursorIndexOfLimitaDesconto);
        }
        _result.setLimitaDesconto(_tmpLimitaDesconto);
        final Double _tmpPercentualMaximoDesconto;
        if (_cursor.isNull(_cursorIndexOfPercentualMaximoDesconto)) {
          _tmpPercentualMaximoDesconto = null;
        } else {
          // PERC_DESCONTO_MAXIMO is the other column read as a Double; all remaining columns are
          // read with getInt.
          _tmpPercentualMaximoDesconto = _cursor.getDouble(_cursorIndexOfPercentualMaximoDesconto);
        }
        _result.setPercentualMaximoDesconto(_tmpPercentualMaximoDesconto);
        final Integer _tmpDescontoProdutoHabilitado;
        if (_cursor.isNull(_cursorIndexOfDescontoProdutoHabilitado)) {
          _tmpDescontoProdutoHabilitado = null;
        } else {
          _tmpDescontoProdutoHabilitado = _cursor.getInt(_cursorIndexOfDescontoProdutoHabilitado);
        }
        _result.setDescontoProdutoHabilitado(_tmpDescontoProdutoHabilitado);
        final Integer _tmpOtimizaInsercaoProduto;
        if (_cursor.isNull(_cursorIndexOfOtimizaInsercaoProduto)) {
          _tmpOtimizaInsercaoProduto = null;
        } else {
          _tmpOtimizaInsercaoProduto = _cursor.getInt(_cursorIndexOfOtimizaInsercaoProduto);
        }
        _result.setOtimizaInsercaoProduto(_tmpOtimizaInsercaoProduto);
        final Integer _tmpTecladoAlfanumerico;
        if (_cursor.isNull(_cursorIndexOfTecladoAlfanumerico)) {
          _tmpTecladoAlfanumerico = null;
        } else {
          _tmpTecladoAlfanumerico = _cursor.getInt(_cursorIndexOfTecladoAlfanumerico);
        }
        _result.setTecladoAlfanumerico(_tmpTecladoAlfanumerico);
        final Integer _tmpCompartilhaRelatorio;
        if (_cursor.isNull(_cursorIndexOfCompartilhaRelatorio)) {
          _tmpCompartilhaRelatorio = null;
        } else {
          _tmpCompartilhaRelatorio = _cursor.getInt(_cursorIndexOfCompartilhaRelatorio);
        }
        _result.setCompartilhaRelatorio(_tmpCompartilhaRelatorio);
        final Integer _tmpMostraCustoProduto;
        if (_cursor.isNull(_cursorIndexOfMostraCustoProduto)) {
          _tmpMostraCustoProduto = null;
        } else {
          _tmpMostraCustoProduto = _cursor.getInt(_cursorIndexOfMostraCustoProduto);
        }
        _result.setMostraCustoProduto(_tmpMostraCustoProduto);
        final Integer _tmpVendaFracionada;
        if (_cursor.isNull(_cursorIndexOfVendaFracionada)) {
          _tmpVendaFracionada = null;
        } else {
          _tmpVendaFracionada = _cursor.getInt(_cursorIndexOfVendaFracionada);
        }
        _result.setVendaFracionada(_tmpVendaFracionada);
        final Integer _tmpConfiguracaoAdicional;
        if (_cursor.isNull(_cursorIndexOfConfiguracaoAdicional)) {
          _tmpConfiguracaoAdicional = null;
        } else {
          // Reads the column named CONFIG_ADICIONAL, which shares its name with the table, into
          // the configuracaoAdicional field.
          _tmpConfiguracaoAdicional = _cursor.getInt(_cursorIndexOfConfiguracaoAdicional);
        }
        _result.setConfiguracaoAdicional(_tmpConfiguracaoAdicional);
        final Integer _tmpDataNascimentoObrigatoria;
        if (_cursor.isNull(_cursorIndexOfDataNascimentoObrigatoria)) {
          _tmpDataNascimentoObrigatoria = null;
        } else {
          _tmpDataNascimentoObrigatoria = _cursor.getInt(_cursorIndexOfDataNascimentoObrigatoria);
        }
        _result.setDataNascimentoObrigatoria(_tmpDataNascimentoObrigatoria);
        final Integer _tmpPrecoEspecialAtacado;
        if (_cursor.isNull(_cursorIndexOfPrecoEspecialAtacado)) {
          _tmpPrecoEspecialAtacado = null;
        } else {
          _tmpPrecoEspecialAtacado = _cursor.getInt(_cursorIndexOfPrecoEspecialAtacado);
        }
        _result.setPrecoEspecialAtacado(_tmpPrecoEspecialAtacado);
        final Integer _tmpSincroniaProdutoInternet;
        if (_cursor.isNull(_cursorIndexOfSincroniaProdutoInternet)) {
          _tmpSincroniaProdutoInternet = null;
        } else {
          _tmpSincroniaProdutoInternet = _cursor.getInt(_cursorIndexOfSincroniaProdutoInternet);
        }
        _result.setSincroniaProdutoInternet(_tmpSincroniaProdutoInternet);
        final Integer _tmpControlaPrecoMinimo;
        if (_cursor.isNull(_cursorIndexOfControlaPrecoMinimo)) {
          _tmpControlaPrecoMinimo = null;
        } else {
          _tmpControlaPrecoMinimo = _cursor.getInt(_cursorIndexOfControlaPrecoMinimo);
        }
        _result.setControlaPrecoMinimo(_tmpControlaPrecoMinimo);
        final Integer _tmpCargaCompletaClientes;
        if (_cursor.isNull(_cursorIndexOfCargaCompletaClientes)) {
          _tmpCargaCompletaClientes = null;
        } else {
          _tmpCargaCompletaClientes = _cursor.getInt(_cursorIndexOfCargaCompletaClientes);
        }
        _result.setCargaCompletaClientes(_tmpCargaCompletaClientes);
        final Integer _tmpCargaCompletaOrcamentos;
        if (_cursor.isNull(_cursorIndexOfCargaCompletaOrcamentos)) {
          _tmpCargaCompletaOrcamentos = null;
        } else {
          _tmpCargaCompletaOrcamentos = _cursor.getInt(_cursorIndexOfCargaCompletaOrcamentos);
        }
        _result.setCargaCompletaOrcamentos(_tmpCargaCompletaOrcamentos);
        final Integer _tmpOcultaConsultaPrecoEspecial;
        if (_cursor.isNull(_cursorIndexOfOcultaConsultaPrecoEspecial)) {
          _tmpOcultaConsultaPrecoEspecial = null;
        } else {
          _tmpOcultaConsultaPrecoEspecial = _cursor.getInt(_cursorIndexOfOcultaConsultaPrecoEspecial);
        }
        _result.setOcultaConsultaPrecoEspecial(_tmpOcultaConsultaPrecoEspecial);
        final Integer _tmpClientesControlaTelefones;
        if (_cursor.isNull(_cursorIndexOfClientesControlaTelefones)) {
          _tmpClientesControlaTelefones = null;
        } else {
          _tmpClientesControlaTelefones = _cursor.getInt(_cursorIndexOfClientesControlaTelefones);
        }
        _result.setClientesControlaTelefones(_tmpClientesControlaTelefones);
        final Integer _tmpSincroniaAutomaticaHabilitada;
        if (_cursor.isNull(_cursorIndexOfSincroniaAutomaticaHabilitada)) {
          _tmpSincroniaAutomaticaHabilitada = null;
        } else {
          _tmpSincroniaAutomaticaHabilitada = _cursor.getInt(_cursorIndexOfSincroniaAutomaticaHabilitada);
        }
        _result.setSincroniaAutomaticaHabilitada(_tmpSincroniaAutomaticaHabilitada);
        final Integer _tmpTempoCicloSincronia;
        if (_cursor.isNull(_cursorIndexOfTempoCicloSincronia)) {
          _tmpTempoCicloSincronia = null;
        } else {
          _tmpTempoCicloSincronia = _cursor.getInt(_cursorIndexOfTempoCicloSincronia);
        }
        _result.setTempoCicloSincronia(_tmpTempoCicloSincronia);
        final Integer _tmpUtilizaNfe;
        if (_cursor.isNull(_cursorIndexOfUtilizaNfe)) {
          _tmpUtilizaNfe = null;
        } else {
          _tmpUtilizaNfe = _cursor.getInt(_cursorIndexOfUtilizaNfe);
        }
        _result.setUtilizaNfe(_tmpUtilizaNfe);
        final Integer _tmpUtilizaBoleto;
        if (_cursor.isNull(_cursorIndexOfUtilizaBoleto)) {
          _tmpUtilizaBoleto = null;
        } else {
          _tmpUtilizaBoleto = _cursor.getInt(_cursorIndexOfUtilizaBoleto);
        }
        _result.setUtilizaBoleto(_tmpUtilizaBoleto);
        final Integer _tmpUsaMensagemManifesto;
        if (_cursor.isNull(_cursorIndexOfUsaMensagemManifesto)) {
          _tmpUsaMensagemManifesto = null;
        } else {
          _tmpUsaMensagemManifesto = _cursor.getInt(_cursorIndexOfUsaMensagemManifesto);
        }
        _result.setUsaMensagemManifesto(_tmpUsaMensagemManifesto);
        final Integer _tmpUsaQuantidadePromocional;
        if (_cursor.isNull(_cursorIndexOfUsaQuantidadePromocional)) {
          _tmpUsaQuantidadePromocional = null;
        } else {
          _tmpUsaQuantidadePromocional = _cursor.getInt(_cursorIndexOfUsaQuantidadePromocional);
        }
        _result.setUsaQuantidadePromocional(_tmpUsaQuantidadePromocional);
        final Integer _tmpUsaPdv;
        if (_cursor.isNull(_cursorIndexOfUsaPdv)) {
          _tmpUsaPdv = null;
        } else {
          _tmpUsaPdv = _cursor.getInt(_cursorIndexOfUsaPdv);
        }
        _result.setUsaPdv(_tmpUsaPdv);
        final Integer _tmpEscondeQuantidadeProduto;
        if (_cursor.isNull(_cursorIndexOfEscondeQuantidadeProduto)) {
          _tmpEscondeQuantidadeProduto = null;
        } else {
          _tmpEscondeQuantidadeProduto = _cursor.getInt(_cursorIndexOfEscondeQuantidadeProduto);
        }
        _result.setEscondeQuantidadeProduto(_tmpEscondeQuantidadeProduto);
        final Integer _tmpUsaCodgioPagamento;
        if (_cursor.isNull(_cursorIndexOfUsaCodgioPagamento)) {
          _tmpUsaCodgioPagamento = null;
        } else {
          // USA_COD_PGTO is read into the setter with the same odd spelling used by the binders,
          // keeping the read and write paths symmetric.
          _tmpUsaCodgioPagamento = _cursor.getInt(_cursorIndexOfUsaCodgioPagamento);
        }
        _result.setUsaCodgioPagamento(_tmpUsaCodgioPagamento);
        final Integer _tmpCodigoPagamento;
        if (_cursor.isNull(_cursorIndexOfCodigoPagamento)) {
          _tmpCodigoPagamento = null;
        } else {
          _tmpCodigoPagamento = _cursor.getInt(_cursorIndexOfCodigoPagamento);
        }
        _result.setCodigoPagamento(_tmpCodigoPagamento);
        final Integer _tmpUsaOrcamentoBalcao;
        if (_cursor.isNull(_cursorIndexOfUsaOrcamentoBalcao)) {
          _tmpUsaOrcamentoBalcao = null;
        } else {
          _tmpUsaOrcamentoBalcao = _cursor.getInt(_cursorIndexOfUsaOrcamentoBalcao);
        }
        _result.setUsaOrcamentoBalcao(_tmpUsaOrcamentoBalcao);
        final Integer _tmpClientePadrao;
        if (_cursor.isNull(_cursorIndexOfClientePadrao)) {
          _tmpClientePadrao = null;
        } else {
          _tmpClientePadrao = _cursor.getInt(_cursorIndexOfClientePadrao);
        }
        _result.setClientePadrao(_tmpClientePadrao);
        final Integer _tmpPlanoPadrao;
        if (_cursor.isNull(_cursorIndexOfPlanoPadrao)) {
          _tmpPlanoPadrao = null;
        } else {
          _tmpPlanoPadrao = _cursor.getInt(_cursorIndexOfPlanoPadrao);
        }
        _result.setPlanoPadrao(_tmpPlanoPadrao);
        final Integer _tmpUsaCartaoOrcamento;
        if (_cursor.isNull(_cursorIndexOfUsaCartaoOrcamento)) {
          _tmpUsaCartaoOrcamento = null;
        } else {
          _tmpUsaCartaoOrcamento = _cursor.getInt(_cursorIndexOfUsaCartaoOrcamento);
        }
        _result.setUsaCartaoOrcamento(_tmpUsaCartaoOrcamento);
        final Integer _tmpPermSupDelItem;
        if (_cursor.isNull(_cursorIndexOfPermSupDelItem)) {
          _tmpPermSupDelItem = null;
        } else {
          _tmpPermSupDelItem = _cursor.getInt(_cursorIndexOfPermSupDelItem);
        }
        _result.setPermSupDelItem(_tmpPermSupDelItem);
        final Integer _tmpUsaConferenciaCarga;
        if (_cursor.isNull(_cursorIndexOfUsaConferenciaCarga)) {
          _tmpUsaConferenciaCarga = null;
        } else {
          _tmpUsaConferenciaCarga = _cursor.getInt(_cursorIndexOfUsaConferenciaCarga);
        }
        _result.setUsaConferenciaCarga(_tmpUsaConferenciaCarga);
        final Integer _tmpOcultaEstoqueOpe;
        if (_cursor.isNull(_cursorIndexOfOcultaEstoqueOpe)) {
          _tmpOcultaEstoqueOpe = null;
        } else {
          _tmpOcultaEstoqueOpe = _cursor.getInt(_cursorIndexOfOcultaEstoqueOpe);
        }
        _result.setOcultaEstoqueOpe(_tmpOcultaEstoqueOpe);
        final Integer _tmpRetiraZeroCodigo;
        if (_cursor.isNull(_cursorIndexOfRetiraZeroCodigo)) {
          _tmpRetiraZeroCodigo = null;
        } else {
          _tmpRetiraZeroCodigo = _cursor.getInt(_cursorIndexOfRetiraZeroCodigo);
        }
        _result.setRetiraZeroCodigo(_tmpRetiraZeroCodigo);
        final Integer _tmpControleValidadeObrigatorio;
        if (_cursor.isNull(_cursorIndexOfControleValidadeObrigatorio)) {
          _tmpControleValidadeObrigatorio = null;
        } else {
          _tmpControleValidadeObrigatorio = _cursor.getInt(_cursorIndexOfControleValidadeObrigatorio);
        }
        // This is the 51st and last column read. Any column added to the SQL statements needs a
        // matching index lookup above and a read block here, or it would be written but never
        // loaded.
        _result.setControleValidadeObrigatorio(_tmpControleValidadeObrigatorio);
      } else {
        // An empty table yields null, so callers must check for null before reading any setting.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally runs even when a column lookup
      // throws, so neither the cursor nor the pooled query object is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many rows CONFIG_ADICIONAL holds, for example 0 after deleteAll and 1 after
   * inserting a single settings row into an empty table.
   */
  @Override
  public Integer getQuantidadeRegistro() {
    // COUNT(*) yields a single row whose only column is the row count, and the count is 0 for an
    // empty table.
    final String _sql = "SELECT COUNT(*) FROM CONFIG_ADICIONAL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is the only column of the COUNT result, so no lookup by name is needed here.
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
      // Closed and released in finally, as in get, so an exception while reading does not leave
      // the cursor or the pooled query held.
      _cursor.close();
      _statement.release();
    }
  }
}
