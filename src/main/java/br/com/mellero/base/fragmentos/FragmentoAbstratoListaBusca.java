/*
 * A searchable, paged list screen. onCreateView builds the RecyclerView and starts
 * AtualizaResultadosPesquisa, which fetches page zero off the main thread through the subclass's
 * getItens and then either creates the adapter or replaces its items. atualizaPaginacao starts
 * CarregaProximaPagina at the adapter's current size. The two tasks share carregandoPagina,
 * ultimaPaginaCarregada and versaoBusca, so a page requested before a newer search finished is
 * dropped. Typing in the action-bar SearchView and picking dates both store their state in fields
 * and restart the first-page search. The add button opens the inclusion screen with this list as
 * its target.
 */
package br.com.mellero.base.fragmentos;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.R;
import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.bean.AbstractBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Lista com busca por texto na barra de ações, páginas de 100 itens, intervalo de datas opcional e
 * botão para incluir um novo item.
 */
public abstract class FragmentoAbstratoListaBusca<T extends AbstractBean> extends FragmentoAbstratoLista {

    /**
     * Request code sent with setTargetFragment when the add screen is opened, so that screen's
     * result can be tied back to this list.
     */
    public static final int CODIGO_RESPOSTA_LISTAGEM = 1;
    /**
     * A page shorter than this marks the end. For example, 100 returned items means more may
     * follow, while 37 means the last page was read.
     */
    private static final int TAMANHO_PAGINA = 100;

    /**
     * Locale.US keeps the digits ASCII. Because the year-month-day fields are zero-padded,
     * comparing two of these strings gives the same order as the dates, which abreCalendario
     * relies on.
     */
    private final SimpleDateFormat formatoApi = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Used only to show dates in the two fields; the stored values stay in formatoApi form.
     */
    private final SimpleDateFormat formatoTela = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    /**
     * Applied only when no adapter exists yet, so a term typed later survives a return from the
     * back stack.
     */
    private String termoInicial;
    private List<String> excludentes = new ArrayList<>();
    /**
     * Null means that end of the range is unbounded. Once the user picks either end in the
     * calendar, abreCalendario fills in both.
     */
    private String dataInicial;
    private String dataFinal;
    /**
     * Set by atualizaPaginacao and cleared by both tasks, so only one page request is outstanding
     * at a time.
     */
    private boolean carregandoPagina = false;
    private boolean ultimaPaginaCarregada = false;
    private boolean forcarBackPressed = false;
    /**
     * Muda a cada resultado de busca, para descartar uma página pedida antes dele.
     */
    private int versaoBusca = 0;

    /**
     * Mantém o aviso de lista vazia de acordo com o adapter, também quando a tela muda os itens.
     */
    private final RecyclerView.AdapterDataObserver observadorLista = new RecyclerView.AdapterDataObserver() {
        // Runs after setItens plus notifyDataSetChanged, and whenever a subclass notifies a full
        // change.
        @Override
        public void onChanged() {
            // getView() is null once the fragment has no view, and findViewById would then fail.
            if (getView() != null) {
                atualizaListaVazia(getView());
            }
        }

        // notifyItemRangeInserted from CarregaProximaPagina does not reach onChanged, so
        // insertions are forwarded to it here.
        @Override
        public void onItemRangeInserted(int inicio, int quantidade) {
            onChanged();
        }

        // Removals made by subclasses can empty the list, so they also re-check the empty-list
        // notice.
        @Override
        public void onItemRangeRemoved(int inicio, int quantidade) {
            onChanged();
        }
    };

    /**
     * String resource for the activity title, set again on every onResume.
     */
    public abstract int getTitulo();

    /**
     * Menu resource. If it has an item R.id.pesquisar with a SearchView, that item becomes the
     * search box; without it there is no search.
     */
    public abstract int getMenu();

    /**
     * termo chega entre % (para LIKE), as datas em yyyy-MM-dd ou null e aPartir é o deslocamento
     * da página.
     */
    public abstract List<T> getItens(String termo, String dataInicial, String dataFinal, int aPartir);

    /**
     * Called only once, when the first results arrive. Later results go through setItens on the
     * same adapter.
     */
    public abstract AbstractAdapter getAdapter(List<T> itens);

    /**
     * Checked on each click of the add button, so the answer may change while the screen is open.
     */
    public abstract Boolean permiteNovoItem();

    /**
     * Shown as a long Toast when permiteNovoItem is false, but only if non-null and non-empty.
     */
    public abstract String mensagemNovoItem();

