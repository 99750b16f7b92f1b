/*
 * Records expiry dates for products in a named collection. A product code arrives from the toolbar
 * text field, the camera scanner or the manual product search. It is looked up in the Room
 * database; a date picker then asks for the expiry date, and each chosen date is inserted as a
 * ColetaValidade row and put at the top of the list. Camera work runs through an activity-scoped
 * WorkflowModel: its state LiveData starts and stops the preview, and its detected-barcode
 * LiveData feeds codes into the same lookup path as typed codes.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.adapter.ColetaValidadeAdapter;
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ColetaValidadeFragmentoBinding;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ColetaValidadeFragmento extends FragmentoAbstratoLista implements FragmentoRetorno {
    private ColetaValidadeFragmentoBinding binding;
    private DatabaseRoom db;
    /**
     * True while a dialog from getAlertPadrao is open; processaCodigoBarras drops camera reads
     * while it is set.
     */
    private Boolean apresentandoErro = false;
    /**
     * Code handed back by the manual search through onDataSent; it is only processed and cleared
     * in onResume, once this fragment is visible again.
     */
    private String codigoProdutoRecebido;
    private RelativeLayout containerCodigoBarras;
    private EditText editTextCodigoBarras;
    private EditText editTextQuantidade;
    private Integer codFilial;
    /**
     * Last accepted code; it is set together with tempoUltimoProduto, so it is non-null whenever
     * that time is non-zero.
     */
    private String ultimoCodigoBarras;
    /**
     * Search term given back through setTermo and passed on when the manual search opens again.
     */
    private String termo;
    private String descricaoColeta;
    private EditText editDescricaoValida;
    private Toolbar toolbar;
    private FloatingActionButton floatingActionButton;
    private BeepManager mBeepManager;
    /**
     * Time in milliseconds of the last accepted read; 0 means nothing has been read yet, which
     * turns off the duplicate check.
     */
    private long tempoUltimoProduto;
    private ToneGenerator toneGenerator;
    private AlertDialog alertaPadrao;
    /**
     * Date formatted as dd/MM/yyyy by dateListener; salvaColeta reads it, so it must be set before
     * that call.
     */
    private String dataValidade;
    private ColetaValidadeAdapter adapter;
    // CAMERA
    private CameraSource cameraSource;
    private WorkflowModel workflowModel;
    /**
     * Last workflow state acted on; the state observer ignores a value equal to it, so it is reset
     * to NOT_STARTED wherever a repeated state must take effect again.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    private Boolean wasPromptChipGone;
    private View settingsButton;
    private View flashButton;
    private MenuItem menuLeitorCamera;

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = DatabaseRoom.getDatabase(getContext());
        codFilial = SessaoLogidoc.getFilial(getContext());
        // The code field lives in the activity's toolbar, not in this fragment's layout, so it is
        // set up here and hidden again in onDestroy.
        toolbar = getActivity().findViewById(R.id.toolbar_coletor);
        containerCodigoBarras = toolbar.findViewById(R.id.layout_codigo_barras);
        editTextCodigoBarras = containerCodigoBarras.findViewById(R.id.txt_codigo_barras);
        editTextCodigoBarras.setSelectAllOnFocus(true);
        containerCodigoBarras.setVisibility(View.VISIBLE);
        // The quantity field of the shared toolbar is not used for expiry collection.
        toolbar.findViewById(R.id.txt_quantidade).setVisibility(View.GONE);

        configuraCampoCodigoBarras();

        mBeepManager = new BeepManager(getContext());
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        Bundle argumentos = getArguments();
        // The binding is only inflated inside this branch, and the return below uses it, so the
        // fragment is meant to be opened with the descricaoColetaValidade argument.
        if (argumentos != null) {
            if (argumentos.getString("descricaoColetaValidade") != null) {
                ((PrincipalActivity) getActivity()).collapseToolbar();
                getActivity().findViewById(R.id.botao_busca_manual_produto).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListaPesquisaProdutoFragmento fragmento = new ListaPesquisaProdutoFragmento();
                        Bundle arguments = new Bundle();
                        arguments.putBoolean("selecao", true);
                        // A single space is sent when there is no term, so the search screen still
                        // gets a non-empty term.
                        if (termo != null && termo.length() > 0) {
                            arguments.putString("termo", termo);
                        } else {
                            arguments.putString("termo", " ");
                        }
                        // The search screen calls back into onDataSent on this fragment with the
                        // chosen product.
                        fragmento.setFragmentoRetorno(ColetaValidadeFragmento.this);
                        fragmento.setArguments(arguments);
                        Util.trocaFragmento(getActivity(), fragmento, "produtos", true);
                    }
                });

                binding = DataBindingUtil.inflate(inflater, R.layout.coleta_validade_fragmento, container, false);
                binding.descricaoColetaValida.setText(getArguments().getString("descricaoColetaValidade", ""));

                // A setting of 1 hides the camera area; only a setting of 0 builds the camera
                // objects below, so any other value leaves them null.
                if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 1) {
                    binding.relativeLayout.setVisibility(View.GONE);
                }


                binding.menuListaValidade.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The list starts with the rows already saved under this collection description.
                List<ColetaValidade> listaValidades = db.coletaValidadeDAO().getColetaValidadeDescricao(argumentos.getString("descricaoColetaValidade"));
                adapter = new ColetaValidadeAdapter(ColetaValidadeFragmento.this, R.layout.produto_coleta_validade_lista, listaValidades);
                binding.menuListaValidade.setAdapter(adapter);


                if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
                    preview = binding.cameraPreview.findViewById(R.id.camera_preview);
                    graphicOverlay = binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);

                    graphicOverlay.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                        }
                    });

                    // A source from an earlier view of this fragment is released before a new one
                    // takes over the overlay.
                    if (cameraSource != null) {
                        cameraSource.release();
                    }
                    cameraSource = new CameraSource(graphicOverlay);
                    promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
                    Animator animator = AnimatorInflater.loadAnimator(
                            binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                    if (animator != null) {
                        promptChipAnimator = (AnimatorSet) animator;
                        promptChipAnimator.setTarget(promptChip);
                    }

                    flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                    flashButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            if (cameraSource == null) {
                                return;
                            }
                            // The button's selected state mirrors the torch: selected means
                            // FLASH_MODE_TORCH, unselected means FLASH_MODE_OFF.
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
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).addToBackStack(null).commit();
                            }
                        }
                    });
                    setUpWorkflowModel();
                }

            }
        }

        return binding.getRoot();
    }
    // Funcoes CAMERA
    private final void setUpWorkflowModel() {
        // The model is taken from the activity, so it and its LiveData outlive this fragment's
        // view and are shared with any other fragment of the same activity.
        workflowModel = new ViewModelProvider(getActivity()).get(WorkflowModel.class);
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        workflowModel.getWorkflowState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                onChanged((WorkflowModel.WorkflowState) o);
            }

            public final void onChanged(WorkflowModel.WorkflowState workflowState) {
                if (workflowState != null && !Objects.equal(currentWorkflowState, workflowState)) {
                    currentWorkflowState = workflowState;
                    // Stored but not read by the code shown here.
                    wasPromptChipGone = promptChip.getVisibility() == View.GONE;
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
                        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                        stopCameraPreview();
                    } else {
                        promptChip.setVisibility(View.GONE);
                    }

                }
            }
        });
        if (workflowModel != null) {
            MutableLiveData detectedBarcode = workflowModel.getDetectedBarcode();
            if (detectedBarcode != null) {
                detectedBarcode.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        onChanged((Barcode) o);
                    }

                    // Each non-null barcode is processed, confirmed with a beep and vibration, and
                    // then LeitorTask restarts the preview about 100 ms later. Null values, such
                    // as the one set in onDestroy, are ignored.
                    public final void onChanged(Barcode barcode) {
                        if (barcode != null) {
                            processaCodigoBarras(barcode.getRawValue());
                            if (mBeepManager != null) {
                                mBeepManager.playBeepSoundAndVibrate();
                            }
                            new LeitorTask().execute();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Util.escondeTeclado(getActivity());
        editTextCodigoBarras.requestFocus();
    }
    @Override
    public void onResume() {
        super.onResume();
        // A product picked in the manual search is handled here because onResume runs when the
        // search fragment leaves the back stack; clearing the field afterwards stops the same
        // product from being read again on the next resume.
        if (codigoProdutoRecebido != null) {
            leCodigoBarras(codigoProdutoRecebido);
            containerCodigoBarras.setVisibility(View.VISIBLE);
            editTextCodigoBarras.setText(codigoProdutoRecebido);
            codigoProdutoRecebido = null;
        }

        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (settingsButton != null) {
                settingsButton.setEnabled(true);
            }

            if (workflowModel != null) {
                // Marking the camera frozen lets startCameraPreview, which skips an already live
                // camera, start it again.
                workflowModel.markCameraFrozen();
            }
            settingsButton.setEnabled(true);
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            if (cameraSource != null) {
                // The session flag picks which BarcodeProcessor mode (1 or 0) is used for the
                // frames.
                if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()) == 1) {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                } else {
                    cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 0, workflowModel));
                }
            }
            // Setting DETECTING makes the state observer show the prompt and start the preview.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbar.findViewById(R.id.layout_codigo_barras).setVisibility(View.GONE);
        if (editTextCodigoBarras != null)
            editTextCodigoBarras.setText("");
        if (editTextQuantidade != null)
            editTextQuantidade.setText("");


        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = null;
            // The model is activity-scoped and LiveData hands its last value to a new observer, so
            // clearing the barcode keeps a later instance of this fragment from processing the old
            // read.
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;
            if (mBeepManager != null) {
                mBeepManager.close();
            }
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
    /**
     * Both tones share one lazily created ToneGenerator on the system stream, which onDestroy
     * releases; each tone plays for 250 ms.
     */
    private void bipaConfirma() {
        if (toneGenerator == null)
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_ABBR_ALERT, 250);
    }
    private void bipaErro() {
        if (toneGenerator == null)
            toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_EMERGENCY_RINGBACK, 250);
    }
    /**
     * Builds and shows a non-cancelable dialog whose buttons run the given View listeners. Called
     * with no extra strings, parametros is an empty array rather than null, so the message still
     * goes through the formatting branch.
     */
    private void getAlertPadrao(int titulo, int mensagem, View.OnClickListener listenerPositivo, View.OnClickListener listenerNegativo, String... parametros) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(titulo);
        if (parametros != null) {
            String mensagemFormatada = getResources().getString(mensagem, (Object[]) parametros);
            builder.setMessage(mensagemFormatada);
        } else {
            builder.setMessage(mensagem);
        }
        builder.setCancelable(false);
        if (listenerPositivo != null) {
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro = false;

                }
            });
        }
        if (listenerNegativo != null) {
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    apresentandoErro = false;

                }
            });
        }
        alertaPadrao = builder.create();
        alertaPadrao.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button negative = alertaPadrao.getButton(AlertDialog.BUTTON_NEGATIVE);
                // Neither button can take key focus when the dialog opens.
                Button positive = alertaPadrao.getButton(AlertDialog.BUTTON_POSITIVE);
                if (negative != null)
                    negative.setFocusable(false);
                if (positive != null)
                    positive.setFocusable(false);
            }
        });
        alertaPadrao.show();
        // Set after show so camera reads are dropped while the dialog is open.
        apresentandoErro = true;
        // getButton returns the buttons only after show. Replacing their click listeners here
        // overrides the dialog's own handlers, so the dialog no longer dismisses itself and the
        // given listeners must call dismiss.
        alertaPadrao.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listenerPositivo);
        alertaPadrao.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(listenerNegativo);
    }
    private void leCodigoBarras(String codigoBarras) {
        // A read counts as a duplicate when it matches the last accepted code within 2000 ms. For
        // example, an accepted read at time 10000 and the same code at 11500 differ by 1500, so
        // the dialog opens. A duplicate does not update the time, so the window is always counted
        // from the last accepted read.
        if (tempoUltimoProduto != 0 && ((new Date().getTime() - tempoUltimoProduto) <= 2000) && ultimoCodigoBarras.equals(codigoBarras)) {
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
            tempoUltimoProduto = new Date().getTime();
            ultimoCodigoBarras = codigoBarras;
            mostraItem(codigoBarras);
        }
    }
    private void mostraItem(String codigoBarras) {
        // On a hit the product data is shown and the date picker opens at once. On a miss the
        // product is cleared, which makes dateListener ignore any date picked afterwards, and the
        // error tone plays.
        Produto produto = db.produtoDAO().buscaPorCodigo(codigoBarras);
        if (produto != null) {
            binding.containerDadosProduto.setVisibility(View.VISIBLE);
            binding.textoErro.setVisibility(View.GONE);
            binding.setProduto(produto);
            binding.notifyChange();
            Util.mostraTeclado(getActivity());
            Boolean gerarLote = false;
            abreCalendario();
        } else {
            binding.textoErro.setText("Código " + codigoBarras + " não localizado !");
            binding.containerDadosProduto.setVisibility(View.GONE);
            binding.textoErro.setVisibility(View.VISIBLE);
            binding.setProduto(null);
            bipaErro();
        }
    }

    private void configuraCampoCodigoBarras() {
        editTextCodigoBarras.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter triggers a read; returning false lets the event
                // continue to the field's other handlers.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    leCodigoBarras(((EditText) v).getText().toString());
                }
                return false;
            }
        });
        editTextCodigoBarras.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done from the soft keyboard also triggers a read; returning true consumes every
                // editor action, whatever its id.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    leCodigoBarras(((EditText) v).getText().toString());
                }
                return true;
            }
        });
        editTextCodigoBarras.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    System.out.println("FOCO " + hasFocus);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            // Resetting the state means the next state delivered after resume is not ignored as a
            // repeat.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The camera menu item only exists when the barcode reader is enabled.
        if (SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            inflater.inflate(R.menu.coleta, menu);
            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    startCameraPreview();
                    // Returning false lets the click also go through the fragment's normal
                    // options-item handling.
                    return false;
                }
            });

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }
    private void verificaItemLista(Double quantidadeColeta) {
        // Only goes ahead when a product is displayed and the code field still holds that
        // product's code; otherwise a warning is shown and focus goes back to the code field once
        // it is dismissed.
        if (binding.getProduto() != null && editTextCodigoBarras.getText().toString().equals(binding.getProduto().getCodigo())) {
            ColetaDetalhe produtoExistente = null;
            if (null != null) {
                AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setTitle("Atenção !");
                // Quantities are shown with a comma as the decimal separator, so 2.5 appears as
                // 2,5.
                alertDialog.setMessage("Quantidade já coletada anteriormente de " + produtoExistente.getQtd().toString().replace(".", ",") + ".\nDeseja somar ao item +" + quantidadeColeta.toString().replace(".", ",") + " ?");
                final ColetaDetalhe finalProdutoExistente = produtoExistente;
                alertDialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editTextCodigoBarras.setText("");
                        editTextCodigoBarras.requestFocus();
                        editTextQuantidade.setText("1");
                    }
                });
                alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editTextCodigoBarras.requestFocus();
                        // The amount entered is added to the stored quantity, and the row is
                        // updated in place.
                        finalProdutoExistente.setQtd(finalProdutoExistente.getQtd() + quantidadeColeta);
                        db.coletaDetalheDAO().update(finalProdutoExistente);
                        defineEmEdicao();
                        adapter.notifyDataSetChanged();
                        editTextCodigoBarras.setText("");
                        editTextCodigoBarras.requestFocus();
                        editTextQuantidade.setText("1");
                    }
                });
                alertDialog.show().getButton(AlertDialog.BUTTON_POSITIVE).requestFocus();
            } else {
                adicionaLista(quantidadeColeta);
                editTextCodigoBarras.requestFocus();
            }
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
    @Override
    public void onDataSent(Object... dado) {
        // Only a Produto in the first position is taken; anything else leaves the pending code
        // unchanged.
        if (dado[0] instanceof Produto) {
            codigoProdutoRecebido = ((Produto) dado[0]).getCodigo();
        }
    }
    @Override
    public void setTermo(String termo) {
        this.termo = termo;
    }

    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int month, int day) {

            // A code that was not found while the reopened picker was up has cleared the product,
            // so there is nothing to date.
            if (binding.getProduto() == null)
                return;
            // DatePicker months start at 0, as Calendar.set expects, so month 0 is formatted as
            // 01.
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            SimpleDateFormat datasimples = new SimpleDateFormat("dd/MM/yyyy");
            // The picker opens again before saving, so further dates for the same product can be
            // entered one after another.
            abreCalendario();
            dataValidade = datasimples.format(cal.getTime());
            salvaColeta();
        }
    };
    private void abreCalendario(){
        Calendar cal = Calendar.getInstance();
        // The picker starts on today, and setMinDate stops dates before the current time from
        // being chosen.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), dateListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle("Informe a data de validade");
        dialog.getDatePicker().setMinDate(new Date().getTime());
        dialog.show();
    }

    private void adicionaLista(Double quantidadeColeta) {
    }

    private void salvaColeta() {
        // A new row always starts with status 0 and takes its collection description from the
        // field on screen, not from the fragment's arguments.
        ColetaValidade coletaValidade  = new ColetaValidade();
        coletaValidade.setCodPro(binding.getProduto().getCodigo());
        coletaValidade.setStatus(0);
        coletaValidade.setDataValidade(dataValidade);
        coletaValidade.setDescricaoProduto((binding.getProduto().getDescricao()));
        coletaValidade.setDescricao((binding.descricaoColetaValida.getText().toString()));
        coletaValidade.setCodigoFilial(codFilial);
        // The id returned by the DAO insert is narrowed to int and stored on the bean before it is
        // shown.
        coletaValidade.setId((int)(db.coletaValidadeDAO().insert(coletaValidade)));
        ((ColetaValidadeAdapter)binding.menuListaValidade.getAdapter()).getItens().add(0,coletaValidade);
        binding.menuListaValidade.getAdapter().notifyDataSetChanged();
        // Selecting the code text means the next typed or scanned code replaces it.
        editTextCodigoBarras.selectAll();
    }

    public void defineEmEdicao() { }

    public void confirmaRetorno() {

    }

    /**
     * Waits about 100 ms off the main thread, then restarts the camera preview on the main thread
     * after a barcode read, but only when the barcode reader is enabled.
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
                startCameraPreview();
            }
        }
    }

    private final void startCameraPreview() {
        // Does nothing without a model and a source, or when the model already marks the camera
        // live. The model is marked live before starting; if start throws, the source is dropped,
        // so later calls do nothing until a new one is built.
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

    private final void stopCameraPreview() {
        // Only acts when the camera is marked live. The flash button is deselected because it no
        // longer reflects a torch once the preview stops.
        if (workflowModel != null && workflowModel.isCameraLive()) {
            workflowModel.markCameraFrozen();
            if (flashButton != null) {
                flashButton.setSelected(false);
            }

            if (preview != null) {
                preview.stop();
            }
        }
    }

    private void processaCodigoBarras(String codigoBarras) {
        String codigoLido;
        // When the session option RetiraZeroCodigo equals 1, the raw value goes through
        // Util.converteCodigoBarrasValido before use.
        if (SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo() != null && SessaoLogidoc.getConfiguracoesAdicionais().getRetiraZeroCodigo().equals(1)) {
            codigoLido = Util.converteCodigoBarrasValido(codigoBarras);
        } else {
            codigoLido = codigoBarras;
        }

        // Reads that arrive while a dialog is open are dropped, not queued.
        if (apresentandoErro) {
            return;
        }
        // A read equal to the code already in the field, while a product is shown, is ignored, so
        // a label held in front of the camera is not processed again; anything else is written to
        // the field and looked up.
        if (binding.getProduto() == null || !editTextCodigoBarras.getText().toString().equals(codigoLido)) {
            editTextCodigoBarras.setText(codigoLido);
            leCodigoBarras(codigoLido);
        } else {
            return;
        }
    }

}
