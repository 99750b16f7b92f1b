/*
 * Settings screen that loads stored preferences from SessaoLogidoc into switches, radio groups and
 * printer fields, and writes them back when the confirm menu item is chosen. The editando flag is
 * shared by the menu callbacks and disableEnableControls, so one value decides both which menu
 * item shows and whether the controls can be edited. Buttons on the screen send error logs over
 * FTP, open the backup screen, create a local backup, download an APK through AllenVersionChecker
 * with custom dialogs, and start a license sync. The menu and save code use view fields that
 * onCreateView assigns, so the view must be built first.
 */
package br.com.mellero.coletor.fragmento;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.base.adapter.Backup;
import br.com.mellero.base.enumerador.TipoEnvioFTP;
import br.com.mellero.base.fragmentos.BackupFragmento;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.FTPUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.asynctask.SincroniaLicencaTask;
import br.com.mellero.coletor.database.DatabaseRoom;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConfiguracoesFragmento extends FragmentoAbstratoRetorno {
    private TextInputEditText txtIpImpressora;
    private TextInputEditText txtPortaIpImpressora;
    private TextView labelImpressao;
    private TextView labelSuporte;
    private TextView versaoAplicativo;
    private MenuItem menuEditar;
    private MenuItem menuConfirmar;
    private RadioGroup radioGroup;
    private RadioButton radioQuatroDigitos;
    private RadioButton radioCincoDigitos;
    private RadioButton radioSeisDigitos;
    private RadioGroup radioGroupModo;
    private RadioButton radioOnline;
    private RadioButton radioOffline;
    private SwitchCompat habilitarTipoEncomenda;
    private SwitchCompat habilitarTipoDashboard;
    private SwitchCompat habilitarHabilitaSolicitaFilial;
    private SwitchCompat habilitarControleQtd;
    private SwitchCompat habilitarCadastroSimplificadoCliente;
    private SwitchCompat habilitarBarcodeCliente;
    private SwitchCompat habilitarBarcodeEAN13EAN8;
    private SwitchCompat habilitarObsItemOrca;
    private SwitchCompat habilitarSelecionaVendedor;
    private SwitchCompat habilitarConsultaOnlineProduto;
    private SwitchCompat permiteQtdFracionada;
    private SwitchCompat desabilitaCameraLeitorCodigoBarras;
    private SwitchCompat permiteFrete;
    private SwitchCompat permiteStatusPedido;
    private SwitchCompat permiteEdicaoCelular;

    private List<File> listaCompleta = new ArrayList<>();
    private List<File> arquivos;
    private List<File> arquivosAutomaticos;
    /**
     * True while the screen is in edit mode; it starts false, so the screen opens read-only with
     * only the editar item visible.
     */
    private Boolean editando = false;
    /**
     * Default APK download location for the update button.
     */
    private String URL = "https://downloads.example/android/coletor.apk";

    /**
     * Swaps the container's content for the given fragment under the titulo tag and adds the
     * change to the back stack, so Back returns to this settings screen.
     */
    private void trocaFragmento(Fragment fragmento, String titulo) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, fragmento, titulo);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored integer flags count as enabled only when they equal 1, compared with
        // Integer.equals; 0 or any other value leaves a switch off.
        Integer valorAtivo = 1;
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, and edit mode could never be entered.
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.configuracoes_fragmento, null);
        v.findViewById(R.id.btn_enviar_logs).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every file in the logs folder under Sessao.getPathArquivo is a candidate for
                // upload.
                File arquivos = new File(Sessao.getPathArquivo(getContext()) + "/logs/");
                // A missing folder or an empty one shows the "no records" toast instead of the
                // confirmation dialog.
                if (arquivos.exists() && arquivos.listFiles().length > 0) {
                    AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                    alerta.setTitle(R.string.titulo_atencao);
                    alerta.setMessage("Deseja enviar os logs de erros?");
                    alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The non-cancelable progress dialog is handed to the upload task, so
                            // the user cannot leave it while the send runs.
                            ProgressDialog progressDialog = new ProgressDialog(getContext());
                            progressDialog.setCancelable(false);
                            progressDialog.setIndeterminate(true);
                            progressDialog.setMessage("Aguarde o envio dos logs...");
                            progressDialog.show();
                            // Uploads all files listed in the logs folder as LOG_ERRO, tagged with
                            // the current time in milliseconds as text and with the company CNPJ
                            // from empresaDAO().get() after Conversor.getSomenteNumeros. The
                            // folder is listed again at this point, so files added while the
                            // dialog was open are included.
                            new FTPUtil.EnviarArquivoTask(getContext(),
                                                          TipoEnvioFTP.LOG_ERRO,
                                                          progressDialog,
                                                          String.valueOf(new Date().getTime()),
                                                          Conversor.getSomenteNumeros(DatabaseRoom
                                                                                              .getDatabase(getContext())
                                                                                              .empresaDAO().get()
                                                                                              .getCnpj())).execute(arquivos.listFiles());
                        }
                    });
                    // Cancel has no action beyond the dialog closing itself.
                    alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // Tapping outside or pressing Back does not close the dialog, so the user must
                    // choose a button.
                    alerta.setCancelable(false);
                    alerta.show();
                } else {
                    Toast.makeText(getContext(), "Nenhum registro encontrado", Toast.LENGTH_LONG).show();
                }

            }
        });

        v.findViewById(R.id.btn_enviar_backup).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The backup screen gets the company CNPJ as identificacao, the database file name
                // and the user number from usuarioDao.
                BackupFragmento backupFragmento = new BackupFragmento();
                Bundle arguments = new Bundle();
                arguments.putString("identificacao", DatabaseRoom.getDatabase(getContext()).empresaDAO().get().getCnpj());
                arguments.putString("nomeBase", "COLETOR.s3db");
                arguments.putInt("usuario", DatabaseRoom.getDatabase(getContext()).usuarioDao().get().getNumero());
                backupFragmento.setArguments(arguments);
                trocaFragmento(backupFragmento, "backup");
            }
        });

        v.findViewById(R.id.btn_gerar_backup).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                File file = new File(Sessao.getPathArquivo(getContext()) + "/backups/");
                AlertDialog.Builder alerta = new AlertDialog.Builder(getContext());
                alerta.setTitle(R.string.titulo_atencao);
                alerta.setMessage("Deseja gerar backup ?");
                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the backup starts. Backup.init runs before
                        // criaBackupBanco, and the user number here comes from SessaoLogidoc
                        // rather than from usuarioDao as in the send-backup button.
                        dialog.dismiss();
                        Backup.init(getContext());
                        Backup.criaBackupBanco(getContext(), true, "COLETOR.s3db", SessaoLogidoc.getUsuario().getNumero());

                    }
                });
                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alerta.setCancelable(false);
                alerta.show();
            }
        });

        v.findViewById(R.id.btn_verifica_atualizacao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadOnly skips the remote version query; the dialog offers the APK at the
                // URL_ATUALIZACAO setting (URL when none is stored) directly, whatever version it holds.
                DownloadBuilder builder = AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create().setDownloadUrl(SessaoLogidoc.getUrlAtualizacao(getContext(), URL))
                                        .setTitle("Update da versão do Coletor")
                                        .setContent("Deseja efetuar o download ?"));

                // Each of the three library dialogs is replaced with a BaseDialog built from its
                // own layout.
                builder.setCustomVersionDialogListener(createCustomDialogOne());
                builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
                builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
                // Sets the texts of the notification shown while the download runs.
                builder.setNotificationBuilder(NotificationBuilder.create()
                        .setContentText("Processo")
                        .setContentTitle("Efetuando download"));
                // Starts the flow; the version dialog appears first and leads to the download.
                builder.executeMission(getContext());
            }
        });
        v.findViewById(R.id.btn_verifica_licenca).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CNPJ comes from the company whose branch code matches the session's current
                // branch, not from empresaDAO().get() as in the log upload.
                Integer codFilial = SessaoLogidoc.getFilial(getContext());
                String cnpj = DatabaseRoom.getDatabase(getActivity()).empresaDAO().buscaPorCodigoFilial(codFilial).getCnpj();
                new SincroniaLicencaTask(getActivity(),cnpj).execute();
            }
        });
        // Each switch starts checked only when its stored value equals 1. The matching setters in
        // onOptionsItemSelected write 1 or 0 back.
        habilitarTipoEncomenda = v.findViewById(R.id.switch_tipo_encomenda);
        habilitarTipoEncomenda.setChecked(SessaoLogidoc.getTipoEntrega(getContext()).equals(valorAtivo));

        habilitarTipoDashboard = v.findViewById(R.id.switch_permite_dashboard);
        habilitarTipoDashboard.setChecked(SessaoLogidoc.getHabilitaDashboard(getContext()).equals(valorAtivo));

        habilitarHabilitaSolicitaFilial = v.findViewById(R.id.switch_habilita_solicita_filial);
        habilitarHabilitaSolicitaFilial.setChecked(SessaoLogidoc.getSolicita_Filial(getContext()).equals(valorAtivo));

        habilitarControleQtd = v.findViewById(R.id.switch_habilita_controle_qtd);
        habilitarControleQtd.setChecked(SessaoLogidoc.getControle_Qtd(getContext()).equals(valorAtivo));

        habilitarCadastroSimplificadoCliente = v.findViewById(R.id.switch_habilita_cliente_simplificado);
        habilitarCadastroSimplificadoCliente.setChecked(SessaoLogidoc.getCadastro_Simplificado_Cliente(getContext()).equals(valorAtivo));

        habilitarBarcodeEAN13EAN8 = v.findViewById(R.id.switch_habilita_EAN13_EAN8);
        habilitarBarcodeEAN13EAN8.setChecked(SessaoLogidoc.getBarcodeEAN13EAN8(getContext()).equals(valorAtivo));

        // This flag is stored as the text "1" or "0", not as a number, so it is compared with "1".
        // The setter call that saves it must keep using strings.
        habilitarObsItemOrca = v.findViewById(R.id.switch_habilita_obs_item_orca);
        habilitarObsItemOrca.setChecked(SessaoLogidoc.getHabilitaObsItemOrca(getContext()).equals("1"));

        desabilitaCameraLeitorCodigoBarras = v.findViewById(R.id.switch_desabilita_camera_codigo_barras);
        desabilitaCameraLeitorCodigoBarras.setChecked(SessaoLogidoc.getDesabilitaBarcode(getContext()).equals(valorAtivo));

        habilitarSelecionaVendedor = v.findViewById(R.id.switch_seleciona_vendedor);
        habilitarSelecionaVendedor.setChecked(SessaoLogidoc.getSelecionaVendedor(getContext()).equals(valorAtivo));

        permiteFrete = v.findViewById(R.id.switch_permite_frete);
        permiteFrete.setChecked(SessaoLogidoc.getPermite_Frete(getContext()).equals(valorAtivo));

        permiteEdicaoCelular = v.findViewById(R.id.switch_permite_edicao_celular);
        permiteEdicaoCelular.setChecked(SessaoLogidoc.getPermite_Edicao_Celular(getContext()).equals(valorAtivo));

        permiteStatusPedido = v.findViewById(R.id.switch_permite_status_pedido);
        permiteStatusPedido.setChecked(SessaoLogidoc.getPermiteStatusPedido(getContext()).equals(valorAtivo));

        labelImpressao = v.findViewById(R.id.label_impressao);
        labelSuporte = v.findViewById(R.id.label_suporte);
        versaoAplicativo = v.findViewById(R.id.versaoAplicativo);

        // The version text is a fixed literal, so it changes only when this string is edited.
        versaoAplicativo.setText("Versão do aplicativo : 2.4.26");
        txtIpImpressora = v.findViewById(R.id.txt_ip_impressora);
        // Printer address and port are read through the SessaoLogidoc instance, unlike the static
        // flag getters above.
        txtIpImpressora.setText(SessaoLogidoc.getInstance().getIpImpressora(getContext()));
        txtPortaIpImpressora = v.findViewById(R.id.txt_porta_impressora);
        txtPortaIpImpressora.setText(SessaoLogidoc.getInstance().getPortaImpressora(getContext()));

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Configurações");

        radioGroup = v.findViewById(R.id.radio_group);
        radioQuatroDigitos = v.findViewById(R.id.quatro_digitos);
        radioCincoDigitos = v.findViewById(R.id.cinco_digitos);
        radioSeisDigitos = v.findViewById(R.id.seis_digitos);

        radioGroupModo = v.findViewById(R.id.radio_group_modo);
        radioOnline = v.findViewById(R.id.radio_button_online);
        radioOffline = v.findViewById(R.id.radio_button_offline);

        // Stored 4 and 5 select their own buttons; any other value falls to six digits. For
        // example, a stored 7 shows the six-digit option, and confirming then saves 6.
        Integer digitos = SessaoLogidoc.getNumeroDigitosCodigoProduto(getContext());
        if (digitos.equals(4)) {
            radioQuatroDigitos.setChecked(true);
        } else if (digitos.equals(5)) {
            radioCincoDigitos.setChecked(true);
        } else {
            radioSeisDigitos.setChecked(true);
        }

        // Mode 1 shows online; 0 or any other value shows offline.
        Integer modoAplicativo = SessaoLogidoc.getModoAplicativo(getContext());
        if (modoAplicativo.equals(valorAtivo)) {
            radioOnline.setChecked(true);
        } else {
            radioOffline.setChecked(true);
        }
        return v;
    }

    /**
     * The library receives a plain BaseDialog with the failure layout; nothing is filled in here.
     */
    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        return ((context, versionBundle) -> {
            BaseDialog baseDialog = new
                    BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_failed_dialog);
            return baseDialog;
        });
    }


    /**
     * Dialog offering the download, built from custom_dialog_one_layout; its content is whatever
     * that layout holds.
     */
    private CustomVersionDialogListener createCustomDialogOne() {
        return ((context, versionBundle) -> {
            BaseDialog baseDialog = new
                    BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
            return baseDialog;
        });
    }

    /**
     * getCustomDownloadingDialog builds the progress dialog, and updateUI is then called with each
     * new progress value for that dialog.
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {

                BaseDialog baseDialog = new
                        BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // tv_progress and pb are looked up in the dialog's custom_download_layout. For a
                // progress of 42, the bar is set to 42 and the text is versionchecklib_progress
                // formatted with 42.
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress,
                                             progress));
            }
        };
    }


    /**
     * Inflates the cliente menu and keeps the editar and confirmar items so onOptionsItemSelected
     * can toggle them later.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cliente, menu);
        menuEditar = menu.findItem(R.id.editar);
        menuConfirmar = menu.findItem(R.id.confirmar);

        // Exactly one of the two items is visible: editar while read-only, confirmar while
        // editing.
        menuEditar.setVisible(!editando);
        menuConfirmar.setVisible(editando);

        // Applies the current editando state to the screen's views. The support label and the five
        // action buttons are passed in ignorar.
        disableEnableControls(editando, (ViewGroup) this.getView(), R.id.label_suporte,
                              R.id.btn_enviar_logs, R.id.btn_enviar_backup, R.id.btn_gerar_backup, R.id.btn_verifica_atualizacao, R.id.btn_verifica_licenca);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Entering edit mode only flips the flag and swaps the menu items; the control state is
        // applied by the call after the branches.
        if (item.getItemId() == R.id.editar) {
            editando = true;
            menuEditar.setVisible(!editando);
            menuConfirmar.setVisible(editando);
        } else if (item.getItemId() == R.id.confirmar) {
            editando = false;
            SessaoLogidoc.getInstance().setIpImpressora(getContext(),
                                                        txtIpImpressora.getText()
                                                                .toString());

            SessaoLogidoc.getInstance().setPortaImpressora(getContext(),
                                                           txtPortaIpImpressora.getText()
                                                                   .toString());
            menuEditar.setVisible(!editando);
            menuConfirmar.setVisible(editando);


            // Each switch is saved as 1 when checked and 0 otherwise, mirroring how onCreateView
            // reads them.
            SessaoLogidoc.setTipoEntrega(getContext(), habilitarTipoEncomenda.isChecked() ? 1 : 0);
            SessaoLogidoc.setHabilitaDashboard(getContext(), habilitarTipoDashboard.isChecked() ? 1 : 0);

            SessaoLogidoc.setSolicita_Filial(getContext(), habilitarHabilitaSolicitaFilial.isChecked() ? 1 : 0);
            SessaoLogidoc.setControle_Qtd(getContext(), habilitarControleQtd.isChecked() ? 1 : 0);
            SessaoLogidoc.setCadastro_Simplificado_Cliente(getContext(), habilitarCadastroSimplificadoCliente.isChecked() ? 1 : 0);

            SessaoLogidoc.setBarcodeEAN13EAN8(getContext(), habilitarBarcodeEAN13EAN8.isChecked() ? 1 : 0);
            SessaoLogidoc.setHabilitaObsItemOrca(getContext(), habilitarObsItemOrca.isChecked() ? "1" : "0");
            SessaoLogidoc.setDesabilitaBarcode(getContext(), desabilitaCameraLeitorCodigoBarras.isChecked() ? 1 : 0);
            SessaoLogidoc.setSelecionaVendedor(getContext(), habilitarSelecionaVendedor.isChecked() ? 1 : 0);
            SessaoLogidoc.setPermiteFrete(getContext(), permiteFrete.isChecked() ? 1 : 0);
            SessaoLogidoc.setPermite_Edicao_Celular(getContext(), permiteEdicaoCelular.isChecked() ? 1 : 0);
            SessaoLogidoc.setPermiteStatusPedido(getContext(), permiteStatusPedido.isChecked() ? 1 : 0);

            // The checked id is compared against the four- and five-digit buttons; any other
            // result, including no checked button, saves 6.
            if (radioGroup.getCheckedRadioButtonId() == radioQuatroDigitos.getId()) {
                SessaoLogidoc.setNumeroDigitosCodigoProduto(getContext(), 4);
            } else if (radioGroup.getCheckedRadioButtonId() == radioCincoDigitos.getId()) {
                SessaoLogidoc.setNumeroDigitosCodigoProduto(getContext(), 5);
            } else {
                SessaoLogidoc.setNumeroDigitosCodigoProduto(getContext(), 6);
            }

            // Only the offline button saves 0; the online button, or no selection, saves 1.
            if (radioGroupModo.getCheckedRadioButtonId() == R.id.radio_button_offline) {
                SessaoLogidoc.setModoAplicativo(getContext(), 0);
            } else {
                SessaoLogidoc.setModoAplicativo(getContext(), 1);
            }
        }
        // Runs for every item, including ones matched by neither branch, with the current flag.
        // The method returns true for every item, so the selection is always treated as handled
        // here.
        disableEnableControls(editando, (ViewGroup) this.getView(), R.id.label_suporte,
                              R.id.btn_enviar_logs, R.id.btn_enviar_backup, R.id.btn_gerar_backup, R.id.btn_verifica_atualizacao, R.id.btn_verifica_licenca);
        return true;
    }

    @Override
    protected void disableEnableControls(boolean enable, ViewGroup vg, int... ignorar) {
        super.disableEnableControls(enable, vg, ignorar);
        if (!enable && txtIpImpressora.getText().toString().isEmpty()) {
            labelImpressao.setVisibility(View.GONE);
        } else {
            labelImpressao.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDataSent(Object... dado) {
    }

    /**
     * Dialog with a given theme and content layout that ignores touches outside it. As a
     * non-static inner class, each instance holds a reference to this fragment.
     */
    public class BaseDialog extends Dialog {
        private int res;

        public BaseDialog(@NonNull Context context, int theme, int res) {
            super(context, theme);
            // The layout is set in the constructor, so the views the download callbacks look up
            // already exist when the library receives the dialog.
            setContentView(res);
            this.res = res;
            setCanceledOnTouchOutside(false);
        }

    }
}
