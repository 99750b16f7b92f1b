/*
 * Hosts the collector app's single fragment container and decides what it shows at start-up.
 * onCreate fills in missing barcode preferences with defaults, sets up the toolbar and checks
 * permissions. Only when storage, phone state and camera are all granted does iniciaAplicacao run;
 * it loads the saved connection settings into Sessao and picks either the connection-data screen
 * or the login screen. Permission answers come back through onRequestPermissionsResult, which
 * either runs the check again or shows a dialog. Returning from the system settings screen
 * recreates the activity, so the whole sequence starts over. onBackPressed routes the back key
 * according to the fragment currently in the container.
 */
package br.com.mellero.coletor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.base.activity.ImpressoraActivity;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.erro.TraceDroid;
import br.com.mellero.base.impressao.l400.PrinterManager;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.asynctask.SincroniaConfiguracoesAdicionaisTask;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ColetaFragmento;
import br.com.mellero.coletor.fragmento.DadosConexaoFragmento;
import br.com.mellero.coletor.fragmento.ListaEstatisticaProduto;
import br.com.mellero.coletor.fragmento.ListaPesquisaProdutoFragmento;
import br.com.mellero.coletor.fragmento.LoginFragmento;
import br.com.mellero.coletor.fragmento.OrcamentoFragmento;
import br.com.mellero.coletor.servico.SincroniaAutomatica;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Printer support comes from ImpressoraActivity. Implementing PrinterManagerListener lets the
 * printer service report its connection through onServiceConnected.
 */
public class PrincipalActivity extends ImpressoraActivity implements PrinterManager.PrinterManagerListener {

    private Toolbar toolbar;
    /**
     * One request code is shared by every permission request and by the settings screen opened
     * from informaNecessidadePermissao, so onRequestPermissionsResult and onActivityResult both
     * key on it.
     */
    private static final int RESULTADO_PERMISSOES = 0;

    @Override
    public void onServiceConnected(){
        Log.d("DrawerActivity", "Printer service connected");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sessao is inherited from the base class. It is set before anything else so that later
        // steps and fragments see the collector's session.
        sessao = SessaoLogidoc.getInstance();

        // Runs before the layout is inflated, so the defaults are already in the default
        // SharedPreferences before any screen reads them.
        verificaSharedPreferencesBarcode();

        TraceDroid.init(this, null, "1.0");
        setTheme(R.style.AppTheme_NoActionBar );
        setContentView(R.layout.fragmentos_container_coletor);
        // Keeps the screen on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        toolbar = findViewById(R.id.toolbar_coletor);
        setSupportActionBar(toolbar);
        // The up arrow goes through onOptionsItemSelected to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Start-up goes on to iniciaAplicacao only if every required permission is already
        // granted. Otherwise it resumes from the permission callbacks.
        solicitaPermissoes();
    }

    private void solicitaPermissoes(){
        try {
            boolean permitidoArquivos = false;
            boolean permitidoEstadoTelefone = false;
            boolean permitidoCamera = false;
            boolean permitidoDocumentos = false;

            // Each check reads the current grant state without prompting the user.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                permitidoArquivos = true;
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                permitidoEstadoTelefone = true;
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                permitidoCamera = true;
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.MANAGE_DOCUMENTS) == PackageManager.PERMISSION_GRANTED) {
                permitidoDocumentos = true;
            }

