/*
 * Uploads collection records (ColetaMestre with their ColetaDetalhe lines) to the API and records
 * the export locally. doInBackground loads each master's detail lines from Room and attaches them
 * before calling LogidocAPI.enviaInformacoesPendentesIndividual with a ColetaEndpoint, all off the
 * main thread. onPostExecute then stamps the export status, and either refreshes the given list
 * adapter or, when none was given, leaves the screen through onBackPressed. Failures show an alert
 * with the stored message.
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
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.ColetaEndpoint;

import java.util.List;

import org.json.JSONException;

public class SincroniaColetaTask extends AsyncTask<Void, Integer, Boolean> {

    private ProgressDialog progressDialog;
    private Activity context;
    private String msgErro;
    /**
     * Masters to send; their detail lists are filled in during doInBackground, so these objects
     * are changed in place.
     */
    private List<ColetaMestre> coletasMestre;
    /**
     * List adapter to refresh on success; when it is null the current screen is closed instead.
     */
    private ColetaMestreAdapter adapter;

    public SincroniaColetaTask(Activity context, List<ColetaMestre> coletasMestre, ColetaMestreAdapter adapter) {
        this.context = context;
        this.coletasMestre = coletasMestre;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Enviando Coleta");
        progressDialog.setMessage("Enviando coleta");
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
            DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // Details are attached to each master before the upload, so the request carries them.
            for (ColetaMestre coletaMestreItemLista : coletasMestre) {
                List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getColetaDetalheLista(coletaMestreItemLista.getId());
                coletaMestreItemLista.setColetaDetalhes(coletaDetalhes);
            }

            // Success means the call returned without throwing.
            LogidocAPI.enviaInformacoesPendentesIndividual(context, progressDialog, new ColetaEndpoint(), coletasMestre);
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
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        progressDialog.dismiss();
        if (aBoolean) {
            DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // Only the first master gets the EXPORTADA status and is written back, so the list
            // must hold at least one element; with several masters the others keep their stored
            // status.
            coletasMestre.get(0).setExportado("EXPORTADA");
            db.coletaMestreDAO().update(coletasMestre.get(0));
            // With an adapter the list is redrawn to show the new status; without one the activity
            // handles a back press and leaves the current screen.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                context.onBackPressed();
            }
            Toast.makeText(context, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();


        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Atenção !");
            // False is reached only after one of the catch blocks, so msgErro is always set when
            // this alert is shown.
            builder.setMessage(msgErro);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
    }
}
