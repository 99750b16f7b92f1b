/*
 * Provides two Room-backed helpers. One grades a conference by comparing its product count with
 * its count of collections, and the other flattens a list of budgets into one row per product.
 * Both open the database through DatabaseRoom.getDatabase and run their queries synchronously on
 * the calling thread.
 */
package br.com.mellero.coletor;

import android.content.Context;

import br.com.mellero.coletor.bean.ConferenciaNotas;
import br.com.mellero.coletor.bean.ConsolidaOrcamentosCliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.enumerador.StatusConferencia;

import java.util.ArrayList;
import java.util.List;

public class Util {

    /**
     * Also replaces the conference's product list with a fresh database read, so the caller sees
     * the updated list. Equal counts give COMPLETA, including 0 products with 0 collections. A
     * count between 1 and one less than the product count gives PARCIAL, while zero collections,
     * or more collections than products, give VAZIA. For example, 5 products with 3 collections is
     * PARCIAL, and with 7 it is VAZIA.
     */
    public static StatusConferencia getDiferenciaColetasConferencia(Context contexto, ConferenciaNotas conferenciaNotas) {
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        conferenciaNotas.setConferenciaNotasProdutosList(db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(conferenciaNotas.getFkConferencia()));
        int quantidade = conferenciaNotas.getConferenciaNotasProdutosList().size();
        int quantidadeColetas = db.conferenciaDAO().getQuantidadeColetas(conferenciaNotas.getFkConferencia());
        if (quantidadeColetas == quantidade) {
            return StatusConferencia.COMPLETA;
        } else if (quantidadeColetas > 0 && quantidadeColetas < quantidade) {
            return StatusConferencia.PARCIAL;
        } else {
            return StatusConferencia.VAZIA;
        }
    }

    /**
     * Builds rows in list order. idInterno restarts at 1 for each budget, so budgets with 2 and 3
     * products yield 5 rows numbered 1, 2, 1, 2, 3, and it is unique only within one budget. An
     * empty list returns an empty list.
     */
    public static List<ConsolidaOrcamentosCliente> getConverteOrcamentoToConsolidado(Context contexto, List<Orcamento> orcamentoList){
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        final List<ConsolidaOrcamentosCliente> consolidaOrcamentosClienteList = new ArrayList<>();

        for (int orcamento = 0; orcamento < orcamentoList.size(); orcamento++){
            Integer idExterno = orcamentoList.get(orcamento).getIdExterno();
            Integer codigoVendedor = orcamentoList.get(orcamento).getCodigoVendedor();
            // The seller name is looked up once per budget and reused for all of its rows.
            String nomeVendedor = db.vendedorDAO().get(codigoVendedor).getNomeVendedor();

            for (int produtosOrcamento = 0; produtosOrcamento < orcamentoList.get(orcamento).getProdutosOrcamento().size(); produtosOrcamento++){
                ConsolidaOrcamentosCliente consolidaOrcamentosCliente = new ConsolidaOrcamentosCliente();
                consolidaOrcamentosCliente.setIdInterno(produtosOrcamento + 1);
                consolidaOrcamentosCliente.setIdExterno(idExterno);
                consolidaOrcamentosCliente.setCodigoVendedor(codigoVendedor);
                consolidaOrcamentosCliente.setNomeVendedor(nomeVendedor);
                consolidaOrcamentosCliente.setCodigoProduto(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getCodigoProduto());
                // The description comes from a separate lookup by idDadosProduto for each item, so
                // a budget with n products costs n product queries.
                consolidaOrcamentosCliente.setNomeProduto(
                        db.produtoDAO().get(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getIdDadosProduto()).getDescricao()
                );
                consolidaOrcamentosCliente.setQuantidade(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getQuantidade());
                consolidaOrcamentosCliente.setPrecoUnitario(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getPrecoUnitario());
                consolidaOrcamentosCliente.setValorLiquido(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getValorLiquido());
                consolidaOrcamentosCliente.setTotalProduto(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getTotalProduto());
                consolidaOrcamentosCliente.setDescontoProduto(orcamentoList.get(orcamento).getProdutosOrcamento().get(produtosOrcamento).getDescontoProduto());
                consolidaOrcamentosClienteList.add(consolidaOrcamentosCliente);
            }
        }
        return consolidaOrcamentosClienteList;
    }
}
