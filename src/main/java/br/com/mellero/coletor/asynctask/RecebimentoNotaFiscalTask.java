/*
 * Sends a list of NotaFiscal records to the API in the background while a non-cancelable progress
 * dialog is shown, then takes the user back and starts a follow-up sync. onPreExecute builds the
 * dialog, doInBackground hands it and the notes to LogidocAPI with a
 * RecebimentoNotaFiscalEndpoint, and onPostExecute handles the outcome on the main thread. Both
 * outcomes pop the back stack and reuse the adapter of the fragment tagged "notas", which must be
 * found there.
 */
package br.com.mellero.coletor.asynctask;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.NotaFiscal;
import br.com.mellero.coletor.endpoint.RecebimentoNotaFiscalEndpoint;
import br.com.mellero.coletor.fragmento.ListaNotasFragmento;

import java.util.List;

import org.json.JSONException;

public class RecebimentoNotaFiscalTask extends AsyncTask<Void, Integer, Boolean> {

    private ProgressDialog progressDialog;
    private PrincipalActivity activity;
    private String msgErro;
    /**
     * Notes to send, passed as they are to the API call.
     */
    private List<NotaFiscal> notasFiscais;

    public RecebimentoNotaFiscalTask(PrincipalActivity activity, List<NotaFiscal> notasFiscais) {
        this.activity = activity;
        this.notasFiscais = notasFiscais;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Enviando notas fiscais");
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
            // Each exception caught below stores a message for onPostExecute and leads to a false
            // result; other exceptions are not caught here.
            LogidocAPI.enviaInformacoesPendentesLista(activity, progressDialog, new RecebimentoNotaFiscalEndpoint(), notasFiscais);
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            msgErro = "Erro no tratamento do JSON";
        } catch (LoginInvalidoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro no login da API";
        } catch (RequestFalhoExcecao e) {
            e.printStackTrace();
            // Unlike the fixed texts above, a failed request shows the exception's own message.
            msgErro = e.getMessage();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        progressDialog.dismiss();
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Leaves the current screen in both outcomes; the notes fragment is then looked up to
        // reach its adapter.
        fragmentManager.popBackStack();
        final ListaNotasFragmento notasFragmento = (ListaNotasFragmento) fragmentManager.findFragmentByTag("notas");
        if (aBoolean) {
            Toast.makeText(activity, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();
            // On success a SincroniaParcialProdutosConferenciaTask follows at once; on failure a
            // SincroniaParcialTask starts only when the user taps OK on the alert.
            new SincroniaParcialProdutosConferenciaTask(activity, notasFragmento.getAdapter()).execute();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Erro");
            builder.setMessage(msgErro);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    new SincroniaParcialTask(activity, notasFragmento.getAdapter()).execute();
                }
            });
            builder.show();
        }
    }
}
