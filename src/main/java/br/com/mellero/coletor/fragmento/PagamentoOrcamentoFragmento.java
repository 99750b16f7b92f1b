/*
 * Shows and edits the payment side of a quote owned by the parent OrcamentoFragmento: delivery
 * date and time, delivery or pickup, payment form, seller and a total discount. onCreateView binds
 * the parent's quote, sets defaults, registers a property callback and fills the payment and
 * seller dropdowns from the Room database. onViewCreated then hooks the delivery field to a date
 * picker followed by a time picker, both writing into the shared myCalendar. A discount change
 * starts RecalculaTask, which recomputes the total on a worker thread and then checks the discount
 * limit back on the main thread.
 */
package br.com.mellero.coletor.fragmento;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.callback.FragmentoRetorno;
import br.com.mellero.base.negocio.OrcamentoNegocio;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.BR;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.FormaPagamento;
import br.com.mellero.coletor.bean.Vendedor;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.PagamentoOrcamentoFragmentoBinding;

import com.takisoft.datetimepicker.DatePickerDialog;
import com.takisoft.datetimepicker.widget.DatePicker;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PagamentoOrcamentoFragmento extends Fragment implements FragmentoRetorno {

    /**
     * Reads and writes the quote's stored delivery date as day/month/four-digit year: onCreateView
     * writes today's date with it and abreDatePicker parses the stored text with it.
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    private Handler handler = new Handler();
    private Boolean calculando = false;

    private PagamentoOrcamentoFragmentoBinding binding;
    private EditText edittext;
    /**
     * Shared by abreDatePicker, the date listener and the time listener: the picker opens on its
     * day, onDateSet stores the chosen day and onTimeSet adds hour and minute before updateLabel
     * prints it.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private ProgressBar progress;

    // Opcoes de entrega
    private RadioGroup radioGroupTipoEntrega;

    private ArrayAdapter adapter;
    private AppCompatSpinner spinner5;

    /**
     * Opens a 24-hour time picker preset to the current clock time, not the stored one, then
     * stores the chosen year, month and day in myCalendar; the time callback only runs once the
     * user confirms, so the date fields are set by then.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar now = Calendar.getInstance();
            TimePickerDialog tpd = TimePickerDialog.newInstance(
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                            myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            myCalendar.set(Calendar.MINUTE, minute);
                            updateLabel();
                        }
                    },
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    true);
            tpd.show(getFragmentManager(), "TimePickerDialog");
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

    };


    /**
     * Prints myCalendar into the delivery field with date and time, so a calendar at 14:30 on 5
     * March shows 05/03, the year, then the literal às and 14:30.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyy 'às' HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        edittext.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Searches the activity's whole view tree for the delivery field rather than this
        // fragment's own root view.
        edittext = getActivity().findViewById(R.id.data_entrega);


        // Focus opens the picker only while the quote is in editing mode, whereas the click
        // listener below opens it whatever that flag holds.
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && binding.getOrcamento().getEditando().get()) {
                    abreDatePicker();
                }
            }
        });

        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abreDatePicker();
            }
        });




    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the root is returned at the end of
        // this method for the fragment manager to add.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.pagamento_orcamento_fragmento, container, false);


        binding.descontoOrcamento.setLocale(new Locale("pt", "BR"));
        binding.totalOrcamento.setLocale(new Locale("pt", "BR"));
        binding.freteOrcamento.setLocale(new Locale("pt", "BR"));

        progress = binding.getRoot().findViewById(R.id.progress_bar);

        // The freight section shows only when the session flag equals 1; any other value, 0
        // included, hides it.
        if(SessaoLogidoc.getPermite_Frete(getContext()).equals(1)) {
            binding.layoutFrete.setVisibility(View.VISIBLE);
        } else {
            binding.layoutFrete.setVisibility(View.GONE);
        }

        // The quote belongs to the parent OrcamentoFragmento, so edits here change the parent's
        // object directly; this fragment must be nested inside an OrcamentoFragmento or the cast
        // throws.
        binding.setOrcamento(((OrcamentoFragmento) getParentFragment()).getOrcamento());

        // When no delivery date is stored, dataEntrega defaults to today's date as
        // day/month/four-digit year.
        if (binding.getOrcamento().getDataEntrega() == null) {
            binding.getOrcamento().setDataEntrega(format.format(new Date()));
        }
        // These settings are read later by the discount callback to decide whether a total
        // discount may trigger recalculation.
        binding.setConfiguracoes(SessaoLogidoc.getInstance().getConfiguracoesAdicionais());

        // ids de propriedade gerados pelo data binding
        binding.getOrcamento().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // On editando the payment dropdown's enabled state is set from the current flag.
                if (propertyId == BR.editando) {
                    disableComponentes(binding.getOrcamento().getEditando().get());
                } else if (propertyId == BR.desconto) {

                    System.out.println("desc: " + binding.descontoOrcamento.getText().toString());

                    // Recalculation runs only with at least one item and the total-discount
                    // setting equal to 1; with a null or zero item count a discount change
                    // recomputes nothing.
                    if (binding.getOrcamento().getQuantidadeItens() != null && binding.getOrcamento().getQuantidadeItens() > 0) {
                        if(binding.getConfiguracoes().getDescontoTotalHabilitado().equals(1)) {
                            RecalculaTask task = new RecalculaTask();
                            // The value comes from the field's displayed text, not the quote
                            // property that fired; the task only prints it, and the total is
                            // recomputed from the quote itself.
                            Double desconto = Conversor.realToDouble(binding.descontoOrcamento.getText().toString() );
                            task.execute(desconto);
                        }

                    }

                }
            }
        });

        // The delivery/pickup radios show only while editing and when the session delivery-type
        // flag is 1; this is decided once here, since the editando callback only touches the
        // payment dropdown.
        if (!binding.getOrcamento().getEditando().get() || !SessaoLogidoc.getTipoEntrega(getContext()).equals(1)) {
            binding.layoutRadioButton.setVisibility(View.GONE);
        } else {
            binding.layoutRadioButton.setVisibility(View.VISIBLE);
        }

        // Maps the checked radio to tipoEncomenda, 1 for entrega and 2 for retirada; any other id
        // leaves the value unchanged.
        binding.tipoEntregaRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.entrega_radio_button) {
                    binding.getOrcamento().setTipoEncomenda(1);
                }
                else if(checkedId == R.id.retirada_radio_button) {
                    binding.getOrcamento().setTipoEncomenda(2);
                }
            }
        });

        // Entrega codigo 1, unless retirada (2) is stored
        if (Integer.valueOf(2).equals(binding.getOrcamento().getTipoEncomenda())) {
            binding.retiradaRadioButton.setChecked(true);
        } else {
            binding.entregaRadioButton.setChecked(true);
        }

        // Both dropdown setups read the quote bound above, so they must run after setOrcamento.
        initSpinnerScrolling();
        initSpinnerScrollingVendedor();


        return binding.getRoot();
    }

    private void disableComponentes(Boolean habilitar) {
        binding.filledExposedDropdown.setEnabled(habilitar);
    }

    /**
     * Picks the payment forms to offer, selects one and stores its code on the quote. A quote with
     * a non-zero external id always gets the full list; otherwise only the client's own form is
     * offered when the fixed-payment setting is 1, the client code is above 0 and the default plan
     * is 0. For example setting 1, client code 7 and plan 0 give a list holding only form 7, or an
     * empty list and the toast when form 7 is not in the database.
     */
    private void initSpinnerScrolling() {

        DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
        ConfiguracoesAdicionaisColetor configuracoesAdicionais = db.configuracoesAdicionaisDao().get();
        Integer usaFormaPagamentoFixa = configuracoesAdicionais.getUsaCodgioPagamento();

        Integer codigoFormaPagamentoFixa = null;
        if (binding.getOrcamento().getCliente() != null) {
            codigoFormaPagamentoFixa = binding.getOrcamento().getCliente().getCodigoPagamento();
        }
        Integer codigoPlanoPadrao = SessaoLogidoc.getConfiguracoesAdicionais().getPlanoPadrao();

        List<FormaPagamento> formasPagamentoDisponiveis;
        if (binding.getOrcamento().getIdExterno() != null && !binding.getOrcamento().getIdExterno().equals(0)) {
            formasPagamentoDisponiveis = db.formaPagamentoDao().getAll();
        } else {
            if (usaFormaPagamentoFixa != null
                    && usaFormaPagamentoFixa.equals(1)
                    && codigoFormaPagamentoFixa != null
                    && codigoFormaPagamentoFixa > 0
                    && codigoPlanoPadrao.equals(0)) {
                formasPagamentoDisponiveis = new ArrayList<FormaPagamento>();
                FormaPagamento formaPagamentoFixa = db.formaPagamentoDao().get(codigoFormaPagamentoFixa);
                if (formaPagamentoFixa != null) {
                    formasPagamentoDisponiveis.add(formaPagamentoFixa);
                }
            } else {
                formasPagamentoDisponiveis = db.formaPagamentoDao().getAll();
            }
        }

        if (formasPagamentoDisponiveis != null && !formasPagamentoDisponiveis.isEmpty()) {
            // TYPE_NULL keeps the soft keyboard closed, so the field works only as a picker.
            binding.filledExposedDropdown.setInputType(InputType.TYPE_NULL);

            binding.filledExposedDropdown.setEnabled(binding.getOrcamento().getEditando().get());
            // Final copy so both anonymous listeners index into the same list the dropdown was
            // filled from.
            final List<FormaPagamento> list = formasPagamentoDisponiveis;
            binding.filledExposedDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    binding.getOrcamento().setCodigoPagamento(list.get(position).getCodigo());
                }
            });


            // With a stored code the matching description is shown, and if nothing matches the
            // text stays blank while the code is kept; with no code the first form becomes the
            // quote's payment. The false argument stops setText from filtering the dropdown.
            if (binding.getOrcamento().getCodigoPagamento() != null) {
                for (int i = 0; i < formasPagamentoDisponiveis.size(); i++) {
                    FormaPagamento formaPagamento = formasPagamentoDisponiveis.get(i);
                    if (formaPagamento.getCodigo().equals(binding.getOrcamento().getCodigoPagamento())) {
                        binding.filledExposedDropdown.setText(formaPagamento.getDescricao(), false);
                        break;
                    }
                }
            } else {
                binding.getOrcamento().setCodigoPagamento(formasPagamentoDisponiveis.get(0).getCodigo());
                binding.filledExposedDropdown.setText(formasPagamentoDisponiveis.get(0).getDescricao(), false);
            }

            // The adapter is rebuilt on each click and only while editing; outside editing a null
            // adapter is set, so the dropdown has no entries to show.
            binding.filledExposedDropdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayAdapter adapter = null;
                    if (binding.getOrcamento().getEditando().get()) {
                        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, list);
                    }
                    binding.filledExposedDropdown.setAdapter(adapter);
                    binding.filledExposedDropdown.showDropDown();
                }
            });
        } else {
            Toast.makeText(getContext(), "Nenhuma forma de pagamento cadastrada", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * While editing, a quote with a null or 0 seller takes the logged-in user's id when it is
     * above 0, so user id 12 and seller 0 give seller 12. The dropdown appears only when the
     * session selecionaVendedor value is above 0; otherwise both seller views are hidden, though
     * the default assignment still applies.
     */
    private void initSpinnerScrollingVendedor() {
        DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
        Integer selecionaVendedor = SessaoLogidoc.getSelecionaVendedor(getContext());

        Integer vendedorUsuario = db.usuarioDao().get().getId();

        if (vendedorUsuario > 0
                && binding.getOrcamento().getEditando().get()
                && (binding.getOrcamento().getCodigoVendedor() == null || binding.getOrcamento().getCodigoVendedor().equals(0))) {
            binding.getOrcamento().setCodigoVendedor(vendedorUsuario);

        }

        if(selecionaVendedor > 0) {


            final List<Vendedor> vendedores = db.vendedorDAO().getAll();


            binding.filledExposedDropdownVendedor.setInputType(InputType.TYPE_NULL);

            binding.filledExposedDropdownVendedor.setEnabled(binding.getOrcamento().getEditando().get());
            binding.filledExposedDropdownVendedor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    binding.getOrcamento().setCodigoVendedor(vendedores.get(position).getCodVend());
                }
            });


            if (binding.getOrcamento().getCodigoVendedor() != null) {
                for (int i = 0; i < vendedores.size(); i++) {
                    Vendedor vendedor = vendedores.get(i);
                    // Compared as int values, so a match depends on the number and not on Integer
                    // identity.
                    if (vendedor.getCodVend() == binding.getOrcamento().getCodigoVendedor().intValue()) {
                        binding.filledExposedDropdownVendedor.setText(vendedor.getNomeVendedor(), false);
                        break;
                    }
                }
            }

            binding.filledExposedDropdownVendedor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayAdapter adapter = null;
                    if (binding.getOrcamento().getEditando().get()) {
                        // Unlike the payment dropdown, the seller list is queried again on every
                        // click while item clicks index into the list loaded at setup; positions
                        // line up only while the table's rows and order stay the same.
                        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, db.vendedorDAO().getAll());
                    }
                    binding.filledExposedDropdownVendedor.setAdapter(adapter);
                    binding.filledExposedDropdownVendedor.showDropDown();
                }
            });
        } else {
            binding.filledExposedDropdownVendedor.setVisibility(View.GONE);
            binding.newSpinnerVendedor.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataSent(Object... dado) {
    }

    /**
     * Refreshes every bound expression from the current quote, and does nothing before
     * onCreateView has created the binding.
     */
    public void atualiza() {
        if (binding != null) {
            binding.invalidateAll();
        }
    }

    /**
     * onPreExecute shows the progress bar, doInBackground recomputes the quote total on a worker
     * thread, and onPostExecute hides the bar and, when limitaDesconto equals 1, checks the
     * discount against the parent's maximum.
     */
    private class RecalculaTask extends AsyncTask<Double, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            System.out.println("DESCONTO A APLICAR: " + binding.descontoOrcamento.getText() + " / " + binding.getOrcamento().getDesconto());
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progress.setVisibility(View.GONE);
            if(SessaoLogidoc.getConfiguracoesAdicionais().getLimitaDesconto().equals(1)) {
                Double descontoMaximo = ((OrcamentoFragmento) getParentFragment()).getDescontoMaximo();
                // A discount above the maximum puts an error on the field naming that percentage,
                // so a maximum of 10.0 shows Superior ao máximo de 10.0%; a valid discount clears
                // the error through Util and directly on the view.
                if(!OrcamentoNegocio.descontoTotalValido(binding.getOrcamento(), descontoMaximo)) {
                    Util.adicionaErroFormulario(binding.descontoOrcamento, "Superior ao máximo de "+descontoMaximo+"%", false);
                } else {
                    Util.removeErro(binding.descontoOrcamento);
                    binding.descontoOrcamento.setError(null);
                }

            }

            System.out.println("DESCONTO APLICADO.");
        }

        @Override
        protected Boolean doInBackground(Double... params) {
            calculando = true;
            System.out.println("ATUALIZANDO TOTAL");
            // Runs off the main thread and changes the shared quote that is also bound to the
            // views; BR.total is passed as the property id of the total.
            OrcamentoNegocio.atualizaTotalOrcamento(binding.getOrcamento(), BR.total);
            System.out.println("DESCONTO APLICADO: "+params[0]);
            return true;
        }
    }

    /**
     * Seeds myCalendar from the stored delivery date when it parses as day/month/year; text that
     * fails to parse is only logged, and the picker opens on whatever myCalendar held before,
     * which is the current time on first open.
     */
    private void abreDatePicker() {
        if (binding.getOrcamento().getDataEntrega() != null) {

            try {
                myCalendar.setTime(format.parse(binding.getOrcamento().getDataEntrega()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        new DatePickerDialog(getContext(), R.style.TemaDatePicker, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void setTermo(String termo) {

    }
}
