/*
 * Sends a quote to the server and can first send the new client it refers to. If a client list was
 * given, doInBackground sends it to the CLIENTES endpoint, reloads the client from Room by the
 * quote's client document, and attaches it to the quote. It stops if that client has no external
 * code; otherwise it sends the quote list to ORCAMENTOS. On success, onPostExecute offers printing
 * when a fragment was supplied and otherwise refreshes the adapter. Two constructors take an
 * Activity and a fragment; the other two take a Context that is cast to Activity together with an
 * adapter.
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
import br.com.mellero.coletor.adapter.OrcamentoAdapter;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.fragmento.OrcamentoFragmento;

import java.util.List;

import org.json.JSONException;

public class SincroniaOrcamentoIndividualTask extends AsyncTask<Void, Integer, Boolean> {


    private List<Orcamento> orcamentoList;
    /**
     * Set only by the constructors that take it; when it is non-null, doInBackground sends clients
     * before the quote.
     */
    private List<Cliente> clientes;
    private OrcamentoAdapter adapter;
    /**
     * Used only for the failure alert; the dialogs, API calls, database access and success toast
     * all use activity.
     */
    private Context context;
    private ProgressDialog progressDialog;
    private String msgErro;
    /**
     * Set only by the Activity constructors; when it is non-null, onPostExecute offers printing
     * instead of refreshing the adapter.
     */
    private OrcamentoFragmento fragmento;
    private Activity activity;

    /**
     * These constructors leave adapter unset, so fragmento must not be null, because the
     * non-fragment branch of onPostExecute calls the adapter.
     */
    public SincroniaOrcamentoIndividualTask(Activity activity,
                                            Context context,
                                            List<Orcamento> orcamentoList,
                                            OrcamentoFragmento fragmento) {
        this.context = context;
        this.activity = activity;
        this.orcamentoList = orcamentoList;
        this.adapter = adapter;
        this.fragmento = fragmento;
    }

    public SincroniaOrcamentoIndividualTask(Activity activity,
                                            Context context,
                                            List<Orcamento> orcamentoList,
                                            List<Cliente> clientes,
                                            OrcamentoFragmento fragmento) {
        this.context = context;
        this.activity = activity;
        this.orcamentoList = orcamentoList;
        this.adapter = adapter;
        this.fragmento = fragmento;
        this.clientes = clientes;
    }


    public SincroniaOrcamentoIndividualTask(Context context,
                                            List<Orcamento> orcamentoList,
                                            OrcamentoAdapter adapter) {
        this.context = context;
        this.orcamentoList = orcamentoList;
        this.adapter = adapter;
        // The cast throws ClassCastException when the given Context is not an Activity, for
        // example an application context.
        this.activity = (Activity) this.context;
    }

    public SincroniaOrcamentoIndividualTask(Context context,
                                            List<Orcamento> orcamentoList,
                                            List<Cliente> clientes,
                                            OrcamentoAdapter adapter) {
        this.context = context;
        this.orcamentoList = orcamentoList;
        this.adapter = adapter;
        this.activity = (Activity) this.context;
        this.clientes = clientes;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RequestUtil.ignorarCertificados();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Enviando orçamento");
        progressDialog.setMessage("Enviando orçamento");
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
            // Any non-null list, even an empty one, takes this path and requires the client lookup
            // below to succeed.
            if (clientes != null) {
                // Envia o cliente novo para o servidor externo
                LogidocAPI.enviaInformacoesPendentes(activity, progressDialog, Endpoint.CLIENTES, clientes);
                DatabaseRoom db = DatabaseRoom.getDatabase(activity);
                // Busca o cliente atualizado pelo CGC informado no orçamento
                Orcamento orcamento = orcamentoList.get(0);
                // The quote's client document is the key used to find the row that the client send
                // may have updated.
                Cliente clienteatualizado = db.clienteDao().buscaPorCgc(orcamento.getCadastroCliente());
                // Se externo > 0 o cliente foi sincronizado e a sincronia do orçamento segue
                if (clienteatualizado.getExterno() > 0) {
                    orcamento.setCliente(clienteatualizado);
                    orcamento.setCodigoCliente(clienteatualizado.getCodigo());
                    // atualiza orçamento com a informação do cliente.
                    db.orcamentoDao().update(orcamento);
                    // altera o orçamento já com os dados atualizados do cliente
                    orcamentoList.remove(0);
                    // The quote is the same object already changed in place, so for one quote the
                    // list ends as before. For a list [A, B], however, A is moved to the end and
                    // the list becomes [B, A].
                    orcamentoList.add(orcamento);
                } else {
                    msgErro = "Não foi possível sincronizar o cliente";
                    // Returning here skips the quote send entirely, and onPostExecute shows this
                    // message.
                    return false;
                }
            }
            // Reached directly when clientes is null, or after the client step found a synced
            // client.
            LogidocAPI.enviaInformacoesPendentes(activity, progressDialog, Endpoint.ORCAMENTOS, orcamentoList);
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
        // Only reached after a catch has set msgErro.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        progressDialog.dismiss();
        if (aBoolean) {
            Toast.makeText(activity, "Sincronia realizada com sucesso", Toast.LENGTH_SHORT).show();
            // Oferece a impressão quando veio do fragmento
            if (fragmento != null) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle("Impressão");
                alertDialog.setMessage("Deseja imprimir orçamento ?");
                alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK hands off to the fragment's external view of the quote; the No button
                        // instead leaves through onBackPressed.
                        fragmento.visualizaOrcamentoExterno(activity);
                    }
                });
                alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.onBackPressed();
                    }
                });
                alertDialog.show();
            } else {
                // This branch runs only when fragmento is null, which with the shown constructors
                // means an adapter constructor was used.
                adapter.notifyDataSetChanged();
            }
        } else {
            // Built with context rather than activity, so a Context given to the Activity
            // constructors must be able to host a dialog.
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
