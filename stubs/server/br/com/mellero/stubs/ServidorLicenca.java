/*
 * Answers every request on /licenca with HTTP 200 and JSON whose STATUS is "0"; it reads only the
 * last filter1 query parameter and echoes it as the CNPJ in DESCRICAO.
 */
package br.com.mellero.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in do servidor de licenças do coletor (/licenca, consultado no login e nas
 * configurações). Recusa sempre, no formato que o app lê: STATUS diferente de "1" e DESCRICAO.
 */
public class ServidorLicenca {

    private final HttpServer servidor;

    public ServidorLicenca() throws IOException {
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        servidor.createContext("/licenca", this::atende);
        servidor.start();
    }

    public int getPorta() {
        return servidor.getAddress().getPort();
    }

    public void para() {
        servidor.stop(0);
    }

    private void atende(HttpExchange troca) throws IOException {
        String cnpj = "";
        String consulta = troca.getRequestURI().getRawQuery();
        for (String par : consulta == null ? new String[0] : consulta.split("&")) {
            if (par.startsWith("filter1=")) {
                cnpj = URLDecoder.decode(par.substring("filter1=".length()), "UTF-8");
            }
        }
        byte[] corpo;
        try {
            corpo = new JSONObject().put("STATUS", "0")
                    .put("DESCRICAO", cnpj.isEmpty() ? "CNPJ não informado" : "Nenhuma licença ativa para o CNPJ " + cnpj)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(200, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }
}
