/*
 * Shows one customer record for viewing, creating or editing. The record is bound to the layout
 * through data binding, loaded from the local Room database by the "cadastroCliente" argument, or
 * created blank with the company's city and UF. onCreate reads a per-state city list from a raw
 * JSON resource into cidades, which then feeds the state and city dropdowns and the UF check in
 * validaCliente. The shared cliente decides what shows and what can be typed into: its editando
 * flag and whether externo is null pick the visible fields, enabled controls and menu item. On
 * confirm, validaCliente runs, then a new customer is inserted and sent to sync while an existing
 * one is updated. While codigo is 0, onResume polls the database until a server code appears.
 */
package br.com.mellero.coletor.fragmento;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LogidocExcecao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.asynctask.SincroniaClienteTask;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ClienteFragmentoBinding;
import br.com.mellero.coletor.endpoint.BuscaCNPJEndpoint;
import br.com.mellero.coletor.servico.SincroniaAutomatica;

import com.google.android.material.textfield.TextInputEditText;
import com.takisoft.datetimepicker.DatePickerDialog;
import com.takisoft.datetimepicker.widget.DatePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single customer; it relies on onCreate, onCreateView and onViewCreated running in
 * that order, because each one uses state set by the one before.
 */
public class ClienteFragmento extends FragmentoAbstratoRetorno {

    /**
     * Set in onAttach only when the host context implements OnFragmentInteractionListener, and
     * reset to null in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Created in onCreateView; every form read and write in this class goes through it, so nothing
     * that touches it can run before the view exists.
     */
    private ClienteFragmentoBinding binding;

    /**
     * Maps each state "sigla" to its city names; it is filled once in onCreate. If reading fails
     * it stays partly or fully empty, and then in full registration mode every UF not among its
     * keys fails validation.
     */
    private Map<String, List> cidades = new HashMap<>();

    /**
     * Record bound to the form. externo null means it has not yet been saved on the device; codigo
     * 0 means it was saved and is waiting for the sync to assign a code.
     */
    private Cliente cliente;

    /**
     * Kept so that onOptionsItemSelected can show or hide the other menu item, not just the one
     * that was tapped.
     */
    private Menu mOptionsMenu;

    /**
     * Single-thread scheduler created by reiniciaWorker to poll for the sync code; it is shut down
     * in onPause and replaced on each restart, so at most one poll runs at a time.
     */
    private ScheduledExecutorService worker;

    /**
     * Date shown by the picker; it starts at the current time and is reseeded from the stored
     * birth date each time the picker opens.
     */
    private Calendar myCalendar = Calendar.getInstance();

