/*
 * Collects products into a budget (orcamento) by barcode, read from the toolbar text field, a
 * hardware Enter key, or the live camera through an activity-scoped WorkflowModel. Every barcode
 * read passes through leCodigoBarras, which rejects a repeat of the same code within 2 seconds. It
 * then reaches mostraItem, which looks the product up in the local Room database and either turns
 * a 13-digit scale code into a quantity or shows the product and opens ProdutoOrcamentoDialogo,
 * optionally after refreshing it from the server with AtualizaEstoqueTask. A confirmed item
 * becomes a ProdutoOrcamento handed to the return fragment through onDataSent. Camera preview is
 * started and stopped by the workflow-state observer and the lifecycle callbacks, and all camera
 * setup is skipped when the session setting disables barcode scanning.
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
import android.util.Log;
import android.util.Pair;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import br.com.mellero.base.barcode.barcodedetection.BarcodeProcessor;
import br.com.mellero.base.barcode.camera.CameraSource;
import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.base.barcode.camera.GraphicOverlay;
import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.settings.SettingsFragment;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.negocio.OrcamentoNegocio;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.BR;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.OrcamentoPesquisaProdutoFragmentoBinding;
import br.com.mellero.coletor.dialog.ProdutoOrcamentoDialogo;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ColetaProdutoOrcamentoFragmento extends FragmentoAbstratoRetorno  {

    /**
     * Product currently shown; set by mostraItem and cleared by verificaItemLista once the item
     * has been handed to the return fragment.
     */
    private Produto produto;
    /**
     * Only non-null while verificaItemLista is building an item; it is reset to null in the same
     * call, so each confirmed read creates a fresh ProdutoOrcamento.
     */
    private ProdutoOrcamento produtoOrcamento;
    /**
     * Epoch milliseconds of the last accepted read; 0 means nothing has been read yet, which also
     * keeps the duplicate check from touching ultimoCodigoBarras while it is still null.
     */
    private long tempoUltimoProduto;
    private EditText editTextCodigoBarras;
    private EditText editTextQuantidade;
    private Toolbar toolbar;
    private RelativeLayout containerCodigoBarras;
    private OrcamentoPesquisaProdutoFragmentoBinding binding;
    private DatabaseRoom db;
    private Integer codFilial;
    private Boolean usarPrecoEspecial;
    private FloatingActionButton floatingActionButton;
    private AlertDialog alertaPadrao;
    /**
     * True while a dialog from getAlertPadrao is on screen; processaCodigoBarras drops camera
     * reads while it is set, so a barcode still in view cannot stack dialogs.
     */
    private Boolean apresentandoErro=false;
    /**
     * Length of the product code inside a scale barcode, read from the session in onCreateView;
     * mostraItem treats 4 and 5 specially and uses 6 for any other value.
     */
    private Integer digitosCodigoProduto;
    private String ultimoCodigoBarras;
    private BeepManager mBeepManager;
    private ToneGenerator toneGenerator;
    private MenuItem menuLeitorCamera;
    /**
     * Code waiting to be processed by onResume, which reads it once and then sets this back to
     * null.
     */
    private String codigoProdutoRecebido;
    /**
     * Running server refresh started by mostraItem; kept so onDestroy can cancel it and
     * onPostExecute can tell a cancelled run from a failed one.
     */
    private AsyncTask atualizaEstoque;

    private GraphicOverlay graphicOverlay;
    private CameraSourcePreview preview;
    private WorkflowModel workflowModel;
    /**
     * Last state handled by the observer in setUpWorkflowModel, used to ignore repeated deliveries
     * of the same state.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    private Boolean wasPromptChipGone;
    private View settingsButton;
    private View flashButton;
    private CameraSource cameraSource;


    /**
     * Opens the local database, reads the branch, and prepares a beep manager that both plays a
     * sound and vibrates on each camera read.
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
     * Builds the view only while binding is null, so returning to this fragment from the back
     * stack reuses the existing binding and skips the whole setup block; the options menu is
     * enabled every time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        getActivity().getSharedPreferences("COLETOR", Context.MODE_PRIVATE);
        digitosCodigoProduto = SessaoLogidoc.getNumeroDigitosCodigoProduto(getContext());
        if(binding==null) {
            getArguments();
            binding = DataBindingUtil.inflate(inflater, R.layout.orcamento_pesquisa_produto_fragmento, container, false);
            // These views live in the activity's toolbar, not in this fragment's layout, so their
            // state survives the fragment and onDestroy has to hide and clear them again.
            toolbar = getActivity().findViewById(R.id.toolbar_coletor);
            containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextCodigoBarras = containerCodigoBarras.findViewById(R.id.txt_codigo_barras);
            editTextCodigoBarras.setSelectAllOnFocus(true);
            editTextQuantidade = toolbar.findViewById(R.id.txt_quantidade);
            // The quantity field is hidden, but its listeners from configuraCampoCodigoBarras
            // still route Enter and Done to verificaItemLista.
            editTextQuantidade.setVisibility(View.GONE);
            configuraCampoCodigoBarras();
            // Manual search opens ListaPesquisaProdutoFragmento in selection mode for a budget
            // with a blank term, and registers this fragment as its return target so a chosen
            // product comes back through onDataSent.
            getActivity().findViewById(R.id.botao_busca_manual_produto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Fragment fragmento = new ListaPesquisaProdutoFragmento();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("selecao", true);
                    bundle.putBoolean("orcamento", true);
                    bundle.putString("termo", " ");
                    ((ListaPesquisaProdutoFragmento) fragmento).setforcarBackPressed(true);
                    ((ListaPesquisaProdutoFragmento) fragmento).setFragmentoRetorno(ColetaProdutoOrcamentoFragmento.this);
                    fragmento.setArguments(bundle);
                    Util.trocaFragmento(ColetaProdutoOrcamentoFragmento.this.getActivity(),fragmento, "produtos",true);
                }
            });


            SessaoLogidoc.getInstance();
            Usuario usuario = SessaoLogidoc.getUsuario();
            // Users of type "O" do not see the cost label; INVISIBLE keeps its space in the layout
            // so the other fields do not shift.
            if(usuario.getTipo().equals("O")){
                binding.produtoCustoLabel.setVisibility(View.INVISIBLE);
            }
            // A value of 1 turns the camera off for this screen: the camera area is hidden and
            // preview, graphicOverlay, cameraSource and workflowModel stay null, which is why
            // later camera code checks the same setting or null first.
            if(SessaoLogidoc.getDesabilitaBarcode(getContext())==1){
                binding.relativeLayout.setVisibility(RelativeLayout.GONE);
            }else {
                preview = binding.cameraPreview.findViewById(R.id.camera_preview);
                graphicOverlay =binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
                // An empty listener makes the overlay consume taps instead of passing them to the
                // views below.
                graphicOverlay.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // do nothing
                            }
                        });
                // Releases any earlier camera before a new CameraSource is bound to the overlay,
                // so two sources never hold the camera at once.
                if (cameraSource != null) {
                    cameraSource.release();
                }
                cameraSource = new CameraSource(graphicOverlay);
                promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
                Animator animator =
                        AnimatorInflater.loadAnimator(binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                // The animator is cast to AnimatorSet only when inflation returned something;
                // otherwise promptChipAnimator stays null.
                if (animator != null) {
                    promptChipAnimator = (AnimatorSet) animator;
                    promptChipAnimator.setTarget(promptChip);
                }
                flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                flashButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The flash button's selected state doubles as the torch flag:
                                // selected means torch on, and a tap flips both together; nothing
                                // happens when the camera has been dropped.
                                if (cameraSource == null) {
                                    return;
                                }
                                if (view.isSelected()) {
                                    // Turn flash off.
                                    view.setSelected(false);
                                    cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                                } else {
                                    // Turn flash on.
                                    view.setSelected(true);
                                    cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                }
                            }
                        });
                settingsButton = binding.cameraPreview.getRootView().findViewById(R.id.settings_button);
                settingsButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Settings open in the activity's fragment container and are added
                                // to the back stack, so Back returns here; a detached fragment has
                                // no activity and the tap is ignored.
                                FragmentActivity activity = ColetaProdutoOrcamentoFragmento.this.getActivity();
                                if(activity!=null){
                                    activity.getSupportFragmentManager()
                                            .beginTransaction()
                                            .replace(R.id.fragment_container, new SettingsFragment())
                                            .addToBackStack(null)
                                            .commit();
                                }
                            }
                        });
                // Must run after graphicOverlay, preview and promptChip are set, because the
                // observers registered there use them.
                setUpWorkflowModel();
            }
        }
        return binding.getRoot();

    }
    /** Initializes the workflow model and observes its state and the detected barcodes. */
    private final void setUpWorkflowModel() {
        workflowModel =
                new ViewModelProvider(getActivity()).get(WorkflowModel.class);
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        workflowModel.getWorkflowState().observe(
                getViewLifecycleOwner(),
                new Observer<WorkflowModel.WorkflowState>() {

                    @Override

                    public void onChanged(@Nullable WorkflowModel.WorkflowState workflowState) {
                        // Repeated deliveries of the state already handled are ignored, so each
                        // state change starts or stops the camera at most once.
                        if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                            return;
                        }
                        currentWorkflowState = workflowState;

                        wasPromptChipGone = (promptChip.getVisibility() == View.GONE);

                        // DETECTING and CONFIRMING both show the "point at a barcode" prompt and
                        // start the preview.
                        if (workflowState == WorkflowModel.WorkflowState.DETECTING) {

                            promptChip.setVisibility(View.VISIBLE);
                            promptChip.setText(R.string.prompt_point_at_a_barcode);
                            startCameraPreview();
                        } else if (workflowState == WorkflowModel.WorkflowState.CONFIRMING) {

                            promptChip.setVisibility(View.VISIBLE);
                            promptChip.setText(R.string.prompt_point_at_a_barcode);
                            startCameraPreview();
                        } else if (workflowState == WorkflowModel.WorkflowState.DETECTED
                                || workflowState == WorkflowModel.WorkflowState.SEARCHED) {
                            promptChip.setVisibility(View.GONE);
                            // After a detection the remembered state is reset to NOT_STARTED, so
                            // the next DETECTING sent by onResume or onViewCreated is not filtered
                            // out as a repeat.
                            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                            stopCameraPreview();
                        } else {

                            promptChip.setVisibility(View.GONE);
                        }
                    }



                });
        // Each non-null barcode from the detector is handled like a typed code, followed by a beep
        // and vibration; the null that onDestroy stores in this LiveData is skipped here.
        if (workflowModel !=null){
            MutableLiveData<Barcode> mutableLiveData = workflowModel.getDetectedBarcode();
            if (mutableLiveData!=null){
                mutableLiveData.observe(
                        getViewLifecycleOwner(),
                        new Observer<Barcode>() {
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
    /**
     * Makes the toolbar barcode field visible and focused each time the view is created, so a
     * hardware scanner's typed input lands in it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().findViewById(R.id.layout_codigo_barras).setVisibility(View.VISIBLE);
        editTextCodigoBarras.requestFocus();
        if (binding != null) {

            binding.notifyChange();
        }
        // The camera setup below runs only while scanning is enabled; it marks the camera frozen
        // and resets the remembered state so that the DETECTING set at the end is seen as a change
        // and restarts the preview.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext())==0) {
            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }
            if (workflowModel != null) {
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            if (cameraSource != null) {
                // The setting picks the flag passed to BarcodeProcessor, 1 or 0; the processor
                // reports its results into the shared workflowModel.
                if(SessaoLogidoc.getBarcodeEAN13EAN8(getContext())==1){
                    cameraSource.setFrameProcessor(       new BarcodeProcessor(graphicOverlay,1,workflowModel));
                }else{
                    cameraSource.setFrameProcessor(       new BarcodeProcessor(graphicOverlay,0,workflowModel));
                }

            }
            // DETECTING is requested only when the preview view is visible.
            if (preview.getVisibility() == View.VISIBLE) {

                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
            // Hides the end icon of produtoAtualizacao; AtualizaEstoqueTask shows it again after a
            // successful online refresh.
            TextInputLayout textInputLayout = binding.produtoAtualizacao;
            textInputLayout.setEndIconActivated(false);
            textInputLayout.setEndIconVisible(false);
        }
    }

    /**
     * A pending code is processed first, through the same duplicate check as a scan, and cleared
     * so it is not read again on the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(codigoProdutoRecebido!=null) {
            leCodigoBarras(codigoProdutoRecebido);
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextCodigoBarras.setText(codigoProdutoRecebido);
            codigoProdutoRecebido = null;
            TextInputLayout textInputLayout = binding.produtoAtualizacao;
            textInputLayout.setEndIconActivated(false);
            textInputLayout.setEndIconVisible(false);
        }
        // Repeats the camera reset from onViewCreated, because onPause stopped the preview and the
        // workflow must move from NOT_STARTED to DETECTING again to restart it.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext())==0) {

            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }

            if (workflowModel != null) {
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;


            if (cameraSource != null) {
                if(SessaoLogidoc.getBarcodeEAN13EAN8(getContext())==1){
                    cameraSource.setFrameProcessor(       new BarcodeProcessor(graphicOverlay,1,workflowModel));
                }else{
                    cameraSource.setFrameProcessor(       new BarcodeProcessor(graphicOverlay,0,workflowModel));
                }
            }

            if (preview.getVisibility() == View.VISIBLE) {

                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }
    }
    /**
     * Cleans up in this order: hide and clear the shared toolbar fields, release the camera, clear
     * the detected barcode, then cancel the server refresh and free the tone generator.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        toolbar.findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);
        if(editTextCodigoBarras!=null){
            editTextCodigoBarras.setText("");
        }
        if(editTextQuantidade!=null){
            editTextQuantidade.setText("");
        }

        if(SessaoLogidoc.getDesabilitaBarcode(getContext())==0) {
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = null;
            // The activity-scoped LiveData would otherwise hold the last barcode and replay it to
            // the next observer that subscribes, for example when this screen is opened again.
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;
            if(mBeepManager!=null){
                mBeepManager.close();
            }
        }
        if(atualizaEstoque!=null){
            atualizaEstoque.cancel(true);
        }
        if(toneGenerator!=null){
            toneGenerator.release();
            toneGenerator = null;
        }

    }

    /**
     * The tone generator is created lazily on first use and shared by both beeps; onDestroy
     * releases it.
     */
    private void bipaConfirma(){
        if(toneGenerator==null){
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 250);
    }
    private void bipaErro(){
        if(toneGenerator==null){
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK, 250);
    }

    /**
     * Builds a non-cancelable dialog from string resources. A call with no extra arguments still
     * passes an empty array, not null, so the message is always built with getString(mensagem,
     * parametros).
     */
    private void getAlertPadrao(int titulo, int mensagem, View.OnClickListener listenerPositivo, View.OnClickListener listenerNegativo,
                                String... parametros){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        String mensagemComParametros=null;
        if(parametros!=null){
            mensagemComParametros = getResources().getString(mensagem,parametros);
            builder.setMessage(mensagemComParametros);
        }else{
            builder.setMessage(mensagem);
        }
        builder.setCancelable(false);
        // These dialog listeners only reset the flag; after show() the View listeners passed in
        // replace the buttons' click handling, so those listeners have to dismiss the dialog and
        // clear apresentandoErro themselves, as both callers in leCodigoBarras do.
        if(listenerPositivo!=null){
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro=false;
                }
            });
        }
        if(listenerNegativo!=null){
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro=false;
                }
            });
        }
        alertaPadrao = builder.create();
        // Buttons are made non-focusable as the dialog shows, so a key such as Enter from a
        // hardware scanner cannot press them through focus.
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button negativeButton = alertaPadrao.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button positiveButton = alertaPadrao.getButton(DialogInterface.BUTTON_POSITIVE);
                if(negativeButton!=null) {
                    negativeButton.setFocusable(false);
                }
                if(positiveButton!=null) {
                    positiveButton.setFocusable(false);
                }
            }
        });
        alertaPadrao.show();
        apresentandoErro=true;
        alertaPadrao.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listenerPositivo);
        alertaPadrao.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(listenerNegativo);

    }

    /**
     * Treats a second read of the same code within 2000 ms as a possible double scan. Example:
     * code A at t=10000 and again at t=11500 gives 1500 <= 2000, so an error tone and a dialog
     * appear, and OK discards the read while Cancel shows the item anyway. Any other code, or A
     * after more than 2 seconds, becomes the new reference and is shown at once.
     */
    private void leCodigoBarras(final String codigoBarras){
            //codigo duplicado em tempo menor que 2 segundos
            if(tempoUltimoProduto!=0 && ((new Date().getTime() - tempoUltimoProduto <= 2000)) && ultimoCodigoBarras.equals(codigoBarras)){
                bipaErro();
                getAlertPadrao(R.string.titulo_atencao, R.string.mensagem_produto_duplicado, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertaPadrao.dismiss();
                        apresentandoErro=false;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mostraItem(codigoBarras);
                        alertaPadrao.dismiss();
                        apresentandoErro=false;
                    }
                });
            }else{
               tempoUltimoProduto = new Date().getTime();
               ultimoCodigoBarras = codigoBarras;
               mostraItem(codigoBarras);
            }
    }
    /**
     * Looks the code up in the local product table and then takes one of three paths: scale code
     * (quantity derived from value), normal product (shown and confirmed through a dialog), or not
     * found (error text and tone).
     */
    private void mostraItem(String codigoBarras){
        String digitosValor = null;
        int index =0;
        // codigo de balanca: "2" + codigo do produto + valor total
        if (codigoBarras.length() == 13 && codigoBarras.startsWith("2")) {

            // A 13-digit code starting with "2" is first tried as a plain product code; it is
            // decoded as a scale label only when that lookup finds nothing.
            produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
            if(produto==null) {
                String codigoProduto;
                // Example with 4 digits and "2012300012509": the product part is substring(1,5) =
                // "0123", and the value part, always positions 7 to 11, is "01250".
                if(digitosCodigoProduto.equals(4)){
                    codigoProduto=codigoBarras.substring(1,5);
                }else if(digitosCodigoProduto.equals(5)){
                    codigoProduto=codigoBarras.substring(1,6);
                }else{
                    codigoProduto=codigoBarras.substring(1,7);
                }
                digitosValor = codigoBarras.substring(7,12);

                // Strips leading zeros, so "0123" becomes lookup code "123". If the product part
                // is all zeros, no break happens and the full 13-digit code stays as the lookup
                // key.
                for (index = 0; index < codigoProduto.length(); index++) {
                    if (codigoProduto.toCharArray()[index] != '0') {
                        codigoBarras = codigoProduto.substring(index);
                        break;
                    }
                }
                // Strips leading zeros from the value but never past its last digit: "01250"
                // becomes "1250", while "00000" is left whole.
                for (index = 0; index < digitosValor.length()-1; index++) {
                    if (digitosValor.toCharArray()[index] != '0') {
                        digitosValor = digitosValor.substring(index);
                        break;
                    }
                }

                produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
            }

        }else{
            produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
        }

        if(produto!=null){
            if(digitosValor!=null){
                binding.setProduto(produto);
                // A scale product with price 0 cannot give a quantity, so the read is rejected
                // before the division.
                if(produto.getPreco()==0){
                    binding.textoErro.setText("Produto "+codigoBarras+" sem preço !");
                    binding.containerDadosProduto.setVisibility(View.GONE);
                    binding.textoErro.setVisibility(View.VISIBLE);
                    binding.setProduto(null);
                    bipaErro();
                    return;
                }
                // The value digits are in cents: "1250" gives 12.50, and with a price of 5.00 the
                // quantity is 2.5, rounded half-up to 3 decimals (2.500) and added at once without
                // a dialog.
                Double valorTotal = Double.valueOf(digitosValor)/100;
                Double quantidadeCalculada = valorTotal/produto.getPreco();
                BigDecimal qtd = new BigDecimal(Double.toString(quantidadeCalculada));
                qtd = qtd.setScale(3, BigDecimal.ROUND_HALF_UP);
                verificaItemLista(codigoBarras, qtd.doubleValue());
            }else{
                // A normal code shows the product card and hides the online-refresh icon until
                // AtualizaEstoqueTask confirms a refresh.
                binding.containerDadosProduto.setVisibility(View.VISIBLE);
                binding.textoErro.setVisibility(View.GONE);
                binding.setProduto(produto);
                TextInputLayout textInputLayout = binding.produtoAtualizacao;
                textInputLayout.setEndIconActivated(false);
                textInputLayout.setEndIconVisible(false);

                if(binding!=null) {
                    binding.notifyChange();
                }
                SessaoLogidoc.getInstance();
                // In application mode 1 the product is refreshed from the server first and the
                // dialog opens only after a successful refresh; in any other mode the dialog opens
                // immediately with local data.
                if(SessaoLogidoc.getModoAplicativo(getContext()).equals(1)){
                    atualizaEstoque = new AtualizaEstoqueTask(produto,this).execute();
                }else{
                    new ProdutoOrcamentoDialogo(produto,this,false).show();
                }

                editTextCodigoBarras.selectAll();
                Boolean jaInserido = false;
            }


        }else{
            // A code not found clears the shown product, so a later verificaItemLista call has
            // nothing to match, and refocuses and selects the field for the next scan.
            binding.textoErro.setText("Código "+codigoBarras+" não localizado !");
            binding.containerDadosProduto.setVisibility(View.GONE);
            binding.textoErro.setVisibility(View.VISIBLE);
            binding.setProduto(null);
            editTextCodigoBarras.requestFocus();
            editTextCodigoBarras.selectAll();
            bipaErro();
        }
    }

    /**
     * Wires Enter and the IME Done action on both toolbar fields: the barcode field starts a read
     * and the quantity field confirms the shown product with the typed quantity.
     */
    private void configuraCampoCodigoBarras(){
        editTextQuantidade.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only ACTION_UP is handled, so one key press triggers one read even though
                    // Enter delivers both down and up events; returning false leaves the key to
                    // normal handling.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // An empty quantity is ignored; any other text is parsed with
                        // Double.valueOf.
                        if(!((EditText)v).getText().toString().isEmpty()) {
                            verificaItemLista(Double.valueOf(((EditText)v).getText().toString()));
                        }

                    }
                }
                return false;
            }
        });

        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        leCodigoBarras(((EditText)v).getText().toString());
                    }
                }
                return false;
            }
        });
        // Returning true consumes every editor action, including those that are not Done.
        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    leCodigoBarras(((EditText)v).getText().toString());
                }
                return true;
            }
        });
        editTextQuantidade.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    if(!((EditText)v).getText().toString().isEmpty()) {
                        verificaItemLista(Double.valueOf(((EditText)v).getText().toString()));
                    }
                }
                return true;
            }
        });

        editTextCodigoBarras.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    System.out.println("FOCO "+hasFocus);
                }
            }
        });


    }

    /**
     * Stops the preview whenever the fragment leaves the foreground and resets the remembered
     * state, so onResume can start it again through DETECTING.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(SessaoLogidoc.getDesabilitaBarcode(getContext())==0) {
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The camera menu is inflated only while scanning is enabled; returning false leaves the
        // click open to further menu handling.
        if( SessaoLogidoc.getDesabilitaBarcode(getContext())==0) {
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
     * Used by the quantity field: with no code given, the overload below takes the code from the
     * barcode field.
     */
    private void verificaItemLista(Double quantidadeColeta) {
        verificaItemLista(null,quantidadeColeta);
    }

    /**
     * Adds the shown product to the budget only when the given code equals the code of the product
     * in the binding and no item is already being built. Example: scale code decoded to "123"
     * matches a product with code "123". The item starts with no discount and a net value equal to
     * the unit price, is sent to the return fragment, its totals are recalculated, and the fields
     * are reset for the next read with quantity "1".
     */
    private void verificaItemLista(String codigoBarras, Double quantidadeColeta) {
        Boolean jaAdicionado = false;
        if(codigoBarras==null) {
            jaAdicionado = true;
            codigoBarras = editTextCodigoBarras.getText().toString();
        }
        if (binding.getProduto() != null && codigoBarras.equals(binding.getProduto().getCodigo())) {
            if(produtoOrcamento==null){
                produtoOrcamento = new ProdutoOrcamento();
                produtoOrcamento.setQuantidade(quantidadeColeta);
                produtoOrcamento.setDescontoProduto(0.0);
                produtoOrcamento.setCodigoProduto(produto.getCodigo());
                produtoOrcamento.setCusto(produto.getCusto());
                produtoOrcamento.setIdDadosProduto(produto.getDadosProduto());
                produtoOrcamento.setCodigoFilialForeignKey(produto.getFilial());
                produtoOrcamento.setPrecoUnitario(produto.getPreco());
                produtoOrcamento.setValorLiquido(produtoOrcamento.getPrecoUnitario());
                this.getFragmentoRetorno().onDataSent(produtoOrcamento);
                OrcamentoNegocio.atualizaTotalProdutoOrcamento(produtoOrcamento);
                OrcamentoNegocio.atualizaValorLiquidoProdutoOrcamento(produtoOrcamento, BR.descontoProduto, BR.valorLiquido, BR.totalProduto);
                produto=null;
                produtoOrcamento=null;
                editTextCodigoBarras.setText("");
                editTextCodigoBarras.requestFocus();
                editTextQuantidade.setText("1");
            }
        }

    }

    private void salvaColeta(){


    }

    private void adicionaLista(Double quantidadeColeta){


    }

    public void defineEmEdicao(){

    }

    public void confirmaRetorno(){


    }


    /**
     * Receives a product from the dialog or from the manual search, forwards it unchanged to this
     * fragment's own return target, then restarts the camera after a short delay through
     * LeitorTask.
     */
    @Override
    public void onDataSent(Object... dado) {
       this.getFragmentoRetorno().onDataSent(dado);
       new LeitorTask().execute();

    }

    /**
     * Starts the preview only when the model says the camera is not live, marking it live first.
     * On IOException the camera source is dropped, so every later call does nothing until the view
     * is created again.
     */
    private final void startCameraPreview() {
        if(workflowModel !=null) {
            if (cameraSource != null) {
                if (!workflowModel.isCameraLive()) {
                    try {
                        workflowModel.markCameraLive();
                        if(preview!=null){
                            preview.start(cameraSource);
                        }

                    } catch (IOException excecao) {
                        Log.e(
                                "LiveBarcodeActivity",
                                "Failed to start camera preview!",
                                excecao);
                        cameraSource = null;
                    }
                }
            }
        }
    }
    /**
     * Stops only a live preview; it marks the camera frozen and clears the flash button's selected
     * state to match the stopped camera.
     */
    private final void stopCameraPreview() {
        if(workflowModel!=null) {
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
     * Entry point for camera reads. When the session setting is 1, the code is first passed
     * through Util.converteCodigoBarrasValido. Reads are ignored while a dialog is open, and also
     * when the same code is already in the field with a product shown, since the detector can
     * report a barcode still in view again.
     */
    private void processaCodigoBarras(String barcode) {
        if(SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo()!=null &&SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo().equals(1)){
            barcode=Util.converteCodigoBarrasValido(barcode);
        }
        if (apresentandoErro) {
            return;
        }
        if(binding.getProduto()!=null && editTextCodigoBarras.getText().toString().equals(barcode)){
            return;
        }
        editTextCodigoBarras.setText(barcode);
        leCodigoBarras(barcode);
    }

    /**
     * Fetches the product from the server by code, with limit 1 and skip 0, on a background
     * thread. It returns true whenever the server returns at least one match and false on no
     * match, a login or request failure, or bad JSON; the result decides between showing the
     * dialog and an error toast.
     */
    public class AtualizaEstoqueTask extends AsyncTask<String,Void,Boolean>{

        private ProgressBar progressBar;
        /**
         * Shadows the fragment's own produto: inside this task, produto is the task's copy, which
         * is replaced by the server's object when values differ.
         */
        private Produto produto;
        private ColetaProdutoOrcamentoFragmento contexto;

      public AtualizaEstoqueTask(Produto produto, ColetaProdutoOrcamentoFragmento contexto){
          this.produto = produto;
          this.contexto = contexto;
      }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                RequestUtil.ignorarCertificados();
                ConfiguracaoConexao config;
                Pair<String,String> itensBusca[] = new Pair[3];
                itensBusca[0] = new Pair<String, String>("limit","1");
                itensBusca[1] = new Pair<String, String>("skip","0");
                itensBusca[2] = new Pair<String, String>("filter1","COD_PRO='"+produto.getCodigo()+"'");

                List<androidx.core.util.Pair<String, String>> parametros = new ArrayList<>();
                parametros.add(new androidx.core.util.Pair<String, String>("limit", "1"));
                parametros.add(new androidx.core.util.Pair<String, String>("skip", "0"));
                parametros.add(new androidx.core.util.Pair<>("filter1","COD_PRO='"+produto.getCodigo()+"'"));



                    Sessao.getInstance();
                    config = Sessao.getConfiguracaoConexao();
                    String resultado = RequestUtil.getJson(getContext(), config.getHostnameInterno(), config.getHostnameExterno(), config.getPorta(), config.getUsuario(), config.getSenha(), Endpoint.PRODUTOS.getUrlRecebimento(), "GET", parametros.toArray(new androidx.core.util.Pair[0]));
                    List<AbstractBean> produtos = (List<AbstractBean>) APIUtil.fromJson(Produto.class, new JSONObject(resultado).getJSONArray(Endpoint.PRODUTOS.getNomeListaJson()));
                    if(produtos==null || produtos.isEmpty()){
                        return false;
                    }else{
                        Produto itemEcontrado = (Produto) produtos.get(0);
                        // The local record is rewritten only when cost, price, special price or
                        // stock differ; the binding is then switched to the server's object and
                        // the Room row is updated, while an unchanged product keeps the local
                        // object.
                        if(!produto.getCusto().equals(itemEcontrado.getCusto())||!
                                produto.getPreco().equals(itemEcontrado.getPreco())||
                                !produto.getPrecoEsp().equals(itemEcontrado.getPrecoEsp())||
                                !produto.getQuantidade().equals(itemEcontrado.getQuantidade())){
                            produto.setQuantidade(itemEcontrado.getQuantidade());
                            produto.setCusto(itemEcontrado.getCusto());
                            produto.setPreco(itemEcontrado.getPreco());
                            produto.setPrecoEsp(itemEcontrado.getPrecoEsp());
                            ColetaProdutoOrcamentoFragmento.this.binding.setProduto(itemEcontrado);
                            ColetaProdutoOrcamentoFragmento.this.binding.notifyChange();
                            produto = itemEcontrado;
                            DatabaseRoom db = DatabaseRoom.getDatabase(ColetaProdutoOrcamentoFragmento.this.getContext());
                            db.produtoDAO().update(produto);
                        }
                    }


            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
                return false;
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        /**
         * On success the refresh icon is shown and the dialog opens with the possibly updated
         * product, followed by a toast with its stock. On failure a toast appears unless the run
         * was cancelled by onDestroy.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean) {
                if(binding.produtoAtualizacao!=null) {
                    TextInputLayout textInputLayout = binding.produtoAtualizacao;
                    textInputLayout.setEndIconActivated(true);
                    textInputLayout.setEndIconVisible(true);
                    new ProdutoOrcamentoDialogo(produto,contexto,false).show();
                }
                Toast.makeText(getContext(),"Estoque :"+produto.getQuantidade(),Toast.LENGTH_SHORT).show();
            } else {
                if(!atualizaEstoque.isCancelled()){
                    Toast.makeText(getContext(),"Não foi possível consultar online o produto online ! \n Produto não registrado",Toast.LENGTH_SHORT).show();
                }

            }

        }
    }
    /**
     * Waits 100 ms off the main thread, then restarts the camera preview on the main thread if
     * scanning is enabled.
     */
    public class LeitorTask extends AsyncTask<Void,Void,Void>{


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
            if( SessaoLogidoc.getDesabilitaBarcode(getContext())==0) {
                startCameraPreview();
            }
        }
    }
}
