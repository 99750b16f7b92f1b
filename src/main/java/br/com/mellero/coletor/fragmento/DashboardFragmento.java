/*
 * Shows a sales dashboard with month and day totals and two bar charts, one by section and one by
 * date. onCreateView looks up the views and gives each chart's WebView a client that scrolls to
 * the top and hides that chart's spinner when its page finishes. It then starts
 * BuscaDashboardTask. The task fetches the data for the session branch's CNPJ off the main thread.
 * Its onPostExecute builds row strings and headers for both BarChart views, fills the total texts
 * and makes each card taller as rows are added.
 */
package br.com.mellero.coletor.fragmento;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LogidocExcecao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.googlecharts.BarChart;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.Endpoint;
import br.com.mellero.coletor.bean.Dashboard;
import br.com.mellero.coletor.bean.DashboardData;
import br.com.mellero.coletor.bean.DashboardSecao;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.DashboardEndpoint;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragmento extends FragmentoAbstratoRetorno {
    /**
     * Set in onAttach; onPostExecute uses it for the failure Toast.
     */
    protected Context context;
    private CardView barchart_card;
    private CardView cardGraficoDia;
    /**
     * Layout params of the section-chart card, captured in onCreateView; onPostExecute changes
     * their height in place and applies them again.
     */
    private ViewGroup.LayoutParams params;
    private ViewGroup.LayoutParams paramsGraficoDia;
    private BarChart barChart;
    private ProgressBar progressBarChart;
    private BarChart graficoDia;
    private ProgressBar progressGraficoDia;
    private LinearLayout linerBarchart1;

    private TextInputEditText textoMes;
    private TextInputEditText textoDia;

    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        context = c;
    }

    /**
     * Replaces the content of fragment_container with f under tag and records the change on the
     * back stack, so Back returns to this screen.
     */
    private void trocaFragmento(Fragment f, String tag) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, f, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.titulo_dashboard);

        setHasOptionsMenu(true);

        final View view = inflater.inflate(R.layout.dashboard_fragmento, null);
        // Placeholder handed to the task; doInBackground swaps the task's reference for the parsed
        // Dashboard, so this instance itself is not filled.
        final Dashboard dashboard = new Dashboard();

        ProgressBar bar = new ProgressBar(getContext());
        graficoDia = view.findViewById(R.id.barchart1);
        barChart = view.findViewById(R.id.barchart);
        progressGraficoDia = view.findViewById(R.id.progressbar_barchart1);
        progressBarChart = view.findViewById(R.id.progressbar_barchart);
        barchart_card = view.findViewById(R.id.barchart_card);
        cardGraficoDia = view.findViewById(R.id.barchart_card1);
        textoDia = view.findViewById(R.id.venda_dia);
        textoMes = view.findViewById(R.id.venda_mes);
        // Kept in fields so onPostExecute can resize both cards once the row counts are known.
        params = barchart_card.getLayoutParams();
        paramsGraficoDia = cardGraficoDia.getLayoutParams();

        final ScrollView mainScrollView = view.findViewById(R.id.scroll_dashboard);
        // Same views as progressBarChart and progressGraficoDia, held in finals so the anonymous
        // clients and the task can reach them.
        final ProgressBar progressBar = view.findViewById(R.id.progressbar_barchart);
        final ProgressBar progressBarDia = view.findViewById(R.id.progressbar_barchart1);

        // Each time this chart's page finishes, the scroll view returns to the top and the section
        // spinner is hidden.
        barChart.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                mainScrollView.scrollTo(0, 0);
                progressBar.setVisibility(View.GONE);
            }
        });
        graficoDia.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                mainScrollView.scrollTo(0, 0);
                progressBarDia.setVisibility(View.GONE);
            }
        });

        // Both charts stay empty until the task's onPostExecute calls loadChart on them.
        new BuscaDashboardTask(dashboard,progressBar, progressBarDia, mainScrollView).execute();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void disableEnableControls(boolean enable, ViewGroup vg, int ... ignorar){
        super.disableEnableControls(enable,vg,ignorar);
    }

    /**
     * doInBackground fetches and parses the data; onPostExecute renders it on the main thread. As
     * an inner class it writes the fragment's chart, card and text fields directly.
     */
    private class BuscaDashboardTask extends AsyncTask<String, Void, Boolean> {

        private Dashboard dashboard;
        private ProgressBar progressBar;
        private ProgressBar progressBarDia;
        private ScrollView scrollView;

        public BuscaDashboardTask(Dashboard dashboard, ProgressBar progressBarSecao, ProgressBar progressBarDia, ScrollView s) {
            this.dashboard = dashboard;
            this.progressBar = progressBarSecao;
            this.progressBarDia = progressBarDia;
            this.scrollView = s;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the section spinner is made visible here; the day spinner keeps the visibility
            // it has in the layout.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... voids) {
            // Builds the request from DashboardEndpoint's URL and method plus one CNPJ parameter,
            // sends it with the stored connection settings, and parses the array named by
            // Endpoint.DASHBOARD. Returns true only when that parse yields a list, whose first
            // element becomes this.dashboard.
            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
            try {
                RequestUtil.ignorarCertificados();

                String endpoint = new DashboardEndpoint().getUrlRecebimento();
                String requestMethod = new DashboardEndpoint().getRequestMethod();
                List<Pair<String, String>> parametros = new ArrayList<Pair<String, String>>();
                Integer codFilial = SessaoLogidoc.getFilial(getContext());
                // The CNPJ comes from the company row matching the session branch code; if that
                // lookup returns null, getCnpj throws and the generic catch leads to false.
                String cnpj = DatabaseRoom.getDatabase(getActivity()).empresaDAO().buscaPorCodigoFilial(codFilial).getCnpj();
                parametros.add(new Pair<String, String>("CNPJ", cnpj));

                Class<Dashboard> c = Dashboard.class;

                ConfiguracaoConexao configuracaoConexao = db.configuracaoConexaoDao().get();
                // Host names, port and credentials all come from the single ConfiguracaoConexao
                // row returned by get(), and the pairs list is passed as an array.
                String retornoRequest = RequestUtil.getJson(
                        getContext(),
                        configuracaoConexao.getHostnameInterno(),
                        configuracaoConexao.getHostnameExterno(),
                        configuracaoConexao.getPorta(),
                        configuracaoConexao.getUsuario(),
                        configuracaoConexao.getSenha(),
                        endpoint,
                        requestMethod,
                        parametros.toArray(new Pair[0])
                );

                List<AbstractBean> dashboards;
                // The reply must be a JSON object holding an array under the DASHBOARD list name;
                // bad text or a missing key raises JSONException and the task yields false.
                dashboards = (List<AbstractBean>) APIUtil.fromJson(c, new JSONObject(retornoRequest).getJSONArray(Endpoint.DASHBOARD.getNomeListaJson()));

                if (dashboards == null) {
                    return false;
                } else {
                    // Only the first element is used; an empty list makes get(0) throw
                    // IndexOutOfBoundsException, which the final catch turns into false.
                    this.dashboard = (Dashboard) dashboards.get(0);
                    return true;
                }
            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception is wrapped in a LogidocExcecao built from the context and
                // message, which is thrown and caught at once, with only its stack trace printed.
                try {
                    throw new LogidocExcecao(getContext(), e.getMessage());
                } catch (LogidocExcecao logidocExcecao) {
                    logidocExcecao.printStackTrace();
                }
            }
            // Reached after every caught exception, so each failure reaches onPostExecute as
            // false.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // On failure both spinners are hidden and a Toast is shown; charts and total texts are
            // left as they were.
            if (aBoolean == null || !aBoolean) {
                progressBar.setVisibility(View.GONE);
                progressBarDia.setVisibility(View.GONE);
                Toast.makeText(context, "Não foi possível consultar as informações !", Toast.LENGTH_LONG).show();
                return;
            }
            String[] chartDataHeaders;
            // Rows are joined with commas and no outer brackets.
            String chartData = "";
            String chartDataDia = "";
            // Each row: label, sales, sales annotation, sales colour, profit, profit annotation, profit colour
            for (int i = 0; i < dashboard.getDashboard_secaoArrayList().size(); i++) {
                if(chartData.length() > 0)
                    chartData += ",";

                // The card grows 150 px per section and ends at 450 + 150*(n-1); for example, 3
                // sections give 450 + 300 = 750.
                params.height = 450+(i*150);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                barchart_card.setLayoutParams(params);

                // Sales and profit each appear twice, once as the bar value and once for its
                // annotation column, formatted by Conversor.doubleToString with two decimals.
                chartData += "[" +
                        BarChart.textoJs(String.valueOf(dashboard.getDashboard_secaoArrayList().get(i).getSecao()))+"," +
                        ""+Conversor.doubleToString(dashboard.getDashboard_secaoArrayList().get(i).getValorVenda(), false, 2) + "," +
                        ""+Conversor.doubleToString(dashboard.getDashboard_secaoArrayList().get(i).getValorVenda(), false, 2) + "," +
                        "'#3366cc',"+
                        ""+Conversor.doubleToString(dashboard.getDashboard_secaoArrayList().get(i).getValorLucro(), false, 2) + "," +
                        ""+Conversor.doubleToString(dashboard.getDashboard_secaoArrayList().get(i).getValorLucro(), false, 2) + "," +
                        "'#109618'" +
                        "]";
            }

            for (int i = 0; i < dashboard.getDashboard_dataArrayList().size(); i++) {
                // The day card grows 160 px per date; for example, 4 dates leave it at 450 + 3*160
                // = 930.
                paramsGraficoDia.height = 450+(i*160);
                paramsGraficoDia.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cardGraficoDia.setLayoutParams(paramsGraficoDia);
                if(chartDataDia.length() > 0)
                    chartDataDia += ",";

                chartDataDia += "[" +
                        BarChart.textoJs(String.valueOf(dashboard.getDashboard_dataArrayList().get(i).getData()))+"," +
                        ""+Conversor.doubleToString(dashboard.getDashboard_dataArrayList().get(i).getValorVenda(), false, 2) + "," +
                        ""+Conversor.doubleToString(dashboard.getDashboard_dataArrayList().get(i).getValorVenda(), false, 2) + "," +
                        "'#3366cc',"+
                        ""+Conversor.doubleToString(dashboard.getDashboard_dataArrayList().get(i).getValorLucro(), false, 2) + "," +
                        ""+Conversor.doubleToString(dashboard.getDashboard_dataArrayList().get(i).getValorLucro(), false, 2) + "," +
                        "'#109618'" +
                        "]";
            }

            // Seven headers, one per row entry, with each annotation and style role column
            // following the series it belongs to.
            chartDataHeaders = new String[]{"Secão", "Venda", "{type: 'number', role: 'annotation'}", "{ role: 'style' }", "Lucro", "{type: 'number', role: 'annotation'}", "{ role: 'style' }"};
            String[] chartDataHeadersDia = {"Data", "Venda", "{type: 'number', role: 'annotation'}", "{ role: 'style' }", "Lucro", "{type: 'number', role: 'annotation'}", "{ role: 'style' }"};

            // Month and day totals, formatted by Conversor.doubleToReal, are only written when the
            // fetch succeeded.
            textoMes.setText("Venda: "+ Conversor.doubleToReal(dashboard.getVendaMES(), true)+"\n" +
                    "Lucro: "+Conversor.doubleToReal(dashboard.getLucroMES(), true)+"");

            textoDia.setText("Venda: "+ Conversor.doubleToReal(dashboard.getVendaDia(), true)+"\n" +
                    "Lucro: "+Conversor.doubleToReal(dashboard.getLucroDia(), true)+"");

            barChart.setTitle("Gráfico por Seção");
            // The chain attaches the spinner and scroll view, sets headers and rows, then
            // loadChart renders; the client set in onCreateView hides the spinner once the page
            // finishes.
            barChart.attachProgressBar(progressBar)
                    .setChartAxisHeaders(chartDataHeaders)
                    .attachScrollView(scrollView)
                    .setChartData(chartData)
                    .loadChart();

            graficoDia.setTitle("Gráfico por Dia");
            graficoDia.attachProgressBar(progressBarDia)
                    .attachScrollView(scrollView)
                    .setChartAxisHeaders(chartDataHeadersDia)
                    .setChartData(chartDataDia)
                    .loadChart();
        }
    }

    /**
     * Data sent back to the dashboard is ignored.
     */
    @Override
    public void onDataSent(Object... dado) {
    }
}
