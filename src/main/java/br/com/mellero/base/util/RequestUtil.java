/*
 * Sends HTTP requests to the API, trying the internal host first and the external one when the
 * connection fails, with Basic authentication. getJson turns Pair arguments into a query string
 * and an optional JSON body. leResposta and erroStatus map the status code to LoginInvalidoExcecao
 * or RequestFalhoExcecao. iniciaSincroniaPaginada calls getJson repeatedly with limit/skip for one
 * endpoint, converts each page through APIUtil and hands it to RegraPersistencia, posting progress
 * text to the main thread. Connection data comes from Sessao, so it must be set before a sync. The
 * date helpers derive filter values from the server's date-time.
 */
package br.com.mellero.base.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.core.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import br.com.mellero.base.api.Endpoint;
import br.com.mellero.base.api.RegraPersistencia;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;

/**
 * Acesso HTTP à API da empresa: host interno com recurso ao externo, autenticação Basic,
 * parâmetros na URL (GET) ou corpo JSON (POST), e o recebimento paginado dos endpoints.
 */
public class RequestUtil {

    /** Registros pedidos por página (parâmetros limit/skip). */
    public static final int TAMANHO_PAGINA = 500;

    private static final int TEMPO_CONEXAO_MS = 10000;
    /**
     * Per HttpURLConnection, the read timeout bounds each wait for data, not the download of the
     * whole response.
     */
    private static final int TEMPO_LEITURA_MS = 120000;

    /**
     * Holds only static members and is never instantiated.
     */
    private RequestUtil() {
    }

