/*
 * Integer ids for the data-binding property names, with 0 for "_all" and 1 to 33 in the order
 * listed. Each id must match the entry for the same name in the InnerBrLookup table of
 * DataBinderMapperImpl, because convertBrIdToString turns these numbers back into names through
 * that table.
 */
package br.com.mellero.coletor;

public class BR {
  /**
   * Id 0 is the "_all" entry, kept apart from the 33 named properties numbered 1 to 33.
   */
  public static final int _all = 0;

  public static final int CargaNotaProdutos = 1;

  public static final int Conferencia = 2;

  public static final int cargaNotas = 3;

  public static final int cliente = 4;

  public static final int coletaDetalhes = 5;

  public static final int coletaMestre = 6;

  public static final int coletaValidade = 7;

  public static final int conferenciaCargaNotasList = 8;

  public static final int conferenciaCargaNotasProdutosList = 9;

  public static final int conferenciaNotasList = 10;

  public static final int conferenciaNotasProdutosList = 11;

  public static final int configuracaoConexao = 12;

  public static final int configuracoes = 13;

  public static final int consolidaOrcamento = 14;

  public static final int dashboard_dataArrayList = 15;

  public static final int dashboard_secaoArrayList = 16;

  public static final int desconto = 17;

  public static final int descontoProduto = 18;

  public static final int editando = 19;

  public static final int esconderQuantidade = 20;

  public static final int inscricaoEstadual = 21;

  public static final int orcamento = 22;

  public static final int precoEspecialVisivel = 23;

  public static final int produto = 24;

  public static final int produtoOrcamento = 25;

  public static final int produtosOrcamento = 26;

  public static final int quantidade = 27;

  public static final int quantidadeItens = 28;

  public static final int selecionandoProdutos = 29;

  public static final int total = 30;

  public static final int totalProduto = 31;

  public static final int valorFrete = 32;

  public static final int valorLiquido = 33;
}
