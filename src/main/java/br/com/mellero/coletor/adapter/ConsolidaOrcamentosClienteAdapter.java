/*
 * Binds one card per consolidated quote line of a single customer, and on a confirmed tap copies
 * the whole matching quote into the local Room database. onBindViewHolder formats quantity, prices
 * and discount for display, and shows the quote header only on rows whose idInterno is 1. The tap
 * path needs orcamentosCliente, set through setStoreSourceDataLst2, to hold the customer's full
 * Orcamento objects. It matches them to the tapped line by idExterno, replaces any stored local
 * copy, and assigns local ids to the quote and its new products. It then reloads the
 * ListaOrcamentoFragmento held as the context's return fragment.
 */
package br.com.mellero.coletor.adapter;

import static java.lang.Boolean.TRUE;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.ConsolidaOrcamentosCliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaOrcamentoFragmento;

import java.util.List;

/**
 * Lists consolidated quote lines for one customer. Tapping a card copies the matching quote from
 * orcamentosCliente into the local database so it can be edited.
 */
public class ConsolidaOrcamentosClienteAdapter extends AbstractAdapter<ConsolidaOrcamentosClienteAdapter.RecyclerViewHolder, ConsolidaOrcamentosCliente> {
    /**
     * Layout resource id passed to the constructor and inflated for every row in
     * onCreateViewHolder.
     */
    private int itemProdutoResource;

    /**
     * Full quotes of the customer, searched by idExterno when a tapped card is confirmed; it is
     * not set by the constructor and must be non-null before the user confirms.
     */
    private List<Orcamento> orcamentosCliente;

