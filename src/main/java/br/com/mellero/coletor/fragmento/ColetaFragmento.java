/*
 * Runs one stock collection session (a coleta) on a handheld reader. A code typed or scanned into
 * the toolbar field, read by the camera, or picked on the product search screen goes through
 * leCodigoBarras and mostraItem, which look the product up in the Room database. The quantity,
 * typed or derived from a 13-digit code starting with "2", then passes to verificaItemLista, which
 * either adds a new ColetaDetalhe through adicionaLista or sums it onto an existing one after
 * dialogs. The master's status string ("EM EDIÇÃO", "ENVIO PENDENTE", "EXPORTADA") decides which
 * fields and menus appear and what Back does. When the camera reader is enabled, an
 * activity-scoped WorkflowModel starts and stops the preview and feeds each detected barcode into
 * the same read path, and LeitorTask re-arms the camera after each stored item.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.mellero.base.barcode.barcodedetection.BarcodeProcessor;
import br.com.mellero.base.barcode.camera.CameraSource;
import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.base.barcode.camera.GraphicOverlay;
import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.settings.SettingsFragment;
import br.com.mellero.base.callback.FragmentoRetorno;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.ColetaDetalheAdapter;
import br.com.mellero.coletor.asynctask.SincroniaColetaTask;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ColetaFragmentoBinding;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ColetaFragmento extends FragmentoAbstratoLista implements FragmentoRetorno {

    /**
     * Both fields belong to the activity's toolbar, not to this fragment's layout, so they outlive
     * the fragment; onDestroy clears and hides them for that reason.
     */
    private EditText editTextCodigoBarras, editTextQuantidade;
    /**
     * Search term received through setTermo and forwarded to the product search screen; a single
     * space is sent in its place when it is null or empty.
     */
    private String termo;
    private DatabaseRoom db;
    private ColetaMestre coletaMestre;
    private ColetaFragmentoBinding binding;
    /**
     * Branch code taken from the session in onCreate and stamped on a newly created master and on
     * every detail row inserted by adicionaLista.
     */
    private Integer codFilial;
    /**
     * Product code handed back by onDataSent from the search screen; onResume reads it through
     * leCodigoBarras and then sets it back to null so it is processed only once.
     */
    private String codigoProdutoRecebido;
    private RelativeLayout containerCodigoBarras;
    private ColetaDetalheAdapter adapter;
    /**
     * Time in milliseconds of the last read accepted by leCodigoBarras; 0 until the first read,
     * which keeps the duplicate check from touching ultimoCodigoBarras while that is still null.
     */
    private long tempoUltimoProduto;
    /**
     * Code of the last accepted read, already passed through the optional normalisation, so it is
     * compared in the same form as new reads.
     */
    private String ultimoCodigoBarras;
    private Toolbar toolbar;
    private AlertDialog alertaPadrao;
    /**
     * Length of the product segment inside a 13-digit code starting with "2"; mostraItem uses 4 or
     * 5 and treats any other value as 6.
     */
    private Integer digitosCodigoProduto;
    /**
     * Uptime in milliseconds at which the quantity field last gained focus; Enter and Done events
     * with an event time at or before it are consumed without submitting.
     */
    private long focoQuantidadeDesde = 0;
    /**
     * Same guard as focoQuantidadeDesde, for the barcode field: an Enter that belongs to the
     * moment focus arrived does not trigger a read.
     */
    private long focoCodigoBarrasDesde = 0;
    /**
     * True while a dialog built by getAlertPadrao is open; its buttons reset it, and
     * processaCodigoBarras ignores codes while it is set.
     */
    private Boolean apresentandoErro = false;
    private BeepManager mBeepManager;
    private ToneGenerator toneGenerator;
    /**
     * Kept as a field so mostraItem can remove the previous watcher before adding a new one, and
     * onDestroy can remove the last one from the toolbar field.
     */
    private TextWatcher quantidadeWatcher;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    private GraphicOverlay graphicOverlay;
    private CameraSourcePreview preview;
    private WorkflowModel workflowModel;
    private CameraSource cameraSource;
    /**
     * Last workflow state handled by the observer in setUpWorkflowModel; repeats of it are
     * ignored. onResume and onPause reset it to NOT_STARTED so the next state posted is always
     * handled.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private Boolean wasPromptChipGone;
    private View flashButton;
    private View settingsButton;
    private MenuItem menuLeitorCamera;
    private List<ColetaDetalhe> listaColeta = new ArrayList<>();

    private Boolean troca = false;

    /**
     * Runs once per fragment instance, before onCreateView. The beep manager is set to both sound
     * and vibrate, and is used only for camera reads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = DatabaseRoom.getDatabase(getContext());
        codFilial = SessaoLogidoc.getFilial(getContext());
        mBeepManager = new BeepManager(getContext());
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }

    /**
     * All setup runs only while binding is null, that is on the first call for this instance. When
     * the fragment comes back from the back stack, the same binding, adapter, listeners and camera
     * source are reused and only its root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this flag onCreateOptionsMenu is never called, and neither the camera item nor
        // the Save item would appear.
        setHasOptionsMenu(true);
        getActivity().getSharedPreferences("COLETOR", Context.MODE_PRIVATE);
        ((PrincipalActivity)getActivity()).collapseToolbar();

        // Read on every call, outside the binding check, so a session setting changed while the
        // fragment was in the back stack reaches mostraItem.
        digitosCodigoProduto = SessaoLogidoc.getNumeroDigitosCodigoProduto(getContext());
        if (binding == null) {
            Bundle arguments = getArguments();
            // A master passed under "coleta" is opened as it is; otherwise a new one is built and
            // inserted at once, so its generated id exists before any detail row refers to it.
            if (arguments != null && arguments.getSerializable("coleta") != null) {
                coletaMestre = (ColetaMestre) arguments.getSerializable("coleta");
            } else {
                coletaMestre = new ColetaMestre();

                // Collection type is set to 2 when the "troca" argument is true and to 0
                // otherwise.
                if (arguments.getBoolean("troca"))
                    coletaMestre.setTipo_coleta(2);
                else
                    coletaMestre.setTipo_coleta(0);
                coletaMestre.setDescricao(getArguments().getString("descricaoColeta", ""));
                // A new master starts as "EM EDIÇÃO", the status confirmaRetorno treats as
                // discardable when the user goes back.
                coletaMestre.setExportado("EM EDIÇÃO");
                coletaMestre.setCodigoFilial(codFilial);
                // The DAO returns the new row id as a long, which is narrowed to int for the
                // entity.
                coletaMestre.setId((int) db.coletaMestreDAO().insert(coletaMestre));
            }

            // The toolbar is looked up in the activity, so these views exist before this
            // fragment's own layout is inflated.
            toolbar = getActivity().findViewById(R.id.toolbar_coletor);
            containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
            editTextCodigoBarras = containerCodigoBarras.findViewById(R.id.txt_codigo_barras);
            editTextCodigoBarras.setSelectAllOnFocus(true);
            editTextQuantidade = toolbar.findViewById(R.id.txt_quantidade);
            editTextQuantidade.setSelectAllOnFocus(true);


            // An exported collection is view-only: the entry fields stay hidden and
            // configuraCampoCodigoBarras is never called, so no key handling is attached to them.
            if (!coletaMestre.getExportado().equals("EXPORTADA")) {
                containerCodigoBarras.setVisibility(View.VISIBLE);
                editTextQuantidade.setVisibility(View.VISIBLE);
                configuraCampoCodigoBarras();
            }

            // coletaMestre is bound to the layout here; verificaItemLista, adicionaLista and the
            // status methods all read the master back through binding.getColetaMestre().
            binding = DataBindingUtil.inflate(inflater, R.layout.coleta_fragmento, container, false);
            binding.setColetaMestre(coletaMestre);

            // A setting of 1 hides the camera area; only a value of 0 runs the camera setup
            // further below.
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 1)
                binding.relativeLayout.setVisibility(View.GONE);

            // The export button stays hidden while the master carries no details; it is shown
            // again below when the database returns rows for this master.
            if (coletaMestre.getColetaDetalhes() == null || coletaMestre.getColetaDetalhes().isEmpty())
                binding.fab.hide();

            // Opens the product list in selection mode; the chosen product comes back through
            // onDataSent and is read on the next onResume.
            getActivity().findViewById(R.id.botao_busca_manual_produto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Coloca o fragment de lista de produtos e localiza
                    ListaPesquisaProdutoFragmento fragmento = new ListaPesquisaProdutoFragmento();
                    Bundle b = new Bundle();
                    b.putBoolean("selecao", true);
                    if (termo != null && termo.length() > 0) {
                        b.putString("termo", termo);
                    } else {
                        b.putString("termo", " ");
                    }

                    // This fragment is registered as the callback, which is how onDataSent and
                    // setTermo get called.
                    fragmento.setFragmentoRetorno(ColetaFragmento.this);


                    fragmento.setArguments(b);
                    Util.trocaFragmento(getActivity(), fragmento, "produtos", true);
                }
            });

            SessaoLogidoc.getInstance();
            Usuario usuario = SessaoLogidoc.getUsuario();
            // Users whose type is not "S" see neither the cost label nor the statistics icon on
            // the stock field.
            if (!usuario.getTipo().equals("S"))
                binding.produtoCustoLabel.setVisibility(View.INVISIBLE);

            TextInputLayout labelQuantidadeEstoque = binding.produtoQuantidadeEstoqueLabel;
            if (!usuario.getTipo().equals("S"))
                labelQuantidadeEstoque.setEndIconVisible(false);

            // The icon opens statistics for the product currently shown, keyed by its code; with
            // no product bound the tap does nothing.
            labelQuantidadeEstoque.setEndIconOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.getProduto() != null) {
                        ListaEstatisticaProduto fragmento = new ListaEstatisticaProduto();
                        Bundle bundle = new Bundle();
                        bundle.putString("cod_pro", binding.getProduto().getCodigo());
                        fragmento.setFragmentoRetorno(ColetaFragmento.this);

                        fragmento.setArguments(bundle);
                        Util.trocaFragmento(getActivity(), fragmento, "Estatística Produto", true);
                    }
                }
            });

            // The floating button asks for confirmation and hands a one-item list with this master
            // to SincroniaColetaTask; Cancel closes the dialog without doing anything.
            binding.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alerta = new AlertDialog.Builder(getActivity());
                    alerta.setTitle(R.string.titulo_confirmacao);
                    alerta.setMessage("Deseja exportar esta coleta?");

                    alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<ColetaMestre> coletaMestres = new ArrayList<>();
                            coletaMestres.add(coletaMestre);
                            new SincroniaColetaTask(getActivity(), coletaMestres, null).execute(new Void[0]);
                        }
                    });

                    alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alerta.show();

                }
            });
            binding.listaColetaDetalhe.setLayoutManager(new LinearLayoutManager(getActivity()));


            // Rows are loaded by the master id set above, either from the passed master or from
            // the insert.
            List<ColetaDetalhe> listaDetalhes = db.coletaDetalheDAO().getColetaDetalheLista(binding.getColetaMestre().getId());
            // This adapter list is the one adicionaLista prepends to and verificaItemLista
            // searches, so the screen and the duplicate checks always work on the same items.
            adapter = new ColetaDetalheAdapter(this, R.layout.produto_coleta_item_lista, listaDetalhes);
            binding.listaColetaDetalhe.setAdapter(adapter);

            if (listaDetalhes != null && !listaDetalhes.isEmpty())
                binding.fab.show();

            // Camera reader setup runs only when the barcode setting is 0, and only once because
            // it sits inside the binding check.
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
                preview = binding.cameraPreview.findViewById(R.id.camera_preview);
                graphicOverlay = binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
                graphicOverlay.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View it) {
                    }
                });
                // Any source left from before is released before a new one is bound to the
                // overlay.
                if (cameraSource != null) {
                    cameraSource.release();
                }
                cameraSource = new CameraSource(graphicOverlay);

                promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
                // The enter animation is kept only if the inflated animator exists, and it is
                // targeted at the prompt chip.
                Animator animator = AnimatorInflater.loadAnimator(binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                if (animator != null) {
                    promptChipAnimator = (AnimatorSet) animator;
                    promptChipAnimator.setTarget(promptChip);
                }

                // The flash and settings buttons are looked up from the root view because they are
                // not inside the camera preview layout.
                flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                flashButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View it) {
                        if (cameraSource == null)
                            return;
                        // The button's selected state mirrors the torch: selected means torch on,
                        // and stopCameraPreview clears it when the preview stops.
                        if (it.isSelected()) {
                            it.setSelected(false);
                            cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        } else {
                            it.setSelected(true);
                            cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        }
                    }
                });
                settingsButton = binding.cameraPreview.getRootView().findViewById(R.id.settings_button);
                // Settings replace the fragment container and go on the back stack; returning
                // calls onResume, which rebuilds the frame processor from the current barcode
                // settings.
                settingsButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {

                        FragmentActivity fragmentActivity = getActivity();
                        if (fragmentActivity != null) {
                            SettingsFragment fragment = new SettingsFragment();
                            fragmentActivity.getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, fragment)
                                    .addToBackStack(null)
                                    .commit();

                        }
                    }
                });

                // Called last because the observers it registers use promptChip, preview and
                // cameraSource, which are all set just above.
                setUpWorkflowModel();
            }


        }

        // Returns the same root on every call, since binding is created only once.
        return binding.getRoot();
    }

    /**
     * The model comes from the activity's ViewModelProvider, so it outlives this fragment's view,
     * while both observers are bound to the view lifecycle owner and stop with the view.
     */
    private final void setUpWorkflowModel() {
        workflowModel = new ViewModelProvider(getActivity())
                        .get(WorkflowModel.class);
        // Starting at NOT_STARTED lets the first real state posted by the model pass the repeat
        // check below.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        workflowModel.getWorkflowState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                // The raw Observer receives Object; this bridges to the typed overload.
                this.onChanged((WorkflowModel.WorkflowState)value);
            }

            public final void onChanged(WorkflowModel.WorkflowState workflowState) {
                // Null states and repeats of the last handled state are ignored, so posting the
                // same state twice does not restart the preview.
                if (workflowState != null && !Objects.equal(ColetaFragmento.this.currentWorkflowState, workflowState)) {
                    currentWorkflowState = workflowState;
                    wasPromptChipGone = promptChip.getVisibility() == View.GONE;
                    // DETECTING and CONFIRMING both show the prompt and start the preview.
                    if (workflowState == WorkflowModel.WorkflowState.DETECTING) {
                        promptChip.setVisibility(View.VISIBLE);
                        promptChip.setText(getString(R.string.prompt_point_at_a_barcode));
                        startCameraPreview();
                    } else if (workflowState == WorkflowModel.WorkflowState.CONFIRMING) {
                        promptChip.setVisibility(View.VISIBLE);
                        promptChip.setText(getString(R.string.prompt_point_at_a_barcode));
                        startCameraPreview();
                    } else if (workflowState == WorkflowModel.WorkflowState.DETECTED || workflowState == WorkflowModel.WorkflowState.SEARCHED) {
                        promptChip.setVisibility(View.GONE);
                        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                        stopCameraPreview();
                    } else {
                        promptChip.setVisibility(android.view.View.GONE);
                    }

                    return;
                }
            }
        });
        if (workflowModel != null) {
            // Each detected barcode's raw value goes through leCodigoBarras exactly like a typed
            // code, then the beep manager sounds and vibrates. The null values that LeitorTask and
            // onDestroy post to clear the last code are ignored here.
            MutableLiveData detectedBarcode = workflowModel.getDetectedBarcode();
            if (detectedBarcode != null) {
                detectedBarcode.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        this.onChanged((Barcode)value);
                    }
                    public final void onChanged(Barcode barcode) {
                        if (barcode != null) {
                            leCodigoBarras(barcode.getRawValue());
                            if (mBeepManager != null) {
                                mBeepManager.playBeepSoundAndVibrate();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * editTextCodigoBarras is assigned during the first onCreateView, so it already exists here,
     * and focus returns to it whenever the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editTextCodigoBarras.requestFocus();
    }

    /**
     * Resume handles three things: a product picked on the search screen, the entry fields'
     * visibility, and rebuilding the camera processor.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The picked code is read through the same path as a typed one, then cleared so a later
        // resume does not read it again.
        if (codigoProdutoRecebido != null) {
            leCodigoBarras(codigoProdutoRecebido);
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextCodigoBarras.setText(codigoProdutoRecebido);
            codigoProdutoRecebido = null;
        }
        // The toolbar container is shown again for collections that are not exported, since
        // another screen may have hidden it.
        if (coletaMestre != null && !coletaMestre.getExportado().equals("EXPORTADA")) {
            containerCodigoBarras.setVisibility(View.VISIBLE);
        }

        if (binding != null) {
            // notifyChange refreshes all bound views, for example the master's status after it
            // changed elsewhere.
            binding.notifyChange();
        }

        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }
            if (workflowModel != null) {
                // Marking the camera frozen lets startCameraPreview start it again, since it skips
                // a camera already marked live.
                workflowModel.markCameraFrozen();
            }

            settingsButton.setEnabled(true);
            // Reset so the DETECTING posted below counts as a change for the observer, which then
            // starts the preview.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            if (cameraSource != null) {
                // The frame processor is rebuilt on every resume so a change to the EAN13/EAN8
                // setting takes effect: mode 1 when that setting is 1, mode 0 otherwise.
                if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()) == 1) {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                } else {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 0, workflowModel));
                }
            }

            // Detection restarts only when the preview view is visible.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }

    }

    /**
     * The entry fields live in the activity toolbar, so they are hidden, emptied and detached from
     * the watcher here; otherwise the next screen would show them with stale text.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbar.findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);

        if (editTextCodigoBarras != null) {
            editTextCodigoBarras.setText("");
        }
        if (editTextQuantidade != null) {
            editTextQuantidade.setText("");
            editTextQuantidade.removeTextChangedListener(quantidadeWatcher);
        }

        // Besides releasing the camera, the detected barcode in the activity-scoped model is reset
        // to null, because LiveData replays its last value to new observers and a later instance
        // of this screen would otherwise read the old code.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (cameraSource != null) {
                cameraSource.release();
            }

            cameraSource = null;
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;
        }
        // The tone generator is released and set to null, so bipaConfirma or bipaErro would create
        // a new one if called afterwards.
        if (mBeepManager != null) {
            mBeepManager.close();
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }


    }

    /**
     * The tone generator is created lazily on the system stream at full volume, shared with
     * bipaErro, and released in onDestroy; each tone lasts 250 ms.
     */
    private void bipaConfirma() {
        if (toneGenerator == null)
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 250);
    }

    /**
     * Same generator as bipaConfirma with a different tone; used for duplicates, missing products,
     * missing prices and quantity warnings.
     */
    private void bipaErro() {
        if (toneGenerator == null)
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK, 250);
    }

    /**
     * Builds a dialog that cannot be cancelled. The View listeners passed in are attached to the
     * buttons after show, and that replaces the dialog's own dismissing click handling, so each
     * listener must dismiss the dialog itself, as the ones in leCodigoBarras do.
     */
    private void getAlertPadrao(int titulo, int mensagem, View.OnClickListener listenerSuccess, View.OnClickListener listenerError, String... parametros) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        // Called without extra arguments, parametros is an empty array rather than null, so the
        // message goes through formatting with no arguments.
        if (parametros != null) {
            builder.setMessage(getResources().getString(mensagem, (Object[]) parametros));
        } else {
            builder.setMessage(mensagem);
        }
        // Not cancellable, so the only way out is a button, which is also what resets
        // apresentandoErro.
        builder.setCancelable(false);
        if (listenerSuccess != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro = false;
                }
            });
        }
        if (listenerError != null) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro = false;
                }
            });
        }
        alertaPadrao = builder.create();
        // Both buttons are made non-focusable as soon as the dialog shows, so key focus does not
        // settle on them.
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button botaoNegativo = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button botaoPositivo = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);
                if (botaoNegativo != null) {
                    botaoNegativo.setFocusable(false);
                }
                if (botaoPositivo != null) {
                    botaoPositivo.setFocusable(false);
                }
            }
        });
        alertaPadrao.show();
        // Set after show and reset by the button handlers; while it is true, processaCodigoBarras
        // leaves the barcode field untouched.
        apresentandoErro = true;
        alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listenerSuccess);
        alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(listenerError);
    }

    /**
     * Common entry for every read: Enter or Done in the barcode field, a camera detection, and a
     * product picked on the search screen. The code is first passed through
     * Util.converteCodigoBarrasValido when the RetiraZeroCodigo setting is 1.
     */
    private void leCodigoBarras(String codigoBarras) {
        if (SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() != null && SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo().equals(1))
            codigoBarras = Util.converteCodigoBarrasValido(codigoBarras);

        // The same code read again within 2000 ms of the last accepted read raises a duplicate
        // alert with the error tone. A rejected repeat does not move the timer: accepted at 10000
        // ms, repeated at 11500 (1500 ms) raises the alert, and at 12100 (2100 ms from 10000) it
        // is accepted.
        if (tempoUltimoProduto != 0 && new Date().getTime() - tempoUltimoProduto <= 2000 && ultimoCodigoBarras.equals(codigoBarras)) {
            bipaErro();
            final String codigoAjustado = codigoBarras;
            getAlertPadrao(R.string.titulo_atencao, R.string.mensagem_produto_duplicado, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertaPadrao.dismiss();
                }
            }, new View.OnClickListener() {
                // Cancel is the "show it anyway" choice: the item is displayed despite the
                // duplicate, while OK only closes the alert.
                @Override
                public void onClick(View v) {
                    mostraItem(codigoAjustado);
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

    private void mostraItem(String codigoBarras) {
        final StringBuilder valorCentavos = new StringBuilder();
        Produto produto;
        // Codes of 13 digits starting with "2" are first looked up whole. Only when that fails are
        // they split. The digits after the leading "2" form the product segment: 4 or 5 digits per
        // digitosCodigoProduto, and any other value means 6. Digits 7 to 11 are a value in cents
        // (digit 12 is the check digit), which is divided by the product price to give the quantity.
        if (codigoBarras.length() == 13 && codigoBarras.startsWith("2")) {
            // The whole 13-digit code is tried first, so a product registered under the full code
            // is never split.
            produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
            if (produto == null) {
                String subCodigo;
                if (digitosCodigoProduto.equals(4)) {
                    subCodigo = codigoBarras.substring(1, 5);
                } else if (digitosCodigoProduto.equals(5)){
                    subCodigo = codigoBarras.substring(1, 6);
                } else {
                    subCodigo = codigoBarras.substring(1, 7);
                }

                // Example with 4 digits: "2001230123451" gives the product segment "0012", looked
                // up as "12", and the value "01234", trimmed to "1234". Digits 5 and 6 belong to
                // neither part.
                valorCentavos.append(codigoBarras.substring(7, 12));

                // Leading zeros are dropped from the product segment. When the segment is all
                // zeros, no digit matches and codigoBarras keeps the full 13-digit code, so the
                // second lookup repeats the first one.
                for (int i = 0; i < subCodigo.length(); i++) {
                    if (subCodigo.toCharArray()[i] != '0') {
                        codigoBarras = subCodigo.substring(i);
                        break;
                    }
                }

                // Stops one short of the end, so at least one digit always remains. "00000" is
                // left as it is and parses to 0.
                for (int i = 0; i < valorCentavos.length() - 1; i++) {
                    if (valorCentavos.toString().toCharArray()[i] != '0') {
                        // i is the index of the first non-zero digit, so exactly i leading zeros
                        // are removed.
                        valorCentavos.delete(0, i);
                        break;
                    }
                }

                // codigoBarras now holds the trimmed product code; that is what the barcode field
                // shows and what verificaItemLista compares with the product's code.
                produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
            }
        } else {
            produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
        }

        if (produto != null) {
            // verificaItemLista later reads this field when the quantity is typed and requires it
            // to equal the product's own code.
            editTextCodigoBarras.setText(codigoBarras);
            // valorCentavos is only filled by the split above. When it is empty, the product was
            // found by the scanned code and the user types the quantity. Otherwise the quantity
            // comes from the barcode and is added directly.
            if (valorCentavos.length() == 0) {
                binding.containerDadosProduto.setVisibility(View.VISIBLE);
                binding.textoErro.setVisibility(View.GONE);

                binding.setProduto(produto);
                binding.notifyChange();

                // When the OcultaEstoqueOpe setting is 1, users of type "O" do not see the stock
                // quantity or its label.
                if (SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe() != null &&
                        SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe().equals(1)) {
                    SessaoLogidoc.getInstance();
                    if (SessaoLogidoc.getUsuario().getTipo().equals("O")) {
                        binding.produtoQuantidadeEstoque.setVisibility(View.GONE);
                        binding.produtoQuantidadeEstoqueLabel.setVisibility(View.GONE);
                    }
                }

                // Quantity defaults to 1 and is selected, so the first typed digit replaces it.
                editTextQuantidade.setText("1");
                editTextQuantidade.requestFocus();
                editTextQuantidade.selectAll();

                final Integer VENDA_FRACIONADA = SessaoLogidoc.getConfiguracoesAdicionais().getVendaFracionada();

                // A unit of "KG", or any unit starting with "M", counts as allowing decimals; a
                // null unit counts as an empty one.
                String unidPro = produto.getUnidadeProduto() != null ? produto.getUnidadeProduto().trim() : "";
                boolean unidadeAceitaDecimal = unidPro.equalsIgnoreCase("KG") || unidPro.toUpperCase().startsWith("M");

                // Digits plus '.' and ',' are allowed when VendaFracionada is 1 and the unit
                // allows decimals, or whenever it is 0; otherwise, including a null setting, only
                // digits. Example: setting 1 with unit "UN" gives digits only, while "MT" allows a
                // separator.
                KeyListener key = VENDA_FRACIONADA != null && VENDA_FRACIONADA.equals(1) && unidadeAceitaDecimal ? DigitsKeyListener.getInstance("0123456789.,") : VENDA_FRACIONADA != null && VENDA_FRACIONADA.equals(0) ? DigitsKeyListener.getInstance("0123456789.,") : DigitsKeyListener.getInstance("0123456789");
                editTextQuantidade.setKeyListener(key);
                // Works out the text the edit would produce, with comma read as dot. A lone
                // separator becomes "0,". An edit giving a second separator, or more than 3
                // decimals, is rejected: "1.234" has 4 characters from the dot and is kept,
                // "1.2345" has 5 and is rejected. Returning null keeps the input as typed.
                editTextQuantidade.setFilters(new InputFilter[] {
                        new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                String result = new StringBuilder(dest)
                                        .replace(dstart, dend, source.subSequence(start, end).toString())
                                        .toString();

                                result = result.replace(",", ".");

                                if (result.equals(".")) {
                                    return "0,";
                                }

                                if (result.indexOf('.') != -1) {
                                    if (result.indexOf('.') != result.lastIndexOf('.')) {
                                        return "";
                                    }
                                    final int LIMITE_CASAS_DECIMAIS = 4;
                                    if (result.length() - result.indexOf('.') > LIMITE_CASAS_DECIMAIS) {
                                        return "";
                                    }
                                }

                                return null;
                            }
                        }
                });

                // The previous watcher is removed first, so repeated mostraItem calls leave
                // exactly one watcher on the field.
                editTextQuantidade.removeTextChangedListener(quantidadeWatcher);
                quantidadeWatcher = new TextWatcher() {
                    private boolean isEditing = false;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isEditing) return;
                        isEditing = true;

                        String text = s.toString();

                        String normalizado = text.replace(".", ",");

                        String[] partes = normalizado.split(",", -1);
                        String resultado;
                        if (partes.length > 2) {
                            StringBuilder sbNorm = new StringBuilder();
                            sbNorm.append(partes[0]).append(",");
                            for (int i = 1; i < partes.length; i++) {
                                sbNorm.append(partes[i]);
                            }
                            resultado = sbNorm.toString();
                        } else {
                            resultado = normalizado;
                        }

                        // Remove qualquer caractere ilegal (deixa só dígitos e uma vírgula)
                        StringBuilder sbClean = new StringBuilder();
                        boolean temVirgula = false;
                        for (int i = 0; i < resultado.length(); i++) {
                            char c = resultado.charAt(i);
                            if (Character.isDigit(c)) {
                                sbClean.append(c);
                            } else if (c == ',' && !temVirgula) {
                                sbClean.append(c);
                                temVirgula = true;
                            }
                        }
                        resultado = sbClean.toString();

                        if (!resultado.equals(text)) {
                            s.replace(0, s.length(), resultado);
                        }

                        isEditing = false;
                    }
                };
                editTextQuantidade.addTextChangedListener(quantidadeWatcher);

                Util.mostraTeclado(getActivity());

                String mensagem;
                Boolean jaInserido = false;
                for (ColetaDetalhe coletaDetalhe : adapter.getItens()) {
                    if (coletaDetalhe.getFkid().equals(editTextCodigoBarras.getText().toString())) {
                        mensagem = "Já inserido: " + (coletaDetalhe.getFkid() + " x" + coletaDetalhe.getQtd());
                        jaInserido = true;
                        break;
                    }
                }
            } else {
                binding.setProduto(produto);

                // 1234 / 100 = 12.34. At a price of 24.68 the quantity is 0.5. The result is
                // rounded half up to 3 decimals.
                if (produto.getPreco() == 0) {
                    // With the product cleared below, a quantity submitted afterwards ends in
                    // verificaItemLista's divergence dialog rather than being added.
                    binding.textoErro.setText("Produto " + codigoBarras + " sem preço !");
                    binding.containerDadosProduto.setVisibility(View.GONE);
                    binding.textoErro.setVisibility(View.VISIBLE);
                    binding.setProduto(null);
                    bipaErro();
                    return;
                }
                Double quantidade = (Double.valueOf(valorCentavos.toString())/100) / produto.getPreco();

                // Building the BigDecimal from Double.toString rounds the decimal digits shown,
                // not the binary value of the double.
                BigDecimal bd = new BigDecimal(Double.toString(quantidade));
                bd = bd.setScale(3, BigDecimal.ROUND_HALF_UP);
                // The code is passed in explicitly, so verificaItemLista compares it with the
                // product's code without reading the barcode field.
                verificaItemLista(codigoBarras, Double.valueOf(bd.doubleValue()));
            }
        } else {
            // An unknown code clears the bound product, so a later quantity entry cannot be stored
            // against the previously shown product.
            binding.textoErro.setText("Código " + codigoBarras + " não localizado !");
            binding.containerDadosProduto.setVisibility(View.GONE);
            binding.textoErro.setVisibility(View.VISIBLE);
            binding.setProduto(null);
            bipaErro();
        }
    }

    /**
     * Accepts a comma or a dot as the decimal separator: "1,25" gives 1.25. Returns null for null,
     * empty or unparsable text such as "," or "1,2,3"; callers then ignore the input.
     */
    private Double parseQuantidade(String texto) {
        if (texto == null || texto.isEmpty()) return null;
        try {
            String normalizado = texto.replace(",", ".");
            return Double.valueOf(normalizado);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Called only for collections that are not exported. Both fields submit on an Enter key-up or
     * an IME Done action, and each ignores events dated at or before the moment it gained focus.
     */
    private void configuraCampoCodigoBarras() {
        editTextQuantidade.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focoQuantidadeDesde = SystemClock.uptimeMillis();
                }
            }
        });

        editTextQuantidade.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Other keys and the Enter key-down return false so the field still handles them
                // as normal input.
                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }

                // Example: focus arrived at uptime 5000 ms and the key-up is dated 4990 ms, so it
                // is consumed without doing anything.
                if (event.getEventTime() <= focoQuantidadeDesde) {
                    return true;
                }

                String texto = ((EditText) v).getText().toString();
                if (!texto.isEmpty()) {
                    Double qtd = parseQuantidade(texto);
                    if (qtd != null) {
                        // The one-argument overload passes a null code, so verificaItemLista takes
                        // the code from the barcode field.
                        verificaItemLista(qtd);
                    }
                }
                return true;
            }
        });

        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }

                if (event.getEventTime() <= focoCodigoBarrasDesde) {
                    return true;
                }

                // A hardware scanner typing into the focused field and ending with Enter arrives
                // here like a manual entry.
                leCodigoBarras(((EditText) v).getText().toString());
                return true;
            }
        });

        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // The soft keyboard may deliver Done with a null event, so the time check
                    // applies only when an event is present. Every action is consumed by returning
                    // true.
                    if (event != null && event.getEventTime() <= focoCodigoBarrasDesde) {
                        return true;
                    }

                    leCodigoBarras(((EditText) v).getText().toString());
                }

                return true;
            }
        });

        editTextQuantidade.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (event != null && event.getEventTime() <= focoQuantidadeDesde) {
                        return true;
                    }
                    String texto = ((EditText) v).getText().toString();
                    if (!texto.isEmpty()) {
                        Double qtd = parseQuantidade(texto);
                        if (qtd != null) {
                            verificaItemLista(qtd);
                        }
                    }
                }
                return true;
            }
        });

        editTextCodigoBarras.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if (hasFocus){
                   // Focus timestamps use SystemClock.uptimeMillis, the same time base as
                   // KeyEvent.getEventTime, so the two can be compared directly.
                   focoCodigoBarrasDesde = SystemClock.uptimeMillis();
                   System.out.println("FOCO " + hasFocus);
               }
            }
        });

    }

    /**
     * Stops the preview whenever the fragment leaves the foreground; resetting the state lets
     * onResume's DETECTING pass the observer's repeat check.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();
        }
    }

    /**
     * The camera item appears only when the reader is enabled; its handler returns false, so the
     * click also reaches onOptionsItemSelected, which passes it to the superclass.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            inflater.inflate(R.menu.coleta, menu);
            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    startCameraPreview();
                    return false;
                }
            });
        }
        // Salvar grava a coleta como ENVIO PENDENTE; a coleta exportada é só visualizada.
        if (!coletaMestre.getExportado().equals("EXPORTADA")) {
            inflater.inflate(R.menu.coleta_salvar, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Save item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.salvar) {
            salvaColeta();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry for a typed quantity; the code is read from the barcode field.
     */
    private void verificaItemLista(Double quantidadeColeta) {
        verificaItemLista(null, quantidadeColeta);
    }

    /**
     * Goes on only if a product is bound and the code equals its code; otherwise it shows a
     * divergence dialog. It then looks for a detail whose code is in the DAO's code list for that
     * product. A match leads to a confirm-and-sum path; no match leads to adicionaLista, after the
     * fraction and above-1000 checks.
     */
    private void verificaItemLista(String codigoBarras, Double quantidadeColeta) {
        Boolean resetarLastItem = false;
        if (codigoBarras == null) {
            resetarLastItem = true;
            codigoBarras = editTextCodigoBarras.getText().toString();
        }
        if (binding.getProduto() != null && codigoBarras.equals(binding.getProduto().getCodigo())) {
            // getListaCodigos returns the codes linked to the product's code; a detail stored
            // under any of them counts as the same product.
            List<String> listCodigos = db.produtoDAO().getListaCodigos(binding.getProduto().getCodigo());
            Boolean localizado = false;
            ColetaDetalhe produtoExistente = null;
            for (ColetaDetalhe coletaDetalhe : adapter.getItens()) {
                // The inner loop stops at the first matching code and the outer loop stops at the
                // first matching detail, so the topmost match in the list is the one summed.
                for (int i = 0; i < listCodigos.size(); i++) {
                    if (coletaDetalhe.getFkid().equals(listCodigos.get(i))) {
                        localizado = true;
                        break;
                    }
                }
                if (localizado) {
                    produtoExistente = coletaDetalhe;
                    break;
                }
            }
            if (produtoExistente != null) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                alerta = new AlertDialog.Builder(getContext());
                alerta.setTitle("Atenção !");
                // Quantities are shown with a comma decimal separator, for example 2.5 becomes
                // "2,5".
                alerta.setMessage("Quantidade já coletada anteriormente de " + produtoExistente.getQtd().toString().replace(".", ",") + ".\nDeseja somar ao item +" + quantidadeColeta.toString().replace(".", ",") + " ?");
                final ColetaDetalhe finalProdutoExistente = produtoExistente;
                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editTextCodigoBarras.setText("");
                        editTextCodigoBarras.requestFocus();
                        editTextQuantidade.setText("1");
                    }
                });

                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //valida quantidade
                        if (quantidadeColeta > 1000 && SessaoLogidoc.getControle_Qtd(getContext()).equals(1)) {
                            AlertDialog.Builder alertaQuantidade = new AlertDialog.Builder(getContext());

                            alertaQuantidade.setTitle("Atenção !");
                            alertaQuantidade.setMessage("Quantidade acima de 1000 confirmar o lançamento?");
                            alertaQuantidade.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (Util.verificaFrancionado(quantidadeColeta)) {
                                        String unidPro = binding.getProduto().getUnidadeProduto() != null ? binding.getProduto().getUnidadeProduto().trim() : "";
                                        boolean unidadeAceitaDecimal = unidPro.equalsIgnoreCase("KG") || unidPro.toUpperCase().startsWith("M");
                                        if (unidadeAceitaDecimal) {
                                            editTextCodigoBarras.requestFocus();
                                            // The detail object in the adapter list is changed in
                                            // place and saved, then the list is redrawn;
                                            // defineEmEdicao puts the master back in edit if it
                                            // had another status.
                                            finalProdutoExistente.setQtd(finalProdutoExistente.getQtd() + quantidadeColeta);
                                            db.coletaDetalheDAO().update(finalProdutoExistente);
                                            defineEmEdicao();
                                            adapter.notifyDataSetChanged();
                                            editTextCodigoBarras.setText("");
                                            editTextCodigoBarras.requestFocus();
                                            editTextQuantidade.setText("1");
                                        } else {
                                            AlertDialog.Builder alertaFracionado = new AlertDialog.Builder(getContext());
                                            alertaFracionado = new AlertDialog.Builder(getContext());
                                            alertaFracionado.setTitle("Atenção !");
                                            alertaFracionado.setMessage("Produto não permite quantidade francionada !");
                                            alertaFracionado.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    editTextCodigoBarras.setText("");
                                                    editTextCodigoBarras.requestFocus();
                                                    editTextQuantidade.setText("1");
                                                }
                                            });
                                            alertaFracionado.show();
                                            bipaErro();
                                        }
                                    } else {
                                        editTextCodigoBarras.requestFocus();
                                        finalProdutoExistente.setQtd(finalProdutoExistente.getQtd() + quantidadeColeta);
                                        db.coletaDetalheDAO().update(finalProdutoExistente);
                                        defineEmEdicao();
                                        adapter.notifyDataSetChanged();
                                        editTextCodigoBarras.setText("");
                                        editTextCodigoBarras.requestFocus();
                                        editTextQuantidade.setText("1");
                                        new LeitorTask().execute();
                                    }
                                }
                            });

                            alertaQuantidade.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                }
                            });
                            alertaQuantidade.show();
                            bipaErro();

                        } else {
                            if (Util.verificaFrancionado(quantidadeColeta)) {
                                String unidPro = binding.getProduto().getUnidadeProduto() != null ? binding.getProduto().getUnidadeProduto().trim() : "";
                                boolean unidadeAceitaDecimal = unidPro.equalsIgnoreCase("KG") || unidPro.toUpperCase().startsWith("M");
                                if (unidadeAceitaDecimal) {
                                    editTextCodigoBarras.requestFocus();
                                    finalProdutoExistente.setQtd(finalProdutoExistente.getQtd() + quantidadeColeta);
                                    db.coletaDetalheDAO().update(finalProdutoExistente);
                                    defineEmEdicao();
                                    adapter.notifyDataSetChanged();
                                    editTextCodigoBarras.setText("");
                                    editTextCodigoBarras.requestFocus();
                                    editTextQuantidade.setText("1");
                                    new LeitorTask().execute();
                                } else {
                                    AlertDialog.Builder alertaFracionado = new AlertDialog.Builder(getContext());
                                    alertaFracionado = new AlertDialog.Builder(getContext());
                                    alertaFracionado.setTitle("Atenção !");
                                    alertaFracionado.setMessage("Produto não permite quantidade francionada !");
                                    alertaFracionado.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            editTextCodigoBarras.setText("");
                                            editTextCodigoBarras.requestFocus();
                                            editTextQuantidade.setText("1");
                                        }
                                    });
                                    alertaFracionado.show();
                                }
                            } else {
                                editTextCodigoBarras.requestFocus();
                                finalProdutoExistente.setQtd(finalProdutoExistente.getQtd() + quantidadeColeta);
                                db.coletaDetalheDAO().update(finalProdutoExistente);
                                defineEmEdicao();
                                adapter.notifyDataSetChanged();
                                editTextCodigoBarras.setText("");
                                editTextCodigoBarras.requestFocus();
                                editTextQuantidade.setText("1");
                                new LeitorTask().execute();
                            }
                        }
                    }
                });

                // show returns the dialog, and focus starts on its OK button.
                alerta.show().getButton(android.app.AlertDialog.BUTTON_POSITIVE).requestFocus();
            } else {
                // New item: a fractional quantity, as judged by Util.verificaFrancionado, is
                // accepted only for units "KG" or starting with "M", and then, like a whole
                // quantity, still goes through the above-1000 confirmation.
                if (Util.verificaFrancionado(quantidadeColeta)) {
                    String unidPro = binding.getProduto().getUnidadeProduto() != null ? binding.getProduto().getUnidadeProduto().trim() : "";
                    boolean unidadeAceitaDecimal = unidPro.equalsIgnoreCase("KG") || unidPro.toUpperCase().startsWith("M");
                    if (unidadeAceitaDecimal) {
                        //valida quantidade
                        if (quantidadeColeta > 1000 && SessaoLogidoc.getControle_Qtd(getContext()).equals(1)) {
                            AlertDialog.Builder alertaQuantidade = new AlertDialog.Builder(getContext());
                            alertaQuantidade.setTitle("Atenção !");
                            alertaQuantidade.setMessage("Quantidade acima de 1000 confirmar o lançamento?");
                            alertaQuantidade.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    adicionaLista(quantidadeColeta);
                                }
                            });
                            alertaQuantidade.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    editTextCodigoBarras.setText("");
                                    editTextCodigoBarras.requestFocus();
                                    editTextQuantidade.setText("1");
                                    return;
                                }
                            });

                            alertaQuantidade.show();
                            bipaErro();
                        } else {
                            adicionaLista(quantidadeColeta);
                        }
                    } else {
                        AlertDialog.Builder alertaFracionado = new AlertDialog.Builder(getContext());
                        alertaFracionado = new AlertDialog.Builder(getContext());
                        alertaFracionado.setTitle("Atenção !");
                        alertaFracionado.setMessage("Produto não permite quantidade francionada !");
                        alertaFracionado.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                editTextCodigoBarras.setText("");
                                editTextCodigoBarras.requestFocus();
                                editTextQuantidade.setText("1");
                            }
                        });
                        alertaFracionado.show();

                    }
                } else {
                    if (quantidadeColeta > 1000 && SessaoLogidoc.getControle_Qtd(getContext()).equals(1)) {
                        AlertDialog.Builder alertaQuantidade = new AlertDialog.Builder(getContext());
                        alertaQuantidade.setTitle("Atenção !");
                        alertaQuantidade.setMessage("Quantidade acima de 1000 confirmar o lançamento?");

                        alertaQuantidade.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                adicionaLista(quantidadeColeta);
                            }
                        });
                        alertaQuantidade.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                editTextCodigoBarras.setText("");
                                editTextCodigoBarras.requestFocus();
                                editTextQuantidade.setText("1");

                            }
                        });

                        alertaQuantidade.show();
                        bipaErro();
                    } else {
                        adicionaLista(quantidadeColeta);
                    }
                }
                // Focus returns to the barcode field right after a dialog is shown or the item is
                // added, before any dialog button is pressed.
                editTextCodigoBarras.requestFocus();
            }
        } else {
            // Reached when no product is bound or the code differs from the bound product's code,
            // for example when the barcode field was edited after the product was shown.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage("Código de Barras divergente em relação a busca no banco de dados");
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    editTextCodigoBarras.requestFocus();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Inserts the row with the product code, quantity, master id, branch, date and time, and
     * stores the generated id back on the entity.
     */
    private void adicionaLista(Double quantidadeColeta) {
        ColetaDetalhe coletaDetalhe = new ColetaDetalhe();
        coletaDetalhe.setFkid(binding.getProduto().getCodigo());
        coletaDetalhe.setQtd(quantidadeColeta);
        coletaDetalhe.setId_mestre(binding.getColetaMestre().getId());
        coletaDetalhe.setCodigoFilial(codFilial);
        coletaDetalhe.setData(Conversor.getDataFormatada(new Date()));
        coletaDetalhe.setHora(Conversor.getHoraSegundosFormatada(new Date()));
        coletaDetalhe.setId((int) db.coletaDetalheDAO().insert(coletaDetalhe));

        //atualiza status da coletaMestre
        defineEmEdicao();

        //atualiza lista
        ColetaDetalheAdapter coletaDetalheAdapter = ((ColetaDetalheAdapter) binding.listaColetaDetalhe.getAdapter());
        // The new row is added at the top of the adapter's own list, so newest items appear first
        // without reloading from the database.
        coletaDetalheAdapter.getItens().add(0, coletaDetalhe);
        binding.listaColetaDetalhe.getAdapter().notifyDataSetChanged();

        if (coletaDetalheAdapter.getItemCount() > 0) {
            binding.fab.show();
        }

        editTextCodigoBarras.setText("");
        editTextQuantidade.setText("1");
        Toast.makeText(getContext(), "Produto inserido", Toast.LENGTH_SHORT).show();

        // LeitorTask clears the detected barcode and restarts the camera once the item is stored.
        new LeitorTask().execute();
    }

    /**
     * Saving needs at least one item. It marks the master "ENVIO PENDENTE", writes it, and leaves
     * the screen; with no items it only shows a warning.
     */
    private void salvaColeta() {
        if (adapter.getItemCount() > 0) {
            binding.getColetaMestre().setExportado("ENVIO PENDENTE");
            db.coletaMestreDAO().update(binding.getColetaMestre());
            getActivity().getSupportFragmentManager().popBackStack();
            Toast.makeText(getContext(), "Salvo com sucesso", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
            alerta.setTitle("Atenção");
            alerta.setMessage("Informe ao menos um produto na coleta");

            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            alerta.show();
        }
    }

    /**
     * Altera status da coleta mestre
     */
    public void defineEmEdicao() {
        // Writes only when the status differs, so repeated additions do not each update the
        // master; the export button is shown because the master now has items.
        if (!binding.getColetaMestre().getExportado().equals("EM EDIÇÃO")) {
            binding.getColetaMestre().setExportado("EM EDIÇÃO");
            db.coletaMestreDAO().update(binding.getColetaMestre());
            binding.fab.show();
        }
    }

    /**
     * Read from the bound master, so it reflects changes made by defineEmEdicao and salvaColeta.
     */
    public String getStatusColetaMestre() {
        return binding.getColetaMestre().getExportado();
    }

    /**
     * Waits 100 ms on a background thread, then on the main thread clears the detected barcode and
     * restarts the preview when the camera reader is enabled. Clearing first means the model no
     * longer holds the code just handled.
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
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
                workflowModel.getDetectedBarcode().setValue(null);
                startCameraPreview();
            }
        }
    }

    /**
     * A master still "EM EDIÇÃO" is deleted with all its details after confirmation; a saved
     * collection that was edited again is back in that status through defineEmEdicao and is
     * deleted the same way. Any other status leaves at once.
     */
    public void confirmaRetorno() {
        if (binding.getColetaMestre().getExportado() != null && binding.getColetaMestre().getExportado().equals("EM EDIÇÃO")) {

            AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
            alerta.setTitle("Atenção");
            alerta.setMessage("Os dados desta coleta serão perdidos. Deseja realmente voltar?");

            alerta.setPositiveButton(R.string.botao_sim, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    db.coletaMestreDAO().delete(binding.getColetaMestre());
                    db.coletaDetalheDAO().deleteAll(binding.getColetaMestre().getId());
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            });

            alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alerta.show();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Only a Produto payload is taken; its code is stored and read on the next onResume rather
     * than right away.
     */
    @Override
    public void onDataSent(Object... dado) {
        if (dado[0] instanceof Produto) {
            codigoProdutoRecebido = ((Produto) dado[0]).getCodigo();
        }
    }

    /**
     * Keeps the term so the manual search button can send it back to the product list.
     */
    @Override
    public void setTermo(String termo) {
        this.termo = termo;
    }

    /**
     * adicionaLista and defineEmEdicao can show the button again.
     */
    public void escondeFab() {
        binding.fab.hide();
    }

    /**
     * The camera is marked live before it starts, so repeated calls from the observer, the menu
     * and LeitorTask start it only once. If the start throws IOException, cameraSource becomes
     * null and later calls skip the start.
     */
    private final void startCameraPreview() {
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
     * Acts only when the camera is marked live. It marks it frozen, which lets startCameraPreview
     * run again, and clears the flash button's selected state.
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
     * Writes a code into the barcode field without reading it. Nothing is written while a
     * getAlertPadrao dialog is open, or when a product is shown and the field already holds the
     * same code. The code is first passed through Util.converteCodigoBarrasValido when
     * RetiraZeroCodigo is 1.
     */
    private void processaCodigoBarras(String codigoBarras) {
        String codigoLido;
        if (SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() != null && SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo().equals(1))
            codigoLido = Util.converteCodigoBarrasValido(codigoBarras);
        else 
            codigoLido = codigoBarras;

        if (apresentandoErro)
            return;
        if (binding.getProduto() != null && editTextCodigoBarras.getText().toString().equals(codigoLido))
            return;
        editTextCodigoBarras.setText(codigoLido);
    }

}
