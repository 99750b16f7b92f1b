/*
 * Uploads a list of clients to the API in the background behind a non-cancelable progress dialog,
 * using LogidocAPI.enviaInformacoesPendentes with Endpoint.CLIENTES. Each caught exception type
 * becomes a fixed error text that is shown in an alert afterwards. When the task is built with a
 * single Cliente as well, a successful upload is followed by copying that client's codigo from the
 * local Room table onto the object, so the caller's instance holds the code stored locally.
 */
package br.com.mellero.coletor.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.List;

import org.json.JSONException;

public class SincroniaClienteTask extends AsyncTask<Void, Integer, Boolean> {

    private ProgressDialog progressDialog;
    private Context context;
    private String msgErro;
    private List<Cliente> clientes;
    /**
     * Optional client to update after success; null when the two-argument constructor is used.
     */
    private Cliente cliente;
    private Activity activity;

    public SincroniaClienteTask(Context context, List<Cliente> clientes) {
        this.context = context;
        this.clientes = clientes;
    }

    public SincroniaClienteTask(Context context, List<Cliente> clientes, Cliente cliente) {
        this.context = context;
        this.clientes = clientes;
        this.cliente = cliente;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Enviando cliente");
        progressDialog.setMessage("Enviando clientes");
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
            // The whole list goes in one call together with the dialog; success means the call
            // returned without throwing.
            LogidocAPI.enviaInformacoesPendentes(context, progressDialog, Endpoint.CLIENTES, this.clientes);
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
            Toast.makeText(context, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();
            if (cliente != null) {
                // Looks the client up by its getCadastroGeralContribuinte value and needs a stored
                // row to exist; this runs on the main thread after the upload.
                Integer idExterno = DatabaseRoom.getDatabase(context).clienteDao().get(cliente.getCadastroGeralContribuinte()).getCodigo();
                cliente.setCodigo(idExterno);
            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Atenção !");
            // False is returned only after one of the catch blocks has set msgErro, so the alert
            // always has text here.
            builder.setMessage(msgErro);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }
    }
}
