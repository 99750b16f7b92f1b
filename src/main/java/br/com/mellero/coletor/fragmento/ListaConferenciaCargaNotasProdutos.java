/*
 * Runs the product check for one invoice (nota) inside a load (carga) conference. onCreateView
 * loads the nota header and its product rows from Room using the "cargaNotas" argument. Codes then
 * arrive from the toolbar code field, from the manual product search, or from the camera pipeline
 * through the activity-scoped WorkflowModel. Each code goes through leCodigoBarras and mostraItem,
 * which find the row by EAN within the nota, select it and prepare the quantity field. Confirming
 * a quantity runs adicionaLista and then atualizaTotalNotasCarga, which store the count and status
 * and roll the totals up to the nota and the carga. The row list, the selection flags, the
 * last-read code and time, and the focus timestamps are shared across these callbacks, so
 * onCreateView must run before onViewCreated and onResume.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.mellero.base.barcode.barcodedetection.BarcodeProcessor;
import br.com.mellero.base.barcode.camera.CameraSource;
import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.base.barcode.camera.GraphicOverlay;
import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.settings.SettingsFragment;
import br.com.mellero.base.callback.FragmentoRetorno;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ConferenciaCargaNotaProdutosAdapter;
import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.NotaCargaFragmentoBinding;
import br.com.mellero.coletor.enumerador.StatusLeituraConferencia;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements FragmentoRetorno so the product search fragment can hand the chosen product back
 * through onDataSent.
 */
