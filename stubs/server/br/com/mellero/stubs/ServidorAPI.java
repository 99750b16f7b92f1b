/*
 * Serves a fake back-office API for tests. The constructor loads the script into a fresh in-memory
 * database, builds the tree of Consulta objects per path, and then starts listening. atende is
 * synchronized, so requests run one at a time on the single shared JDBC connection, which consulta
 * also uses. A GET builds its WHERE from the fixed condition, the filters, the named parameters
 * and the partial-sync condition, and listaJson then runs each child query once per parent row. A
 * POST runs in one transaction: a Recusa rolls back and still answers 200 with CodStatus 0, while
 * other errors roll back and become 400 or 500. insere and atualiza write only the table's
 * non-generated columns, which are read from INFORMATION_SCHEMA and cached, after converting each
 * value to the column's type.
 */
package br.com.mellero.stubs;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in do servidor HTTP da API da retaguarda que o coletor consulta (host, porta, usuário e
 * senha da tabela CONFIG_CONEX). Os dados ficam num H2 em memória carregado de
 * stubs/data/servidor.sql. GET devolve {"lista": [...]} com os nomes JSON do app e aplica os
 * parâmetros enviados (filterN, orderby, limit, skip, data/id e parâmetros nomeados) como
 * condições SQL; POST grava o que chega e responde {"CodStatus", "DescricaoStatus"} com os ids
 * novos. Só aceita o usuário e a senha configurados (Basic; 401 nos demais).
 */
public class ServidorAPI {

