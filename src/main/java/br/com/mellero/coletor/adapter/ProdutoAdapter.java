/*
 * Binds a list of Produto items to RecyclerView cards, choosing for each row which price, special
 * price, cost and stock values to show from the product, the adapter flags and the SessaoLogidoc
 * settings. onCreateViewHolder inflates the layout resource given to the constructor, and
 * RecyclerViewHolder caches its views; onBindViewHolder fills them and sets the click handlers.
 * The info button opens a data-bound dialog that can start AtualizaEstoqueTask, and the image
 * button starts BuscaImagemProdutoTask. In a selection fragment, a card click validates the
 * product before opening ProdutoOrcamentoDialogo. Binding a row near the end of the list can ask
 * the fragment for the next page.
 */
package br.com.mellero.coletor.adapter;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.databinding.InformacoesProdutoDialogoBinding;
import br.com.mellero.coletor.databinding.ProdutoOrcamentoDialogoBinding;
import br.com.mellero.coletor.dialog.ProdutoOrcamentoDialogo;
import br.com.mellero.coletor.fragmento.ListaProdutoFragmento;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Lê uma lista de objectos Produto e mostra os dados num RecyclerView
 */

public class ProdutoAdapter extends AbstractAdapter<ProdutoAdapter.RecyclerViewHolder, Produto> {

    private ProdutoOrcamentoDialogoBinding binding;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int itemProdutoResource;
    /**
     * In a selection list, true lets a positive special price show without minimum-price control;
     * it is also passed to ProdutoOrcamentoDialogo.
     */
    private Boolean usarPrecoEspecial = false;
    /**
     * Hides the stock count and the stock update button. onBindViewHolder sets it to true for
     * users of type O and never resets it, so later rows and dialogs of this adapter keep it
     * hidden.
     */
    private Boolean esconderQuantidade;

    // Construtor do adapter. Alguns valores são passados como parâmetro
    public ProdutoAdapter(ListaProdutoFragmento context, int resource, List<Produto> storeSourceDataLst, Boolean usarPrecoEspecial, Boolean esconderQuantidade) {
        // The list and the fragment are stored through the AbstractAdapter setters; getItens and
        // getContexto read them back in every bind, dialog and task.
        itemProdutoResource = resource;
        setItens(storeSourceDataLst);
        setContexto(context);
        this.usarPrecoEspecial = usarPrecoEspecial;
        this.esconderQuantidade = esconderQuantidade;
    }

    // Inflater que prepara o RecyclerView
    @Override
    public ProdutoAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root gets its layout params.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    // Toda vez que o adapter atualiza a view ele passa uma vez por esse método, para que os dados sejam mostrados individualmente nas células
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final Produto produto = getItens().get(position);

        /*
        Produtos bloqueados (status 0) usam o mesmo layout, mas com a alfa do item reduzida
         */
        final Float alpha = (produto.getStatus() != null && produto.getStatus().equals(0)) ? 0.5f : 1.0f;

        // Every value and label gets the same alpha so a blocked row is dimmed as a whole; a null
        // status counts as active, e.g. status 0 gives 0.5 while status 1 or null gives 1.0.
        holder.precoEspecial.setAlpha(alpha);
        holder.custo.setAlpha(alpha);
        holder.preco.setAlpha(alpha);
        holder.labelPreco.setAlpha(alpha);
        holder.labelPrecoEspecial.setAlpha(alpha);
        holder.labelCusto.setAlpha(alpha);

        // The description must not be null, since trim is called on it directly.
        holder.descricao.setText(produto.getDescricao().trim());
        holder.descricao.setAlpha(alpha);

        // Usuários do tipo "O" não veem quantidades
        SessaoLogidoc.getInstance();
        if (SessaoLogidoc.getUsuario().getTipo().equals("O")) {
            esconderQuantidade = true;
        }

        if (esconderQuantidade) {
            holder.estoque.setVisibility(View.GONE);
        } else {
            // Shown as a whole number in parentheses, e.g. (12); getQuantidade must not be null
            // here or below.
            holder.estoque.setText("(" + String.valueOf(produto.getQuantidade().intValue()) + ")");
        }

        // The colour is set even when the count is hidden: below 1 is red and 1 or more is green,
        // e.g. 0 is red and 5 is green.
        if (produto.getQuantidade().intValue() < 1) {
            holder.estoque.setTextColor(Color.parseColor("#b72b32"));
        } else {
            holder.estoque.setTextColor(Color.parseColor("#53774d"));
        }