public class ListaConferenciaCargaNotasProdutos extends FragmentoAbstratoLista implements FragmentoRetorno {
    private NotaCargaFragmentoBinding binding; // Used to access the loaded UI elements.
    private ConferenciaCargaNotaProdutosAdapter adapter; // Used to access the associated to the recycle view.
    /**
     * Fetched once in onCreate and then queried and updated synchronously from the UI callbacks
     * below.
     */
    private DatabaseRoom db;
    private Toolbar toolbar;
    /**
     * The toolbar views belong to the host activity, not to this fragment's layout, so onDestroy
     * hides and clears them itself.
     */
    private RelativeLayout containerCodigoBarras;
    private EditText editTextCodigoBarras;
    //edittext quantidade
    private EditText editTextQuantidade;
    /**
     * Kept so that mostraItem can remove the watcher installed for the previous product before
     * adding a new one; otherwise watchers carrying an old decimal rule would pile up.
     */
    private TextWatcher quantidadeTextWatcher;
    private Integer codFilial;
    /**
     * Set by onDataSent while the search fragment is on top; onResume reads the code as a scan and
     * then resets it to null.
     */
    private String codigoProdutoRecebido;
    /**
     * The epoch time in ms and the code of the last accepted read. leCodigoBarras uses them to
     * flag the same code read again within 2000 ms.
     */
    private long tempoUltimoProduto;
    private String ultimoCodigoBarras;
    /**
     * Both focus times use SystemClock.uptimeMillis, the same time base as KeyEvent.getEventTime.
     * This lets the key listeners drop an Enter event that happened no later than the moment the
     * field gained focus.
     */
    private long focoQuantidadeDesde = 0;
    private Boolean wasPromptChipGone;
    private long focoCodigoBarrasDesde = 0;
    private CameraSource cameraSource = null;
    private CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    @Nullable
    private WorkflowModel workflowModel;
    /**
     * The last state the observer applied; a state equal to it is ignored.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    private BeepManager mBeepManager;
    private ToneGenerator toneGenerator;
    private View settingsButton;
    private View flashButton;
    private MenuItem menuLeitorCamera;
    /**
     * True while a getAlertPadrao dialog is showing; processaCodigoBarras drops camera reads
     * during that time.
     */
    private Boolean apresentandoErro = false;
    private AlertDialog alertaPadrao;
    private StatusLeituraConferencia statusLeituraConferencia;
    /**
     * Holds all product rows of the nota in load order. The reordered lists handed to the adapter
     * contain these same objects, so a flag change made through either list shows in both.
     */
    private List<ConferenciaCargaNotasProdutos> conferenciaCargaNotasProdutosList = new ArrayList<>();
    private Snackbar snackbar;
    private Integer totalColetado;
    /**
     * The nota header bound to the layout; atualizaTotalNotasCarga rewrites its collected-item
     * count.
     */
    private ConferenciaCargaNotas conferenciaCargaNotas = new ConferenciaCargaNotas();
    private Boolean possuiItemSelecionado = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database and branch are read before the view exists; the beep manager is set up for
        // beep plus vibration on each camera read.
        db = DatabaseRoom.getDatabase(getContext());
        codFilial = SessaoLogidoc.getFilial(getContext());
        // The partial-sync button lives in the activity, so it is hidden there while this screen
        // is shown.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.setVisibility(View.GONE);
        fab.hide();
        mBeepManager = new BeepManager(getContext());
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate and get a reference to the binding for the UI in this fragment.
        setHasOptionsMenu(true);
        // The view is built only once per fragment instance. When the fragment returns from the
        // back stack, for example after the product search, it reuses the same binding, list and
        // adapter, so the selection and counts survive.
        if (binding == null) {
            toolbar = getActivity().findViewById(R.id.toolbar_coletor);
            containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
            editTextCodigoBarras = toolbar.findViewById(R.id.txt_codigo_barras);
            // Select-all on focus makes the next typed code replace the previous one instead of
            // being appended to it.
            editTextCodigoBarras.setSelectAllOnFocus(true);
            editTextQuantidade = toolbar.findViewById(R.id.txt_quantidade);
            editTextQuantidade.setSelectAllOnFocus(true);
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextQuantidade.setVisibility(View.VISIBLE);
            configuraCampoCodigoBarras();
            // Opens the product search in selection mode with this fragment as the callback. The
            // chosen product comes back through onDataSent and is read in onResume.
            getActivity().findViewById(R.id.botao_busca_manual_produto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListaPesquisaProdutoFragmento fragment = (new ListaPesquisaProdutoFragmento());
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("selecao", true);
                    fragment.setFragmentoRetorno(ListaConferenciaCargaNotasProdutos.this);
                    fragment.setArguments(bundle);
                    Util.trocaFragmento(getActivity(), fragment, "produtos", true);
                }
            });
            binding = DataBindingUtil.inflate(inflater, R.layout.nota_carga_fragmento, container, false);
            Bundle bundle = getArguments();
            // The "cargaNotas" argument is the nota id; it loads both the header and the product
            // rows, so both refer to the same nota.
            conferenciaCargaNotas = DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasDAO().getConferenciaCargaNotas(bundle.getInt("cargaNotas"));
            binding.setCargaNotaProdutos(conferenciaCargaNotas);
            conferenciaCargaNotasProdutosList = DatabaseRoom.getDatabase(getActivity()).conferenciaCargaNotasProdutosDAO().getConferenciaCargaNotasProdutoAll(bundle.getInt("cargaNotas"));
            adapter = new ConferenciaCargaNotaProdutosAdapter(this,
                    R.layout.carga_notas_item,
                    conferenciaCargaNotasProdutosList);
            // The base list fragment keeps its first adapter; the RecyclerView below is wired
            // directly in any case.
            if (getAdapter() == null) {
                setAdapter(adapter);
            }
            RecyclerView recyclerView = binding.getRoot().findViewById(R.id.lista_carga_nota_itens_recy);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // Computes the initial collected count and card colours before the first display.
            atualizaTotalNotasCarga();
            // A value of 1 means camera reading is off. The camera area is then hidden and no
            // camera objects are created, which is why the lifecycle methods test for 0 before
            // touching camera fields.
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 1) {
                binding.relativeLayout.setVisibility(View.GONE);
            } else {
                // Set up the live preview.
                preview = binding.cameraPreview.findViewById(R.id.camera_preview);
                graphicOverlay = binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
                // Empty listener: taps on the overlay are consumed.
                graphicOverlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                //this will define the overlay preview on the screen
                if (cameraSource != null) {
                    cameraSource.release();
                }
                cameraSource = new CameraSource(graphicOverlay);
                promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
                Animator animator = AnimatorInflater.loadAnimator(binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                if (animator != null) {
                    promptChipAnimator = (AnimatorSet) animator;
                    promptChipAnimator.setTarget(promptChip);
                }
                flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                // The button's selected state serves as the torch flag: selected means "torch" and
                // unselected means "off". stopCameraPreview sets it back to unselected.
                flashButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cameraSource == null) {
                            return;
                        }
                        if (view.isSelected()) {
                            view.setSelected(false);
                            cameraSource.updateFlashMode("off");
                        } else {
                            view.setSelected(true);
                            // Turn on the flash
                            cameraSource.updateFlashMode("torch");
                        }
                    }
                });
                settingsButton = binding.cameraPreview.getRootView().findViewById(R.id.settings_button);
                // Replaces the activity's main container with the camera settings screen and puts
                // it on the back stack, so Back returns here.
                settingsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity
                                    .getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.fragment_container, new SettingsFragment())
                                    .addToBackStack(null)
                                    .commit();
                        }
                    }
                });
                // Must come after preview, graphicOverlay and promptChip are assigned, because the
                // observers use them.
                setUpWorkflowModel();
            }
        }
        return binding.getRoot();
    }

    /**
     * Getting the model from the activity's ViewModelProvider shares one instance with the
     * BarcodeProcessor created in onResume. Both observers are tied to the view lifecycle. Each
     * raw Observer casts its value in the Object overload and passes it to the typed overload.
     */
    private final void setUpWorkflowModel() {
        workflowModel = new ViewModelProvider(getActivity()).get(WorkflowModel.class);
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        workflowModel.getWorkflowState().observe(getViewLifecycleOwner(), new Observer() {
            public void onChanged(Object estado) {
                this.onChanged((WorkflowModel.WorkflowState) estado);
            }

            public final void onChanged(WorkflowModel.WorkflowState workflowState) {
                // Null states and repeats are skipped. For example, DETECTING arriving twice
                // starts the preview only once.
                if (workflowState != null && !Objects.equal(currentWorkflowState, workflowState)) {
                    //check the WorkflowState of the class and set the state
                    currentWorkflowState = workflowState;
                    wasPromptChipGone = (promptChip.getVisibility() == View.GONE);
                    if (workflowState == WorkflowModel.WorkflowState.DETECTING) {
                        promptChip.setVisibility(View.VISIBLE);
                        promptChip.setText(R.string.prompt_point_at_a_barcode);
                        startCameraPreview();
                    } else if (workflowState == WorkflowModel.WorkflowState.CONFIRMING) {
                        promptChip.setVisibility(View.VISIBLE);
                        promptChip.setText(R.string.prompt_point_at_a_barcode);
                        startCameraPreview();
                    } else {
                        // After a detection or search the preview is stopped and the state is
                        // reset to NOT_STARTED, so a later DETECTING counts as a change and
                        // restarts the camera.
                        if (workflowState == WorkflowModel.WorkflowState.DETECTED || workflowState == WorkflowModel.WorkflowState.SEARCHED) {
                            promptChip.setVisibility(View.GONE);
                            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                            stopCameraPreview();
                        } else {
                            promptChip.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
            }
        });
        if (workflowModel != null) {
            // Each non-null barcode goes through processaCodigoBarras and then plays the beep and
            // vibration. Null values, such as the one onDestroy sets, are ignored.
            MutableLiveData<Barcode> codigosDetectados = workflowModel.getDetectedBarcode();
            if (codigosDetectados != null) {
                codigosDetectados.observe(getViewLifecycleOwner(), new Observer() {
                    public void onChanged(Object codigo) {
                        this.onChanged((Barcode) codigo);
                    }

                    public final void onChanged(Barcode barcode) {
                        //this will get the barcode and process it
                        if (barcode != null) {
                            processaCodigoBarras(barcode.getRawValue());
                            if (mBeepManager != null) {
                                mBeepManager.playBeepSoundAndVibrate();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Code entry starts in the barcode field with the keyboard open; the camera is started a
        // moment later by LeitorTask.
        editTextCodigoBarras.requestFocus();
        Util.mostraTeclado(getActivity());
        mostraSnackbarProdutosColetados();
    }

    /**
     * Shows no snackbar; it runs LeitorTask, which waits 100 ms in the background and then starts
     * the camera preview on the UI thread when camera reading is enabled.
     */
    private void mostraSnackbarProdutosColetados() {
        new LeitorTask().execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A product chosen in the search screen is handled exactly like a read code, then cleared
        // so the next resume does not handle it again.
        if (codigoProdutoRecebido != null) {
            leCodigoBarras(codigoProdutoRecebido);
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextCodigoBarras.setText(codigoProdutoRecebido);
            codigoProdutoRecebido = null;
        }
        if (containerCodigoBarras == null) {
            containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
        }
        containerCodigoBarras.setVisibility(View.VISIBLE);

        if (codigoProdutoRecebido != null) {
            containerCodigoBarras.setVisibility(View.VISIBLE);
            codigoProdutoRecebido = null;
        }
        // On each resume the frame processor is rebuilt with the session's EAN-13/EAN-8 flag as 1
        // or 0. currentWorkflowState is reset so that the DETECTING state requested below is
        // treated as a change by the observer.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }
            if (workflowModel != null) {
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            if (cameraSource != null) {
                if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()) == 1) {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                } else {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 0, workflowModel));
                }
            }
            // The camera is only asked to detect when its preview is on screen.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }
    }

    //this will stop and reset the camera preview and all related properties.
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared toolbar row would otherwise stay visible, with old text, on the next screen.
        toolbar.findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);
        if (editTextCodigoBarras != null) {
            editTextCodigoBarras.setText("");
        }
        if (editTextQuantidade != null) {
            editTextQuantidade.setText("");
        }
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = null;
            // The model is scoped to the activity and outlives this fragment, and LiveData replays
            // its last value to new observers. Setting null keeps a later instance from
            // reprocessing the last code; its observer ignores null.
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;
        }
        if (mBeepManager != null) {
            mBeepManager.close();
        }
        // Released and nulled; tocaTom creates a new generator on demand.
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    /**
     * Error tone, used for repeated reads and for codes not found in the nota.
     */
    private void bipaErro() {
        tocaTom(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK);
    }

    /**
     * Confirmation tone, played when a row's read quantity equals the document quantity.
     */
    private void bipaOk() {
        tocaTom(ToneGenerator.TONE_CDMA_CONFIRM);
    }

    private void bipaAdvertencia() {
        tocaTom(ToneGenerator.TONE_CDMA_ABBR_ALERT);
    }

    /**
     * Creates the generator on first use, on the system stream at full volume. Each tone lasts 250
     * ms.
     */
    private void tocaTom(int tom) {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(tom, 250);
    }

    /**
     * Builds a non-cancelable dialog. A varargs call with no extra arguments passes an empty
     * array, not null, so the message is formatted with zero arguments in that case. A button is
     * only added when its listener is non-null.
     */
    private void getAlertPadrao(int titulo, int mensagem, View.OnClickListener positivo, View.OnClickListener negativo, String... parametros) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        if (parametros != null) {
            builder.setMessage(getResources().getString(mensagem, (Object[]) parametros));
        } else {
            builder.setMessage(mensagem);
        }
        builder.setCancelable(false);
        if (positivo != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    apresentandoErro = false;
                }
            });
        }
        if (negativo != null) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    apresentandoErro = false;
                }
            });
        }
        alertaPadrao = builder.create();
        // Makes the buttons non-focusable, so focus, and with it Enter key presses, does not move
        // onto them.
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button buttonNegative = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button buttonPositive = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);
                if (buttonNegative != null) {
                    buttonNegative.setFocusable(false);
                }
                if (buttonPositive != null) {
                    buttonPositive.setFocusable(false);
                }
            }
        });
        // Buttons exist only after show. The View listeners set next replace the dialog's own
        // button handling, so those callbacks must dismiss the dialog and reset apresentandoErro
        // themselves, as the ones in leCodigoBarras do.
        alertaPadrao.show();
        apresentandoErro = true;
        alertaPadrao.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(positivo);
        alertaPadrao.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(negativo);
    }

    private void leCodigoBarras(String codigoBarras) {
        // A read counts as a repeat when the same code arrives within 2000 ms of the last accepted
        // read. For example, code "A" accepted at 10000 ms and read again at 11500 ms gives 1500 ≤
        // 2000, so the alert is shown. The time is not updated on a repeat, so the window runs
        // from the accepted read. The non-zero time check means ultimoCodigoBarras is already set.
        if (tempoUltimoProduto != 0 && (new Date().getTime() - tempoUltimoProduto) <= 2000 && ultimoCodigoBarras.equals(codigoBarras)) {
            bipaErro();
            // The OK button only closes the alert; Cancel shows the product anyway.
            getAlertPadrao(R.string.titulo_atencao,
                    R.string.mensagem_produto_duplicado,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            alertaPadrao.dismiss();
                            apresentandoErro = false;
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            mostraItem(codigoBarras);
                            alertaPadrao.dismiss();
                            apresentandoErro = false;
                        }
                    });
        } else {
            tempoUltimoProduto = new Date().getTime();
            ultimoCodigoBarras = codigoBarras;
            mostraItem(codigoBarras);
        }
    }

    /**
     * Looks the code up as an EAN within this nota. A hit selects the row, moves it to the top and
     * prepares the quantity field with rules for this product. A miss marks the label red, hides
     * the quantity field and plays the error tone.
     */
    private void mostraItem(String codigoBarras) {
        ConferenciaCargaNotasProdutos produto = db.conferenciaCargaNotasProdutosDAO()
                .getConferenciaCargaNotasProdutoEan(conferenciaCargaNotas.getIdNota(), codigoBarras);
        binding.produtoDescricaoLabel.setHelperTextEnabled(false);
        if (produto != null) {
            binding.containerDadosProduto.setVisibility(View.VISIBLE);
            binding.textoErro.setVisibility(View.GONE);
            binding.setProduto(produto);
            // Rows are matched by trimmed product code. Each row visited is unselected; the
            // matching row is selected and the loop stops there.
            for (ConferenciaCargaNotasProdutos i : adapter.getItens()) {
                i.setSelecionado(false);
                possuiItemSelecionado = false;
                String codbarras = i.getCodPro().trim();
                if (produto.getCodPro().trim().equals(codbarras)) {
                    i.setSelecionado(true);
                    possuiItemSelecionado = true;
                    // Moves the selected row to index 0, which adicionaLista later relies on to
                    // find the row to update.
                    ordenaAdapter();

                    editTextQuantidade.setVisibility(View.VISIBLE);
                    // Defaults to 1 and selects the text so that typing replaces it.
                    editTextQuantidade.setText("1");
                    editTextQuantidade.requestFocus();
                    editTextQuantidade.selectAll();

                    // Decimals are allowed when the setting is 0, or when it is 1 and the unit is
                    // KG or starts with M. For example, setting 1 with unit "kg" allows decimals,
                    // setting 1 with "UN" allows integers only, and a null or other setting also
                    // allows integers only.
                    Integer tipoVenda = SessaoLogidoc.getConfiguracoesAdicionais().getVendaFracionada();
                    // Carrega o produto atual para verificar a unidade
                    Produto produtoAtual = db.produtoDAO().buscaPorCodigo(produto.getCodPro());
                    String unidadeProduto = produtoAtual.getUnidadeProduto();

                    boolean isUnidadeMedidaPermitida = (unidadeProduto != null &&
                            (unidadeProduto.trim().equalsIgnoreCase("KG") || unidadeProduto.trim().toUpperCase().startsWith("M")));

                    final DigitsKeyListener decimalInputFilter;
                    if ((tipoVenda != null && tipoVenda == 1 && isUnidadeMedidaPermitida) || (tipoVenda != null && tipoVenda == 0)) {
                        decimalInputFilter = DigitsKeyListener.getInstance("0123456789.,");
                    } else {
                        decimalInputFilter = DigitsKeyListener.getInstance("0123456789");
                    }

                    // Verificar se o produto aceita decimal baseado na unidade
                    final boolean decimalPermitido =
                            (tipoVenda != null && tipoVenda == 1 && isUnidadeMedidaPermitida) ||
                                    (tipoVenda != null && tipoVenda == 0);
                    // The key listener limits which characters the keyboard sends; the filter
                    // below then checks the whole resulting text.
                    editTextQuantidade.setKeyListener(decimalInputFilter);
                    // Returning "" rejects the edit and returning null keeps it. For integer
                    // products any separator is rejected. For decimal products the result may have
                    // one separator and at most 3 digits after it: "12,345" passes (6 − 2 = 4),
                    // "12,3456" is rejected (5 > 4). A lone separator is turned into "0,".
                    editTextQuantidade.setFilters(new InputFilter[]{new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Construir o novo texto que será resultado da edição
                            StringBuilder newText = new StringBuilder(dest);
                            newText.replace(dstart, dend, source.subSequence(start, end).toString());
                            String input = newText.toString();

                            if (!decimalPermitido) {
                                if (input.contains(".") || input.contains(",")) {
                                    Toast.makeText(getContext(), "Este produto não aceita venda fracionada", Toast.LENGTH_SHORT).show();
                                    return "";
                                }
                                return null;
                            }

                            // Substituir vírgula por ponto para processamento interno
                            input = input.replace(",", ".");

                            // Se for um ponto sozinho, converter para "0,"
                            if (input.equals(".")) {
                                return "0,";
                            }

                            // Verificar se já existe um ponto e quantas casas decimais há
                            if (input.indexOf('.') != -1) {
                                // Se tentar adicionar mais pontos, rejeitar
                                if (input.indexOf('.') != input.lastIndexOf('.')) {
                                    return "";
                                }

                                // Verificar quantidade de casas decimais
                                if (input.length() - input.indexOf('.') > 4) {
                                    return "";
                                }
                            }

                            return null;
                        }
                    }});


                    // Substitui o TextWatcher do produto anterior
                    if (quantidadeTextWatcher != null) {
                        editTextQuantidade.removeTextChangedListener(quantidadeTextWatcher);
                    }
                    // Runs after each change and rewrites the text when needed. isEditing stops
                    // the recursion, since s.replace fires afterTextChanged again. For decimals,
                    // dots become commas and only the first comma is kept, so "1,2,3" becomes
                    // "1,23". For integers, everything but digits is removed.
                    quantidadeTextWatcher = new TextWatcher() {
                        private boolean isEditing = false;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isEditing) return;
                            isEditing = true;

                            String text = s.toString();
                            String newText;

                            if (decimalPermitido) {
                                // Padronizar usando vírgula internamente
                                String normalizedText = text.replace(".", ",");

                                // Se houver múltiplas vírgulas, manter apenas a primeira
                                String[] parts = normalizedText.split(",", -1);
                                if (parts.length > 2) {
                                    StringBuilder cleaned = new StringBuilder(parts[0]).append(",");
                                    for (int i = 1; i < parts.length; i++) {
                                        cleaned.append(parts[i]);
                                    }
                                    normalizedText = cleaned.toString();
                                }

                                // Remover caracteres inválidos
                                StringBuilder validText = new StringBuilder();
                                boolean hasDecimalPoint = false;
                                for (int i = 0; i < normalizedText.length(); i++) {
                                    char c = normalizedText.charAt(i);
                                    if (Character.isDigit(c)) {
                                        validText.append(c);
                                    } else if (c == ',' && !hasDecimalPoint) {
                                        validText.append(c);
                                        hasDecimalPoint = true;
                                    }
                                }
                                newText = validText.toString();
                            } else {
                                // Se não permitir decimal, removê-lo completamente
                                if (text.contains(".") || text.contains(",")) {
                                    Toast.makeText(getActivity(), "Este produto não aceita venda fracionada", Toast.LENGTH_SHORT).show();
                                }
                                StringBuilder validText = new StringBuilder();
                                for (int i = 0; i < text.length(); i++) {
                                    char c = text.charAt(i);
                                    if (Character.isDigit(c)) {
                                        validText.append(c);
                                    }
                                }
                                newText = validText.toString();
                            }

                            // Atualiza o texto apenas se houver mudanças
                            if (!newText.equals(text)) {
                                s.replace(0, s.length(), newText);
                            }

                            isEditing = false;
                        }
                    };
                    editTextQuantidade.addTextChangedListener(quantidadeTextWatcher);

                    // The keyboard is shown for the quantity, the list is redrawn with the new
                    // selection, and the search stops at the first match.
                    Util.mostraTeclado(getActivity());
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            binding.produtoDescricao.setTextColor(Color.BLACK);
        } else {
            Util.converteCor(binding.produtoDescricaoLabel, getContext(), R.color.vermelho);
            binding.produtoDescricaoLabel.setHint("Produto não localizado na Nota Fiscal!");
            binding.produtoDescricao.setText(codigoBarras);
            binding.produtoDescricao.setTextColor(Color.RED);
            binding.produtoDescricaoLabel.setHelperTextEnabled(true);
            binding.produtoDescricaoLabel.setHelperText("Faça nova pesquisa!");
            binding.produtoDescricaoLabel.setHelperTextColor(binding.produtoDescricaoLabel.getHintTextColor());
            Util.escondeTeclado(getActivity());
            editTextQuantidade.setVisibility(View.GONE);
            bipaErro();
        }
    }

    /**
     * Sets up both toolbar fields. Enter key-up or IME DONE on the quantity field parses the text
     * and records it; the same on the code field runs leCodigoBarras. Events stamped no later than
     * the field's focus time are dropped, so the Enter that moved focus is not handled again by
     * the newly focused field.
     */
    private void configuraCampoCodigoBarras() {
        editTextQuantidade.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean isEditarCampoCodigoBarras) {
                if (isEditarCampoCodigoBarras) {
                    focoQuantidadeDesde = SystemClock.uptimeMillis();
                }
            }
        });
        editTextQuantidade.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, android.view.KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_UP)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Uses the time captured by the quantity field's focus listener.
                    if (event.getEventTime() <= focoQuantidadeDesde) {
                        return true;
                    }
                    Double quantidade = null;
                    // Empty text or text that does not parse is ignored without a message. A comma
                    // is turned into a dot first, so "1,5" becomes 1.5.
                    if (!((EditText) arg0).getText().toString().isEmpty()) {
                        String textoQtd = ((EditText) arg0).getText().toString();
                        try {
                            quantidade = Double.valueOf(textoQtd.replace(",", "."));
                        } catch (Exception e) {

                        }
                        if (quantidade != null) {
                            verificaItemLista(quantidade);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View arg0, int keyCode, android.view.KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_UP)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (event.getEventTime() <= focoCodigoBarrasDesde) {
                        return true;
                    }
                    leCodigoBarras(((EditText) arg0).getText().toString());
                    return true;
                }
                return false;
            }
        });
        // The event is null for many soft-keyboard actions, hence the null check. Every action
        // returns true, so the field consumes all IME actions, not only DONE.
        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (event != null && event.getEventTime() <= focoCodigoBarrasDesde) {
                        return true;
                    }
                    leCodigoBarras(v.getText().toString());
                    return true;
                }
                return true;
            }
        });
        editTextCodigoBarras.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean isEditarCampoCodigoBarras) {
                if (isEditarCampoCodigoBarras) {
                    focoCodigoBarrasDesde = SystemClock.uptimeMillis();
                }
            }
        });
        // Same parsing as the quantity key listener; it likewise returns true for every action.
        editTextQuantidade.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (event != null && event.getEventTime() <= focoQuantidadeDesde) {
                        return true;
                    }
                    Double quantidade = null;
                    if (!((EditText) v).getText().toString().isEmpty()) {
                        String textoQtd = ((EditText) v).getText().toString();
                        try {
                            quantidade = Double.valueOf(textoQtd.replace(",", "."));
                        } catch (Exception e) {

                        }
                        if (quantidade != null) {
                            verificaItemLista(quantidade);
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Stops the camera and resets the state, so the next DETECTING after resume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The camera menu only appears when camera reading is enabled. Returning false from the
        // item click leaves the normal menu handling to continue.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            inflater.inflate(R.menu.coleta, menu);
            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    //this will start the camera preview
                    startCameraPreview();
                    return false;
                }
            });
        }
    }

    /**
     * Passes the quantity through to verificaProdutoColetado.
     */
    private void verificaItemLista(Double quantidade) {
        verificaProdutoColetado(quantidade);
    }

    /**
     * The row to update is found by the idItemCarga of the adapter's first item, which
     * ordenaAdapter has made the selected row. All rows lose their selection. The list is then
     * reordered by status, the totals are recomputed and the camera is started again.
     */
    private void adicionaLista(Double quantidade) {
        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getIdItemCarga() == adapter.getItens().get(0).getIdItemCarga()) {
                // The quantity replaces the stored read count rather than adding to it. Status
                // becomes 2 only when it equals QtdDoc, otherwise 1, so 2.75 against 2 is 1.
                conferenciaCargaNotasProdutosList.get(i).setQtdLeit(quantidade);
                if (conferenciaCargaNotasProdutosList.get(i).getQtdDoc().doubleValue() == quantidade) {
                    conferenciaCargaNotasProdutosList.get(i).setStatusProd(2);
                    bipaOk();
                } else {
                    conferenciaCargaNotasProdutosList.get(i).setStatusProd(1);
                }
                db.conferenciaCargaNotasProdutosDAO().update(conferenciaCargaNotasProdutosList.get(i));
                adapter.notifyDataSetChanged();
            }
            conferenciaCargaNotasProdutosList.get(i).setSelecionado(false);
        }
        // Reordering by status after clearing the selection moves the row just checked into its
        // status group.
        ordenaAdapterPrioridade();
        atualizaTotalNotasCarga();
        mostraSnackbarProdutosColetados();
    }

    public StatusLeituraConferencia getStatusLeituraConferencia() {
        return statusLeituraConferencia;
    }

    public void setConferenciaNotasProdutos(List<ConferenciaCargaNotasProdutos> conferenciaCargaNotasProdutosList) {
        this.conferenciaCargaNotasProdutosList = conferenciaCargaNotasProdutosList;
    }

    public void habilitaQuantidade() {
        editTextQuantidade.setVisibility(View.VISIBLE);
        editTextQuantidade.requestFocus();
        editTextQuantidade.selectAll();
        Util.mostraTeclado(getActivity());
    }

    public void desabilitaQuantidade() {
        Util.escondeTeclado(getActivity());
        editTextQuantidade.setVisibility(View.GONE);
    }

    /**
     * Counts rows with status 2 and stores the count on the nota header. When the list is
     * non-empty and the count equals the nota's item count, the nota is written with status 2 and
     * the carga totals are rebuilt. Otherwise the nota gets status 1. An empty list shows a toast
     * and returns before the binding and adapter are refreshed.
     */
    public void atualizaTotalNotasCarga() {
        Integer numItensColetados = 0;
        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getStatusProd().equals(2)) {
                numItensColetados += 1;
            }
        }
        conferenciaCargaNotas.setNumItensColetados(numItensColetados);
        binding.setCargaNotaProdutos(conferenciaCargaNotas);
        if (conferenciaCargaNotasProdutosList != null && conferenciaCargaNotasProdutosList.size() > 0 && conferenciaCargaNotas.getNumItens().equals(conferenciaCargaNotas.getNumItensColetados())) {
            binding.lengendaCargaColetadas.setCardBackgroundColor(getResources().getColor(R.color.background_verde));
            binding.valorCargaColetadas.setCardBackgroundColor(getResources().getColor(R.color.background_verde));
            db.conferenciaCargaNotasDAO().updateNotasColetadasStatus(conferenciaCargaNotasProdutosList.get(0).getFkIdNota(), numItensColetados, 2);
            // Each nota row this query returns for the carga counts as one nota and adds its
            // collected-item count to the carga total.
            List<ConferenciaCargaNotas> conferenciaCargaNotasColetas = DatabaseRoom.getDatabase(getContext()).conferenciaCargaNotasDAO().getConferenciaCargaListaColetados(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga());
            Integer nroNotas = 0;
            Integer numItensColetadosCarga = 0;

            for (int i = 0; i < conferenciaCargaNotasColetas.size(); i++) {
                nroNotas += 1;
                numItensColetadosCarga += conferenciaCargaNotasColetas.get(i).getNumItensColetados();
            }
            ConferenciaCarga conferenciaCarga = db.conferenciaCargaDAO().getConferencia(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga());
            // The carga is only written when the rebuilt totals differ from the stored ones. It
            // gets status 2 when the number of notas equals the carga's nota count, else status 1.
            // For example, 4 of 4 notas gives "Carga Finalizada".
            if (conferenciaCarga.getNroItensColetados() != numItensColetadosCarga || conferenciaCarga.getNroNotasColetadas() != nroNotas) {
                if (conferenciaCarga.getNroNotas() == nroNotas) {
                    db.conferenciaCargaDAO().updateCargaColetadasStatus(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga(), numItensColetadosCarga, nroNotas, 2);
                    Toast.makeText(getActivity(), "Carga Finalizada com sucesso !", Toast.LENGTH_SHORT).show();
                } else {
                    db.conferenciaCargaDAO().updateCargaColetadasStatus(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga(), numItensColetadosCarga, nroNotas, 1);
                    Toast.makeText(getActivity(), "Nota Fiscal coletada com sucesso !", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            binding.lengendaCargaColetadas.setCardBackgroundColor(getResources().getColor(R.color.background_vermelho));
            binding.valorCargaColetadas.setCardBackgroundColor(getResources().getColor(R.color.background_vermelho));

            // The same carga roll-up, except that an existing carga is always written with status
            // 1 here.
            if (conferenciaCargaNotasProdutosList != null && conferenciaCargaNotasProdutosList.size() > 0 && conferenciaCargaNotasProdutosList.get(0) != null && conferenciaCargaNotasProdutosList.get(0).getFkIdCarga() != null) {
                List<ConferenciaCargaNotas> conferenciaCargaNotasColetas = db.conferenciaCargaNotasDAO().getConferenciaCargaListaColetados(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga());
                Integer nroNotas = 0;
                Integer numItensColetadosCarga = 0;

                for (int i = 0; i < conferenciaCargaNotasColetas.size(); i++) {
                    nroNotas += 1;
                    numItensColetadosCarga += conferenciaCargaNotasColetas.get(i).getNumItensColetados();
                }
                ConferenciaCarga conferenciaCarga = db.conferenciaCargaDAO().getConferencia(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga());
                if (conferenciaCarga != null && (conferenciaCarga.getNroItensColetados() != numItensColetadosCarga || conferenciaCarga.getNroNotasColetadas() != nroNotas)) {
                    db.conferenciaCargaDAO().updateCargaColetadasStatus(conferenciaCargaNotasProdutosList.get(0).getFkIdCarga(), numItensColetadosCarga, nroNotas, 1);
                }
                db.conferenciaCargaNotasDAO().updateNotasColetadasStatus(conferenciaCargaNotasProdutosList.get(0).getFkIdNota(), numItensColetados, 1);
            } else {
                Toast.makeText(getActivity(), "Sem dados na conferência", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        binding.notifyChange();
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds the first selected row, or -1 when none is selected, and scrolls to it 500 ms later
     * through a Handler on the calling (main) thread.
     */
    public void scrollSelecionado() {
        int indexSelecionado = -1;
        for (int i = 0; i < adapter.getItens().size(); i++) {
            if (adapter.getItens().get(i).getSelecionado() != null && adapter.getItens().get(i).getSelecionado()) {
                indexSelecionado = i;
                break;
            }
        }
        final int index = indexSelecionado;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.listaCargaNotaItensRecy.scrollToPosition(index);
            }
        }, 500);
    }

    /**
     * Builds the adapter list in three passes over the load-order list: rows with status null or
     * 0, then status 1, then status 2, keeping load order within each group. For example, statuses
     * [2,0,1,0] give the rows in order 0,0,1,2.
     */
    public void ordenaAdapterPrioridade() {
        List<ConferenciaCargaNotasProdutos> conferenciaCargaNotasProdutosListOrdenado = new ArrayList<>();
        Integer posicaoInicial = 0;
        Integer idItemCarga = 0;
        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getStatusProd() == null || conferenciaCargaNotasProdutosList.get(i).getStatusProd().equals(0)) {
                conferenciaCargaNotasProdutosListOrdenado.add(conferenciaCargaNotasProdutosList.get(i));
            }
        }
        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getStatusProd() != null && conferenciaCargaNotasProdutosList.get(i).getStatusProd().equals(1)) {
                conferenciaCargaNotasProdutosListOrdenado.add(conferenciaCargaNotasProdutosList.get(i));
            }
        }
        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getStatusProd() != null && conferenciaCargaNotasProdutosList.get(i).getStatusProd().equals(2)) {
                conferenciaCargaNotasProdutosListOrdenado.add(conferenciaCargaNotasProdutosList.get(i));
            }
        }
        adapter.setItens(conferenciaCargaNotasProdutosListOrdenado);
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the first selected row first, followed by every row with a different idItemCarga. It
     * starts from the load-order list, not from the adapter's current order, so the status
     * grouping is dropped while a product is selected.
     */
    public void ordenaAdapter() {
        List<ConferenciaCargaNotasProdutos> conferenciaCargaNotasProdutosListOrdenado = new ArrayList<>();
        Integer posicaoInicial = 0;
        Integer idItem = 0;

        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getSelecionado() != null && conferenciaCargaNotasProdutosList.get(i).getSelecionado()) {
                conferenciaCargaNotasProdutosListOrdenado.add(conferenciaCargaNotasProdutosList.get(i));
                idItem = conferenciaCargaNotasProdutosList.get(i).getIdItemCarga();
                break;
            }
        }
        for (int i = 0; i < conferenciaCargaNotasProdutosList.size(); i++) {
            if (conferenciaCargaNotasProdutosList.get(i).getIdItemCarga() != idItem) {
                conferenciaCargaNotasProdutosListOrdenado.add(conferenciaCargaNotasProdutosList.get(i));
            }
        }
        adapter.setItens(conferenciaCargaNotasProdutosListOrdenado);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataSent(Object... dado) {
        // Only a Produto payload is handled; its code waits for onResume, when this fragment is
        // shown again.
        if (dado[0] instanceof Produto) {
            codigoProdutoRecebido = ((Produto) dado[0]).getCodigo();
        }
    }

    /**
     * After recording, focus goes back to the code field for the next read.
     */
    private void verificaProdutoColetado(Double quantidade) {
        adicionaLista(quantidade);
        adapter.notifyDataSetChanged();
        editTextCodigoBarras.requestFocus();
    }

    /**
     * Asks before recording a product again. Yes records the quantity the same way
     * verificaProdutoColetado does. Cancel clears the code, puts the quantity back to 1 and
     * returns focus and the keyboard to the code field.
     */
    private void avisaProdutoJaColetado(String codigoProdutoNota, Double quantidade) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Produto já coletado");
        alertDialog.setMessage("Produto " + binding.getProduto().getCodPro() + " já coletado no item " + codigoProdutoNota + " da nota.\n\nDeseja coletá-lo novamente?");
        alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                adicionaLista(quantidade);
                adapter.notifyDataSetChanged();
                editTextCodigoBarras.requestFocus();
            }
        });
        alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                editTextCodigoBarras.setText("");
                editTextQuantidade.setText("1");
                statusLeituraConferencia = null;
                adapter.notifyDataSetChanged();
                editTextCodigoBarras.requestFocus();
                Util.mostraTeclado(getActivity());
            }
        });
        alertDialog.show();
    }

    /**
     * The model is marked live before the preview starts. On IOException the error is logged and
     * cameraSource is dropped, so later start attempts and the flash button then do nothing.
     */
    private final void startCameraPreview() {
        //only will get the camera preview if WorkFlow Model
        //and the camera preview or source are not marked as null
        if (workflowModel != null && cameraSource != null) {
            if (!workflowModel.isCameraLive()) {
                try {
                    workflowModel.markCameraLive();
                    if (preview != null) {
                        preview.start(cameraSource);
                    }
                } catch (IOException e) {
                    Log.e("LiveBarcodeActivity", "Failed to start camera preview!", e);
                    cameraSource = null;
                }
            }
        }
    }

    /**
     * Acts only while the model reports a live camera: it marks the camera frozen, unselects the
     * flash button and stops the preview.
     */
    private final void stopCameraPreview() {
        if (workflowModel != null) {
            if (workflowModel.isCameraLive()) {
                workflowModel.markCameraFrozen();
                if (flashButton != null) {
                    flashButton.setSelected(false);
                }
                if (preview != null) {
                    preview.stop();
                }
            }
        }
    }

    /**
     * The code is first adjusted by the zero-stripping setting. Reads are then dropped while an
     * alert is showing, or when a product is displayed and the field already holds the same code.
     * This keeps a barcode the camera keeps detecting from being handled over and over, before the
     * 2000 ms repeat rule is even checked.
     */
    private void processaCodigoBarras(String codigoBarras) {
        String codigoBarrasValido;
        // retira zeros do código de barras conforme configuração
        if (SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() != null && SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo().equals(1)) {
            codigoBarrasValido = Util.converteCodigoBarrasValido(codigoBarras);
        } else {
            codigoBarrasValido = codigoBarras;
        }
        if (apresentandoErro) {
            return;
        } else if (binding.getProduto() != null && editTextCodigoBarras.getText().toString().equals(codigoBarrasValido)) {
            return;
        }
        // The field is filled first, so that the same-code check above can see it on the next
        // detection.
        editTextCodigoBarras.setText(codigoBarrasValido);
        leCodigoBarras(codigoBarrasValido);
    }

    /**
     * Inner AsyncTask used only as a short delay. It sleeps 100 ms off the UI thread, and
     * onPostExecute then starts the camera on the UI thread when camera reading is enabled.
     */
    public class LeitorTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Checks the session setting again, because the camera objects exist only when reading
            // is enabled.
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
                startCameraPreview();
            }
        }
    }
}
