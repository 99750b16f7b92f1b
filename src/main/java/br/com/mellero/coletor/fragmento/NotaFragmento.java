/*
 * Drives the screen that checks a received invoice's products against barcode reads. A code comes
 * from the toolbar field, the camera scanner or the product search screen; it is looked up in the
 * local product table and matched against the conference's item list, and the quantity then
 * entered in the toolbar is stored as a detail row under one master record. These steps share
 * state through fields: the matched list item, the read status, and the last code and time
 * accepted. The quantity handlers store a read only while a lookup has left a status set. Camera
 * scanning runs through an activity-scoped workflow model whose state changes start and stop the
 * preview, and none of it is set up when the session setting disables the camera reader.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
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
import br.com.mellero.coletor.adapter.ConferenciaNotaProdutosAdapter;
import br.com.mellero.coletor.asynctask.SincroniaConferenciaTask;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.ConferenciaNotas;
import br.com.mellero.coletor.bean.ConferenciaNotasProdutos;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.NotaFragmentoBinding;
import br.com.mellero.coletor.enumerador.StatusConferencia;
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

public class NotaFragmento extends FragmentoAbstratoLista implements FragmentoRetorno {

    /**
     * List item that the current read is matched to. adicionaLista adds the quantity to it and
     * links the stored detail row to its id. mostraItem sets it or clears it to null on each
     * lookup, and setConferenciaNotasProdutos lets other code pick it.
     */
    private ConferenciaNotasProdutos conferenciaNotasProdutos;
    private EditText editTextCodigoBarras;
    private EditText editTextQuantidade;
    private Toolbar toolbar;
    private DatabaseRoom db;
    private ConferenciaNotas conferenciaNotas;
    /**
     * Master record that groups the detail rows stored for this conference; onCreateView loads the
     * existing one or creates it, and every insert in adicionaLista uses its id.
     */
    private ColetaMestre coletaMestre;
    private NotaFragmentoBinding binding;
    /**
     * Product code handed back by the search screen through onDataSent; onResume reads it as if it
     * had been typed, then clears it.
     */
    private String codigoProdutoRecebido;
    private RelativeLayout containerCodigoBarras;
    private ConferenciaNotaProdutosAdapter adapter;
    private MenuItem menuLeitorCamera;
    private View settingsButton;
    private View flashButton;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    /**
     * Uptime in ms when the quantity field last gained focus. Key and editor events whose event
     * time is not later than this are ignored, so an Enter that arrived before or with the focus
     * change does not also submit the quantity.
     */
    private long focoQuantidadeDesde = 0;
    /**
     * Same focus timestamp for the code field, checked the same way by its key and editor
     * listeners.
     */
    private long focoCodigoBarrasDesde = 0;
    private Integer codFilial;
    private Snackbar snackbar;
    private AlertDialog alertaPadrao;
    /**
     * Wall-clock ms of the last read accepted directly by leCodigoBarras; zero means there is no
     * earlier read to compare against, and adicionaLista resets it to zero.
     */
    private long tempoUltimoProduto;
    /**
     * Code of that last accepted read; compared only while tempoUltimoProduto is non-zero.
     */
    private String ultimoCodigoBarras;
    /**
     * True while the alert built by getAlertPadrao is showing; processaCodigoBarras drops camera
     * reads until a button listener sets it back to false.
     */
    private Boolean apresentandoErro = false;
    private BeepManager mBeepManager;
    private GraphicOverlay graphicOverlay;
    private CameraSource cameraSource;
    private WorkflowModel workflowModel;
    /**
     * Last workflow state the observer acted on, so repeat notifications of that state are
     * skipped; it is reset to NOT_STARTED so the next DETECTING notification is acted on again.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private CameraSourcePreview preview;
    private SearchView search_view;
    /**
     * Result of the last code lookup in mostraItem. Null means no lookup is waiting for a
     * quantity, and verificaItemLista then refuses the quantity. It is cleared after a store or a
     * cancel and exposed through getStatusLeituraConferencia.
     */
    private StatusLeituraConferencia statusLeituraConferencia;
    private List<ConferenciaNotasProdutos> listaProdutos = new ArrayList<>();
    private Boolean possuiItemSelecionado = false;
    private Boolean wasPromptChipGone;
    /**
     * Input filter for the quantity field of the current product; the reference is kept so the old
     * watcher can be removed before a new one is added, otherwise each lookup would stack another.
     */
    private TextWatcher quantidadeTextWatcher = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Database and branch code are fetched once here and reused by every lookup and insert in
        // this fragment.
        db = DatabaseRoom.getDatabase(getContext());
        codFilial = SessaoLogidoc.getFilial(getContext());

        // The activity's partial-sync button is hidden while this screen is shown.
        FloatingActionButton fabSincronizar = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fabSincronizar.setVisibility(View.GONE);
        fabSincronizar.hide();

        // Beep and vibration played once for every barcode delivered by the camera.
        mBeepManager = new BeepManager(getContext());
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Collapses the activity toolbar so the barcode and quantity fields that this screen uses
        // inside it are the visible part.
        setHasOptionsMenu(true);
        ((PrincipalActivity) getActivity()).collapseToolbar();

        // The binding is built only once per fragment instance. If the view is created again, the
        // existing root is returned, so listeners, the master record, the list and the camera
        // objects are not set up twice.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.nota_fragmento, container, false);
            // The code and quantity fields belong to the activity's toolbar, not to this layout,
            // which is why onDestroy hides the container and clears both fields.
            toolbar = getActivity().findViewById(R.id.toolbar_coletor);
            containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);

            containerCodigoBarras.setVisibility(View.VISIBLE);

            editTextCodigoBarras = toolbar.findViewById(R.id.txt_codigo_barras);
            editTextCodigoBarras.setSelectAllOnFocus(true);
            editTextQuantidade = toolbar.findViewById(R.id.txt_quantidade);
            editTextQuantidade.setSelectAllOnFocus(true);

            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextQuantidade.setVisibility(View.VISIBLE);

            configuraCampoCodigoBarras();

            // Opens product search in selection mode with this fragment as the callback; the
            // chosen product comes back through onDataSent and is read in onResume once this
            // screen returns.
            getActivity().findViewById(R.id.botao_busca_manual_produto).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ListaPesquisaProdutoFragmento fragmento = new ListaPesquisaProdutoFragmento();
                    Bundle parametros = new Bundle();

                    parametros.putBoolean("selecao", true);
                    fragmento.setFragmentoRetorno(NotaFragmento.this);
                    fragmento.setArguments(parametros);

                    Util.trocaFragmento(NotaFragmento.this.getActivity(), fragmento, "produtos", true);
                }
            });

            // Export button. The conference's collection status decides the action: PARCIAL asks
            // for confirmation before starting the sync task, VAZIA only warns and exports
            // nothing, COMPLETA exports at once, and other values do nothing.
            binding.fab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    final StatusConferencia statusConferencia = br.com.mellero.coletor.Util.getDiferenciaColetasConferencia(NotaFragmento.this.getActivity(), conferenciaNotas);

                    if (statusConferencia.equals(StatusConferencia.PARCIAL)) {
                        AlertDialog.Builder alerta = new AlertDialog.Builder(getActivity());

                        alerta.setTitle("Conferência parcial");
                        alerta.setMessage("Não foi realizada a coleta completa desta conferência. Tem certeza que deseja exportar?");
                        alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The sync task is given the master record, so it is the detail
                                // rows grouped under it that are exported.
                                new SincroniaConferenciaTask(getActivity(), coletaMestre, null).execute();
                            }
                        });
                        alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alerta.show();
                    } else if (statusConferencia.equals(StatusConferencia.VAZIA)) {
                        AlertDialog.Builder alerta = new AlertDialog.Builder(getActivity());

                        alerta.setTitle("Conferência sem coletas");
                        alerta.setMessage("Não foi realizada nenhuma coleta para esta conferência");
                        alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alerta.show();
                    } else if (statusConferencia.equals(StatusConferencia.COMPLETA)) {
                        new SincroniaConferenciaTask(getActivity(), coletaMestre, null).execute();
                    }
                }
            });

            // The conference comes in as a serializable fragment argument; every later lookup and
            // insert keys on its conference id.
            conferenciaNotas = (ConferenciaNotas) getArguments().getSerializable("conferenciaNotas");

            // Reuses the master record already linked to this conference, so reads from earlier
            // visits accumulate under the same record; only when none exists is a new one created.
            coletaMestre = db.coletaMestreDAO().getColetaMestreConferencia(conferenciaNotas.getFkConferencia());

            if (coletaMestre == null) {
                coletaMestre = new ColetaMestre();
                coletaMestre.setFkIdConferencia(conferenciaNotas.getFkConferencia());
                coletaMestre.setDescricao("CONFERÊNCIA " + conferenciaNotas.getFkConferencia());
                coletaMestre.setExportado("EM EDIÇÃO");
                coletaMestre.setCodigoFilial(codFilial);
                coletaMestre.setTipo_coleta(1);
                // The insert returns the new row id as a long, which is narrowed to int and stored
                // as the record's id for later detail rows.
                coletaMestre.setId((int) db.coletaMestreDAO().insert(coletaMestre));
            }

            // All items of this conference, passed to the adapter; the matching loops in
            // mostraItem and the counts in the snackbar work on this same list through
            // adapter.getItens().
            List<ConferenciaNotasProdutos> conferenciaNotasProdutos = db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(conferenciaNotas.getFkConferencia());

            adapter = new ConferenciaNotaProdutosAdapter(this, R.layout.produto_nota_item_lista, conferenciaNotasProdutos);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            binding.listaColetaDetalhe.setLayoutManager(layoutManager);
            binding.listaColetaDetalhe.setAdapter(adapter);

            // Setting 1 turns camera reading off: the camera area is hidden and no camera objects
            // are created, so cameraSource, preview and workflowModel stay null and the camera
            // guards elsewhere return early.
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 1) {
                binding.relativeLayout.setVisibility(View.GONE);
            } else {
                preview = binding.cameraPreview.findViewById(R.id.camera_preview);
                graphicOverlay = binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
                graphicOverlay.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

                // Releases any earlier camera source before a new one takes its place.
                if (cameraSource != null) {
                    cameraSource.release();
                }
                cameraSource = new CameraSource(graphicOverlay);

                promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);

                // Entry animation for the prompt chip; it is only attached when the resource
                // loads.
                Animator animator = AnimatorInflater.loadAnimator(binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                if (animator != null) {
                    promptChipAnimator = (AnimatorSet) animator;
                    promptChipAnimator.setTarget(promptChip);
                }

                flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                // The button's selected state tracks the torch: selecting it turns the torch on,
                // deselecting turns it off, and stopCameraPreview deselects it when the camera
                // stops.
                flashButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (cameraSource == null) {
                            return;
                        }

                        if (view.isSelected()) {
                            view.setSelected(false);
                            cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        } else {
                            view.setSelected(true);
                            cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        }
                    }
                });

                settingsButton = binding.cameraPreview.getRootView().findViewById(R.id.settings_button);
                settingsButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Replaces the main container with the scanner settings screen and puts
                        // this screen on the back stack.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, new SettingsFragment()).addToBackStack(null).commit();
                    }
                });

                setUpWorkflowModel();
            }
        }

        return binding.getRoot();
    }

    private final void setUpWorkflowModel() {
        // The model is scoped to the activity, so it outlives this fragment's view and is the same
        // instance handed to the frame processor in onResume; observers are tied to the view
        // lifecycle and stop with the view.
        workflowModel = new ViewModelProvider(getActivity()).get(WorkflowModel.class);
        // Observes the workflow state changes, if happens, update the overlay view indicators and
        // camera preview state.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        workflowModel.getWorkflowState().observe(getViewLifecycleOwner(), new Observer<WorkflowModel.WorkflowState>() {

            @Override
            public void onChanged(WorkflowModel.WorkflowState workflowState) {
                // Null states and repeats of the current state are skipped.
                if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                    return;
                }

                currentWorkflowState = workflowState;
                // Remembers whether the chip was hidden before this change.
                wasPromptChipGone = (promptChip.getVisibility() == View.GONE);

                // DETECTING and CONFIRMING both show the scan prompt and start the camera;
                // startCameraPreview does nothing if the camera is already live.
                if (workflowState == WorkflowModel.WorkflowState.DETECTING) {
                    promptChip.setVisibility(View.VISIBLE);
                    promptChip.setText(R.string.prompt_point_at_a_barcode);
                    startCameraPreview();
                } else if (workflowState == WorkflowModel.WorkflowState.CONFIRMING) {
                    promptChip.setVisibility(View.VISIBLE);
                    promptChip.setText(R.string.prompt_point_at_a_barcode);
                    startCameraPreview();
                } else {
                    // After a detection the preview stops and the remembered state goes back to
                    // NOT_STARTED, so the next DETECTING notification is not dropped as a repeat
                    // and restarts the camera.
                    if (workflowState == WorkflowModel.WorkflowState.DETECTED || workflowState == WorkflowModel.WorkflowState.SEARCHED) {
                        promptChip.setVisibility(View.GONE);

                        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;

                        stopCameraPreview();
                    } else {
                        promptChip.setVisibility(View.GONE);
                    }
                }
            }
        });

        if (workflowModel != null) {

            MutableLiveData<Barcode> detectedBarcode = workflowModel.getDetectedBarcode();
            if (detectedBarcode != null) {
                // Each new barcode value is sent to processaCodigoBarras, followed by a beep and
                // vibration. onDestroy sets the value to null, which this observer skips.
                detectedBarcode.observe(getViewLifecycleOwner(), new Observer<Barcode>() {
                    @Override
                    public void onChanged(Barcode barcode) {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The code field gets focus and the keyboard, so a typed or wedge-scanned code can be
        // entered at once.
        editTextCodigoBarras.requestFocus();
        Util.mostraTeclado(getActivity());

        mostraSnackbarProdutosColetados();
    }

    /**
     * Counts items whose read quantity is above zero and shows the count against the list size;
     * for example, 3 of 10 items read shows "3/10 itens coletados". adicionaLista calls this after
     * every stored read, so the counter is refreshed and the camera start is scheduled again each
     * time.
     */
    private void mostraSnackbarProdutosColetados() {
        int qtd = 0;
        for (ConferenciaNotasProdutos item : adapter.getItens()) {
            if (item.getQtdLeit() > 0) {
                qtd++;
            }
        }

        View parentLayout = getView().findViewById(R.id.container_dados_produto);

        // Indefinite length: the bar stays until its action is tapped, it is replaced, or
        // onDestroyView dismisses it.
        snackbar = Snackbar
                .make(parentLayout, qtd + "/" + adapter.getItemCount() + " itens coletados", Snackbar.LENGTH_INDEFINITE);

        // Tapping the action dismisses the snackbar; the listener itself adds nothing.
        snackbar.setAction(android.R.string.ok, new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // DISMISS A SNACKBAR
            }
        });

        snackbar.show();

        // RETARDA A ATIVACAO DA CAMERA
        new LeitorTask().execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The indefinite snackbar is dismissed when the view goes away.
        snackbar.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A product chosen on the search screen is put in the code field and read as if typed,
        // then cleared so the next resume does not read it again.
        if (codigoProdutoRecebido != null) {
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextCodigoBarras.setText(codigoProdutoRecebido);

            leCodigoBarras(codigoProdutoRecebido);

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

        // VERIFICA SE DEVE EXIBIR A CAMERA CAPTURANDO O COD DE BARRAS
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) { //0 utiliza barcode na camera

            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }

            if (workflowModel != null) {
                // Marks the camera frozen so that startCameraPreview will actually start it later.
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            // Resetting the remembered state lets the DETECTING posted below reach the observer's
            // start logic.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;

            if (cameraSource != null) {
                // Installs a fresh frame processor on each resume. The setting's own comment gives
                // the modes: 1 restricts reads to EAN-13 and EAN-8, 0 accepts all formats.
                if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()) == 1) { //0 - aceita todos os codigos de barras - 1 - aceita apenas EAN13 e EAN 8
                    cameraSource.setFrameProcessor(
                            new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                } else {
                    cameraSource.setFrameProcessor(
                            new BarcodeProcessor(graphicOverlay, 0, workflowModel));
                }
            }

            // With the preview visible, posting DETECTING makes the workflow observer show the
            // prompt and start the camera.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the toolbar's code area and clears both fields, since they belong to the activity
        // and would otherwise stay on screen after this fragment.
        toolbar.findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);

        if (editTextCodigoBarras != null) {
            editTextCodigoBarras.setText("");
        }

        if (editTextQuantidade != null) {
            editTextQuantidade.setText("");
        }

        // VERIFICA SE DEVE EXIBIR A CAMERA CAPTURANDO O COD DE BARRAS
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = null;

            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;

            if (mBeepManager != null) {
                mBeepManager.close();
            }
        }
    }

    /**
     * Plays a 250 ms error tone at maximum volume on the system stream.
     */
    private void bipaErro() {
        ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        tg.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK, 250);
        liberaTom(tg);
    }

    /**
     * Releases the tone generator 300 ms later on the calling thread's handler, after the 250 ms
     * tone has had time to play.
     */
    private void liberaTom(final ToneGenerator tg) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                tg.release();
            }
        }, 300);
    }

    /**
     * Same as bipaErro but with a shorter alert tone, used for warnings rather than errors.
     */
    private void bipaAdvertencia() {
        ToneGenerator tg = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        tg.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 250);
        liberaTom(tg);
    }

    /**
     * Builds and shows a non-cancelable alert whose message resource is formatted with parametros.
     * A button is created only when its listener is given. The View listeners attached after show
     * replace the dialog's own click handling, so they must dismiss the dialog and reset
     * apresentandoErro themselves, as the ones in leCodigoBarras do.
     */
    private void getAlertPadrao(int titulo,
                                int mensagem,
                                View.OnClickListener listenerPositivo,
                                View.OnClickListener listenerNegativo,
                                String... parametros) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(titulo);

        // With no extra strings Java passes an empty array, not null, so this branch runs and the
        // message is formatted with no arguments.
        if (parametros != null) {
            builder.setMessage(getResources().getString(mensagem, parametros));
        } else {
            builder.setMessage(mensagem);
        }

        builder.setCancelable(false);

        if (listenerPositivo != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    apresentandoErro = false;
                }
            });
        }

        if (listenerNegativo != null) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int id) {
                    apresentandoErro = false;
                }
            });
        }

        alertaPadrao = builder.create();

        // Once shown, both buttons are made unfocusable, so key input such as Enter from the
        // fields does not move to a button.
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface arg0) {
                Button negative = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button positive = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);

                if (negative != null) {
                    negative.setFocusable(false);
                }

                if (positive != null) {
                    positive.setFocusable(false);
                }
            }
        });

        alertaPadrao.show();
        // Set after show; from here on, camera reads are dropped until a button listener clears
        // it.
        apresentandoErro = true;

        alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listenerPositivo);
        alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(listenerNegativo);
    }

    /**
     * The same code read again within 2000 ms of the last accepted read counts as a double read.
     * It plays the error tone and shows an alert where OK discards the read and Cancel shows the
     * item anyway. For example, code X accepted at t and X again at t+1500 gives the alert; X at
     * t+2500, or a different code, is shown and becomes the new reference. A read kept through
     * Cancel does not update the time or code.
     */
    private void leCodigoBarras(final String codigoBarras) {

        if ((tempoUltimoProduto != 0) && ((new Date().getTime() - tempoUltimoProduto) <= 2000) && (ultimoCodigoBarras.equals(codigoBarras))) {
            bipaErro();

            getAlertPadrao(R.string.titulo_atencao, R.string.mensagem_produto_duplicado, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    alertaPadrao.dismiss();
                    apresentandoErro = false;
                }
            }, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mostraItem(codigoBarras);
                    alertaPadrao.dismiss();
                    apresentandoErro = false;
                }
            });
        } else {
            mostraItem(codigoBarras);
            tempoUltimoProduto = new Date().getTime();
            ultimoCodigoBarras = codigoBarras;
        }
    }

    /**
     * Looks the code up in the product table. The found branch and the not-found branch each
     * select the matching list items, set statusLeituraConferencia, style the product label, and
     * either open the quantity field or hide it so that an item can be picked.
     */
    private void mostraItem(String codigoBarras) {
        Produto produto = db.produtoDAO().buscaPorCodigo(codigoBarras);

        if (produto != null) {
            /* Seta o produto */
            binding.containerDadosProduto.setVisibility(View.VISIBLE);

            binding.textoErro.setVisibility(View.GONE);
            binding.setProduto(produto);

            /* Foca e seleciona o campo de quantidade */
            editTextQuantidade.setText("1");
            editTextQuantidade.requestFocus();
            editTextQuantidade.selectAll();

            /* Verifica se o coletor aceita vendas fracionadas */
            Integer vendaFracionada = SessaoLogidoc.getConfiguracoesAdicionais().getVendaFracionada();
            // A missing unit is treated as empty, so the unit test below fails and the decimal
            // choice falls to the setting alone.
            String unidPro = produto.getUnidadeProduto() != null
                    ? produto.getUnidadeProduto().trim()
                    : "";
            boolean unidadeAceitaDecimal = unidPro.equalsIgnoreCase("KG") ||
                    unidPro.toUpperCase().startsWith("M");

            // Setting 1 allows decimals only for unit KG or units starting with M. Setting 0
            // allows them for any unit. Anything else, including null, allows digits only. For
            // example, with setting 1, unit "UN" gives digits only and "MT" gives decimals.
            if (vendaFracionada != null && vendaFracionada.equals(1) && unidadeAceitaDecimal) {
                // Permitir números decimais SOMENTE em KG e M
                editTextQuantidade.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
            } else if (vendaFracionada != null && vendaFracionada.equals(0)) {
                // Permitir números decimais e inteiros com QUALQUER unidade
                editTextQuantidade.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
            } else {
                // Permitir somente números inteiros em qualquer caso
                editTextQuantidade.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            }
            // Define se a máscara deve aceitar decimal com base nas duas condições exibidas:
            // 1) Aceita decimal para KG/M quando vendaFracionada == 1
            // 2) Aceita decimal para qualquer unidade quando vendaFracionada == 0
            boolean permiteDecimal = (vendaFracionada != null && vendaFracionada.equals(1) && unidadeAceitaDecimal)
                    || (vendaFracionada != null && vendaFracionada.equals(0));
            // Aplica máscara dinâmica para bloquear caracteres e permitir somente um ponto/vírgula quando necessário
            if (quantidadeTextWatcher != null) {
                // Remove listener anterior para evitar múltiplos registros
                editTextQuantidade.removeTextChangedListener(quantidadeTextWatcher);
                quantidadeTextWatcher = null;
            }

            quantidadeTextWatcher = new TextWatcher() {
                // Guards against re-entry, because editable.replace below fires afterTextChanged
                // again on the same watcher.
                private boolean isEditing = false;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (isEditing) {
                        return;
                    }

                    isEditing = true;
                    String atual = editable.toString();
                    String limpo;

                    if (permiteDecimal) {
                        // Normaliza todos os caracteres para o formato decimal brasileiro usando vírgula
                        String normalizado = atual.replace(".", ",");
                        // Mantém apenas a primeira vírgula digitada, eliminando qualquer ponto decimal adicional
                        String[] partes = normalizado.split(",", -1);

                        if (partes.length > 2) {
                            StringBuilder builder = new StringBuilder(partes[0]).append(",");

                            for (int i = 1; i < partes.length; i++) {
                                builder.append(partes[i]);
                            }

                            normalizado = builder.toString();
                        }

                        // Remove qualquer caractere não numérico diferente da vírgula decimal
                        StringBuilder builder = new StringBuilder();
                        boolean virgulaUtilizada = false;

                        for (int indice = 0; indice < normalizado.length(); indice++) {
                            char caractere = normalizado.charAt(indice);

                            if (Character.isDigit(caractere)) {
                                builder.append(caractere);
                            } else if (caractere == ',' && !virgulaUtilizada) {
                                builder.append(caractere);
                                virgulaUtilizada = true;
                            }
                        }

                        limpo = builder.toString();
                    } else {
                        // Integer-only products: a typed separator shows a notice and every
                        // non-digit is removed, so "2,5" becomes "25".
                        if (atual.contains(".") || atual.contains(",")) {
                            Toast.makeText(getContext(), "Este produto não aceita venda fracionada", Toast.LENGTH_SHORT).show();
                        }

                        StringBuilder builder = new StringBuilder();

                        for (int indice = 0; indice < atual.length(); indice++) {
                            char caractere = atual.charAt(indice);

                            if (Character.isDigit(caractere)) {
                                builder.append(caractere);
                            }
                        }

                        limpo = builder.toString();
                    }

                    // The text is replaced only when cleaning changed it, so ordinary digit input
                    // is left untouched.
                    if (!limpo.equals(atual)) {
                        // Aplica o ajuste no editText garantindo que somente dígitos/vírgula permaneçam
                        editable.replace(0, editable.length(), limpo);
                    }

                    isEditing = false;
                }
            };

            editTextQuantidade.addTextChangedListener(quantidadeTextWatcher);

            Boolean localizadoNotaAssociado = false;
            Boolean localizadoXML = false;
            Boolean produtoPreferencial = false;
            Produto produtoPadrao = null;

            // For a product whose status code is not 1, the standard product linked to it is
            // fetched; its code can then match list items in the loop below.
            if (produto.getCodigoStatus().equals(1) == false) {
                //Verifica se este produto está vinculado a um padrao
                produtoPadrao = db.produtoDAO().buscaPorCodigoPadrao(produto.getCodigo());
            }

            // Starts from a list with nothing selected; the loop below selects the matches.
            for (ConferenciaNotasProdutos i : adapter.getItens()) {
                i.setSelecionado(false);
            }

            possuiItemSelecionado = false;
            conferenciaNotasProdutos = null;

            // Checks each item in order. An item is selected when the product's code equals its
            // collected code, when its product code equals the text in the code field, or when the
            // linked standard product's code equals its collected code. The last item selected
            // becomes conferenciaNotasProdutos. localizadoXML is set when a selected item's
            // product code equals its collected code, or on the code-field match.
            for (ConferenciaNotasProdutos conferenciaNotasProdutos : adapter.getItens()) {
                possuiItemSelecionado = false;

                // Collected code is trimmed before comparing, so trailing spaces in stored data do
                // not block a match.
                String codigoBarrasProdutoConferencia = conferenciaNotasProdutos.getCodColetado().trim();

                if (produto.getCodigo().equals(codigoBarrasProdutoConferencia) && conferenciaNotasProdutos.getSelecionado()) {
                    //localizou produtos igual ao da nota e já tinha sido lido
                    for (ConferenciaNotasProdutos i : adapter.getItens()) {
                        i.setSelecionado(false);
                    }

                    localizadoNotaAssociado = true;
                    conferenciaNotasProdutos.setSelecionado(true);
                    possuiItemSelecionado = true;
                    produtoPreferencial = true;
                    this.conferenciaNotasProdutos = conferenciaNotasProdutos;

                    //verifica se encontrou o produto na nota
                    if (conferenciaNotasProdutos.getCodPro().equals(conferenciaNotasProdutos.getCodColetado())) {
                        localizadoXML = true;
                    }
                } else if (produto.getCodigo().equals(codigoBarrasProdutoConferencia) && !produtoPreferencial) {
                    //localizou produtos igual ao da nota
                    localizadoNotaAssociado = true;
                    conferenciaNotasProdutos.setSelecionado(true);
                    possuiItemSelecionado = true;
                    this.conferenciaNotasProdutos = conferenciaNotasProdutos;

                    //verifica se encontrou o produto na nota
                    if (conferenciaNotasProdutos.getCodPro().equals(conferenciaNotasProdutos.getCodColetado())) {
                        localizadoXML = true;
                    }
                } else if (conferenciaNotasProdutos.getCodPro().equals(editTextCodigoBarras.getText().toString())) {
                    //localizou produto por codigo
                    conferenciaNotasProdutos.setSelecionado(true);
                    possuiItemSelecionado = true;
                    this.conferenciaNotasProdutos = conferenciaNotasProdutos;

                    conferenciaNotasProdutos.setSelecionado(true);
                    localizadoXML = true;
                    localizadoNotaAssociado = true;
                } else if ((produtoPadrao != null) && (produtoPadrao.getCodigo().equals(codigoBarrasProdutoConferencia)) && (!produtoPreferencial)) {
                    //localizou produto por codigo padrao
                    localizadoNotaAssociado = true;
                    conferenciaNotasProdutos.setSelecionado(true);
                    possuiItemSelecionado = true;
                    this.conferenciaNotasProdutos = conferenciaNotasProdutos;

                    //verifica se encontrou o produto na nota
                    if (conferenciaNotasProdutos.getCodPro().equals(conferenciaNotasProdutos.getCodColetado())) {
                        localizadoXML = true;
                    }
                } else {
                    //produto nao foi associado pela nota
                    conferenciaNotasProdutos.setSelecionado(false);
                }
            }

            // Refreshes the list with the new selection, then scrolls to the chosen item.
            adapter.notifyDataSetChanged();
            scrollSelecionado();

            // Both flags give ASSOCIADO_CODIGO with a green label; the list match alone gives
            // ASSOCIADO_FORNECEDOR with a purple label. Both show the quantity field preset to 1
            // with the keyboard open, ready for Enter.
            if (localizadoNotaAssociado && localizadoXML) { //localizou nota e localizou xml
                statusLeituraConferencia = StatusLeituraConferencia.ASSOCIADO_CODIGO;

                Util.converteCor(binding.produtoDescricaoLabel, getContext(), R.color.verde);
                binding.produtoDescricaoLabel.setHint("Produto Associado Código");
                binding.produtoDescricao.setText(" ");
                binding.produtoDescricao.setTextColor(Color.BLACK);
                binding.produtoDescricaoLabel.setHelperTextEnabled(true);
                binding.produtoDescricaoLabel.setHelperText("Produto localizado na lista abaixo!");
                binding.produtoDescricaoLabel.setHelperTextColor(binding.produtoDescricaoLabel.getHintTextColor());

                editTextQuantidade.setVisibility(View.VISIBLE);
                editTextQuantidade.setText("1");
                editTextQuantidade.requestFocus();
                editTextQuantidade.selectAll();
                Util.mostraTeclado(getActivity());
            } else if (localizadoNotaAssociado) { // localizou nota
                statusLeituraConferencia = StatusLeituraConferencia.ASSOCIADO_FORNECEDOR;

                Util.converteCor(binding.produtoDescricaoLabel, getContext(), R.color.roxo);
                binding.produtoDescricaoLabel.setHint("Produto Associado Fornecedor");
                binding.produtoDescricao.setText(" ");
                binding.produtoDescricao.setTextColor(Color.BLACK);
                binding.produtoDescricaoLabel.setHelperTextEnabled(true);
                binding.produtoDescricaoLabel.setHelperText("Produto localizado na lista abaixo!");
                binding.produtoDescricaoLabel.setHelperTextColor(binding.produtoDescricaoLabel.getHintTextColor());

                editTextQuantidade.setVisibility(View.VISIBLE);
                editTextQuantidade.setText("1");
                editTextQuantidade.requestFocus();
                editTextQuantidade.selectAll();
                Util.mostraTeclado(getActivity());
            } else {
                // No list item matched a product that does exist: red label, warning tone, and the
                // quantity field hidden until habilitaQuantidade shows it again.
                statusLeituraConferencia = StatusLeituraConferencia.LOCALIZADO_TBLPRODUTO_NAO_LOCALIZADO_NF;

                Util.converteCor(binding.produtoDescricaoLabel, getContext(), R.color.vermelho);
                binding.produtoDescricaoLabel.setHint("Produto");
                binding.produtoDescricao.setText(" ");
                binding.produtoDescricao.setTextColor(Color.RED);
                binding.produtoDescricaoLabel.setHelperTextEnabled(true);
                binding.produtoDescricaoLabel.setHelperText("Não localizado na lista! Selecione o item correspondentef:");
                binding.produtoDescricaoLabel.setHelperTextColor(binding.produtoDescricaoLabel.getHintTextColor());

                editTextQuantidade.setText("1");
                editTextQuantidade.requestFocus();
                editTextQuantidade.selectAll();
                Util.escondeTeclado(getActivity());
                editTextQuantidade.setVisibility(View.GONE);
                bipaAdvertencia();
            }
        } else {
            // The code is not in the product table. The mask is removed, decimals are allowed, and
            // a placeholder product built from the code field's text is bound, so later steps have
            // a code to store.
            if (quantidadeTextWatcher != null) {
                // Remove a máscara dinâmica quando trabalhamos sem produto selecionado
                editTextQuantidade.removeTextChangedListener(quantidadeTextWatcher);
                quantidadeTextWatcher = null;
            }

            conferenciaNotasProdutos = null;
            possuiItemSelecionado = false;

            // PERMITE DIGITAR OS ITENS COM DECIMAIS
            editTextQuantidade.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));

            produto = new Produto();
            produto.setCodigo(editTextCodigoBarras.getText().toString());
            produto.setDescricao(editTextCodigoBarras.getText().toString());

            binding.setProduto(produto);

            Boolean localizadoNota = false;

            // Without a product, only an item whose product code equals the code field's text can
            // be selected.
            for (ConferenciaNotasProdutos conferenciaNotasProdutos : adapter.getItens()) {
                conferenciaNotasProdutos.setSelecionado(false);
                possuiItemSelecionado = false;

                if (conferenciaNotasProdutos.getCodPro().equals(editTextCodigoBarras.getText().toString())) {
                    possuiItemSelecionado = true;
                    this.conferenciaNotasProdutos = conferenciaNotasProdutos;

                    conferenciaNotasProdutos.setSelecionado(true);
                    localizadoNota = true;
                }
            }

            adapter.notifyDataSetChanged();

            scrollSelecionado();

            // An item matched: yellow label, warning tone, and the quantity field opens. No item
            // matched: red label, error tone, and the quantity field is hidden.
            if (localizadoNota) {
                statusLeituraConferencia = StatusLeituraConferencia.LOCALIZADO_NF_NAO_LOCALIZADO_TBLPRODUTO;

                Util.converteCor(binding.produtoDescricaoLabel, getContext(), R.color.amarelo);
                binding.produtoDescricaoLabel.setHint("Produto não localizado!");
                binding.produtoDescricao.setText(codigoBarras);
                binding.produtoDescricaoLabel.setHelperTextEnabled(true);
                binding.produtoDescricao.setTextColor(getResources().getColor(R.color.amarelo));
                binding.produtoDescricaoLabel.setHelperText("Produto localizado no NF!");
                binding.produtoDescricaoLabel.setHelperTextColor(binding.produtoDescricaoLabel.getHintTextColor());

                editTextQuantidade.setVisibility(View.VISIBLE);
                editTextQuantidade.setText("1");
                editTextQuantidade.requestFocus();
                editTextQuantidade.selectAll();
                Util.mostraTeclado(getActivity());
                bipaAdvertencia();
            } else {
                statusLeituraConferencia = StatusLeituraConferencia.NAO_LOCALIZADO_TBLPRODUTO_NAO_LOCALIZADO_NF;

                Util.converteCor(binding.produtoDescricaoLabel, getContext(), R.color.vermelho);
                binding.produtoDescricaoLabel.setHint("Produto não localizado!");
                binding.produtoDescricao.setText(codigoBarras);
                binding.produtoDescricao.setTextColor(Color.RED);
                binding.produtoDescricaoLabel.setHelperTextEnabled(true);
                binding.produtoDescricaoLabel.setHelperText("Selecione um item da lista abaixo para vincular ou faça nova pesquisa!");
                binding.produtoDescricaoLabel.setHelperTextColor(binding.produtoDescricaoLabel.getHintTextColor());

                Util.escondeTeclado(getActivity());
                editTextQuantidade.setVisibility(View.GONE);
                bipaErro();
            }
        }
    }

    /**
     * Wires Enter and IME Done on both toolbar fields. On the code field they run leCodigoBarras;
     * on the quantity field they parse the quantity and pass it to verificaItemLista. Each field's
     * focus timestamp drops events not newer than the moment it gained focus.
     */
    private void configuraCampoCodigoBarras() {
        editTextQuantidade.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focoQuantidadeDesde = SystemClock.uptimeMillis();
                }
            }
        });

        editTextQuantidade.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(final View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter acts, so one press is handled once; returning true
                // consumes the event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (event.getEventTime() <= focoQuantidadeDesde) {
                        return true;
                    }

                    // Empty text is ignored, but the Enter is still consumed.
                    if (((EditText) v).getText().toString().isEmpty()) {

                    } else {
                        String textoQtd = ((EditText) v).getText().toString();
                        Double quantidadeColeta = parseQuantidade(textoQtd);

                        // CASO QUANTIDADE INVALIDA NÃO FAZ NADA
                        if (quantidadeColeta == null) {
                            return true;
                        }

                        // Above 1000 with quantity control setting 1, a confirmation with an error
                        // tone is shown first. OK parses the field's current text again and stores
                        // it; Cancel clears the code, resets the quantity to 1 and refocuses the
                        // code field. For example, 1500 asks first, while exactly 1000 is stored
                        // directly.
                        if (quantidadeColeta > 1000 && SessaoLogidoc.getControle_Qtd(getContext()).equals(1)) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

                            alertDialog.setTitle("Atenção !");
                            alertDialog.setMessage("Quantidade acima de 1000 confirmar o lançamento?");
                            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Double qtd = parseQuantidade(((EditText) v).getText().toString());

                                    if (qtd != null) {
                                        verificaItemLista(qtd);
                                    }
                                }
                            });

                            alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    editTextCodigoBarras.setText("");
                                    editTextQuantidade.setText("1");
                                    editTextCodigoBarras.requestFocus();

                                    Util.mostraTeclado(getActivity());
                                }
                            });

                            alertDialog.show();
                            bipaErro();
                        } else {
                            Double qtd = parseQuantidade(((EditText) v).getText().toString());

                            if (qtd != null) {
                                verificaItemLista(qtd);
                            }
                        }
                    }

                    return true;
                }

                return false;
            }
        });

        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    if (event.getEventTime() <= focoCodigoBarrasDesde) {
                        return true;
                    }

                    // Runs the duplicate check and the lookup on the field's current text.
                    leCodigoBarras(((EditText) v).getText().toString());

                    return true;
                }

                return false;
            }
        });

        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Soft-keyboard actions may arrive with a null event, in which case the
                    // focus-time check is skipped.
                    if ((event != null) && (event.getEventTime() <= focoCodigoBarrasDesde)) {
                        return true;
                    }

                    leCodigoBarras(((EditText) v).getText().toString());
                }

                // Every editor action is consumed, including ones other than Done.
                return true;
            }
        });

        editTextCodigoBarras.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    focoCodigoBarrasDesde = SystemClock.uptimeMillis();
                }
            }
        });

        editTextQuantidade.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if ((event != null) && (event.getEventTime() <= focoQuantidadeDesde)) {
                        return true;
                    }

                    if (((EditText) v).getText().toString().isEmpty()) {

                    } else {
                        Double qtd = parseQuantidade(((EditText) v).getText().toString());

                        if (qtd != null) {
                            verificaItemLista(qtd);
                        }
                    }
                }

                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // VERIFICA SE DEVE EXIBIR A CAMERA CAPTURANDO O COD DE BARRAS
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) { //0 utiliza barcode na camera
            // The state is reset and the camera stopped, so onResume can post DETECTING and start
            // it again.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;

            stopCameraPreview();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // VERIFICA SE DEVE EXIBIR A CAMERA CAPTURANDO O COD DE BARRAS
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) { //0 utiliza barcode na camera
            // The camera menu is only inflated when camera reading is on; its item restarts the
            // preview and returns false so normal menu handling still runs.
            inflater.inflate(R.menu.coleta, menu);

            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    startCameraPreview();
                    return false;
                }
            });
        }
    }

    /**
     * A quantity is only stored while a lookup is pending. After a store or a cancel the status is
     * null, so Enter on the quantity shows this alert and sends focus back to the code field.
     */
    private void verificaItemLista(final Double quantidadeColeta) {
        if (statusLeituraConferencia != null) {
            verificaProdutoColetado(quantidadeColeta);
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage("Código de Barras divergente em relação a busca no banco de dados");
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    editTextCodigoBarras.requestFocus();
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Inserts a detail row holding the quantity, product code, master id, the selected list item's
     * id, the conference, the branch and the current date and time. It then adds the quantity to
     * the item's read total and saves the item; for example, a total of 2.0 plus 1.5 is saved as
     * 3.5. It requires conferenciaNotasProdutos to be set.
     */
    private void adicionaLista(Double quantidadeColeta) {
        ColetaDetalhe coletaDetalhe = new ColetaDetalhe();

        // Uses the bound product's code, falling back to the label text when no product is bound.
        coletaDetalhe.setFkid(binding.getProduto() != null ?
                binding.getProduto().getCodigo() :
                binding.produtoDescricao.getText().toString());

        coletaDetalhe.setQtd(quantidadeColeta);
        coletaDetalhe.setId_mestre(coletaMestre.getId());
        coletaDetalhe.setId_pro_conf_cega_prod(conferenciaNotasProdutos.getIdProConfCegaProd());
        coletaDetalhe.setFk_id_conferencia(conferenciaNotas.getFkConferencia());
        coletaDetalhe.setCodigoFilial(codFilial);
        coletaDetalhe.setData(Conversor.getDataFormatada(new Date()));
        coletaDetalhe.setHora(Conversor.getHoraSegundosFormatada(new Date()));
        coletaDetalhe.setId((int) db.coletaDetalheDAO().insert(coletaDetalhe));

        /* Atualiza a quantidade lida do produto */
        conferenciaNotasProdutos.setQtdLeit(conferenciaNotasProdutos.getQtdLeit() + quantidadeColeta);

        db.conferenciaNotasProdutosDAO().update(conferenciaNotasProdutos);

        binding.listaColetaDetalhe.getAdapter().notifyDataSetChanged();

        // The fields are reset for the next read: empty code, quantity 1.
        editTextCodigoBarras.setText("");
        editTextQuantidade.setText("1");

        // Clearing the status ends this read, so a further Enter on the quantity is refused by
        // verificaItemLista.
        statusLeituraConferencia = null;
        // The read is used up, so reading the same code again is not a double read.
        tempoUltimoProduto = 0;

        for (ConferenciaNotasProdutos item : adapter.getItens()) {
            item.setSelecionado(false);
        }

        adapter.notifyDataSetChanged();

        Util.mostraTeclado(getActivity());
        // Refreshes the collected counter and schedules the camera to start again.
        mostraSnackbarProdutosColetados();
    }

    @Override
    public void onDataSent(Object... dado) {
        // Only the first element is checked, and only a Produto is taken; the read itself happens
        // in onResume when this screen returns.
        if (dado[0] instanceof Produto) {
            codigoProdutoRecebido = ((Produto) dado[0]).getCodigo();
        }
    }

    /**
     * Waits briefly off the main thread, then starts the camera preview on the main thread if
     * camera reading is on; mostraSnackbarProdutosColetados starts it after showing the counter.
     */
    public class LeitorTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                // The 100 ms delay happens on the background thread, so the screen is not blocked.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // VERIFICA SE DEVE EXIBIR A CAMERA CAPTURANDO O COD DE BARRAS
            if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) { //0 utiliza barcode na camera
                startCameraPreview();
            }
        }
    }

    /**
     * Scans the master record's detail rows for the bound product's code. The first match loads
     * the list item it was stored against and asks before storing again; with no match the
     * quantity is stored at once. For example, product 123 already stored against item 456 shows
     * "Produto 123 já coletado no item 456 da nota".
     */
    private void verificaProdutoColetado(final Double quantidadeColeta) {
        List<ColetaDetalhe> coletasDetalhes = db.coletaDetalheDAO().getColetaDetalheLista(coletaMestre.getId());
        Boolean produtoJaColetado = false;

        for (ColetaDetalhe coletaDetalhe : coletasDetalhes) {
            // A bound product with a null code never matches, so it is stored without the prompt.
            if ((binding.getProduto().getCodigo() != null) && (coletaDetalhe.getFkid().equals(binding.getProduto().getCodigo()))) {
                produtoJaColetado = true;

                ConferenciaNotasProdutos produtoColetado = db.conferenciaNotasProdutosDAO().getConferenciaNotasProdutosID(coletaDetalhe.getId_pro_conf_cega_prod());

                avisaProdutoJaColetado(produtoColetado.getCodPro(), quantidadeColeta);

                break;
            }
        }

        if (!produtoJaColetado) {
            adicionaLista(quantidadeColeta);

            adapter.notifyDataSetChanged();

            // With mandatory expiry control set to 1, the adapter's expiry calendar opens for the
            // item that just received the quantity.
            if (SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio() != null && SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio().equals(1)) {
                editTextCodigoBarras.requestFocus();

                adapter.abreCalendarioValidade(conferenciaNotasProdutos.getIdProConfCegaProd());
            } else {
                editTextCodigoBarras.requestFocus();
            }
        }
    }

    /**
     * Yes stores the quantity as a fresh read and then, as for a first read, opens the expiry
     * calendar or refocuses the code field. Cancel clears the fields, the status and the selection
     * without storing.
     */
    private void avisaProdutoJaColetado(String codigoProdutoNota, final Double quantidadeColeta) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());

        alertDialog.setTitle("Produto já coletado");
        alertDialog.setMessage("Produto " + binding.getProduto().getCodigo() + " já coletado no item " + codigoProdutoNota + " da nota.\n\nDeseja coletá-lo novamente?");
        alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                adicionaLista(quantidadeColeta);

                adapter.notifyDataSetChanged();

                if (SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio() != null && SessaoLogidoc.getConfiguracoesAdicionais().getControleValidadeObrigatorio().equals(1)) {
                    adapter.abreCalendarioValidade(conferenciaNotasProdutos.getIdProConfCegaProd());
                } else {
                    editTextCodigoBarras.requestFocus();
                }
            }
        });

        alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                editTextCodigoBarras.setText("");
                editTextQuantidade.setText("1");
                statusLeituraConferencia = null;

                for (ConferenciaNotasProdutos item : adapter.getItens()) {
                    item.setSelecionado(false);
                }

                adapter.notifyDataSetChanged();

                editTextCodigoBarras.requestFocus();
                Util.mostraTeclado(getActivity());
            }
        });

        alertDialog.show();
    }

    /**
     * Exposes the result of the last lookup, or null when none is pending.
     */
    public StatusLeituraConferencia getStatusLeituraConferencia() {
        return statusLeituraConferencia;
    }

    /**
     * Lets other code pick the list item that the next quantity is added to.
     */
    public void setConferenciaNotasProdutos(ConferenciaNotasProdutos conferenciaNotasProdutos) {
        this.conferenciaNotasProdutos = conferenciaNotasProdutos;
    }

    /**
     * Shows the quantity field, which mostraItem hides when no item matched, and gives it focus
     * with the text selected.
     */
    public void habilitaQuantidade() {
        editTextQuantidade.setVisibility(View.VISIBLE);
        editTextQuantidade.requestFocus();
        editTextQuantidade.selectAll();
        Util.mostraTeclado(getActivity());
    }

    /**
     * Hides the keyboard and the quantity field.
     */
    public void desabilitaQuantidade() {
        Util.escondeTeclado(getActivity());
        editTextQuantidade.setVisibility(View.GONE);
    }

    public void focaCodigoBarras() {
        editTextCodigoBarras.requestFocus();
    }

    /**
     * The index is taken now and is -1 when the selected item is null or not in the list. The
     * scroll runs 500 ms later on the main thread, after the refresh requested just before the
     * call.
     */
    public void scrollSelecionado() {
        int index = adapter.getItens().indexOf(conferenciaNotasProdutos);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                binding.listaColetaDetalhe.scrollToPosition(index);
            }
        }, 500);
    }

    /**
     * Inicia a pré-visualização da câmera caso ainda não esteja ativa.
     *
     * Caso ocorra algum erro durante a inicialização, o método registra a exceção e descarta
     * a referência ao {@link CameraSource}.
     */
    private void startCameraPreview() {
        // Does nothing without a model or a source, or while the model marks the camera live. The
        // model is marked live before starting, so further calls during start return early. On an
        // IOException cameraSource becomes null, so later calls also return early.
        if (workflowModel == null || cameraSource == null || workflowModel.isCameraLive()) {
            return;
        }

        try {
            workflowModel.markCameraLive();

            if (preview != null) {
                preview.start(cameraSource);
            }
        } catch (IOException e) {
            Log.e("LiveBarcodeActivity", "Failed to start camera preview!", e);

            // Descarta a câmera inutilizável
            cameraSource = null;
        }
    }

    /**
     * Only acts while the model marks the camera live; it marks the camera frozen and deselects
     * the flash button, so its state matches a stopped camera.
     */
    private void stopCameraPreview() {
        if (workflowModel == null || !workflowModel.isCameraLive()) {
            return;
        }

        workflowModel.markCameraFrozen();

        if (flashButton != null) {
            flashButton.setSelected(false);
        }

        if (preview != null) {
            preview.stop();
        }
    }

    /**
     * Normalizes the raw value first. Reads are dropped while the duplicate alert is shown, and a
     * camera read equal to the code already in the field is ignored once a product is bound, so a
     * barcode held in view is not read over and over. For example, field "789" with a product
     * bound and the camera reading "789" is ignored; a different code is read.
     */
    private void processaCodigoBarras(String codigoBarras) {
        final String codigoLido = Util.converteCodigoBarrasValido(codigoBarras);

        if (apresentandoErro) {
            return;
        }

        if (binding.getProduto() == null || !editTextCodigoBarras.getText().toString().equals(codigoLido)) {
            editTextCodigoBarras.setText(codigoLido);

            leCodigoBarras(codigoLido);
        }
    }

    /**
     * Converte o texto informado para um valor numérico aceitando vírgula ou ponto como separador decimal.
     *
     * @param texto texto digitado pelo usuário
     * @return valor numérico convertido ou {@code null} quando o texto está vazio ou é inválido
     */
    private Double parseQuantidade(String texto) {
        // Worked cases: "2,5" gives 2.5, "3" gives 3.0, "1," becomes "1." and gives 1.0, and ","
        // or "abc" gives null.
        if (texto == null || texto.isEmpty()) {
            return null;
        }

        try {
            // Normaliza para ponto para facilitar conversões independentes do locale
            return Double.valueOf(texto.replace(",", "."));
        } catch (NumberFormatException exception) {
            return null;
        }
    }
}
