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
    protected Context context;
    private CardView barchart_card;
    private CardView barchart_card1;
    private ViewGroup.LayoutParams params;
    private ViewGroup.LayoutParams params2;
    private BarChart barChart;
    private ProgressBar progressBarChart;
    private BarChart barChart1;
    private ProgressBar progressBarChart1;
    private LinearLayout linerBarchart1;

    private TextInputEditText textoMes;
    private TextInputEditText textoDia;

    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        context = c;
    }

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
        final Dashboard dashboard = new Dashboard();

        ProgressBar bar = new ProgressBar(getContext());
        barChart1 = view.findViewById(R.id.barchart1);
        barChart = view.findViewById(R.id.barchart);
        progressBarChart1 = view.findViewById(R.id.progressbar_barchart1);
        progressBarChart = view.findViewById(R.id.progressbar_barchart);
        barchart_card = view.findViewById(R.id.barchart_card);
        barchart_card1 = view.findViewById(R.id.barchart_card1);
        textoDia = view.findViewById(R.id.venda_dia);
        textoMes = view.findViewById(R.id.venda_mes);
        params = barchart_card.getLayoutParams();
        params2 = barchart_card1.getLayoutParams();

        final ScrollView mainScrollView = view.findViewById(R.id.scroll_dashboard);
        final ProgressBar progressBar = view.findViewById(R.id.progressbar_barchart);
        final ProgressBar progressBar1 = view.findViewById(R.id.progressbar_barchart1);

        barChart.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                mainScrollView.scrollTo(0, 0);
                progressBar.setVisibility(View.GONE);
            }
        });
        barChart1.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                mainScrollView.scrollTo(0, 0);
                progressBar1.setVisibility(View.GONE);
            }
        });

        new BuscaDashboardTask(dashboard,progressBar, progressBar1, mainScrollView).execute();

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

    private class BuscaDashboardTask extends AsyncTask<String, Void, Boolean> {

        private Dashboard dashboard;
        private ProgressBar progressBar;
        private ProgressBar progressBar1;
        private ScrollView scrollView;

        public BuscaDashboardTask(Dashboard dashboard, ProgressBar p, ProgressBar p1, ScrollView s) {
            this.dashboard = dashboard;
            this.progressBar = p;
            this.progressBar1 = p1;
            this.scrollView = s;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... voids) {
            DatabaseRoom db = DatabaseRoom.getDatabase(getContext());
            try {
                RequestUtil.ignorarCertificados();

                String endpoint = new DashboardEndpoint().getUrlRecebimento();
                String requestMethod = new DashboardEndpoint().getRequestMethod();
                List<Pair<String, String>> parametros = new ArrayList<Pair<String, String>>();
                Integer codFilial = SessaoLogidoc.getFilial(getContext());
                String cnpj = DatabaseRoom.getDatabase(getActivity()).empresaDAO().buscaPorCodigoFilial(codFilial).getCnpj();
                parametros.add(new Pair<String, String>("CNPJ", cnpj));

                Class<Dashboard> c = Dashboard.class;

                ConfiguracaoConexao configuracaoConexao = db.configuracaoConexaoDao().get();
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
                dashboards = (List<AbstractBean>) APIUtil.fromJson(c, new JSONObject(retornoRequest).getJSONArray(Endpoint.DASHBOARD.getNomeListaJson()));

                if (dashboards == null) {
                    return false;
                } else {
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
                try {
                    throw new LogidocExcecao(getContext(), e.getMessage());
                } catch (LogidocExcecao logidocExcecao) {
                    logidocExcecao.printStackTrace();
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (aBoolean == null || !aBoolean) {
                progressBar.setVisibility(View.GONE);
                progressBar1.setVisibility(View.GONE);
                Toast.makeText(context, "Não foi possível consultar as informações !", Toast.LENGTH_LONG).show();
                return;
            }
            String[] chartDataHeaders;
            String chartData = "";
            String chartData1 = "";
            // Each row: label, sales, sales annotation, sales colour, profit, profit annotation, profit colour
            for (int i = 0; i < dashboard.getDashboard_secaoArrayList().size(); i++) {
                if(chartData.length() > 0)
                    chartData += ",";

                params.height = 450+(i*150);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                barchart_card.setLayoutParams(params);

                chartData += "[" +
                        "'"+escapaJs(((DashboardSecao) dashboard.getDashboard_secaoArrayList().get(i)).getSecao())+"'," +
                        ""+Conversor.doubleToString(((DashboardSecao) dashboard.getDashboard_secaoArrayList().get(i)).getValorVenda(), false, 2) + "," +
                        ""+Conversor.doubleToString(((DashboardSecao) dashboard.getDashboard_secaoArrayList().get(i)).getValorVenda(), false, 2) + "," +
                        "'#3366cc',"+
                        ""+Conversor.doubleToString(((DashboardSecao) dashboard.getDashboard_secaoArrayList().get(i)).getValorLucro(), false, 2) + "," +
                        ""+Conversor.doubleToString(((DashboardSecao) dashboard.getDashboard_secaoArrayList().get(i)).getValorLucro(), false, 2) + "," +
                        "'#109618'" +
                        "]";
            }

            for (int i = 0; i < dashboard.getDashboard_dataArrayList().size(); i++) {
                params2.height = 450+(i*160);
                params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                barchart_card1.setLayoutParams(params2);
                if(chartData1.length() > 0)
                    chartData1 += ",";

                chartData1 += "[" +
                        "'"+escapaJs(((DashboardData) dashboard.getDashboard_dataArrayList().get(i)).getData())+"'," +
                        ""+Conversor.doubleToString(((DashboardData) dashboard.getDashboard_dataArrayList().get(i)).getValorVenda(), false, 2) + "," +
                        ""+Conversor.doubleToString(((DashboardData) dashboard.getDashboard_dataArrayList().get(i)).getValorVenda(), false, 2) + "," +
                        "'#3366cc',"+
                        ""+Conversor.doubleToString(((DashboardData) dashboard.getDashboard_dataArrayList().get(i)).getValorLucro(), false, 2) + "," +
                        ""+Conversor.doubleToString(((DashboardData) dashboard.getDashboard_dataArrayList().get(i)).getValorLucro(), false, 2) + "," +
                        "'#109618'" +
                        "]";
            }

            chartDataHeaders = new String[]{"Secão", "Venda", "{type: 'number', role: 'annotation'}", "{ role: 'style' }", "Lucro", "{type: 'number', role: 'annotation'}", "{ role: 'style' }"};
            String[] chartDataHeaders1 = {"Data", "Venda", "{type: 'number', role: 'annotation'}", "{ role: 'style' }", "Lucro", "{type: 'number', role: 'annotation'}", "{ role: 'style' }"};

            textoMes.setText("Venda: "+ Conversor.doubleToReal(dashboard.getVendaMES(), true)+"\n" +
                    "Lucro: "+Conversor.doubleToReal(dashboard.getLucroMES(), true)+"");

            textoDia.setText("Venda: "+ Conversor.doubleToReal(dashboard.getVendaDia(), true)+"\n" +
                    "Lucro: "+Conversor.doubleToReal(dashboard.getLucroDia(), true)+"");

            barChart.setTitle("Gráfico por Seção");
            barChart.attachProgressBar(progressBar)
                    .setChartAxisHeaders(chartDataHeaders)
                    .attachScrollView(scrollView)
                    .setChartData(chartData)
                    .loadChart();

            barChart1.setTitle("Gráfico por Dia");
            barChart1.attachProgressBar(progressBar1)
                    .attachScrollView(scrollView)
                    .setChartAxisHeaders(chartDataHeaders1)
                    .setChartData(chartData1)
                    .loadChart();
        }
    }

    @Override
    public void onDataSent(Object... dado) {
    }

    private static String escapaJs(Object valor) {
        return String.valueOf(valor)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("<", "\\x3C");
    }
}