    /** Formato das datas com hora devolvidas ao app; a hora do servidor (/hora) vai no formato do banco. */
    private static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm:ss";
    private static final String FORMATO_HORA_BD = "yyyy-MM-dd HH:mm:ss";
    private static final String[] FORMATOS_ENTRADA = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm:ss",
            "yyyy-MM-dd HH:mm", "dd/MM/yyyy HH:mm", "yyyy-MM-dd", "dd/MM/yyyy"};
    private static final Pattern MARCADOR_PARCIAL = Pattern.compile(":(data|id)\\b");
    private static final AtomicInteger INSTANCIAS = new AtomicInteger();

    private final HttpServer servidor;
    private final ExecutorService executor;
    private final Connection conexao;
    private final Map<String, Consulta> consultas = new HashMap<>();
    private final Map<String, Map<String, String>> colunas = new HashMap<>();
    private final Set<String> recusados = ConcurrentHashMap.newKeySet();

    /**
     * Carrega o script de dados num banco novo e atende em 127.0.0.1 numa porta livre.
     */
    public ServidorAPI(File scriptDados, final String usuario, final String senha) throws IOException, SQLException {
        conexao = DriverManager.getConnection("jdbc:h2:mem:coletor" + INSTANCIAS.incrementAndGet());
        try (Statement comando = conexao.createStatement()) {
            comando.execute("RUNSCRIPT FROM '" + scriptDados.getAbsolutePath().replace("'", "''") + "' CHARSET 'UTF-8'");
        }
        registraConsultas();

        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HttpContext contexto = servidor.createContext("/", this::atende);
        contexto.setAuthenticator(new BasicAuthenticator("coletor") {
            @Override
            public boolean checkCredentials(String usuarioInformado, String senhaInformada) {
                return usuario.equals(usuarioInformado) && senha.equals(senhaInformada);
            }
        });
        executor = Executors.newCachedThreadPool();
        servidor.setExecutor(executor);
        servidor.start();
    }

    public int getPorta() {
        return servidor.getAddress().getPort();
    }

    public void para() {
        servidor.stop(0);
        executor.shutdownNow();
        try {
            conexao.close();
        } catch (SQLException e) {
            // banco em memória: nada a recuperar
        }
    }

    /** Daqui em diante o caminho responde com erro, como um servidor com falha nesse recurso. */
    public void recusa(String caminho) {
        recusados.add(caminho);
    }

    /**
     * Linhas de um SELECT no banco do servidor, para os testes verificarem o que o app enviou.
     */
    public synchronized List<Map<String, Object>> consulta(String sql, Object... parametros) throws SQLException {
        return linhas(sql, parametros);
    }

    /**
     * As listas que o app recebe por GET. O SQL traz {where}, onde entram as condições.
     */
    private void registraConsultas() {
        Consulta produtos = new Consulta("produtos", "SELECT c.ID_PRO, c.COD_PRO AS CODIGO, c.FK_DADOSPRO, tblestoque.EST_FILIAL AS FK_FILIAL, "
                + "d.DESCRICAO, d.STATUS, d.PRECO, d.PRECO_ESP, tblestoque.EST_QTD AS QTD, d.CUSTO, tblestoque.EST_FILIAL AS COD_FILIAL, "
                + "d.IMAGEM, d.QTD_PROMOCIONAL, c.CODIGO_STATUS, d.PESAVEL, d.UNID_PRO FROM PRODUTO_CODIGO c "
                + "JOIN DADOSPRO d ON d.ID_DADOSPRO = c.FK_DADOSPRO JOIN TBLESTOQUE tblestoque ON tblestoque.EST_PRODUTO = c.FK_DADOSPRO {where}",
                "c.ID_PRO, tblestoque.EST_FILIAL")
                .parcial("(d.ALTERADO >= :data OR tblestoque.ALTERADO >= :data OR c.ID_PRO > :id)");
        consultas.put("/produtos_coletor", produtos);
        consultas.put("/sincroniza/produtos_coletor", produtos);

        Consulta clientes = new Consulta("clientes", "SELECT * FROM CLIENTE {where}", "COD_CLI")
                .parcial("(ALTERADO >= :data OR COD_CLI > :id)");
        consultas.put("/clientes", clientes);
        consultas.put("/sincroniza/clientes", clientes);

        consultas.put("/orcamentos", new Consulta("ORCAMENTOS", "SELECT * FROM ORCAMENTO {where}", "ID_ORCA")
                .filha(new Consulta("ITENS_ORCAMENTO", "SELECT * FROM ORCAMENTO_ITEM WHERE ID_ORCA = ? ORDER BY ID_PRODORCA", "ID_ORCA")));
        consultas.put("/usuarios_coleta", new Consulta("usuarios", "SELECT * FROM USUARIO {where}", "COD_VEND"));
        consultas.put("/vendedores", new Consulta("vendedores", "SELECT DISTINCT COD_VEND, NOME_VEND FROM USUARIO {where}", "COD_VEND"));
        consultas.put("/empresa", new Consulta("empresa", "SELECT * FROM EMPRESA {where}", "CODIGO"));
        consultas.put("/config", new Consulta("config", "SELECT * FROM CONFIG {where}", "1"));
        consultas.put("/formas_pgto", new Consulta("formas_pgto", "SELECT * FROM FORMA_PGTO {where}", "COD_PGTO"));

        consultas.put("/conferencia_cega", new Consulta("CONFERENCIAS", "SELECT * FROM CONFERENCIA {where}", "ID_CONFERENCIA")
                .fixa("STATUS_CONFERENCIA = 0")
                .filha(new Consulta("NOTAS", "SELECT * FROM CONFERENCIA_NOTAS WHERE FK_CONFERENCIA = ? ORDER BY ID_CONFNOTAS", "ID_CONFERENCIA")
                        .filha(new Consulta("ITENS", "SELECT * FROM CONFERENCIA_NOTAS_PRODUTOS WHERE FK_CONFNOTAS = ? "
                                + "ORDER BY ID_PRO_CONF_CEGA_PROD", "ID_CONFNOTAS"))));

        consultas.put("/conferencia_carga", new Consulta("CONFERENCIA_CARGA", "SELECT c.*, "
                + "(SELECT COUNT(*) FROM CARGA_NOTA n WHERE n.FK_CARGA = c.ID_CARGA) AS NRO_NOTAS, "
                + "(SELECT COUNT(*) FROM CARGA_NOTA n WHERE n.FK_CARGA = c.ID_CARGA AND n.STATUS <> 0) AS NRO_NOTAS_COLETADAS, "
                + "(SELECT COUNT(*) FROM CARGA_ITEM i WHERE i.FK_ID_CARGA = c.ID_CARGA) AS NRO_ITENS, "
                + "(SELECT COALESCE(SUM(n.NUM_ITENS_COLETADOS), 0) FROM CARGA_NOTA n WHERE n.FK_CARGA = c.ID_CARGA) AS NRO_ITENS_COLETADOS "
                + "FROM CARGA c {where}", "ID_CARGA")
                .filha(new Consulta("NOTAS", "SELECT n.*, (SELECT COUNT(*) FROM CARGA_ITEM i WHERE i.FK_ID_NOTA = n.ID_NOTA) AS NUM_ITENS "
                        + "FROM CARGA_NOTA n WHERE n.FK_CARGA = ? ORDER BY n.ID_NOTA", "ID_CARGA")
                        .filha(new Consulta("ITENS", "SELECT * FROM CARGA_ITEM WHERE FK_ID_NOTA = ? ORDER BY ID_ITEMCARGA", "ID_NOTA"))));

        consultas.put("/busca_produto_validade", new Consulta("CONFERENCIAS_VALIDADE", "SELECT ID, COD_FILIAL, COD_PRO, DESCRICAO_PRO, STATUS, "
                + "DESCRICAO, DATA_VALIDADE FROM VALIDADE {where}", "ID").fixa("STATUS = 1").filial("COD_FILIAL"));

        String vendasMes = "m.TIPO = 'S' AND m.DATA >= DATE_TRUNC(MONTH, CURRENT_DATE)";
        consultas.put("/dashboard", new Consulta("dashboard", "SELECT e.CODIGO AS FILIAL_DASHBOARD, "
                + "COALESCE(SUM(CASE WHEN m.DATA = CURRENT_DATE THEN m.VALOR_TOTAL END), 0) AS VENDA_DIA, "
                + "COALESCE(SUM(CASE WHEN m.DATA = CURRENT_DATE THEN m.VALOR_TOTAL - m.QTD * d.CUSTO END), 0) AS LUCRO_DIA, "
                + "COALESCE(SUM(m.VALOR_TOTAL), 0) AS VENDA_MES, COALESCE(SUM(m.VALOR_TOTAL - m.QTD * d.CUSTO), 0) AS LUCRO_MES "
                + "FROM EMPRESA e LEFT JOIN MOVIMENTO m ON m.COD_FILIAL = e.CODIGO AND " + vendasMes + " "
                + "LEFT JOIN DADOSPRO d ON d.ID_DADOSPRO = m.FK_DADOSPRO {where} GROUP BY e.CODIGO", "e.CODIGO")
                .filha(new Consulta("DASHBOARD_DATA", "SELECT FORMATDATETIME(m.DATA, 'dd/MM/yyyy') AS DATA, SUM(m.VALOR_TOTAL) AS VALOR_VENDA, "
                        + "SUM(m.VALOR_TOTAL - m.QTD * d.CUSTO) AS VALOR_LUCRO FROM MOVIMENTO m JOIN DADOSPRO d ON d.ID_DADOSPRO = m.FK_DADOSPRO "
                        + "WHERE m.COD_FILIAL = ? AND " + vendasMes + " GROUP BY m.DATA ORDER BY m.DATA", "FILIAL_DASHBOARD"))
                .filha(new Consulta("DASHBOARD_SECAO", "SELECT d.SECAO, SUM(m.VALOR_TOTAL) AS VALOR_VENDA, "
                        + "SUM(m.VALOR_TOTAL - m.QTD * d.CUSTO) AS VALOR_LUCRO FROM MOVIMENTO m JOIN DADOSPRO d ON d.ID_DADOSPRO = m.FK_DADOSPRO "
                        + "WHERE m.COD_FILIAL = ? AND " + vendasMes + " GROUP BY d.SECAO ORDER BY d.SECAO", "FILIAL_DASHBOARD")));

        String saida = "CASE WHEN m.TIPO = 'S' THEN m.QTD END", valorSaida = "CASE WHEN m.TIPO = 'S' THEN m.VALOR_TOTAL END";
        String entrada = "CASE WHEN m.TIPO = 'E' THEN m.QTD END", valorEntrada = "CASE WHEN m.TIPO = 'E' THEN m.VALOR_TOTAL END";
        consultas.put("/produtos_coletor_estatistica", new Consulta("Movimentos", "SELECT FORMATDATETIME(m.DATA, 'MM/yyyy') AS PERIODO, "
                + "COALESCE(SUM(" + saida + "), 0) AS NRO_ITENS_SAIDA, COALESCE(SUM(" + valorSaida + "), 0) AS TOTAL_SAIDA, "
                + "COALESCE(SUM(" + valorSaida + ") / NULLIF(SUM(" + saida + "), 0), 0) AS VLR_MEDIO_SAIDA, "
                + "COALESCE(SUM(" + entrada + "), 0) AS NRO_ITENS_ENTRADA, COALESCE(SUM(" + valorEntrada + "), 0) AS TOTAL_ENTRADA, "
                + "COALESCE(SUM(" + valorEntrada + ") / NULLIF(SUM(" + entrada + "), 0), 0) AS VLR_MEDIO_ENTRADA "
                + "FROM MOVIMENTO m JOIN PRODUTO_CODIGO c ON c.FK_DADOSPRO = m.FK_DADOSPRO {where} "
                + "GROUP BY FORMATDATETIME(m.DATA, 'MM/yyyy')", "MAX(m.DATA) DESC"));

        consultas.put("/consulta_cadastro_sefaz", new Consulta(null, "SELECT * FROM CADASTRO_SEFAZ {where}", "CNPJ"));
    }

    private synchronized void atende(HttpExchange troca) throws IOException {
        String caminho = troca.getRequestURI().getPath();
        int status = 200;
        JSONObject resposta;
        try {
            if (recusados.contains(caminho)) {
                throw new IllegalStateException("Falha em " + caminho);
            }
            if ("GET".equals(troca.getRequestMethod())) {
                resposta = recebe(caminho, parametros(troca.getRequestURI().getRawQuery()));
            } else {
                resposta = grava(caminho, new JSONObject(new String(le(troca.getRequestBody()), StandardCharsets.UTF_8)));
            }
            if (resposta == null) {
                status = 404;
                resposta = status(0, "Recurso não encontrado: " + caminho);
            }
        } catch (SQLException | JSONException | RuntimeException e) {
            status = e instanceof SQLException || e instanceof JSONException || e instanceof IllegalArgumentException ? 400 : 500;
            resposta = status(0, e.getMessage());
            System.err.println("[ServidorAPI] " + troca.getRequestMethod() + " " + troca.getRequestURI() + ": " + e.getMessage());
        }
        byte[] corpo = resposta.toString().getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(status, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }

    // ------------------------------------------------------------------------------------------
    // GET

    private JSONObject recebe(String caminho, Map<String, String> parametros) throws SQLException, JSONException {
        if ("/hora".equals(caminho)) {
            return new JSONObject().put("DATA_HORA_BD", new SimpleDateFormat(FORMATO_HORA_BD).format(new Date()));
        }
        Consulta consulta = consultas.get(caminho);
        if (consulta == null) {
            return null;
        }

        List<String> condicoes = new ArrayList<>();
        List<Object> valores = new ArrayList<>();
        if (consulta.condicaoFixa != null) {
            condicoes.add(consulta.condicaoFixa);
        }
        for (Map.Entry<String, String> parametro : parametros.entrySet()) {
            String nome = parametro.getKey();
            String valor = parametro.getValue();
            if (nome.matches("filter\\d+")) {
                // Um número sozinho é a filial da lista (ex.: busca_produto_validade)
                if (valor.trim().matches("\\d+") && consulta.colunaFilial != null) {
                    condicoes.add(consulta.colunaFilial + " = ?");
                    valores.add(Integer.valueOf(valor.trim()));
                } else {
                    condicoes.add("(" + valor + ")");
                }
            } else if (nome.matches("orderby|limit|skip|data|id")) {
                continue;
            } else if (nome.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                // Parâmetro nomeado: igualdade com a coluna de mesmo nome; CNPJ compara só os dígitos
                if (nome.equalsIgnoreCase("CNPJ")) {
                    condicoes.add("REGEXP_REPLACE(" + nome + ", '[^0-9]', '') = ?");
                    valores.add(valor.replaceAll("[^0-9]", ""));
                } else {
                    condicoes.add(nome + " = ?");
                    valores.add(valor);
                }
            }
        }
        if (consulta.condicaoParcial != null && (parametros.containsKey("data") || parametros.containsKey("id"))) {
            Matcher marcador = MARCADOR_PARCIAL.matcher(consulta.condicaoParcial);
            while (marcador.find()) {
                String valor = parametros.get(marcador.group(1));
                valores.add("data".equals(marcador.group(1)) ? getDataHora(valor) : valor);
            }
            condicoes.add(marcador.replaceAll("?"));
        }

        StringBuilder sql = new StringBuilder(consulta.sql.replace("{where}", condicoes.isEmpty() ? "" : "WHERE " + String.join(" AND ", condicoes)));
        String ordem = parametros.get("orderby");
        sql.append(" ORDER BY ").append(ordem != null && !ordem.trim().isEmpty() ? ordem : consulta.ordem);
        if (parametros.containsKey("skip")) {
            sql.append(" OFFSET ? ROWS");
            valores.add(Integer.valueOf(parametros.get("skip").trim()));
        }
        if (parametros.containsKey("limit")) {
            sql.append(" FETCH NEXT ? ROWS ONLY");
            valores.add(Integer.valueOf(parametros.get("limit").trim()));
        }

        JSONArray lista = listaJson(consulta, linhas(sql.toString(), valores.toArray()));
        if (consulta.nomeLista == null) {
            // Consulta de cadastro: um objeto só, ou {"erro": true}
            return lista.length() > 0 ? lista.getJSONObject(0) : new JSONObject().put("erro", true);
        }
        return new JSONObject().put(consulta.nomeLista, lista);
    }

    private JSONArray listaJson(Consulta consulta, List<Map<String, Object>> linhas) throws SQLException, JSONException {
        JSONArray lista = new JSONArray();
        for (Map<String, Object> linha : linhas) {
            JSONObject objeto = new JSONObject();
            for (Map.Entry<String, Object> coluna : linha.entrySet()) {
                objeto.put(coluna.getKey(), valorJson(coluna.getValue()));
            }
            for (Consulta filha : consulta.filhas) {
                objeto.put(filha.nomeLista, listaJson(filha, linhas(filha.sql, linha.get(filha.ordem))));
            }
            lista.put(objeto);
        }
        return lista;
    }

    private static Object valorJson(Object valor) {
        if (valor == null) {
            return JSONObject.NULL;
        }
        if (valor instanceof Timestamp) {
            return new SimpleDateFormat(FORMATO_DATA_HORA).format(valor);
        }
        if (valor instanceof java.sql.Date) {
            return new SimpleDateFormat("dd/MM/yyyy").format(valor);
        }
        if (valor instanceof BigDecimal) {
            return ((BigDecimal) valor).doubleValue();
        }
        return valor;
    }

    // ------------------------------------------------------------------------------------------
    // POST

    private JSONObject grava(String caminho, JSONObject corpo) throws SQLException, JSONException {
        conexao.setAutoCommit(false);
        try {
            JSONObject resposta;
            switch (caminho) {
                case "/coleta":
                    resposta = status(1, "Coleta " + gravaColeta(corpo) + " recebida");
                    break;
                case "/coleta_cega":
                    resposta = recebeConferencia(corpo);
                    break;
                case "/orcamento_coleta":
                    resposta = geraOrcamentoColeta(corpo);
                    break;
                case "/gera_conferencia_cega":
                    resposta = geraConferencia(corpo.getJSONArray("NOTAS"));
                    break;
                case "/conferencia_carga_volumes":
                    resposta = recebeVolumes(corpo.getJSONArray("CARGAS_VOLUMES"));
                    break;
                case "/coletas_produto_validade":
                    resposta = recebeValidades(corpo.getJSONArray("ITENS_COLETA_VALIDADE"));
                    break;
                case "/conferidos_validade":
                    resposta = recebeConferidosValidade(corpo.getJSONArray("ITENS_CONFERIDOS_VALIDADE"));
                    break;
                case "/orcamento":
                    resposta = gravaOrcamento(corpo);
                    break;
                case "/cancela_orcamento":
                    resposta = cancelaOrcamento(corpo);
                    break;
                case "/cliente":
                    resposta = gravaCliente(corpo);
                    break;
                default:
                    resposta = null;
            }
            conexao.commit();
            return resposta;
        } catch (Recusa recusa) {
            conexao.rollback();
            return status(0, recusa.getMessage());
        } catch (SQLException | JSONException | RuntimeException e) {
            conexao.rollback();
            throw e;
        } finally {
            conexao.setAutoCommit(true);
        }
    }

    private int gravaColeta(JSONObject corpo) throws SQLException, JSONException {
        int id = insere("COLETA", mapa(corpo, "ID", null));
        JSONArray itens = corpo.optJSONArray("ITENS_COLETA");
        for (int i = 0; itens != null && i < itens.length(); i++) {
            insere("COLETA_ITEM", mapa(itens.getJSONObject(i), "ID", null, "ID_COLETA", id));
        }
        return id;
    }

    /**
     * Resultado da conferência cega: guarda a coleta, as quantidades lidas e encerra a conferência,
     * que deixa de vir em /conferencia_cega.
     */
    private JSONObject recebeConferencia(JSONObject corpo) throws SQLException, JSONException, Recusa {
        int conferencia = corpo.getInt("FK_ID_CONFERENCIA");
        if (linhas("SELECT 1 FROM CONFERENCIA WHERE ID_CONFERENCIA = ?", conferencia).isEmpty()) {
            throw new Recusa("Conferência " + conferencia + " não encontrada");
        }
        gravaColeta(corpo);
        JSONArray produtos = corpo.optJSONArray("ITENS_NOTAS");
        for (int i = 0; produtos != null && i < produtos.length(); i++) {
            JSONObject produto = produtos.getJSONObject(i);
            executa("UPDATE CONFERENCIA_NOTAS_PRODUTOS SET QTD_LEIT = ? WHERE ID_PRO_CONF_CEGA_PROD = ? AND FK_ID_CONFERENCIA = ?",
                    produto.isNull("QTD_LEIT") ? 0 : produto.getDouble("QTD_LEIT"), produto.getInt("ID_PRO_CONF_CEGA_PROD"), conferencia);
        }
        executa("UPDATE CONFERENCIA SET STATUS_CONFERENCIA = 1 WHERE ID_CONFERENCIA = ?", conferencia);
        executa("UPDATE CONFERENCIA_NOTAS SET STATUS = 1 WHERE FK_CONFERENCIA = ?", conferencia);
        return status(1, "Conferência " + conferencia + " recebida");
    }

    /**
     * Gera um orçamento com os itens da coleta, pelos preços atuais, para o cliente e o plano
     * padrão da configuração.
     */
    private JSONObject geraOrcamentoColeta(JSONObject corpo) throws SQLException, JSONException, Recusa {
        JSONArray itens = corpo.optJSONArray("ITENS_COLETA");
        if (itens == null || itens.length() == 0) {
            throw new Recusa("Coleta sem itens");
        }
        Map<String, Object> config = linhas("SELECT CLIENTE_PADRAO, PLANO_PADRAO FROM CONFIG").get(0);
        List<Map<String, Object>> cliente = linhas("SELECT COD_CLI, CGC_CLI, NOME_CLI FROM CLIENTE WHERE COD_CLI = ?", config.get("CLIENTE_PADRAO"));
        Object filial = corpo.opt("COD_FILIAL");

        List<Map<String, Object>> produtos = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < itens.length(); i++) {
            JSONObject item = itens.getJSONObject(i);
            List<Map<String, Object>> produto = linhas("SELECT d.ID_DADOSPRO, d.PRECO, d.CUSTO FROM PRODUTO_CODIGO c "
                    + "JOIN DADOSPRO d ON d.ID_DADOSPRO = c.FK_DADOSPRO WHERE c.COD_PRO = ?", item.optString("FKID"));
            if (produto.isEmpty()) {
                throw new Recusa("Produto " + item.optString("FKID") + " não cadastrado");
            }
            BigDecimal quantidade = BigDecimal.valueOf(item.getDouble("QTD"));
            BigDecimal preco = (BigDecimal) produto.get(0).get("PRECO");
            BigDecimal totalItem = preco.multiply(quantidade).setScale(2, RoundingMode.HALF_UP);
            total = total.add(totalItem);
            produtos.add(mapa(null, "FK_ID_DADOSPRO", produto.get(0).get("ID_DADOSPRO"), "FK_COD_FILIAL", filial,
                    "COD_PROD", item.optString("FKID"), "VALORLIQ", preco, "DESCONTO", 0, "DESC_UNITARIO", 0, "DESC_RAT_UNITARIO", 0,
                    "QTD", quantidade, "TOTAL", totalItem, "CUSTO", produto.get(0).get("CUSTO"), "PRECO_UNIT", preco));
        }
        Map<String, Object> padrao = cliente.isEmpty() ? new HashMap<String, Object>() : cliente.get(0);
        int id = insere("ORCAMENTO", mapa(null, "COD_FILIAL", filial, "CLI_ORCA", padrao.get("COD_CLI"), "CLI_FILIAL", filial,
                "CGC_CLI", padrao.get("CGC_CLI"), "NOME_CLI", padrao.get("NOME_CLI"), "DATA_ORCA", new Timestamp(System.currentTimeMillis()),
                "VALOR", total, "TOTAL_NT", total, "VALOR_FRETE", 0, "DESCONTO_NT", 0, "STATUS", 1, "COD_PGTO", config.get("PLANO_PADRAO"),
                "OBS_GERAL", corpo.opt("DESCRICAO"), "NUM_ITENS", produtos.size(), "FRETE", 0));
        for (Map<String, Object> produto : produtos) {
            produto.put("ID_ORCA", id);
            insere("ORCAMENTO_ITEM", produto);
        }
        return status(1, "Orçamento " + id + " gerado").put("ID_ORCA", id);
    }

    /**
     * Recebimento de notas pela chave de acesso: uma conferência cega aberta com as notas
     * informadas e seus produtos, associados aos produtos da retaguarda pelo código de barras.
     */
    private JSONObject geraConferencia(JSONArray notas) throws SQLException, JSONException, Recusa {
        if (notas.length() == 0) {
            throw new Recusa("Nenhuma nota informada");
        }
        int filial = notas.getJSONObject(0).optInt("COD_FILIAL");
        Date agora = new Date();
        int conferencia = insere("CONFERENCIA", mapa(null, "COD_FILIAL", filial, "DATA", new SimpleDateFormat("dd/MM/yyyy").format(agora),
                "HORA", new SimpleDateFormat("HH:mm:ss").format(agora), "STATUS_CONFERENCIA", 0));
        for (int i = 0; i < notas.length(); i++) {
            String chave = notas.getJSONObject(i).getString("CHAVE_ACESSO");
            List<Map<String, Object>> nfe = linhas("SELECT * FROM NFE WHERE CHAVE_ACESSO = ?", chave);
            if (nfe.isEmpty()) {
                throw new Recusa("Nota fiscal " + chave + " não encontrada");
            }
            if (!linhas("SELECT 1 FROM CONFERENCIA_NOTAS WHERE CHAVE_ACESSO = ?", chave).isEmpty()) {
                throw new Recusa("Nota fiscal " + chave + " já possui conferência");
            }
            // Série e número da nota vêm da própria chave de acesso
            int nota = insere("CONFERENCIA_NOTAS", mapa(null, "COD_FILIAL", filial, "FK_CODFILIAL", filial, "FK_CONFERENCIA", conferencia,
                    "SERIE", Integer.valueOf(chave.substring(22, 25)), "FK_FOR", nfe.get(0).get("FK_FOR"), "FK_FORFILIAL", 1,
                    "NOME_FOR", nfe.get(0).get("NOME_FOR"), "NUMERO_NOTA", Integer.valueOf(chave.substring(25, 34)), "STATUS", 0,
                    "CHAVE_ACESSO", chave));
            executa("INSERT INTO CONFERENCIA_NOTAS_PRODUTOS (COD_FILIAL, FK_ID_CONFERENCIA, FK_CONFNOTAS, FK_CONFNOTAS_FILIAL, "
                    + "FK_FILIAL_CONFERENCIA, STATUS_PROD, COD_PRO, QTD_XML, QTD_EST, QTD_LEIT, FOR_REF, PRO_UNID, XML_UNID, "
                    + "DESC_ASSOCIADO, ASSOCIADO, EST_FILIAL, COD_COLETADO, DESC_XML) "
                    + "SELECT ?, ?, ?, ?, ?, 0, COALESCE(i.EAN, i.FOR_REF), i.QTD_XML, COALESCE(e.EST_QTD, 0), 0, i.FOR_REF, d.UNID_PRO, "
                    + "i.XML_UNID, d.DESCRICAO, CASE WHEN d.ID_DADOSPRO IS NULL THEN 0 ELSE 1 END, ?, COALESCE(p.COD_PRO, ''), i.DESC_XML "
                    + "FROM NFE_ITEM i LEFT JOIN PRODUTO_CODIGO b ON b.COD_PRO = i.EAN "
                    + "LEFT JOIN DADOSPRO d ON d.ID_DADOSPRO = b.FK_DADOSPRO "
                    + "LEFT JOIN PRODUTO_CODIGO p ON p.FK_DADOSPRO = d.ID_DADOSPRO AND p.CODIGO_STATUS = 1 "
                    + "LEFT JOIN TBLESTOQUE e ON e.EST_PRODUTO = d.ID_DADOSPRO AND e.EST_FILIAL = ? "
                    + "WHERE i.CHAVE_ACESSO = ? ORDER BY i.ITEM",
                    filial, conferencia, nota, filial, filial, filial, filial, chave);
        }
        return status(1, "Conferência " + conferencia + " gerada com " + notas.length() + " nota(s)");
    }

    private JSONObject recebeVolumes(JSONArray notas) throws SQLException, JSONException, Recusa {
        for (int i = 0; i < notas.length(); i++) {
            JSONObject nota = notas.getJSONObject(i);
            if (atualiza("CARGA_NOTA", "ID_NOTA", nota.getInt("ID_NOTA"), mapa(nota)) == 0) {
                throw new Recusa("Nota " + nota.getInt("ID_NOTA") + " não pertence a nenhuma carga");
            }
        }
        return status(1, "Volumes de " + notas.length() + " nota(s) recebidos");
    }

    /**
     * Validades coletadas entram como itens pendentes da conferência de validade.
     */
    private JSONObject recebeValidades(JSONArray itens) throws SQLException, JSONException {
        for (int i = 0; i < itens.length(); i++) {
            JSONObject item = itens.getJSONObject(i);
            insere("VALIDADE", mapa(item, "ID", null, "STATUS", 1, "DESCRICAO_PRO", item.opt("DESCRICAO_PRODUTO")));
        }
        return status(1, itens.length() + " validade(s) recebida(s)");
    }

    private JSONObject recebeConferidosValidade(JSONArray itens) throws SQLException, JSONException {
        int conferidos = 0;
        for (int i = 0; i < itens.length(); i++) {
            conferidos += executa("UPDATE VALIDADE SET STATUS = 0 WHERE ID = ?", itens.getJSONObject(i).getInt("ID"));
        }
        return status(1, conferidos + " validade(s) conferida(s)");
    }

    /**
     * Orçamento novo (sem ID_ORCA conhecido) ou alterado: grava o cabeçalho e troca os itens.
     */
    private JSONObject gravaOrcamento(JSONObject corpo) throws SQLException, JSONException {
        Map<String, Object> valores = mapa(corpo, "ID_ORCA", null);
        if (corpo.optInt("CLI_ORCA") == 0 && !corpo.isNull("CGC_CLI")) {
            List<Map<String, Object>> codigo = linhas("SELECT COD_CLI FROM CLIENTE WHERE CGC_CLI = ?", corpo.getString("CGC_CLI"));
            valores.put("CLI_ORCA", codigo.isEmpty() ? null : codigo.get(0).get("COD_CLI"));
        }
        Integer id = corpo.isNull("ID_ORCA") ? null : corpo.getInt("ID_ORCA");
        if (id != null && atualiza("ORCAMENTO", "ID_ORCA", id, valores) > 0) {
            executa("DELETE FROM ORCAMENTO_ITEM WHERE ID_ORCA = ?", id);
        } else {
            id = insere("ORCAMENTO", valores);
        }
        JSONArray itens = corpo.optJSONArray("ITENS_ORCAMENTO");
        for (int i = 0; itens != null && i < itens.length(); i++) {
            insere("ORCAMENTO_ITEM", mapa(itens.getJSONObject(i), "ID_PRODORCA", null, "ID_ORCA", id));
        }
        return status(1, "Orçamento " + id + " gravado").put("ID_ORCA", id)
                .put("COD_FILIAL", linhas("SELECT COD_FILIAL FROM ORCAMENTO WHERE ID_ORCA = ?", id).get(0).get("COD_FILIAL"));
    }

    private JSONObject cancelaOrcamento(JSONObject corpo) throws SQLException, JSONException, Recusa {
        int id = corpo.isNull("ID_ORCA") ? 0 : corpo.getInt("ID_ORCA");
        if (executa("UPDATE ORCAMENTO SET STATUS = 4 WHERE ID_ORCA = ?", id) == 0) {
            throw new Recusa("Orçamento " + id + " não encontrado no servidor");
        }
        return status(1, "Orçamento " + id + " cancelado").put("ID_ORCA", id)
                .put("COD_FILIAL", linhas("SELECT COD_FILIAL FROM ORCAMENTO WHERE ID_ORCA = ?", id).get(0).get("COD_FILIAL"));
    }

    /**
     * Cliente novo ou alterado, achado pelo código ou pelo CPF/CNPJ; devolve o código em cod_cli.
     */
    private JSONObject gravaCliente(JSONObject corpo) throws SQLException, JSONException {
        Map<String, Object> valores = mapa(corpo, "ALTERADO", new Timestamp(System.currentTimeMillis()));
        List<Map<String, Object>> existente = linhas("SELECT COD_CLI FROM CLIENTE WHERE COD_CLI = ? OR CGC_CLI = ? ORDER BY CASE WHEN COD_CLI = ? THEN 0 ELSE 1 END",
                corpo.isNull("COD_CLI") ? null : corpo.getInt("COD_CLI"), corpo.optString("CGC_CLI"), corpo.isNull("COD_CLI") ? null : corpo.getInt("COD_CLI"));
        int codigo;
        if (existente.isEmpty()) {
            valores.put("COD_CLI", null);
            codigo = insere("CLIENTE", valores);
        } else {
            codigo = (Integer) existente.get(0).get("COD_CLI");
            atualiza("CLIENTE", "COD_CLI", codigo, valores);
        }
        return status(1, "Cliente " + codigo + " gravado").put("cod_cli", codigo);
    }

    // ------------------------------------------------------------------------------------------
    // Banco

    private List<Map<String, Object>> linhas(String sql, Object... parametros) throws SQLException {
        try (PreparedStatement comando = conexao.prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                comando.setObject(i + 1, parametros[i]);
            }
            List<Map<String, Object>> linhas = new ArrayList<>();
            try (ResultSet resultado = comando.executeQuery()) {
                ResultSetMetaData colunasResultado = resultado.getMetaData();
                while (resultado.next()) {
                    Map<String, Object> linha = new LinkedHashMap<>();
                    for (int i = 1; i <= colunasResultado.getColumnCount(); i++) {
                        linha.put(colunasResultado.getColumnLabel(i), resultado.getObject(i));
                    }
                    linhas.add(linha);
                }
            }
            return linhas;
        }
    }

    private int executa(String sql, Object... parametros) throws SQLException {
        try (PreparedStatement comando = conexao.prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                comando.setObject(i + 1, parametros[i]);
            }
            return comando.executeUpdate();
        }
    }

    /**
     * Insere as colunas da tabela presentes nos valores (nulos ficam com o padrão da coluna) e
     * devolve a chave gerada, ou -1.
     */
    private int insere(String tabela, Map<String, Object> valores) throws SQLException {
        List<String> nomes = new ArrayList<>();
        List<Object> dados = new ArrayList<>();
        for (Map.Entry<String, String> coluna : getColunas(tabela).entrySet()) {
            Object valor = valorColuna(valores.get(coluna.getKey()), coluna.getValue());
            if (valor != null) {
                nomes.add(coluna.getKey());
                dados.add(valor);
            }
        }
        String sql = "INSERT INTO " + tabela + " (" + String.join(", ", nomes) + ") VALUES ("
                + String.join(", ", java.util.Collections.nCopies(nomes.size(), "?")) + ")";
        try (PreparedStatement comando = conexao.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < dados.size(); i++) {
                comando.setObject(i + 1, dados.get(i));
            }
            comando.executeUpdate();
            try (ResultSet chave = comando.getGeneratedKeys()) {
                return chave.next() ? chave.getInt(1) : -1;
            }
        }
    }

    /**
     * Atualiza as colunas presentes (e não nulas) nos valores da linha com a chave informada.
     */
    private int atualiza(String tabela, String colunaChave, Object chave, Map<String, Object> valores) throws SQLException {
        List<String> nomes = new ArrayList<>();
        List<Object> dados = new ArrayList<>();
        for (Map.Entry<String, String> coluna : getColunas(tabela).entrySet()) {
            Object valor = valorColuna(valores.get(coluna.getKey()), coluna.getValue());
            if (valor != null && !coluna.getKey().equals(colunaChave)) {
                nomes.add(coluna.getKey() + " = ?");
                dados.add(valor);
            }
        }
        if (nomes.isEmpty()) {
            return linhas("SELECT 1 FROM " + tabela + " WHERE " + colunaChave + " = ?", chave).size();
        }
        dados.add(chave);
        return executa("UPDATE " + tabela + " SET " + String.join(", ", nomes) + " WHERE " + colunaChave + " = ?", dados.toArray());
    }

    /**
     * Colunas graváveis da tabela (nome em maiúsculas e tipo), sem as geradas.
     */
    private Map<String, String> getColunas(String tabela) throws SQLException {
        Map<String, String> mapa = colunas.get(tabela);
        if (mapa == null) {
            mapa = new LinkedHashMap<>();
            for (Map<String, Object> coluna : linhas("SELECT COLUMN_NAME, DATA_TYPE FROM INFORMATION_SCHEMA.COLUMNS "
                    + "WHERE TABLE_NAME = ? AND IS_GENERATED = 'NEVER' ORDER BY ORDINAL_POSITION", tabela)) {
                mapa.put((String) coluna.get("COLUMN_NAME"), (String) coluna.get("DATA_TYPE"));
            }
            colunas.put(tabela, mapa);
        }
        return mapa;
    }

    /**
     * Converte o valor recebido para o tipo da coluna: datas em texto viram data, texto vazio em
     * coluna que não é de texto vira nulo.
     */
    private static Object valorColuna(Object valor, String tipo) {
        if (valor == null || JSONObject.NULL.equals(valor)) {
            return null;
        }
        boolean texto = tipo.contains("CHAR");
        if (valor instanceof String && !texto) {
            String conteudo = ((String) valor).trim();
            if (conteudo.isEmpty()) {
                return null;
            }
            if (tipo.startsWith("TIMESTAMP")) {
                return getDataHora(conteudo);
            }
            if (tipo.equals("DATE")) {
                return new java.sql.Date(getDataHora(conteudo).getTime());
            }
            return conteudo;
        }
        if (valor instanceof Boolean && !texto) {
            return (Boolean) valor ? 1 : 0;
        }
        return texto ? String.valueOf(valor) : valor;
    }

    private static Timestamp getDataHora(String texto) {
        if (texto == null) {
            return null;
        }
        for (String formato : FORMATOS_ENTRADA) {
            SimpleDateFormat leitor = new SimpleDateFormat(formato);
            leitor.setLenient(false);
            try {
                return new Timestamp(leitor.parse(texto.trim()).getTime());
            } catch (ParseException e) {
                // tenta o próximo formato
            }
        }
        throw new IllegalArgumentException("Data inválida: " + texto);
    }

    // ------------------------------------------------------------------------------------------
    // Auxiliares

    /**
     * Valores de um objeto JSON (chaves em maiúsculas), com os pares extras por cima.
     */
    private static Map<String, Object> mapa(JSONObject json, Object... extras) {
        Map<String, Object> valores = new LinkedHashMap<>();
        if (json != null) {
            for (Iterator<String> chaves = json.keys(); chaves.hasNext(); ) {
                String chave = chaves.next();
                valores.put(chave.toUpperCase(), json.opt(chave));
            }
        }
        for (int i = 0; i < extras.length; i += 2) {
            valores.put((String) extras[i], extras[i + 1]);
        }
        return valores;
    }

    private static JSONObject status(int codigo, String descricao) {
        try {
            return new JSONObject().put("CodStatus", codigo).put("DescricaoStatus", descricao);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parametros(String consulta) throws IOException {
        Map<String, String> parametros = new LinkedHashMap<>();
        if (consulta == null || consulta.isEmpty()) {
            return parametros;
        }
        for (String par : consulta.split("&")) {
            int igual = par.indexOf('=');
            String nome = URLDecoder.decode(igual < 0 ? par : par.substring(0, igual), "UTF-8");
            parametros.put(nome, igual < 0 ? "" : URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
        }
        return parametros;
    }

    private static byte[] le(InputStream entrada) throws IOException {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        byte[] bloco = new byte[8192];
        for (int lidos; (lidos = entrada.read(bloco)) > 0; ) {
            saida.write(bloco, 0, lidos);
        }
        return saida.toByteArray();
    }

    /**
     * Uma lista devolvida por GET. Nas listas filhas, "ordem" é a coluna da linha pai cujo valor
     * entra no "?" do SQL.
     */
    private static class Consulta {
        final String nomeLista;
        final String sql;
        final String ordem;
        final List<Consulta> filhas = new ArrayList<>();
        String condicaoFixa;
        String condicaoParcial;
        String colunaFilial;

        Consulta(String nomeLista, String sql, String ordem) {
            this.nomeLista = nomeLista;
            this.sql = sql;
            this.ordem = ordem;
        }

        Consulta fixa(String condicao) {
            condicaoFixa = condicao;
            return this;
        }

        /** Condição da sincronia parcial, com :data e :id no lugar dos parâmetros. */
        Consulta parcial(String condicao) {
            condicaoParcial = condicao;
            return this;
        }

        Consulta filial(String coluna) {
            colunaFilial = coluna;
            return this;
        }

        Consulta filha(Consulta filha) {
            filhas.add(filha);
            return this;
        }
    }

    /** Pedido recusado por regra do servidor: CodStatus 0 com a descrição. */
    private static class Recusa extends Exception {
        Recusa(String mensagem) {
            super(mensagem);
        }
    }
}
