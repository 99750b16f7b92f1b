/*
 * Shows and edits the client of the quote owned by the parent OrcamentoFragmento, sharing that
 * quote object through data binding. A client is picked either from ListaClienteFragmento, which
 * returns its choice through onDataSent, or by scanning a barcode. Scanning needs the card setting
 * to be 1 and the quote to be in edit mode. BarcodeProcessor posts detected codes into a
 * WorkflowModel held at activity scope, whose observers look the client up by numeric code and
 * fill the quote. Workflow state changes drive the prompt chip and start or stop the camera
 * preview. The camera source, model and beeper are built in onCreateView and released in
 * onDestroy, while onPause drops the model so onResume or the scan button rebuilds it.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import br.com.mellero.base.barcode.barcodedetection.BarcodeProcessor;
import br.com.mellero.base.barcode.camera.CameraSource;
import br.com.mellero.base.barcode.camera.CameraSourcePreview;
import br.com.mellero.base.barcode.camera.GraphicOverlay;
import br.com.mellero.base.barcode.camera.WorkflowModel;
import br.com.mellero.base.barcode.camera.WorkflowModel.WorkflowState;
import br.com.mellero.base.barcode.settings.SettingsFragment;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ClienteOrcamentoFragmentoBinding;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.util.Date;

/**
 * Extends FragmentoAbstratoRetorno so the client list can hand the chosen Cliente back through
 * onDataSent.
 */
public class ClienteOrcamentoFragmento extends FragmentoAbstratoRetorno {
    private ClienteOrcamentoFragmentoBinding binding;
    /**
     * Last workflow state the observer acted on, used to skip repeated notifications; it is reset
     * to NOT_STARTED on activation, on pause and after a detection, so the same state can be
     * handled again.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private WorkflowModel workflowModel;
    private CameraSource cameraSource;
    private CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    private AnimatorSet promptChipAnimator;
    private Boolean wasPromptChipGone;
    private View settingsButton;
    private View flashButton;
    private Chip promptChip;
    private BeepManager mBeepManager;
    private MenuItem menuLeitorCamera;
    /**
     * Read once in onCreate; only the value 1 enables the scanner paths in onCreateView, onResume,
     * onPause and onDestroy.
     */
    private Integer habilitaBarcodeCliente;