            // Only storage, phone state and camera decide the outcome, and each missing one is
            // requested separately under the same code. For example, with camera and storage
            // missing, two requests are issued and iniciaAplicacao is not called here.
            if (!permitidoArquivos || !permitidoEstadoTelefone || !permitidoCamera) {
                if (!permitidoArquivos) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULTADO_PERMISSOES);
                }
                if (!permitidoEstadoTelefone) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, RESULTADO_PERMISSOES);
                }
                if (!permitidoCamera) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RESULTADO_PERMISSOES);
                }
            } else {
                iniciaAplicacao();
            }
        } catch (Exception e) {
            // Failures are logged through LogUtil with the full stack trace padded by blank lines.
            // A failure while logging is only printed, so start-up does not crash here, but it
            // does not continue either.
            String stackTrace = ExceptionUtils.getStackTrace(e);
            e.printStackTrace();
            try {
                LogUtil.logaErro("\n\n" + stackTrace + "\n\n", "2.4.26");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void iniciaAplicacao() {
        // The action bar is shown only once start-up actually proceeds.
        this.getSupportActionBar().show();

        DatabaseRoom db = DatabaseRoom.getDatabase(this);
        // A null result means no connection has been configured yet, which sends the user to
        // DadosConexaoFragmento instead of the login.
        ConfiguracaoConexao configuracaoConexao = db.configuracaoConexaoDao().get();
        Sessao.getInstance().setConfiguracaoConexao(configuracaoConexao);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if(Sessao.getInstance().getConfiguracaoConexao() == null){
            ft.replace(R.id.fragment_container, new DadosConexaoFragmento());
        } else {
            // A count of zero means the additional settings table holds no row on this device yet.
            Integer qtdRegistro = db.configuracoesAdicionaisDao().getQuantidadeRegistro();
            if(qtdRegistro == 0){
                // The synchronisation task is started asynchronously, and the table is read
                // straight afterwards without waiting for it. When no row is found, a default
                // ConfiguracoesAdicionaisColetor is stored, so in this branch the session always
                // gets a non-null object.
                SincroniaConfiguracoesAdicionaisTask configuracoesTask = new SincroniaConfiguracoesAdicionaisTask(PrincipalActivity.this);
                configuracoesTask.execute();

                ConfiguracoesAdicionaisColetor configuracoesAdicionais = DatabaseRoom.getDatabase(PrincipalActivity.this).configuracoesAdicionaisDao().get();
                if(configuracoesAdicionais == null){
                    configuracoesAdicionais = new ConfiguracoesAdicionaisColetor();
                    db.configuracoesAdicionaisDao().deleteAll();
                    db.configuracoesAdicionaisDao().insert(configuracoesAdicionais);
                }
                SessaoLogidoc.getInstance().setConfiguracoesAdicionais(configuracoesAdicionais);

                // Only a value of exactly 1 enables counter quotes. In that case the sync register
                // table is cleared and a full synchronisation starts from a fresh
                // RegistradorSincronia.
                if(configuracoesAdicionais.getUsaOrcamentoBalcao() != null && configuracoesAdicionais.getUsaOrcamentoBalcao().equals(1)){
                    db.registradorSincroniaDAO().deleteAll();
                    LogidocAPI.iniciaSincroniaCompleta(PrincipalActivity.this, new RegistradorSincronia(), null, false);
                }
            } else {
                // Settings that already exist are loaded into the session as stored.
                ConfiguracoesAdicionaisColetor configuracoesAdicionais = DatabaseRoom.getDatabase(PrincipalActivity.this).configuracoesAdicionaisDao().get();
                SessaoLogidoc.getInstance().setConfiguracoesAdicionais(configuracoesAdicionais);
            }

            // The automatic sync service starts only when the flag is non-null and equals 1. A
            // null flag or any other value leaves the service unstarted.
            if(SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada() != null){
                if(SessaoLogidoc.getConfiguracoesAdicionais().getSincroniaAutomaticaHabilitada().equals(1)){
                    startService(new Intent(PrincipalActivity.this, SincroniaAutomatica.class));
                }
            }
            // Both configured branches end on the login screen.
            ft.replace(R.id.fragment_container, new LoginFragmento());
        }

        // The file path is computed once and kept. A null or empty stored path is replaced by the
        // result of getPath, while a non-empty one is left as it is.
        if(Sessao.getInstance().getPathArquivo(getApplicationContext()) != null){
            if(Sessao.getInstance().getPathArquivo(getApplicationContext()).isEmpty()){
                Sessao.getInstance().setPathArquivo(PrincipalActivity.this, getPath(PrincipalActivity.this));
            }
        } else {
            Sessao.getInstance().setPathArquivo(PrincipalActivity.this, getPath(PrincipalActivity.this));
        }

        // The transaction holds whichever replace call was chosen above and is committed after the
        // path setup.
        ft.commit();
    }

    // Usa o armazenamento externo se for possível gravar nele; senão, o diretório externo da aplicação
    public static String getPath(Context context) {
        // Writability is tested by actually creating and writing a probe file in the public
        // logidoc folder. Any failure falls back to the app-specific external files directory with
        // /logidoc/ appended: the folder cannot be created, the probe already exists, an
        // IOException occurs, or storage is not mounted.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            String path = Environment.getExternalStorageDirectory() + "/logidoc/";
            File diretorio = new File(path);
            if (!diretorio.exists()) {
                if(!diretorio.mkdirs()){
                    return context.getExternalFilesDir(null) + "/logidoc/";
                }
            }
            File arquivoTeste = new File(diretorio, "testfile.txt");
            try {
                // createNewFile returns false when testfile.txt already exists, and that case also
                // leads to the fallback path.
                boolean criado = arquivoTeste.createNewFile();
                if(criado){
                    FileWriter writer = new FileWriter(arquivoTeste);
                    writer.write("Teste de escrita");
                    writer.close();
                } else {
                    return context.getExternalFilesDir(null) + "/logidoc/";
                }
                // The probe is deleted only on success. The returned path keeps its trailing
                // slash: the storage root followed by /logidoc/.
                if(arquivoTeste.exists()) {
                    arquivoTeste.delete();
                    return path;
                } else {
                    return context.getExternalFilesDir(null) + "/logidoc/";
                }
            } catch (IOException e) {
                return context.getExternalFilesDir(null) + "/logidoc/";
            }
        } else {
            return context.getExternalFilesDir(null) + "/logidoc/";
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before any routing, so it does not stay open over a dialog or the
        // previous screen.
        Util.escondeTeclado(PrincipalActivity.this);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With no connection settings stored, back ends the activity whatever fragment is shown.
        if (Sessao.getInstance().getConfiguracaoConexao() == null) {
            AlertDialog.Builder alerta = new AlertDialog.Builder(PrincipalActivity.this);
            alerta.setTitle("Atenção");
            alerta.setMessage("É necessário informar os dados de conexão para prosseguir");
            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alerta.setNegativeButton(R.string.botao_fechar_aplicativo, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            finish();
        } else if (fragment instanceof OrcamentoFragmento) {
            OrcamentoFragmento orcamentoFragmento = (OrcamentoFragmento) fragment;
            // The confirmation dialog appears only when the fragment asks for it and the quote is
            // being edited. OK clears the flag and calls onBackPressed again, which then takes the
            // else branch and pops normally.
            if(orcamentoFragmento.getConfirmarVoltar() && orcamentoFragmento.getOrcamento().getEditando().get()){
                AlertDialog.Builder alerta = new AlertDialog.Builder(PrincipalActivity.this);
                alerta.setTitle("Tem certeza?");
                alerta.setMessage("Você ainda não salvou o orçamento. Todas as alterações serão perdidas");
                alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        orcamentoFragmento.setConfirmarVoltar(false);
                        onBackPressed();
                    }
                });
                alerta.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alerta.show();
            } else {
                super.onBackPressed();
            }
        } else if(fragment instanceof ListaEstatisticaProduto){
            ListaEstatisticaProduto listaEstatisticaProduto = (ListaEstatisticaProduto) fragment;
            // Leaving is blocked until the fragment's asyncTask reaches FINISHED. While it is
            // pending or running, a toast is shown instead.
            if(listaEstatisticaProduto.asyncTask.getStatus() == AsyncTask.Status.FINISHED){
                super.onBackPressed();
            } else {
                Toast.makeText(getApplicationContext(), "Aguardar o processo de consulta finalizar", Toast.LENGTH_LONG).show();
            }
        } else if(fragment instanceof ListaPesquisaProdutoFragmento){
            super.onBackPressed();
        } else if(fragment instanceof ColetaFragmento){
            ((ColetaFragmento) fragment).confirmaRetorno();
        } else {
            // Any other fragment gets the default back behaviour from the base class.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the home/up item is handled here. Other ids return false, so other handlers can
        // still process them.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each entry is read together with the grantResults value at the same index. A denial
        // shows the explanation dialog, and a grant runs solicitaPermissoes again, which starts
        // the app once all three are granted. Because every matching result triggers one of these,
        // a callback carrying several results can open several dialogs or checks.
        if (requestCode == RESULTADO_PERMISSOES) {
            int len = permissions.length;
            for (int i = 0; i < len; i++) {
                String permission = permissions[i];
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission) || Manifest.permission.READ_PHONE_STATE.equals(permission) || Manifest.permission.CAMERA.equals(permission)) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // A false rationale after a denial is how Android reports that it will no
                        // longer prompt, so the dialog then offers the settings screen instead of
                        // a retry.
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                        informaNecessidadePermissao(showRationale);
                    } else {
                        solicitaPermissoes();
                    }
                }
            }
        }
    }

    private void verificaSharedPreferencesBarcode(){
        // Each key is written only when absent, so values the user already changed are kept. apply
        // is called only if at least one default was added; on first run, for example, all twelve
        // keys go out in one asynchronous apply.
        SharedPreferences preferencias = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Boolean alterado = false;
        SharedPreferences.Editor edit = preferencias.edit();
        if(!preferencias.contains("odec")){
            edit.putBoolean("odec", false);
            alterado = true;
        }
        if(!preferencias.contains("pkeas")){
            edit.putBoolean("pkeas", false);
            alterado = true;
        }
        if(!preferencias.contains("barcode_mbw")){
            edit.putInt("barcode_mbw", 50);
            alterado = true;
        }
        if(!preferencias.contains("ctias")){
            edit.putInt("ctias", 1500);
            alterado = true;
        }
        if(!preferencias.contains("barcode_ebsc")){
            edit.putBoolean("barcode_ebsc", false);
            alterado = true;
        }
        if(!preferencias.contains("ctims")){
            edit.putInt("ctims", 500);
            alterado = true;
        }
        if(!preferencias.contains("rcpvs")){
            edit.putString("rcpvs", "640x480");
            alterado = true;
        }
        if(!preferencias.contains("odemo")){
            edit.putBoolean("odemo", false);
            alterado = true;
        }
        if(!preferencias.contains("barcode_brw")){
            edit.putInt("barcode_brw", 95);
            alterado = true;
        }
        if(!preferencias.contains("rcpts")){
            edit.putString("rcpts", "640x480");
            alterado = true;
        }
        if(!preferencias.contains("barcode_brh")){
            edit.putInt("barcode_brh", 80);
            alterado = true;
        }
        if(!preferencias.contains("barcode_dlbr")){
            edit.putBoolean("barcode_dlbr", false);
            alterado = true;
        }

        if(alterado){
            edit.apply();
        }
    }

    private void informaNecessidadePermissao(Boolean scroll) {
        AlertDialog.Builder alerta = new AlertDialog.Builder(PrincipalActivity.this);
        alerta.setTitle("Permissão recusada");
        alerta.setMessage(R.string.solicitacao_permissao);
        // scroll carries the rationale flag. True offers a retry that asks again for storage only;
        // false opens this app's system settings page.
        if(scroll){
            alerta.setPositiveButton(R.string.tentar_novamente, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(PrincipalActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULTADO_PERMISSOES);
                }
            });
        } else {
            alerta.setPositiveButton(R.string.abrir_permissoes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intentConfiguracoes = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI carries this app's name, so the settings screen opens
                    // directly on its details page.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intentConfiguracoes.setData(uri);
                    // Launched with RESULTADO_PERMISSOES so that, on return, onActivityResult
                    // recreates the activity and the permissions are checked again from onCreate.
                    startActivityForResult(intentConfiguracoes, RESULTADO_PERMISSOES);
                }
            });
        }
        // Closing the app is offered in both variants of the dialog.
        alerta.setNegativeButton(R.string.fechar_aplicativo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alerta.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RESULTADO_PERMISSOES){
            // recreate runs onCreate again and restarts the whole permission and start-up
            // sequence, whatever resultCode came back.
            recreate();
        }
    }

    @Override
    public boolean resetaBase(){
        // Overrides the base class hook so that it always answers false for this activity.
        return false;
    }

    public void collapseToolbar() {
        // The null check covers calls made before onCreate has assigned the toolbar.
        if (this.toolbar != null) {
            this.toolbar.collapseActionView();
        }
    }

    /**
     * Shows a non-cancellable, indeterminate progress dialog on the UI thread while imprimeTeste
     * runs on a background thread. The dialog is dismissed in onPostExecute once printing returns.
     */
    class RetomaImpressao extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog = new ProgressDialog(PrincipalActivity.this);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            // Null number and percent formats hide the counters, leaving only the message under
            // the moving bar.
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Imprimindo");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            imprimeTeste();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressDialog.dismiss();
        }
    }
}
