/*
 * Cancels quotes on the server and then marks the first one as cancelled in the local database.
 * doInBackground sends the whole list to the CANCELA_ORCAMENTO endpoint through
 * LogidocAPI.enviaInformacoesPendentes. Only on success does onPostExecute optionally ask the
 * fragment to copy the first quote, set its status to 4 and save it through Room. It then either
 * refreshes the adapter or leaves the screen. On failure, the local status stays unchanged and an
 * alert shows msgErro.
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
import br.com.mellero.coletor.adapter.OrcamentoAdapter;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.ListaOrcamentoFragmento;

import java.util.List;

import org.json.JSONException;

public class SincroniaOrcamentoCancelaTask extends AsyncTask<Void, Integer, Boolean> {

    private List<Orcamento> orcamentoList;
    private OrcamentoAdapter adapter;
    private Activity context;
    private ProgressDialog progressDialog;
    private String msgErro;
    private ListaOrcamentoFragmento fragmento;
    /**
     * A boxed Boolean that onPostExecute unboxes, so callers must pass true or false; null would
     * throw on the success path.
     */
    private Boolean copiaOrcamento;

    public SincroniaOrcamentoCancelaTask(Activity context,
                                         List<Orcamento> orcamentoList,
                                         OrcamentoAdapter adapter,
                                         ListaOrcamentoFragmento fragmento,
                                         Boolean copiaOrcamento) {
        this.context = context;
        this.orcamentoList = orcamentoList;
        this.adapter = adapter;
        this.fragmento = fragmento;
        this.copiaOrcamento =copiaOrcamento;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Cancelando orçamento");
        // The dialog stays up, non-cancelable, until onPostExecute dismisses it.
        progressDialog.setMessage("Cancelamento orçamento");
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
            // The whole list goes to the cancel endpoint in one call; only three checked exception
            // types are turned into messages below.
            LogidocAPI.enviaInformacoesPendentes(context, progressDialog, Endpoint.CANCELA_ORCAMENTO, orcamentoList);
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
        // Reached only after one of the catches has set msgErro.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        progressDialog.dismiss();
        if (aBoolean) {
            if (copiaOrcamento) {
                // The copy is requested from the fragment before the status is changed to 4 on
                // that same object.
                fragmento.copiaOrcamento(context,adapter,orcamentoList.get(0));
            }
            // Only element 0 is updated locally even though the whole list was sent, so the list
            // must hold at least one quote or get(0) throws.
            DatabaseRoom db = DatabaseRoom.getDatabase(context);
            // 4 = orçamento cancelado
            orcamentoList.get(0).setStatus(4);
            db.orcamentoDao().update(orcamentoList.get(0));
            // A null adapter means there is no list to refresh, so the activity is sent back
            // instead.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }else{
                context.onBackPressed();
            }
            Toast.makeText(context, "Cancelamento realizado com sucesso", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção !");
            // Failure leaves the stored quote untouched, so its local status stays as it was
            // before the attempt.
            alertDialog.setMessage(msgErro);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }
    }

}
