/*
 * Exercises RequestUtil against an in-process HttpServer on the loopback address, started before
 * each test on a port chosen by the system and stopped after it. The handler responde records each
 * request's method, path with decoded query, Authorization, Content-Type and body into fields the
 * tests read. It answers by path with 401, 500, a paged product list or a fixed JSON body.
 * requisita passes a first host where nothing listens and this server as the second host, so each
 * success also shows the fallback.
 */
package br.com.mellero.base.util;

import android.content.Context;

import androidx.core.util.Pair;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import br.com.mellero.base.api.RegraPersistencia;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.coletor.endpoint.Produtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RequestUtilTest {

    /** Host interno sem servidor nesta porta: a conexão falha e o externo deve ser usado. */
    private static final String HOST_INDISPONIVEL = "http://[::1]";
    /**
     * The host where the in-process server listens. Every request the tests expect to reach the
     * handler goes here.
     */
    private static final String HOST_LOCAL = "http://127.0.0.1";

    private HttpServer servidor;
    private String porta;
    /**
     * Request lines in arrival order; the tests read them by index and by count.
     */
    private final List<String> requisicoes = new ArrayList<>();
    private String autorizacao;
    private String corpoRecebido;
    private String tipoConteudo;

    private final Context contexto = RuntimeEnvironment.getApplication();

    @Before
    public void iniciaServidor() throws IOException {
        // Port 0 lets the system choose a free port. It is read back below and passed to
        // RequestUtil as text.
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", this::responde);
        servidor.start();
        porta = String.valueOf(servidor.getAddress().getPort());
    }

    @After
    public void paraServidor() {
        servidor.stop(0);
    }

    private void responde(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getPath();
        String consulta = troca.getRequestURI().getRawQuery();
        // The query is decoded only for recording, so asserts compare readable text.
        // paginaProdutos still receives the raw query.
        requisicoes.add(troca.getRequestMethod() + " " + caminho + (consulta == null ? "" : "?" + URLDecoder.decode(consulta, "UTF-8")));
        autorizacao = troca.getRequestHeaders().getFirst("Authorization");
        tipoConteudo = troca.getRequestHeaders().getFirst("Content-Type");
        corpoRecebido = le(troca.getRequestBody());

        int status = 200;
        String resposta;
        if (caminho.equals("/negado")) {
            // Both a GET and a POST to this path are expected to raise LoginInvalidoExcecao.
            status = 401;
            resposta = "{}";
            troca.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"api\"");
        } else if (caminho.equals("/erro")) {
            status = 500;
            resposta = "{\"erro\": \"falhou\"}";
        } else if (caminho.endsWith("produtos_coletor")) {
            resposta = paginaProdutos(consulta);
        } else {
            // The non-ASCII text lets the exact-match assert check that the response is decoded as
            // UTF-8.
            resposta = "{\"CodStatus\": 1, \"DescricaoStatus\": \"ção\"}";
        }
        byte[] bytes = resposta.getBytes(StandardCharsets.UTF_8);
        // Content length is given in bytes, not characters: "ção" has 3 characters but 5 bytes in
        // UTF-8.
        troca.sendResponseHeaders(status, bytes.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(bytes);
        }
    }

    /** 501 produtos, servidos conforme limit/skip (sem limit, todos). */
    private static String paginaProdutos(String consulta) {
        // For example, limit=500 and skip=500 loop from 500 up to min(501, 1000) = 501, giving the
        // single product with ID_PRO 501 and CODIGO "1500". With no limit, all 501 are returned in
        // one response.
        int total = 501;
        int limit = total;
        int skip = 0;
        for (String parametro : consulta.split("&")) {
            String[] partes = parametro.split("=");
            if (partes[0].equals("limit")) {
                limit = Integer.parseInt(partes[1]);
            } else if (partes[0].equals("skip")) {
                skip = Integer.parseInt(partes[1]);
            }
        }
        StringBuilder json = new StringBuilder("{\"produtos\": [");
        for (int i = skip; i < Math.min(total, skip + limit); i++) {
            // A comma goes before every product after the first one in the page.
            json.append(i > skip ? "," : "").append("{\"ID_PRO\": ").append(i + 1).append(", \"CODIGO\": \"").append(1000 + i).append("\"}");
        }
        return json.append("]}").toString();
    }

    private static String le(InputStream entrada) throws IOException {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int lidos;
        // Reads the body to the end in 4096-byte chunks and decodes it once, so a multi-byte
        // character split across chunks is not damaged.
        while ((lidos = entrada.read(buffer)) != -1) {
            saida.write(buffer, 0, lidos);
        }
        return new String(saida.toByteArray(), StandardCharsets.UTF_8);
    }

    private String requisita(String url, String metodo, Pair... parametros) throws Exception {
        return RequestUtil.getJson(contexto, HOST_INDISPONIVEL, HOST_LOCAL, porta, "coletor", "s3nh@", url, metodo, parametros);
    }

    @Test
    public void usaHostExternoComAutenticacaoEParametros() throws Exception {
        // The quote, space and non-ASCII letters return intact after decoding, so RequestUtil
        // encodes them. The integer 7 is sent as text.
        String resposta = requisita("/clientes", "GET", new Pair<>("filter1", "CIDADE='São José'"), new Pair<>("id", 7));

        assertEquals("{\"CodStatus\": 1, \"DescricaoStatus\": \"ção\"}", resposta);
        assertEquals("GET /clientes?filter1=CIDADE='São José'&id=7", requisicoes.get(0));
        // The expected header is built the same way: Base64 of user:password in UTF-8.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("coletor:s3nh@".getBytes(StandardCharsets.UTF_8)), autorizacao);

        // A Pair with a null key carries the raw JSON body of the POST, and the body arrives with
        // a JSON content type.
        requisita("/orcamento", "POST", new Pair<>(null, "{\"ID_ORCA\": 5, \"NOME_CLI\": \"João\"}"));
        assertEquals("POST /orcamento", requisicoes.get(1));
        assertEquals("{\"ID_ORCA\": 5, \"NOME_CLI\": \"João\"}", corpoRecebido);
        assertTrue(tipoConteudo.startsWith("application/json"));

        // sem parâmetros (varargs nulo)
        requisita("/hora", "GET", (Pair[]) null);
        assertEquals("GET /hora", requisicoes.get(2));
    }

    @Test
    public void falhasDoServidor() throws Exception {
        try {
            requisita("/negado", "GET");
            fail();
        } catch (LoginInvalidoExcecao esperado) {
            // 401
        }
        try {
            requisita("/negado", "POST", new Pair<>(null, "{}"));
            fail();
        } catch (LoginInvalidoExcecao esperado) {
            // 401 a um envio com corpo
        }
        try {
            requisita("/erro", "GET");
            fail();
        } catch (RequestFalhoExcecao esperado) {
            assertTrue(esperado.getMessage().contains("500"));
        }
        try {
            // With the second host empty and the first unreachable, no request reaches the server,
            // so RequestFalhoExcecao is raised.
            RequestUtil.getJson(contexto, HOST_INDISPONIVEL, "", porta, "coletor", "s3nh@", "/hora", "GET");
            fail();
        } catch (RequestFalhoExcecao esperado) {
            // nenhum host respondeu
        }
        // The two 401s and the 500 were each requested once and not retried, and the last call
        // never arrived.
        assertEquals(3, requisicoes.size());
    }

    @Test
    public void sincroniaPaginadaEParcial() throws Exception {
        ConfiguracaoConexao configuracao = new ConfiguracaoConexao();
        configuracao.setHostnameInterno(HOST_LOCAL);
        configuracao.setPorta(porta);
        configuracao.setUsuario("coletor");
        configuracao.setSenha("s3nh@");
        // The paged sync takes its connection from Sessao, not from arguments, so only the
        // internal host is set here.
        Sessao.setConfiguracaoConexao(configuracao);

        final List<String> paginas = new ArrayList<>();
        RegraPersistencia regra = new RegraPersistencia() {
            @Override
            public Boolean persiste(Context context, Class<? extends AbstractBean> classe, List<? extends AbstractBean> lista) {
                paginas.add("completa " + classe.getSimpleName() + " " + lista.size());
                return true;
            }

            @Override
            public Boolean persisteParcial(Context context, Class<? extends AbstractBean> classe, List<? extends AbstractBean> lista) {
                paginas.add("parcial " + classe.getSimpleName() + " " + lista.size());
                return true;
            }
        };

        // false selects the full sync. With pages of 500, the 501 products come in two requests,
        // and persiste gets lists of 500 and then 1.
        long recebidos = RequestUtil.iniciaSincroniaPaginada(contexto, null, regra, new Produtos(), false,
                new Pair[]{new Pair<>("orderby", "ID_PRO")});
        assertEquals(501, recebidos);
        assertEquals("GET /produtos_coletor?orderby=ID_PRO&limit=500&skip=0", requisicoes.get(0));
        assertEquals("GET /produtos_coletor?orderby=ID_PRO&limit=500&skip=500", requisicoes.get(1));
        assertEquals("[completa Produto 500, completa Produto 1]", paginas.toString());

        // a URL parcial dos produtos não tem contador: uma só requisição
        requisicoes.clear();
        paginas.clear();
        // true selects the partial URL under /sincroniza. With no limit sent, the server returns
        // all 501 products at once, and persisteParcial receives them in a single call.
        recebidos = RequestUtil.iniciaSincroniaPaginada(contexto, null, regra, new Produtos(), true,
                new Pair[]{new Pair<>("data", RequestUtil.getDataHoraMenos2("2024-03-01 01:30:00", false))});
        assertEquals(501, recebidos);
        assertEquals("[GET /sincroniza/produtos_coletor?data=2024-02-29 23:30:00]", requisicoes.toString());
        assertEquals("[parcial Produto 501]", paginas.toString());
        // getDataMeiaNoite accepts ISO text with T and milliseconds and returns the start of that
        // same day.
        assertEquals("2024-02-29 00:00:00", RequestUtil.getDataMeiaNoite("2024-02-29T23:30:00.123", false));
    }
}
