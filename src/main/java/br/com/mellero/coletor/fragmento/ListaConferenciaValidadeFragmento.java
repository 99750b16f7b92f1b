/*
 * Lists validity-check records, filtered by a search term, a date range and a switch that limits
 * the list to pending checks. onCreate sets both query dates to today; onCreateView adds the date
 * filter view above the base list, wires the two date fields to a DatePickerDialog and wires the
 * switch, and shows the activity's partial-sync button. Picking a date or flipping the switch
 * clears the adapter and queries the DAO again, picking the pending or full query from switchAtivo
 * and the overload from whether a term is present. getItens applies the same choice for the base
 * class, and onDestroy hides the sync button again.
 */
package br.com.mellero.coletor.fragmento;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.adapter.ConferenciaValidadeListaAdapter;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Fragment para exibir a lista de Produtos para Conferencia de Validade
 */

public class ListaConferenciaValidadeFragmento extends FragmentoAbstratoListaBusca<ConferenciaValidade> {

    private ConferenciaValidadeListaAdapter adapter;
    private TextInputEditText dataFiltroInicial;
    private TextInputEditText dataFiltroFinal;
    /**
     * Switch in the date filter view; its listener keeps switchAtivo in step with its checked
     * state.
     */
    private SwitchMaterial switchMaterial;
    private String dataTextoFiltro;
    private SimpleDateFormat datasimplesInicial;
    private SimpleDateFormat datasimplesFinal;
    /**
     * Holds "INICIAL" or "FINAL", set by the field that opened the picker; the date listener reads
     * it to decide which bound to update.
     */
    private String tipoCalendario;
    private FloatingActionButton floatingActionButton;
    /**
     * True when only pending checks are listed; the date listener, the switch listener and
     * getItens all read it, so they query the same subset.
     */
    private Boolean switchAtivo;

    /**
     * Runs when a date is picked: it updates one bound's display text and query value, then
     * rebuilds the list using the current term and the switch state.
     */
    private DatePickerDialog.OnDateSetListener dateListener
            = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar cal = Calendar.getInstance();
            // DatePicker reports months counting from zero, as Calendar.set expects, so no
            // adjustment is needed.
            cal.set(year, month, day);

            datasimplesInicial = new SimpleDateFormat("dd/MM/yyyy");
            datasimplesFinal = new SimpleDateFormat("dd/MM/yyyy");

            // The initial field is updated when it was the one that opened the picker; any other
            // value updates the final field.
            if(tipoCalendario=="INICIAL") {
                dataFiltroInicial.setText(datasimplesInicial.format(cal.getTime()));
                // Query dates use yyyy-MM-dd with Locale.US, separate from the dd/MM/yyyy text
                // shown, so the DAO receives year-first strings with ASCII digits.
                SimpleDateFormat datasimples = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                setDataInicial(datasimples.format(cal.getTime()));

            }else{
                dataFiltroFinal.setText(datasimplesFinal.format(cal.getTime()));
                SimpleDateFormat datasimples = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                setDataFinal(datasimples.format(cal.getTime()));
            }

            // Clears the items first so that the new query replaces the rows instead of adding to
            // them.
            getAdapter().getItens().clear();

            if(switchAtivo){

                // An empty term uses the date-only overload; otherwise the term goes through
                // termoBusca before it is passed on.
                if (getTermo().isEmpty()) {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                            .conferenciaValidadeDAO().getAllListaPendentes(getDataInicial(), getDataFinal());
                    getAdapter().addItems(conferenciasValidade);
                } else {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                            .conferenciaValidadeDAO().getAllListaPendentes(termoBusca(getTermo()),getDataInicial(), getDataFinal());
                    getAdapter().addItems(conferenciasValidade);
                }
            }else{
                if (getTermo().isEmpty()) {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                            .conferenciaValidadeDAO().getAllLista(getDataInicial(), getDataFinal());
                    getAdapter().addItems(conferenciasValidade);
                } else {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                            .conferenciaValidadeDAO().getAllLista(termoBusca(getTermo()),getDataInicial(), getDataFinal());
                    getAdapter().addItems(conferenciasValidade);
                }
            }

            TextView labelListaVazia = getView().findViewById(R.id.txt_lista_vazia);

            // The empty-list label is toggled only when the current view contains it.
            if (labelListaVazia != null) {
                if (getAdapter().getItemCount() > 0) {
                    labelListaVazia.setVisibility(View.GONE);
                } else {
                    labelListaVazia.setVisibility(View.VISIBLE);
                }
            }

