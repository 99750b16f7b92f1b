/*
 * Product search screen built on the generic search-list fragment. onCreate reads the arguments
 * for selection mode, the starting term, the budget flag and codes to exclude, and the base class
 * then fetches pages through getItens and wraps them with getAdapter. While the view exists, the
 * activity's barcode layout is hidden and a partial-sync floating button is shown, and onDestroy
 * hides that button again. onResume reruns the current search whenever an adapter already exists.
 */
package br.com.mellero.coletor.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.ListaPesquisaProdutoAdapter;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ListaPesquisaProdutoFragmento extends FragmentoAbstratoListaBusca<Produto> {
    private SearchView searchView;
    private Boolean aberturaPesquisa;
    private Boolean dentroOrcamento;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aberturaPesquisa = true;

        if (getArguments() != null) {
            // Bundle.getBoolean returns a primitive that defaults to false when the key is absent,
            // so after boxing selecao is never null and only an explicit true turns selection mode
            // on.
            Boolean selecao = getArguments().getBoolean("selecao");

            if (selecao != null && selecao) {
                setFragmentoSelecao(selecao);
            }

            // Any non-null term becomes the initial search term, including an empty one.
            String termo = getArguments().getString("termo");
            if (termo != null) {
                setTermoInicial(termo);
            }

            // A missing key gives false; with no arguments at all this field stays null, and
            // getDentroOrcamento then returns null.
            dentroOrcamento = getArguments().getBoolean("orcamento");

            // Only a non-empty list is forwarded, so an empty or missing list leaves the base
            // class's excludes as they were.
            ArrayList<String> coletasExcludentes = getArguments().getStringArrayList("excludentes");
            if (coletasExcludentes != null && !coletasExcludentes.isEmpty()) {
                setExcludentes(coletasExcludentes);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Mirrors the show in onCreateView so the shared activity button does not stay visible
        // after this fragment is gone.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.hide();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getActivity().findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);

        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.show();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new task that gets the adapter current at click time.
                new SincroniaParcialTask(getActivity(), getAdapter()).execute();
            }
        });

        return view;
    }

    @Override
    public void onDataSent(Object... dado) { }

    @Override
    public int getTitulo() {
        return R.string.titulo_busca_produtos;
    }

    @Override
    public int getMenu() {
        return R.menu.lista_coleta;
    }

    @Override
    public List<Produto> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        // The date bounds are ignored; only the term and the offset aPartir reach the query.
        return DatabaseRoom.getDatabase(getActivity()).produtoDAO().pesquisaProdutosUnico(termo, aPartir);
    }

    @Override
    public ListaPesquisaProdutoAdapter getAdapter(List<Produto> itens) {
        return new ListaPesquisaProdutoAdapter(this, R.layout.produto_pesquisa_lista, itens);
    }

    @Override
    public Boolean permiteNovoItem() {
        return false;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        return null;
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
        return R.string.lista_produto_vazia;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The up arrow is shown only in selection mode.
        if (getFragmentoSelecao()) {
            ((PrincipalActivity) getActivity()).useUpButton(true);
        } else {
            ((PrincipalActivity) getActivity()).useUpButton(false);
        }

        // On the first resume there is no adapter yet, so nothing is refreshed; on later resumes
        // the current term is searched again and the list is told to redraw.
        if (getAdapter() != null) {
            new AtualizaResultadosPesquisa(getView(), getTermo()).execute();
            getAdapter().notifyDataSetChanged();
        }
    }

    public Boolean getDentroOrcamento() {
        return dentroOrcamento;
    }

}
