package br.com.mellero.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in do serviço público de consulta de CEP usado no cadastro de clientes (getViaCep):
 * responde GET /ws/&lt;cep&gt;/json/ no formato do ViaCEP a partir da tabela stubs/data/ceps.json;
 * um CEP desconhecido dá {"erro": true} e um CEP sem 8 dígitos dá 400.
 */
public class ServidorCep {

    private final HttpServer servidor;
    private final Map<String, JSONObject> ceps = new HashMap<>();

    public ServidorCep(File tabela) throws IOException, JSONException {
        JSONArray lista = new JSONObject(new String(Files.readAllBytes(tabela.toPath()), StandardCharsets.UTF_8)).getJSONArray("ceps");
        for (int i = 0; i < lista.length(); i++) {
            JSONObject cep = lista.getJSONObject(i);
            ceps.put(cep.getString("cep").replaceAll("[^0-9]", ""), cep);
        }
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext("/ws/", this::atende);
        servidor.start();
    }

    public int getPorta() {
        return servidor.getAddress().getPort();
    }

    /** Endereço base para a preferência URL_VIACEP. */
    public String getUrlBase() {
        return "http://127.0.0.1:" + getPorta() + "/ws/";
    }

    public void para() {
        servidor.stop(0);
    }

    private void atende(HttpExchange troca) throws IOException {
        String[] partes = troca.getRequestURI().getPath().split("/");
        String cep = partes.length > 2 ? partes[2] : "";
        int status = 200;
        String resposta;
        // A path ending in xml instead of json gets 400 here, while ViaCEP also serves that
        // format.
        if (partes.length != 4 || !"json".equals(partes[3]) || !cep.matches("\\d{8}")) {
            status = 400;
            resposta = "{\"erro\": true}";
        } else {
            // Only CEPs in ceps.json are found, unlike ViaCEP, which covers postal codes across
            // Brazil.
            resposta = ceps.containsKey(cep) ? ceps.get(cep).toString() : "{\"erro\": true}";
        }
        byte[] corpo = resposta.getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(status, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }
}
