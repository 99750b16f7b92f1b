/*
 * Shows expiry-date entries (ColetaValidade) as cards with product code, product description and
 * expiry date, and deletes an entry from both the list and the Room database after a yes/no
 * dialog. A description stored as the literal "PRODUTO NO XML" is replaced, when possible, by the
 * name of the product found by code in the local product table. Binding can also ask the owning
 * fragment for more data through the base class's carregarProximaPagina check.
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

import java.util.List;

public class ColetaValidadeAdapter extends AbstractAdapter<ColetaValidadeAdapter.RecyclerViewHolder, ColetaValidade> {

    private int itemProdutoResource;

    public ColetaValidadeAdapter(FragmentoAbstratoLista context, int resource, List<ColetaValidade> storeSourceDataLst) {
        this.itemProdutoResource = resource;
        this.setItens(storeSourceDataLst);
        this.setContexto(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColetaValidadeAdapter.RecyclerViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(this.itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // Final so that the delete listener captures this exact entry rather than a position that
        // may shift.
        final ColetaValidade coletaValidade = this.getItens().get(position);

        holder.codigo.setText(coletaValidade.getCodPro().trim());

        // The marker text is compared after trimming, so surrounding spaces still match. The
        // lookup uses the trimmed code, and if no product is found the marker text itself is
        // shown.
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
                        // The entry is dropped from memory before the database delete; both steps
                        // use the captured object, and the full rebind then closes the gap in the
                        // list.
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

        // Checked on every bind: when the inherited carregarProximaPagina returns true for this
        // position and the current list size, the fragment's atualizaPaginacao is called.
        if(carregarProximaPagina(position, this.getItens().size())) {
            this.getContexto().atualizaPaginacao();
        }
    }

    @Override
    public int getItemCount() {
        return this.getItens().size();
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView descricao_produto;
        private TextView data_validade;
        private TextView codigo;
        private CardView cardView;

        RecyclerViewHolder(View view) {
            super(view);
            descricao_produto = view.findViewById(R.id.txt_descricao_produto);
            data_validade = view.findViewById(R.id.txt_produto_validade);
            codigo = view.findViewById(R.id.txt_codigo_produto);
            cardView = view.findViewById(R.id.card_view_produto_validade);
        }
    }
}
