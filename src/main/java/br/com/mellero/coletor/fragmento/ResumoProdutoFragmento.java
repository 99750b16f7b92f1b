/*
 * Looks up a typed or scanned barcode in the local Room product table and shows the matching
 * product, while an optional camera reader feeds codes into the same path. Codes from the toolbar
 * field go straight to confirmaCodigoBarras. Camera codes arrive through the activity-scoped
 * WorkflowModel's detected barcode and pass through processaCodigoBarras first.
 * confirmaCodigoBarras filters out a repeat of the same code within 500 ms before adicionaItem
 * binds the product, and in app mode 1 AtualizaEstoqueTask fetches the product from the API, saves
 * changed figures to the local row and rebinds. Camera work only happens when the session's
 * barcode-disable flag is 0, and codes picked in child fragments come back through onDataSent to
 * be shown on the next onResume.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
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
import br.com.mellero.base.callback.FragmentoRetorno;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ResumoProdutoFragmentoBinding;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragmento responsável por exibir o resumo do produto referente a um item do inventário,
 * ou seja, informações dadas como produto, preço custo e unidade este fragmento é apresentado
 * para o usuário assim que é lido o código de barras de algum produto, exibindo assim as caracteristicas
 * do produto que foi lido, também exibi a quantidade em estoque do produto e atualiza o valor do estoque
 * caso ocorra modificações na contagem durante a execução do inventário
 */

public class ResumoProdutoFragmento extends FragmentoAbstratoLista implements FragmentoRetorno {

    /**
     * Inflated once and kept across view recreations, because onCreateView only inflates while it
     * is null; AtualizaEstoqueTask also writes the refreshed product into it.
     */
    private ResumoProdutoFragmentoBinding binding;
    /**
     * Holds the latest stock refresh task so onDestroy can cancel it and its onPostExecute can
     * check cancellation; each found product replaces it with a new task.
     */
    private AsyncTask atualizaEstoque;

    private RelativeLayout containerCodigoBarras;
    private Toolbar toolbar;
    private EditText editTextCodigoBarras;
    /**
     * Product code handed back by a child fragment through onDataSent; onResume confirms it and
     * then clears it, so it is processed once.
     */
    private String codigoProdutoRecebido;
    private BeepManager mBeepManager;
    /**
     * Epoch milliseconds of the last accepted code, 0 until the first one; paired with
     * ultimoCodigoBarras to detect the same code arriving again within 500 ms.
     */
    private long tempoUltimoProduto;
    private String ultimoCodigoBarras;
    /**
     * Created lazily by bipaErro on the first error and released in onDestroy.
     */
    private ToneGenerator toneGenerator;

    private DatabaseRoom db;

    private GraphicOverlay graphicOverlay;
    private CameraSourcePreview preview;
    private CameraSource cameraSource;
    private AnimatorSet promptChipAnimator;
    /**
     * Last workflow state acted on; the observer ignores updates equal to it, so it is reset to
     * NOT_STARTED wherever the same state must be handled again.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private WorkflowModel workflowModel;
    private Chip promptChip;
    private View flashButton;
    private View settingsButton;
    private Boolean wasPromptChipGone;
    private AlertDialog alertaPadrao;
    private MenuItem menuLeitorCamera;
    /**
     * True while a dialog from getAlertPadrao is open; processaCodigoBarras drops camera reads
     * while it is set.
     */
    private Boolean apresentandoErro = false;


