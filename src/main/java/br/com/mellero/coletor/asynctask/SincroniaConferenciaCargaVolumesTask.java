/*
 * Sends a list of load-check note records to the server through the volumes endpoint and reports
 * the outcome to the user. Unlike the other upload tasks here, it changes nothing in the local
 * database. The order is the same as in the other tasks: a blocking dialog on the UI thread, the
 * upload on a worker thread with failures turned into a message, then a toast or an alert back on
 * the UI thread.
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
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.endpoint.ConferenciaCargaVolumesEndpoint;

import java.util.List;

import org.json.JSONException;

public class SincroniaConferenciaCargaVolumesTask extends AsyncTask<Void, Integer, Boolean> {

    private ColetaMestre coletaMestre;
    private List<ConferenciaCargaNotas> conferenciaCargaNotasList;
    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Filled only by the catch blocks, so it holds a message whenever doInBackground returns
     * false.
     */
    private String msgErro;

    /**
     * The list is kept as the caller's reference and is not read until doInBackground hands it to
     * the API.
     */
    public SincroniaConferenciaCargaVolumesTask(Activity context, List<ConferenciaCargaNotas> conferenciaCargaNotasList) {
        this.context = context;
        this.conferenciaCargaNotasList = conferenciaCargaNotasList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Enviando para servidor volumes da carga");
        progressDialog.setMessage("Enviando volumes cargas");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // Clearing both formats leaves only the moving indeterminate bar, and the dialog cannot be
        // cancelled while sending.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void ... params) {
        try {
            // The context and the visible progress dialog travel with the list into the shared
            // list-sending call.
            LogidocAPI.enviaInformacoesPendentesLista(context, progressDialog, new ConferenciaCargaVolumesEndpoint(), conferenciaCargaNotasList);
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
        // Reached only after one of the three catch blocks has set msgErro.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean enviadoSucesso) {
        super.onPostExecute(enviadoSucesso);
        progressDialog.dismiss();
        if (enviadoSucesso) {
            // Success is only announced; the sent list is neither deleted nor changed locally,
            // unlike the outcome in the validity tasks.
            Toast.makeText(context, "Volumes da carga enviados com sucesso !", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção!");
            alertDialog.setMessage(msgErro);
            // An empty handler: OK only closes the alert.
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            alertDialog.show();
        }
    }
}
