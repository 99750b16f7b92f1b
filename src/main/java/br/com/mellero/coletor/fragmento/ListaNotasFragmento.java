/*
 * Lists note conferences stored in the local database for the current branch, filtered by the
 * search term. Arguments can turn on selection mode and exclude given entries, and the mode
 * decides whether the activity shows an up button. While the view exists, a second button opens
 * the note-receiving screen. The activity's sync buttons run a partial sync, and one of them runs
 * it only when the list is not empty.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.ConferenciaNotasAdapter;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.ConferenciaNotas;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ListaNotasFragmento extends FragmentoAbstratoListaBusca<ConferenciaNotas> {

    private SearchView searchView;
    private FloatingActionButton fab2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            // getBoolean returns false when the key is absent, so selection mode stays off without
            // that argument.
            Boolean selecao = getArguments().getBoolean("selecao");

            if (selecao != null && selecao) {
                setFragmentoSelecao(selecao);
            }

            ArrayList<String> coletasExcludentes = getArguments().getStringArrayList("excludentes");

            // Exclusions are applied only when at least one entry is given.
            if (coletasExcludentes != null && !coletasExcludentes.isEmpty()) {
                setExcludentes(coletasExcludentes);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((PrincipalActivity) getActivity()).collapseToolbar();

        // This button lives in the fragment's own view and is shown each time the view is created.
        fab2 = view.findViewById(R.id.fab2);
        fab2.show();
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.trocaFragmento(getActivity(), new RecebimentoNotasFragmento(), "recebimento", true);
            }
        });

        // Activity-level button, shown here and hidden again in onDestroy.
        FloatingActionButton sincroniaButton = getActivity().findViewById(R.id.fab_sincronia_parcial);

        sincroniaButton.show();

        sincroniaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list the click does nothing. Otherwise the current adapter is
                // passed to the sync task along with the activity.
                if (getAdapter().getItens().size() > 0) {
                    new SincroniaParcialTask(getActivity(), getAdapter()).execute();
                }

            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FloatingActionButton sincroniaButton = getActivity().findViewById(R.id.fab_sincronia_parcial);

        sincroniaButton.setVisibility(View.GONE);
        sincroniaButton.hide();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Selection mode shows the up button, and normal mode hides it.
        if (getFragmentoSelecao()) {
            ((PrincipalActivity) getActivity()).useUpButton(true);
        } else {
            ((PrincipalActivity) getActivity()).useUpButton(false);
        }

        // Each return to this screen reruns the search for the current term, so rows changed while
        // away show up. It is skipped before the base class has built an adapter.
        if (getAdapter() != null) {
            new AtualizaResultadosPesquisa(getView(), getTermo()).execute();
            getAdapter().notifyDataSetChanged();
        }

        // The activity's main button is turned into a sync button each time the fragment resumes.
        // Its task gets no adapter, unlike the one started from fab_sincronia_parcial.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        fab.setImageResource(R.drawable.ic_sync_white_24dp);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SincroniaParcialTask(getActivity()).execute();
            }
        });

        fab.show();

    }

    @Override
    public int getTitulo() {
        return R.string.titulo_lista_conferencia;
    }

    @Override
    public int getMenu() {
        return R.menu.lista_coleta;
    }

    @Override
    public List<ConferenciaNotas> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        return DatabaseRoom.getDatabase(getActivity()).conferenciaNotasDAO().getAll(termo, SessaoLogidoc.getFilial(getContext()));
    }

    @Override
    public ConferenciaNotasAdapter getAdapter(List<ConferenciaNotas> conferenciasNotas) {
        return new ConferenciaNotasAdapter(this, R.layout.coleta_mestre_item_lista, conferenciasNotas);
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


}
