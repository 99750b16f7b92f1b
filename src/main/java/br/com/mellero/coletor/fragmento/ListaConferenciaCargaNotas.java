/*
 * Shows the invoice notes of one load and lets the user change each note's delivery order or
 * volume. onCreateView reads the load id from the arguments, binds the load header to the layout
 * and loads the load's notes into a list that is handed to the recycler adapter; onResume
 * recolours the summary cards. Dialog results arrive in onDataSent, which takes the note id from
 * getTermo(), validates the typed value, and then either stores a new volume or calls
 * ajustaOrdemEntrega to renumber the orders. Each change is written through the Room DAO and then
 * the adapter is refreshed.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.adapter.ConferenciaCargaNotasAdapter;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.DadosDialog;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ListaCargaNotasFragmentoBinding;

import java.util.List;

/**
 * Fragment que lista as notas de uma conferência de carga e permite ajustar
 * a ordem de entrega e o volume de cada nota.
 */
public class ListaConferenciaCargaNotas extends FragmentoAbstratoLista {

    /**
     * Notes of the current load, given to the adapter when it is built and emptied and refilled in
     * place by ajustaOrdemEntrega after a reorder.
     */
    private List<ConferenciaCargaNotas> listaConferenciaCargaNotasList;

    /**
     * Binding do fragment com sua UI
     */
    private ListaCargaNotasFragmentoBinding binding;

    private ConferenciaCargaNotasAdapter adapter;

    /**
     * Load id read from the fragment arguments; both the header query and the notes query use it.
     */
    private Integer idCarga;

