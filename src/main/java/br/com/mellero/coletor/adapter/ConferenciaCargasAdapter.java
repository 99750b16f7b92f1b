/*
 * Binds load-check records to RecyclerView cards that show the load, vehicle, driver, notes and
 * item and note counts. Each card is green when every note of the load has been collected and red
 * otherwise. Tapping a card opens the note list for that load id. A long press opens a popup menu:
 * the menu can open a print preview, send the load's volumes through a background task after
 * loading each note's products from the Room database, or delete the load after confirmation. The
 * item list lives in the base adapter and is changed in place when a load is deleted.
 */
package br.com.mellero.coletor.adapter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.impressao.TipoImpressao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.asynctask.SincroniaConferenciaCargaVolumesTask;
import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaConferenciaCargaFragmento;
import br.com.mellero.coletor.fragmento.ListaConferenciaCargaNotas;
import br.com.mellero.coletor.fragmento.VisualizacaoCargaFragmento;

import java.util.List;

/**
 * The view holder type and the row model are passed to the base adapter, which keeps the item list
 * and the hosting fragment.
 */
public class ConferenciaCargasAdapter extends AbstractAdapter<ConferenciaCargasAdapter.RecyclerViewHolder, ConferenciaCarga> {

    private FragmentoAbstratoLista fragmento;
    private DatabaseRoom db;
    /**
     * This is the layout resource inflated for every row, so it must contain every view id that
     * the holder looks up.
     */
    private int itemProdutoResource;

    /**
     * The same fragment is stored here and also set as the base context, and getContexto() later
     * serves both its activity and its context. The database handle is taken from the fragment's
     * context at construction and reused by the send-volumes action.
     */
    public ConferenciaCargasAdapter(@NonNull ListaConferenciaCargaFragmento fragmento, final int resource, @NonNull List<ConferenciaCarga> conferenciaCargaLista) {
        this.setItens(conferenciaCargaLista);
        this.fragmento = fragmento;
        this.setContexto(fragmento);
        this.itemProdutoResource = resource;
        db = DatabaseRoom.getDatabase(fragmento.getContext());
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The third argument is false because RecyclerView attaches the row itself; attaching it
        // here as well would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.itemProdutoResource, parent, false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final ConferenciaCarga conferenciaCarga = this.getItens().get(position);
        holder.carga.setText("Carga: " + String.valueOf(conferenciaCarga.getIdCarga())+" - "+conferenciaCarga.getData());
        holder.descricao.setText("Veículo: " + String.valueOf(conferenciaCarga.getVeiculo()));
        holder.motorista.setText("Motorista: " + String.valueOf(conferenciaCarga.getMotorista()));
        holder.obsCarga.setText("Obs: " + String.valueOf(conferenciaCarga.getObsCarga()));
        holder.qtdItens.setText(String.valueOf(conferenciaCarga.getNroItens()));
        try{
            holder.qtdItensColetados.setText(String.valueOf(conferenciaCarga.getNroItensColetados()));
        }catch (NullPointerException e){
            holder.qtdItensColetados.setText("0");
        }

        holder.qtdItensColetados.setText(String.valueOf(conferenciaCarga.getNroItensColetados()));
        holder.qtdNFs.setText(String.valueOf(conferenciaCarga.getNroNotas()));
        holder.qtdNFsColetados.setText(String.valueOf(conferenciaCarga.getNroNotasColetadas()));

        // This compares the boxed note counts by value and ignores the item counts. For example, 5
        // notes with 5 collected paints the cards green, and 5 with 3 collected paints them red.
        // Both branches set all three colors because holders are recycled, so a row would
        // otherwise keep the color of the load it showed before.
        if (conferenciaCarga.getNroNotas().equals(conferenciaCarga.getNroNotasColetadas())){
            holder.cardNotas.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
            holder.cardItens.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
            holder.carga.setBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
        }else {
            holder.cardNotas.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
            holder.cardItens.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
            holder.carga.setBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
        }


        // Returning true from the long-click handler consumes the press, so the plain click
        // handler below does not also open the note list.
        holder.cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The popup is anchored to the pressed card, so the menu appears next to the load
                // it acts on.
                PopupMenu popup = new PopupMenu(getContexto().getActivity(), holder.cardView);
                //inflate the menu from xml.
                popup.inflate(R.menu.carga);
                //set menu item click listener.
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // The preview opens only when the storage write permission is already
                            // granted. Otherwise the item is still reported as handled and nothing
                            // visible happens, because no permission request is made here.
                            case R.id.compartilhar_orcamento:
                                if (ContextCompat.checkSelfPermission(getContexto().getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                                    Fragment fragmento = new VisualizacaoCargaFragmento();
                                    Bundle bundle = new Bundle();
                                    // The whole load object is passed as a Serializable, together
                                    // with the CARGA print type that the preview fragment reads.
                                    bundle.putSerializable("carga", conferenciaCarga);
                                    bundle.putSerializable("tipoImpressao", TipoImpressao.CARGA);
                                    fragmento.setArguments(bundle);

                                    Util.trocaFragmento(getContexto().getActivity(), fragmento, "visualizacao", true);
                                }
                                return true;

                            case R.id.enviar_volumes:
                               // This runs on the UI thread: one query for the load's notes, then
                               // one product query per note. A load with 4 notes costs 5 queries
                               // before the task starts.
                               List<ConferenciaCargaNotas> conferenciaCargaNotasList = db.conferenciaCargaNotasDAO().getConferenciaCargaLista(conferenciaCarga.getIdCarga());

                                for (ConferenciaCargaNotas nota : conferenciaCargaNotasList){
                                   List<ConferenciaCargaNotasProdutos> produtos = db.conferenciaCargaNotasProdutosDAO().getConferenciaCargaNotasProdutoAll(nota.getIdNota());
                                   // Each note carries its product list, so the task receives the
                                   // complete note-and-product tree in a single list.
                                   nota.setConferenciaCargaNotasProdutosList(produtos);
                                }
                                SincroniaConferenciaCargaVolumesTask task =  new SincroniaConferenciaCargaVolumesTask(getContexto().getActivity(), conferenciaCargaNotasList);
                                task.execute();
                                return true;

                            // Deletion waits for confirmation. Only the positive button changes
                            // any data; the negative button just closes the dialog.
                            case R.id.excluir:
                                // Define o alerta.
                                AlertDialog.Builder alerta = new AlertDialog.Builder(getContexto().getContext());
                                alerta.setTitle("Excluir");
                                alerta.setMessage("Deseja excluir esta carga: "+conferenciaCarga.getIdCarga()+" ?");
                                // Define a ação do botão do "Sim".
                                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        DatabaseRoom db = DatabaseRoom.getDatabase(getContexto().getContext());
                                        // Rows are deleted in order from products to notes to the
                                        // load record itself, so that no product or note rows are
                                        // left pointing at a load that is already gone.
                                        db.conferenciaCargaNotasProdutosDAO().deleteConferenciaCarga(conferenciaCarga.getIdCarga());
                                        db.conferenciaCargaNotasDAO().deleteConferenciaCarga(conferenciaCarga.getIdCarga());
                                        db.conferenciaCargaDAO().deleteConferencia(conferenciaCarga.getIdCarga());
                                        // The object being removed is the instance read from this
                                        // same list at bind time, so it matches its own entry. A
                                        // full refresh then redraws every row, since no position
                                        // is tracked for the removed item.
                                        getItens().remove(conferenciaCarga);
                                        notifyDataSetChanged();
                                        Toast.makeText(getContexto().getContext(), "Carga excluída com suceso", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Define a ação do botão do "não".
                                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Não faz nada.
                                    }
                                });

