/*
 * Uploads locally stored validity collections and checked validity conferences to the API, deletes
 * the rows that were sent, then starts the automatic record refresh, all behind a progress dialog
 * the user cannot dismiss. doInBackground loads missing session state from the database, then
 * sends conferences first and collections second, each only when there is something to send. When
 * the adapter is a collection-list adapter, it reloads that adapter's items. Any of the three
 * checked API exceptions makes the result false, which onPostExecute turns into an alert. A true
 * result refreshes the owning fragment's list and shows a toast.
 */
package br.com.mellero.coletor.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.mellero.base.adapter.AbstractAdapter;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ColetaValidadeListaAdapter;
import br.com.mellero.coletor.adapter.ConferenciaValidadeListaAdapter;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.ColetaValidade;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.ColetaValidadeEndpoint;
import br.com.mellero.coletor.endpoint.ConferidosValidadeEndpoint;

import java.util.List;

import org.json.JSONException;

public class SincroniaParcialTask extends AsyncTask<Void, Void, Boolean> {

    private Context contexto;
    private ProgressDialog progressDialog;
    /**
     * Optional. Its type decides whether items are reloaded after the upload, and its context
     * decides whether a list refresh happens afterwards.
     */
    private AbstractAdapter adapter;

    public SincroniaParcialTask(Context contexto) {
        this.contexto = contexto;
    }

    public SincroniaParcialTask(Context contexto, AbstractAdapter adapter) {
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
            // The list is refreshed only when the adapter belongs to a
            // FragmentoAbstratoListaBusca. Otherwise only the toast appears.
            if (adapter != null && adapter.getContexto() instanceof FragmentoAbstratoListaBusca) {
                ((FragmentoAbstratoListaBusca) adapter.getContexto()).atualizaListagem();
            }
            Toast.makeText(contexto, "Sincronia parcial concluída !", Toast.LENGTH_LONG).show();
        } else {
            AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
            alerta.setTitle("Erro");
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
            RequestUtil.ignorarCertificados();

            // Runs before any API call, so the static session holds a connection configuration and
            // user, loaded from the database where they were null.
            verificaSessao();

            DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
            List<ColetaValidade> coletasValidade = db.coletaValidadeDAO().getAllLista();
            List<ConferenciaValidade> conferencias = db.conferenciaValidadeDAO().getAllListaConferidos();

            // A null or empty list skips the upload, and the delete, entirely.
            if(conferencias != null && conferencias.size() > 0) {
                LogidocAPI.enviaInformacoesPendentesLista(contexto, progressDialog, new ConferidosValidadeEndpoint(), conferencias);
                // Local rows are deleted only after the send returns without throwing. If it
                // throws, this line is skipped and the rows stay for the next attempt.
                db.conferenciaValidadeDAO().deleteLista(conferencias);
            }

            if (coletasValidade != null && coletasValidade.size() > 0) {
                LogidocAPI.enviaInformacoesPendentesLista(contexto, progressDialog, new ColetaValidadeEndpoint(), coletasValidade);
                // Same order as for conferences: collections are removed locally only once their
                // upload has completed.
                db.coletaValidadeDAO().deleteLista(coletasValidade);
            }

            if (adapter != null) {
                if(adapter instanceof ColetaValidadeListaAdapter) {
                    // Reloads from the database after the deletion, so the adapter sees only the
                    // rows that remain.
                    adapter.setItens(db.coletaValidadeDAO().getAllLista());
                } else if(adapter instanceof ConferenciaValidadeListaAdapter) {
                }
            }

            // Runs last, so if this call throws, the result is false even though the uploads and
            // deletions above have already happened.
            iniciaSincroniaAutomatica();

            return true;
        } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
            loginInvalidoExcecao.printStackTrace();
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        } catch (RequestFalhoExcecao requestFalhoExcecao) {
            requestFalhoExcecao.printStackTrace();
            return false;
        }
    }

    public void iniciaSincroniaAutomatica() throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        Log.i("SINC", "SINCRONIA EM PROGRESSO");
        LogUtil.logaSincronia(" -- INICIANDO SINCRONIA AUTOMÁTICA -- ", "2.4.26");
        LogidocAPI.atualizaRegistros(contexto, null, DatabaseRoom.getDatabase(contexto).registradorSincroniaDAO().get());
    }

    /**
     * Each field is loaded from the database only when it is still null, so an existing session
     * value is never replaced.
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