    @Override
    public void onResume() {
        super.onResume();

        // Redraws the rows so that values changed while the fragment was paused are shown.
        adapter.notifyDataSetChanged();

        // The cards turn green only when the collected item count equals the total item count, and
        // red otherwise; equals compares the Integer values, not the references.
        if(binding.getCargaNotas().getNroItensColetados().equals(binding.getCargaNotas().getNroItens())){
            binding.cardViewTituloItensColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_verde));
            binding.cardViewTituloNfsColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_verde));
            binding.cardViewValorItensColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_verde));
            binding.cardViewValorNfsColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_verde));

        } else {
            binding.cardViewTituloItensColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_vermelho));
            binding.cardViewTituloNfsColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_vermelho));
            binding.cardViewValorItensColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_vermelho));
            binding.cardViewValorNfsColetadosNota.setCardBackgroundColor(getResources().getColor(R.color.background_vermelho));
        }

            // Makes every bound expression in the layout re-evaluate against the load header.
            binding.notifyChange();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu and the action bar up arrow; the cast expects the host to be
        // an AppCompatActivity with a support action bar.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id queries load 0
            // instead of leaving idCarga null.
            idCarga = getArguments().getInt("idCarga");
            if (idCarga != null)
                System.out.println("Pegando tag: ");
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.lista_carga_notas_fragmento, container, false);
        // The header and the notes are read synchronously before the view is returned, so the
        // layout already has its data when it first draws.
        binding.setCargaNotas(DatabaseRoom.getDatabase(getActivity()).conferenciaCargaDAO().getConferencia(idCarga));

        listaConferenciaCargaNotasList = DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().getConferenciaCargaLista(idCarga);

        adapter = new ConferenciaCargaNotasAdapter(this, R.layout.carga_notas_item_lista,
                listaConferenciaCargaNotasList);

        // The adapter is registered with the base class only when none is set yet; the recycler
        // below always gets the new adapter.
        if (getAdapter() == null)
            setAdapter(adapter);

        // Obtendo o recycler e liando o adapter
        RecyclerView recycler = (RecyclerView) binding.getRoot()
                .findViewById(R.id.lista_carga_notas);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        return binding.getRoot();
    }

    public void atualizaListagem() {

    }

    @Override
    public ConferenciaCargaNotasAdapter getAdapter() {
        return (ConferenciaCargaNotasAdapter) super.getAdapter();
    }

    @Override
    public void onDataSent(Object... dado) {
        // Only the first argument is read, and it is cast to DadosDialog; its tipo chooses between
        // a delivery-order edit and a volume edit.
        DadosDialog dadosDialog = (DadosDialog) dado[0];
        if (dadosDialog.getTipo() != null && dadosDialog.getTipo().equals("nroOrdem")) {
            try{
                Integer.parseInt(dadosDialog.getValor());
                // A delivery order must lie between 1 and the row count: with 5 notes "3" is
                // accepted, "0" or "6" shows the toast, and non-numeric text goes to the catch
                // below.
                if(Integer.parseInt(dadosDialog.getValor())>0 && Integer.parseInt(dadosDialog.getValor())<=adapter.getItemCount()){
                    // getTermo() holds the id of the note being edited; when it is empty the typed
                    // value is dropped without any message.
                    if (getTermo().length() > 0) {
                        ConferenciaCargaNotas conferenciaCargaNotas = DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().getConferenciaCargaNotas(Integer.parseInt(getTermo()));
                        ajustaOrdemEntrega(Integer.parseInt(dadosDialog.getValor()),conferenciaCargaNotas,listaConferenciaCargaNotasList);
                    }
                }else{
                    Toast.makeText(getContext(), "Valor inválido para ordem de entrega !",Toast.LENGTH_SHORT).show();;
                }

            }catch (NumberFormatException e){
                Toast.makeText(getContext(), "Valor inválido para ordem de entrega !",Toast.LENGTH_SHORT).show();;
            }

        } else if (dadosDialog.getTipo() != null && dadosDialog.getTipo().equals("volume")) {
            try{
                Integer.parseInt(dadosDialog.getValor());
                // A volume is accepted from 0 to 999 inclusive; the note is written back and the
                // list is redrawn.
                if(Integer.parseInt(dadosDialog.getValor())>=0 && Integer.parseInt(dadosDialog.getValor())<=999){
                    if (getTermo().length() > 0) {
                        ConferenciaCargaNotas conferenciaCargaNotas = DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().getConferenciaCargaNotas(Integer.parseInt(getTermo()));
                        try{
                            Integer.parseInt(dadosDialog.getValor());
                            conferenciaCargaNotas.setVolume(Integer.parseInt(dadosDialog.getValor()));
                            DatabaseRoom.getDatabase(getContext()).conferenciaCargaNotasDAO().update(conferenciaCargaNotas);
                            adapter.notifyDataSetChanged();
                        }catch (NumberFormatException e){
                            Toast.makeText(getContext(), "Valor inválido para volume !",Toast.LENGTH_SHORT).show();;
                        }

                    }
                }else{
                    Toast.makeText(getContext(), "Valor inválido para volume !",Toast.LENGTH_SHORT).show();;
                }

            }catch (NumberFormatException e){
                Toast.makeText(getContext(), "Valor inválido para ordem de volume !",Toast.LENGTH_SHORT).show();;
            }

        }
    }

    /**
     * Moves one note to position ordemEntrega and shifts the notes in between by one step, so the
     * orders stay contiguous. It expects list position i (counting from 1) to hold the note whose
     * order is i. Example with five notes, moving 2 to 4: position 2 becomes 4, positions 3 and 4
     * become 2 and 3, and positions 1 and 5 are left alone. Moving 4 to 2: position 4 becomes 2,
     * and positions 2 and 3 become 3 and 4. When the old and new orders are equal, only the note
     * itself is rewritten, with the same order.
     */
    public void ajustaOrdemEntrega(Integer ordemEntrega, ConferenciaCargaNotas conferenciaCargaNotas, List<ConferenciaCargaNotas> listaConferenciaCargaNotas){
       Integer ordemAtual = conferenciaCargaNotas.getOrdemEntrega();
       Integer cargaId = conferenciaCargaNotas.getFkCarga();

        for(int i = 1;i<=listaConferenciaCargaNotas.size();i++){
            ConferenciaCargaNotas notas = listaConferenciaCargaNotas.get(i-1);

            // Moving a note later: the notes it passes each move one step earlier.
            if(ordemAtual < ordemEntrega){

                if(ordemAtual==i){
                    notas.setOrdemEntrega(ordemEntrega);
                    DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().update(notas);

                }else if(i>ordemAtual && i<=ordemEntrega){
                    notas.setOrdemEntrega(notas.getOrdemEntrega()-1);
                    DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().update(notas);
                }
            }else{
                // Moving a note earlier, or leaving it in place: the notes between the new
                // position and the old one each move one step later.
                if(ordemAtual==i){
                    notas.setOrdemEntrega(ordemEntrega);
                    DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().update(notas);
                }else if(i<ordemAtual && i>=ordemEntrega) {
                    notas.setOrdemEntrega(notas.getOrdemEntrega()+1);
                    DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().update(notas);
                }
            }
            listaConferenciaCargaNotas.set(i-1,notas);
        }
        // The list is then reloaded from the database for the note's load, emptied and refilled in
        // place rather than replaced, so the rows follow the stored orders.
        listaConferenciaCargaNotas.clear();
        listaConferenciaCargaNotas.addAll(DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().getConferenciaCargaLista(cargaId));

        adapter.notifyDataSetChanged();

    }
}