    /**
     * Caches the row's views once per inflated layout so binding does not repeat findViewById;
     * every id looked up here must exist in the layout passed to the constructor.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView orcaDescricao;
        private TextView descricao;
        private TextView quantidade;
        private TextView codigo;
        private TextView total;
        private TextView valorUnitario;
        private TextView desconto;
        private ImageView setaDesconto;
        private CardView cardView;
        private View dividirOrc;
        private RelativeLayout orcamentoContainer;


        RecyclerViewHolder(View view) {
            super(view);
            this.orcaDescricao = view.findViewById(R.id.txt_orc_descricao);
            this.descricao = view.findViewById(R.id.txt_descricao);
            this.quantidade = view.findViewById(R.id.txt_estoque);
            this.codigo = view.findViewById(R.id.txt_codigo);
            this.total = view.findViewById(R.id.txt_total);
            this.valorUnitario = view.findViewById(R.id.txt_preco);
            this.desconto = view.findViewById(R.id.txt_dssconto);
            this.setaDesconto = view.findViewById(R.id.seta_desconto);
            this.cardView = view.findViewById(R.id.card_view_produto_orcamento_consolida);
            this.dividirOrc = view.findViewById(R.id.divider3);
            this.orcamentoContainer = view.findViewById(R.id.orcamento_container);
        }
    }

    /**
     * Stores the row layout, the items and the fragment used as context; orcamentosCliente needs a
     * later setStoreSourceDataLst2 call.
     */
    public ConsolidaOrcamentosClienteAdapter(FragmentoAbstratoLista context, int resource, List<ConsolidaOrcamentosCliente> storeSourceDataLst) {
        this.itemProdutoResource = resource;
        setItens(storeSourceDataLst);
        setContexto(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final ConsolidaOrcamentosCliente consolidaOrcamentosCliente = getItens().get(position);
        String quantidade=null;
        // Whole quantities drop the decimal part and fractional ones use a comma as decimal
        // separator, so 3.0 shows as x3 and 2.5 as x2,5.
        if(consolidaOrcamentosCliente.getQuantidade().doubleValue()==consolidaOrcamentosCliente.getQuantidade().intValue()){
            quantidade =  String.valueOf(consolidaOrcamentosCliente.getQuantidade().intValue());
        }else{
            quantidade =  String.valueOf(consolidaOrcamentosCliente.getQuantidade()).replaceAll("\\.", ",");;
        }

        // Header text joins the quote's external number with the seller code and name; it is only
        // visible on rows where the container is shown below.
        holder.orcaDescricao.setText("Nro Orc.: " + consolidaOrcamentosCliente.getIdExterno().toString() + " Vendedor: "+consolidaOrcamentosCliente.getCodigoVendedor().toString()+"-"+consolidaOrcamentosCliente.getNomeVendedor());
        holder.quantidade.setText("x"+quantidade);
        holder.codigo.setText(consolidaOrcamentosCliente.getCodigoProduto());
        String total = Conversor.doubleToReal(consolidaOrcamentosCliente.getTotalProduto(), TRUE);
        holder.total.setText(total);
        holder.valorUnitario.setText(Conversor.doubleToReal(consolidaOrcamentosCliente.getValorLiquido(), TRUE));
        holder.descricao.setText(consolidaOrcamentosCliente.getNomeProduto());

        // desconto
        if(consolidaOrcamentosCliente.getDescontoProduto()!=null && !consolidaOrcamentosCliente.getDescontoProduto().equals(0d)) {
            holder.desconto.setVisibility(View.VISIBLE);
            holder.setaDesconto.setVisibility(View.VISIBLE);
            // A null or zero discount hides both views; otherwise the sign is stripped and the
            // comma form is shown as a percentage, so 10.0 becomes 10,0% and -5.0 becomes 5,0%.
            String desconto = consolidaOrcamentosCliente.getDescontoProduto().toString().replace(".", ",");
            desconto = desconto.replace("-", "") + "%";
            System.out.println("DESCONTO: " + desconto);
            holder.desconto.setText(desconto);
            // The sign lost in the text is shown by the arrow: positive values get the downward
            // arrow, negative values the upward one.
            if (consolidaOrcamentosCliente.getDescontoProduto() > 0d) {
                holder.setaDesconto.setImageResource(R.drawable.ic_arrow_downward_white_18dp);
            } else {
                holder.setaDesconto.setImageResource(R.drawable.ic_arrow_upward_white_18dp);
            }
        }else{
            holder.desconto.setVisibility(View.GONE);
            holder.setaDesconto.setVisibility(View.GONE);
        }

        // Only rows with idInterno equal to 1 show the divider and the quote header; both branches
        // set visibility because holders are recycled and would keep the previous row's state.
        if(consolidaOrcamentosCliente.getIdInterno().equals(1)) {
            holder.dividirOrc.setVisibility(View.VISIBLE);
            holder.orcamentoContainer.setVisibility(View.VISIBLE);
        }else{
            holder.dividirOrc.setVisibility(View.GONE);
            holder.orcamentoContainer.setVisibility(View.GONE);
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SessaoLogidoc.getInstance();
                // Only users whose session type is "S" get the confirmation dialog; for any other
                // type the tap does nothing.
                if(SessaoLogidoc.getUsuario().getTipo().equals("S")){

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContexto().getContext());
                    alertDialog.setTitle("Confirmação");
                    alertDialog.setMessage("Deseja adicionar o orçamento selecionado para edição?");
                    alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Every entry whose idExterno equals the tapped line's is processed,
                            // not only the first, and each one shows its own toast.
                            for (int i = 0; i < orcamentosCliente.size(); i++) {
                                DatabaseRoom db;
                                if (orcamentosCliente.get(i).getIdExterno().equals(consolidaOrcamentosCliente.getIdExterno())) {

                                    db = DatabaseRoom.getDatabase(getContexto().getContext());

                                    Orcamento orcamentoAdiciona = orcamentosCliente.get(i);

                                    if(orcamentoAdiciona !=null){
                                        // Removes a previously stored local copy of this quote and
                                        // its products, using the local id found by
                                        // getSincronizado; if any of these calls throws, the
                                        // exception is discarded and the insert still goes ahead.
                                        try {
                                            Integer internoIdOrca = db.orcamentoDao().getSincronizado(orcamentoAdiciona.getIdExterno()).getId();
                                            db.orcamentoDao().deleteOrcamento(orcamentoAdiciona.getIdExterno());
                                            db.produtoOrcamentoDAO().deletaProdutosOrcamento(internoIdOrca);
                                        } catch (Exception exception) {
                                        }
                                    }
                                    // The quote takes the DAO's next id, or 1 when that call
                                    // returns null.
                                    Integer proximoIdOrca = db.orcamentoDao().getProximoId();
                                    proximoIdOrca = proximoIdOrca==null? 1: proximoIdOrca;
                                    orcamentoAdiciona.setId(proximoIdOrca);
                                    proximoIdOrca++;

                                    // Item count is taken from the attached product list before
                                    // insertion so the stored quote row matches the products
                                    // inserted below.
                                    orcamentoAdiciona.setQuantidadeItens(orcamentoAdiciona.getProdutosOrcamento().size());
                                    db.orcamentoDao().insert(orcamentoAdiciona);
                                    List<ProdutoOrcamento> produtosNovos = orcamentoAdiciona.getProdutosOrcamento();

                                    // Products that already hold a non-zero id keep it; products
                                    // with id 0 get consecutive ids starting from the product
                                    // DAO's next id, read once on the first such product, so a
                                    // next id of 7 and three new products gives 7, 8 and 9, each
                                    // linked to the quote's new local id through idInterno.
                                    Integer proximoId = 0;
                                    for(int p=0; p < produtosNovos.size(); p++){
                                        if(produtosNovos.get(p).getId()==0) {
                                            if(proximoId==0){
                                                proximoId =  DatabaseRoom.getDatabase(getContexto().getContext()).produtoOrcamentoDAO().getProximoId();
                                                proximoId = proximoId==null? 1: proximoId;
                                            }
                                            produtosNovos.get(p).setId(proximoId);
                                            produtosNovos.get(p).setIdInterno(orcamentoAdiciona.getId());
                                            proximoId++;
                                        }
                                    }
                                    // Inserted only after the ids are assigned, so every new
                                    // product points at the quote inserted above.
                                    db.produtoOrcamentoDAO().insertAll(produtosNovos);

                                    // Refreshes the quote list screen: the return fragment must be
                                    // a ListaOrcamentoFragmento or the cast fails; its adapter
                                    // receives the results of pesquisaOrcamentos with an empty
                                    // filter and 0, then redraws all rows.
                                    ListaOrcamentoFragmento listaOrcamentoFragmento = (ListaOrcamentoFragmento) getContexto().getFragmentoRetorno();
                                    List<Orcamento> orcamentos = DatabaseRoom.getDatabase(getContexto().getContext()).orcamentoDao().pesquisaOrcamentos("", 0);
                                    listaOrcamentoFragmento.getAdapter().setItens(orcamentos);
                                    listaOrcamentoFragmento.getAdapter().notifyDataSetChanged();

                                    Toast.makeText(v.getContext(), "Orçamento adicionado com sucesso nro: " + orcamentosCliente.get(i).getIdExterno().toString(), Toast.LENGTH_SHORT).show();

                                }

                            }
                        }
                    });
                    alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    alertDialog.show();
                }
            }
        });

    }

    /**
     * Returns 0 while no items are set, so the list renders empty instead of failing.
     */
    @Override
    public int getItemCount() {
        if (getItens() == null) {
            return 0;
        }
        return getItens().size();
    }

    /**
     * Accessors for orcamentosCliente; the setter must be called before a tapped card is
     * confirmed.
     */
    public List<Orcamento> getStoreSourceDataLst2() {
        return orcamentosCliente;
    }

    public void setStoreSourceDataLst2(List<Orcamento> orcamentosCliente) {
        this.orcamentosCliente = orcamentosCliente;
    }
}