    /**
     * Seta a configuração da toolbar, exibindo o campo de código de barras e escondendo o de quantidade,
     * e configura o bip de leitura.
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = DatabaseRoom.getDatabase(getContext());

        // The toolbar belongs to the activity, so its barcode field is shown here and hidden again
        // in onDestroy; the quantity field is hidden because this screen only reads codes.
        toolbar = getActivity().findViewById(R.id.toolbar_coletor);
        containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
        containerCodigoBarras.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.txt_quantidade).setVisibility(View.GONE);
        editTextCodigoBarras = toolbar.findViewById(R.id.txt_codigo_barras);


        // Plays a beep and vibrates after each camera read; it is closed in onDestroy only when
        // the camera reader is enabled.
        mBeepManager = new BeepManager(getContext());
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the toolbar change from onCreate and hides the activity's sync button shown in
        // onCreateView, since both views outlive this fragment.
        containerCodigoBarras.setVisibility(View.GONE);
        FloatingActionButton fabSincroniaParcial = getActivity().findViewById(R.id.fab_sincronia_parcial);
        fabSincroniaParcial.hide();

        if (editTextCodigoBarras!=null){
            editTextCodigoBarras.setText("");
        }

        // Camera objects and the workflow model are only created when the flag is 0, matching the
        // branch in onCreateView.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = null;

            if (atualizaEstoque!=null) {
                atualizaEstoque.cancel(true);
            }

            // The model is scoped to the activity and LiveData redelivers its last value to new
            // observers, so clearing it keeps a later instance from processing the old code; the
            // observer skips null.
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;

            if (mBeepManager != null) {
                mBeepManager.close();
            }
        }
        // The tone generator can exist whatever the camera setting, so it is released outside the
        // flag check.
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    /**
     * Carrega a view referente a este fragmento, e inicia algumas configurações
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View do fragmento
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Needed so onCreateOptionsMenu is called to add the camera menu item.
        setHasOptionsMenu(true);

        // When the fragment returns from the back stack its binding is still set, so the listeners
        // and camera objects below are wired only on the first inflation and the same root view is
        // returned.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.resumo_produto_fragmento, container, false);
            //Esconde o botão que atualiza informações do produto na conatgem(est_fisico)
            binding.produtoAtualizacao.setEndIconVisible(false);

            // With the camera reader disabled (flag 1) the preview area is hidden and none of the
            // camera setup below runs.
            if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 1) {
                binding.relativeLayout.setVisibility(View.GONE);
            }

            //Esconde o custo quando não for admin
            Usuario usuario = SessaoLogidoc.getInstance().getUsuario();
            // Only users of type "S" see the cost and the statistics icon; any other type hides
            // both.
            if (!usuario.getTipo().equals("S")){
               binding.produtoCustoLabel.setVisibility(View.INVISIBLE);
            }

            //Esconde Botão de visualizar estatisticas de produto pro usuario operador
            TextInputLayout quantidadeEstoqueLayout = binding.produtoQuantidadeEstoqueLabel;
            if (!usuario.getTipo().equals("S")){
                quantidadeEstoqueLayout.setEndIconVisible(false);
            }

            //Configura ação ao clicar no icone de estatísticas do produto
            quantidadeEstoqueLayout.setEndIconOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListaEstatisticaProduto fragmento;
                    Bundle params;

                    // The icon does nothing until a product has been bound; the child gets the
                    // product code as "cod_pro" and this fragment as its return target.
                    if (binding.getProduto() != null) {
                        fragmento = new ListaEstatisticaProduto();
                        params = new Bundle();
                        params.putString("cod_pro", binding.getProduto().getCodigo());
                        fragmento.setFragmentoRetorno(ResumoProdutoFragmento.this);
                        fragmento.setArguments(params);
                        Util.trocaFragmento(getActivity(), fragmento, "Estatística Produto", true);

                    }
                }
            });

            configuraCampoCodigoBarras();

            // The sync button lives in the activity layout and is shared, which is why onDestroy
            // hides it again.
            FloatingActionButton fabSincronia = getActivity().findViewById(R.id.fab_sincronia_parcial);
            fabSincronia.show();
            fabSincronia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SincroniaParcialTask(getActivity()).execute();
                }
            });

            getActivity().findViewById(R.id.botao_busca_manual_produto).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens product search in selection mode with a single-space term; the chosen
                    // Produto returns through onDataSent and is confirmed in onResume.
                    ListaPesquisaProdutoFragmento fragmento = new ListaPesquisaProdutoFragmento();
                    Bundle params = new Bundle();

                    params.putBoolean("selecao", true);
                    params.putString("termo", " ");
                    fragmento.setFragmentoRetorno(ResumoProdutoFragmento.this);
                    fragmento.setArguments(params);
                    fragmento.setforcarBackPressed(true);
                    Util.trocaFragmento(getActivity(), fragmento, "produtos", true);
                }
            });


            if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
                // Inicia a configuração para se fazer a leitura com a câmera, caso estiver habilitado
                preview = binding.cameraPreview.findViewById(R.id.camera_preview);
                graphicOverlay = binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
                graphicOverlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Releases any camera left from an earlier setup before creating one bound to this
                // overlay.
                if (cameraSource != null) {
                    cameraSource.release();
                }
                cameraSource = new CameraSource(graphicOverlay);

                promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
                // The enter animation is attached to the prompt chip only when the animator
                // resource loads.
                Animator animator = AnimatorInflater.loadAnimator(binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                if (animator != null) {
                    promptChipAnimator = (AnimatorSet) animator;
                    promptChipAnimator.setTarget(promptChip);
                }

                flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                flashButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The camera source is cleared after a failed start, so the tap is
                                // ignored then. The button's selected state mirrors the torch:
                                // selected means torch on, and the next tap turns it off.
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
                settingsButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // getActivity can return null if the fragment is detached when the
                                // click arrives, so the settings screen is only opened while
                                // attached.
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

                // setUpWorkflowModel observes with getViewLifecycleOwner, so it must run here,
                // once the view exists.
                setUpWorkflowModel();
            }
        }

        return binding.getRoot();
    }

    /**
     * Configura o View Model de leitura associado à activity e observa o estado e os códigos detectados.
     */
    private final void setUpWorkflowModel() {

            // Scoped to the activity, so this fragment shares the model and its LiveData with the
            // BarcodeProcessor attached in onResume.
            workflowModel =
                    new ViewModelProvider(getActivity()).get(WorkflowModel.class);

            // Observes the workflow state changes, if happens, update the overlay view indicators and
            // camera preview state.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;

            // Only non-null changes that differ from currentWorkflowState are acted on; DETECTING
            // and CONFIRMING show the prompt and start the preview, while DETECTED and SEARCHED
            // hide it and stop the preview.
            workflowModel.getWorkflowState().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public final void onChanged(Object workflowState) {
                    if (workflowState != null && !Objects.equal(currentWorkflowState, workflowState)) {

                        currentWorkflowState = (WorkflowModel.WorkflowState) workflowState;

                        wasPromptChipGone = (promptChip.getVisibility() == View.GONE);

                        if (currentWorkflowState == WorkflowModel.WorkflowState.DETECTING) {
                            promptChip.setVisibility(View.VISIBLE);
                            promptChip.setText(R.string.prompt_point_at_a_barcode);
                            startCameraPreview();

                        } else if (currentWorkflowState == WorkflowModel.WorkflowState.CONFIRMING) {
                            promptChip.setVisibility(View.VISIBLE);
                            promptChip.setText(R.string.prompt_point_at_a_barcode);
                            startCameraPreview();

                        } else if (currentWorkflowState == WorkflowModel.WorkflowState.DETECTED ||
                                currentWorkflowState == WorkflowModel.WorkflowState.SEARCHED) {
                            promptChip.setVisibility(View.GONE);
                            // Reset so the next state, even a repeat of DETECTED, passes the
                            // inequality check above.
                            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                            stopCameraPreview();
                        } else {
                            promptChip.setVisibility(View.GONE);
                        }

                    }
                }
            });

            if (workflowModel!= null && workflowModel.getDetectedBarcode()!=null) {
                workflowModel.getDetectedBarcode().observe(getViewLifecycleOwner(), new Observer<Barcode>() {
                    @Override
                    public final void onChanged(Barcode barcode) {
                        // A null value comes from the reset in onDestroy and is skipped. Each real
                        // read is processed and signalled, then LeitorTask restarts the preview
                        // about 100 ms later, because the DETECTED state stopped it.
                        if (barcode != null) {
                            processaCodigoBarras(barcode.getRawValue());

                            if (mBeepManager != null) {
                                mBeepManager.playBeepSoundAndVibrate();
                            }

                            new ResumoProdutoFragmento.LeitorTask().execute();
                        }
                    }
                });
            }
    }

    /**
     * Determina as ações realizadas pos a inicialização da view
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Esconde o teclado do android
        Util.escondeTeclado(getActivity());

        //Seta o foco para o campo de pesquisa de produtos
        editTextCodigoBarras.requestFocus();
    }

    /**
     * Reconfigura o layout da toolbar, mantendo visivel o layout referente ao campo de codigo de barras,
     * pós que esta informação será utilizada com os recursos da classe atual.
     * Exibe o produto recebido de outro fragmento e reconfigura a leitura pela câmera.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The container is looked up again from the activity toolbar if the field is empty, before
        // being made visible.
        if (containerCodigoBarras==null) {
            containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
        }

        containerCodigoBarras.setVisibility(View.VISIBLE);

        // A code chosen in a child fragment is stored by onDataSent while this fragment is in the
        // back stack; it is confirmed here once the fragment is visible again and cleared so later
        // resumes do not repeat it.
        if (codigoProdutoRecebido!=null){
            confirmaCodigoBarras(codigoProdutoRecebido);

            containerCodigoBarras.setVisibility(View.VISIBLE);
            codigoProdutoRecebido = null;
        }

        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (settingsButton!=null) {
                settingsButton.setEnabled(true);
            }
            if (workflowModel!=null) {
                // Marking the camera frozen makes startCameraPreview start it again on the
                // DETECTING request below, even if the model still counted it as live.
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            // Reset so the DETECTING state set below is not ignored by the observer as a repeat.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            if (cameraSource != null) {
                // A new BarcodeProcessor is attached on each resume; it receives 1 or 0 from the
                // session's EAN13/EAN8 setting and the shared workflow model it reports reads to.
                if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()) == 1) {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                } else {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 0, workflowModel));
                }
            }
            // Detection only restarts by itself when the preview view is visible.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }

    }

    /**
     * Chamado quando o produto é localizado; atualmente não emite som
     */
    private void bipaConfirma() {
    }

    /**
     * Emite um som de bip caso houver algum erro ao efetuar a confirmação da contagem
     */
    private void bipaErro() {
        // Built once on first use at maximum system volume and reused, and each call plays a 250
        // ms tone.
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        }
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK, 250);
    }

    /**
     * Mostra na tela um dialogo, cujos botões não recebem foco
     * @param titulo
     * @param msgResource
     * @param listenerPositivo
     * @param listenerNegativo
     * @param parametros vararg array of formatting args, or null
     */
    private void getAlertPadrao(int titulo, int msgResource, View.OnClickListener listenerPositivo, View.OnClickListener listenerNegativo, String... parametros) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);

        // Java varargs give an empty array, not null, when no extra arguments are passed, so the
        // calls in this class take the formatting branch with no format arguments.
        if (parametros != null) {
            String msg = getResources().getString(msgResource, parametros);
            builder.setMessage(msg);
        } else {
            builder.setMessage(msgResource);
        }

        // Not cancelable, so the dialog only closes through its buttons and apresentandoErro stays
        // true until then.
        builder.setCancelable(false);
        // OK and Cancel are only added when their listener is non-null; the DialogInterface
        // listeners set here are replaced on the buttons after show.
        if (listenerPositivo != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    apresentandoErro = false;
                }
            });
        }

        if (listenerNegativo != null) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    apresentandoErro = false;
                }
            });
        }
        alertaPadrao = builder.create();

        // Buttons can only be fetched once the dialog is shown, so their focus is removed from
        // this listener; the negative button is the one named neutralButton here.
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button neutralButton = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button positiveButton = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);

                if (neutralButton!=null) {
                    neutralButton.setFocusable(false);
                }
                if (positiveButton!=null) {
                    positiveButton.setFocusable(false);
                }
            }
        });

        // Aqui que exibe o alerta...
        alertaPadrao.show();
        // Set after show so processaCodigoBarras drops camera reads until a button clears it.
        apresentandoErro = true;

        // Setting the button's click listener after show replaces the dialog's own handling, so
        // the listeners passed in must dismiss the dialog and clear apresentandoErro themselves,
        // as the caller's listeners do. getButton returns null for a button that was not added, so
        // both listeners are expected to be non-null.
        Button posButton = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);
        posButton.setOnClickListener(listenerPositivo);

        Button negButton = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
        negButton.setOnClickListener(listenerNegativo);
    }

    /**
     * Exibe o resumo do produto encontrado através do codigo de barras no banco de produtos
     * @param codigoBarras Codigo de barras digitado manualmente no campo de codigo de barras
     */
    private void confirmaCodigoBarras(String codigoBarras) {
        // A code is a repeat when it equals the last accepted code and arrives within 500 ms of
        // it; a non-zero tempoUltimoProduto means ultimoCodigoBarras was already set. Example:
        // code accepted at t=10000, the same code at t=10400 gives 400 ≤ 500 and shows the
        // warning; at t=10600 it gives 600 and is added again.
        if (tempoUltimoProduto != 0 && (new Date().getTime() - tempoUltimoProduto <=500) && ultimoCodigoBarras.equals(codigoBarras)) {
            bipaErro();
            // OK only closes the warning, while Cancel adds the item anyway; neither moves the
            // timestamp, which only changes when a code is accepted in the else branch.
            getAlertPadrao(R.string.titulo_atencao, R.string.mensagem_produto_duplicado, new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   alertaPadrao.dismiss();
                                                   apresentandoErro = false;
                                               }
                                           },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adicionaItem(codigoBarras);
                            alertaPadrao.dismiss();
                            apresentandoErro = false;
                        }
                    });
        } else {
            tempoUltimoProduto = new Date().getTime();
            ultimoCodigoBarras = codigoBarras;
            adicionaItem(codigoBarras);
        }

        // Selecting the text lets the next typed or scanned code replace it.
        editTextCodigoBarras.selectAll();
        Util.escondeTeclado(getActivity());
    }

    /**
     * On a match the product is bound and shown, and the stock rules below decide whether a
     * refresh runs; otherwise the error text names the code and the error tone plays.
     */
    private void adicionaItem(String codigoBarras) {
        Produto produto;

        DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
        //Procura o produto na tabela de produtos, pelo codigo de barras
        produto = db.produtoDAO().buscaPorCodigo(codigoBarras);

        //Caso produto for localizado exibe as informações do mesmo e, se configurado, atualiza o estoque pela API
        if (produto!=null) {
            // Hides the refresh marker left by a previous product until this product's own refresh
            // succeeds.
            binding.produtoAtualizacao.setEndIconVisible(false);
            binding.containerDadosProduto.setVisibility(View.VISIBLE);
            binding.textoErro.setVisibility(View.GONE);
            binding.setProduto(produto);
            binding.notifyChange();
            bipaConfirma();

            // Stock is hidden only when the extra setting is exactly 1 and the user type is "O";
            // in that case no refresh task starts either.
            if(SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe()!=null &&
                SessaoLogidoc.getConfiguracoesAdicionais().getOcultaEstoqueOpe() == 1 &&
                SessaoLogidoc.getInstance().getUsuario().getTipo().equals("O")) {
                binding.produtoQuantidadeEstoque.setVisibility(View.GONE);
                binding.produtoQuantidadeEstoqueLabel.setVisibility(View.GONE);
            } else {
                binding.produtoQuantidadeEstoque.setVisibility(View.VISIBLE);
                // The API refresh only runs in app mode 1, and the task is kept in atualizaEstoque
                // so onDestroy can cancel it.
                if (SessaoLogidoc.getInstance().getModoAplicativo(getContext()).equals(1)){
                    atualizaEstoque = new ResumoProdutoFragmento.AtualizaEstoqueTask(produto).execute();
                }

            }
        } else {
            binding.textoErro.setText("Código " + codigoBarras + " não localizado !");
            binding.containerDadosProduto.setVisibility(View.GONE);
            binding.textoErro.setVisibility(View.VISIBLE);
            bipaErro();
        }
    }

    private void configuraCampoCodigoBarras() {
        // Enter key-down from a hardware keyboard or reader confirms the field text; returning
        // false leaves the event to the remaining key handling.
        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // If the event is a key-down event on the "enter" button
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    confirmaCodigoBarras(((EditText) v).getText().toString());
                }
                return false;
            }
        });

        // The IME done action also confirms, and returning true consumes every editor action.
        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_DONE){
                    confirmaCodigoBarras(((EditText) v).getText().toString());
                }
                return true;
            }
        });

        // Whenever the field gains focus the soft keyboard is hidden again, leaving entry to a
        // hardware reader.
        editTextCodigoBarras.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    System.out.println("FOCO " + hasFocus);

                    Util.escondeTeclado(getActivity());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Resetting the state means the DETECTING state set on resume is acted on;
        // stopCameraPreview only stops a camera the model marks as live.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The camera menu item is only offered when the camera reader is enabled.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            // Inflate menu resource file.
            inflater.inflate(R.menu.coleta, menu);

            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            // Returning false lets onOptionsItemSelected run as well, where this item does nothing
            // further.
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    startCameraPreview();
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.leitor_camera:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Retorna o produto para o fragmento atual
     * @param dado Lista de dados que foi retornado
     */
    @Override
    public void onDataSent(Object... dado) {
        // Expects at least one argument and checks only the first; anything other than a Produto
        // is ignored. The code is kept for onResume because this runs while the fragment is not
        // shown.
        if (dado[0] instanceof Produto){
            codigoProdutoRecebido = ((Produto)dado[0]).getCodigo();
        }
    }

    /**
     * Atualiza a quantidade do produto atual no inventário, caso a quantidade estiver diferente da apresentada na tela
     */
    public class AtualizaEstoqueTask extends AsyncTask<String, Void, Boolean> {
        private ProgressBar progressBar;
        /**
         * The local product this task compares against, updates in place and saves.
         */
        private Produto produto;

        public AtualizaEstoqueTask(Produto produto){
            this.produto = produto;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... auxFiltroProdutos) {
            boolean retorno;
            try {
                RequestUtil.ignorarCertificados();
                Pair<String, String> params[];
                params = new Pair[]{new Pair<>("limit", "1"), new Pair<>("skip", "0"),
                        new Pair<>("filter1", "COD_PRO='" + produto.getCodigo() + "'"),
                        new Pair<>("filter2", "tblestoque.est_filial='"+SessaoLogidoc.getFilial(getContext()).toString()+"'")};
                List<androidx.core.util.Pair<String, String>> parametros;

                // The query asks for one record whose COD_PRO equals the product code, limited to
                // the session's branch through tblestoque.est_filial; both values are put into the
                // filter text as given.
                parametros = new ArrayList<>();
                parametros.add(new androidx.core.util.Pair<>("limit", "1"));
                parametros.add(new androidx.core.util.Pair<>("skip", "0"));
                parametros.add(new androidx.core.util.Pair<>("filter1", "COD_PRO='" + produto.getCodigo() + "'"));
                parametros.add(new androidx.core.util.Pair<>("filter2", "tblestoque.est_filial='"+SessaoLogidoc.getFilial(getContext()).toString()+"'"));

                Sessao sessao = Sessao.getInstance();
                Class classe = Produto.class;
                ConfiguracaoConexao configuracaoConexao = Sessao.getConfiguracaoConexao();
                // Host, port and credentials come from the shared connection settings; the
                // response must be a JSON object holding the product list under the endpoint's
                // list name.
                String retornoRequest = RequestUtil.getJson(getContext(), configuracaoConexao.getHostnameInterno(), configuracaoConexao.getHostnameExterno(),
                        configuracaoConexao.getPorta(), configuracaoConexao.getUsuario(), configuracaoConexao.getSenha(), Endpoint.PRODUTOS.getUrlRecebimento(), "GET", parametros.toArray(new androidx.core.util.Pair[0]));

                JSONObject jResults = new JSONObject(retornoRequest);

                List<AbstractBean> produtos = (List<AbstractBean>) APIUtil.fromJson(classe, jResults.getJSONArray(Endpoint.PRODUTOS.getNomeListaJson()));

                // An empty or missing list counts as failure; otherwise only the first record is
                // used.
                if (produtos==null || produtos.isEmpty()){
                    retorno = false;
                } else {
                    Produto produtoAPI = (Produto) produtos.get(0);
                    // Any difference in cost, price, special price or quantity copies the API
                    // values onto the local product, binds the API product and saves the local
                    // row. Example: local quantity 10 and API quantity 12 with the rest equal sets
                    // quantity to 12 and updates the row; when all four match nothing is written
                    // but the result is still true.
                    if (!produto.getCusto().equals(produtoAPI.getCusto())
                            || !produto.getPreco().equals(produtoAPI.getPreco())
                            || !produto.getPrecoEsp().equals(produtoAPI.getPrecoEsp())
                            || !produto.getQuantidade().equals(produtoAPI.getQuantidade())) {
                        produto.setQuantidade(produtoAPI.getQuantidade());
                        produto.setCusto(produtoAPI.getCusto());
                        produto.setPreco(produtoAPI.getPreco());
                        produto.setPrecoEsp(produtoAPI.getPrecoEsp());
                        binding.setProduto(produtoAPI);
                        binding.notifyChange();

                        DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
                        db.produtoDAO().update(produto);
                    }

                    retorno = true;
                }
            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
                retorno = false;
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
                retorno = false;
            } catch (JSONException e) {
                e.printStackTrace();
                retorno = false;
            }

            return retorno;
        }

        @Override
        protected void onPostExecute(Boolean retorno) {
            super.onPostExecute(retorno);

            // On success the update field's end icon is shown as a marker; adicionaItem hides it
            // again for the next product.
            if (retorno) {
                if (binding.produtoAtualizacao != null) {
                    TextInputLayout atualizacaoLayout = binding.produtoAtualizacao;
                    atualizacaoLayout.setEndIconActivated(true);
                    atualizacaoLayout.setEndIconVisible(true);
                }

                Toast.makeText(getContext(), "Estoque atualizado", Toast.LENGTH_LONG).show();
            } else {
                // The failure toast is skipped when the task held in atualizaEstoque has been
                // cancelled.
                if (!atualizaEstoque.isCancelled()) {
                    Toast.makeText(getContext(), "Não foi possível atualizar o estoque", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void processaCodigoBarras(String codigoEntrada){
        String codigoAjustado = null;
        // With RetiraZeroCodigo set to exactly 1 the raw code passes through
        // Util.converteCodigoBarrasValido; otherwise it is used unchanged.
        if (SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() !=null && SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() == 1) {
            codigoAjustado = Util.converteCodigoBarrasValido(codigoEntrada);
        } else {
            codigoAjustado = codigoEntrada;
        }

        // Reads that arrive while a warning dialog is open are dropped rather than queued.
        if (apresentandoErro) {
            return;
        }

        //Se o produto já estiver sendo exibido, não apresenta novamente o resumo
        if (binding.getProduto()!=null){
            if(editTextCodigoBarras.getText().toString().equals(codigoAjustado)){
                return;
            }
        }

        // Writing the adjusted code into the field gives the check above something to compare the
        // next read against.
        editTextCodigoBarras.setText(codigoAjustado);
        confirmaCodigoBarras(codigoAjustado);
    }

    /**
     * Aguarda um breve intervalo após uma leitura e reinicia o preview da câmera.
     */
    public class LeitorTask extends AsyncTask<Void, Void, Void> {

        /**
         * The 100 ms wait runs on a background thread, then onPostExecute restarts the preview on
         * the UI thread; startCameraPreview does nothing if the camera is already live or its
         * source was cleared.
         */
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
            startCameraPreview();
        }
    }

    /**
     * Starts only when the model exists, a camera source exists and the model reports it not live;
     * markCameraLive is called first, and an IOException clears cameraSource so later calls return
     * early until a new source is created.
     */
    private final void startCameraPreview() {

        if (workflowModel != null) {
            if (cameraSource != null) {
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
    }

    /**
     * Acts only when the model reports the camera live: marks it frozen, deselects the flash
     * button so its next tap requests the torch, and stops the preview.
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

}