    /**
     * The setting is read here, before onCreateView and the other lifecycle methods compare it
     * with 1.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.habilitaBarcodeCliente = SessaoLogidoc.getConfiguracoesAdicionais().getUsaCartaoOrcamento();
    }

    /**
     * Releases scanner resources only under the same two conditions, setting 1 and edit mode, that
     * made onCreateView build them.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.habilitaBarcodeCliente.equals(1)) {
            if (this.binding.getOrcamento().getEditando().get()) {
                CameraSource source = this.cameraSource;
                if (source != null) {
                    source.release();
                }

                this.cameraSource = null;
                if (this.workflowModel != null) {
                    // LiveData hands its latest value to each new observer, so clearing it stops a
                    // later observer on this activity-scoped model from receiving the old code
                    // again.
                    this.workflowModel.getDetectedBarcode().setValue(null);
                    this.workflowModel = null;
                }

                if (this.mBeepManager != null) {
                    this.mBeepManager.close();
                }
            }
        }

    }

    /**
     * The parent fragment must be an OrcamentoFragmento, because its quote is cast and bound here
     * and shared with it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.cliente_orcamento_fragmento, container, false);
        this.binding.setOrcamento(((OrcamentoFragmento) this.getParentFragment()).getOrcamento());
        if (this.binding.getOrcamento().getCliente() == null) {
            // A quote that carries only a registration number gets its Cliente loaded from the
            // local database the first time the view is built.
            this.binding.getOrcamento().setCliente(DatabaseRoom.getDatabase(this.getContext()).clienteDao().get(this.binding.getOrcamento().getCadastroCliente()));
        }

        SessaoLogidoc.getInstance();
        this.binding.setConfiguracoes(SessaoLogidoc.getConfiguracoesAdicionais());
        FloatingActionButton btnSelecionarCliente = this.binding.getRoot().findViewById(R.id.btn_selecionar_cliente);
        btnSelecionarCliente.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // retail clients may be chosen unless the current client is a wholesaler
                boolean permiteVarejista = true;
                if (binding.getOrcamento().getCliente() != null) {
                    permiteVarejista = binding.getOrcamento().getCliente().getAtacadista().equals(0);
                }
                ClienteOrcamentoFragmento.abreSelecaoCliente(ClienteOrcamentoFragmento.this, permiteVarejista);
            }
        });
        TextInputLayout inputLayout = this.binding.getRoot().findViewById(R.id.telefone_layout);
        TextInputEditText telefoneEdit = this.binding.getRoot().findViewById(R.id.telefone_celular);

        // Phone editing is offered only when the session value is exactly 1; null or any other
        // value hides both the layout and the field.
        if (SessaoLogidoc.getPermite_Edicao_Celular(getContext()) != null
                && SessaoLogidoc.getPermite_Edicao_Celular(getContext()).equals(1)) {

            inputLayout.setEndIconOnClickListener(v -> {
                View dialogView = LayoutInflater.from(v.getContext())
                        .inflate(R.layout.dialog_editar_telefone, null);
                TextInputEditText editDialog = dialogView.findViewById(R.id.edit_telefone_dialog);
                TextInputLayout layoutDialog = dialogView.findViewById(R.id.layout_input_dialog);
                // preenche com o número exibido no campo
                editDialog.setText(telefoneEdit.getText());

                AlertDialog dialog = new AlertDialog.Builder(v.getContext())
                        .setTitle("Editar Celular")
                        .setView(dialogView)
                        .setPositiveButton("Salvar", null)
                        .setNegativeButton("Cancelar", null)
                        .create();
                // The positive button's handler is replaced after the dialog shows, because the
                // default handler would dismiss the dialog even when validation fails; this way an
                // error leaves it open.
                dialog.setOnShowListener(dialogInterface -> {
                    Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(clickedView -> {
                        // Starts empty so a null editable is rejected by the empty check below.
                        String telefoneDialog = "";
                        if (editDialog.getText() != null) {
                            telefoneDialog = editDialog.getText().toString().trim();
                        }

                        if (telefoneDialog.isEmpty()) {
                            layoutDialog.setError("Informe o celular");
                            return;
                        }

                        if (!Util.telefoneValido(telefoneDialog)) {
                            layoutDialog.setError("Número inválido");
                            return;
                        }

                        layoutDialog.setError(null);

                        // Formatted once, so the field and the stored client get the same text.
                        String telefoneFormatado = Conversor.formataTelefone(telefoneDialog);

                        // atualiza UI
                        telefoneEdit.setText(telefoneFormatado);

                        // atualiza o cliente
                        Cliente cliente = binding.getOrcamento().getCliente();
                        // Without a client only the on-screen field changes; with one, the number,
                        // a fresh registration date and externo set to 2 are written through the
                        // DAO from this click handler.
                        if (cliente != null) {
                            cliente.setCelular(telefoneFormatado);
                            cliente.setDataCadastro(Conversor.getDataFormatada(new Date()));
                            cliente.setExterno(2);
                            binding.getOrcamento().setCliente(cliente);
                            DatabaseRoom.getDatabase(getContext())
                                    .clienteDao()
                                    .update(cliente);
                        }


                        dialog.dismiss();
                    });
                });
                dialog.show();
            });

        } else {
            inputLayout.setVisibility(View.GONE);
            telefoneEdit.setVisibility(View.GONE);
        }


        // The scanner UI is built only when the card setting is 1 and the quote is in edit mode at
        // the time the view is created.
        if (this.habilitaBarcodeCliente.equals(1)) {
            if (this.binding.getOrcamento().getEditando().get()) {
                FloatingActionButton btnAtivaLeitorBarras = this.binding.getRoot().findViewById(R.id.btn_ativa_leitor_barras);
                btnAtivaLeitorBarras.setVisibility(View.VISIBLE);
                // Re-arms scanning: it rebuilds the model if onPause dropped it, then installs a
                // new frame processor bound to the current model, because an old processor would
                // post to a discarded instance.
                btnAtivaLeitorBarras.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        if (settingsButton != null)
                            settingsButton.setEnabled(true);
                        // Marking the camera frozen first makes startCameraPreview's isCameraLive
                        // check pass, so the preview restarts even if it was flagged live.
                        if (ClienteOrcamentoFragmento.this.workflowModel != null)
                            ClienteOrcamentoFragmento.this.workflowModel.markCameraFrozen();

                        settingsButton.setEnabled(true);
                        ClienteOrcamentoFragmento.this.currentWorkflowState = WorkflowState.NOT_STARTED;
                        if (ClienteOrcamentoFragmento.this.workflowModel == null) {
                            ClienteOrcamentoFragmento.this.setUpWorkflowModel();
                        }
                        if (cameraSource != null) {
                            // The session's EAN-13/EAN-8 setting is passed to the processor as 1
                            // when it equals 1 and as 0 otherwise.
                            if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()).equals(1)) {
                                cameraSource.setFrameProcessor(new BarcodeProcessor(ClienteOrcamentoFragmento.this.graphicOverlay, 1, ClienteOrcamentoFragmento.this.workflowModel));
                            }
                            else{
                                cameraSource.setFrameProcessor(new BarcodeProcessor(ClienteOrcamentoFragmento.this.graphicOverlay, 0, ClienteOrcamentoFragmento.this.workflowModel));
                            }
                        }
                        // Setting DETECTING makes the observer call startCameraPreview itself, so
                        // the direct call below does nothing in that case because the camera is
                        // already marked live.
                        if (preview.getVisibility() == View.VISIBLE) {
                            workflowModel.setWorkflowState(WorkflowState.DETECTING);
                        }
                        ClienteOrcamentoFragmento.this.startCameraPreview();
                    }
                });
                // A recreated view gets a fresh beeper, so the one from the previous view is
                // closed first.
                if (this.mBeepManager != null) {
                    this.mBeepManager.close();
                }
                this.mBeepManager = new BeepManager(this.getContext());
                this.mBeepManager.setPlayBeep(true);
                this.mBeepManager.setVibrate(true);
                this.binding.relativeLayoutBarrasCliente.setVisibility(View.VISIBLE);

                this.preview = this.binding.cameraPreview.findViewById(R.id.camera_preview);
                graphicOverlay = this.binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
                // The empty listener makes the overlay clickable, so taps on it are consumed and
                // do not reach the views beneath.
                this.graphicOverlay.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                    }
                });
                // Created once per view. The previous view's source is released here, the last
                // one in onDestroy.
                if (this.cameraSource != null) {
                    this.cameraSource.release();
                }
                this.cameraSource = new CameraSource(this.graphicOverlay);
                this.promptChip = this.binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
                Animator animator = AnimatorInflater.loadAnimator(this.binding.cameraPreview.getContext(), R.animator.bottom_prompt_chip_enter);
                if (animator != null) {
                    this.promptChipAnimator = (AnimatorSet) animator;
                    this.promptChipAnimator.setTarget(this.promptChip);
                }

                // Toggles the torch; the button's selected state mirrors the flash mode ("torch"
                // when selected, "off" otherwise), and stopCameraPreview clears it again.
                this.flashButton = this.binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
                this.flashButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        if (ClienteOrcamentoFragmento.this.cameraSource == null) {
                            return;
                        }
                        if (clickedView.isSelected()) {
                            clickedView.setSelected(false);
                            ClienteOrcamentoFragmento.this.cameraSource.updateFlashMode("off");
                        } else {
                            clickedView.setSelected(true);
                            ClienteOrcamentoFragmento.this.cameraSource.updateFlashMode("torch");
                        }
                    }
                });

                // Opens the barcode SettingsFragment in the activity container on the back stack,
                // so Back returns here.
                this.settingsButton = this.binding.cameraPreview.getRootView().findViewById(R.id.settings_button);
                this.settingsButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View clickedView) {
                        FragmentActivity activity = ClienteOrcamentoFragmento.this.getActivity();
                        if (activity != null) {
                            activity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.fragment_container, new SettingsFragment())
                                    .addToBackStack(null)
                                    .commit();
                        }
                    }
                });
                // The model is set up as soon as the view exists, so observers are in place before
                // the first scan.
                this.setUpWorkflowModel();
            }
        }

        return binding.getRoot();
    }


    /**
     * The model comes from the activity's ViewModelProvider, so it outlives this fragment;
     * observers this fragment registered earlier are removed first so a repeat call does not
     * deliver each change twice.
     */
    private final void setUpWorkflowModel() {
        workflowModel = new ViewModelProvider(getActivity()).get(WorkflowModel.class);
        workflowModel.getWorkflowState().removeObservers(this);
        workflowModel.getDetectedBarcode().removeObservers(this);
        // Reset so the first non-null state the observer receives is never filtered out as a
        // repeat.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        // Raw Observer: the Object overload casts and forwards to the typed overload.
        workflowModel.getWorkflowState().observe(this, new Observer() {
            public void onChanged(Object o) {
                this.onChanged((WorkflowState) o);
            }

            public final void onChanged(WorkflowModel.WorkflowState workflowState) {
                // Null states and states equal to the last one handled are ignored.
                if ((workflowState != null) && !Objects.equal(ClienteOrcamentoFragmento.this.currentWorkflowState, workflowState)) {
                    ClienteOrcamentoFragmento.this.currentWorkflowState = workflowState;

                    wasPromptChipGone = (promptChip.getVisibility() == View.GONE);
                    // DETECTING and CONFIRMING both show the "point at a barcode" prompt and make
                    // sure the preview runs.
                    if (workflowState == WorkflowState.DETECTING) {
                        promptChip.setVisibility(View.VISIBLE);
                        promptChip.setText(R.string.prompt_point_at_a_barcode);
                        startCameraPreview();
                    } else if (workflowState == WorkflowState.CONFIRMING) {
                        promptChip.setVisibility(View.VISIBLE);
                        promptChip.setText(R.string.prompt_point_at_a_barcode);
                        startCameraPreview();
                    } else if (workflowState == WorkflowState.DETECTED || workflowState == WorkflowState.SEARCHED) {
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
            MutableLiveData liveData = workflowModel.getDetectedBarcode();
            if (liveData != null) {
                liveData.observe(this, new Observer() {
                    public void onChanged(Object o) {
                        this.onChanged((Barcode) o);
                    }

                    // Null values, which onPause and onDestroy write, are ignored; a real code is
                    // looked up first and then confirmed with a beep and vibration.
                    public final void onChanged(Barcode barcode) {
                        if (barcode != null) {
                            processaCodigoBarras(barcode.getRawValue());
                            if (mBeepManager != null)
                                mBeepManager.playBeepSoundAndVibrate();
                        }

                    }
                });
            }
        }
    }

    /**
     * Opens ListaClienteFragmento in selection mode and registers the caller to receive the pick
     * through onDataSent. The caller's activity must be an AppCompatActivity.
     */
    public static void abreSelecaoCliente(FragmentoAbstratoRetorno fragmentCallback, Boolean
            permiteVarejista) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("selecao", true);
        bundle.putBoolean("permiteVarejista", permiteVarejista);
        ListaClienteFragmento listaClienteFragment = new ListaClienteFragmento();
        listaClienteFragment.setArguments(bundle);
        listaClienteFragment.setFragmentoRetorno(fragmentCallback);
        FragmentTransaction ft = ((AppCompatActivity) fragmentCallback.getActivity()).getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, listaClienteFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While no client registration is set, scanning is re-armed exactly as the scan button
        // does it; once a client exists the preview is stopped instead.
        if (habilitaBarcodeCliente.equals(1) && binding.getOrcamento().getEditando().get()) {
            if (binding.getOrcamento().getCadastroCliente() == null) {
                if (settingsButton != null)
                    settingsButton.setEnabled(true);
                if (workflowModel != null)
                    workflowModel.markCameraFrozen();

                settingsButton.setEnabled(true);
                this.currentWorkflowState = WorkflowState.NOT_STARTED;
                if (workflowModel == null)
                    this.setUpWorkflowModel();

                if (cameraSource != null) {
                    if (SessaoLogidoc.getBarcodeEAN13EAN8(getContext()).equals(1)) {
                        cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                    }else{
                        cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, 0, workflowModel));

                    }
                }
                // DETECTING is set only when the preview is visible; otherwise scanning waits for
                // the button.
                if (preview.getVisibility() == View.VISIBLE)
                    workflowModel.setWorkflowState(WorkflowState.DETECTING);
            } else
                stopCameraPreview();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview, clears the last code and drops the model reference, so onResume or
        // the scan button rebuilds it and re-registers the observers.
        if (habilitaBarcodeCliente.equals(1) && binding.getOrcamento().getEditando().get()) {
            // Reset so the first state after resuming is handled and not skipped as a repeat.
            if (currentWorkflowState != null)
                currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;

            stopCameraPreview();
            if (workflowModel != null) {
                workflowModel.getDetectedBarcode().setValue(null);

                workflowModel = null;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.coleta, menu);
        menuLeitorCamera = menu.findItem(R.id.leitor_camera);
        // Returning false lets the item's normal selection handling run after the preview is
        // started.
        menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                ClienteOrcamentoFragmento.this.startCameraPreview();
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.leitor_camera) {

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * objetos[0] must be a Cliente; an empty array or another type throws. Its registration, name,
     * code and the object itself are copied into the shared quote.
     */
    @Override
    public void onDataSent(Object... objetos) {
        Cliente cliente = (Cliente) objetos[0];
        binding.getOrcamento().setCadastroCliente(cliente.getCadastroGeralContribuinte());
        binding.getOrcamento().setNomeCliente(cliente.getNome());
        binding.getOrcamento().setCodigoCliente(cliente.getCodigo());
        binding.getOrcamento().setCliente(cliente);
    }

    /**
     * Starts only when both model and source exist and the camera is not already live. The camera
     * is marked live before starting, so repeated calls, such as observer plus button, start it
     * once. On IOException the source is set to null, so later calls skip until a new view creates
     * one.
     */
    public final void startCameraPreview() {

                if ((workflowModel != null) && (cameraSource != null) && (!workflowModel.isCameraLive())) {
                    try {
                        workflowModel.markCameraLive();
                        if (preview != null)
                            preview.start(cameraSource);

                    } catch (IOException e) {
                        Log.e("LiveBarcodeActivity", "Failed to start camera preview!", e);
                        cameraSource = null;
                    }
                }

    }

    /**
     * Exposes the current model, which is null after onPause until it is rebuilt.
     */
    public final WorkflowModel getworkflowModel() {
        return workflowModel;
    }

    /**
     * Acts only on a live camera; the flash toggle is deselected along with the stop so its state
     * matches the stopped preview.
     */
    public final void stopCameraPreview() {
        if (workflowModel != null && (workflowModel.isCameraLive())) {
            workflowModel.markCameraFrozen();
            if (flashButton != null)
                flashButton.setSelected(false);

            if (preview != null)
                preview.stop();

        }
    }

    /**
     * The raw value is normalised by Util and must parse as an int. For example "123" looks up
     * client 123, while "12345678901" overflows int and becomes 0.
     */
    private void processaCodigoBarras(String codigoBarras) {
        String codigoBarra = Util.converteCodigoBarrasValido(codigoBarras);
        try {
            Integer.parseInt(codigoBarra);
        } catch (NumberFormatException e) {
            // non-numeric or oversized codes fall back to client code 0
            codigoBarra = "0";
        }

        // Parsed again here; the check above guarantees this cannot throw.
        Cliente cliente = DatabaseRoom.getDatabase(getContext()).clienteDao().getCod_cli(Integer.parseInt(codigoBarra));
        if (cliente != null) {
            // Rebinds to the parent's current quote before filling it, then asks the parent to
            // refresh its pager.
            binding.setOrcamento((((OrcamentoFragmento) getParentFragment()).getOrcamento()));
            binding.getOrcamento().setCliente(cliente);
            binding.getOrcamento().setCadastroCliente(cliente.getCadastroGeralContribuinte());
            binding.getOrcamento().setNomeCliente(cliente.getNome());
            binding.getOrcamento().setCodigoCliente(cliente.getCodigo());
            binding.getOrcamento().setCliente(cliente);
            ((OrcamentoFragmento) getParentFragment()).setViewPager();
            Toast.makeText(getContext(), "Cliente localizado com sucesso!", Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(getContext(), "Cliente código :" + codigoBarra + " não localizado no banco de dados!", Toast.LENGTH_LONG).show();
    }

    /**
     * Waits 100 ms off the main thread, then starts the preview from onPostExecute on the main
     * thread.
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

            startCameraPreview();
        }
    }
}
