/*
 * Downloads the dashboard records in the background while a progress dialog blocks the screen.
 * onPreExecute builds and shows a non-cancelable dialog on the UI thread. doInBackground passes
 * the activity and that dialog to LogidocAPI.getRegistroDashboard. onPostExecute then closes the
 * dialog and reports the outcome. The background step hands only two things to the UI step: the
 * Boolean result and msgErro, which is set on every path that returns false.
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
import br.com.mellero.coletor.bean.Dashboard;

import org.json.JSONException;

public class SincroniaDashboardTask extends AsyncTask<Void, Integer, Boolean> {

    private Activity context;
    private ProgressDialog progressDialog;
    private ColetaMestreAdapter adapter;
    /**
     * Written only by doInBackground when a call fails, and read by onPostExecute as the alert
     * text.
     */
    private String msgErro;
    private Dashboard dashboard;


    public SincroniaDashboardTask(Activity context) {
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
        // Indeterminate mode, with the number and percent formats set to null, shows a moving bar
        // with no count or percentage text under it.
        progressDialog.setIndeterminate(true);
        // Non-cancelable, so the user cannot close it while the request runs; onPostExecute is
        // where it gets dismissed.
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Recebe os registros do servidor
            LogidocAPI.getRegistroDashboard(context, progressDialog);
            // Success is judged only by the call returning without an exception; no value from the
            // API is checked.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            msgErro = "Erro no tratamento do JSON";
        } catch (LoginInvalidoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro no login da API";
        } catch (RequestFalhoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro na conexão";
        } catch (Exception e) {
            e.printStackTrace();
            msgErro = "Erro conversão de nulo ";
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Dismissed before both branches, so the progress dialog never stays over the toast or the
        // error alert.
        progressDialog.dismiss();
        if (aBoolean) {
            Toast.makeText(context, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage(msgErro);
            // The empty listener leaves nothing to run on OK; the alert closes on click through
            // the standard dialog button behaviour.
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }
    }
}
