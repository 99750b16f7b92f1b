/*
 * Uploads one conference, made up of its master record plus the detail and product rows loaded in
 * the constructor. On success it clears the conference from the local database and starts a
 * follow-up upload of its validity records. The constructor attaches details looked up by master
 * id and products looked up by conference id directly onto the caller's ColetaMestre.
 * doInBackground sends that object as a one-element list. onPostExecute gathers validity rows
 * through the detail rows, launches SincroniaColetaValidadeTask for them, deletes the conference
 * data, and refreshes or leaves the screen.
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
import br.com.mellero.coletor.bean.ColetaDetalhe;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.ConferenciaEndpoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SincroniaConferenciaTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * Shared with the caller: the constructor adds details and products to this object itself, not
     * to a copy.
     */
    private ColetaMestre coletaMestre;
    private Activity context;
    private ProgressDialog progressDialog;
    private ConferenciaNotasAdapter adapter;
    /**
     * Set only by a catch block, so it always has text when the result is false.
     */
    private String msgErro;


    /**
     * The database reads happen here rather than in doInBackground, so the payload reflects the
     * rows present when the task is created, and those reads run on whatever thread constructs the
     * task.
     */
    public SincroniaConferenciaTask(Activity context, ColetaMestre coletaMestre, ConferenciaNotasAdapter adapter){
        this.context = context;
        this.coletaMestre = coletaMestre;
        this.adapter = adapter;
        final DatabaseRoom db = DatabaseRoom.getDatabase(context);
        // Details are found by the master's own id, while products are found by its conference id.
        this.coletaMestre.setColetaDetalhes(db.coletaDetalheDAO().getColetaDetalheLista(coletaMestre.getId()));
        this.coletaMestre.setConferenciaNotasProdutos(db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(coletaMestre.getFkIdConferencia()));


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Enviando conferências");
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
            List<ColetaMestre> coletasMestres = new ArrayList<>();
            // The single master goes into a fresh one-element list because the individual-send
            // call expects a list.
            coletasMestres.add(coletaMestre);
            LogidocAPI.enviaInformacoesPendentesIndividual(context, progressDialog, new ConferenciaEndpoint(), coletasMestres);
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
        // Reached only after a catch block has filled msgErro.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean enviadoSucesso) {
        super.onPostExecute(enviadoSucesso);
        progressDialog.dismiss();
        if (enviadoSucesso) {
            final DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // Validity rows are gathered before the deletes below, so the detail rows this loop
            // walks are still present when it reads them.
            final List<ColetaValidade> coletaValidades = new ArrayList<>();
            List<ColetaDetalhe> coletaDetalhes = db.coletaDetalheDAO().getAllLista(coletaMestre.getFkIdConferencia());
            for (ColetaDetalhe coletas : coletaDetalhes){
                // Results from every detail are appended into one list; for example, two details
                // with three validity rows each produce a list of six.
                coletaValidades.addAll(db.coletaValidadeDAO().getColetaValidadeFK_PRO_CONF_CEGA_PROD(coletas.getId_pro_conf_cega_prod()));
            }
            // An empty list starts no follow-up task. When one does start, its upload runs on a
            // worker thread and its result is handled only after this method has returned, so the
            // deletes below happen first.
            if (coletaValidades.size() > 0){
                    new SincroniaColetaValidadeTask(context, coletaValidades).execute();
            }
            // Details are deleted by master id, the master row by the object itself, and the
            // remaining three tables by conference id.
            db.coletaDetalheDAO().deleteAll(coletaMestre.getId());
            db.coletaMestreDAO().delete(coletaMestre);
            db.conferenciaDAO().deleteConferencia(coletaMestre.getFkIdConferencia());
            db.conferenciaNotasDAO().deletaConferenciasNotas(coletaMestre.getFkIdConferencia());
            db.conferenciaNotasProdutosDAO().deleteConferenciasNotasProdutos(coletaMestre.getFkIdConferencia());
            // A null adapter means there is no list to redraw, so the activity takes the Back
            // action instead.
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
                // An empty handler: OK just closes the alert, and nothing is deleted.
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            alertDialog.show();
        }
    }
}