                                // Exibe o alerta na tela usando o método show().
                                alerta.show();
                                return true;
                        }
                        // Returning false for any other menu id leaves that item unhandled by this
                        // listener.
                        return false;
                    }
                });

                //displaying the popup
                popup.show();

                return true;
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The note list receives only the integer load id and loads its own data from that
                // id.
                ListaConferenciaCargaNotas fragmento = new ListaConferenciaCargaNotas();
                Bundle arguments = new Bundle();
                arguments.putInt("idCarga", conferenciaCarga.getIdCarga());
                fragmento.setArguments(arguments);

                // The new fragment is swapped in under the tag "recebimento" through the shared
                // utility, with the current activity as host.
                Util.trocaFragmento(getContexto().getActivity(), fragmento, "recebimento", true);


            }
        });

    }

    @Override
    public int getItemCount() {
        // This starts at zero, so a list that was never set gives an empty RecyclerView instead of
        // a crash.
        Integer quantidade = 0;
        try {
            quantidade = this.getItens().size();
        }
        catch(NullPointerException e)
        {
            // catch is executed when a nullpointer
            // exception occurs, in other words
            // when the item list hasn't been instantiated
            ;
        }
        return quantidade;
    }

    /**
     * The holder looks up each row view once when the row is inflated, so binding only sets text,
     * colors and listeners.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView carga;
        private TextView descricao;
        private TextView motorista;
        private TextView obsCarga;
        private TextView qtdItens;
        private TextView qtdNFs;
        private TextView qtdItensColetados;
        private CardView cardNotas;
        private CardView cardView;
        private TextView qtdNFsColetados;
        private CardView cardItens;

        RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in the layout passed to the constructor. A missing id leaves
            // its field null, and binding would then fail on that view.
            cardView = itemView.findViewById(R.id.card_view_carga);
            cardItens = itemView.findViewById(R.id.valor_conf_carga_itens);
            cardNotas = itemView.findViewById(R.id.valor_conf_carga_nf);

            carga = itemView.findViewById(R.id.txt_carga);
            descricao = itemView.findViewById(R.id.txt_carga_descricao);
            motorista = itemView.findViewById(R.id.txt_motorista_descricao);
            obsCarga = itemView.findViewById(R.id.txt_obs_carga);
            qtdItens = itemView.findViewById(R.id.carga_qtd_itens);
            qtdNFs = itemView.findViewById(R.id.carga_qtd_notas);
            qtdItensColetados = itemView.findViewById(R.id.carga_qtd_itens_coletados);
            qtdNFsColetados = itemView.findViewById(R.id.carga_qtd_notas_coletados);
        }
    }
}
