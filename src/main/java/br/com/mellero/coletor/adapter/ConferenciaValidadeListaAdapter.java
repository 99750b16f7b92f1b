/*
 * Binds ConferenciaValidade records to cards that show id, description, product code, product
 * description and expiry date. Tapping a card toggles its status, saves it through Room and
 * redraws the list. Status 0 paints the card green and any other status paints it white. When the
 * stored product description is the marker "PRODUTO NO XML", the description is looked up by code
 * in the local product table, falling back to the stored text when no product matches.
 */
package br.com.mellero.coletor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaConferenciaValidadeFragmento;

import java.util.List;

public class ConferenciaValidadeListaAdapter extends AbstractAdapter<ConferenciaValidadeListaAdapter.RecyclerViewHolder, ConferenciaValidade> {

    /**
     * Stored alongside the adapter context set in the constructor; colours and the database are
     * reached through getContexto().
     */
    private FragmentoAbstratoLista fragmento;
    /**
     * Layout inflated for every card; it must contain the ids read by RecyclerViewHolder.
     */
    private int itemProdutoResource;

    public ConferenciaValidadeListaAdapter(ListaConferenciaValidadeFragmento fragmento, int resource, List<ConferenciaValidade> conferenciasValidade) {
        this.setItens(conferenciasValidade);
        this.fragmento = fragmento;
        this.setContexto(fragmento);
        this.itemProdutoResource = resource;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final ConferenciaValidade conferenciaValidade = getItens().get(position);

        holder.id_2.setText(String.valueOf(conferenciaValidade.getId()));
        holder.descricao.setText(conferenciaValidade.getDescricao().trim());
        holder.codigo.setText(conferenciaValidade.getCodPro().trim());

        // The marker text triggers a lookup by trimmed product code; if no product is found, the
        // marker itself is displayed.
        if (conferenciaValidade.getDescricaoPro().trim().equals("PRODUTO NO XML")) {

            Produto produto = DatabaseRoom.getDatabase(getContexto().getContext()).produtoDAO().buscaPorCodigo(conferenciaValidade.getCodPro().trim());

            if (produto != null) {
                holder.descricao_produto.setText(produto.getDescricao().trim());
            } else {
                holder.descricao_produto.setText(conferenciaValidade.getDescricaoPro().trim());
            }

        } else {
            holder.descricao_produto.setText(conferenciaValidade.getDescricaoPro().trim());
        }

        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Toggle rule: status 0 becomes 1 and turns white, and any other value becomes 0
                // and turns green, so a status of 2 also ends at 0.
                if (conferenciaValidade.getStatus() == 0) {
                    conferenciaValidade.setStatus(1);
                    holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.white));

                } else {
                    conferenciaValidade.setStatus(0);
                    holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
                }

                // Persists the new status immediately, then redraws; the bind below repaints using
                // the same status-to-colour rule.
                DatabaseRoom.getDatabase(getContexto().getContext()).conferenciaValidadeDAO().update(conferenciaValidade);
                notifyDataSetChanged();

            }
        });

        holder.data_validade.setText(conferenciaValidade.getDataValidade().trim());

        // Colour is reapplied on each bind because recycled card views keep the colour of their
        // previous item.
        if (conferenciaValidade.getStatus() == 0) {
            holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
        } else {
            holder.cardView.setCardBackgroundColor(getContexto().getResources().getColor(R.color.white));

        }
    }

    @Override
    public int getItemCount() {
        return this.getItens().size();
    }

    @Override
    public void addItems(List<ConferenciaValidade> conferenciasValidade) {
        this.setItens(conferenciasValidade);
        this.notifyDataSetChanged();
    }

    /**
     * Redraws all rows without changing the list, for callers that edited items in place.
     */
    public void atualizaLista() {
        notifyDataSetChanged();
    }

    /**
     * Caches the six views of one inflated row so binding does not repeat findViewById.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView id_2;
        private TextView descricao;
        private TextView descricao_produto;
        private TextView data_validade;
        private TextView codigo;
        private CardView cardView;

        RecyclerViewHolder(View view) {
            super(view);

            id_2 = view.findViewById(R.id.txt_id_coleta_validade_conf);
            descricao = view.findViewById(R.id.txt_descricao_coleta_validade_conf);
            descricao_produto = view.findViewById(R.id.txt_descricao_produto_lista_conf);
            data_validade = view.findViewById(R.id.txt_produto_validade_lista_conf);
            codigo = view.findViewById(R.id.txt_codigo_produto_lista_conf);
            cardView = view.findViewById(R.id.card_view_produto_validade_lista_conf);

        }
    }

}
