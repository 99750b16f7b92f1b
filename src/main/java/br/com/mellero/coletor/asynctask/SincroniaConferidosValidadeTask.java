/*
 * Uploads a list of validity-check records and, after an upload that raises none of the caught
 * exceptions, deletes that same list locally. It then refreshes the adapter or leaves the screen.
 * The flow has three phases: a blocking dialog on the UI thread, the send on a worker thread with
 * each catch setting an error text, and the result handled back on the UI thread.
 */
package br.com.mellero.coletor.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.adapter.ConferenciaValidadeListaAdapter;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.ConferidosValidadeEndpoint;

import java.util.List;

import org.json.JSONException;

public class SincroniaConferidosValidadeTask extends AsyncTask<Void, Integer, Boolean>{

    private List<ConferenciaValidade> conferenciaValidades;
    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Optional; when it is null, a successful send leaves the screen instead of redrawing a list.
     */
    private ConferenciaValidadeListaAdapter adapter;
    /**
     * Only a catch block assigns it, so it is always set on the false path read by onPostExecute.
     */
    private String msgErro;

    /**
     * Both the list and the adapter are kept as references, so the list object that is sent is the
     * same one that is later deleted.
     */
    public SincroniaConferidosValidadeTask(Activity context, List<ConferenciaValidade> conferenciaValidades, ConferenciaValidadeListaAdapter adapter){
        this.context = context;
        this.conferenciaValidades = conferenciaValidades;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Enviando Conferidos Validade");
        progressDialog.setMessage("Enviando conferidos validade");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // With no number or percent text and indeterminate mode on, only an animated bar is shown,
        // and setCancelable(false) keeps it up until onPostExecute dismisses it.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void ... params) {
        try {
            // The list is sent along with the context and the visible dialog.
            LogidocAPI.enviaInformacoesPendentesLista(context, progressDialog, new ConferidosValidadeEndpoint(), conferenciaValidades);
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
        // Reached only after a caught failure.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean enviadoSucesso) {
        super.onPostExecute(enviadoSucesso);
        progressDialog.dismiss();
        if (enviadoSucesso) {
            final DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // Runs only on success, so a failed upload keeps every record for another try.
            db.conferenciaValidadeDAO().deleteLista(conferenciaValidades);
            // Redraws the list if an adapter was given; otherwise the activity takes the Back
            // action.
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }else {
                context.onBackPressed();
            }
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage(msgErro);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                // No action: OK just closes the alert.
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.show();
        }
    }
}
