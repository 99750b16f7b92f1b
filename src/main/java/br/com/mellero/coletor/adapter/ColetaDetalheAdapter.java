/*
 * Lists the items of a collection in a RecyclerView with each item's code and quantity, and lets
 * the user delete an item by tapping its card. Deletion is offered only while the owning
 * ColetaFragmento reports a master status other than "EXPORTADA". After the user confirms, the
 * item is removed from the list and the Room table and the fragment is marked as being edited. The
 * fragment's FAB is hidden once the list is empty. Binding near the end of the list triggers the
 * fragment's next-page load.
 */
package br.com.mellero.coletor.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ColetaFragmento;

import java.util.List;

public class ColetaDetalheAdapter extends AbstractAdapter<ColetaDetalheAdapter.RecyclerViewHolder, ColetaDetalhe> {

    private int itemProdutoResource;

    /**
     * The context must be a ColetaFragmento, because the click handler casts it to reach the
     * status, edit-mode and FAB methods.
     */
    public ColetaDetalheAdapter(FragmentoAbstratoLista context, int resource, List<ColetaDetalhe> storeSourceDataLst) {
        super();

        itemProdutoResource = resource;
        setItens(storeSourceDataLst);
        setContexto(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final ColetaDetalhe coletaDetalhe = getItens().get(position);

        holder.codigo.setText(coletaDetalhe.getFkid().trim());
        // The quantity is shown with an "X" prefix, and the code is trimmed of surrounding spaces.
        holder.quantidade.setText("X" + coletaDetalhe.getQtd().toString());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((ColetaFragmento)getContexto()).getStatusColetaMestre().equals("EXPORTADA")) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContexto().getContext());
                    alertDialog.setTitle("Confirmação");
                    alertDialog.setMessage("Deseja excluir o item selecionado ?");

                    alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The item leaves the in-memory list before the database delete; the
                            // DAO call is made directly inside the dialog callback.
                            getItens().remove(coletaDetalhe);
                            ((ColetaFragmento)getContexto()).defineEmEdicao();
                            // getItemCount reads the list that was just shortened, so the FAB
                            // hides when the deleted item was the last one.
                            if (getItemCount() < 1) {
                                ((ColetaFragmento)getContexto()).escondeFab();
                            }
                            DatabaseRoom.getDatabase(getContexto().getContext()).coletaDetalheDAO().delete(coletaDetalhe);
                            notifyDataSetChanged();
                        }
                    });

                    // "No" does nothing beyond closing the dialog.
                    alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
            }
        });

        // Asks the fragment for the next page when the bound position is near the end of the
        // current items.
        if (carregarProximaPagina(position, getItens().size())) {
            getContexto().atualizaPaginacao();
        }

    }

    @Override
    public int getItemCount() {
        return getItens().size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView descricao;
        private TextView quantidade;
        private TextView codigo;
        private CardView cardView;

        RecyclerViewHolder(View view) {
            super(view);

            descricao = view.findViewById(R.id.txt_descricao_coleta);
            quantidade = view.findViewById(R.id.quantidade_coleta);
            codigo = view.findViewById(R.id.txt_codigo_coleta);
            cardView = view.findViewById(R.id.card_view_produto_coleta);
        }
    }

}