            getAdapter().notifyDataSetChanged();
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Pegando a data atual do calendário do usuário
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat datasimples = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Defaults are set before any listener or getItens can run: switch off and both bounds
        // today, so the first listing covers a single day with all statuses.
        switchAtivo = false;
        setDataInicial(datasimples.format(cal.getTime()));
        setDataFinal(datasimples.format(cal.getTime()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The base class builds the list view; the filter layout is inserted at index 0 of its
        // container so that it sits above the list.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.confere_validade_fragmento, null);

        // Insere o filtro de datas no topo do container
        LinearLayout container1 = view.findViewById(R.id.container);
        container1.addView(v, 0);

        dataFiltroInicial = v.findViewById(R.id.data_validade_conf_inicial);
        dataFiltroFinal = v.findViewById(R.id.data_validade_conf_final);
        switchMaterial = v.findViewById(R.id.switch_filtro);


        Calendar cal = Calendar.getInstance();
        SimpleDateFormat datasimples = new SimpleDateFormat("dd/MM/yyyy");
        // Today's date in the display format, matching the query defaults set in onCreate.
        dataTextoFiltro = (datasimples.format(cal.getTime()));

        setaDataLayout(dataFiltroInicial, dataTextoFiltro);
        setaDataLayout(dataFiltroFinal, dataTextoFiltro);

        // Chooses the query the same way the date listener does, but does not update the
        // empty-list label.
        switchMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getAdapter().getItens().clear();
                if(isChecked){
                    switchAtivo = true;
                    if (getTermo().isEmpty()) {
                        List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                                .conferenciaValidadeDAO().getAllListaPendentes(getDataInicial(), getDataFinal());
                        getAdapter().addItems(conferenciasValidade);
                    } else {
                        List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                                .conferenciaValidadeDAO().getAllListaPendentes(termoBusca(getTermo()),getDataInicial(), getDataFinal());
                        getAdapter().addItems(conferenciasValidade);
                    }

                }else{
                    switchAtivo = false;
                    if (getTermo().isEmpty()) {
                        List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                                .conferenciaValidadeDAO().getAllLista(getDataInicial(),getDataFinal());
                        getAdapter().addItems(conferenciasValidade);
                    } else {
                        List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                                .conferenciaValidadeDAO().getAllLista(termoBusca(getTermo()),getDataInicial(),getDataFinal());
                        getAdapter().addItems(conferenciasValidade);
                    }

                }
                getAdapter().notifyDataSetChanged();
            }
        });

        // Adiciona o click na caixa de data inicial, para que possa colocar a Data
        dataFiltroInicial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records which bound is being edited before the picker opens, because the shared
                // listener needs it when a date is set.
                tipoCalendario = "INICIAL";
                abreCalendario();
            }
        });

        dataFiltroFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipoCalendario = "FINAL";
                abreCalendario();

            }
        });
        // The sync button belongs to the activity layout; it is shown here and wired to a partial
        // sync that receives this fragment's adapter.
        floatingActionButton = getActivity().findViewById(R.id.fab_sincronia_parcial);
        floatingActionButton.setVisibility(View.VISIBLE);
        floatingActionButton.show();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SincroniaParcialTask(getActivity(), getAdapter()).execute();
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the activity's sync button and rewires it to a task built without an adapter, so
        // later taps no longer reach this fragment's list.
        FloatingActionButton floatingActionButton = getActivity().findViewById(R.id.fab_sincronia_parcial);
        floatingActionButton.setVisibility(View.GONE);
        floatingActionButton.hide();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SincroniaParcialTask(getActivity()).execute();
            }
        });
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
    public List<ConferenciaValidade> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        // Pending-only rows when the switch is on, otherwise the full list. aPartir is not
        // passed on, so every matching row is returned.
        if (Boolean.TRUE.equals(switchAtivo)) {
            return DatabaseRoom.getDatabase(getActivity())
                    .conferenciaValidadeDAO()
                    .getAllListaPendentes(termo, dataInicial, dataFinal);
        }
        List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity())
                .conferenciaValidadeDAO()
                .getAllLista(termo, dataInicial, dataFinal);
        return conferenciasValidade;
    }

    @Override
    public ConferenciaValidadeListaAdapter getAdapter(List<ConferenciaValidade> conferenciasValidade) {
        // Builds the list adapter for the base class, with the produto_conferencia_validade_lista
        // row layout.
        return new ConferenciaValidadeListaAdapter(this, R.layout.produto_conferencia_validade_lista, conferenciasValidade);
    }

    @Override
    public Boolean permiteNovoItem() {
        // No new checks can be created from this screen.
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

    private void setaDataLayout(TextInputEditText inputEditText, String dataTexto) {
        inputEditText.setText(dataTexto);
    }

    /**
     * Opens the picker on today's date; the chosen date goes to dateListener, which updates
     * whichever bound tipoCalendario names.
     */
    private void abreCalendario() {

        Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), dateListener,
                cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));

        dialog.setTitle("Informe a data de validade");
        dialog.show();
    }
}
