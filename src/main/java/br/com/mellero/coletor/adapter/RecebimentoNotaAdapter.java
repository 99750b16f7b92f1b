/*
 * Shows note access keys as RecyclerView rows and lets the user delete each one after confirming
 * in a dialog. The constructor takes the fragment that owns the screen and the row layout.
 * onCreateViewHolder inflates that layout. onBindViewHolder formats the key and wires the delete
 * button. getItemCount reads the same list, which comes from AbstractAdapter through getItens(). A
 * delete changes that list in place, refreshes the rows and, when the last key is gone, calls back
 * into the fragment to hide its button.
 */
package br.com.mellero.coletor.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.fragmento.RecebimentoNotasFragmento;

/**
 * Chaves de acesso das notas a receber, a mais nova no topo. Cada chave pode ser removida; sem
 * chaves, a tela esconde o botão de envio.
 */
public class RecebimentoNotaAdapter extends AbstractAdapter<RecebimentoNotaAdapter.RecyclerViewHolder, String> {

    /**
     * Layout resource inflated for every row; it is set once in the constructor and never changes.
     */
    private int itemResource;

    public RecebimentoNotaAdapter(RecebimentoNotasFragmento fragmento, int itemResource) {
        super();

        this.itemResource = itemResource;
        // Stores the fragment as the adapter's context. The delete handler later casts
        // getContexto() back to RecebimentoNotasFragmento and asks it for the Context that builds
        // the dialog, so both calls rely on the fragment passed here.
        setContexto(fragmento);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout's parameters are applied.
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemResource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // Captured as final so the click handlers below remove this key by value rather than by a
        // position that may shift. Example of the display format: 123456 becomes "1234 56", and
        // 12345678 becomes "1234 5678 " before trim removes the trailing space.
        final String chave = getItens().get(position);

        // Em grupos de 4 dígitos, como a chave aparece no DANFE
        holder.chave.setText(chave.replaceAll("(.{4})", "$1 ").trim());

        // A new listener is set on every bind, which replaces the one left from the previous key
        // when a recycled holder is reused.
        holder.excluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContexto().getContext());
                alertDialog.setTitle("Confirmação");
                alertDialog.setMessage("Deseja remover a nota da lista?");
                alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // List.remove(Object) drops only the first element equal to chave, so with
                        // duplicate keys the earliest copy goes, not necessarily the tapped row.
                        getItens().remove(chave);
                        // A full refresh rather than notifyItemRemoved, so every visible row
                        // rebinds and gets a listener for its current key.
                        notifyDataSetChanged();
                        // Checked after the removal, so the button is hidden exactly when this
                        // delete has emptied the list.
                        if (getItemCount() < 1) {
                            ((RecebimentoNotasFragmento) getContexto()).escondeFab();
                        }
                    }
                });
                // The handler is empty: the dialog closes and the list is left as it was.
                alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes, so after a removal and refresh no
        // position points past its end.
        return getItens().size();
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView chave;
        private ImageView excluir;

        RecyclerViewHolder(View view) {
            super(view);

            // Both views are looked up once per inflated row, so binding does not search the view
            // tree again.
            chave = view.findViewById(R.id.txt_chave_nota);
            excluir = view.findViewById(R.id.btn_excluir_nota);
        }
    }
}
