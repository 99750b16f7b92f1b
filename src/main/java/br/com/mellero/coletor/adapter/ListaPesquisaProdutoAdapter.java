/*
 * Shows product search results as cards in a RecyclerView and decides what a tap on a card does.
 * When the owning fragment is inside a budget, a tap opens a product dialog, and if online stock
 * is enabled it first runs AtualizaEstoqueTask to refresh stock and prices from the server and
 * local database. Otherwise the tapped product is handed back to the fragment that opened the
 * search and the screen switches back to it. The adapter, its fragment and the last started task
 * are shared between the click handler and the task callbacks.
 */
package br.com.mellero.coletor.adapter;

import android.os.AsyncTask;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.dialog.ProdutoOrcamentoDialogo;
import br.com.mellero.coletor.fragmento.ListaPesquisaProdutoFragmento;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListaPesquisaProdutoAdapter extends AbstractAdapter<ListaPesquisaProdutoAdapter.RecyclerViewHolder, Produto> {
    private int itemProdutoResource;
    /**
     * Held as the base list type but always built from a ListaPesquisaProdutoFragmento, which is
     * what makes the cast in the click handler hold.
     */
    private FragmentoAbstratoLista fragmento;
    /**
     * Only the most recent stock lookup is kept: each tap overwrites it, so
     * cancelaAtualizaEstoqueTask can reach only the latest one, and onPostExecute reads it to tell
     * whether it was cancelled.
     */
    private AsyncTask atualizaEstoque;

    public ListaPesquisaProdutoAdapter(ListaPesquisaProdutoFragmento contexto, int itemProdutoResource, List<Produto> itens) {
        setItens(itens);
        this.fragmento = contexto;
        this.setContexto(contexto);
        this.itemProdutoResource = itemProdutoResource;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final Produto produto = getItens().get(position);

        holder.descricao.setText(produto.getDescricao().trim());
        // Stock is hidden only when the extra setting is exactly 1 and the logged-in user's type
        // is "O"; otherwise the stock goes on a second line, e.g. code "123" with quantity 5 shows
        // "123\nEst.: 5".
        if(SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe() != null
                && SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe().equals(1)
                && SessaoLogidoc.getInstance().getUsuario().getTipo().equals("O")) {
            holder.codigo.setText(produto.getCodigo().trim());
        } else {
            holder.codigo.setText(produto.getCodigo().trim()+"\nEst.: "+produto.getQuantidade().toString());
        }

        holder.preco.setText(Conversor.doubleToReal(produto.getPreco(), true));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListaPesquisaProdutoFragmento fragmentRetorno = (ListaPesquisaProdutoFragmento) fragmento;
                if (fragmentRetorno.getDentroOrcamento()) {
                    // With online stock enabled the dialog is opened from the task's onPostExecute
                    // instead, so it shows refreshed values.
                    if (SessaoLogidoc.getConfiguracoesAdicionais().getPermiteEstoqueOnline().equals(1)){
                        atualizaEstoque = new AtualizaEstoqueTask(produto, ListaPesquisaProdutoAdapter.this).execute();
                    }else{
                        ProdutoOrcamentoDialogo dialog = new ProdutoOrcamentoDialogo(ListaPesquisaProdutoAdapter.this, produto, getContexto(), false);
                        dialog.show();
                    }
                } else{
                    // Outside a budget the product and the current search term go back to the
                    // calling fragment, then this screen is popped before switching to that
                    // fragment.
                    fragmento.getFragmentoRetorno().onDataSent(produto);
                    fragmento.getFragmentoRetorno().setTermo(getContexto().getTermo());
                    fragmento.getActivity().getSupportFragmentManager().popBackStack();
                    Util.trocaFragmento(getContexto().getActivity(), (Fragment) fragmento.getFragmentoRetorno(), null, false, false);
                }
            }
        });

        // Binding a row near the end of the list, as judged by the base class, asks the fragment
        // to fetch the next page, so scrolling drives paging.
        if (carregarProximaPagina(position, getItens().size())) {
            getContexto().atualizaPaginacao();
        }
    }

    @Override
    public int getItemCount() {
        return getItens().size();
    }

    /**
     * Does nothing when no lookup has been started; cancel(true) also interrupts the background
     * thread if it is running.
     */
    public void cancelaAtualizaEstoqueTask(){
        if(atualizaEstoque != null){
            atualizaEstoque.cancel(true);
        }
    }

    @Override
    public void addItems(List<Produto> itens) {
        setItens(itens);
        notifyDataSetChanged();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder{
        private TextView codigo;
        private TextView descricao;
        private TextView preco;
        private CardView cardView;

        RecyclerViewHolder(View v){
            super(v);
            codigo = v.findViewById(R.id.txt_codigo_pesquisa_lista_conf);
            descricao = v.findViewById(R.id.txt_descricao_pesquisa_lista_conf);
            preco = v.findViewById(R.id.txt_preco_pesquisa_lista_conf);
            cardView = v.findViewById(R.id.card_view_produto_pesquisa_lista_conf);
        }
    }

    /**
     * Queries the server for one product by code and, if anything changed, copies the new values
     * into the listed item and saves them to the local database. It then reports success or
     * failure on the UI thread.
     */
    public class AtualizaEstoqueTask extends AsyncTask<String, Void, Boolean> {
        /**
         * The adapter itself, used to reach the fragment's Context for the request, the database
         * and toasts.
         */
        private ListaPesquisaProdutoAdapter contexto;
        private ProgressBar progressBar;
        private Produto produto;

        public AtualizaEstoqueTask(Produto produto, ListaPesquisaProdutoAdapter contexto) {
            super();
            this.produto = produto;
            this.contexto = contexto;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                RequestUtil.ignorarCertificados();
                Pair filtro1 = new Pair("limit", "1");
                Pair filtro2 = new Pair("skip", "0");
                Pair filtro3 = new Pair("filter1", "COD_PRO='"+produto.getCodigo()+"'");
                List<androidx.core.util.Pair> filtros = new ArrayList<>();
                // Asks for at most one record, starting at offset zero, filtered on the product
                // code.
                filtros.add(new androidx.core.util.Pair("limit", "1"));
                filtros.add(new androidx.core.util.Pair("skip", "0"));
                filtros.add(new androidx.core.util.Pair("filter1", "COD_PRO='"+produto.getCodigo()+"'"));
                Class classe = Produto.class;
                ConfiguracaoConexao configuracao = Sessao.getInstance().getConfiguracaoConexao();
                String result = RequestUtil.getJson(contexto.fragmento.getContext(), configuracao.getHostnameInterno(), configuracao.getHostnameExterno(), configuracao.getPorta(), configuracao.getUsuario(),
                        configuracao.getSenha(), Endpoint.PRODUTOS.getUrlRecebimento(), "GET", filtros.toArray(new androidx.core.util.Pair[]{}));
                // The response's array under the endpoint's list name is turned into Produto
                // beans; only the first element is used, and an empty or missing result counts as
                // failure.
                List<AbstractBean> produtos = (List<AbstractBean>) APIUtil.fromJson(classe, new JSONObject(result).getJSONArray(Endpoint.PRODUTOS.getNomeListaJson()));
                if(produtos == null || produtos.isEmpty()){
                    return false;
                }
                Produto produtoAPI = (Produto) produtos.get(0);
                // Any difference in cost, price, special price or quantity triggers an update; if
                // all four match, nothing is written and the task still succeeds.
                if (!produto.getCusto().equals(produtoAPI.getCusto()) || !produto.getPreco().equals(produtoAPI.getPreco())
                        || !produto.getPrecoEsp().equals(produtoAPI.getPrecoEsp()) || !produto.getQuantidade().equals(produtoAPI.getQuantidade())) {
                    // The setters update the object held in the adapter's list, so the row shows
                    // the new stock the next time it is bound.
                    produto.setQuantidade(produtoAPI.getQuantidade());
                    produto.setCusto(produtoAPI.getCusto());
                    produto.setPreco(produtoAPI.getPreco());
                    produto.setPrecoEsp(produtoAPI.getPrecoEsp());
                    // From here on the task's produto is the server copy: it is the one written to
                    // the database and the one shown in the dialog after the task finishes.
                    produto = produtoAPI;
                    DatabaseRoom db = DatabaseRoom.getDatabase(contexto.fragmento.getContext());
                    db.produtoDAO().update(produto);
                }
            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
                return false;
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucesso) {
            super.onPostExecute(sucesso);
            if (sucesso) {
                if (contexto != null) {
                    ProdutoOrcamentoDialogo dialog = new ProdutoOrcamentoDialogo(ListaPesquisaProdutoAdapter.this, produto, getContexto(), false);
                    dialog.show();
                    Toast.makeText(contexto.fragmento.getContext(), "Estoque :" + produto.getQuantidade(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // The failure toast is skipped when the stored task was cancelled or the fragment
                // is no longer attached to an activity.
                if (!atualizaEstoque.isCancelled() && fragmento.getActivity() != null) {
                    Toast.makeText(contexto.fragmento.getContext(), "Não foi possível consultar online o produto online ! \n Produto não registrado", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