    /**
     * Picker callback; monthOfYear is zero-based like Calendar.MONTH, so all three values go
     * straight into myCalendar.
     */
    private DatePickerDialog.OnDateSetListener date =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Called only after year, month and day are all set, so the label never shows
                    // a half-updated date.
                    updateLabel();
                }
            };

    /**
     * Birth-date field, looked up in onViewCreated; updateLabel writes the chosen date into it.
     */
    private EditText edittext;

    // Dados da busca por CNPJ
    public ProgressDialog progressDialogCNPJ;
    /**
     * The fields from here to inscricaoEstadual are filled by BuscaCNPJTask.doInBackground on a
     * background thread and read in onPostExecute on the UI thread; they only hold the latest
     * lookup.
     */
    private String nome;
    private String nomeFantasia;
    private String endereco;
    private String numero;
    private String complemento;
    private String bairro;
    private String cidade;
    private String estado;
    private String cep;
    private String ibge;
    private String inscricaoEstadual;

    /**
     * Empty public constructor, which the fragment framework needs in order to re-create the
     * fragment.
     */
    public ClienteFragmento() {

    }

    /**
     * Sets the action bar title, enables the options menu and builds cidades from the raw resource
     * before any view is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.titulo_cliente);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);

        try {
            InputStream is = getResources().openRawResource(R.raw.cidades);
            Writer writer = new StringWriter();
            // Copies the resource in chunks of up to 1024 chars until read returns -1; a 2500-char
            // file, for example, could take reads of 1024, 1024 and 452.
            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(
                        new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                // Closing the raw stream in finally releases it even when a read throws.
                is.close();
            }

            // The resource must be an object whose "estados" array holds objects, each with a
            // "sigla" string and a "cidades" string array.
            JSONArray jsonEstados = new JSONObject(writer.toString()).getJSONArray("estados");

            for (int i = 0; i < jsonEstados.length(); i++) {
                JSONObject jsonEstado = jsonEstados.getJSONObject(i);
                List<String> cidadesEstado = new ArrayList<>();

                JSONArray jsonCidades = jsonEstado.getJSONArray("cidades");

                for (int j = 0; j < jsonCidades.length(); j++) {
                    cidadesEstado.add(jsonCidades.getString(j));
                }

                // If a sigla appears twice, the later city list replaces the earlier one.
                cidades.put(jsonEstado.getString("sigla"), cidadesEstado);
            }
        } catch (IOException | JSONException excecao) {
            // Errors are only printed; states parsed before the failure stay in cidades.
            excecao.printStackTrace();
        }
    }

    /**
     * Builds the bound view, picks the customer to show, and wires the field listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Adjust-resize makes the window shrink when the keyboard opens, so lower fields can still
        // be scrolled into view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.inflate(inflater, R.layout.cliente_fragmento, container, false);
        // Reset so that every view creation, including the detach/attach refresh after saving,
        // reloads the customer from the argument or starts a new one.
        cliente = null;

        // Re-evaluates the CNPJ-only fields on every edit of the document number.
        binding.cadastroGeral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                configuraVisualizacoes(s.toString());
            }
        });


        // The argument holds the document number that serves as the record's database key.
        if (getArguments() != null) {
            String cadastroCliente = getArguments().getString("cadastroCliente");
            if (cadastroCliente != null) {
                System.out.println("Pegando tag: " + cadastroCliente);
                // A key with no stored record leaves cliente null, so the new-customer branch
                // below takes over.
                cliente = DatabaseRoom.getDatabase(getContext()).clienteDao().get(cadastroCliente);
            }
        }
        // New customer: it starts in editing mode with the company's city and UF as defaults, so
        // an empresa row must already exist.
        if (cliente == null) {

            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
            Empresa empresa = db.empresaDAO().get();

            // Cliente novo
            cliente = new Cliente();
            cliente.setEditando(new ObservableBoolean(true));
            cliente.setCidade(empresa.getCidade());
            cliente.setUf(empresa.getUf());
        }

        // Must come before configuraVisualizacoes, which reads the customer back through the
        // binding.
        binding.setCliente(cliente);

        // Sets the initial visibility from the stored document number before the user types
        // anything.
        configuraVisualizacoes(cliente.getCadastroGeralContribuinte());

        inicializaListeners();

        // Checking isento writes "ISENTO" as the state registration and hides that field.
        // Unchecking clears the text, so any number typed earlier is lost.
        binding.isento.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.inscricaoEstadual.setText("ISENTO");
                    binding.layoutInscricaoEstadual.setVisibility(View.GONE);
                    binding.inscricaoEstadual.setFocusable(false);
                    binding.inscricaoEstadual.setFocusableInTouchMode(false);
                } else {
                    binding.inscricaoEstadual.setText("");
                    binding.layoutInscricaoEstadual.setVisibility(View.VISIBLE);
                    binding.inscricaoEstadual.setFocusable(true);
                    binding.inscricaoEstadual.setFocusableInTouchMode(true);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Shows the company-only fields only while editing and only when the given text passes
     * Util.validaCNPJ. Otherwise it hides them, and also makes the radio group and isento
     * unfocusable.
     */
    private void configuraVisualizacoes(String cadastro) {
        if (binding.getCliente().getEditando().get() && Util.validaCNPJ(cadastro)) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.isento.setVisibility(View.VISIBLE);
            binding.layoutInscricaoEstadual.setVisibility(View.VISIBLE);
            binding.layoutNomeFantasia.setVisibility(View.VISIBLE);
            binding.layoutIbge.setVisibility(View.VISIBLE);
            binding.layoutContato.setVisibility(View.VISIBLE);
        } else {
            binding.radioGroup.setVisibility(View.GONE);
            binding.radioGroup.setFocusable(false);
            binding.isento.setVisibility(View.GONE);
            binding.isento.setFocusable(false);
            binding.layoutInscricaoEstadual.setVisibility(View.GONE);
            binding.layoutNomeFantasia.setVisibility(View.GONE);
            binding.layoutIbge.setVisibility(View.GONE);
            binding.layoutContato.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the date, CEP and CNPJ buttons, then sets focus and enabled state according to whether
     * the customer is new.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Ao receber o foco, abre o Datepicker apenas se estiver em edição
        edittext = getActivity().findViewById(R.id.data_nascimento);
        // Focus opens the picker only while editing, but a click opens it in any mode.
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && binding.getCliente().getEditando().get())
                    abreDatePicker();
            }
        });

        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abreDatePicker();
            }
        });

        // Sends the current CEP, the progress view, the button and the address fields to
        // getViaCep.
        ImageButton botaoCep = view.findViewById(R.id.btn_busca_endereco);
        botaoCep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViaCep(binding.progressViaCep, botaoCep,
                        binding.getCliente().getCep(),
                        binding.cep,
                        binding.endereco,
                        binding.cidade,
                        binding.ibge,
                        binding.bairro,
                        binding.estado);
            }
        });

        // The dialog is stored in a field because BuscaCNPJTask.onPostExecute cancels it; it
        // cannot be cancelled by the user, so only the task closes it.
        ImageButton botaoCNPJ = view.findViewById(R.id.btn_busca_cnpj);
        botaoCNPJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialogCNPJ = new ProgressDialog(getContext());

                progressDialogCNPJ.setTitle("Consulta CNPJ no SEFAZ");
                progressDialogCNPJ.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialogCNPJ.setIndeterminate(true);
                progressDialogCNPJ.setCancelable(false);
                progressDialogCNPJ.setProgressNumberFormat(null);
                progressDialogCNPJ.setProgressPercentFormat(null);
                progressDialogCNPJ.show();

                // The task reads the CNPJ from the bound customer when it runs, not when the
                // button is pressed.
                new BuscaCNPJTask().execute();
            }
        });

        // An unsaved customer in editing mode opens with focus and keyboard on the document field.
        if (cliente.getExterno() == null && cliente.getEditando().get()) {
            binding.cadastroGeral.requestFocus();
            Util.mostraTeclado(getActivity());
        }


        // Controls are enabled only for unsaved customers; saved ones open read-only until editar
        // is chosen.
        disableEnableControls(cliente.getExterno() == null, (ViewGroup) view);

    }

    /**
     * Fills the state dropdown with the keys of cidades, which come in HashMap order rather than
     * sorted, and attaches the focus listeners that fill cities and format document, phone and CEP
     * fields.
     */
    private void inicializaListeners() {
        AutoCompleteTextView estado = binding.getRoot().findViewById(R.id.estado);
        estado.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, cidades.keySet().toArray(new String[]{})));

        View cgc = binding.getRoot().findViewById(R.id.cadastro_geral);
        cgc.setOnFocusChangeListener(new ClienteFragmento.ListenerFocoCadastro());

        View cidade = binding.getRoot().findViewById(R.id.cidade);
        cidade.setOnFocusChangeListener(new ClienteFragmento.ListenerDropDownCidade());

        View telefone = binding.getRoot().findViewById(R.id.telefone);
        telefone.setOnFocusChangeListener(new ClienteFragmento.ListenerFocoTelefone());

        View telefone2 = binding.getRoot().findViewById(R.id.telefone2);
        telefone2.setOnFocusChangeListener(new ClienteFragmento.ListenerFocoTelefone());

        View celular = binding.getRoot().findViewById(R.id.celular);
        celular.setOnFocusChangeListener(new ClienteFragmento.ListenerFocoTelefone());

        View cep = binding.getRoot().findViewById(R.id.cep);
        cep.setOnFocusChangeListener(new ClienteFragmento.ListenerFocoCep());
    }

    /**
     * Seeds the picker from the stored "dd/MM/yyyy" birth date; for example, "05/03/1990" opens it
     * at year 1990, month index 2, day 5. If parsing fails, the calendar keeps its last value.
     */
    private void abreDatePicker() {
        if (cliente.getDataNascimento() != null) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

            try {
                myCalendar.setTime(format.parse(cliente.getDataNascimento()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        new DatePickerDialog(getContext(), R.style.TemaDatePicker, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes the chosen date into the field, for example 5 March 1990 as "05/03/1990", then moves
     * focus away from the date field to the comment field.
     */
    private void updateLabel() {
        String myFormat = "dd/MM/yyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        edittext.setText(sdf.format(myCalendar.getTime()));
        getView().findViewById(R.id.comentario).requestFocus();
    }

    /**
     * Keeps the host as a listener only if it implements the interface; any other host leaves
     * mListener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Sets adjust-resize on the window again before the fragment leaves its activity.
     */
    @Override
    public void onDetach() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onDetach();

        mListener = null;
    }

    /**
     * Inflates both items but shows only one: confirmar for an unsaved customer, editar for a
     * saved one.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        mOptionsMenu = menu;

        inflater.inflate(R.menu.cliente, menu);

        // Quando o cliente é novo, exibe o botão de confirmação
        if (cliente.getExterno() == null)
            menu.findItem(R.id.editar).setVisible(false);
        else
            menu.findItem(R.id.confirmar).setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles editar, confirmar and the home button; it returns true for every item, so the
     * selection is always treated as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Editar swaps the menu items, turns editing on, enables the controls and scrolls toward
        // the trade-name field.
        if (item.getItemId() == R.id.editar) {
            item.setVisible(false);
            mOptionsMenu.findItem(R.id.confirmar).setVisible(true);
            cliente.getEditando().set(true);

            disableEnableControls(true, (ViewGroup) getView());

            final Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper so the scroll runs after the current event, once the
            // controls enabled above have been applied.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Scrolls so the trade-name field sits one field-height below the top; for
                    // example, a relative top of 600 and a height of 80 scrolls to 520.
                    binding.scrollCliente.smoothScrollTo(0, Util.getTopoRelativo(binding.nomeFantasia) - binding.nomeFantasia.getHeight());
                }
            });

        } else if (item.getItemId() == R.id.confirmar) {
            // validaCliente marks each failing field itself and focuses the first one, so nothing
            // more is needed here when it returns false.
            Boolean isValid = validaCliente();

            // Se estiver valido, atualiza as informações
            if (isValid) {

                // A customer with no document number gets a random UUID as its key, so later
                // lookups by cadastroGeralContribuinte still find exactly this record.
                if (cliente.getCadastroGeralContribuinte() == null || cliente.getCadastroGeralContribuinte().isEmpty())
                    cliente.setCadastroGeralContribuinte(UUID.randomUUID().toString());

                // Set de data de ultimo cadastro
                cliente.setDataCadastro(Conversor.getDataFormatada(new Date()));

                // First save: the record is completed with sync markers, seller, company and
                // credit, inserted, and sent to SincroniaClienteTask as a one-element list.
                if (cliente.getExterno() == null) {
                    DatabaseRoom db = DatabaseRoom.getDatabase(getContext());

                    // Campo codigo é utilizado para indentificar a sincronização
                    cliente.setExterno(0);
                    // externo and codigo both become 0; onResume and reiniciaWorker treat codigo 0
                    // as pending until the sync writes the server code.
                    cliente.setCodigo(0);

                    // Novo cliente vindo do dispositivo, não é mei
                    cliente.setMei(0);
                    // A new record's status is set to "L".
                    cliente.setSituacao("L");

                    // O usuário logado se torna o vendedor do novo cliente
                    cliente.setCodigoVendedor(SessaoLogidoc.getInstance().getUsuario().getId());
                    // The customer is linked to the code of the device's single empresa row.
                    cliente.setEmpresa(db.empresaDAO().get().getCodigo());

                    // The configured starting balance becomes both the credit limit and the
                    // current balance.
                    Double saldoInicial = SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getSaldoInicial();
                    cliente.setLimiteCredito(saldoInicial);
                    cliente.setSaldo(saldoInicial);

                    // Editing ends before the record is stored and sent to sync.
                    cliente.getEditando().set(false);

                    DatabaseRoom.getDatabase(getContext()).clienteDao().insertAll(cliente);

                    // Solicita sincronização do novo cliente
                    List<Cliente> listaClientes = new ArrayList<>();
                    listaClientes.add(cliente);

                    new SincroniaClienteTask(getContext(), listaClientes, cliente).execute();

                    // Opened on its own (no target fragment): it removes itself, pops the back
                    // stack and pushes a new instance keyed by the saved document number. It
                    // returns early, skipping the shared tail below.
                    if (getTargetFragment() == null) {

                        Bundle bundle = new Bundle();
                        bundle.putString("cadastroCliente", cliente.getCadastroGeralContribuinte());
                        ClienteFragmento fragment = new ClienteFragmento();
                        fragment.setArguments(bundle);

                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();

                        ft.remove(this);
                        ft.commit();
                        manager.popBackStack();

                        ft = manager.beginTransaction();
                        ft.replace(R.id.fragment_container, fragment);
                        ft.addToBackStack(null);
                        ft.commit();

                        atualizaListagem(cliente);
                        return true;

                    } else if (getArguments() != null && getArguments().getBoolean("selecao", false)) {

                        // Para quando está selecionando o cliente
                        ListaClienteFragmento listaClienteFragmento = (ListaClienteFragmento) getTargetFragment();

                        // Selection mode: the saved customer goes back to the list fragment
                        // through onDataSent, then the back stack is popped. If the target is
                        // missing or not in selection mode, control falls through to the shared
                        // tail.
                        if (listaClienteFragmento != null) {
                            listaClienteFragmento.onDataSent(cliente);
                            getFragmentManager().popBackStack();
                            atualizaListagem(cliente);

                            return true;
                        }

                    }

                } else {
                    // Atualização de cliente existente
                    if (cliente.getExterno().equals(2) || cliente.getExterno().equals(1) || cliente.getExterno().equals(0)) {

                        // Cliente externo alterado no dispositivo passa a ser marcado como editado
                        if (cliente.getExterno().equals(1))
                            cliente.setExterno(2);

                        // Only externo values 0, 1 and 2 are written; 1 becomes 2 first, while 0
                        // and 2 are stored unchanged.
                        DatabaseRoom.getDatabase(getContext()).clienteDao().update(cliente);
                    }
                }

                // Shared tail after a save: swap back to editar, end editing and disable controls
                // before the view is rebuilt.
                item.setVisible(false);
                mOptionsMenu.findItem(R.id.editar).setVisible(true);
                cliente.getEditando().set(false);

                disableEnableControls(false, (ViewGroup) getView());
                // Detach and attach re-run onCreateView, which reloads the customer from the
                // database when a cadastroCliente argument exists.
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();

                // Atualiza o item na lista de clientes, caso a listagem anterior esteja na fila
                atualizaListagem(cliente);
                // After saving and updating the list, leaves the screen as if back had been
                // pressed.
                getActivity().onBackPressed();
            }

            // Botão de voltar da barra de ações
        } else if (item.getItemId() == android.R.id.home) {
            // Se estiver no modo de edição, sai do modo de edição
            if (cliente.getEditando().get() && cliente.getExterno() != null) {
                // Home while editing a saved customer cancels editing without saving. The rebuilt
                // view reloads the record when an argument is present, which discards field
                // changes.
                mOptionsMenu.findItem(R.id.editar).setVisible(true);
                mOptionsMenu.findItem(R.id.confirmar).setVisible(false);
                cliente.getEditando().set(false);

                disableEnableControls(false, (ViewGroup) getView());
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
                return true;

            }

            // In any other state, home acts as a back press.
            getActivity().onBackPressed();
        }

        return true;
    }

    /**
     * Shows a blocking "Enviando cliente" progress dialog, then copies the codigo stored in the
     * database for this document number onto the given customer. A stored record with that key
     * must exist.
     */
    private void atualizaEndPointCliente(Cliente cliente) throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        ProgressDialog progressDialog;

        List<Cliente> listaClientes = new ArrayList<>();
        listaClientes.add(cliente);

        progressDialog = new ProgressDialog(getContext());

        progressDialog.setTitle("Enviando cliente");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();

        Integer idExterno = DatabaseRoom.getDatabase(getContext()).clienteDao().get(cliente.getCadastroGeralContribuinte()).getCodigo();
        cliente.setCodigo(idExterno);

    }

    /**
     * Nothing sent back to this fragment is handled.
     */
    @Override
    public void onDataSent(Object... dado) {

    }

    /**
     * Chooses the id list for the overloaded call: six ids always, plus five identity fields
     * (name, trade name, registration, isento, document) when the customer is already saved.
     */
    private void disableEnableControls(boolean enable, ViewGroup vg) {
        if (cliente.getExterno() != null) {
            disableEnableControls(enable, vg, R.id.radio_varejista, R.id.radio_atacadista, R.id.data_cadastro, R.id.data_ultima_compra, R.id.saldo, R.id.limite_credito, R.id.nome, R.id.nome_fantasia, R.id.inscricao_estadual, R.id.isento, R.id.cadastro_geral);
        } else {
            disableEnableControls(enable, vg, R.id.radio_varejista, R.id.radio_atacadista, R.id.data_cadastro, R.id.data_ultima_compra, R.id.saldo, R.id.limite_credito);
        }
    }

    /**
     * Runs only when automatic sync is set to 1. Every 100 ms, starting at once, it starts
     * SincroniaAutomatica with intervalo 1 and re-reads the record by key. Once codigo is
     * non-zero, for example 57, the title becomes "Cliente 57", cliente takes that code and the
     * worker shuts down.
     */
    private void reiniciaWorker() {
        if (SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada() != null &&
                SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada().equals(1)) {

            if (cliente.getCodigo() != null && cliente.getCodigo().equals(0))
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Cliente pendente");

            // Stops any earlier poll, so restarts in onResume never leave two schedulers running.
            if (worker != null)
                worker.shutdownNow();

            worker = Executors.newSingleThreadScheduledExecutor();
            worker.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
                    List<Cliente> clientes = new ArrayList<>();
                    clientes.add(cliente);
                    Intent intent = new Intent(getActivity(), SincroniaAutomatica.class);

                    intent.putExtra("intervalo", 1);
                    getActivity().startService(intent);

                    Cliente elemento = db.clienteDao().get(cliente.getCadastroGeralContribuinte());

                    final Integer idExterno = elemento.getCodigo();
                    if (idExterno != null && !idExterno.equals(0)) {
                        // The poll runs on the executor thread, so the action bar is changed
                        // through runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Cliente " + String.valueOf(idExterno));
                            }
                        });
                        cliente.setCodigo(idExterno);
                        // Shutting down stops this periodic task from being scheduled again,
                        // because the executor does not keep periodic tasks running after shutdown
                        // by default.
                        worker.shutdown();
                    }
                }
            }, 0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Checks every rule without stopping at the first failure, so each bad field gets its own
     * message; the rules depend on the simplified-registration and phone-control settings.
     */
    private Boolean validaCliente() {
        Boolean valido = true;

        // Validação do CNPJ/CPF
        String cgc = cliente.getCadastroGeralContribuinte();

        // An empty document number skips these checks; the save step then gives the record a UUID
        // key.
        if (cgc != null && !cgc.isEmpty()) {
            // Only digits are counted: 11 means a CPF and 14 a CNPJ, so "12.345.678/0001-90" gives
            // 14 digits and goes to validaCNPJ.
            cgc = Conversor.getSomenteNumeros(cgc);

            if (cgc.length() == 14 || cgc.length() == 11) {
                if ((cgc.length() == 11 && !Util.validaCPF(cgc)) ||
                        (cgc.length() == 14 && !Util.validaCNPJ(cgc))) {

                    adicionaErro(binding.cadastroGeral, "Inválido.");
                    valido = false;
                } else {
                    // The formatted form is used both for the duplicate lookup and for the value
                    // saved on the customer.
                    cgc = Conversor.formataCadastro(cgc);

                    // Verifica se o cliente existe
                    Cliente clienteExistente = DatabaseRoom.getDatabase(getContext()).clienteDao().buscaPorCgc(cgc);

                    // The duplicate check applies only to new customers. It names the other seller
                    // when the existing record belongs to a different user who is found locally,
                    // for example "Este cliente já existe para o vendedor <name>."
                    if (clienteExistente != null && cliente.getExterno() == null) {
                        String vendedorCliente = null;

                        Integer usuarioLogado = SessaoLogidoc.getInstance().getUsuario().getId();

                        if (!clienteExistente.getCodigoVendedor().equals(usuarioLogado)) {
                            Usuario vendedor = DatabaseRoom.getDatabase(getContext()).usuarioDao().buscaPorCodigo(clienteExistente.getCodigoVendedor().toString());
                            if (vendedor != null)
                                vendedorCliente = vendedor.getNomeVendedor();
                        }

                        String mensagemClienteExistente = "Este cliente já existe";

                        if (vendedorCliente != null) {
                            mensagemClienteExistente = mensagemClienteExistente + " para o vendedor " + vendedorCliente;
                        }
                        mensagemClienteExistente = mensagemClienteExistente + ".";

                        adicionaErro(binding.cadastroGeral, mensagemClienteExistente);
                        valido = false;
                    } else
                        cliente.setCadastroGeralContribuinte(cgc);
                }
            } else if (cliente.getExterno() == null) {
                // A digit count other than 11 or 14 is rejected only for new customers; saved
                // customers pass without error.
                adicionaErro(binding.cadastroGeral, "Inválido.");
                valido = false;
            }
        }

        // The name is required in every mode.
        if (cliente.getNome() == null || cliente.getNome().isEmpty()) {
            adicionaErro(binding.nome, "Obrigatório.");
            valido = false;
        } else {
            // In simplified mode the name must be unique among other keys; the error is shown on
            // the document field, not on the name.
            if (SessaoLogidoc.getCadastro_Simplificado_Cliente(getContext()) != null && SessaoLogidoc.getCadastro_Simplificado_Cliente(getContext()).equals(1)) {
                Cliente clienteBusca = DatabaseRoom.getDatabase(getContext()).clienteDao().getNome_cli(cliente.getNome());
                if (clienteBusca != null
                        && !cliente.getNome().isEmpty()
                        && !clienteBusca.getCadastroGeralContribuinte().equals(cliente.getCadastroGeralContribuinte())) {
                    adicionaErro(binding.cadastroGeral, "Cliente já cadastrado com esse nome!");
                    valido = false;
                }
            }
        }

        // Simplified mode makes address fields optional and checks CEP and phones only when they
        // are filled. The else branch requires the full address, a UF that is a key in cidades, an
        // 8-digit CEP and at least one phone.
        if (SessaoLogidoc.getCadastro_Simplificado_Cliente(getContext()) != null && SessaoLogidoc.getCadastro_Simplificado_Cliente(getContext()).equals(1)) {

            if (cliente.getCep() != null && !cliente.getCep().isEmpty() && Conversor.getSomenteNumeros(cliente.getCep()).length() != 8) {
                adicionaErro(binding.cep, "Inválido");
                valido = false;
            }
            if (cliente.getTelefone() != null && !cliente.getTelefone().isEmpty() && !Util.telefoneValido(cliente.getTelefone())) {
                adicionaErro(binding.telefone, "Inválido.");
                valido = false;
            }
            if (cliente.getTelefone2() != null && !cliente.getTelefone2().isEmpty() && !Util.telefoneValido(cliente.getTelefone2())) {
                adicionaErro(binding.telefone2, "Inválido.");
                valido = false;
            }
            if (cliente.getCelular() != null && !cliente.getCelular().isEmpty() && !Util.telefoneValido(cliente.getCelular())) {
                adicionaErro(binding.celular, "Inválido.");
                valido = false;
            }

        } else {
            if (cliente.getEndereco() == null || cliente.getEndereco().isEmpty()) {
                adicionaErro(binding.endereco, "Obrigatório.");
                valido = false;
            }

            if (cliente.getNumeroEndereco() == null || cliente.getNumeroEndereco().isEmpty()) {
                adicionaErro(binding.numero, "Obrigatório.");
                valido = false;
            }

            if (cliente.getBairro() == null || cliente.getBairro().isEmpty()) {
                adicionaErro(binding.bairro, "Obrigatório.");
                valido = false;
            }

            if (cliente.getCidade() == null || cliente.getCidade().isEmpty()) {
                adicionaErro(binding.cidade, "Obrigatório.");
                valido = false;
            }

            if (cliente.getUf() == null || cliente.getUf().isEmpty()) {
                adicionaErro(binding.estado, "Obrigatório.");
                valido = false;
            } else if (!cidades.containsKey(cliente.getUf())) {
                adicionaErro(binding.estado, "Inválido.");
                valido = false;
            }

            // The CEP is counted by digits only, so "90.010-000" has 8 digits and passes.
            if (cliente.getCep() == null || cliente.getCep().isEmpty()) {
                adicionaErro(binding.cep, "Obrigatório.");
                valido = false;
            } else if (Conversor.getSomenteNumeros(cliente.getCep()).length() != 8) {
                adicionaErro(binding.cep, "Inválido");
                valido = false;
            }

            // At least one of the three phone fields must be filled; if so, each filled one must
            // pass Util.telefoneValido.
            if ((cliente.getTelefone() == null || cliente.getTelefone().isEmpty())
                    && (cliente.getTelefone2() == null || cliente.getTelefone2().isEmpty())
                    && (cliente.getCelular() == null || cliente.getCelular().isEmpty())) {
                adicionaErro(binding.telefone, "É necessário pelo menos um telefone.");
                valido = false;
            } else {
                if (cliente.getTelefone() != null && !cliente.getTelefone().isEmpty() && !Util.telefoneValido(cliente.getTelefone())) {
                    adicionaErro(binding.telefone, "Inválido.");
                    valido = false;
                }
                if (cliente.getTelefone2() != null && !cliente.getTelefone2().isEmpty() && !Util.telefoneValido(cliente.getTelefone2())) {
                    adicionaErro(binding.telefone2, "Inválido.");
                    valido = false;
                }
                if (cliente.getCelular() != null && !cliente.getCelular().isEmpty() && !Util.telefoneValido(cliente.getCelular())) {
                    adicionaErro(binding.celular, "Inválido.");
                    valido = false;
                }
            }
        }


        // With phone control set to 1, each valid phone is looked up by its digits. A match under
        // another key fails, and the message names that customer's codigo.
        if (SessaoLogidoc.getConfiguracoesAdicionais().getClientesControlaTelefones() != null &&
                SessaoLogidoc.getConfiguracoesAdicionais().getClientesControlaTelefones().equals(1)) {
            if (cliente.getTelefone() != null && !cliente.getTelefone().isEmpty() && Util.telefoneValido(cliente.getTelefone())) {
                DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
                Cliente clienteVerifica = db.clienteDao().getClienteTelefone(Conversor.getSomenteNumeros(cliente.getTelefone()));
                if (clienteVerifica != null && !clienteVerifica.getCadastroGeralContribuinte().equals(cliente.getCadastroGeralContribuinte())) {
                    adicionaErro(binding.telefone, "Cliente " + clienteVerifica.getCodigo().toString() + " já cadastrado com esse telefone:" + cliente.getTelefone());
                    valido = false;
                }
            }

            if (cliente.getTelefone2() != null && !cliente.getTelefone2().isEmpty() && Util.telefoneValido(cliente.getTelefone2())) {
                DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
                Cliente clienteVerifica = db.clienteDao().getClienteTelefone(Conversor.getSomenteNumeros(cliente.getTelefone2()));
                if (clienteVerifica != null && !clienteVerifica.getCadastroGeralContribuinte().equals(cliente.getCadastroGeralContribuinte())) {
                    adicionaErro(binding.telefone2, "Cliente " + clienteVerifica.getCodigo().toString() + " já cadastrado com esse telefone:" + cliente.getTelefone2());
                    valido = false;
                }
            }

            if (cliente.getCelular() != null && !cliente.getCelular().isEmpty() && Util.telefoneValido(cliente.getCelular())) {
                DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
                Cliente clienteVerifica = db.clienteDao().getClienteTelefone(Conversor.getSomenteNumeros(cliente.getCelular()));
                if (clienteVerifica != null && !clienteVerifica.getCadastroGeralContribuinte().equals(cliente.getCadastroGeralContribuinte())) {
                    adicionaErro(binding.celular, "Cliente " + clienteVerifica.getCodigo().toString() + " já cadastrado com esse telefone: " + cliente.getCelular());
                    valido = false;
                }
            }
        }

        // After all checks, focus moves to the first field that got an error.
        if (!valido)
            focaViewPrimeiroErro();

        return valido;
    }

    /**
     * Callback contract an activity may implement to receive interactions from this screen.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Stops the polling worker whenever the screen is paused; shutdownNow also interrupts a poll
     * that is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (worker != null)
            worker.shutdownNow();
    }

    /**
     * Sets the title from codigo: 0 shows "Cliente pendente" and restarts polling, any other value
     * shows "Cliente N", and a null customer or code shows the default title.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cliente != null && cliente.getCodigo() != null) {
            if (cliente.getCodigo().equals(0)) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Cliente pendente");
                reiniciaWorker();
            } else {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Cliente " + cliente.getCodigo());
            }
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.titulo_cliente);
        }
    }

    /**
     * Looks up a CNPJ through the configured server and copies the returned company data into the
     * form.
     */
    private class BuscaCNPJTask extends AsyncTask<String, Void, Boolean> {

        public BuscaCNPJTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Sends the bound CNPJ with a fixed UF of "RS" to the endpoint, using the stored
         * connection settings. It returns false on an "erro" key, a missing field (getString
         * throws), an empty name, or any exception.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());

            try {
                String endpoint = new BuscaCNPJEndpoint().getUrlRecebimento();
                String requestMethod = new BuscaCNPJEndpoint().getRequestMethod();
                List<Pair> parametros = new ArrayList<>();

                parametros.add(new Pair("CNPJ", binding.getCliente().getCadastroGeralContribuinte()));
                parametros.add(new Pair("UF", "RS"));

                ConfiguracaoConexao configuracaoConexao = db.configuracaoConexaoDao().get();

                String retornoRequest = RequestUtil.getJson(getContext(), configuracaoConexao.getHostnameInterno(), configuracaoConexao.getHostnameExterno(),
                        configuracaoConexao.getPorta(), configuracaoConexao.getUsuario(), configuracaoConexao.getSenha(), endpoint, requestMethod, parametros.toArray(new Pair[0]));

                try {
                    JSONObject jsonEndereco = new JSONObject(retornoRequest);

                    // The mere presence of "erro" means failure, whatever else the reply contains.
                    if (jsonEndereco.has("erro"))
                        return false;

                    nome = jsonEndereco.getString("NOME_CLI");
                    nomeFantasia = jsonEndereco.getString("NOME_FANTASIA");
                    endereco = jsonEndereco.getString("ENDERECO");
                    numero = jsonEndereco.getString("NRO_ENDERECO");
                    complemento = jsonEndereco.getString("COMPLEMENTO_ENDERECO");
                    bairro = jsonEndereco.getString("BAIRRO");
                    cidade = jsonEndereco.getString("CIDADE");
                    estado = jsonEndereco.getString("UF");
                    cep = jsonEndereco.getString("CEP");
                    ibge = jsonEndereco.getString("IBGE");
                    inscricaoEstadual = jsonEndereco.getString("IE_CLI");

                    // A reply with an empty NOME_CLI is treated as not found, even though the
                    // other fields were already stored.
                    if (nome.isEmpty()) return false;

                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }

            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
                return false;
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
                return false;
            } catch (Exception e) {
                // Any other exception is wrapped in a LogidocExcecao with the context, then caught
                // at once and printed, and the lookup reports failure.
                try {
                    throw new LogidocExcecao(getContext(), e.getMessage());
                } catch (LogidocExcecao logidocExcecao) {
                    logidocExcecao.printStackTrace();
                    return false;
                }
            }
            return true;
        }

        /**
         * Always closes the dialog first, then either copies all eleven fields into the form or
         * shows a failure toast.
         */
        @Override
        protected void onPostExecute(Boolean retornoEndpoint) {
            super.onPostExecute(retornoEndpoint);

            // The dialog cannot be cancelled by the user, so this is where it always closes.
            progressDialogCNPJ.cancel();

            if (retornoEndpoint != null && retornoEndpoint) {
                binding.nome.setText(nome);
                binding.nomeFantasia.setText(nomeFantasia);
                binding.inscricaoEstadual.setText(inscricaoEstadual);
                binding.endereco.setText(endereco);
                binding.numero.setText(numero);
                binding.complemento.setText(complemento);
                binding.bairro.setText(bairro);
                binding.cidade.setText(cidade);
                binding.estado.setText(estado);
                binding.cep.setText(cep);
                binding.ibge.setText(ibge);
            } else {
                try {
                    Toast.makeText(getContext(), "Não foi possível consultar as informações !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Formata o CPF/CNPJ ao perder o foco.
     */
    private class ListenerFocoCadastro implements View.OnFocusChangeListener {
        /**
         * On losing focus, rewrites the text as a formatted CPF/CNPJ through
         * Conversor.formataCadastro.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                TextInputEditText view = (TextInputEditText) v;
                view.setText(Conversor.formataCadastro(view.getText().toString()));
            }
        }
    }

    /**
     * Insere a lista de cidades do estado selecionado assim que o campo obtém o foco.
     */
    private class ListenerDropDownCidade implements View.OnFocusChangeListener {
        /**
         * On focus, loads the cities of the customer's current UF; an unknown or empty UF leaves
         * the previous adapter in place.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                List<String> listaCidades = cidades.get(cliente.getUf());
                if (listaCidades != null && !listaCidades.isEmpty()) {
                    String[] arrayCidades = listaCidades.toArray(new String[]{});
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, arrayCidades);
                    ((AutoCompleteTextView) v).setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Shared by the telefone, telefone2 and celular fields; it formats the text when a field loses
     * focus.
     */
    private class ListenerFocoTelefone implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                TextInputEditText view = (TextInputEditText) v;
                view.setText(Conversor.formataTelefone(view.getText().toString()));
            }
        }
    }

    /**
     * Formata o CEP ao perder o foco.
     */
    private class ListenerFocoCep implements View.OnFocusChangeListener {
        /**
         * Formatting runs only on blur, through Conversor.formataCep.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                TextInputEditText view = (TextInputEditText) v;
                view.setText(Conversor.formataCep(view.getText().toString()));
            }
        }
    }
}
