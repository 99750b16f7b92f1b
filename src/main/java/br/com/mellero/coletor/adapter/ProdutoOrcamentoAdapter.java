/*
 * Binds the items of a budget (Orcamento) to RecyclerView cards and manages a multi-selection used
 * for bulk deletion. Each bind looks up the item's Produto in the Room database, fills the card,
 * dims inactive products and wires the click handlers. While the budget is being edited, a long
 * press starts a selection, and once anything is selected a tap toggles selection instead of
 * opening ProdutoOrcamentoDialogo. The selection list is shared by the click handlers,
 * getProdutosSelecionados and deletaSelecionados, and every selection change updates the budget's
 * selecting flag and rebuilds the activity's options menu.
 */
package br.com.mellero.coletor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.negocio.ClienteServico;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.dialog.ProdutoOrcamentoDialogo;
import br.com.mellero.coletor.fragmento.ProdutosOrcamentoFragmento;

import java.util.ArrayList;
import java.util.List;

public class ProdutoOrcamentoAdapter extends AbstractAdapter<ProdutoOrcamentoAdapter.RecyclerViewHolder, ProdutoOrcamento> {

    /**
     * Items shown by the adapter; addItems replaces the whole list, and a null list counts as
     * empty.
     */
    private List<ProdutoOrcamento> produtosOrcamento;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int itemProdutoResource;
    /**
     * Budget whose editing flag gates the click handlers and whose product list the delete methods
     * change.
     */
    private Orcamento orcamento;
    /**
     * Items the user has selected, in selection order; membership is tested with List.contains
     * against the item stored in each row's tag.
     */
    private List<ProdutoOrcamento> selecionados = new ArrayList<>();

