/*
 * Runs LogidocAPI.atualizaRegistrosConfiguracao in the background behind a blocking dialog titled
 * as receiving configuration, then tells the user whether the call succeeded. Unlike the upload
 * tasks, it is given no records and deletes nothing. The usual order holds: the dialog is shown on
 * the UI thread, the call runs on a worker thread, and the task ends with a toast on success or an
 * alert carrying the caught error text.
 */
package br.com.mellero.coletor.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.adapter.ColetaMestreAdapter;
import br.com.mellero.coletor.api.LogidocAPI;

import org.json.JSONException;

public class SincroniaConfiguracoesAdicionaisTask extends AsyncTask<Void, Integer, Boolean> {

    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Filled only by the catch blocks, so it has text whenever the result is false.
     */
    private String msgErro;
    private ColetaMestreAdapter adapter;

    /**
     * Only the activity is needed, because it hosts the dialog, the toast and the alert, and it is
     * also passed to the API call.
     */
    public SincroniaConfiguracoesAdicionaisTask(Activity context){
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Recebendo Informações de Configuração");
        progressDialog.setMessage("Recebendo as configurações");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // The bar runs indeterminate with no count or percent text, and the dialog cannot be
        // cancelled until onPostExecute dismisses it.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void ... params) {
        try {
            // Receives the context and the visible progress dialog; completing without one of the
            // three caught exceptions counts as success.
            LogidocAPI.atualizaRegistrosConfiguracao(context, progressDialog);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            msgErro = "Erro no tratamento do JSON";
        } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
            loginInvalidoExcecao.printStackTrace();
            msgErro = "Erro no login da API";
        } catch (RequestFalhoExcecao requestFalhoExcecao) {
            requestFalhoExcecao.printStackTrace();
            msgErro = "Erro na conexão";
        }
        // Reached only after a catch block has stored its message.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean enviadoSucesso) {
        super.onPostExecute(enviadoSucesso);
        progressDialog.dismiss();
        if (enviadoSucesso) {
            // A short toast is the only feedback for success; nothing else changes on screen.
            Toast.makeText(context, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage(msgErro);
            // The empty handler means OK only closes the alert.
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.show();
        }
    }
}
