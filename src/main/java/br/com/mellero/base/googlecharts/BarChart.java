package br.com.mellero.base.googlecharts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

/**
 * Gráfico de barras horizontais do Google Charts numa WebView. Os cabeçalhos são as colunas da
 * tabela (um texto começando com "{" é uma coluna descrita em JavaScript, como anotação ou
 * estilo) e os dados são as linhas já em JavaScript, separadas por vírgula:
 * "['rótulo',1.5,1.5,'#3366cc'],[...]". Precisa de internet para carregar o Google Charts.
 */
public class BarChart extends WebView {

    private String titulo = "";
    private String[] cabecalhos = new String[0];
    private String dados = "";
    private ProgressBar progressBar;
    private ScrollView scrollView;

    @SuppressLint("SetJavaScriptEnabled")
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progresso) {
                if (progressBar != null) {
                    progressBar.setProgress(progresso);
                }
                // A WebView que termina de carregar pega o foco e faz a rolagem saltar até ela.
                if (progresso == 100 && scrollView != null) {
                    scrollView.scrollTo(0, 0);
                }
            }
        });
    }

    public void setTitle(String titulo) {
        this.titulo = titulo;
    }

    /**
     * Barra mostrada enquanto o gráfico carrega.
     */
    public BarChart attachProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    /**
     * Rolagem da tela que contém o gráfico, devolvida ao topo quando ele termina de carregar.
     */
    public BarChart attachScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
        return this;
    }

    public BarChart setChartAxisHeaders(String[] cabecalhos) {
        this.cabecalhos = cabecalhos;
        return this;
    }

    public BarChart setChartData(String dados) {
        this.dados = dados;
        return this;
    }

    /**
     * Monta a página do gráfico com o título, os cabeçalhos e os dados atuais e a carrega.
     */
    public void loadChart() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }
        loadDataWithBaseURL(null, montaPagina(), "text/html", "UTF-8", null);
    }

    String montaPagina() {
        StringBuilder colunas = new StringBuilder();
        for (String cabecalho : cabecalhos) {
            if (colunas.length() > 0) {
                colunas.append(",");
            }
            colunas.append(cabecalho.trim().startsWith("{") ? cabecalho : textoJs(cabecalho));
        }
        String linhas = dados == null || dados.trim().isEmpty() ? "" : "," + dados;
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>html, body, #grafico {width: 100%; height: 100%; margin: 0;}</style>"
                + "<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>"
                + "<script type=\"text/javascript\">"
                + "google.charts.load('current', {packages: ['corechart']});"
                + "google.charts.setOnLoadCallback(function() {"
                + "var tabela = google.visualization.arrayToDataTable([[" + colunas + "]" + linhas + "]);"
                + "var grafico = new google.visualization.BarChart(document.getElementById('grafico'));"
                + "grafico.draw(tabela, {title: " + textoJs(titulo) + ", legend: {position: 'top'},"
                + " chartArea: {width: '60%', height: '80%'}});"
                + "});"
                + "</script></head>"
                + "<body><div id=\"grafico\"></div></body>"
                + "</html>";
    }

    /**
     * Texto entre aspas simples, com as barras, aspas e quebras de linha escapadas.
     */
    public static String textoJs(String texto) {
        if (texto == null) {
            return "''";
        }
        return "'" + texto.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("<", "\\x3c") + "'";
    }
}
