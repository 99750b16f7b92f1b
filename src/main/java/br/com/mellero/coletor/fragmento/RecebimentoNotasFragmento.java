/*
 * Collects access keys of fiscal notes into a list and sends them for receiving. A key can come
 * from typing, from a hardware scanner's Enter key, or from the ML Kit camera reader. Camera
 * detections arrive through the activity-scoped WorkflowModel's LiveData; the observer writes the
 * raw value into the shared toolbar field and passes it to leCodigoBarras. That method hands off
 * to adicionaLista, which checks the length and duplicates before prepending the key to the
 * adapter. The floating button turns every listed key into a NotaFiscal for
 * RecebimentoNotaFiscalTask. onCreateView reconfigures the activity's toolbar and onDestroy
 * restores it, so the two must stay paired.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.RecebimentoNotaAdapter;
import br.com.mellero.coletor.asynctask.RecebimentoNotaFiscalTask;
import br.com.mellero.coletor.bean.NotaFiscal;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Camera views and state are built only when SessaoLogidoc.getDesabilitaBarcode is not 1. The
 * resume, pause and destroy steps touch them only when it is 0.
 */
public class RecebimentoNotasFragmento extends FragmentoAbstratoLista {

    private Integer codFilial;
    /**
     * Read in the duplicate-scan check of leCodigoBarras, together with ultimoCodigoBarras; a
     * value of 0 disables that check.
     */
    private long tempoUltimoProduto;
    private RecebimentoNotaAdapter adapter;
    private EditText editTextCodigoBarras;
    private EditText editTextQuantidade;
    private TextView labelLista;
    private FloatingActionButton floatingActionButton;
    private DatabaseRoom db;
    private Toolbar toolbar;
    private Boolean wasPromptChipGone;
    private ImageView botaoBuscaProdutos;
    private String ultimoCodigoBarras;
    /**
     * Set to true after getAlertPadrao shows its dialog, and set back to false by the dialog's own
     * button handlers.
     */
    private Boolean apresentandoErro = false;
    private AlertDialog alertaPadrao;
    private MenuItem menuLeitorCamera;

    private CameraSource cameraSource = null;
    private CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    /**
     * Local copy of the last workflow state acted on, so repeated LiveData values with the same
     * state are ignored by the observer.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private WorkflowModel workflowModel;
    private View settingsButton;
    private View flashButton;
    private BeepManager mBeepManager;
    /**
     * Created lazily by bipaConfirma or bipaErro and released in onDestroy.
     */
    private ToneGenerator toneGenerator;
    private RelativeLayout containerCodigoBarras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtains the shared database and the branch from the session once, before any view
        // exists.
        db = DatabaseRoom.getDatabase(getContext());
        codFilial = SessaoLogidoc.getFilial(getContext());

        ((PrincipalActivity) getActivity()).collapseToolbar();

        // The manual product search button belongs to the activity, not to this fragment's layout;
        // it is hidden in onCreateView and shown again in onDestroy.
        botaoBuscaProdutos = getActivity().findViewById(R.id.botao_busca_manual_produto);
        mBeepManager = new BeepManager(getContext());

        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The barcode field lives in the activity's toolbar and is shared with other screens. It
        // is rewritten here for 44-character access keys, and onDestroy puts back the 15-character
        // limit and the original hint.
        setHasOptionsMenu(true);
        botaoBuscaProdutos.setVisibility(View.GONE);

        View view = inflater.inflate(R.layout.recebimento_notas_fragmento, null);

        labelLista = view.findViewById(R.id.label_lista);
        floatingActionButton = view.findViewById(R.id.fab);

        FloatingActionButton fab = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fab.setVisibility(View.GONE);
        fab.hide();

        this.toolbar = getActivity().findViewById(R.id.toolbar_coletor);

        containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);

        editTextCodigoBarras = containerCodigoBarras.findViewById(R.id.txt_codigo_barras);
        editTextCodigoBarras.setHint("Chave da nota fiscal");
        // The 44 limit matches the exact-length check in adicionaLista, so typed or scanned input
        // longer than a key is cut before validation.
        editTextCodigoBarras.setFilters(new InputFilter[]{new InputFilter.LengthFilter(44)});
        editTextCodigoBarras.setSelectAllOnFocus(true);

        editTextQuantidade = toolbar.findViewById(R.id.txt_quantidade);
        editTextQuantidade.setSelectAllOnFocus(true);

        containerCodigoBarras.setVisibility(View.VISIBLE);
        editTextQuantidade.setVisibility(View.GONE);

        configuraCampoCodigoBarras();

        // The adapter is kept across view re-creation, so keys already collected survive a return
        // from the back stack. The send button and label are shown only if it holds items.
        if (adapter == null) {
            adapter = new RecebimentoNotaAdapter(this, R.layout.recebimento_nota_item_lista);
        }

        if (adapter.getItemCount() < 1) {
            floatingActionButton.hide();
            labelLista.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = view.findViewById(R.id.lista);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Builds one NotaFiscal per listed key, all stamped with the session branch read at click
        // time, and runs the receiving task with that list.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                List<NotaFiscal> notasFiscais = new ArrayList<>();
                Integer codigoFilial = SessaoLogidoc.getFilial(getActivity());
                for (String chaveNota : adapter.getItens()) {
                    NotaFiscal nota = new NotaFiscal();
                    nota.setChaveAcesso(chaveNota);
                    nota.setFilial(codigoFilial);
                    notasFiscais.add(nota);
                }
                new RecebimentoNotaFiscalTask((PrincipalActivity) getActivity(), notasFiscais).execute();
            }
        });

        // With the barcode reader disabled, the whole camera area is hidden and no camera objects
        // are created, leaving cameraSource, preview and workflowModel null.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 1) {
            RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout);
            relativeLayout.setVisibility(View.GONE);
        } else {
            preview = view.findViewById(R.id.camera_preview);
            graphicOverlay = view.findViewById(R.id.camera_preview_graphic_overlay);

            graphicOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // A previous CameraSource from an earlier view of this fragment is released before a
            // new one is bound to the new overlay.
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = new CameraSource(graphicOverlay);

            promptChip = view.findViewById(R.id.bottom_prompt_chip);

            Animator animator =
                    AnimatorInflater.loadAnimator(view.getContext(), R.animator.bottom_prompt_chip_enter);
            // The loaded animator is cast to AnimatorSet and aimed at the prompt chip only when
            // loading returned something.
            if (animator != null) {
                promptChipAnimator = (AnimatorSet) animator;
                promptChipAnimator.setTarget(promptChip);
            }

            // The flash and settings buttons are looked up from the root view, because they can
            // sit outside this fragment's inflated layout.
            flashButton = view.getRootView().findViewById(R.id.flash_button);
            flashButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (cameraSource == null) {
                                return;
                            }
                            // The button's selected state records the torch state: selected means
                            // torch on. stopCameraPreview clears it when the preview stops.
                            if (view.isSelected()) {
                                view.setSelected(false);
                                cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            } else {
                                view.setSelected(true);
                                cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            }
                        }
                    });

            settingsButton = view.getRootView().findViewById(R.id.settings_button);
            settingsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    FragmentActivity fragmentActivity = RecebimentoNotasFragmento.this.getActivity();
                    if (fragmentActivity != null) {
                        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        // Opens the scanner settings in the activity's fragment container and puts
                        // it on the back stack, so Back returns to this screen.
                        fragmentTransaction.replace(R.id.fragment_container, new SettingsFragment())
                                .addToBackStack(null).commit();
                    }

                }
            });

            setUpWorkflowModel();

        }

        return view;
    }

    private void setUpWorkflowModel() {
        // The ViewModel is scoped to the activity. The observers below are bound to this
        // fragment's view lifecycle and stop with the view.
        workflowModel = new ViewModelProvider(getActivity()).get(WorkflowModel.class);

        // Observes the workflow state changes, if happens, update the overlay view indicators and
        // camera preview state.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        // Drives the camera from the workflow state. DETECTING and CONFIRMING show the prompt and
        // start the preview. DETECTED and SEARCHED hide it and stop the preview. Any other state
        // only hides the prompt.
        workflowModel.getWorkflowState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onChanged((WorkflowModel.WorkflowState) o);
            }

            // Typed overload called by the raw Observer callback above. It returns early on null
            // or on the state already handled, so a repeated state does not restart or re-stop the
            // camera.
            public final void onChanged(WorkflowModel.WorkflowState workflowState) {

                if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                    return;
                }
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
                } else if (workflowState == WorkflowModel.WorkflowState.DETECTED || workflowState == WorkflowModel.WorkflowState.SEARCHED) {
                    promptChip.setVisibility(View.GONE);
                    // Resetting to NOT_STARTED right after a detection makes the next DETECTING
                    // differ from the stored state, so the camera can be started again for the
                    // following key.
                    currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                    stopCameraPreview();
                } else {
                    promptChip.setVisibility(View.GONE);
                }

            }

        });

        if (workflowModel != null) {
            MutableLiveData mutableLiveData = workflowModel.getDetectedBarcode();
            if (mutableLiveData != null) {
                // Bound to the view lifecycle, so the observer stops when the view is destroyed,
                // while the ViewModel lives on with the activity.
                mutableLiveData.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object t) {
                        onChanged((Barcode) t);
                    }

                    public final void onChanged(Barcode barcode) {
                        if (barcode != null) {
                            // The text is set before leCodigoBarras because adicionaLista
                            // validates and stores the field's contents, not the argument it
                            // receives.
                            editTextCodigoBarras.setText(barcode.getRawValue());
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus goes to the key field, so a hardware scanner's input lands there as soon as the
        // screen opens.
        editTextCodigoBarras.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the toolbar key container again when the screen comes back to the foreground.
        containerCodigoBarras.setVisibility(View.VISIBLE);
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }
            if (workflowModel != null) {
                // Marking the camera frozen makes isCameraLive false, so the later
                // startCameraPreview call actually starts the preview instead of returning.
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            if (cameraSource != null) {
                // A new frame processor is attached on every resume, linking detections from the
                // overlay to the shared workflowModel.
                cameraSource.setFrameProcessor(
                        new BarcodeProcessor(graphicOverlay, 2, workflowModel));
            }

            // The preview is restarted automatically only if its view is visible, by moving the
            // workflow to DETECTING, which the state observer turns into startCameraPreview.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the toolbar changes made in onCreateView, because the activity and its next
        // fragment keep using the same toolbar views.
        toolbar.findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);

        botaoBuscaProdutos.setVisibility(View.VISIBLE);

        // retira o lenght do toolbar
        editTextCodigoBarras.setHint("Código de barras");
        editTextCodigoBarras.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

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


            // LiveData hands its last value to new observers. Clearing it keeps a key scanned here
            // from being replayed when an observer is attached again to this activity-scoped
            // model.
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;

        }

        // The beep manager and tone generator hold audio resources; the tone generator is set to
        // null after release so a later bipa call would create a fresh one.
        if (this.mBeepManager != null) {
            this.mBeepManager.close();
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    /**
     * Plays a short 250 ms confirmation tone on the system stream at full volume, creating the
     * generator on first use.
     */
    private void bipaConfirma() {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 250);
    }

    /**
     * Same as bipaConfirma but with a different tone, used to signal a rejected scan.
     */
    private void bipaErro() {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK, 250);
    }

    /**
     * Shows a non-cancelable dialog with an optional OK and Cancel button and marks
     * apresentandoErro. With no substitution arguments, Java passes an empty array, not null, so
     * the message is still read through getString with no format arguments.
     */
    private void getAlertPadrao(int titulo, int mensagem, View.OnClickListener listenerPositivo, View.OnClickListener listenerNegativo, String... substituicoes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        if (substituicoes != null) {
            builder.setMessage(getResources().getString(mensagem, (Object[]) substituicoes));
        } else {
            builder.setMessage(mensagem);
        }
        builder.setCancelable(false);

        if (listenerPositivo != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro = false;
                }
            });
        }

        if (listenerNegativo != null) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro = false;
                }
            });
        }

        alertaPadrao = builder.create();

        // Remove o foco dos botões
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button btn_cancel = alertaPadrao.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button btn_ok = alertaPadrao.getButton(DialogInterface.BUTTON_POSITIVE);

                if (btn_cancel != null) {
                    btn_cancel.setFocusable(false);
                }
                if (btn_ok != null) {
                    btn_ok.setFocusable(false);
                }
            }
        });
        alertaPadrao.show();
        apresentandoErro = true;

        // These button listeners are set after show(), so they replace the dialog's own click
        // handling. The dialog closes only if the given listener dismisses it, as the one passed
        // by leCodigoBarras does.
        Button positiveButton = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(listenerPositivo);

        Button negativeButton = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(listenerNegativo);
    }

    /**
     * When the additional configuration's RetiraZeroCodigo equals 1, the code is normalized by
     * Util.converteCodigoBarrasValido before comparison; otherwise it is used as read.
     */
    private void leCodigoBarras(String codigoBarras) {
        String ean = SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() != null && SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo().equals(1) ? Util.converteCodigoBarrasValido(codigoBarras) : codigoBarras;
        // Rejects the same code read again within 2000 ms of the last one: it beeps an error and
        // shows the duplicate-note alert. For example, a gap of 1500 ms with an equal code is
        // rejected, and a gap of 2500 ms goes on to adicionaLista.
        if (tempoUltimoProduto != 0 && (new Date().getTime() - tempoUltimoProduto) <= 2000 && ultimoCodigoBarras.equals(ean)) {
            bipaErro();
            getAlertPadrao(R.string.titulo_atencao, R.string.mensagem_nota_duplicada, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertaPadrao.dismiss();
                }
            }, null);
        } else {
            adicionaLista();
        }
    }


    /**
     * Adiciona configurações aos botões do campo de código de barras
     */
    private void configuraCampoCodigoBarras() {
        // Enter is acted on only at key-up, so one key press produces one read. Returning false
        // lets the field still handle the key normally.
        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    String codigoBarras = ((EditText) v).getText().toString();
                    leCodigoBarras(codigoBarras);
                }
                return false;
            }
        });

        // The soft keyboard's Done action triggers the same read. Returning true consumes every
        // editor action, so the keyboard does not run its default handling.
        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String codigoBarras = ((EditText) v).getText().toString();
                    leCodigoBarras(codigoBarras);

                }
                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping the preview on pause releases the camera while the screen is hidden; onResume
        // restarts it through the workflow state.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The camera-reader menu item is added only when the barcode reader is enabled, because
        // startCameraPreview needs the camera objects.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            menuInflater.inflate(R.menu.coleta, menu);
            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    // Starts the camera directly. Returning false leaves the click open to the
                    // menu's normal handling.
                    startCameraPreview();
                    return false;
                }
            });
        }

    }

    /**
     * Waits about 100 ms on a background thread and then, back on the main thread, starts the
     * camera preview if the barcode reader is enabled.
     */
    public class LeitorTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... strings) {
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
                startCameraPreview();
            }
        }
    }

    private void adicionaLista() {

        // The check uses the field's text, not the scanned value, and requires exactly 44
        // characters. For example, a 43-character key only shows an error toast and the field
        // keeps the text for correction.
        if (editTextCodigoBarras.getText().toString().length() != 44) {
            Toast.makeText(getContext(), "A chave informada é inválida :" + editTextCodigoBarras.getText().toString(), Toast.LENGTH_SHORT).show();
        } else {
            // A key already in the list opens an error dialog and returns before anything is
            // added, so each key appears at most once.
            for (String chaveNota : adapter.getItens()) {
                if (chaveNota.equals(editTextCodigoBarras.getText().toString())) {
                    AlertDialog.Builder alerta;
                    alerta = new AlertDialog.Builder(getContext());
                    alerta.setTitle("Erro");
                    alerta.setMessage("Esta nota já foi inserida");
                    alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    alerta.show();
                    return;
                }
            }
            // New keys are put at index 0, so the latest key shows at the top of the list.
            adapter.getItens().add(0, editTextCodigoBarras.getText().toString());
            adapter.notifyDataSetChanged();

            // A count of 1 right after adding means the list was empty before, so the send button
            // and label appear only on this empty-to-first transition.
            if (adapter.getItemCount() == 1) {
                floatingActionButton.show();
                labelLista.setVisibility(View.VISIBLE);
            }
            // Clearing the field after a successful add leaves it ready for the next scan.
            editTextCodigoBarras.setText("");
            Toast.makeText(getContext(), "Nota inserida", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the send button and list label, returning the screen to its empty-list look.
     */
    public void escondeFab() {
        floatingActionButton.hide();
        labelLista.setVisibility(View.GONE);
    }

    private final void startCameraPreview() {
        // Does nothing without camera objects, which is the case when the barcode reader is
        // disabled or an earlier start failed.
        if (workflowModel == null || cameraSource == null) {
            return;
        }
        if (!workflowModel.isCameraLive()) {
            try {
                // The camera is marked live before starting, so a repeated call returns early and
                // does not start it twice.
                workflowModel.markCameraLive();
                if (preview != null) {
                    preview.start(cameraSource);
                }

            } catch (IOException e) {
                Log.e("LiveBarcodeActivity", "Failed to start camera preview!", e);
                // After a start failure the camera source is dropped, so later start calls return
                // at the null check instead of failing again.
                cameraSource = null;
            }

        }
    }

    private final void stopCameraPreview() {
        if (workflowModel != null) {
            // Only a live camera is stopped. The flash button's selected state is cleared because
            // stopping the preview ends the torch too.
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

}
