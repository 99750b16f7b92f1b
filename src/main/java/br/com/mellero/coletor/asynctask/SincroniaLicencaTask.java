/*
 * Checks the device licence against a licence server and stores the result in the session.
 * doInBackground sends the CNPJ to the /licenca endpoint through RequestUtil.getJson and parses
 * the reply as a JSONObject. When STATUS equals "1", it saves CNPJ and MODULO_TROCA into
 * SessaoLogidoc; otherwise it takes the server's DESCRICAO as the error text. onPostExecute
 * dismisses the progress dialog and shows a toast on success or an alert with msgErro on failure.
 */
package br.com.mellero.coletor.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ColetaMestreAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class SincroniaLicencaTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * Raw CNPJ from the caller; it is reduced through Conversor.getSomenteNumeros before being
     * sent as the filter value.
     */
    private String cnpj;
    private Activity context;
    private ProgressDialog progressDialog;
    private ColetaMestreAdapter adapter;
    private String msgErro;

    public SincroniaLicencaTask(Activity context, String cnpj) {
        this.cnpj = cnpj;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Recebendo Informações de Configuração");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        // This dialog has no message yet; doInBackground sets it at the start of the request.
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            progressDialog.setMessage("Recebendo as configurações");
            // Recebe os registros do servidor
            // Envia cnpj para a url informada
            JSONObject jsonLicenca = new JSONObject(RequestUtil.getJson(context.getApplicationContext(),
                    SessaoLogidoc.getServidorLicenca(context, "https://10.1.4.225"),
                    SessaoLogidoc.getServidorLicenca(context, "https://licenca-servidor.example"), SessaoLogidoc.getPortaLicenca(context),
                    "USUARIO_PLACEHOLDER","SENHA_PLACEHOLDER",
                    "/licenca", "GET",
                    new Pair<String, String>("filter1", Conversor.getSomenteNumeros(cnpj))));
            // Only a STATUS field present with the text "1" counts as a valid licence; a missing
            // field or any other value goes to the else branch and returns false.
            if (jsonLicenca.has("STATUS") && jsonLicenca.getString("STATUS").equals("1")) {
                // Each returned field is optional: a missing CNPJ leaves the stored licence as it
                // was, and the task still reports success.
                if (jsonLicenca.has("CNPJ")) {
                    SessaoLogidoc.setLicencaColetor(context.getApplicationContext(), jsonLicenca.getString("CNPJ"));
                }
                if (jsonLicenca.has("MODULO_TROCA")) {
                    // getInt throws if the value cannot be read as an int; the inner catch then
                    // stores 0, so a bad MODULO_TROCA never fails the whole sync.
                    try {
                        SessaoLogidoc.setModuloTroca(context.getApplicationContext(), jsonLicenca.getInt("MODULO_TROCA"));
                    } catch (Exception e) {
                        SessaoLogidoc.setModuloTroca(context.getApplicationContext(), 0);
                    }
                }
            } else {
                // The has check chooses between the server's own description and a fixed fallback
                // text for the alert.
                if (jsonLicenca.has("DESCRICAO") && jsonLicenca.getString("DESCRICAO") != null) {
                    msgErro = jsonLicenca.getString("DESCRICAO");
                } else {
                    msgErro = "Não foi possível verificar a licença";
                }
                return false;
            }
            return true;
        } catch (JSONException e) {
            // This method handles only JSON, login and request failures; it has no general catch,
            // so other exceptions are not converted into msgErro.
            e.printStackTrace();
            msgErro = "Erro no tratamento do JSON";
        } catch (LoginInvalidoExcecao e) {
            e.printStackTrace();
            msgErro = "Erro no login da API";
        } catch (RequestFalhoExcecao e) {
            e.printStackTrace();
            // A request failure gets a longer message that asks the user to check internet access
            // on the device.
            msgErro = "Não foi possível verificar a licença !\nErro de comunicação ao servidor externo !\n" +
                    "Por favor verifique se tem acesso a internet no equipamento!";
            msgErro = "Não foi possível verificar a licença !\nErro de comunicação ao servidor externo !\n" +
                    "Por favor verifique se tem acesso a internet no equipamento!";
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Dismissed on both outcomes, because the dialog was made non-cancelable in onPreExecute.
        progressDialog.dismiss();
        if (aBoolean) {
            Toast.makeText(context, "Licença sincronizada  com sucesso !", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Atenção !");
            alertDialog.setMessage(msgErro);
            alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }
    }
}
