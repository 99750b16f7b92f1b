/*
 * Shows statistics for one product, fetched from the server rather than from the local database.
 * onCreate reads the product code from the arguments and sets both ends of the date range to
 * today. onCreateView then starts BuscaEstatisticaProdutoTask, which runs on a worker thread. It
 * sends the product code and the session branch to the statistics endpoint, using the stored
 * connection settings, and parses the reply. On success the parsed list is kept in
 * estatisticaProdutoList and, back on the main thread, added to the adapter that getAdapter built
 * last. Destroying the fragment hides the activity's partial-sync button.
 */
package br.com.mellero.coletor.fragmento;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LogidocExcecao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoListaBusca;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.adapter.ListaEstatisticaProdutoAdapter;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.asynctask.SincroniaParcialTask;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.bean.EstatisticaProduto;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.EstatisticaEndpoint;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ListaEstatisticaProduto extends FragmentoAbstratoListaBusca<EstatisticaProduto> {

    /**
     * Set each time the base class asks getAdapter for an adapter, and onPostExecute adds the
     * fetched items to whichever instance was built last.
     */
    private ListaEstatisticaProdutoAdapter adapter;
    /**
     * Holds the running fetch so onDestroy can check whether it has finished. It is assigned in
     * onCreateView.
     */
    public AsyncTask asyncTask;

    /**
     * Starts as null and is replaced by the parsed server list only when a fetch succeeds.
     * getItens returns this field as it is, so it yields null until then.
     */
    private List<EstatisticaProduto> estatisticaProdutoList;
    private SwitchMaterial switchMaterial;
    private Boolean switchAtivo;
    private String dataTextoFiltro;

    private TextInputEditText dataFiltro;

    /**
     * Product code sent as the cod_pro request parameter. It stays null when the fragment has no
     * arguments.
     */
    private String cod_pro;

    private FloatingActionButton floatingActionButton;

    private DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);

            SimpleDateFormat datasimples = new SimpleDateFormat("dd/MM/yyyy");

            dataFiltro.setText(datasimples.format(cal.getTime()));
            datasimples = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            setDataInicial(datasimples.format(cal.getTime()));
            setDataFinal(datasimples.format(cal.getTime()));

            getAdapter().getItens().clear();
            if (switchAtivo) {
                if (getTermo().isEmpty()) {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity()).conferenciaValidadeDAO().getAllListaPendentes(getDataInicial(), getDataInicial());
                    getAdapter().addItems(conferenciasValidade);
                } else {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity()).conferenciaValidadeDAO().getAllListaPendentes(getTermo(), getDataInicial(), getDataInicial());
                    getAdapter().addItems(conferenciasValidade);
                }
            } else {
                if (getTermo().isEmpty()) {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity()).conferenciaValidadeDAO().getAllLista(getDataInicial(), getDataFinal());
                    getAdapter().addItems(conferenciasValidade);
                } else {
                    List<ConferenciaValidade> conferenciasValidade = DatabaseRoom.getDatabase(getActivity()).conferenciaValidadeDAO().getAllLista(getTermo(), getDataInicial(), getDataInicial());
                    getAdapter().addItems(conferenciasValidade);
                }
            }

            TextView labelListaVazia = getView().findViewById(R.id.txt_lista_vazia);
            if (labelListaVazia != null) {
                if (getAdapter().getItemCount() > 0) {
                    labelListaVazia.setVisibility(View.GONE);
                } else {
                    labelListaVazia.setVisibility(View.VISIBLE);
                }
            }

            getAdapter().notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar cal = Calendar.getInstance();
        // Locale.US keeps the digits ASCII whatever the device language, because the value is text
        // in yyyy-MM-dd form rather than a display string.
        SimpleDateFormat datasimples = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        switchAtivo = false;

        // Start and end are the same day, so the initial range covers only today.
        setDataInicial(datasimples.format(cal.getTime()));
        setDataFinal(datasimples.format(cal.getTime()));

        if (getArguments() != null)
            cod_pro = getArguments().getString("cod_pro");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the fragment add the menu named by getMenu to the toolbar.
        setHasOptionsMenu(true);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        LinearLayout layout;
        layout = view.findViewById(R.id.container);

        // Each new view starts a fresh server fetch. The list passed in is only the task's initial
        // value, and doInBackground overwrites it.
        asyncTask = new BuscaEstatisticaProdutoTask(estatisticaProdutoList).execute();

        return view;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs whether or not the fetch has finished. The only difference is a
        // long toast telling the user the query is still running.
        if (asyncTask.getStatus() == AsyncTask.Status.FINISHED) {
            super.onDestroy();
        } else {
            Toast.makeText(getContext(), "Aguardar o processo de consulta finalizar", Toast.LENGTH_LONG).show();
            super.onDestroy();
        }


        // The sync button belongs to the activity layout, not to this fragment's view, so it is
        // looked up through getActivity and outlives the fragment.
        FloatingActionButton sincroniaButton = getActivity().findViewById(R.id.fab_sincronia_parcial);

        sincroniaButton.setVisibility(View.GONE);
        sincroniaButton.hide();

        // Leaves the hidden button wired to a plain partial sync that is given no adapter.
        sincroniaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SincroniaParcialTask(getActivity()).execute();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getTitulo() {
        return R.string.titulo_lista_estatistica;
    }

    @Override
    public int getMenu() {
        return R.menu.lista_coleta;
    }

    /**
     * Ignores the term, dates and aPartir. The base class gets whatever the last successful fetch
     * stored, or null before one completes.
     */
    @Override
    public List<EstatisticaProduto> getItens(String termo, String dataInicial, String dataFinal, int aPartir) {
        return estatisticaProdutoList;
    }

    @Override
    public ListaEstatisticaProdutoAdapter getAdapter(List<EstatisticaProduto> estatisticaProdutos) {
        return adapter = new ListaEstatisticaProdutoAdapter(this, R.layout.produto_estatistica_lista, estatisticaProdutos);
    }

    /**
     * Creating items is disabled here, so mensagemNovoItem returns an empty message and
     * getFragmentoAdicionar returns null.
     */
    @Override
    public Boolean permiteNovoItem() {
        return false;
    }

    @Override
    public String mensagemNovoItem() {
        return "";
    }

    @Override
    public int limiteIntervaloBusca() {
        return 0;
    }

    @Override
    public int getTextoListaVazia() {
        return R.string.lista_produto_vazia_estatistica;
    }

    @Override
    public Fragment getFragmentoAdicionar() {
        return null;
    }

    /**
     * Fetches the statistics off the main thread. doInBackground returns true when it has data,
     * false when parsing yields null, and null after any caught exception; onPostExecute treats
     * false and null the same way.
     */
    private class BuscaEstatisticaProdutoTask extends AsyncTask<String, Void, Boolean> {

        private List<EstatisticaProduto> estatisticaProdutos;

        public BuscaEstatisticaProdutoTask(List<EstatisticaProduto> estatisticaProdutos) {
            this.estatisticaProdutos = estatisticaProdutos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // The stored connection settings supply the internal and external hostnames, the port
            // and the credentials for the request.
            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
            String retornoRequest;
            try {
                RequestUtil.ignorarCertificados();
                String endpoint = new EstatisticaEndpoint().getUrlRecebimento();
                String requestMethod = new EstatisticaEndpoint().getRequestMethod();
                // Two parameters go with the request: the product code from the arguments and the
                // branch from the current session.
                List<Pair> parametros = new ArrayList<>();
                parametros.add(new Pair("cod_pro", cod_pro));
                parametros.add(new Pair("cod_filial", SessaoLogidoc.getFilial(getContext())));

                Class clazz = EstatisticaProduto.class;

                ConfiguracaoConexao configuracaoConexao = db.configuracaoConexaoDao().get();

                retornoRequest = RequestUtil.getJson(
                        getContext(),
                        configuracaoConexao.getHostnameInterno(),
                        configuracaoConexao.getHostnameExterno(),
                        configuracaoConexao.getPorta(),
                        configuracaoConexao.getUsuario(),
                        configuracaoConexao.getSenha(),
                        endpoint,
                        requestMethod,
                        parametros.toArray(new Pair[]{}));

                // The reply must be a JSON object holding an array under the statistics list key.
                // A missing key or non-JSON text throws JSONException, which leads to the null
                // result.
                estatisticaProdutos = (List<EstatisticaProduto>) APIUtil.fromJson(
                        clazz,
                        new JSONObject(retornoRequest).getJSONArray(Endpoint.Estatistica.getNomeListaJson()));

                if (estatisticaProdutos != null) {
                    // Published to the outer field so that onPostExecute and getItens can read it.
                    // This assignment happens on the worker thread.
                    estatisticaProdutoList = estatisticaProdutos;
                    return true;
                } else
                    return false;
            } catch (final LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // A toast can only be made on the main thread, and the screen may be gone by then.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "Ocorreu um erro durante a requisição", Toast.LENGTH_LONG).show();
                });
                try {
                    // Builds a LogidocExcecao from the context and the message, catches it at once
                    // and prints it, so nothing propagates out of doInBackground.
                    throw new LogidocExcecao(getContext(), e.getMessage());
                } catch (LogidocExcecao ex) {
                    ex.printStackTrace();
                }
            }
            // Reached only after a caught exception.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // A null result from a caught exception must be checked before unboxing, otherwise
            // reading the Boolean value would throw.
            if (result != null && result) {
                // Appends to the current adapter without clearing the items it already holds.
                if (estatisticaProdutoList != null)
                    adapter.addItems(estatisticaProdutoList);
            } else {
                // The toast is wrapped because getContext returns null once the fragment is
                // detached. Any failure here is silently dropped.
                try {
                    Toast.makeText(getContext(), "Não foi possível consultar as informações !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        }
    }
}