        holder.estoque.setAlpha(alpha);

        holder.codigo.setText(produto.getCodigo());
        holder.codigo.setAlpha(alpha);

        /*
        Verifica se o app está configurado para controlar o preço mínimo e para ocultar o preço especial na consulta
         */
        Boolean controlePrecoMinimo = SessaoLogidoc.getConfiguracoesAdicionais().getControlaPrecoMinimo().equals(1);
        // Both settings are stored as integers where only 1 means on.
        Boolean ocultaPrecoEspecial = SessaoLogidoc.getConfiguracoesAdicionais().getOcultaConsultaPrecoEspecial().equals(1);
        // Final so the info dialog listener can still read precoEspecialVisivel after the bind has
        // returned.
        final Boolean precoEspecialVisivel, precoVisivel, custoVisivel;

        // Mostra ou esconde o botão de informações (dialog)
        holder.botaoInformacoes.setVisibility(
                getContexto().getFragmentoSelecao() ? View.VISIBLE : View.GONE
        );
        // A null or zero flag hides the image button.
        final Boolean possuiImagem = produto.getPossuiImagem() != null && produto.getPossuiImagem() > 0;
        holder.botaoImagem.setVisibility(possuiImagem ? View.VISIBLE : View.GONE);

        final Double preco = produto.getPreco();
        final Double precoEspecial = produto.getPrecoEsp();
        final Double custo = produto.getCusto();

        /*
         Quando há seleção, o preço especial só é mostrado se o adapter usa preço especial ou se há controle de preço mínimo
         */

        if (getContexto().getFragmentoSelecao()) {
            // In a selection list, the special price needs a positive value plus either the
            // adapter flag or minimum-price control. For example, precoEsp 9.90 with both turned
            // off stays hidden.
            precoVisivel = preco != null && preco > 0d;
            precoEspecialVisivel = precoEspecial != null && precoEspecial > 0d && (
                    usarPrecoEspecial || controlePrecoMinimo);

            SessaoLogidoc.getInstance();
            // Cost follows the same rule in both branches: the MostraCustoProduto setting must
            // equal 1 and the cost must be positive.
            custoVisivel = SessaoLogidoc.getConfiguracoesAdicionais().getMostraCustoProduto().equals(1) && custo != null && custo > 0d;

        } else {
            /*
            Na consulta de produtos o preço especial é ocultado conforme a configuração
            */
            precoVisivel = preco != null && preco > 0d;
            // Outside selection, the adapter flag and minimum-price control are ignored; only the
            // hide setting decides.
            precoEspecialVisivel = precoEspecial != null && precoEspecial > 0d && !ocultaPrecoEspecial;

            SessaoLogidoc.getInstance();
            custoVisivel = SessaoLogidoc.getConfiguracoesAdicionais().getMostraCustoProduto().equals(1) && custo != null && custo > 0d;
        }

        if (custoVisivel) {
            // All three amounts are formatted through doubleToReal with TRUE as the second
            // argument.
            holder.custo.setText(Conversor.doubleToReal(produto.getCusto(), Boolean.TRUE));
            holder.layoutCusto.setVisibility(View.VISIBLE);
        } else {
            holder.layoutCusto.setVisibility(View.GONE);
        }

        if (precoVisivel) {
            holder.preco.setText(Conversor.doubleToReal(produto.getPreco(), Boolean.TRUE));
            holder.layoutPreco.setVisibility(View.VISIBLE);
        } else {
            // Price uses INVISIBLE rather than GONE, so its slot keeps its space in the row while
            // cost and special price collapse.
            holder.layoutPreco.setVisibility(View.INVISIBLE);
        }

        if (precoEspecialVisivel) {
            holder.precoEspecial.setText(Conversor.doubleToReal(produto.getPrecoEsp(), Boolean.TRUE));
            holder.layoutPrecoEspecial.setVisibility(View.VISIBLE);
        } else {
            holder.layoutPrecoEspecial.setVisibility(View.GONE);
        }

        holder.labelCusto.setVisibility(precoEspecialVisivel || precoVisivel ? View.VISIBLE : View.GONE);
        holder.labelPreco.setVisibility(custoVisivel || precoEspecialVisivel ? View.VISIBLE : View.GONE);
        holder.labelPrecoEspecial.setVisibility(precoVisivel || custoVisivel ? View.VISIBLE : View.GONE);

