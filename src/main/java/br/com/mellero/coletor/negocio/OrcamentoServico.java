/*
 * Fills in a budget with its related database records and holds a budget-creation check that
 * reports it is enabled. The two static methods are independent of each other and take the Android
 * context only to reach the local Room database or session.
 */
package br.com.mellero.coletor.negocio;

import android.content.Context;

import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;

//CLASSE ONDE SERÃO FEITAS VALIDACOES DO ORCAMENTO
public class OrcamentoServico {

    public static Boolean criacaoOrcamentoHabilitada(Context context){
        SessaoLogidoc.getInstance();
        SessaoLogidoc.getConfiguracoesAdicionais().getDiasHistorico();

        return true;
    }

    /**
     * Mutates and returns the same budget instance: each product line gets its product looked up
     * by product code, then the client is looked up by the client registration and the payment
     * method by payment code, all from one database handle.
     */
    public static Orcamento getOrcamentoCompleto(Context context,  Orcamento orcamento){
        DatabaseRoom database =  DatabaseRoom.getDatabase(context);

        for (ProdutoOrcamento produtoOrcamento : orcamento.getProdutosOrcamento()) {
            produtoOrcamento.setProduto(database.produtoDAO().buscaPorCodigo(produtoOrcamento.getCodigoProduto()));
        }
        orcamento.setCliente(database.clienteDao().get(orcamento.getCadastroCliente()));
        orcamento.setFormaPagamento(database.formaPagamentoDao().get(orcamento.getCodigoPagamento()));

        return orcamento;
    }
}
