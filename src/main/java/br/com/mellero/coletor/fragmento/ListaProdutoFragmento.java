/*
 * Product list fragment on the same generic search base, used for browsing and, through the
 * selecao argument, for picking products. onCreate gathers arguments and two display flags
 * (special-price mode and whether stock quantity is hidden) before handing over to the base
 * onCreate, and getAdapter passes both flags to ProdutoAdapter. getItens chooses between a query
 * that takes the exclude list and a plain one, and logs the elapsed time and the row count.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ProdutoAdapter;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListaProdutoFragmento extends FragmentoAbstratoListaBusca<Produto> {
    private Boolean usaPrecoEspecial;
    private Boolean esconderQuantidadeProduto;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // All of this runs before super.onCreate, unlike in the search fragment, so these fields
        // are already assigned when the base onCreate runs.
        if (getArguments() != null) {
            Boolean selecao = getArguments().getBoolean("selecao");

            if (selecao != null && selecao) {
                setFragmentoSelecao(selecao);
            }

            String termo = getArguments().getString("termo");

            // Unlike the search fragment, an empty term is skipped here as well as a null one.
            if (termo != null && !termo.isEmpty()) {
                setTermoInicial(termo);
            }

            // Defaults to false when the key is missing.
            usaPrecoEspecial = getArguments().getBoolean("usaPrecoEspecial");

            ArrayList<String> produtosExludentes = getArguments().getStringArrayList("excludentes");

            if (produtosExludentes != null && !produtosExludentes.isEmpty()) {
                setExcludentes(produtosExludentes);
            }
        }

        // The settings row is read directly. The flag is on only for the exact value 1, so null, 0
        // or 2 all leave quantities visible.
        Integer esconderQuantidadeProdutoBanco = DatabaseRoom.getDatabase(getContext()).configuracoesAdicionaisDao().get().getEscondeQuantidadeProduto();

        esconderQuantidadeProduto = esconderQuantidadeProdutoBanco != null && esconderQuantidadeProdutoBanco.equals(1);

        // Usuários do tipo operador ("O") não veem o estoque quando a configuração exige
        if (SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe() != null
                && SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe().equals(1)) {
            SessaoLogidoc.getInstance();
            // This check can only turn hiding on, never off: with the setting at 1 and user type
            // "O", quantities are hidden even if the stored flag was 0.
            if(SessaoLogidoc.getUsuario().getTipo().equals("O"))
                esconderQuantidadeProduto = true;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDataSent(Object... dado) { }

    @Override
    public int getTitulo() {
        // Selection mode gets its own title.
        return getFragmentoSelecao() ? R.string.titulo_selecao_produtos : R.string.titulo_produtos;
    }

    @Override
    public int getMenu() {
        return R.menu.orcamentos;
    }

    @Override
    public List<Produto> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        // A non-empty exclude list goes to pesquisaProdutos as an array. toArray(new String[1])
        // fills the given array when there is one entry and allocates a right-sized array
        // otherwise, so three codes give a String[3].
        if (getExcludentes() != null && !getExcludentes().isEmpty()) {
            long time = new Date().getTime();
            List<Produto> produtos = DatabaseRoom.getDatabase(getContext()).produtoDAO().pesquisaProdutos(termo, getExcludentes().toArray(new String[1]), aPartir);
            // Logs the time elapsed since the start stamp together with the row count, under a
            // fixed label.
            LogUtil.logaTempo(time, produtos.size(), "produtos", "2.4.26");
            return produtos;
        } else {
            long time = new Date().getTime();
            List<Produto> produtos = DatabaseRoom.getDatabase(getContext()).produtoDAO().pesquisaProdutosUnico(termo, aPartir);
            LogUtil.logaTempo(time, produtos.size(), "produtos", "2.4.26");
            return produtos;
        }
    }

    @Override
    public ProdutoAdapter getAdapter(List<Produto> itens) {
        return new ProdutoAdapter(this, R.layout.produto_item_lista, itens, usaPrecoEspecial, esconderQuantidadeProduto);
    }

    @Override
    public Boolean permiteNovoItem() {
        return true;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        return null;
    }

    @Override
    public String mensagemNovoItem() {
        return "";
    }

    @Override
    public int limiteIntervaloBusca() {
        return 0;
    }

    @Override
    public int getTextoListaVazia() {
        return R.string.lista_produtos_vazia;
    }

}
