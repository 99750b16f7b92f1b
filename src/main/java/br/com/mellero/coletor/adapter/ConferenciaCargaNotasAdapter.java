/*
 * Lists the notas of a carga as cards showing nota number, client, address, observation, delivery
 * order, item count, collected count and volumes, coloured by how far the collection has gone.
 * Tapping the order or volume card opens a DialogFragmento with a question and a tipo key, with
 * the owning ListaConferenciaCargaNotas set as its return target and given the nota id through
 * setTermo. Tapping the card itself opens ListaConferenciaCargaNotasProdutos for that nota. A
 * separate list of ProdutoOrcamento selections, keyed by each row view's tag, is kept and exposed
 * through getProdutosSelecionados.
 */
package br.com.mellero.coletor.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.fragmento.DialogFragmento;
import br.com.mellero.coletor.fragmento.ListaConferenciaCargaNotas;
import br.com.mellero.coletor.fragmento.ListaConferenciaCargaNotasProdutos;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConferenciaCargaNotasAdapter extends AbstractAdapter<ConferenciaCargaNotasAdapter.RecyclerViewHolder, ConferenciaCargaNotas> {

    /**
     * Toggled by selecionaItem using each row's itemView tag and returned directly, not as a copy,
     * by getProdutosSelecionados.
     */
    private List<ProdutoOrcamento> selecionados = new ArrayList<>();
    private int itemProdutoResource;
    /**
     * Rows are read from this field rather than the base-class item list, so getItemCount and
     * binding both depend on it.
     */
    private List<ConferenciaCargaNotas> conferenciaCargaNotasList;
    private ListaConferenciaCargaNotas listaConferenciaCargaNotas;

    public ConferenciaCargaNotasAdapter(ListaConferenciaCargaNotas context, int resource,
                                        List<ConferenciaCargaNotas> storeSourceDataLst) {
        this.conferenciaCargaNotasList = storeSourceDataLst;
        this.itemProdutoResource = resource;
        this.listaConferenciaCargaNotas = context;
        this.setContexto(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemProdutoResource, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        // The base class is told whether this row is the last one; for example, with 5 notas,
        // position 4 gives 4 + 1 == 5 and is flagged true.
        setBottomMargin(holder.itemView, (position + 1) == getItemCount());
        final ConferenciaCargaNotas conferenciaCargaNotas = conferenciaCargaNotasList.get(position);
        holder.nroNota.setText("Nota: " + conferenciaCargaNotas.getNumNf());
        holder.cliente.setText(conferenciaCargaNotas.getClienteRazao());
        holder.endereco.setText(conferenciaCargaNotas.getClienteEndereco());
        holder.referencia.setText("Obs: " + conferenciaCargaNotas.getClienteReferencia());
        // The getters return Integer, so a null value throws a NullPointerException when unboxed
        // for Integer.toString; each catch shows "0" for that field instead.
        try {
            holder.itens.setText(Integer.toString(conferenciaCargaNotas.getNumItens()));
        } catch (NullPointerException e){
            holder.itens.setText("0");
        }
        try {
            holder.coletados.setText(Integer.toString(conferenciaCargaNotas.getNumItensColetados()));
        } catch (NullPointerException e){
            holder.coletados.setText("0");
        }
        try {
            holder.ordem.setText(Integer.toString(conferenciaCargaNotas.getOrdemEntrega()));
        } catch (NullPointerException e){
            holder.ordem.setText("0");
        }
        try {
            holder.volumes.setText(Integer.toString(conferenciaCargaNotas.getVolume()));
        } catch (NullPointerException e){
            holder.volumes.setText("0");
        }


        // Objects.equals compares the Integer values and accepts nulls. Examples: 10 of 10
        // collected, or both counts null, turns the card green; 3 of 10 collected turns it red; 0
        // or null collected out of 10 gives a red counter with a light-blue nota number.
        if (Objects.equals(conferenciaCargaNotas.getNumItensColetados(), conferenciaCargaNotas.getNumItens())) {
            holder.cardItensColetados.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
            holder.nroNota.setBackgroundColor(getContexto().getResources().getColor(R.color.background_verde));
        } else {
            if (conferenciaCargaNotas.getNumItensColetados() != null && conferenciaCargaNotas.getNumItensColetados() > 0) {
                holder.cardItensColetados.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
                holder.nroNota.setBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
            } else {
                holder.nroNota.setBackgroundColor(getContexto().getResources().getColor(R.color.azul_claro));
                holder.cardItensColetados.setCardBackgroundColor(getContexto().getResources().getColor(R.color.background_vermelho));
            }
        }

        holder.cardOrdem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragmento dialogFragmento = new DialogFragmento();
                Bundle bundle = new Bundle();
                // The tipo string "nroOrdem" here and "volume" in the volume dialog tell the two
                // questions apart. The nota id is handed to the fragment through setTermo before
                // the dialog is shown.
                bundle.putString("campoPergunta", "Informar o ordem de entrega da NFe: " + conferenciaCargaNotas.getIdNota());
                bundle.putString("tipo", "nroOrdem");
                dialogFragmento.setArguments(bundle);
                dialogFragmento.setFragmentoRetorno(listaConferenciaCargaNotas);
                listaConferenciaCargaNotas.setTermo(Integer.toString(conferenciaCargaNotas.getIdNota()));
                // The cast requires the hosting activity to be a PrincipalActivity; any other host
                // throws ClassCastException on tap.
                Util.trocaFragmento((PrincipalActivity) getContexto().getActivity(), dialogFragmento, "", true);
            }
        });

        holder.cardVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragmento dialogFragmento = new DialogFragmento();
                Bundle bundle = new Bundle();
                bundle.putString("campoPergunta", "Informar o número de volumes da NFe: " + conferenciaCargaNotas.getIdNota());
                bundle.putString("tipo", "volume");
                dialogFragmento.setArguments(bundle);
                dialogFragmento.setFragmentoRetorno(listaConferenciaCargaNotas);
                listaConferenciaCargaNotas.setTermo(Integer.toString(conferenciaCargaNotas.getIdNota()));
                Util.trocaFragmento((PrincipalActivity) getContexto().getActivity(), dialogFragmento, "Tetse", true);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListaConferenciaCargaNotasProdutos listaConferenciaCargaNotasProdutos = new ListaConferenciaCargaNotasProdutos();
                Bundle bundle = new Bundle();
                // The product list fragment receives the nota id under the "cargaNotas" key.
                bundle.putInt("cargaNotas", conferenciaCargaNotas.getIdNota());
                listaConferenciaCargaNotasProdutos.setArguments(bundle);

                Util.trocaFragmento(getContexto().getActivity(), listaConferenciaCargaNotasProdutos, "Conferência Produtos Notas", true);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is reported as an empty adapter rather than failing.
        return conferenciaCargaNotasList != null ? conferenciaCargaNotasList.size() : 0;
    }

    /**
     * The cast to ProdutoOrcamento makes Java choose List.remove(Object), which matches by equals,
     * rather than remove(int). After the toggle, the row is recoloured and the activity's options
     * menu is invalidated so it is rebuilt for the new selection.
     */
    private void selecionaItem(RecyclerViewHolder item) {
        if (selecionados.contains((ProdutoOrcamento) item.itemView.getTag())) {
            selecionados.remove((ProdutoOrcamento) item.itemView.getTag());
        } else {
            selecionados.add((ProdutoOrcamento) item.itemView.getTag());
        }

        defineCorFundo(item);
        getContexto().getActivity().invalidateOptionsMenu();
    }

    private void defineCorFundo(RecyclerViewHolder holder) {
        // Membership is tested with equals against the row's tag. A selected tag gets the
        // selected-item background and any other tag gets white.
        if (selecionados.contains((ProdutoOrcamento) holder.itemView.getTag())) {
            holder.cardView.setBackgroundColor(getContexto().getResources().getColor(R.color.background_item_selecionado));
        } else {
            holder.cardView.setBackgroundColor(getContexto().getResources().getColor(R.color.white));
        }
    }

    /**
     * Callers receive the live list, so later toggles are visible through the returned reference.
     */
    public List<ProdutoOrcamento> getProdutosSelecionados() {
        return selecionados;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private TextView nroNota,
                         endereco,
                         cliente,
                         referencia,
                         ordem,
                         itens,
                         coletados,
                         volumes;
        private CardView cardView,
                         cardItensColetados,
                         cardVolume,
                         cardOrdem;

        /**
         * Card views are cached separately so the order, volume and whole-card areas can each get
         * their own click listener in onBindViewHolder.
         */
        RecyclerViewHolder(View view) {
            super(view);
            nroNota         = view.findViewById(R.id.nro_nota_carga);
            endereco        = view.findViewById(R.id.txt_endereco_nota);
            cliente         = view.findViewById(R.id.txt_cliente_nota);
            referencia      = view.findViewById(R.id.txt_referencia_nota);
            ordem           = view.findViewById(R.id.valor_ordem_nota);
            itens           = view.findViewById(R.id.valor_itens_nota);
            coletados       = view.findViewById(R.id.valor_itens_coletados_notas);
            volumes         = view.findViewById(R.id.valor_volume_nota);
            cardView        = view.findViewById(R.id.card_view_carga_notas);
            cardItensColetados       = view.findViewById(R.id.card_view_itens_coletados);
            cardVolume       = view.findViewById(R.id.card_view_volume_nota);
            cardOrdem       = view.findViewById(R.id.card_view_ordem_notas);
        }
    }
}
