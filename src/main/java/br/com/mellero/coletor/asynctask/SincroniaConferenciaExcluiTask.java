/*
 * Asks the server to exclude one conference and, once the request raises none of the caught
 * exceptions, removes that conference's rows from every related local table. The constructor
 * reduces the given note to a new ColetaMestre that carries only its conference foreign key.
 * doInBackground wraps that object in a one-element list for the individual-send call.
 * onPostExecute then clears details, masters, the conference, its notes and their products, and
 * either refreshes the adapter or leaves the screen.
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
import br.com.mellero.coletor.adapter.ConferenciaNotasAdapter;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.ConferenciaNotas;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.ConferenciaExcluiEndpoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SincroniaConferenciaExcluiTask extends AsyncTask<Void, Integer, Boolean> {

    private ConferenciaNotasAdapter adapter;
    /**
     * Built in the constructor rather than taken from the caller; this class sets only its
     * conference id, and every delete in onPostExecute is keyed on that id.
     */
    private ColetaMestre coletaMestre;
    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Assigned only in a catch block, so it is set whenever the result is false.
     */
    private String msgErro;


    /**
     * conferenciaNotas must be non-null because its conference key is read here; adapter may be
     * null, which changes what happens after a successful delete.
     */
    public SincroniaConferenciaExcluiTask(Activity context, ConferenciaNotas conferenciaNotas, ConferenciaNotasAdapter adapter){
        this.context = context;
        this.adapter = adapter;
        DatabaseRoom.getDatabase(context);
        Integer id = conferenciaNotas.getFkConferencia();
        /*Setando os dados na Coleta Mestre para enviar ao servidor para excluir conferencias*/
        this.coletaMestre = new ColetaMestre();
        coletaMestre.setFkIdConferencia(id);


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Excluindo conferências");
        progressDialog.setMessage("Enviando conferência");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void ... params) {
        try {
            List<ColetaMestre> coletasMestre = new ArrayList<>();
            // The individual-send call takes a list, so the single master is wrapped in a new
            // one-element list.
            coletasMestre.add(coletaMestre);
            LogidocAPI.enviaInformacoesPendentesIndividual(context, progressDialog, new ConferenciaExcluiEndpoint(), coletasMestre);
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
        // Only reached after a catch block stored its message.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean enviadoSucesso) {
        super.onPostExecute(enviadoSucesso);
        progressDialog.dismiss();
        if (enviadoSucesso) {
            final DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // Each delete uses the same conference id; for id 42, it clears the details, masters,
            // conference row, notes and note products for 42. All of these run only on success, so
            // a failed request leaves local data intact for a retry.
            db.coletaDetalheDAO().deleteAll(coletaMestre.getFkIdConferencia());
            db.coletaMestreDAO().deleteFK_ID_CONFERENCIA(coletaMestre.getFkIdConferencia());
            db.conferenciaDAO().deleteConferencia(coletaMestre.getFkIdConferencia());
            db.conferenciaNotasDAO().deletaConferenciasNotas(coletaMestre.getFkIdConferencia());
            db.conferenciaNotasProdutosDAO().deleteConferenciasNotasProdutos(coletaMestre.getFkIdConferencia());

            // With an adapter, the list on screen is asked to redraw; without one, the activity
            // takes the Back action and leaves the screen of the deleted conference.
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }else{
                context.onBackPressed();
            }

        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção!");
            alertDialog.setMessage(msgErro);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                // The handler does nothing beyond closing the alert, and the local data stays as
                // it was.
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.show();
        }
    }
}
