/*
 * Lists expiry-date entries (ColetaValidade) for ListaColetaValidadeFragmento, showing each
 * entry's id, its own description, product code, product description and expiry date. A product
 * description stored as the literal "PRODUTO NO XML" is replaced, when possible, by the name of
 * the product found by code in the local product table. Tapping a card asks for confirmation, then
 * removes the entry from the list and the Room database and rebinds everything. There is no paging
 * check here; the fragment replaces the whole list through addItems.
 */
package br.com.mellero.coletor.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaColetaValidadeFragmento;

import java.util.List;

public class ColetaValidadeListaAdapter extends AbstractAdapter<ColetaValidadeListaAdapter.RecyclerViewHolder, ColetaValidade> {

    private FragmentoAbstratoLista fragmento;
    private int itemProdutoResource;

    /**
     * Accepts only ListaColetaValidadeFragmento, which is stored in a field and also registered as
     * the base-class context used for dialogs and the database.
     */
    public ColetaValidadeListaAdapter(ListaColetaValidadeFragmento fragmento, int resource, List<ColetaValidade> coletasValidade) {
        setItens(coletasValidade);
        this.fragmento = fragmento;
        setContexto(fragmento);
        itemProdutoResource = resource;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // Final so the delete listener captures this entry itself, not its position.
        final ColetaValidade coletaValidade = getItens().get(position);

        // Shows the entry's own numeric id, converted to text, separately from the product code
        // below.
        holder.id_2.setText(String.valueOf(coletaValidade.getId()));

        // Trimmed comparison against the marker text; if no product matches the trimmed code, the
        // marker itself stays visible.
        if (coletaValidade.getDescricaoProduto().trim().equals("PRODUTO NO XML"))
        {
            Produto produto = DatabaseRoom.getDatabase(getContexto().getContext()).produtoDAO().buscaPorCodigo(coletaValidade.getCodPro().trim());
            if(produto != null) {
                holder.descricao_produto.setText(produto.getDescricao().trim());
            }
            else {
                holder.descricao_produto.setText(coletaValidade.getDescricaoProduto().trim());
            }
        }
        else {
            holder.descricao_produto.setText(coletaValidade.getDescricaoProduto().trim());
        }

        // The entry's own description and the product description go to different views and must
        // not be swapped.
        holder.descricao.setText(coletaValidade.getDescricao().trim());
        holder.codigo.setText(coletaValidade.getCodPro().trim());
        holder.data_validade.setText(coletaValidade.getDataValidade().trim());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContexto().getContext());
                alertDialog.setTitle("Confirmação");
                alertDialog.setMessage("Deseja excluir o item selecionado ?");
                alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // In-memory removal comes before the database delete; both use the
                        // captured object, and notifyDataSetChanged rebinds every row afterwards.
                        getItens().remove(coletaValidade);
                        DatabaseRoom.getDatabase(getContexto().getContext()).coletaValidadeDAO().delete(coletaValidade);
                        notifyDataSetChanged();
                    }
                });
                alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                alertDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return getItens().size();
    }

    /**
     * Caches the six views of one inflated row.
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
            id_2 = view.findViewById(R.id.txt_id_coleta_validade);
            descricao = view.findViewById(R.id.txt_descricao_coleta_validade);
            descricao_produto = view.findViewById(R.id.txt_descricao_produto_lista);
            data_validade = view.findViewById(R.id.txt_produto_validade_lista);
            codigo = view.findViewById(R.id.txt_codigo_produto_lista);
            cardView = view.findViewById(R.id.card_view_produto_validade_lista);
        }
    }

    /**
     * Replaces the list reference instead of appending to it, then rebinds every row.
     */
    @Override
    public void addItems(List<ColetaValidade> coletasValidade) {
        setItens(coletasValidade);
        notifyDataSetChanged();
    }
}
