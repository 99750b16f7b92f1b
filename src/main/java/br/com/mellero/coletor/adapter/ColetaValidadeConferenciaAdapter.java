/*
 * Lists the expiry-date entries given for one note product inside an AlertDialog that the caller
 * passes in, with code, description and expiry date on each card. After confirmation, deleting an
 * entry removes it from the database and from the list it was given. The adapter then either
 * refreshes itself or, when the list has become empty, dismisses that dialog, and in both cases it
 * notifies the parent ConferenciaNotaProdutosAdapter so its rows are rebound. Unlike the other
 * adapters here, it extends RecyclerView.Adapter directly and manages its own list, context and
 * database handle.
 */
package br.com.mellero.coletor.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.List;

public class ColetaValidadeConferenciaAdapter extends RecyclerView.Adapter<ColetaValidadeConferenciaAdapter.Holder>  {

    /**
     * The caller's own list is stored, not a copy, so removals made here change it for whoever
     * passed it in; getColetaDetalhes returns this same reference.
     */
    private List<ColetaValidade> coletaValidades;
    private ConferenciaNotasProdutos conferenciaNotasProduto;
    private Context contexto;
    /**
     * Fetched once in the constructor and used for deletions.
     */
    private DatabaseRoom db;
    /**
     * Parent adapter that is notified after every deletion so its rows are rebound.
     */
    private ConferenciaNotaProdutosAdapter conferenciaNotaProdutosAdapter;
    /**
     * The dialog this list is displayed in; it is dismissed once the last entry is gone.
     */
    private AlertDialog alertDialog;

    public ColetaValidadeConferenciaAdapter(Context contexto, ConferenciaNotaProdutosAdapter conferenciaNotaProdutosAdapter, ConferenciaNotasProdutos conferenciaNotasProduto, List<ColetaValidade> coletaValidades, AlertDialog alertDialog)
    {
        this.coletaValidades = coletaValidades;
        this.contexto = contexto;
        this.conferenciaNotasProduto = conferenciaNotasProduto;
        this.conferenciaNotaProdutosAdapter  = conferenciaNotaProdutosAdapter;
        this.alertDialog = alertDialog;
        this.db = DatabaseRoom.getDatabase(contexto);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always inflates coleta_validade_lista; no layout resource is taken from the caller.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coleta_validade_lista, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        ColetaValidade coletaValidade = coletaValidades.get(position);
        // The code is shown untrimmed here, while the lookup below uses the trimmed code.
        holder.codigo.setText(coletaValidade.getCodPro());

        // Same marker rule as elsewhere: only the literal "PRODUTO NO XML", after trimming,
        // triggers a lookup by code, with the marker shown when no product matches.
        if (coletaValidade.getDescricaoProduto().trim().equals("PRODUTO NO XML"))
        {
            Produto produto = DatabaseRoom.getDatabase(this.contexto).produtoDAO().buscaPorCodigo(coletaValidade.getCodPro().trim());
            if(produto != null) {
                holder.descricao.setText(produto.getDescricao().trim());
            }
            else {
                holder.descricao.setText(coletaValidade.getDescricaoProduto().trim());
            }
        }
        else {
            holder.descricao.setText(coletaValidade.getDescricaoProduto().trim());
        }

        holder.validade.setText(coletaValidade.getDataValidade());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
                alerta.setTitle(R.string.confirmacao_delecao_unico_item);
                alerta.setMessage("A validade deste produto será removida");
                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The database delete comes first, then the removal from the shared list;
                        // both use the entry captured for this row.
                        db.coletaValidadeDAO().delete(coletaValidade);
                        coletaValidades.remove(coletaValidade);

                        // Close the dialog once the last entry has been removed
                        if(coletaValidades.size() > 0)
                        {
                            notifyDataSetChanged();
                        }
                        else
                        {
                            alertDialog.dismiss();
                        }
                        // Runs in both branches, even after the host dialog has been dismissed, so
                        // the parent list is refreshed every time.
                        conferenciaNotaProdutosAdapter.notifyDataSetChanged();
                    }
                });
                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                });
                alerta.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return coletaValidades.size();
    }

    public List<ColetaValidade> getColetaDetalhes()
    {
        return this.coletaValidades;
    }

    /**
     * A non-static inner holder that reuses view ids named for the collection-header card; the
     * expiry date goes into the view with id status_coleta.
     */
    class Holder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView codigo;
        TextView descricao;
        TextView validade;

        public Holder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view_coleta_mestre);
            codigo = itemView.findViewById(R.id.codigo_coleta_mestre);
            descricao = itemView.findViewById(R.id.descricao_coleta_mestre);
            validade = itemView.findViewById(R.id.status_coleta);
        }
    }

}
