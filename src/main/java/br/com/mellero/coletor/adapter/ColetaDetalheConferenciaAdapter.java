/*
 * Shows the collection entries recorded for one product of a note check inside an AlertDialog, and
 * deletes an entry when the user confirms a tap on it. Each deletion removes the entry from the
 * database and the list. It then lowers the product's read quantity by the entry's quantity, or
 * sets it to zero when no entries remain, saves the product, and refreshes the outer product
 * adapter. The hosting dialog is dismissed once the last entry is gone.
 */
package br.com.mellero.coletor.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.coletor.R;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.List;

public class ColetaDetalheConferenciaAdapter extends RecyclerView.Adapter<ColetaDetalheConferenciaAdapter.Holder>{

    private List<ColetaDetalhe> coletaDetalhes;
    private Context contexto;
    private ConferenciaNotasProdutos conferenciaNotasProduto;
    private ConferenciaNotaProdutosAdapter conferenciaNotaProdutosAdapter;
    /**
     * The dialog that hosts this list; the adapter closes it when the list becomes empty.
     */
    private AlertDialog alertDialog;
    private DatabaseRoom db;

    public ColetaDetalheConferenciaAdapter(Context contexto, ConferenciaNotaProdutosAdapter conferenciaNotaProdutosAdapter
    , ConferenciaNotasProdutos conferenciaNotasProduto, List<ColetaDetalhe> coletaDetalhes, AlertDialog alertDialog){
        this.coletaDetalhes = coletaDetalhes;
        this.contexto = contexto;
        this.conferenciaNotasProduto = conferenciaNotasProduto;
        this.conferenciaNotaProdutosAdapter = conferenciaNotaProdutosAdapter;
        this.alertDialog = alertDialog;
        // Database handle taken once from the given context and reused by every delete and update.
        this.db = DatabaseRoom.getDatabase(contexto);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is fixed, and it must contain the three ids that Holder looks up.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.produto_coleta_item_lista, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ColetaDetalhe coletaDetalhe = this.coletaDetalhes.get(position);
        holder.codigo.setText(coletaDetalhe.getFkid());
        holder.quantidade.setText(coletaDetalhe.getQtd().toString());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
                alerta.setTitle(R.string.confirmacao_delecao_unico_item);
                alerta.setMessage("A coleta deste produto será removida");
                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ColetaDetalheConferenciaAdapter.this.db.coletaDetalheDAO().delete(coletaDetalhe);
                        ColetaDetalheConferenciaAdapter.this.coletaDetalhes.remove(coletaDetalhe);

                        // When the last entry goes, the read quantity is set to 0.0 instead of
                        // being reduced, which clears any gap between the stored total and the sum
                        // of entries. For example, a read quantity of 6 with one remaining entry
                        // of 5 becomes 0, not 1.
                        if (ColetaDetalheConferenciaAdapter.this.coletaDetalhes.isEmpty()) {
                            ColetaDetalheConferenciaAdapter.this.conferenciaNotasProduto.setQtdLeit(0.0);
                        } else {
                            ColetaDetalheConferenciaAdapter.this.conferenciaNotasProduto.setQtdLeit(ColetaDetalheConferenciaAdapter.this.conferenciaNotasProduto.getQtdLeit() - (coletaDetalhe.getQtd()));
                        }

                        // The product is saved after the in-memory change, so the stored read
                        // quantity matches what the outer list shows.
                        ColetaDetalheConferenciaAdapter.this.db.conferenciaNotasProdutosDAO().update(conferenciaNotasProduto);
                        // While entries remain, this list is redrawn; otherwise the hosting dialog
                        // is closed instead.
                        if (ColetaDetalheConferenciaAdapter.this.coletaDetalhes.size() > 0) {
                            notifyDataSetChanged();
                        } else {
                            alertDialog.dismiss();
                        }
                        // The outer product list is redrawn in both cases so that it shows the new
                        // read quantity.
                        conferenciaNotaProdutosAdapter.notifyDataSetChanged();
                    }

                });
                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alerta.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.coletaDetalhes.size();
    }

    /**
     * Returns the live list held by the adapter, so callers see later deletions.
     */
    public List<ColetaDetalhe> getColetaDetalhes(){
        return this.coletaDetalhes;
    }

    class Holder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView codigo;
        TextView quantidade;

        public Holder(View itemView){
            super(itemView);
            this.cardView = itemView.findViewById(R.id.card_view_produto_coleta);
            this.codigo = itemView.findViewById(R.id.txt_codigo_coleta);
            this.quantidade = itemView.findViewById(R.id.quantidade_coleta);
        }
    }
}
