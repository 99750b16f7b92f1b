/*
 * Shows a searchable list of validity collections (ColetaValidade) from the Room database, with no
 * option to add items. When its view is created, it shows the activity's partial-sync floating
 * button and sets it to run SincroniaParcialTask over the current adapter. onDestroy hides that
 * button again.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.adapter.ColetaValidadeListaAdapter;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class ListaColetaValidadeFragmento extends FragmentoAbstratoListaBusca<ColetaValidade> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The button belongs to the activity, not to this fragment's view, so it is looked up
        // through getActivity().
        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.show();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty list the click does nothing; otherwise the task receives the
                // adapter itself, not a copy of its items.
                if (getAdapter().getItens().size() > 0) {
                    new SincroniaParcialTask(getActivity(), getAdapter()).execute();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // The activity-level button would stay visible after this fragment is gone, so it is both
        // set GONE and hidden here.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.setVisibility(View.GONE);
        fab.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getTitulo() {

        return R.string.titulo_lista_coletas_validade;
    }

    @Override
    public int getMenu() {
        return R.menu.lista_coleta;
    }

    @Override
    public List<ColetaValidade> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        // Only the search term is used; the date range and the offset are ignored.
        return DatabaseRoom.getDatabase(getActivity()).coletaValidadeDAO().getAll(termo);
    }

    @Override
    public ColetaValidadeListaAdapter getAdapter(List<ColetaValidade> coletasValidade) {
        return new ColetaValidadeListaAdapter(this, R.layout.produto_coleta_validade_lista_geral, coletasValidade);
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
        return R.string.lista_coleta_vazia;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        return null;
    }
}
