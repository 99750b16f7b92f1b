/*
 * Downloads one load (carga), identified by its number, for checking, while a non-cancelable
 * progress dialog is shown and LogidocAPI.getCargaConferencia runs in the background. The boolean
 * returned by that call becomes the task result, and the caught exceptions turn into false plus a
 * message. On success onPostExecute asks the list fragment to refresh its adapter and shows a
 * toast; on failure it shows an alert.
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
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaConferenciaCargaFragmento;

import org.json.JSONException;

public class SincroniaCargaConferenciaTask extends AsyncTask<Void, Integer, Boolean> {

    private ProgressDialog progressDialog;
    private Activity context;
    private String msgErro;
    private Integer nroCarga;
    private ListaConferenciaCargaFragmento fragmento;

    public SincroniaCargaConferenciaTask(Activity context, Integer nroCarga, ListaConferenciaCargaFragmento fragmento) {
        this.context = context;
        this.nroCarga = nroCarga;
        this.fragmento = fragmento;
        // Obtains the Room database on the calling thread; the returned instance is not kept.
        DatabaseRoom.getDatabase(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Recebendo carga");
        progressDialog.setMessage("Recebendo carga");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // A false result without an exception leaves msgErro null, which onPostExecute reports
            // as a load that was not found.
            return LogidocAPI.getCargaConferencia(context, nroCarga, progressDialog);
        } catch (JSONException e) {
            e.printStackTrace();
            msgErro = "Erro no tratamento do JSON";
        } catch (LoginInvalidoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro no login da API";
        } catch (RequestFalhoExcecao e) {
            e.printStackTrace();
            // Connection failures show a fixed text instead of the exception message.
            msgErro = "Erro na conexão";
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        progressDialog.dismiss();
        if (aBoolean) {
            // The fragment's list is refreshed only after a successful download.
            fragmento.AtualizaAdapter();
            Toast.makeText(context, "Sincronia efetuada com sucesso !", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Atenção!");
            // With a null or empty msgErro the alert names the load instead: for load number 42 it
            // reads Carga :42 não localiza !
            if (msgErro != null && msgErro.length() != 0) {
                builder.setMessage(msgErro);
            } else {
                builder.setMessage("Carga :" + nroCarga + " não localiza !");
            }
            // The OK listener does nothing, so tapping it only closes the alert.
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
    }
}