    /**
     * Called when the view is created, where null hides the add button, and again on each click
     * for the fragment to show.
     */
    public abstract Fragment getFragmentoAdicionar();

    /**
     * Dias para trás que o intervalo de datas alcança; 0 esconde o intervalo.
     */
    public abstract int limiteIntervaloBusca();

    /**
     * String resource shown whenever the adapter is missing or has no items.
     */
    public abstract int getTextoListaVazia();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu would not run, and the search box
        // would never be set up.
        setHasOptionsMenu(true);
    }

    /**
     * Busca a primeira página em segundo plano: na primeira vez cria o adapter; ao voltar para a
     * tela mantém o adapter e refaz a busca, para mostrar o que mudou nas outras telas.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide lista_busca, txt_lista_vazia, fab and layout_intervalo_busca
        // with the two date fields.
        View view = inflater.inflate(R.layout.lista_busca_fragmento, container, false);

        RecyclerView lista = view.findViewById(R.id.lista_busca);
        lista.setLayoutManager(new LinearLayoutManager(getContext()));
        ((TextView) view.findViewById(R.id.txt_lista_vazia)).setText(getTextoListaVazia());

        // A null adapter means this is the first creation; on a return from the add screen the
        // adapter and typed term are kept instead.
        if (getAdapter() == null && termoInicial != null) {
            setTermo(termoInicial);
        }
        // The search also runs on a return, so edits made in other screens appear. On the first
        // creation getAdapter() is still null below, and onPostExecute attaches the adapter later.
        new AtualizaResultadosPesquisa(view, getTermo()).execute();
        lista.setAdapter(getAdapter());
        // The empty notice shows until results arrive.
        atualizaListaVazia(view);

        configuraIntervaloBusca(view);
        configuraNovoItem(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getTitulo());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(getMenu(), menu);

        // Without a search item, none of the expand, collapse or query handling is installed.
        MenuItem itemPesquisa = menu.findItem(R.id.pesquisar);
        if (itemPesquisa == null) {
            return;
        }
        itemPesquisa.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the search box expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Lista aberta só como pesquisa: fechar a busca volta à tela anterior
                if (forcarBackPressed && isResumed() && !isRemoving()) {
                    // Guarded by isResumed and isRemoving so a collapse during teardown does not
                    // press back a second time.
                    getActivity().onBackPressed();
                }
                return true;
            }
        });
        final SearchView searchView = (SearchView) itemPesquisa.getActionView();
        // A non-empty term, from termoInicial or earlier typing, is put back in the box. The text
        // listener is attached only afterwards, so this restore does not start another search.
        if (!getTermo().isEmpty()) {
            itemPesquisa.expandActionView();
            searchView.setQuery(getTermo(), false);
            // Keeps the keyboard closed when the text is restored.
            searchView.clearFocus();
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String texto) {
                // Submit only hides the keyboard, because each text change has already searched.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String texto) {
                // The same text would repeat the search already shown.
                if (texto.equals(getTermo())) {
                    return true;
                }
                setTermo(texto);
                // execute() runs AsyncTasks one at a time in order, so the task for the last
                // keystroke applies its results last.
                new AtualizaResultadosPesquisa(getView(), texto).execute();
                return true;
            }
        });
    }

    /**
     * Refaz a busca com o termo e as datas atuais.
     */
    public void atualizaListagem() {
        // getView() may be null here; the task then updates only the adapter.
        new AtualizaResultadosPesquisa(getView(), getTermo()).execute();
    }

    /**
     * Acrescenta a próxima página ao adapter, enquanto a última página lida veio cheia.
     */
    @Override
    public void atualizaPaginacao() {
        // This skips the call while a page is loading, after a short page, or before the first
        // results arrive.
        if (carregandoPagina || ultimaPaginaCarregada || getAdapter() == null) {
            return;
        }
        carregandoPagina = true;
        // The offset is the current item count; with 200 items loaded, the next page starts at
        // 200. The captured versaoBusca lets the result be discarded if a new search finishes
        // first.
        new CarregaProximaPagina(getAdapter().getItens().size(), getTermo(), versaoBusca).execute();
    }

    /**
     * Com true, fechar a busca da barra de ações também fecha a lista (um só voltar).
     */
    public void setforcarBackPressed(boolean forcarBackPressed) {
        this.forcarBackPressed = forcarBackPressed;
    }

    public String getTermoInicial() {
        return termoInicial;
    }

    public void setTermoInicial(String termoInicial) {
        this.termoInicial = termoInicial;
    }

    public List<String> getExcludentes() {
        return excludentes;
    }

    public void setExcludentes(ArrayList<String> excludentes) {
        this.excludentes = excludentes;
    }

    public String getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(String dataInicial) {
        this.dataInicial = dataInicial;
    }

    public String getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(String dataFinal) {
        this.dataFinal = dataFinal;
    }

    /**
     * A null term gives "%%", which matches everything, and " abc " gives "%abc%".
     */
    protected String termoBusca(String termo) {
        return "%" + (termo == null ? "" : termo.trim()) + "%";
    }

    private List<T> naoNula(List<T> itens) {
        return itens == null ? new ArrayList<T>() : itens;
    }

    /**
     * The notice is visible when there is no adapter or it holds no items.
     */
    private void atualizaListaVazia(View root) {
        TextView listaVazia = root.findViewById(R.id.txt_lista_vazia);
        listaVazia.setVisibility(getAdapter() != null && getAdapter().getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * O botão abre a tela de inclusão com esta lista como alvo, para receber o item incluído. Some
     * quando a lista não tem tela de inclusão.
     */
    private void configuraNovoItem(View view) {
        View fab = view.findViewById(R.id.fab);
        // The add button's visibility is decided once, when the view is created.
        if (getFragmentoAdicionar() == null) {
            fab.setVisibility(View.GONE);
            return;
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!permiteNovoItem()) {
                    String mensagem = mensagemNovoItem();
                    if (mensagem != null && !mensagem.isEmpty()) {
                        Toast.makeText(getContext(), mensagem, Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                Fragment fragmento = getFragmentoAdicionar();
                // The target lets the add screen reach this list, for example through
                // FragmentoAbstratoRetorno.atualizaListagem.
                fragmento.setTargetFragment(FragmentoAbstratoListaBusca.this, CODIGO_RESPOSTA_LISTAGEM);
                // Replaces this fragment in its own container and uses the back stack, so back
                // returns here and onCreateView runs the search again.
                getParentFragmentManager().beginTransaction()
                        .replace(getId(), fragmento)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void configuraIntervaloBusca(final View view) {
        // A zero or negative limit leaves the range as the layout defines it and installs no
        // listeners.
        if (limiteIntervaloBusca() <= 0) {
            return;
        }
        view.findViewById(R.id.layout_intervalo_busca).setVisibility(View.VISIBLE);
        final EditText campoInicial = view.findViewById(R.id.data_inicial_busca);
        final EditText campoFinal = view.findViewById(R.id.data_final_busca);
        // Shows dates already chosen, for example after returning to the screen.
        mostraDatas(campoInicial, campoFinal);

        campoInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abreCalendario(true, campoInicial, campoFinal);
            }
        });
        campoFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abreCalendario(false, campoInicial, campoFinal);
            }
        });
    }

    /**
     * Escolhe uma ponta do intervalo entre hoje e o limite de dias. Sem a outra ponta, a final vira
     * hoje e a inicial vira a própria data final; as pontas ficam sempre em ordem.
     */
    private void abreCalendario(final boolean inicial, final EditText campoInicial, final EditText campoFinal) {
        Calendar atual = Calendar.getInstance();
        // The picker opens on that end's stored date, or today if none is stored.
        String dataCampo = inicial ? dataInicial : dataFinal;
        if (dataCampo != null) {
            try {
                atual.setTime(formatoApi.parse(dataCampo));
            } catch (ParseException e) {
                // If the stored date cannot be parsed, the picker opens on today.
                e.printStackTrace();
            }
        }

        DatePickerDialog dialogo = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int ano, int mes, int dia) {
                Calendar escolhida = Calendar.getInstance();
                // The time of day stays the current one, but formatting keeps only the date.
                escolhida.set(ano, mes, dia);
                String data = formatoApi.format(escolhida.getTime());

                if (inicial) {
                    dataInicial = data;
                    // Picking only the initial date makes the final date today, so the range ends
                    // now.
                    if (dataFinal == null) {
                        dataFinal = formatoApi.format(Calendar.getInstance().getTime());
                    }
                } else {
                    dataFinal = data;
                    if (dataInicial == null) {
                        // Picking only the final date gives a one-day range on that date.
                        dataInicial = data;
                    }
                }
                // String order equals date order in this format. If the initial date is later than
                // the final one, the end just picked wins and the other end moves to it.
                if (dataInicial.compareTo(dataFinal) > 0) {
                    if (inicial) {
                        dataFinal = dataInicial;
                    } else {
                        dataInicial = dataFinal;
                    }
                }
                mostraDatas(campoInicial, campoFinal);
                // A new first-page search; its versaoBusca bump drops any page still in flight.
                new AtualizaResultadosPesquisa(getView(), getTermo()).execute();
            }
        }, atual.get(Calendar.YEAR), atual.get(Calendar.MONTH), atual.get(Calendar.DAY_OF_MONTH));

        Calendar limite = Calendar.getInstance();
        // For a limit of 30, the earliest selectable day is 30 days before now.
        limite.add(Calendar.DAY_OF_MONTH, -limiteIntervaloBusca());
        dialogo.getDatePicker().setMinDate(limite.getTimeInMillis());
        // Future days are never selectable.
        dialogo.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dialogo.show();
    }

    private void mostraDatas(EditText campoInicial, EditText campoFinal) {
        campoInicial.setText(dataTela(dataInicial));
        campoFinal.setText(dataTela(dataFinal));
    }

    /**
     * Null becomes an empty field, and an unparsable value is shown as stored.
     */
    private String dataTela(String dataApi) {
        if (dataApi == null) {
            return "";
        }
        try {
            return formatoTela.format(formatoApi.parse(dataApi));
        } catch (ParseException e) {
            return dataApi;
        }
    }

    /**
     * Refaz a busca pelo termo (e datas) em segundo plano e troca os itens do adapter; o adapter é
     * criado aqui se a lista ainda não tinha um.
     */
    public class AtualizaResultadosPesquisa extends AsyncTask<Void, Void, List<T>> {

        /**
         * May be null when the task was started while the fragment had no view.
         */
        private final View root;
        private final String termo;

        public AtualizaResultadosPesquisa(View root, String termo) {
            this.root = root;
            this.termo = termo;
        }

        @Override
        protected List<T> doInBackground(Void... voids) {
            // The dates are read from the fields when the task runs, not when it was created.
            return getItens(termoBusca(termo), dataInicial, dataFinal, 0);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(List<T> resultado) {
            List<T> itens = naoNula(resultado);
            // A page task that captured the old value will be ignored on arrival.
            versaoBusca++;
            // A discarded page never clears this flag itself, so clearing it here is what lets
            // paging resume.
            carregandoPagina = false;
            // For example, 100 items means more may follow, while 42 means the end was reached.
            ultimaPaginaCarregada = itens.size() < TAMANHO_PAGINA;

            if (getAdapter() == null) {
                setAdapter(getAdapter(itens));
                // The observer is registered once, together with the adapter it watches.
                getAdapter().registerAdapterDataObserver(observadorLista);
            } else {
                getAdapter().setItens(itens);
                // notifyDataSetChanged reaches the observer's onChanged, which refreshes the empty
                // notice.
                getAdapter().notifyDataSetChanged();
            }

            if (root != null) {
                RecyclerView lista = root.findViewById(R.id.lista_busca);
                // This attaches the adapter when the view was created before the adapter existed.
                if (lista != null && lista.getAdapter() != getAdapter()) {
                    lista.setAdapter(getAdapter());
                }
                atualizaListaVazia(root);
            }
        }
    }

    private class CarregaProximaPagina extends AsyncTask<Void, Void, List<T>> {

        private final int aPartir;
        private final String termo;
        private final int versao;

        CarregaProximaPagina(int aPartir, String termo, int versao) {
            this.aPartir = aPartir;
            this.termo = termo;
            this.versao = versao;
        }

        @Override
        protected List<T> doInBackground(Void... voids) {
            return getItens(termoBusca(termo), dataInicial, dataFinal, aPartir);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(List<T> resultado) {
            // A different version means a search finished after this page was requested. That
            // search already reset carregandoPagina, and the offset no longer fits the new items.
            if (versao != versaoBusca || getAdapter() == null) {
                return;
            }
            carregandoPagina = false;
            List<T> pagina = naoNula(resultado);
            ultimaPaginaCarregada = pagina.size() < TAMANHO_PAGINA;
            if (!pagina.isEmpty()) {
                // Items are appended straight to the adapter's list. For example, with 100 items
                // and a full page, positions 100 to 199 are reported as inserted.
                getAdapter().getItens().addAll(pagina);
                getAdapter().notifyItemRangeInserted(aPartir, pagina.size());
            }
        }
    }
}
