/*
 * Runs a partial sync of products and conference data from the API in the background, behind a
 * progress dialog the user cannot dismiss. doInBackground swaps the dialog text on the main thread
 * and then calls LogidocAPI with the dialog. Every exception it catches becomes a false result.
 * onPostExecute dismisses the dialog. On success it refreshes the list of the fragment that owns
 * the adapter, if there is one, and shows a toast. On failure it shows a fixed alert.
 */
package br.com.mellero.coletor.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.database.DatabaseRoom;

import org.json.JSONException;

public class SincroniaParcialProdutosConferenciaTask extends AsyncTask<Void, Void, Boolean> {

    private Context contexto;
    private ProgressDialog progressDialog;
    private String msgErro;
    /**
     * Stays null with the one-argument constructor, and is used only to reach the fragment that
     * owns it.
     */
    private AbstractAdapter adapter;

    public SincroniaParcialProdutosConferenciaTask(Context contexto) {
        this.contexto = contexto;
    }

    public SincroniaParcialProdutosConferenciaTask(Context contexto, AbstractAdapter adapter) {
        this.contexto = contexto;
        this.adapter = adapter;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(contexto);
        progressDialog.setMessage("Aguarde...\nEfetuando a sincronia !");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(Boolean aVoid) {
        super.onPostExecute(aVoid);
        progressDialog.dismiss();
        if (aVoid) {
            // The list is refreshed only when the adapter's context is a
            // FragmentoAbstratoListaBusca. Any other context, or no adapter at all, gets only the
            // toast.
            if (adapter != null && adapter.getContexto() instanceof FragmentoAbstratoListaBusca) {
                ((FragmentoAbstratoListaBusca) adapter.getContexto()).atualizaListagem();
            }
            Toast.makeText(contexto, "Sincronia parcial Produtos e Conferência concluídas !", Toast.LENGTH_LONG).show();
        } else {
            AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
            alerta.setTitle("Erro");
            // The alert text is the same for every failure cause.
            alerta.setMessage("Não foi possível acessar a API");
            alerta.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alerta.show();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The dialog's views belong to the UI thread: once the dialog has been laid out,
            // changing its text from this thread throws.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    progressDialog.setMessage("Recebendo os produtos");
                }
            });
            // Returns true only if this call completes without throwing. The dialog is passed so
            // the call can update it while it runs.
            LogidocAPI.getSincroniaParcialProdutosConferencia(contexto, progressDialog);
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
        } catch (Exception e) {
            e.printStackTrace();
            msgErro = "Erro conversão de nulo ";
        }
        return false;
    }

    /**
     * Logs the start, then refreshes records through LogidocAPI using the sync registrar row read
     * from the database.
     */
    public void iniciaSincroniaAutomatica() throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        Log.i("SINC", "SINCRONIA EM PROGRESSO");
        LogUtil.logaSincronia(" -- INICIANDO SINCRONIA AUTOMÁTICA -- ", "2.4.26");
        LogidocAPI.atualizaRegistros(contexto, null, DatabaseRoom.getDatabase(contexto).registradorSincroniaDAO().get());
    }

    /**
     * Fills the static connection configuration and user from the database only when they are
     * still null, so values already in the session are kept.
     */
    private void verificaSessao() {
        if (Sessao.getConfiguracaoConexao() == null) {
            Sessao.setConfiguracaoConexao(DatabaseRoom.getDatabase(contexto).configuracaoConexaoDao().get());
        }
        if (SessaoLogidoc.getUsuario() == null) {
            SessaoLogidoc.setUsuario(DatabaseRoom.getDatabase(contexto).usuarioDao().get());
        }
    }
}