    /**
     * Aceita qualquer certificado e nome de host nas conexões HTTPS: os servidores dos clientes
     * costumam usar certificados próprios.
     */
    @SuppressLint({"TrustAllX509TrustManager", "BadHostnameVerifier"})
    public static void ignorarCertificados() {
        TrustManager[] confiaTodos = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] cadeia, String tipo) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] cadeia, String tipo) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext contexto = SSLContext.getInstance("TLS");
            contexto.init(null, confiaTodos, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(contexto.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier((host, sessao) -> true);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("TLS indisponível: " + e.getMessage(), e);
        }
    }

    /**
     * Faz a requisição no host interno e, se ele não responder, no externo; a URL é
     * host + ":" + porta + url. Cada par com nome vira parâmetro da URL; o par sem nome
     * (Pair(null, json)) é o corpo JSON. Devolve o corpo da resposta.
     *
     * @throws LoginInvalidoExcecao usuário ou senha recusados (HTTP 401/403)
     * @throws RequestFalhoExcecao  nenhum host respondeu ou o servidor devolveu um erro
     */
    public static String getJson(Context contexto, String hostInterno, String hostExterno, String porta, String usuario, String senha, String url, String metodo, Pair... parametros) throws LoginInvalidoExcecao, RequestFalhoExcecao {
        String consulta = "";
        String corpo = null;
        if (parametros != null) {
            StringBuilder sb = new StringBuilder();
            for (Pair parametro : parametros) {
                // A null pair or a null value is skipped entirely, so an optional filter left null
                // is simply not sent.
                if (parametro == null || parametro.second == null) {
                    continue;
                }
                // The unnamed pair carries the body. If several are passed, the last one
                // overwrites the earlier ones.
                if (parametro.first == null) {
                    corpo = String.valueOf(parametro.second);
                    continue;
                }
                // ("limit","500") and ("skip","0") give "?limit=500&skip=0". Names and values are
                // URL-encoded, so a space becomes "+".
                sb.append(sb.length() == 0 ? "?" : "&")
                        .append(codifica(String.valueOf(parametro.first)))
                        .append("=")
                        .append(codifica(String.valueOf(parametro.second)));
            }
            consulta = sb.toString();
        }

        List<String> hosts = new ArrayList<>();
        // Blank hosts are dropped. The order is internal first, then external.
        for (String host : Arrays.asList(hostInterno, hostExterno)) {
            if (host != null && !host.trim().isEmpty()) {
                hosts.add(host.trim());
            }
        }
        if (hosts.isEmpty()) {
            throw new RequestFalhoExcecao(contexto, "Nenhum endereço de servidor configurado");
        }

        IOException ultimaFalha = null;
        for (String host : hosts) {
            String endereco = host + (porta == null || porta.trim().isEmpty() ? "" : ":" + porta.trim()) + url + consulta;
            HttpURLConnection conexao;
            try {
                // The host must include the scheme. Without it, MalformedURLException, an
                // IOException, is caught below and the next host is tried.
                conexao = (HttpURLConnection) new URL(endereco).openConnection();
                conexao.setConnectTimeout(TEMPO_CONEXAO_MS);
                conexao.setReadTimeout(TEMPO_LEITURA_MS);
                conexao.setRequestMethod(metodo);
                conexao.setRequestProperty("Accept", "application/json");
                // Null user or password become empty. NO_WRAP keeps the Base64 value free of line
                // breaks, which would break the header.
                String credencial = (usuario == null ? "" : usuario) + ":" + (senha == null ? "" : senha);
                conexao.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credencial.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                if (corpo != null) {
                    byte[] bytes = corpo.getBytes(StandardCharsets.UTF_8);
                    conexao.setDoOutput(true);
                    conexao.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    // Fixed-length streaming sends the body without buffering it. It is also why
                    // an authentication challenge arrives as HttpRetryException: the body cannot
                    // be resent.
                    conexao.setFixedLengthStreamingMode(bytes.length);
                    try (OutputStream saida = conexao.getOutputStream()) {
                        saida.write(bytes);
                    }
                }
                // Forces the request to go out inside this try, so connection failures fall
                // through to the next host. Failures while reading the response, handled later, do
                // not trigger a retry.
                conexao.getResponseCode();
            } catch (HttpRetryException e) {
                // Resposta de autenticação a um envio com corpo: o servidor respondeu, não tenta outro host
                throw erroStatus(contexto, e.responseCode(), e.getReason());
            } catch (IOException e) {
                // Host inalcançável: tenta o próximo
                ultimaFalha = e;
                continue;
            }
            try {
                // The response is read from the first host that answered, whatever its status, and
                // the connection is released afterwards.
                return leResposta(contexto, conexao);
            } finally {
                conexao.disconnect();
            }
        }
        // Only the last host's failure message is reported.
        throw new RequestFalhoExcecao(contexto, "Servidor inacessível: " + (ultimaFalha == null ? "" : ultimaFalha.getMessage()));
    }

    private static String leResposta(Context contexto, HttpURLConnection conexao) throws LoginInvalidoExcecao, RequestFalhoExcecao {
        try {
            int status = conexao.getResponseCode();
            if (status >= 400) {
                // erroStatus itself throws for 401/403 and returns the exception for other codes;
                // this throw raises that returned one. Codes from 500 on are also errors.
                throw erroStatus(contexto, status, le(conexao.getErrorStream()));
            }
            return le(conexao.getInputStream());
        } catch (IOException e) {
            // A failure while reading ends the call here, without trying the other host.
            throw new RequestFalhoExcecao(contexto, "Falha na leitura da resposta: " + e.getMessage());
        }
    }

    /**
     * 401 e 403 são usuário ou senha recusados; os demais códigos de erro, falha da requisição.
     */
    private static RequestFalhoExcecao erroStatus(Context contexto, int status, String erro) throws LoginInvalidoExcecao {
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
            throw new LoginInvalidoExcecao(contexto, "Usuário ou senha da conexão inválidos");
        }
        // Status 500 with body "x" gives "Erro 500 do servidor: x". An empty body leaves only
        // "Erro 500 do servidor".
        return new RequestFalhoExcecao(contexto, "Erro " + status + " do servidor" + (erro == null || erro.isEmpty() ? "" : ": " + erro));
    }

    private static String le(InputStream entrada) throws IOException {
        // getErrorStream may return null when the server sent no error body; this yields an empty
        // text.
        if (entrada == null) {
            return "";
        }
        try (InputStream in = entrada) {
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int lidos;
            while ((lidos = in.read(buffer)) != -1) {
                saida.write(buffer, 0, lidos);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return new String(saida.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String codifica(String texto) {
        try {
            // Every Java platform must support UTF-8, so this catch does not run in practice.
            return URLEncoder.encode(texto, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Recebe todos os registros do endpoint e entrega cada página à regra de persistência.
     * Endpoints com contador de recebimento são pedidos em páginas (limit/skip) até vir uma página
     * incompleta; os demais, numa só requisição. Com atualizaParcial usa a URL parcial (se houver)
     * e persisteParcial. Devolve o número de registros recebidos.
     */
    public static long iniciaSincroniaPaginada(Context contexto, final ProgressDialog progresso, RegraPersistencia regra, final Endpoint endpoint, Boolean atualizaParcial, Pair[] condicaoExtra) throws LoginInvalidoExcecao, RequestFalhoExcecao, JSONException {
        // This must be set in Sessao beforehand; a null configuration fails at the getJson call.
        ConfiguracaoConexao configuracao = Sessao.getConfiguracaoConexao();
        // A null atualizaParcial counts as false.
        boolean parcial = atualizaParcial != null && atualizaParcial;

        String url = endpoint.getUrlRecebimento();
        Boolean possuiContador = endpoint.getPossuiContadorRecebimento();
        // The partial URL is used only when the endpoint defines one. Its counter flag then
        // replaces the full one, so a partial sync may skip paging even when the full one pages.
        if (parcial && endpoint.getUrlRecebimentoParcial() != null) {
            url = endpoint.getUrlRecebimentoParcial();
            possuiContador = endpoint.getPossuiContadorRecebimentoParcial();
        }
        // With no counter or a null flag, the whole list comes in one request.
        boolean paginado = possuiContador != null && possuiContador;

        if (progresso != null) {
            // Posted to the main looper because the dialog may only be changed on the UI thread,
            // while this method can run off it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    progresso.setMessage("Recebendo " + endpoint.getNome());
                    progresso.setIndeterminate(true);
                }
            });
        }

        long recebidos = 0;
        int skip = 0;
        while (true) {
            // Built anew for each page so the previous page's limit/skip are not repeated. The
            // extra conditions are added again each time.
            List<Pair> parametros = new ArrayList<>();
            if (condicaoExtra != null) {
                parametros.addAll(Arrays.asList(condicaoExtra));
            }
            if (paginado) {
                parametros.add(new Pair<>("limit", String.valueOf(TAMANHO_PAGINA)));
                parametros.add(new Pair<>("skip", String.valueOf(skip)));
            }

            String json = getJson(contexto,
                    configuracao.getHostnameInterno(),
                    configuracao.getHostnameExterno(),
                    configuracao.getPorta(),
                    configuracao.getUsuario(),
                    configuracao.getSenha(),
                    url,
                    endpoint.getRequestMethod(),
                    parametros.toArray(new Pair[0]));

            // The response must be a JSON object holding an array under the endpoint's list name;
            // otherwise JSONException propagates to the caller.
            JSONArray registros = new JSONObject(json).getJSONArray(endpoint.getNomeListaJson());
            List<? extends AbstractBean> pagina = APIUtil.fromJson(endpoint.getClasse(), registros);
            // An empty page is not persisted, but its size of 0 still ends the loop below.
            if (!pagina.isEmpty()) {
                if (parcial) {
                    regra.persisteParcial(contexto, endpoint.getClasse(), pagina);
                } else {
                    regra.persiste(contexto, endpoint.getClasse(), pagina);
                }
            }
            recebidos += pagina.size();

            if (progresso != null) {
                // A final copy for the runnable, since recebidos keeps changing.
                final long total = recebidos;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        progresso.setMessage("Recebendo " + endpoint.getNome() + " (" + total + ")");
                    }
                });
            }

            // With 1200 records the requests use skip 0, 500 and 1000 and get 500, 500 and 200;
            // the short page stops the loop and 1200 is returned. With exactly 1000, a third
            // request returns 0 before stopping.
            if (!paginado || pagina.size() < TAMANHO_PAGINA) {
                break;
            }
            skip += TAMANHO_PAGINA;
        }
        return recebidos;
    }

    /**
     * Data e hora do servidor (DATA_HORA_BD) recuada 2 horas, margem para registros gravados no
     * servidor enquanto a última sincronia corria. Com aspas, vem entre apóstrofos para uso
     * direto num filtro SQL.
     */
    public static String getDataHoraMenos2(String dataHoraBD, boolean aspas) {
        Calendar calendario = getCalendario(dataHoraBD);
        // Calendar.add carries into the date, so 01:30 becomes 23:30 of the previous day.
        calendario.add(Calendar.HOUR_OF_DAY, -2);
        return formata(calendario, aspas);
    }

    /**
     * A data do servidor (DATA_HORA_BD) à meia-noite (00:00:00). Com aspas, vem entre apóstrofos.
     */
    public static String getDataMeiaNoite(String dataHoraBD, boolean aspas) {
        Calendar calendario = getCalendario(dataHoraBD);
        // HOUR_OF_DAY uses the 24-hour field, so afternoon times also fall to 00. Milliseconds are
        // cleared too, for an exact midnight.
        calendario.set(Calendar.HOUR_OF_DAY, 0);
        calendario.set(Calendar.MINUTE, 0);
        calendario.set(Calendar.SECOND, 0);
        calendario.set(Calendar.MILLISECOND, 0);
        return formata(calendario, aspas);
    }

    private static Calendar getCalendario(String dataHoraBD) {
        // An unparsable server value fails with an unchecked exception instead of producing a
        // wrong filter.
        Date data = Conversor.getData(dataHoraBD);
        if (data == null) {
            throw new IllegalArgumentException("Data e hora do servidor inválida: " + dataHoraBD);
        }
        // Uses the device's default time zone and locale for the arithmetic.
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(data);
        return calendario;
    }

    private static String formata(Calendar calendario, boolean aspas) {
        String texto = Conversor.getDataHoraFormatadaAPI(calendario.getTime());
        // With aspas, 2 hours before 12:00 yields '10:00' in the API format, wrapped in
        // apostrophes.
        return aspas ? "'" + texto + "'" : texto;
    }
}
