/*
 * Connects this module's layouts to the generated binding classes that androidx data binding uses.
 * getDataBinder takes an R.layout id, translates it through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * index from 1 to 19, and checks the root view's tag before building the matching *BindingImpl.
 * getLayoutId does the reverse step, from a tag string to an R.layout id. convertBrIdToString
 * turns BR ids into property names. collectDependencies lists the androidx base-adapters mapper
 * and the br.com.mellero.base mapper, which the framework consults as well. The lookup tables are
 * static and filled once when each class loads, so nothing here depends on call order.
 */
package br.com.mellero.coletor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.mellero.coletor.databinding.ClienteFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ClienteOrcamentoFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ColetaFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ColetaValidadeFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ConfereValidadeFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ConsolidaOrcamentosClienteFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.DadosConexaoFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.DashboardFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.InformacoesProdutoDialogoBindingImpl;
import br.com.mellero.coletor.databinding.ListaCargaNotasFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.NotaCargaFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.NotaFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.OrcamentoPesquisaProdutoFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.PagamentoOrcamentoFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ProdutoEstatisticaBindingImpl;
import br.com.mellero.coletor.databinding.ProdutoOrcamentoDialogoBindingImpl;
import br.com.mellero.coletor.databinding.ProdutosOrcamentoFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.RecebimentoNotasFragmentoBindingImpl;
import br.com.mellero.coletor.databinding.ResumoProdutoFragmentoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_CLIENTEFRAGMENTO = 1;

  private static final int LAYOUT_CLIENTEORCAMENTOFRAGMENTO = 2;

  private static final int LAYOUT_COLETAFRAGMENTO = 3;

  private static final int LAYOUT_COLETAVALIDADEFRAGMENTO = 4;

  private static final int LAYOUT_CONFEREVALIDADEFRAGMENTO = 5;

  private static final int LAYOUT_CONSOLIDAORCAMENTOSCLIENTEFRAGMENTO = 6;

  private static final int LAYOUT_DADOSCONEXAOFRAGMENTO = 7;

  private static final int LAYOUT_DASHBOARDFRAGMENTO = 8;

  private static final int LAYOUT_INFORMACOESPRODUTODIALOGO = 9;

  private static final int LAYOUT_LISTACARGANOTASFRAGMENTO = 10;

  private static final int LAYOUT_NOTACARGAFRAGMENTO = 11;

  private static final int LAYOUT_NOTAFRAGMENTO = 12;

  private static final int LAYOUT_ORCAMENTOPESQUISAPRODUTOFRAGMENTO = 13;

  private static final int LAYOUT_PAGAMENTOORCAMENTOFRAGMENTO = 14;

  private static final int LAYOUT_PRODUTOESTATISTICA = 15;

  private static final int LAYOUT_PRODUTOORCAMENTODIALOGO = 16;

  private static final int LAYOUT_PRODUTOSORCAMENTOFRAGMENTO = 17;

  private static final int LAYOUT_RECEBIMENTONOTASFRAGMENTO = 18;

  private static final int LAYOUT_RESUMOPRODUTOFRAGMENTO = 19;

  /**
   * Maps R.layout resource ids, which are large, arbitrary ints, to the small constants above so
   * getDataBinder can switch on them; 19 is exactly the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout handled in getDataBinder needs an entry here, or its lookup yields 0 and the
    // method returns null without building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cliente_fragmento, LAYOUT_CLIENTEFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cliente_orcamento_fragmento, LAYOUT_CLIENTEORCAMENTOFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coleta_fragmento, LAYOUT_COLETAFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coleta_validade_fragmento, LAYOUT_COLETAVALIDADEFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confere_validade_fragmento, LAYOUT_CONFEREVALIDADEFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consolida_orcamentos_cliente_fragmento, LAYOUT_CONSOLIDAORCAMENTOSCLIENTEFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dados_conexao_fragmento, LAYOUT_DADOSCONEXAOFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragmento, LAYOUT_DASHBOARDFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.informacoes_produto_dialogo, LAYOUT_INFORMACOESPRODUTODIALOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lista_carga_notas_fragmento, LAYOUT_LISTACARGANOTASFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nota_carga_fragmento, LAYOUT_NOTACARGAFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nota_fragmento, LAYOUT_NOTAFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orcamento_pesquisa_produto_fragmento, LAYOUT_ORCAMENTOPESQUISAPRODUTOFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagamento_orcamento_fragmento, LAYOUT_PAGAMENTOORCAMENTOFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.produto_estatistica, LAYOUT_PRODUTOESTATISTICA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.produto_orcamento_dialogo, LAYOUT_PRODUTOORCAMENTODIALOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.produtos_orcamento_fragmento, LAYOUT_PRODUTOSORCAMENTOFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recebimento_notas_fragmento, LAYOUT_RECEBIMENTONOTASFRAGMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resumo_produto_fragmento, LAYOUT_RESUMOPRODUTOFRAGMENTO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this is 0, which skips the whole block and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns, so an untagged view from some other
      // layout never reaches the exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLIENTEFRAGMENTO: {
          // The constant is on the left of equals because the tag is an Object: a null-safe
          // comparison that also fails for a tag that is not a String. Example:
          // R.layout.coleta_fragmento maps to 3, the case LAYOUT_COLETAFRAGMENTO is selected, and
          // a tag of "layout/coleta_fragmento_0" yields a ColetaFragmentoBindingImpl.
          if ("layout/cliente_fragmento_0".equals(tag)) {
            return new ClienteFragmentoBindingImpl(component, view);
          }
          // A layout id known to this module with an unexpected tag is an error rather than a
          // null, so a binding is never built for a view whose tag names a different layout.
          throw new IllegalArgumentException("The tag for cliente_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIENTEORCAMENTOFRAGMENTO: {
          if ("layout/cliente_orcamento_fragmento_0".equals(tag)) {
            return new ClienteOrcamentoFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cliente_orcamento_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_COLETAFRAGMENTO: {
          if ("layout/coleta_fragmento_0".equals(tag)) {
            return new ColetaFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coleta_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_COLETAVALIDADEFRAGMENTO: {
          if ("layout/coleta_validade_fragmento_0".equals(tag)) {
            return new ColetaValidadeFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coleta_validade_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFEREVALIDADEFRAGMENTO: {
          if ("layout/confere_validade_fragmento_0".equals(tag)) {
            return new ConfereValidadeFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confere_validade_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSOLIDAORCAMENTOSCLIENTEFRAGMENTO: {
          if ("layout/consolida_orcamentos_cliente_fragmento_0".equals(tag)) {
            return new ConsolidaOrcamentosClienteFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consolida_orcamentos_cliente_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_DADOSCONEXAOFRAGMENTO: {
          if ("layout/dados_conexao_fragmento_0".equals(tag)) {
            return new DadosConexaoFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dados_conexao_fragmento is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the tag must be "layout/" plus the layout name plus
        // "_0", matching the key stored for that layout in InnerLayoutIdLookup.
        case  LAYOUT_DASHBOARDFRAGMENTO: {
          if ("layout/dashboard_fragmento_0".equals(tag)) {
            return new DashboardFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMACOESPRODUTODIALOGO: {
          if ("layout/informacoes_produto_dialogo_0".equals(tag)) {
            return new InformacoesProdutoDialogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for informacoes_produto_dialogo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTACARGANOTASFRAGMENTO: {
          if ("layout/lista_carga_notas_fragmento_0".equals(tag)) {
            return new ListaCargaNotasFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lista_carga_notas_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTACARGAFRAGMENTO: {
          if ("layout/nota_carga_fragmento_0".equals(tag)) {
            return new NotaCargaFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nota_carga_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTAFRAGMENTO: {
          if ("layout/nota_fragmento_0".equals(tag)) {
            return new NotaFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nota_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_ORCAMENTOPESQUISAPRODUTOFRAGMENTO: {
          if ("layout/orcamento_pesquisa_produto_fragmento_0".equals(tag)) {
            return new OrcamentoPesquisaProdutoFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orcamento_pesquisa_produto_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGAMENTOORCAMENTOFRAGMENTO: {
          if ("layout/pagamento_orcamento_fragmento_0".equals(tag)) {
            return new PagamentoOrcamentoFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagamento_orcamento_fragmento is invalid. Received: " + tag);
        }
        // The layout names lack a common suffix, so each case checks its own literal instead of
        // building the tag from the constant.
        case  LAYOUT_PRODUTOESTATISTICA: {
          if ("layout/produto_estatistica_0".equals(tag)) {
            return new ProdutoEstatisticaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produto_estatistica is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUTOORCAMENTODIALOGO: {
          if ("layout/produto_orcamento_dialogo_0".equals(tag)) {
            return new ProdutoOrcamentoDialogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produto_orcamento_dialogo is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUTOSORCAMENTOFRAGMENTO: {
          if ("layout/produtos_orcamento_fragmento_0".equals(tag)) {
            return new ProdutosOrcamentoFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for produtos_orcamento_fragmento is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEBIMENTONOTASFRAGMENTO: {
          if ("layout/recebimento_notas_fragmento_0".equals(tag)) {
            return new RecebimentoNotasFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recebimento_notas_fragmento is invalid. Received: " + tag);
        }
        // Last case. The cases follow the alphabetical order of the layout names, the same order
        // as the LAYOUT_ constants and both tables.
        case  LAYOUT_RESUMOPRODUTOFRAGMENTO: {
          if ("layout/resumo_produto_fragmento_0".equals(tag)) {
            return new ResumoProdutoFragmentoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resumo_produto_fragmento is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this module does not own the layout id.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. The switch below has no cases, so
   * for this module's layouts the method returns null once the first view's tag has passed the
   * null check, and it throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same "unknown layout" value used when a tag is not in the
    // table.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing avoids a NullPointerException for unknown tags. Example:
    // "layout/nota_fragmento_0" returns R.layout.nota_fragmento, while "layout/nota_fragmento_1"
    // is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table. Example: 33 gives "valorLiquido", 0
    // gives "_all", and 34 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; the mappers are created anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.mellero.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised only on its first use, so this table is built the first
   * time convertBrIdToString runs and not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 34 entries for ids 0 to 33, the same pairs as the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // The entries are in character order of the names: "Conferencia" sorts before "_all" because
      // uppercase letters come before '_', which comes before lowercase. SparseArray keeps its
      // keys sorted on its own, so the order of these calls has no effect on lookups.
      sKeys.put(1, "CargaNotaProdutos");
      sKeys.put(2, "Conferencia");
      sKeys.put(0, "_all");
      sKeys.put(3, "cargaNotas");
      sKeys.put(4, "cliente");
      sKeys.put(5, "coletaDetalhes");
      sKeys.put(6, "coletaMestre");
      sKeys.put(7, "coletaValidade");
      sKeys.put(8, "conferenciaCargaNotasList");
      sKeys.put(9, "conferenciaCargaNotasProdutosList");
      sKeys.put(10, "conferenciaNotasList");
      sKeys.put(11, "conferenciaNotasProdutosList");
      sKeys.put(12, "configuracaoConexao");
      sKeys.put(13, "configuracoes");
      sKeys.put(14, "consolidaOrcamento");
      sKeys.put(15, "dashboard_dataArrayList");
      sKeys.put(16, "dashboard_secaoArrayList");
      sKeys.put(17, "desconto");
      sKeys.put(18, "descontoProduto");
      sKeys.put(19, "editando");
      sKeys.put(20, "esconderQuantidade");
      sKeys.put(21, "inscricaoEstadual");
      sKeys.put(22, "orcamento");
      sKeys.put(23, "precoEspecialVisivel");
      sKeys.put(24, "produto");
      sKeys.put(25, "produtoOrcamento");
      sKeys.put(26, "produtosOrcamento");
      sKeys.put(27, "quantidade");
      sKeys.put(28, "quantidadeItens");
      sKeys.put(29, "selecionandoProdutos");
      sKeys.put(30, "total");
      sKeys.put(31, "totalProduto");
      sKeys.put(32, "valorFrete");
      sKeys.put(33, "valorLiquido");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id, with the
   * same 19 layouts; also loaded only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must equal, character for character, the literal compared in the matching
      // getDataBinder case; otherwise getLayoutId and getDataBinder disagree about which tag
      // belongs to a layout.
      sKeys.put("layout/cliente_fragmento_0", R.layout.cliente_fragmento);
      sKeys.put("layout/cliente_orcamento_fragmento_0", R.layout.cliente_orcamento_fragmento);
      sKeys.put("layout/coleta_fragmento_0", R.layout.coleta_fragmento);
      sKeys.put("layout/coleta_validade_fragmento_0", R.layout.coleta_validade_fragmento);
      sKeys.put("layout/confere_validade_fragmento_0", R.layout.confere_validade_fragmento);
      sKeys.put("layout/consolida_orcamentos_cliente_fragmento_0", R.layout.consolida_orcamentos_cliente_fragmento);
      sKeys.put("layout/dados_conexao_fragmento_0", R.layout.dados_conexao_fragmento);
      sKeys.put("layout/dashboard_fragmento_0", R.layout.dashboard_fragmento);
      sKeys.put("layout/informacoes_produto_dialogo_0", R.layout.informacoes_produto_dialogo);
      sKeys.put("layout/lista_carga_notas_fragmento_0", R.layout.lista_carga_notas_fragmento);
      sKeys.put("layout/nota_carga_fragmento_0", R.layout.nota_carga_fragmento);
      sKeys.put("layout/nota_fragmento_0", R.layout.nota_fragmento);
      sKeys.put("layout/orcamento_pesquisa_produto_fragmento_0", R.layout.orcamento_pesquisa_produto_fragmento);
      sKeys.put("layout/pagamento_orcamento_fragmento_0", R.layout.pagamento_orcamento_fragmento);
      sKeys.put("layout/produto_estatistica_0", R.layout.produto_estatistica);
      sKeys.put("layout/produto_orcamento_dialogo_0", R.layout.produto_orcamento_dialogo);
      sKeys.put("layout/produtos_orcamento_fragmento_0", R.layout.produtos_orcamento_fragmento);
      sKeys.put("layout/recebimento_notas_fragmento_0", R.layout.recebimento_notas_fragmento);
      sKeys.put("layout/resumo_produto_fragmento_0", R.layout.resumo_produto_fragmento);
    }
  }
}
