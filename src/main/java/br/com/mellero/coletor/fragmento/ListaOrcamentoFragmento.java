/*
 * Lists budgets from the local database and lets the user cancel, copy or create them. getItens
 * searches by term, adds a date range when both ends are set, and passes aPartir to the query. The
 * limit on the search range comes from the session's history setting. Copying loads a stored
 * budget with its products, strips their ids and opens the result in OrcamentoFragmento with this
 * list as target. Cancelling hands a single budget to a background cancel task. When the session
 * enables the customer-card option, the menu shows an entry that opens consolidation in selection
 * mode.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.base.callback.FragmentoRetorno;
import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.OrcamentoAdapter;
import br.com.mellero.coletor.asynctask.SincroniaOrcamentoCancelaTask;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.negocio.OrcamentoServico;

import java.util.ArrayList;
import java.util.List;

public class ListaOrcamentoFragmento extends FragmentoAbstratoListaBusca<Orcamento> implements FragmentoRetorno {

    private SearchView searchView;
    private MenuItem consolidaCartaoClienteButton;

    @Override
    public int getTitulo() {
        return R.string.titulo_orcamentos;
    }

    @Override
    public int getMenu() {
        return R.menu.orcamentos;
    }

    @Override
    public List<Orcamento> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {

        // A missing start or end date switches to the query without dates, so both must be present
        // for the date query. aPartir is passed to both queries.
        if (dataInicial == null || dataFinal == null) {
            System.out.println("Buscando sem data");
            return DatabaseRoom.getDatabase(getContext()).orcamentoDao().pesquisaOrcamentos(termo, aPartir);
        } else {
            System.out.println("Buscando com data");
            return DatabaseRoom.getDatabase(getContext()).orcamentoDao().pesquisaOrcamentosPorData(termo, dataInicial, dataFinal, aPartir);
        }
    }

    @Override
    public OrcamentoAdapter getAdapter(List<Orcamento> orcamentos) {

        return new OrcamentoAdapter(this, R.layout.orcamento_item_lista, orcamentos);


    }

    @Override
    public Boolean permiteNovoItem() {
        // Whether creation is allowed is decided by OrcamentoServico. mensagemNovoItem supplies
        // the accompanying text, which asks for a sync before new budgets are created.
        return OrcamentoServico.criacaoOrcamentoHabilitada(getContext());
    }

    @Override
    public String mensagemNovoItem() {
        return "É necessário realizar uma sincronia antes de criar novos orçamentos";
    }

    @Override
    public int limiteIntervaloBusca() {
        // getInstance is called before the static read of the additional settings. The number of
        // history days is returned as the search-range limit.
        SessaoLogidoc.getInstance();
        return SessaoLogidoc.getConfiguracoesAdicionais().getDiasHistorico();
    }

    @Override
    public void onDataSent(Object... dado) {
    }

    /**
     * A single budget is wrapped in a list because the cancel task takes a list. The adapter, this
     * fragment and the copy flag are passed on with it.
     */
    public void cancelaOrcamento(Activity contexto, OrcamentoAdapter orcamentoAdapter, Orcamento orcamento, Boolean copiaOrcamento) {
        List<Orcamento> listaOrcamentos = new ArrayList<>();

        listaOrcamentos.add(orcamento);
        new SincroniaOrcamentoCancelaTask(contexto, listaOrcamentos, orcamentoAdapter, this, copiaOrcamento).execute();

    }

    public void copiaOrcamento(Activity contexto, OrcamentoAdapter orcamentoAdapter, Orcamento orcamento) {

        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);

        Orcamento orcamentoNovo = new Orcamento();
        // The budget is reloaded from the database by id, so fields changed only on the passed
        // object are not carried into the copy.
        orcamentoNovo = db.orcamentoDao().get(orcamento.getId());

        orcamentoNovo.setProdutosOrcamento(db.produtoOrcamentoDAO().getProdutos(orcamento.getId()));
        // Zeroing the id and clearing idExterno mean the copy carries neither the original's local
        // id nor its external id. versaoApp is set to "1".
        orcamentoNovo.setVersaoApp("1");
        orcamentoNovo.setIdExterno(null);
        orcamentoNovo.setId(0);

        // Each product likewise has its id and idInterno set to 0, so no product keeps the
        // original's keys.
        for(int i=0; i < orcamentoNovo.getProdutosOrcamento().size(); i++){
            orcamentoNovo.getProdutosOrcamento().get(i).setId(0);
            orcamentoNovo.getProdutosOrcamento().get(i).setIdInterno(0);


        }

        Bundle bundle = new Bundle();
        // The copy travels to OrcamentoFragmento serialized in the arguments under the key
        // orcamento.
        bundle.putSerializable("orcamento", orcamentoNovo);
        OrcamentoFragmento fragment = new OrcamentoFragmento();
        fragment.setArguments(bundle);

        FragmentTransaction ft = ((AppCompatActivity) contexto).getSupportFragmentManager().beginTransaction();

        // The target code CODIGO_RESPOSTA_LISTAGEM lets the opened screen report back to this
        // list.
        fragment.setTargetFragment(this, CODIGO_RESPOSTA_LISTAGEM);

        // Replacing the container and adding the transaction to the back stack lets Back return to
        // the list.
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);

        ft.commit();


    }

    @Override
    public int getTextoListaVazia() {
        return R.string.lista_orcamentos_vazia;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        return new OrcamentoFragmento();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The entry appears only when the session setting equals 1 and the inflated menu contains
        // that item.
        if (SessaoLogidoc.getConfiguracoesAdicionais().getUsaCartaoOrcamento().equals(1)) {
            if (menu.findItem(R.id.consolida_cartao_cliente) != null) {

                consolidaCartaoClienteButton = menu.findItem(R.id.consolida_cartao_cliente);

                consolidaCartaoClienteButton.setVisible(true);

                consolidaCartaoClienteButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        ConsolidaOrcamentosClienteFragmento fragmento = new ConsolidaOrcamentosClienteFragmento();

                        Bundle arguments = new Bundle();
                        arguments.putBoolean("selecao", true);

                        // The consolidation screen opens in selection mode, with this fragment
                        // registered as its return callback.
                        fragmento.setFragmentoRetorno(ListaOrcamentoFragmento.this);

                        fragmento.setArguments(arguments);

                        Util.trocaFragmento(getActivity(), fragmento, "Consolida", true);

                        // Returning false leaves the click unconsumed, so the normal menu-item
                        // handling still runs afterwards.
                        return false;
                    }
                });
            }
        }

    }
}
