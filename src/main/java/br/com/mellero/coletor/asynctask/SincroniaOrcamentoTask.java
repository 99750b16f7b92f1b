/*
 * Sends a list of collection masters as a budget to the API in the background, behind a progress
 * dialog the user cannot dismiss. doInBackground first attaches each master's detail rows from the
 * Room database, then hands the list and the dialog to LogidocAPI with an OrcamentoEndpoint. Its
 * Boolean result drives onPostExecute. On success the first master is marked exported and saved,
 * and then either the adapter refreshes or the activity goes back. On failure the message set by
 * the matching catch block is shown in an alert.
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
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.OrcamentoEndpoint;

import java.util.List;

import org.json.JSONException;

public class SincroniaOrcamentoTask extends AsyncTask<Void, Integer, Boolean> {

    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Written only on the background thread just before doInBackground returns false, and read in
     * onPostExecute after it, so it is set whenever it is shown.
     */
    private String msgErro;
    private List<ColetaMestre> coletasMestre;
    /**
     * May be null, and that choice decides what happens after a successful send: refresh the list,
     * or leave the screen.
     */
    private ColetaMestreAdapter adapter;

    public SincroniaOrcamentoTask(Activity context, List<ColetaMestre> coletasMestre, ColetaMestreAdapter adapter) {
        this.context = context;
        this.coletasMestre = coletasMestre;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Enviando orçamento");
        progressDialog.setMessage("Enviando orçamento");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // With indeterminate mode and both formats set to null, the horizontal bar shows no count
        // or percentage text.
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            DatabaseRoom db = DatabaseRoom.getDatabase(context);
            for(ColetaMestre cm : coletasMestre) {
                // Details are loaded by each master's id and set on the same objects, so the list
                // sent below carries them.
                cm.setColetaDetalhes(db.coletaDetalheDAO().getColetaDetalheLista(cm.getId()));
            }
            // The dialog is passed along so the API call can report progress on it.
            LogidocAPI.enviaInformacoesPendentesIndividual(context, progressDialog, new OrcamentoEndpoint(), coletasMestre);
            return true;
        } catch(JSONException e) {
            e.printStackTrace();
            msgErro = "Erro no tratamento do JSON";
        } catch(LoginInvalidoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro no login da API";
        } catch(RequestFalhoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro na conexão";
        }
        // Reached only through one of the three catches above, so msgErro is never null when false
        // is returned.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        progressDialog.dismiss();
        if(aBoolean){
            //Salva no Banco que a coleta já foi exportada
            DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // Only the element at index 0 is marked and updated, so the list must not be empty
            // here, because get(0) on an empty list throws.
            coletasMestre.get(0).setExportado("EXPORTADA");
            db.coletaMestreDAO().update(coletasMestre.get(0));

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // With no adapter to refresh, the screen is closed through the activity's back
                // handling.
                context.onBackPressed();
            }
            Toast.makeText(context, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage(msgErro);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                // The OK button does nothing extra, because AlertDialog closes itself when a
                // button is clicked.
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            alertDialog.show();
        }
    }
}
