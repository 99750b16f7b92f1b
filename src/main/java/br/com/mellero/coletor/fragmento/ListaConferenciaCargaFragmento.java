/*
 * Shows a searchable list of load checks (ConferenciaCarga) and lets the user sync a load by its
 * number. The second floating button opens a DialogFragmento tagged "nroCarga", with this fragment
 * set as the one that receives the answer. The answer arrives in onDataSent, which parses the
 * number and calls verificaCargaExistente. That method starts SincroniaCargaConferenciaTask at
 * once, or first asks for confirmation when the stored load already has collected items.
 * AtualizaAdapter reruns the search with the current term and notifies the adapter, so the list
 * can be refreshed from outside the fragment.
 */
package br.com.mellero.coletor.fragmento;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.ConferenciaCargasAdapter;
import br.com.mellero.coletor.asynctask.SincroniaCargaConferenciaTask;
import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.DadosDialog;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ListaConferenciaCargaFragmento extends FragmentoAbstratoListaBusca<ConferenciaCarga> {

    private List<ConferenciaCarga> conferenciaCargaList;
    private ConferenciaCargasAdapter adapter;
    private FloatingActionButton fab2;
    /**
     * Set by the overwrite confirmation dialog in verificaCargaExistente.
     */
    private Boolean retorno;
    private String m_Text = "";

    /**
     * Public so that other code holding this fragment can reload the list with the current search
     * term.
     */
    public void AtualizaAdapter(){
        new FragmentoAbstratoListaBusca.AtualizaResultadosPesquisa(getView(), getTermo()).execute();
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (super.getArguments() != null) {

            // getBoolean yields false when the key is absent, so selection mode only turns on when
            // the caller stored true.
            Boolean selecao = super.getArguments().getBoolean("selecao");
            if (selecao != null && selecao == true) {
                super.setFragmentoSelecao(selecao);
            }
            // Only a non-empty list replaces the base class's exclusions.
            ArrayList<String> coletasExcludentes = super.getArguments().getStringArrayList("excludentes");
            if (coletasExcludentes != null && !coletasExcludentes.isEmpty()) {
                super.setExcludentes(coletasExcludentes);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        fab2 = view.findViewById(R.id.fab2);
        fab2.show();
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragmento dialogFragmento = new DialogFragmento();
                Bundle bundle = new Bundle();
                bundle.putString("campoPergunta","Informar o número da carga para sincronizar ?");
                // onDataSent checks this same "nroCarga" tag to recognise the dialog's answer.
                bundle.putString("tipo","nroCarga");
                dialogFragmento.setArguments(bundle);
                // Registers this fragment as the one that receives the answer, through onDataSent.
                dialogFragmento.setFragmentoRetorno(ListaConferenciaCargaFragmento.this);
                Util.trocaFragmento(getActivity(), dialogFragmento, "Diálogo",true);
            }
        });
        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Hides the activity-level partial-sync button as this fragment is destroyed.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.setVisibility(View.GONE);
        fab.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Up button is shown only when the list was opened to pick an item.
        if (this.getFragmentoSelecao()) {
            ((PrincipalActivity) getActivity()).useUpButton(true);
        } else {
            ((PrincipalActivity) getActivity()).useUpButton(false);
        }
        // The adapter is null before the first load; afterwards the search is rerun so loads
        // synced meanwhile appear.
        if(getAdapter() != null) {
            new FragmentoAbstratoListaBusca.AtualizaResultadosPesquisa(getView(), getTermo()).execute();
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getTitulo() {
            return R.string.titulo_lista_carga;
    }

    @Override
    public int getMenu() {
        return R.menu.lista_coleta;
    }

    @Override
    public List<ConferenciaCarga> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
            // Only the search term is used; the date range and the offset are ignored.
            return DatabaseRoom.getDatabase(getActivity()).conferenciaCargaDAO().getAll(termo);
    }

    @Override
    public ConferenciaCargasAdapter getAdapter(List<ConferenciaCarga> conferenciasCargas) {
            return new ConferenciaCargasAdapter(this, R.layout.carga_lista, conferenciasCargas);
    }

    @Override
    public Boolean permiteNovoItem() {
        return false;
    }

    @Override
    public String mensagemNovoItem() {
        return "";
    }

    @Override
    public int limiteIntervaloBusca() {
        return 0;
    }

    @Override
    public int getTextoListaVazia() {
            return R.string.lista_conferencia_vazia;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
            return null;
    }

    /**
     * A load that is not stored, or that has zero collected items, is synced at once and true is
     * returned. For example, load 15 with 3 collected items instead opens a confirmation dialog,
     * and the sync, which overwrites the load, runs only if OK is pressed.
     */
    private Boolean verificaCargaExistente(final Integer nroCarga){
        final ConferenciaCarga conferenciaCarga = DatabaseRoom.getDatabase(getContext()).conferenciaCargaDAO().getConferencia(nroCarga);
        if (conferenciaCarga != null && conferenciaCarga.getNroItensColetados() > 0){
            retorno = false;
            AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
            alerta.setTitle("Atenção ");
            alerta.setMessage("Existe coletas realizadas para essa carga!\nDeseja sobrescrever essa carga?");
            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This fragment is passed to the task along with the load number.
                    new SincroniaCargaConferenciaTask(getActivity(), nroCarga, ListaConferenciaCargaFragmento.this).execute();
                    retorno = true;
                }
            });
            alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    retorno = false;
                }
            });
            alerta.show();
            return retorno;
        }else {
            new SincroniaCargaConferenciaTask(getActivity(), nroCarga, ListaConferenciaCargaFragmento.this).execute();
            return true;
        }
    }

    @Override
    public void onDataSent(Object... dado) {
        // Only the first value is used, and it is expected to be a DadosDialog.
        DadosDialog dadosDialog = (DadosDialog) dado[0];
        // Answers with any other tag, or with no tag, are ignored.
        if (dadosDialog.getTipo() != null && dadosDialog.getTipo().equals("nroCarga")) {
            try {
                // Non-numeric input such as "12a", or a number outside the int range, makes
                // parseInt throw, so a toast is shown and no sync starts.
                verificaCargaExistente(Integer.parseInt(dadosDialog.getValor()));
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "Valor inválido para sincronizar a carga !", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