        // The bound Produto is stored as the row tag, so code that holds only the item view can
        // reach it.
        holder.itemView.setTag(produto);

        // Dialog de informacoes
        holder.botaoInformacoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding is inflated against the fragment view for layout params but is not
                // attached; the AlertDialog hosts its root.
                final InformacoesProdutoDialogoBinding binding = DataBindingUtil.inflate(getContexto().getLayoutInflater(),
                        R.layout.informacoes_produto_dialogo, (ViewGroup)getContexto().getView(), false);

                // The dialog reuses the special-price visibility decided for this row and the
                // current esconderQuantidade value.
                binding.setProduto(produto);
                binding.setPrecoEspecialVisivel(precoEspecialVisivel);
                binding.setEsconderQuantidade(esconderQuantidade);

                AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getContext());
                alerta.setTitle(produto.getDescricao());
                alerta.setView(binding.getRoot());

                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                /*
                O botão de atualizar estoque só aparece quando o estoque não é escondido
                 */
                if (!esconderQuantidade) {
                    // An empty listener is still needed so the builder creates the neutral button.
                    // Its click is replaced after show, so pressing it runs the task without the
                    // builder's automatic dismiss closing the dialog.
                    alerta.setNeutralButton(R.string.atualizar_estoque, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Esse método não será usado, pois vou configurar ele "na unha" abaixo
                        }
                    });
                }

                final AlertDialog alert = alerta.create();

                alert.show(); // necessário para "pegar" o objeto abaixo

                // The builder's buttons exist only after show has built the dialog. The task gets
                // the dialog's own progress bar.
                alert.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AtualizaEstoqueTask(produto, binding.progressBar).execute();
                    }
                });

                alert.show();
            }
        });

        holder.botaoImagem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress bar stands in for the button until
                // BuscaImagemProdutoTask.onPostExecute restores both, so the button cannot be
                // tapped again while loading.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.botaoImagem.setVisibility(View.INVISIBLE);
                // The product id is the task's only argument.
                new BuscaImagemProdutoTask(holder).execute(produto.getId());
            }
        });

        /*
        O cardview só é clicável quando a lista é de seleção; ao ser clicado, o produto é validado
        e o diálogo de orçamento é aberto
         */
        holder.cardView.setClickable(getContexto().getFragmentoSelecao());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                Só valida e seleciona o produto quando o fragmento é de seleção
                 */
                if (getContexto().getFragmentoSelecao()) {
                    // Null means the wholesale setting could not be read. In that case the price
                    // check below is skipped, and an active product goes straight to the budget
                    // dialog.
                    Boolean atacadista = null;
                    try {
                        SessaoLogidoc.getInstance();
                        atacadista = SessaoLogidoc.getConfiguracoesAdicionais().getPrecoEspecialAtacado().equals(1);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    // Blocked status is checked first, so a blocked product with no price shows
                    // only the blocked message.
                    if (produto.getStatus() != null && produto.getStatus().equals(0)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContexto().getContext());
                        alertDialog.setTitle(R.string.titulo_erro);
                        alertDialog.setMessage("Este produto está bloqueado");
                        alertDialog.setPositiveButton(R.string.botao_fechar, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();

                        // aqui a validação do preço é feita
                    } else if (atacadista != null && ((! atacadista && (produto.getPreco() == null || produto.getPreco().equals(0d))) || (atacadista && (produto.getPrecoEsp() == null || produto.getPrecoEsp().equals(0d)) && (produto.getPreco() == null || produto.getPreco().equals(0d))))) {
                        // Reached when the price check fails. Retail mode (atacadista false)
                        // rejects a missing or zero price. Wholesale mode rejects only when both
                        // the special and the normal price are missing or zero. For example, preco
                        // 0 with precoEsp 5.00 passes in wholesale mode but fails in retail mode.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContexto().getContext());
                        alertDialog.setTitle(R.string.titulo_erro);
                        alertDialog.setMessage("O preço deste produto está incorreto");
                        alertDialog.setPositiveButton(R.string.botao_fechar, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.show();

                    } else {
                        // Only reached for an active product whose price passed the check or whose
                        // wholesale setting could not be read.
                        new ProdutoOrcamentoDialogo(ProdutoAdapter.this, produto, getContexto(), usarPrecoEspecial).show();
                    }
                }
            }
        });

        // When carregarProximaPagina returns true for this position and list size, the fragment is
        // asked for more items, so paging follows scrolling.
        if (carregarProximaPagina(position, getItens().size())) {
            getContexto().atualizaPaginacao();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder reads by position.
        return getItens().size();
    }

    /**
     * Looks up the row views once per inflated layout, so later binds skip findViewById. Every id
     * must exist in the item layout given to the adapter, or the matching field is null.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView descricao, estoque, codigo, labelCusto, custo, labelPreco, preco, labelPrecoEspecial, precoEspecial;
        private CardView cardView;
        private ImageView botaoInformacoes, botaoImagem;
        private ProgressBar progressBar;
        private LinearLayout layoutPreco, layoutPrecoEspecial, layoutCusto;

        RecyclerViewHolder(View v) {
            super(v);

            descricao = v.findViewById(R.id.txt_descricao);
            estoque = v.findViewById(R.id.txt_estoque);
            codigo = v.findViewById(R.id.txt_codigo);
            layoutPreco = v.findViewById(R.id.layout_preco);
            labelPreco = v.findViewById(R.id.descricao_preco);
            preco = v.findViewById(R.id.txt_preco);
            layoutPrecoEspecial = v.findViewById(R.id.layout_preco_especial);
            labelPrecoEspecial = v.findViewById(R.id.descricao_preco_especial);
            precoEspecial = v.findViewById(R.id.txt_preco_especial);
            layoutCusto = v.findViewById(R.id.layout_custo);
            labelCusto = v.findViewById(R.id.descricao_custo);
            custo = v.findViewById(R.id.txt_custo);

            botaoInformacoes = v.findViewById(R.id.btn_info);

            // Botão e progresso da imagem do produto
            botaoImagem = v.findViewById(R.id.btn_imagem);
            progressBar = v.findViewById(R.id.progress_imagem);

            cardView = v.findViewById(R.id.cardview_produto);
        }
    }

    // Atualizar estoque
    public class AtualizaEstoqueTask extends AsyncTask<String, Void, Boolean> {
        /**
         * The product to update and the info dialog's progress bar, which is shown while the task
         * runs.
         */
        private Produto produto;
        private ProgressBar progressBar;

        public AtualizaEstoqueTask(Produto produto, ProgressBar progressBar) {
            this.produto = produto;
            this.progressBar = progressBar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before the background step, so the bar appears at
            // once.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The bar is hidden before the toast, whatever the result.
            progressBar.setVisibility(View.GONE);

            // true shows the success toast and false the failure toast, both using the fragment's
            // context.
            if (aBoolean) {
                Toast.makeText(getContexto().getContext(), "Estoque atualizado", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getContexto().getContext(), "Não foi possível atualizar o estoque", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads a product image for one row; holder is kept so that row's button and progress bar can
     * be restored when the task ends.
     */
    private class BuscaImagemProdutoTask extends AsyncTask<Integer, Void, Void> {

        /**
         * If imagem is still null after the background step, a toast is shown instead of the
         * viewer.
         */
        private Bitmap imagem;
        private RecyclerViewHolder holder;

        public BuscaImagemProdutoTask(RecyclerViewHolder holder){
            this.holder = holder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Integer... ints) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (imagem != null) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getContext());
                View viewAlerta = getContexto().getLayoutInflater().inflate(R.layout.imagem_produto, null);

                alerta.setView(viewAlerta);

                // show returns the created dialog, which is needed both to clear its window
                // background and to dismiss it from the close button.
                final AlertDialog dialog = alerta.show();
                // With a transparent window background, only the layout's own content is visible
                // around the image.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // PhotoView lets the user zoom and pan the bitmap.
                PhotoView image = viewAlerta.findViewById(R.id.imagem_produto);
                image.setImageBitmap(imagem);

                viewAlerta.findViewById(R.id.btn_fechar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            } else {
                Toast.makeText(getContexto().getContext(), "Imagem indisponível", Toast.LENGTH_LONG).show();
            }

            // Runs for both outcomes, so the row's image button comes back after every tap.
            holder.progressBar.setVisibility(View.GONE);
            holder.botaoImagem.setVisibility(View.VISIBLE);
        }
    }

}