    public ProdutoOrcamentoAdapter(Orcamento orcamento, ProdutosOrcamentoFragmento contexto, int itemProdutoResource, List<ProdutoOrcamento> storeSourceDataLst) {
        this.produtosOrcamento = storeSourceDataLst;
        this.itemProdutoResource = itemProdutoResource;
        this.orcamento = orcamento;
        setContexto(contexto);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Only the last position passes true, so the extra bottom margin goes to the final card.
        setBottomMargin(holder.itemView, position + 1 == getItemCount());

        // Item for this position; its product code drives the Room lookup of the Produto, which is
        // repeated on every bind.
        final ProdutoOrcamento produtoOrcamento = this.produtosOrcamento.get(position);

        //recupera o produto na base
        Produto produto = DatabaseRoom.getDatabase(getContexto().getContext()).produtoDAO().buscaPorCodigo(produtoOrcamento.getCodigoProduto());

        // produto inativo (status 0) fica esmaecido
        Float alpha = produto.getStatus() != null && produto.getStatus().equals(0) ? 0.5f : 1;

        // The same alpha is set on every text and on the arrow, so the whole card fades for an
        // inactive product; it is set on each bind because rows are recycled.
        holder.descricao.setAlpha(alpha);
        holder.setaDesconto.setAlpha(alpha);
        holder.codigo.setAlpha(alpha);
        holder.total.setAlpha(alpha);
        holder.quantidade.setAlpha(alpha);
        holder.valorUnitario.setAlpha(alpha);
        holder.desconto.setAlpha(alpha);
        //item do produto
        holder.descricao.setText(produto.getDescricao().trim());
        // The total and unit value are both formatted by Conversor.doubleToReal; the unit value
        // shown comes from getValorLiquido.
        final String total = Conversor.doubleToReal(produtoOrcamento.getTotalProduto(), true);
        String quantidade;
        // Whole quantities drop the decimal part and fractional ones use a comma separator: 2.0
        // shows as x2 and 2.5 as x2,5.
        if (produtoOrcamento.getQuantidade() == produtoOrcamento.getQuantidade().intValue()) {
            quantidade = String.valueOf(produtoOrcamento.getQuantidade().intValue());
        } else {
            quantidade = String.valueOf(produtoOrcamento.getQuantidade()).replaceAll("\\.", ",");
        }

        holder.quantidade.setText("x" + quantidade);
        holder.codigo.setText(produtoOrcamento.getCodigoProduto());
        holder.total.setText(total);
        holder.valorUnitario.setText(Conversor.doubleToReal(produtoOrcamento.getValorLiquido(), true));
        // The item is stored in the row's tag so that selecionaItem and defineCorFundo can tell
        // which item a recycled row currently shows.
        holder.itemView.setTag(produtoOrcamento);

        // A null or zero discount hides both the percentage and its arrow.
        if (produtoOrcamento.getDescontoProduto() != null && !produtoOrcamento.getDescontoProduto().equals(0.0)) {
            holder.desconto.setVisibility(View.VISIBLE);
            holder.setaDesconto.setVisibility(View.VISIBLE);
            // The minus sign is stripped and the arrow shows the direction instead: -5.0 renders
            // as 5,0% with the upward arrow, and 5.0 as 5,0% with the downward one.
            String desconto = produtoOrcamento.getDescontoProduto().toString().replace(".", ",").replace("-", "") + "%";
            System.out.println("DESCONTO: " + desconto);
            holder.desconto.setText(desconto);
            if (produtoOrcamento.getDescontoProduto() > 0) {
                holder.setaDesconto.setImageResource(R.drawable.ic_arrow_downward_white_18dp);
            } else {
                holder.setaDesconto.setImageResource(R.drawable.ic_arrow_upward_white_18dp);
            }
        } else {
            holder.desconto.setVisibility(View.GONE);
            holder.setaDesconto.setVisibility(View.GONE);
        }

        // A long press acts only while the budget is being edited; returning true consumes the
        // press so no click follows it.
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (orcamento.getEditando().get()) {
                    selecionaItem(holder);
                }
                return true;
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a selection exists, a tap toggles this row instead of opening the editor,
                // so taps grow or shrink the selection.
                if (!selecionados.isEmpty()) {
                    selecionaItem(holder);
                } else if (orcamento.getEditando().get()) {
                    // This local shadows the orcamento field, which is why the budget's client is
                    // read through ProdutoOrcamentoAdapter.this below.
                    ProdutoOrcamento orcamento = produtoOrcamento;
                    FragmentoAbstratoLista contexto = getContexto();
                    Cliente cliente = ProdutoOrcamentoAdapter.this.orcamento.getCliente();
                    // Each configuration flag counts as on only when it equals 1; ClienteServico
                    // combines both with the budget's client to decide whether the dialog uses
                    // special prices.
                    Boolean usarPrecoEspecialVenda = SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getPrecoEspecialVenda().equals(1);
                    Boolean usarPrecoEspecialAtacado = SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getPrecoEspecialAtacado().equals(1);

                    Boolean usarPrecoEspecial = ClienteServico.usarPrecoEspecial(cliente, usarPrecoEspecialVenda, usarPrecoEspecialAtacado);
                    new ProdutoOrcamentoDialogo(ProdutoOrcamentoAdapter.this, orcamento, contexto, usarPrecoEspecial).show();
                }
            }
        });
        //infomaçoes adicionais
        String habilita = SessaoLogidoc.getHabilitaObsItemOrca(getContexto().getContext());
        // The note appears only when the session setting is "1" and the item has non-empty text;
        // otherwise it is hidden so a recycled row does not keep an old note.
        if (habilita.equals("1") && produtoOrcamento.getObsPro() != null && !produtoOrcamento.getObsPro().isEmpty()) {
            holder.obs_pro.setVisibility(View.VISIBLE);
            holder.obs_pro.setText(produtoOrcamento.getObsPro());
        } else {
            holder.obs_pro.setVisibility(View.GONE);
        }
        // Runs last so the background matches the selection state of the item just bound, since
        // the row may previously have shown a selected item.
        defineCorFundo(holder);
    }

    @Override
    public int getItemCount() {
        return produtosOrcamento != null ? produtosOrcamento.size() : 0;
    }

    @Override
    public void addItems(List<ProdutoOrcamento> borrowModelList) {
        // Stores the given list reference rather than a copy, then redraws every row.
        this.produtosOrcamento = borrowModelList;
        this.notifyDataSetChanged();
    }

    /**
     * Toggles the row's item in the selection, repaints only that row, and reports to the budget
     * and the options menu whether any item is still selected.
     */
    private void selecionaItem(RecyclerViewHolder holder) {
        if (this.selecionados.contains(holder.itemView.getTag())) {
            this.selecionados.remove(holder.itemView.getTag());
        } else {
            this.selecionados.add((ProdutoOrcamento) holder.itemView.getTag());
        }
        defineCorFundo(holder);
        orcamento.getSelecionandoProdutos().set(!selecionados.isEmpty());
        getContexto().getActivity().invalidateOptionsMenu();
    }

    /**
     * The selection color marks a selected row and white an unselected one; the check reads the
     * row's tag, so it must run after the tag is set.
     */
    private void defineCorFundo(RecyclerViewHolder holder) {
        if (this.selecionados.contains(holder.itemView.getTag())) {
            holder.cardView.setBackgroundColor(getContexto().getResources().getColor(R.color.background_item_selecionado));
        } else {
            holder.cardView.setBackgroundColor(getContexto().getResources().getColor(R.color.white));
        }
    }

    /**
     * Returns the live selection list itself, so callers see later changes and any change they
     * make affects the adapter.
     */
    public List<ProdutoOrcamento> getProdutosSelecionados() {
        return selecionados;
    }

    /**
     * Removes every selected item from the budget's own list, points the adapter at that list,
     * then clears the selection; clearing must come after removeAll, or nothing would be removed.
     */
    public void deletaSelecionados() {
        orcamento.getProdutosOrcamento().removeAll(selecionados);
        this.addItems(orcamento.getProdutosOrcamento());
        selecionados.clear();
        orcamento.getSelecionandoProdutos().set(false);
        getContexto().getActivity().invalidateOptionsMenu();
        this.notifyDataSetChanged();
    }

    /**
     * Removes one item from the budget's list using List.remove equality and shows that list
     * again; the selection is left as it is.
     */
    public void deletaProduto(ProdutoOrcamento produtoOrcamento) {
        orcamento.getProdutosOrcamento().remove(produtoOrcamento);
        this.addItems(orcamento.getProdutosOrcamento());
        this.notifyDataSetChanged();
    }


    /**
     * Holds the views of one product card, looked up once when the row is inflated.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView descricao;
        private TextView quantidade;
        private TextView codigo;
        private TextView total;
        private TextView valorUnitario;
        private TextView desconto;
        private TextView obs_pro;
        private ImageView setaDesconto;
        private CardView cardView;

        RecyclerViewHolder(View view) {
            super(view);

            descricao = view.findViewById(R.id.txt_descricao);
            // The quantity text is shown in the view with id txt_estoque.
            quantidade = view.findViewById(R.id.txt_estoque);
            codigo = view.findViewById(R.id.txt_codigo);
            total = view.findViewById(R.id.txt_total);
            valorUnitario = view.findViewById(R.id.txt_preco);
            desconto = view.findViewById(R.id.txt_dssconto);
            obs_pro = view.findViewById(R.id.txt_obs_pro);
            setaDesconto = view.findViewById(R.id.seta_desconto);
            cardView = view.findViewById(R.id.card_view_produto_orcamento);
        }
    }
}
