/*
 * Looks up the open budgets of one customer and shows them as a consolidated list with a summed
 * total. The customer code comes either from a camera barcode scan or from a customer picked in
 * the customer list screen, which returns through onDataSent. Both paths go through
 * processaCodigoBarras, which stores the normalized code and starts
 * BuscaConsolidaOrcamentosClienteTask. That task queries the budgets endpoint off the main thread
 * and then refreshes the adapter and total on the main thread. The camera parts share an
 * activity-scoped WorkflowModel whose state and detected-barcode LiveData drive preview start and
 * stop, and they are set up only when the session's barcode-disable setting is 0.
 */
package br.com.mellero.coletor.fragmento;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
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
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.callback.FragmentoRetorno;
import br.com.mellero.base.excecao.LogidocExcecao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoLista;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.BeepManager;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ConsolidaOrcamentosClienteAdapter;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.ConsolidaOrcamentosCliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.databinding.ConsolidaOrcamentosClienteFragmentoBinding;
import br.com.mellero.coletor.endpoint.Orcamentos;

import com.google.android.gms.common.internal.Objects;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsolidaOrcamentosClienteFragmento extends FragmentoAbstratoLista implements FragmentoRetorno {
    /**
     * Normalized customer code written on the main thread just before the lookup task starts, and
     * read by that task as the COD_CLI filter value.
     */
    private String cod_cliente;
    private ConsolidaOrcamentosClienteFragmentoBinding binding;
    private ConsolidaOrcamentosClienteAdapter adapter;
    /**
     * Null when the adapter is first built in onCreateView, and replaced by the converted list
     * after each successful lookup.
     */
    private List<ConsolidaOrcamentosCliente> consolidaOrcamentosClienteList;

    //Orcamentos do Diretorio Externo (EndPoint)
    private List<Orcamento> orcamentosList;

    private Integer habilitaBarcodeCliente;

    /**
     * Recreated in onCreateView and released in onDestroy. It is set to null if the preview fails
     * to start, after which startCameraPreview returns early until the view is created again.
     */
    private CameraSource cameraSource = null;
    private CameraSourcePreview preview;
    private GraphicOverlay graphicOverlay;
    private Chip promptChip;
    private AnimatorSet promptChipAnimator;
    private View settingsButton;
    private View flashButton;
    private BeepManager mBeepManager;
    private Boolean wasPromptChipGone;
    /**
     * Obtained from the activity's ViewModelProvider, so its state outlives this fragment's view.
     * It is set to null in onPause and fetched again in onResume.
     */
    private WorkflowModel workflowModel;
    /**
     * Last workflow state the observer acted on, used to drop repeated emissions. It is reset to
     * NOT_STARTED in several places so that the next DETECTING is not ignored as a duplicate.
     */
    private WorkflowModel.WorkflowState currentWorkflowState;
    private MenuItem menuLeitorCamera;
    private TextView totalOrcamentoConsolidado;
    /**
     * Holds the most recently started lookup task.
     */
    public AsyncTask asyncTask;
    private static final String TAG = "LiveBarcodeActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        habilitaBarcodeCliente = SessaoLogidoc.getConfiguracoesAdicionais().getUsaCartaoOrcamento();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Camera objects are created only when barcode reading is enabled, so cleanup uses the
        // same check.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {

            if (cameraSource != null) {
                cameraSource.release();
            }

            cameraSource = null;

            if (workflowModel != null) {
                // The model is activity-scoped and LiveData replays its latest value to new
                // observers. Clearing it keeps an old scan from starting a second lookup later.
                workflowModel.getDetectedBarcode().setValue(null);
                workflowModel = null;
            }

            if (mBeepManager != null){
                mBeepManager.close();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.consolida_orcamentos_cliente_fragmento, container, false);

        FloatingActionButton btnSelecionarCliente = binding.getRoot().findViewById(R.id.btn_selecionar_cliente);
        btnSelecionarCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true lets retail customers be selected. The chosen customer comes back
                // through onDataSent.
                abreSelecaoCliente(ConsolidaOrcamentosClienteFragmento.this, true);
            }
        });

        mBeepManager = new BeepManager(this.getContext());
        mBeepManager.setPlayBeep(true);
        mBeepManager.setVibrate(true);

        // The barcode area stays hidden unless scanning is enabled for this session.
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            binding.relativeLayoutBarrasCliente.setVisibility(View.VISIBLE);
        }

        totalOrcamentoConsolidado = binding.relativeLayoutConsolidaOrcamentos.findViewById(R.id.descricao_total_consolidado);

        binding.listaConsolidaOrcamentosCliente.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is still null here; the adapter receives its items later through setItens in
        // the lookup task's onPostExecute.
        adapter = new ConsolidaOrcamentosClienteAdapter(this, R.layout.consolida_orcamentos_cliente_lista, consolidaOrcamentosClienteList);
        binding.listaConsolidaOrcamentosCliente.setAdapter(adapter);

        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            preview = binding.cameraPreview.findViewById(R.id.camera_preview);
            graphicOverlay = binding.cameraPreview.findViewById(R.id.camera_preview_graphic_overlay);
            // Registering even an empty listener makes the overlay clickable, so taps on it are
            // consumed there.
            graphicOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // onCreateView can run again for the same fragment instance, for example when
            // returning from the back stack. The previous source is released before a new one
            // replaces it.
            if (cameraSource != null) {
                cameraSource.release();
            }
            cameraSource = new CameraSource(graphicOverlay);

            promptChip = binding.cameraPreview.findViewById(R.id.bottom_prompt_chip);
            Animator promptChipEnterAnimator =
                    AnimatorInflater.loadAnimator(
                            binding.cameraPreview.getContext(),
                            R.animator.bottom_prompt_chip_enter);

            if (promptChipEnterAnimator != null) {
                // Assumes the animator resource is an AnimatorSet; the cast is skipped only when
                // loading returned null.
                promptChipAnimator = (AnimatorSet) promptChipEnterAnimator;
                promptChipAnimator.setTarget(promptChip);
            }

            flashButton = binding.cameraPreview.getRootView().findViewById(R.id.flash_button);
            flashButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cameraSource == null) {
                        return;
                    }
                    // The button's selected state mirrors the flash mode: selected means "torch",
                    // unselected means "off".
                    if (view.isSelected()) {
                        view.setSelected(false);
                        cameraSource.updateFlashMode("off");
                    } else {
                        view.setSelected(true);
                        cameraSource.updateFlashMode("torch");
                    }
                }
            });

            settingsButton = binding.cameraPreview.getRootView().findViewById(R.id.settings_button);
            settingsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // The settings screen replaces this fragment on the back stack. onPause
                        // then clears workflowModel, and onResume rebuilds it on return.
                        activity
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, new SettingsFragment())
                                .addToBackStack(null)
                                .commit();
                    }
                }
            });

            setUpWorkflowModel();
        }

        return binding.getRoot();
    }

    private void setUpWorkflowModel() {
        workflowModel =
                new ViewModelProvider(getActivity()).get(WorkflowModel.class);
        // Removing this fragment's observers first keeps a second call, from onResume, from
        // registering duplicate observers on the same activity-scoped LiveData.
        workflowModel.getWorkflowState().removeObservers(this);
        workflowModel.getDetectedBarcode().removeObservers(this);

        // Observes the workflow state changes, if happens, update the overlay view indicators and
        // camera preview state.
        currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        workflowModel.getWorkflowState().observe(
                this,
                new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // The raw Observer receives Object; this forwards to the typed overload
                        // below.
                        onChanged((WorkflowModel.WorkflowState) o);
                    }

                    public final void onChanged(WorkflowModel.WorkflowState workflowState) {
                        // Null states and states equal to the last handled one are ignored. This
                        // is why other code resets currentWorkflowState to NOT_STARTED.
                        if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                            return;
                        }

                        currentWorkflowState = workflowState;

                        // Records whether the chip was hidden before this state change alters its
                        // visibility.
                        wasPromptChipGone = (promptChip.getVisibility() == View.GONE);
                        if (workflowState == WorkflowModel.WorkflowState.DETECTING) {
                            promptChip.setVisibility(View.VISIBLE);
                            promptChip.setText(R.string.prompt_point_at_a_barcode);
                            startCameraPreview();
                        } else if (workflowState == WorkflowModel.WorkflowState.CONFIRMING) {
                            promptChip.setVisibility(View.VISIBLE);
                            promptChip.setText(R.string.prompt_point_at_a_barcode);
                            startCameraPreview();
                        } else if ((workflowState == WorkflowModel.WorkflowState.DETECTED || workflowState == WorkflowModel.WorkflowState.SEARCHED)) {
                            promptChip.setVisibility(View.GONE);

                            // After a detection the stored state goes back to NOT_STARTED, so a
                            // later DETECTING emission passes the equality check and restarts the
                            // preview.
                            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
                            stopCameraPreview();
                        } else {
                            promptChip.setVisibility(View.GONE);
                        }
                    }
                });

        if(workflowModel != null){
            MutableLiveData detectedBarcodeLiveData = workflowModel.getDetectedBarcode();
            if(detectedBarcodeLiveData != null)
                detectedBarcodeLiveData.observe(
                        this,
                        new Observer() {
                            @Override
                            public void onChanged(Object value) {
                                onChanged((Barcode) value);
                            }

                            public final void onChanged(Barcode barcode) {
                                // Null arrives when onPause or onDestroy clear the value, and it
                                // must not start a lookup.
                                if (barcode == null) return;
                                // The raw scanned value is treated as a customer code and starts
                                // the budget lookup.
                                processaCodigoBarras(barcode.getRawValue());
                                if(null != mBeepManager)
                                    mBeepManager.playBeepSoundAndVibrate();

                                // The DETECTED state stops the preview. This task restarts it
                                // about 100 ms later, so scanning continues without user action.
                                new LeitorTask().execute();
                            }
                        }
                );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            if (settingsButton != null)
                settingsButton.setEnabled(true);

            if (workflowModel != null)
                workflowModel.markCameraFrozen();
            settingsButton.setEnabled(true);
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;

            // onPause sets workflowModel to null, so it is fetched and observed again here.
            if(null == workflowModel){
                setUpWorkflowModel();
            }

            if (cameraSource != null) {
                // The session setting chooses the integer given to BarcodeProcessor: 1 when the
                // setting is 1, otherwise 0.
                if(SessaoLogidoc.getBarcodeEAN13EAN8(getContext()) == 1){
                    cameraSource.setFrameProcessor(
                            new BarcodeProcessor(graphicOverlay, 1, workflowModel));
                }else{
                    cameraSource.setFrameProcessor(
                            new BarcodeProcessor(graphicOverlay, 0, workflowModel));
                }
            }

            // DETECTING is emitted only when the preview view is visible. The state observer then
            // starts the camera.
            if (preview.getVisibility() == View.VISIBLE) {
                workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            // Reset so the DETECTING emitted on the next resume is not dropped as a repeat.
            currentWorkflowState = WorkflowModel.WorkflowState.NOT_STARTED;
            stopCameraPreview();

            // Clearing the value keeps the observer registered on resume from receiving the last
            // barcode again and repeating the lookup.
            workflowModel.getDetectedBarcode().setValue(null);
            workflowModel = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if(SessaoLogidoc.getDesabilitaBarcode(getContext()) == 0) {
            inflater.inflate(R.menu.coleta, menu);
            menuLeitorCamera = menu.findItem(R.id.leitor_camera);
            // The menu item only starts the preview. Returning false lets normal dispatch continue
            // to onOptionsItemSelected, whose case for this item does nothing extra.
            menuLeitorCamera.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    startCameraPreview();
                    return false;
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.leitor_camera:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataSent(Object... dataSent) {
        // The first argument is expected to be the chosen Cliente. Its code goes through the same
        // path as a scanned barcode.
        Cliente cliente = (Cliente) dataSent[0];
        processaCodigoBarras(cliente.getCodigo().toString());
    }

    private void startCameraPreview() {
        // Without both the model and a camera source there is nothing to start.
        if (workflowModel == null || cameraSource == null) return;

        // The live flag prevents starting the preview twice. It is set before start. On
        // IOException the source is dropped and later calls return early.
        if (!workflowModel.isCameraLive()) {
            try {
                workflowModel.markCameraLive();
                if(preview != null)
                    preview.start(cameraSource);
            } catch (IOException e) {
                Log.e(TAG, "Failed to start camera preview!", e);
                cameraSource = null;
            }
        }
    }

    private void stopCameraPreview() {
        // Stopping is skipped when the camera is not marked live, so repeated calls are harmless.
        if (workflowModel == null || !workflowModel.isCameraLive()) return;

        workflowModel.markCameraFrozen();
        if(flashButton != null)
            flashButton.setSelected(false);

        if(preview != null)
            preview.stop();
    }

    private void processaCodigoBarras(String codigoBarras){
        String codigoLido = Util.converteCodigoBarrasValido(codigoBarras);
        // The normalized value becomes the filter used by the next lookup.
        cod_cliente = codigoLido;

        // The current orcamentosList is passed in, but the task overwrites both its own copy and
        // the field with the response.
        asyncTask = new BuscaConsolidaOrcamentosClienteTask(orcamentosList).execute();
    }

    /**
     * Static so other screens can open the customer picker. The callback fragment must be attached
     * to an AppCompatActivity because of the cast below.
     */
    public static void abreSelecaoCliente(FragmentoAbstratoRetorno fragmentCallback, Boolean permiteVarejista){
        Bundle bundle = new Bundle();
        bundle.putBoolean("selecao", true);
        bundle.putBoolean("permiteVarejista", permiteVarejista);

        ListaClienteFragmento listagemClientes = new ListaClienteFragmento();
        listagemClientes.setArguments(bundle);
        // The picked customer is delivered back through the callback's onDataSent.
        listagemClientes.setFragmentoRetorno(fragmentCallback);

        FragmentTransaction ft = ((AppCompatActivity) (fragmentCallback.getActivity())).getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, listagemClientes);
        ft.addToBackStack(null);
        ft.commit();
    }


    //Tarefa que é executa durante requisição dos orcamentos.
    private class BuscaConsolidaOrcamentosClienteTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Starts as the list passed in and is replaced by the parsed response in doInBackground.
         */
        private List<Orcamento> orcamentosRecebidos;
        public BuscaConsolidaOrcamentosClienteTask(List<Orcamento> orcamentosList){
            orcamentosRecebidos = orcamentosList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());

            try {
                // Runs before the request so the HTTPS call is made with the certificate handling
                // RequestUtil sets up.
                RequestUtil.ignorarCertificados();
                String endpoint = new Orcamentos().getUrlRecebimento();
                String requestMethod = new Orcamentos().getRequestMethod();

                List<Pair> parametros = new ArrayList<>();
                // Four filters are sent: customer code, the session's branch, status 1 or 2, and a
                // budget date on or after the start of today.
                parametros.add(new Pair("filter1", "COD_CLI=" + cod_cliente));
                parametros.add(new Pair("filter2","COD_FILIAL=" + SessaoLogidoc.getFilial(getContext())));
                parametros.add(new Pair("filter3","STATUS IN (1,2)"));
                // Hour, minute and second are set to zero, but milliseconds are not. For example,
                // a call at 15:42:10 filters from today's date at 00:00:00.
                Calendar dataDiasHistorico = Calendar.getInstance();
                dataDiasHistorico.set(Calendar.HOUR_OF_DAY, 0);
                dataDiasHistorico.set(Calendar.MINUTE, 0);
                dataDiasHistorico.set(Calendar.SECOND, 0);
                String datahora = Conversor.getDataFormatoAPI(Conversor.getDataHoraFormatada(dataDiasHistorico.getTime()));
                parametros.add(new Pair("filter4","DATA_ORCA >='" + datahora + "'"));

                Class<Orcamento> objAtuClasse = Orcamento.class;

                // Connection settings come from the local Room database, which supplies internal
                // and external hosts, port and credentials to RequestUtil.getJson.
                ConfiguracaoConexao config = db.configuracaoConexaoDao().get();
                String retornoRequest =  RequestUtil.getJson(getContext(),
                        config.getHostnameInterno(), config.getHostnameExterno(), config.getPorta(),
                        config.getUsuario(), config.getSenha(),
                        endpoint, requestMethod, parametros.toArray(new Pair[0]));

                // The response must be a JSON object whose array is found under the ORCAMENTOS
                // endpoint's list name. Otherwise JSONException is thrown.
                JSONObject jsonObject = new JSONObject(retornoRequest);
                orcamentosRecebidos = (List<Orcamento>) APIUtil.fromJson(objAtuClasse,
                        jsonObject.getJSONArray(Endpoint.ORCAMENTOS.getNomeListaJson()));

                // A null parse result yields false, which onPostExecute reports with the failure
                // toast.
                if (null == orcamentosRecebidos) {
                    return false;
                }else{
                    // Written on the background thread. onPostExecute reads it on the main thread
                    // after this method returns.
                    orcamentosList = orcamentosRecebidos;
                }

                return true;

            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                // These three exception types are only printed, then control falls through to
                // return null.
                loginInvalidoExcecao.printStackTrace();
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e){
                // A toast can only be made on the main thread, and the screen may be gone by then.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "Ocorreu um erro durante a requisição", Toast.LENGTH_LONG).show();
                });
                // A LogidocExcecao is built from the context and message and caught at once, so
                // the error is printed here and nothing propagates out of the task.
                try {
                    throw new LogidocExcecao(getContext(), e.getMessage());
                } catch (LogidocExcecao logidocExcecao) {
                    logidocExcecao.printStackTrace();
                }
            }

            // Null marks an exception. onPostExecute treats null the same as false and shows the
            // failure toast.
            return null;
        }


        @Override
        protected void onPostExecute(Boolean resposta) {
            super.onPostExecute(resposta);
            // The null check comes first because doInBackground returns null after exceptions, and
            // unboxing null would throw.
            if (resposta != null && resposta) {
                if(null != orcamentosList){
                    // The raw budgets are converted into consolidated list items, which both the
                    // binding and the adapter receive.
                    consolidaOrcamentosClienteList = br.com.mellero.coletor.Util.getConverteOrcamentoToConsolidado(getContext(), orcamentosList);

                    binding.setConsolidaOrcamento(consolidaOrcamentosClienteList);
                    ConsolidaOrcamentosClienteAdapter consolidaOrcamentosClienteAdapter = (ConsolidaOrcamentosClienteAdapter) binding.listaConsolidaOrcamentosCliente.getAdapter();
                    consolidaOrcamentosClienteAdapter.setItens(consolidaOrcamentosClienteList);
                    binding.listaConsolidaOrcamentosCliente.getAdapter().notifyDataSetChanged();

                    // The total sums getTotal over the raw budget list, not the converted items.
                    // For example, budgets of 100.0 and 50.5 give 150.5, formatted by
                    // doubleToReal.
                    Double valorTotalOrcamentosConsolidados = 0.0;
                    for(int i=0; i<orcamentosList.size(); i++){
                        valorTotalOrcamentosConsolidados += orcamentosList.get(i).getTotal();
                    }

                    totalOrcamentoConsolidado.setText(Conversor.doubleToReal(valorTotalOrcamentosConsolidados, true));

                    // The adapter also gets the raw budget list returned by this task.
                    adapter.setStoreSourceDataLst2(orcamentosRecebidos);
                }
            } else {
                try {
                    // Any exception from showing the toast, such as when the fragment is no longer
                    // attached, is ignored.
                    Toast.makeText(getContext(), "Não foi possível consultar as informações !", Toast.LENGTH_LONG).show();
                }catch (Exception e) {
                }
            }
        }
    }

    /**
     * Restarts scanning shortly after a barcode was handled. The delay runs on a background thread
     * and the restart runs on the main thread.
     */
    public class LeitorTask extends AsyncTask<Void,Void,Void> {

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A 100 ms pause before the preview restarts; an interruption only cuts the wait
                // short.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the main thread. It restarts the preview only if the model and camera source
            // still exist and the camera is not already live.
            startCameraPreview();
        }
    }
}
