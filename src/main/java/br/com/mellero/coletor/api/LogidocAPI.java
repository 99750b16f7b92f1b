/*
 * Synchronizes the collector's local Room database with a remote server in both directions.
 * Pending local records such as clients, orçamentos and collections are sent as JSON POSTs, and
 * data is pulled in pages through RequestUtil, which receives an instance of this class as its
 * RegraPersistencia so that persiste and persisteParcial store each received list according to its
 * bean class. atualizaRegistros fixes the order of a full sync: uploads first, then products,
 * companies, users, conferências, configuration, optional client and orçamento data, and validity
 * checks. After the product, client and orçamento downloads, the server's database time and the
 * highest local id go into the single RegistradorSincronia row, which later runs read to build
 * incremental filters. Conferência ids gathered while persisting feed an orphan cleanup on the
 * same instance, and two AsyncTasks run the full sync and the connection check away from the UI
 * thread.
 */
package br.com.mellero.coletor.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import br.com.mellero.base.annotation.TipoAPI;
import br.com.mellero.base.api.RegraPersistencia;
import br.com.mellero.base.bean.AbstractBean;
import br.com.mellero.base.bean.ConfiguracaoConexao;
import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.fragmentos.FragmentoAbstratoRetorno;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.APIUtil;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.base.util.Util;
import br.com.mellero.coletor.R;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.activity.PrincipalActivity;
import br.com.mellero.coletor.bean.Cliente;
import br.com.mellero.coletor.bean.ColetaMestre;
import br.com.mellero.coletor.bean.Conferencia;
import br.com.mellero.coletor.bean.ConferenciaCarga;
import br.com.mellero.coletor.bean.ConferenciaCargaNotas;
import br.com.mellero.coletor.bean.ConferenciaCargaNotasProdutos;
import br.com.mellero.coletor.bean.ConferenciaNotas;
import br.com.mellero.coletor.bean.ConferenciaValidade;
import br.com.mellero.coletor.bean.ConfiguracoesAdicionaisColetor;
import br.com.mellero.coletor.bean.Empresa;
import br.com.mellero.coletor.bean.FormaPagamento;
import br.com.mellero.coletor.bean.Orcamento;
import br.com.mellero.coletor.bean.Produto;
import br.com.mellero.coletor.bean.ProdutoOrcamento;
import br.com.mellero.coletor.bean.RegistradorSincronia;
import br.com.mellero.coletor.bean.Usuario;
import br.com.mellero.coletor.bean.Vendedor;
import br.com.mellero.coletor.dao.ConferenciaDAO;
import br.com.mellero.coletor.database.DatabaseRoom;
import br.com.mellero.coletor.endpoint.CargaConferenciaEndpoint;
import br.com.mellero.coletor.endpoint.Clientes;
import br.com.mellero.coletor.endpoint.ColetaEndpoint;
import br.com.mellero.coletor.endpoint.ConferenciaEndpoint;
import br.com.mellero.coletor.endpoint.ConferenciaValidadeEndpoint;
import br.com.mellero.coletor.endpoint.ConfiguracoesColetor;
import br.com.mellero.coletor.endpoint.DashboardEndpoint;
import br.com.mellero.coletor.endpoint.EmpresaEndpoint;
import br.com.mellero.coletor.endpoint.EstatisticaEndpoint;
import br.com.mellero.coletor.endpoint.FormasPagamento;
import br.com.mellero.coletor.endpoint.OrcamentoEndpoint;
import br.com.mellero.coletor.endpoint.Orcamentos;
import br.com.mellero.coletor.endpoint.Produtos;
import br.com.mellero.coletor.endpoint.UsuarioEndpoint;
import br.com.mellero.coletor.endpoint.VendedorEndpoint;
import br.com.mellero.coletor.fragmento.ListaNotasFragmento;
import br.com.mellero.coletor.fragmento.LoginFragmento;
import br.com.mellero.coletor.fragmento.MenuFragmento;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides its static sync helpers, the class is the persistence callback that RequestUtil uses to
 * store each downloaded page.
 */
public class LogidocAPI implements RegraPersistencia {

    /**
     * Holds every conferência id received by this instance in persiste or persisteParcial,
     * including ones skipped as locally deleted. limpaConferenciasOrfas reads it on the same
     * instance, and a fresh instance is created for each download, so the list only ever reflects
     * one download.
     */
    private final List<Integer> idsConferenciaRecebidos = new ArrayList<>();
    /**
     * Thirty days in milliseconds, which is 2,592,000,000. The 30L literal makes the product long;
     * in int arithmetic it would overflow, because it exceeds 2,147,483,647.
     */
    private static final long TRINTA_DIAS_MS = 30L * 24 * 60 * 60 * 1000;

    //true = necessario sincronizar
    public static Boolean verificaNecessidadeSincronia(Date lastSync, Integer intervaloDias) {

        // A null last-sync time means no sync has ever happened, so one is needed whatever the
        // interval.
        if (lastSync == null) return true;

        // An interval below 1 turns automatic sync off. intervaloDias must not be null, since it
        // is unboxed here.
        if (intervaloDias < 1) return false;

        Date now = new Date();
        // Converting both times to LocalDate counts calendar days and ignores the time of day. A
        // last sync at 23:59 and a check at 00:01 the next day therefore count as 1 day.
        int days = Days.daysBetween(new LocalDate(lastSync), new LocalDate(now)).getDays();
        // With an interval of 3, a last sync three calendar days ago gives 3 >= 3, which is true;
        // two days ago gives false.
        return ((days >= intervaloDias));
    }

    /**
     * Prepares a send. For collection endpoints it loads the detail rows into each ColetaMestre so
     * they are serialized with it. It returns early on a null or empty list. Otherwise it resets
     * the progress dialog to count this endpoint's items, but only when the context is
     * PrincipalActivity.
     */
    public static void inicializaEnvio(final Context contexto, final ProgressDialog progress, final br.com.mellero.base.api.Endpoint endpoint, final List<? extends AbstractBean> listaItensEnvio) throws JSONException, LoginInvalidoExcecao, RequestFalhoExcecao {

        Boolean orcamentoProdutosBloqueados = false;

        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);

        // For ColetaEndpoint the list must hold ColetaMestre objects; each one gets its details
        // looked up by its own id.
        if (endpoint instanceof ColetaEndpoint) {
            List<ColetaMestre> coletaMestres = (List<ColetaMestre>) listaItensEnvio;
            for (ColetaMestre coletaMestre : coletaMestres) {
                coletaMestre.setColetaDetalhes(db.coletaDetalheDAO().getColetaDetalheLista(coletaMestre.getId()));
            }
        }

        // Nothing to send, so the progress dialog is left as it is.
        if ((listaItensEnvio == null) || (listaItensEnvio.isEmpty()))
            return;

        // The size is copied into a final local because the Runnable reads it later on the UI
        // thread.
        final int tamanhoLista = listaItensEnvio.size();
        // Dialog calls are posted to the UI thread because the send runs in the background. With
        // any other context, the dialog keeps its previous setup.
        if (contexto instanceof PrincipalActivity && progress != null) {
            ((PrincipalActivity) contexto).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.setMessage("Enviando " + endpoint.getNome());
                    progress.setIndeterminate(false);
                    // Shows the count as current/max, for example "3/10", next to the percentage.
                    progress.setProgressNumberFormat("%1d/%2d");
                    progress.setProgressPercentFormat(NumberFormat.getPercentInstance());
                    // Starting at 0 with max set to the list size lets each endpoint's upload
                    // count up from zero in the same dialog.
                    progress.setProgress(0);
                    progress.setMax(tamanhoLista);
                }
            });
        }
    }

    public static void enviaInformacoesPendentesLista(final Context contexto, final ProgressDialog progress, final br.com.mellero.base.api.Endpoint endpoint, final List<? extends AbstractBean> listaItensEnvio) throws JSONException, LoginInvalidoExcecao, RequestFalhoExcecao {

        inicializaEnvio(contexto, progress, endpoint, listaItensEnvio);

        // The first element's class decides the array name, so the list must be homogeneous and
        // non-empty, and its class must carry @TipoAPI.
        Class<? extends AbstractBean> classBean = listaItensEnvio.get(0).getClass();
        TipoAPI apiType = classBean.getAnnotation(TipoAPI.class);

        // Body shape: with nomeLista N and three items, the result is {N:[{...},{...},{...}]},
        // where each object comes from APIUtil.toJsonObject.
        JSONObject bodyJSON = new JSONObject();
        JSONArray bodyJSONArray = new JSONArray();


        for (AbstractBean item : listaItensEnvio) {

            JSONObject jsonObject = APIUtil.toJsonObject(item);
            bodyJSONArray.put(jsonObject);
        }

        bodyJSON.put(apiType.nomeLista(), bodyJSONArray);

        Sessao sessao = Sessao.getInstance();
        ConfiguracaoConexao configuracao = Sessao.getConfiguracaoConexao();

        // Connection data comes from the shared Sessao configuration: both hostnames, port, user
        // and password. The body travels as the second element of the Pair, with null as the
        // first.
        String json = RequestUtil.getJson(contexto,
                                          configuracao.getHostnameInterno(),
                                          configuracao.getHostnameExterno(),
                                          configuracao.getPorta(),
                                          configuracao.getUsuario(),
                                          configuracao.getSenha(),
                                          endpoint.getUrlEnvio(),
                                          "POST",
                                          new Pair<>(null, bodyJSON.toString()));

        JSONObject resposta = new JSONObject(json);

        System.out.println(json);
        // org.json's getInt throws JSONException when CodStatus is absent, and that exception
        // propagates to the caller.
        Integer codstatus = resposta.getInt("CodStatus");
        // Only a positive status counts as accepted; zero and negative values fall through to the
        // exceptions below.
        if (codstatus > 0) {

            // A single step for the whole batch, so with max n the dialog shows 1/n after success.
            if (progress != null)
                progress.incrementProgressBy(1);

            // Needs a logged-in session user, because its name and number go into the sync log
            // together with the item count and endpoint name.
            LogUtil.logaSincronia(SessaoLogidoc.getUsuario().getNome() + "(" + SessaoLogidoc.getUsuario().getNumero() + ") - Enviou " + listaItensEnvio.size() + " " + endpoint.getNome(), "2.4.26") ;

        } else if (resposta.has("DescricaoStatus")) {
            // The server's own description is preferred; the bare code is used only when no
            // description is returned.
            throw new RequestFalhoExcecao(contexto, resposta.getString("DescricaoStatus"));
        } else {
            throw new RequestFalhoExcecao(contexto, "CodStatus: " + codstatus);
        }
    }

    /**
     * Sends each item in its own POST and stops at the first failure. Items already accepted stay
     * accepted. For OrcamentoEndpoint with CodStatus exactly 1, the list must hold ColetaMestre
     * objects, because the returned ID_ORCA is written into the collection's description and saved
     * locally.
     */
    public static void enviaInformacoesPendentesIndividual(final Context contexto, final ProgressDialog progress, final br.com.mellero.base.api.Endpoint endpoint, final List<? extends AbstractBean> listaItensEnvio) throws JSONException, LoginInvalidoExcecao, RequestFalhoExcecao {

        inicializaEnvio(contexto, progress, endpoint, listaItensEnvio);

        for (AbstractBean item : listaItensEnvio) {

            // Each item is serialized on its own with APIUtil.toJson, unlike the batch method,
            // which builds a single JSON array.
            String body = APIUtil.toJson(item);
            System.out.println(body);
            String json = null;

            Sessao sessao = Sessao.getInstance();
            ConfiguracaoConexao configuracao = Sessao.getConfiguracaoConexao();

            json = RequestUtil.getJson(contexto,
                                       configuracao.getHostnameInterno(),
                                       configuracao.getHostnameExterno(),
                                       configuracao.getPorta(),
                                       configuracao.getUsuario(),
                                       configuracao.getSenha(),
                                       endpoint.getUrlEnvio(),
                                       "POST",
                                       new Pair<>(null, body));


            JSONObject resposta = new JSONObject(json);

            System.out.println(json);
            Integer codstatus = resposta.getInt("CodStatus");

            if (codstatus > 0) {

                // Other positive codes still count as success and advance the progress, but they
                // skip the description update.
                if (codstatus.equals(1)) {
                    if (endpoint instanceof OrcamentoEndpoint) {
                        Integer idFromAPI = resposta.getInt("ID_ORCA");
                        ColetaMestre coleta = (ColetaMestre) item;
                        // With ID_ORCA 57 and description "Coleta A", the stored description
                        // becomes "Orçamento 57 - Coleta A".
                        coleta.setDescricao("Orçamento " + idFromAPI + " - " + coleta.getDescricao());
                        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
                        db.coletaMestreDAO().update(coleta);
                    }
                }

                // One step per accepted item, so the dialog moves from 0/n to n/n.
                if (progress != null)
                    progress.incrementProgressBy(1);

            } else if (resposta.has("DescricaoStatus")) {
                throw new RequestFalhoExcecao(contexto, resposta.getString("DescricaoStatus"));
            } else {
                throw new RequestFalhoExcecao(contexto, "CodStatus: " + codstatus);
            }
        }

        // Logged only after the loop ends, so a failure partway through leaves no "Enviou" entry.
        LogUtil.logaSincronia(SessaoLogidoc.getUsuario().getNome() + "(" + SessaoLogidoc.getUsuario().getNumero() + ") - Enviou " + listaItensEnvio.size() + " " + endpoint.getNome(), "2.4.26") ;
    }

    /**
     * Uploads clients or orçamentos one by one and writes the server's answer back into the local
     * rows. It returns null for a null or empty list, otherwise the orcamentoProdutosBloqueados
     * flag, so a caller that unboxes the result must first check for null.
     */
    public static Boolean enviaInformacoesPendentes(final Context contexto, final ProgressDialog progress, final Endpoint endpoint, final List<? extends AbstractBean> listaItensEnvio) throws JSONException, LoginInvalidoExcecao, RequestFalhoExcecao {

        Boolean orcamentoProdutosBloqueados = false;

        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);

        // Endpoint here is the package's own Endpoint type, compared by equals against its
        // ORCAMENTOS constant.
        if (endpoint.equals(Endpoint.ORCAMENTOS)) {
            List<Orcamento> listaInvalida = new ArrayList<>();
            List<Orcamento> orcamentos = (List<Orcamento>) listaItensEnvio;
            for (Orcamento orcamento : orcamentos) {
                // Each orçamento is loaded with its item rows from the local table before it is
                // serialized, so that the POST carries its products.
                orcamento.setProdutosOrcamento(db.produtoOrcamentoDAO().getProdutos(orcamento.getId()));
                List<ProdutoOrcamento> produtosOrcamentos = orcamento.getProdutosOrcamento();
                for (ProdutoOrcamento produtoOrcamento : produtosOrcamentos) {
                    Produto produto = db.produtoDAO().get(produtoOrcamento.getIdDadosProduto());
                }
            }
            if (listaInvalida.size() > 0) {
                listaItensEnvio.removeAll(listaInvalida);
                orcamentoProdutosBloqueados = true;
            }
        }

        if ((listaItensEnvio == null) || (listaItensEnvio.isEmpty()))
            return null;

        int tamanhoLista = listaItensEnvio.size();
        // Same progress setup as inicializaEnvio: it is posted to the UI thread and applies only
        // to PrincipalActivity.
        if (contexto instanceof PrincipalActivity && progress != null) {
            ((PrincipalActivity) contexto).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progress.setMessage("Enviando " + endpoint.getNome());
                    progress.setIndeterminate(false);
                    progress.setProgressNumberFormat("%1d/%2d");
                    progress.setProgressPercentFormat(NumberFormat.getPercentInstance());
                    progress.setProgress(0);
                    progress.setMax(tamanhoLista);
                }
            });
        }

        for (AbstractBean item : listaItensEnvio) {

            String body = APIUtil.toJson(item);
            System.out.println(body);

            Sessao sessao = Sessao.getInstance();
            ConfiguracaoConexao configuracao = Sessao.getConfiguracaoConexao();

            String json = RequestUtil.getJson(contexto,
                                              configuracao.getHostnameInterno(),
                                              configuracao.getHostnameExterno(),
                                              configuracao.getPorta(),
                                              configuracao.getUsuario(),
                                              configuracao.getSenha(),
                                              endpoint.getUrlEnvio(),
                                              "POST",
                                              new Pair<>(null, body));


            JSONObject resposta = new JSONObject(json);

            System.out.println(json);
            Integer codstatus = resposta.getInt("CodStatus");
            if (codstatus > 0) {
                // The server's identifiers are copied back so that the local row is tied to the
                // remote record.
                if (item instanceof Orcamento) {
                    // ID_ORCA is the server-side number. It is stored as idExterno, the same key
                    // that persiste later matches in getSincronizado.
                    Integer id = resposta.getInt("ID_ORCA");
                    ((Orcamento) item).setIdExterno(id);
                    PackageInfo pInfo = null;
                    try {
                        // The installed app's versionName is recorded on the orçamento. If the
                        // package lookup fails, RequestFalhoExcecao stops the loop even though the
                        // server has already accepted this item.
                        pInfo = contexto.getPackageManager().getPackageInfo(contexto.getPackageName(), 0);
                        String version = pInfo.versionName;
                        ((Orcamento) item).setVersaoApp(version);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        throw new RequestFalhoExcecao(contexto, e.getMessage());
                    }
                    ((Orcamento) item).setFilial(resposta.getInt("COD_FILIAL"));
                    ((Orcamento) item).setCodigoFilial(resposta.getInt("COD_FILIAL"));
                    db.orcamentoDao().update((Orcamento) item);
                } else if (item instanceof Cliente) {
                    // cod_cli is the server's client code. externo=1 gives the client the same
                    // flag that persiste sets on clients downloaded from the server.
                    Integer id = resposta.getInt("cod_cli");
                    ((Cliente) item).setCodigo(id);
                    ((Cliente) item).setExterno(1);
                    // Local orçamentos made for this client before its upload are found by
                    // getCadastroGeralContribuinte and repointed at the new server code. This is
                    // why atualizaRegistros uploads clients before orçamentos.
                    List<Orcamento> lista = db.orcamentoDao().getOrcamentosCliente(((Cliente) item).getCadastroGeralContribuinte());
                    for (Orcamento orcamento : lista) {
                        orcamento.setCodigoCliente(((Cliente) item).getCodigo());
                    }
                    if (lista != null && !lista.isEmpty()) {
                        // All repointed orçamentos are written in one updateAll, and only when at
                        // least one matched.
                        db.orcamentoDao().updateAll(lista);
                    }
                    // The client row is saved last, after the orçamentos that reference its new
                    // code.
                    db.clienteDao().update((Cliente) item);
                }

                if (progress != null)
                    progress.incrementProgressBy(1);

            } else {
                // Any non-positive status aborts the remaining items. org.json's getString throws
                // JSONException if DescricaoStatus is missing.
                throw new RequestFalhoExcecao(contexto, "CodStatus: " + codstatus + " - " + resposta.getString("DescricaoStatus"));
            }
        }

        LogUtil.logaSincronia(SessaoLogidoc.getUsuario().getNome() + "(" + SessaoLogidoc.getUsuario().getNumero() + ") - Enviou " + listaItensEnvio.size() + " " + endpoint.getNome(), "2.4.26") ;

        // Starts as false and is returned as it stands for any list that was actually sent.
        return orcamentoProdutosBloqueados;
    }


    /**
     * Uploads the given orçamentos and ignores the returned flag.
     */
    public static void atualizaOrcamento(Context contexto, ProgressDialog progresso, List<Orcamento> orcamentos)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        enviaInformacoesPendentes(contexto, progresso, Endpoint.ORCAMENTOS, orcamentos);
    }

    /**
     * Runs a full sync in a fixed order: pending uploads, products, first-run companies and users,
     * conferências, configuration, the optional client and orçamento block, and validity checks.
     * registrador is the sync state as it was when the caller read it. A null or id-less
     * registrador marks a first run and triggers full reloads.
     */
    public static void atualizaRegistros(Context contexto, ProgressDialog progresso, RegistradorSincronia registrador)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {

        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);

        // Clients are sent before orçamentos so that orçamentos made for new clients carry the
        // client code the server returned.
        enviaInformacoesPendentes(contexto, progresso, Endpoint.CLIENTES, db.clienteDao().getClientesSincroniaPendente());

        enviaInformacoesPendentes(contexto, progresso, Endpoint.ORCAMENTOS, db.orcamentoDao().getOrcamentosSincroniaPendente());
        // The product download is ordered by ID_PRO and filtered to the session branch's stock.
        List<Pair> listaCondicao = new ArrayList<>();
        Pair ordenacao = new Pair("orderby", "ID_PRO");
        listaCondicao.add(ordenacao);

        // For branch 2 the filter text becomes "tblestoque.est_filial=2".
        String textoFiltro = "tblestoque.est_filial=" + SessaoLogidoc.getFilial(contexto);
        Pair filtro = new Pair("filter1", textoFiltro);
        listaCondicao.add(filtro);

        Boolean atualizaParcial = false;

        if (registrador != null && registrador.getUltimaSincronizacaoProduto() != null) {
            // Incremental mode adds a time filter taken from the last product sync through
            // RequestUtil.getDataHoraMenos2, plus the last product id, and stores the pages
            // through persisteParcial mode.
            String datahora = RequestUtil.getDataHoraMenos2(registrador.getUltimaSincronizacaoProduto(), false);
            Pair filtroData = new Pair("data", datahora);
            listaCondicao.add(filtroData);

            Integer lastProductId = registrador.getUltimoProduto();
            Pair filtroId = new Pair("id", lastProductId);
            listaCondicao.add(filtroId);
            atualizaParcial = true;
        } else {
            // Without a previous product sync, the table is emptied first, because persiste only
            // inserts.
            db.produtoDAO().deleteAll();
        }

        iniciaSincroniaPaginada(contexto, progresso, new Produtos(), atualizaParcial, listaCondicao.toArray(new Pair[0]));

        // Companies and users are reloaded only on a first run, judged by the registrador passed
        // in, not by the row that the product download has just created.
        if (registrador == null || registrador.getId() == null) {
            db.empresaDAO().deleteAll();
            iniciaSincroniaPaginada(contexto, progresso, new EmpresaEndpoint(), false, new Pair[0]);
            db.usuarioDao().deleteAll();
            iniciaSincroniaPaginada(contexto, progresso, new UsuarioEndpoint(), false, new Pair[0]);
        }

        /// Conferencia
        iniciaSincroniaPaginada(contexto, progresso, new ConferenciaEndpoint(), false, new Pair[0]);

        // Configuration is replaced on every sync; persiste also clears the table before inserting
        // the new rows.
        db.configuracoesAdicionaisDao().deleteAll();
        iniciaSincroniaPaginada(contexto, progresso, new ConfiguracoesColetor(), false, new Pair[0]);

        ConfiguracoesAdicionaisColetor configuracoes = DatabaseRoom.getDatabase(contexto).configuracoesAdicionaisDao().get();
        // If the server sent no configuration, a toast warns the user and a default row is stored,
        // so that later reads find a row. The context must be an Activity for the toast to be
        // posted.
        if (configuracoes == null) {
            ((Activity) contexto).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(contexto, "Arquivo de configuração não encontrado !\nVerifique a aba configurações do Table no Retaguarda !", Toast.LENGTH_SHORT).show();
                }
            });

            configuracoes = new ConfiguracoesAdicionaisColetor();
            db.configuracoesAdicionaisDao().deleteAll();
            db.configuracoesAdicionaisDao().insert(configuracoes);

        }

        // The client, orçamento, payment and seller block runs only when the session's
        // configuration has usaOrcamentoBalcao equal to 1.
        if (SessaoLogidoc.getConfiguracoesAdicionais() != null && SessaoLogidoc.getConfiguracoesAdicionais().getUsaOrcamentoBalcao() != null && SessaoLogidoc.getConfiguracoesAdicionais().getUsaOrcamentoBalcao().equals(1)) {
            ///Clientes
            listaCondicao = new ArrayList<>();
            ordenacao = new Pair("orderby", "COD_CLI");
            listaCondicao.add(ordenacao);

            atualizaParcial = false;

            if (registrador != null && registrador.getUltimasincronizacaoCliente() != null) {
                // Incremental client sync filters by the time from RequestUtil.getDataMeiaNoite
                // and the last client id; otherwise the client table is cleared for a full load.
                String dateTime = RequestUtil.getDataMeiaNoite(registrador.getUltimasincronizacaoCliente(), false);
                Pair cond = new Pair("data", dateTime);
                listaCondicao.add(cond);
                Integer lastCustomerId = registrador.getUltimoCliente();
                Pair filtroId = new Pair("id", lastCustomerId);
                listaCondicao.add(filtroId);
                atualizaParcial = true;
            } else {
                db.clienteDao().deleteAll();
            }

            iniciaSincroniaPaginada(contexto, progresso, new Clientes(), atualizaParcial, listaCondicao.toArray(new Pair[0]));

            listaCondicao = new ArrayList<>();
            // getDataOrcamento already returns the date in single quotes, so the filter reads
            // "DATA_ORCA >='<date>'".
            textoFiltro = "DATA_ORCA >=" + getDataOrcamento(registrador);
            filtro = new Pair("filter1", textoFiltro);
            listaCondicao.add(filtro);

            // When cargaCompletaOrcamentos is 0, only the logged-in user's orçamentos are fetched
            // through CODVEND; otherwise every seller's orçamentos come down.
            if (SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getCargaCompletaOrcamentos().equals(0)) {
                textoFiltro = "CODVEND=" + SessaoLogidoc.getInstance().getUsuario().getId();
                filtro = new Pair("filter2", textoFiltro);
                listaCondicao.add(filtro);
            }

            ordenacao = new Pair("orderby", "DATA_ORCA");
            listaCondicao.add(ordenacao);

            // Orçamentos are always fetched in full mode. persiste swaps in new copies of already
            // synchronized ones by matching idExterno.
            iniciaSincroniaPaginada(contexto, progresso, new Orcamentos(), false, listaCondicao.toArray(new Pair[0]));

            // This overload passes null conditions and full mode.
            iniciaSincroniaPaginada(contexto, progresso, new FormasPagamento());

            iniciaSincroniaPaginada(contexto, progresso, new VendedorEndpoint(), false, new Pair[0]);
        }

        // The list is cleared whichever branch ran before, so it holds only the branch filter from
        // here on.
        listaCondicao.clear();
        Integer filial = SessaoLogidoc.getFilial(contexto);
        // Unlike the product filter, filter1 here carries the bare branch number, for example 2,
        // not an expression.
        Pair filtroFilial = new Pair("filter1", filial);
        listaCondicao.add(filtroFilial);

        // Validity data is deleted even when the download below is skipped.
        db.conferenciaValidadeDAO().deleteAll();
        boolean buscaValidade = true;

        // The download is skipped while ListaNotasFragmento is the fragment shown in
        // fragment_container.
        if (contexto instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) contexto).getSupportFragmentManager();
            Fragment fragmento = fragmentManager.findFragmentById(R.id.fragment_container);

            if (fragmento instanceof ListaNotasFragmento) {
                buscaValidade = false;
            }
        }

        if (buscaValidade) {
            iniciaSincroniaPaginada(contexto, progresso, new ConferenciaValidadeEndpoint(), false, listaCondicao.toArray(new Pair[0]));
        }
    }

    /**
     * Fetches only the configuration, through the same path, so its log entry is written.
     */
    public static void atualizaRegistrosConfiguracao(Context contexto, ProgressDialog progresso)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        iniciaSincroniaPaginada(contexto, progresso, new ConfiguracoesColetor(), false, new Pair[0]);
    }

    /**
     * Fetches dashboard data; the dashboard endpoint does not move the sync register.
     */
    public static void getRegistroDashboard(Context contexto, ProgressDialog progresso)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        iniciaSincroniaPaginada(contexto, progresso, new DashboardEndpoint(), false, new Pair[0]);
    }

    /**
     * Reads the stored register itself. It pulls incremental products only when a last product
     * sync exists, then always refreshes conferências, which also runs the orphan cleanup.
     */
    public static void getSincroniaParcialProdutosConferencia(Context contexto, ProgressDialog progresso)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        RegistradorSincronia registrador = db.registradorSincroniaDAO().get();

        if (registrador != null && registrador.getUltimaSincronizacaoProduto() != null) {
            List<Pair> listaCondicao = new ArrayList<>();
            // This uses getDataMeiaNoite for the product time filter, while atualizaRegistros uses
            // getDataHoraMenos2 for the same data.
            String dateTime = RequestUtil.getDataMeiaNoite(registrador.getUltimaSincronizacaoProduto(), false);
            Pair cond = new Pair("data", dateTime);
            listaCondicao.add(cond);
            Integer lastProductId = registrador.getUltimoProduto();
            Pair filtroId = new Pair("id", lastProductId);
            listaCondicao.add(filtroId);
            iniciaSincroniaPaginada(contexto, progresso, new Produtos(), true, listaCondicao.toArray(new Pair[0]));
        }
        iniciaSincroniaPaginada(contexto, progresso, new ConferenciaEndpoint(), false, new Pair[0]);
    }

    /**
     * Fetches statistics for one product code in the session branch.
     */
    public static void getRegistroEstatistica(Context contexto, String produto, ProgressDialog progresso)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        List<Pair> listaCondicao = new ArrayList<>();
        Pair filtroProduto = new Pair("cod_pro", produto);
        listaCondicao.add(filtroProduto);
        Pair filtroFilial = new Pair("cod_filial", SessaoLogidoc.getFilial(contexto));
        listaCondicao.add(filtroFilial);
        iniciaSincroniaPaginada(contexto, progresso, new EstatisticaEndpoint(), false, listaCondicao.toArray(new Pair[0]));
    }

    /**
     * Downloads a single load (carga) for the session branch. RequestUtil is called directly, so
     * there is no register update, orphan cleanup or log entry; the result is true when at least
     * one record arrived.
     */
    public static boolean getCargaConferencia(Context contexto, Integer numeroCarga, ProgressDialog progresso)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        List<Pair> listaCondicao = new ArrayList<>();
        Pair filtroFilial = new Pair("COD_FILIAL", SessaoLogidoc.getFilial(contexto));
        listaCondicao.add(filtroFilial);
        Pair filtroCarga = new Pair("NRO_CARGA", numeroCarga);
        listaCondicao.add(filtroCarga);
        long registros = RequestUtil.iniciaSincroniaPaginada(contexto, progresso, new LogidocAPI(), new CargaConferenciaEndpoint(), false, listaCondicao.toArray(new Pair[0]));
        return registros > 0;
    }

    /**
     * The filter is "ID_ORCA=" plus the stored idExterno, so the orçamento must already have a
     * server number; 57 gives "ID_ORCA=57".
     */
    public static void atualizaRegistroOrcamento(Context contexto, ProgressDialog progresso, Orcamento orcamento)
            throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        // Downloads this orçamento alone; persiste replaces the stored copy. RequestUtil is called
        // directly so that the orçamentos sync register is not moved by a single record.
        RequestUtil.iniciaSincroniaPaginada(contexto, progresso, new LogidocAPI(), new Orcamentos(), false, new Pair[]{new Pair("filter1", "ID_ORCA=" + orcamento.getIdExterno())});
    }

    /**
     * Builds the quoted lower bound for the DATA_ORCA filter. The bound is the history limit
     * (today minus diasHistorico, default 10) or the day of the last orçamento sync at midnight,
     * whichever is later. For example, a last sync three days ago at 14:30 gives that day at
     * 00:00, while a last sync fifteen days ago falls back to the limit ten days ago.
     */
    public static String getDataOrcamento(RegistradorSincronia registrador) {

        // The limit keeps the current time of day; only the last-sync value is cut to midnight.
        Calendar limiteHistorico = Calendar.getInstance();

        // Needs session configuration to be loaded; a null configuration object would fail here.
        Integer diasHistorico = SessaoLogidoc.getInstance().getConfiguracoesAdicionais().getDiasHistorico();

        if (diasHistorico == null)
            diasHistorico = 10;

        // A negative add moves the calendar back, for example ten days from now at the same clock
        // time.
        limiteHistorico.add(Calendar.DATE, -diasHistorico);

        //Se é a primeira sincronia, pego os orçamentos dos dias de historico
        if (registrador == null || registrador.getUltimaSincronizacaoOrcamento() == null) {
            // On a first sync, or with no orçamento time recorded yet, the history limit with its
            // time is used.
            String dateTime = Conversor.getDataHoraFormatadaAPI(limiteHistorico.getTime());
            return "'" + dateTime + "'";
        }

        //Atualizaçoes, pego todos orcamentos criados após a ultima baixa
        Calendar ultimaSincronia = Calendar.getInstance();
        // The stored value is the server time string that iniciaSincroniaPaginada saved as
        // DATA_HORA_BD, parsed back by Conversor.getData.
        Date dataUltimaSincronia = Conversor.getData(registrador.getUltimaSincronizacaoOrcamento());

        // Hours, minutes and seconds are zeroed so that the whole day of the last sync is fetched
        // again; milliseconds are not reset.
        ultimaSincronia.setTime(dataUltimaSincronia);
        ultimaSincronia.set(Calendar.HOUR_OF_DAY, 0);
        ultimaSincronia.set(Calendar.MINUTE, 0);
        ultimaSincronia.set(Calendar.SECOND, 0);

        //Caso a ultima sincronizacao seja menor que a quantidade de dias no historico, coloco como limite o historico
        if (ultimaSincronia.before(limiteHistorico)) {
            String dateTime = Conversor.getDataHoraFormatadaAPI(limiteHistorico.getTime());
            return "'" + dateTime + "'";
        }

        //Caso a ultima sinc seja posterior a quantidade de dias informada como historico, uso a data da ultima sincronia
        String dateTime = Conversor.getDataFormatoAPI(Conversor.getDataHoraFormatada(ultimaSincronia.getTime()));
        // The last-sync day is formatted through getDataHoraFormatada and then getDataFormatoAPI,
        // a different chain from the two branches above.
        return "'" + dateTime + "'";
    }

    /**
     * This shorthand passes full mode and a null condition array.
     */
    private static Boolean iniciaSincroniaPaginada(Context contexto, ProgressDialog progresso, br.com.mellero.base.api.Endpoint endpoint) throws LoginInvalidoExcecao, RequestFalhoExcecao, JSONException {
        return iniciaSincroniaPaginada(contexto, progresso, endpoint, false, null);
    }

    /**
     * Central download step. It uses a fresh LogidocAPI per call, so the conferência ids come from
     * this download only. After products, clients or orçamentos, it records the server time and
     * the highest local id in the register. It always returns true; failures surface as
     * exceptions.
     */
    private static Boolean iniciaSincroniaPaginada(Context contexto, ProgressDialog progresso, br.com.mellero.base.api.Endpoint endpoint, Boolean atualizaParcial, Pair[] condicaoExtra) throws LoginInvalidoExcecao, RequestFalhoExcecao, JSONException {
        LogidocAPI logidocAPI = new LogidocAPI();
        long registrosRecebidos = RequestUtil.iniciaSincroniaPaginada(contexto, progresso, logidocAPI, endpoint, atualizaParcial, condicaoExtra);

        // Orphan cleanup has to follow the download, because it compares local conferências with
        // the ids the download just collected.
        if (endpoint instanceof ConferenciaEndpoint) {
            logidocAPI.limpaConferenciasOrfas(contexto);
        }

        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        ///Atualiza o registro que controla a inteligencia da sincronia
        RegistradorSincronia registrador = db.registradorSincroniaDAO().get();

        // Only these three endpoints drive incremental filters, so only they update the register.
        if (endpoint instanceof Produtos || endpoint instanceof Clientes || endpoint instanceof Orcamentos) {

            // The register is a single row with id 1, created on first use so that update has a
            // row to change.
            if (registrador == null) {
                registrador = new RegistradorSincronia();
                registrador.setId(1);
                db.registradorSincroniaDAO().insert(registrador);
            }

            Sessao sessao = Sessao.getInstance();
            ConfiguracaoConexao configuracao = Sessao.getConfiguracaoConexao();

            // The time comes from the server's HORA endpoint, not the device clock, so later
            // "data" filters use the server's own clock.
            String json = RequestUtil.getJson(contexto,
                    configuracao.getHostnameInterno(),
                    configuracao.getHostnameExterno(),
                    configuracao.getPorta(),
                    configuracao.getUsuario(),
                    configuracao.getSenha(),
                    Endpoint.HORA.getUrlRecebimento(),
                    Endpoint.HORA.getRequestMethod(),
                    null);

            JSONObject resposta = new JSONObject(json);
            String hora = resposta.getString("DATA_HORA_BD");

            if (endpoint instanceof Produtos) {
                registrador.setUltimaSincronizacaoProduto(hora);
                // The highest product id after the download becomes the "id" filter of the next
                // incremental run. For clients and orçamentos an empty table stores 0 instead of
                // null.
                registrador.setUltimoProduto(db.produtoDAO().getUltimoId());
            } else if (endpoint instanceof Clientes) {
                registrador.setUltimasincronizacaoCliente(hora);
                if (db.clienteDao().getUltimoId() == null) {
                    registrador.setUltimoCliente(0);
                } else {
                    registrador.setUltimoCliente(db.clienteDao().getUltimoId());
                }
            } else if (endpoint instanceof Orcamentos) {
                registrador.setUltimaSincronizacaoOrcamento(hora);
                if (db.orcamentoDao().getUltimoId() == null) {
                    registrador.setUltimoOrcamento(0);
                } else {
                    registrador.setUltimoOrcamento(db.orcamentoDao().getUltimoId());
                }
            }

            // A single update writes both the time and the id for whichever endpoint ran.
            db.registradorSincroniaDAO().update(registrador);
        }

        // The user prefix is added only when a session user exists, since this also runs during
        // startup syncs before login.
        LogUtil.logaSincronia(((SessaoLogidoc.getUsuario() != null ? SessaoLogidoc.getUsuario().getNome() + "(" + SessaoLogidoc.getUsuario().getNumero() + ") - " : "") + "Recebeu " + registrosRecebidos + " " + endpoint.getNome()), "2.4.26") ;
        return true;
    }

    /**
     * AsyncTask.execute has to be called from the main thread.
     */
    public static void iniciaSincroniaCompleta(Context context, RegistradorSincronia registradorSincronia, FragmentoAbstratoRetorno fragmentoCallback, Boolean entrarMenu) {
        new SincroniaInicialAsyncTask(context, registradorSincronia, fragmentoCallback, entrarMenu).execute();
    }

    /**
     * Runs atualizaRegistros in the background. Afterwards it dismisses the dialog, either opens
     * the menu or notifies the callback, and reloads the session user from the database.
     */
    public static class SincroniaInicialAsyncTask extends AsyncTask<Fragment, Integer, Boolean> {
        private Context contexto;
        private ProgressDialog progress;
        private RegistradorSincronia registrador;
        private FragmentoAbstratoRetorno fragmentCallback;
        private Boolean entrarMenu;
        private DatabaseRoom db;

        /**
         * The database handle is taken here so that onPostExecute can read the stored user.
         */
        public SincroniaInicialAsyncTask(Context contexto, RegistradorSincronia registrador, FragmentoAbstratoRetorno fragmentCallback, Boolean entrarMenu) {
            this.entrarMenu = entrarMenu;
            this.fragmentCallback = fragmentCallback;
            this.registrador = registrador;
            this.contexto = contexto;
            this.db = DatabaseRoom.getDatabase(this.contexto);
        }

        /**
         * Activity.runOnUiThread runs at once when already on the UI thread, so progress is
         * assigned before doInBackground starts; for other contexts it stays null.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (contexto instanceof PrincipalActivity) {
                ((PrincipalActivity) contexto).runOnUiThread(new Runnable() {
                    public void run() {
                        progress = new ProgressDialog(contexto);
                        progress.setTitle("Sincronizando");
                        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progress.setIndeterminate(true);
                        progress.setMessage("");
                        progress.setCancelable(false);
                        // Null formats hide the count and percent text while the dialog is
                        // indeterminate; inicializaEnvio sets them again for each upload.
                        progress.setProgressNumberFormat(null);
                        progress.setProgressPercentFormat(null);
                        progress.show();
                    }
                });
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            this.progress.setProgress(values[0]);
        }

        /**
         * Errors become a dialog shown through Util.mostraDialog, and the result is false. Login
         * failures get a fixed message, while request and JSON failures append the exception text.
         */
        @Override
        protected Boolean doInBackground(Fragment... fragments) {
            try {
                atualizaRegistros(contexto, progress, registrador);
            } catch (LoginInvalidoExcecao e) {
                e.printStackTrace();
                AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
                alerta.setTitle(R.string.titulo_erro);
                alerta.setMessage(R.string.erro_login_api);
                alerta.setPositiveButton(R.string.botao_fechar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Util.mostraDialog(contexto, alerta);
                return false;
            } catch (RequestFalhoExcecao | JSONException e) {
                e.printStackTrace();
                AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
                alerta.setTitle(R.string.titulo_erro);
                // The text is the erro_request resource, a line break, then the exception message.
                String texto = contexto.getResources().getString(R.string.erro_request) + "\n";
                texto += e.getMessage();
                alerta.setMessage(texto);
                alerta.setPositiveButton(R.string.botao_fechar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Util.mostraDialog(contexto, alerta);
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucesso) {
            // progress is null when the context was not a PrincipalActivity.
            if (progress != null) {
                progress.dismiss();
            }

            // Opening the menu takes precedence. The callback is used only when the menu branch
            // does not apply and a callback was given.
            if (sucesso && entrarMenu && contexto instanceof PrincipalActivity) {
                Fragment mFragment = new MenuFragmento();
                ((PrincipalActivity) contexto).getSupportActionBar().show();
                Util.trocaFragmento((PrincipalActivity) contexto, mFragment, "login", true);
            } else if(sucesso && fragmentCallback != null) {
                // Invoked on the UI thread after a successful sync that did not open the menu.
                fragmentCallback.onDataSent();
            }

            // Runs after failures as well. The users table keeps only the session user, so this
            // can set null.
            SessaoLogidoc.getInstance().setUsuario(db.usuarioDao().get());
            if (SessaoLogidoc.getUsuario() != null) {
                // With name "Ana" and number 12, the header text becomes "Ana (12)".
                Sessao.setInformacoesUsuario(SessaoLogidoc.getUsuario().getNome() + " (" + SessaoLogidoc.getUsuario().getNumero() + ")");
            }
        }
    }

    /**
     * Starts the connection check without a progress dialog, register or blocked flag of its own.
     */
    public static void testaDadosConexao(Context contexto) {
        new ValidaDadosConexao(contexto, null, null, false).execute();
    }

    /**
     * Checks the connection by downloading configuration and companies, and on success moves to
     * LoginFragmento. When constructed with the flag set, it also warns about orçamentos blocked
     * by unavailable products.
     */
    public static class ValidaDadosConexao extends AsyncTask<Void, Integer, Boolean> {
        private Context contexto;
        private ProgressDialog progress;
        private RegistradorSincronia registrador;
        private Boolean orcamentoProdutosBloqueados;
        private DatabaseRoom db;

        /**
         * orcamentoProdutosBloqueados must be non-null, because onPostExecute unboxes it. The
         * progress argument is replaced in onPreExecute.
         */
        public ValidaDadosConexao(Context contexto, ProgressDialog progress, RegistradorSincronia registrador, Boolean orcamentoProdutosBloqueados) {
            this.contexto = contexto;
            this.progress = progress;
            this.registrador = registrador;
            this.orcamentoProdutosBloqueados = orcamentoProdutosBloqueados;
            this.db = DatabaseRoom.getDatabase(this.contexto);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is created here for any context type, so onPostExecute can dismiss it
            // without a null check.
            progress = new ProgressDialog(contexto);
            progress.setTitle("Verificando dados informados");
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            progress.setProgressNumberFormat(null);
            progress.setProgressPercentFormat(null);
            progress.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Configuration is fetched before companies; either failure stops the check.
                iniciaSincroniaPaginada(contexto, progress, new ConfiguracoesColetor());
                iniciaSincroniaPaginada(contexto, progress, new EmpresaEndpoint());
            } catch (LoginInvalidoExcecao | RequestFalhoExcecao | JSONException e) {
                AlertDialog.Builder alerta = new AlertDialog.Builder(contexto);
                alerta.setTitle(R.string.titulo_erro);
                alerta.setMessage(R.string.erro_request);
                alerta.setPositiveButton(R.string.botao_fechar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                Util.mostraDialog(contexto, alerta);
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucesso) {
            progress.dismiss();
            if (sucesso && contexto instanceof PrincipalActivity) {
                Fragment mFragment = new LoginFragmento();
                Util.trocaFragmento((PrincipalActivity) contexto, mFragment, "login", false);
            }

            // The warning is shown once and the flag is cleared on this task.
            if (orcamentoProdutosBloqueados) {
                orcamentoProdutosBloqueados = false;
                AlertDialog.Builder alert = new AlertDialog.Builder(contexto);
                alert.setTitle("Atenção");
                alert.setMessage("Existem orçamentos com produtos indisponíveis. É necessário corrigí-los para que sejam enviados.");
                alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                alert.show();
            }
        }
    }

    /**
     * Flags a conferência as deleted on this device. persiste and persisteParcial then skip it on
     * later downloads, yet still count its id as received, so the cleanup does not remove it.
     */
    public static void marcaConferenciaExcluidaLocal(Context contexto, Integer numeroColeta) {
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        db.conferenciaDAO().marcaExcluidaLocal(numeroColeta);
    }

    /**
     * Runs on the instance that stored the download. Local conferências the server did not return
     * are orphans. An orphan still being collected is marked with the current time, any other
     * orphan is deleted with its children, and orphans marked more than thirty days ago are
     * deleted. With {1,2} received and {1,2,3,4} stored, 3 with a collection is marked and 4 is
     * deleted.
     */
    private void limpaConferenciasOrfas(Context contexto) {
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        ConferenciaDAO conferenciaDAO = db.conferenciaDAO();

        List<Integer> idsOrfas;
        // When no id arrived, every stored conferência is a candidate orphan.
        if (idsConferenciaRecebidos.isEmpty()) {
            idsOrfas = new ArrayList<>();
            for (Conferencia c : conferenciaDAO.getAllConferencia()) {
                idsOrfas.add(c.getIdConferencia());
            }
        } else {
            idsOrfas = conferenciaDAO.getIdsAusentes(idsConferenciaRecebidos);
            // Received conferências that were marked earlier lose the mark, because the server
            // listed them again.
            conferenciaDAO.limpaMarcaOrfa(idsConferenciaRecebidos);
        }

        // One timestamp serves both the new marks and the expiry cutoff, so the run stays
        // consistent.
        long agora = System.currentTimeMillis();
        for (Integer id : idsOrfas) {
            // Local collection data is kept by marking rather than deleting.
            if (estaColetando(db, id)) {
                conferenciaDAO.marcaComoOrfa(id, agora);
            } else {
                excluiConferenciaLocal(db, id);
            }
        }

        // The cutoff is now minus 2,592,000,000 ms; the DAO query decides which mark times count
        // as older.
        for (Conferencia c : conferenciaDAO.getOrfasExpiradas(agora - TRINTA_DIAS_MS)) {
            excluiConferenciaLocal(db, c.getIdConferencia());
        }
    }

    /**
     * A conferência counts as being collected when the conferência DAO reports collections for it,
     * or when a ColetaMestre references it.
     */
    private static boolean estaColetando(DatabaseRoom db, Integer conferenciaId) {
        Integer coletasNaConferencia = db.conferenciaDAO().getQuantidadeColetas(conferenciaId);
        if (coletasNaConferencia != null && coletasNaConferencia > 0) {
            return true;
        }
        return db.coletaMestreDAO().getColetaMestreConferencia(conferenciaId) != null;
    }

    /**
     * Removes a conferência's collection details, collection masters, the conferência row, its
     * notes and its note products, with details deleted before their masters.
     */
    private static void excluiConferenciaLocal(DatabaseRoom db, Integer conferenciaId) {
        db.coletaDetalheDAO().deleteByFkIdConferencia(conferenciaId);
        db.coletaMestreDAO().deleteFK_ID_CONFERENCIA(conferenciaId);
        db.conferenciaDAO().deleteConferencia(conferenciaId);
        db.conferenciaNotasDAO().deletaConferenciasNotas(conferenciaId);
        db.conferenciaNotasProdutosDAO().deleteConferenciasNotasProdutos(conferenciaId);
    }

    /**
     * Stores a received page in full mode, by bean class. The result is true only when a branch
     * that keeps insert ids got some, so Usuario, ConferenciaCarga and Orcamento lists return
     * false even after writing rows.
     */
    @Override
    public Boolean persiste(Context contexto, Class<? extends AbstractBean> classe, List<? extends AbstractBean> lista) {
        long[] id_inseridos = new long[]{};
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        // Configuration is a single set, cleared before each insert.
        if (classe.equals(ConfiguracoesAdicionaisColetor.class)) {
            db.configuracoesAdicionaisDao().deleteAll();
            id_inseridos = db.configuracoesAdicionaisDao().insertAll((List<ConfiguracoesAdicionaisColetor>) lista);
        }
        // Products are only inserted; atualizaRegistros empties the table before a full load.
        if (classe.equals(Produto.class)) {
            id_inseridos = db.produtoDAO().insertAll((List<Produto>) lista);
        }
        ///O sistema recebe todos os usuarios e grava apenas o usuario da sessao
        if (classe.equals(Usuario.class)) {
            // Only the record whose número matches the session user is stored. Before any login
            // (the full sync at startup) there is no session user, and none is stored.
            for (int i = 0; i < lista.size(); i++) {
                List<Usuario> newLista = (List<Usuario>) lista;
                // Matching is by getNumero, which must be non-null on every received user.
                if (SessaoLogidoc.getUsuario() != null && newLista.get(i).getNumero().equals(SessaoLogidoc.getUsuario().getNumero())) {
                    Usuario usuario = newLista.get(i);
                    db.usuarioDao().insert(usuario);
                }
            }
        }
        if (classe.equals(Empresa.class)) {
            id_inseridos = db.empresaDAO().insertAll((List<Empresa>) lista);
        }
        // Conferências are kept only when at least one note carries products. Notes absent locally
        // are added, and note products are inserted only when none exist yet for that conferência,
        // so rows already stored are left as they are.
        if (classe.equals(Conferencia.class)) {
            List<Conferencia> lista_filtrada = new ArrayList<>();
            for (Conferencia conferencia : (List<Conferencia>) lista) {
                // The id is recorded before the locally-deleted check, so a conferência deleted on
                // the device still counts as present on the server.
                idsConferenciaRecebidos.add(conferencia.getIdConferencia());
                Integer excluidaLocal = db.conferenciaDAO().getExcluidaLocal(conferencia.getIdConferencia());
                if (excluidaLocal != null && excluidaLocal == 1)
                    continue;
                boolean aux = false;
                // Notes A with no products and B with three keep the conferência; if every note
                // list is empty, it is dropped.
                if (conferencia.getConferenciaNotasList() != null) {
                    for (ConferenciaNotas conferenciaNotas : conferencia.getConferenciaNotasList()) {
                        if (conferenciaNotas.getConferenciaNotasProdutosList() != null && !conferenciaNotas.getConferenciaNotasProdutosList().isEmpty()) {
                            aux = true;
                            break;
                        }
                    }
                }
                if (aux) {
                    lista_filtrada.add(conferencia);
                    // aux is reused to mean that no note products are stored yet for this
                    // conferência.
                    aux = db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(conferencia.getIdConferencia()).isEmpty();
                    for (ConferenciaNotas conferenciaNotas : conferencia.getConferenciaNotasList()) {
                        // Each note is looked up by its own id, so notes already stored are not
                        // inserted again.
                        ConferenciaNotas nota = db.conferenciaNotasDAO().getConferenciaNotasID(conferenciaNotas.getIdConfNotas());
                        if (nota == null) {
                            db.conferenciaNotasDAO().insert(conferenciaNotas);
                        }
                        if (aux) {
                            db.conferenciaNotasProdutosDAO().insert(conferenciaNotas.getConferenciaNotasProdutosList());
                        }
                    }
                }
            }
            // Only the filtered conferências are inserted, and their ids decide the return value.
            id_inseridos = db.conferenciaDAO().insert(lista_filtrada);
        }
        // Each carga is written with its notes and their products, starting from the top level.
        if (classe.equals(ConferenciaCarga.class)) {
            for (ConferenciaCarga cc : (List<ConferenciaCarga>) lista) {
                try {
                    db.conferenciaCargaDAO().insert(cc);
                    for (ConferenciaCargaNotas ccn : cc.getConferenciaCargaNotasList()) {
                        db.conferenciaCargaNotasDAO().insert(ccn);
                        Integer quantidadeProdutosValidos = 0;
                        for (ConferenciaCargaNotasProdutos ccnp : ccn.getConferenciaCargaNotasProdutosList()) {
                            db.conferenciaCargaNotasProdutosDAO().insert(ccnp);
                            id_inseridos = new long[]{};
                        }
                    }
                } catch (Exception e) {
                    id_inseridos = new long[]{};
                }

                db.conferenciaCargaDAO().insert(cc);
                for (ConferenciaCargaNotas ccn : cc.getConferenciaCargaNotasList()) {
                    db.conferenciaCargaNotasDAO().insert(ccn);
                    Integer quantidadeProdutosValidos = 0;
                    for (ConferenciaCargaNotasProdutos ccnp : ccn.getConferenciaCargaNotasProdutosList()) {
                        db.conferenciaCargaNotasProdutosDAO().insert(ccnp);
                        id_inseridos = new long[]{};
                    }
                }
            }
        }
        if (classe.equals(ConferenciaValidade.class)) {
            id_inseridos = db.conferenciaValidadeDAO().insertAll((List<ConferenciaValidade>) lista);
        }
        if (classe.equals(Cliente.class)) {
            for (Cliente cliente : (List<Cliente>) lista) {
                // externo=1 marks clients that came from the server, the same flag that
                // enviaInformacoesPendentes sets after uploading one.
                cliente.setExterno(1);
            }
            id_inseridos = db.clienteDao().insertAll((List<Cliente>) lista);
        }
        if (classe.equals(FormaPagamento.class)) {
            id_inseridos = db.formaPagamentoDao().insertAll((List<FormaPagamento>) lista);
        }
        // Gives each received orçamento a new sequential local id, then swaps out any stored copy
        // that has the same idExterno. With getProximoId at 8, three orçamentos get 8, 9 and 10;
        // if the second matches a stored copy with id 4, it takes 4 instead.
        if (classe.equals(Orcamento.class)) {
            // An empty table returns null, so numbering starts at 1.
            Integer mockId = db.orcamentoDao().getProximoId();
            if (mockId == null) {
                mockId = 1;
            }

            for (Orcamento orcamento : (List<Orcamento>) lista) {
                orcamento.setId(mockId);
                // getProdutosOrcamento must be non-null here and in the loop below.
                orcamento.setQuantidadeItens(orcamento.getProdutosOrcamento().size());
                mockId += 1;
            }

            for (Orcamento orcamento : (List<Orcamento>) lista) {
                // The stored copy is found by the server number, so one re-downloaded orçamento
                // keeps its local id.
                Orcamento base = db.orcamentoDao().getSincronizado(orcamento.getIdExterno());
                if (base != null) {
                    orcamento.setId(base.getId());
                    db.orcamentoDao().delete(base);
                    // Runs after the id was set to the stored copy's, so the old copy's item rows
                    // are the ones removed.
                    db.produtoOrcamentoDAO().deletaProdutosOrcamento(orcamento.getId());
                }
                db.orcamentoDao().insert(orcamento);
                for (ProdutoOrcamento po : orcamento.getProdutosOrcamento()) {
                    // Item rows are tied to the orçamento's local id before they are inserted.
                    po.setIdInterno(orcamento.getId());
                }
                long[] inseridas = db.produtoOrcamentoDAO().insertAll(orcamento.getProdutosOrcamento());
                for (long i : inseridas) {

                }
            }
        }
        if (classe.equals(Vendedor.class)) {
            id_inseridos = db.vendedorDAO().insertAll((List<Vendedor>) lista);
        }
        // An empty array, the starting value, gives false.
        return id_inseridos.length > 0;
    }

    /**
     * Incremental counterpart of persiste. Product inserts do not record ids, so product pages
     * return false. The Usuario branch needs a logged-in session user. Conferência note products
     * are null-checked, and there is no ConferenciaCarga branch.
     */
    @Override
    public Boolean persisteParcial(Context contexto, Class<? extends AbstractBean> classe, List<? extends AbstractBean> lista) {
        long[] id_inseridos = new long[]{};
        DatabaseRoom db = DatabaseRoom.getDatabase(contexto);
        if (classe.equals(ConfiguracoesAdicionaisColetor.class)) {
            db.configuracoesAdicionaisDao().deleteAll();
            id_inseridos = db.configuracoesAdicionaisDao().insertAll((List<ConfiguracoesAdicionaisColetor>) lista);
        }
        if (classe.equals(Produto.class)) {
            // Incremental product pages are inserted; what happens to already stored products is
            // left to the DAO's insert.
            db.produtoDAO().insertAll((List<Produto>) lista);
        }
        ///O sistema recebe todos os usuarios e grava apenas o usuario da sessao
        if (classe.equals(Usuario.class)) {
            for (int i = 0; i < lista.size(); i++) {
                List<Usuario> newLista = (List<Usuario>) lista;
                // There is no null guard on the session user here, so this path needs a user to be
                // logged in.
                if (newLista.get(i).getNumero().equals(SessaoLogidoc.getUsuario().getNumero())) {
                    Usuario usuario = newLista.get(i);
                    db.usuarioDao().insert(usuario);
                }
            }
        }
        if (classe.equals(Empresa.class)) {
            id_inseridos = db.empresaDAO().insertAll((List<Empresa>) lista);
        }
        if (classe.equals(Conferencia.class)) {
            List<Conferencia> lista_filtrada = new ArrayList<>();
            for (Conferencia conferencia : (List<Conferencia>) lista) {
                idsConferenciaRecebidos.add(conferencia.getIdConferencia());
                Integer excluidaLocal = db.conferenciaDAO().getExcluidaLocal(conferencia.getIdConferencia());
                if (excluidaLocal != null && excluidaLocal == 1)
                    continue;
                boolean aux = false;
                if (conferencia.getConferenciaNotasList() != null) {
                    for (ConferenciaNotas conferenciaNotas : conferencia.getConferenciaNotasList()) {
                        if (conferenciaNotas.getConferenciaNotasProdutosList() != null && !conferenciaNotas.getConferenciaNotasProdutosList().isEmpty()) {
                            aux = true;
                            break;
                        }
                    }
                }
                if (aux) {
                    lista_filtrada.add(conferencia);
                    aux = db.conferenciaNotasProdutosDAO().getAllConferenciaNotasProdutos(conferencia.getIdConferencia()).isEmpty();
                    for (ConferenciaNotas conferenciaNotas : conferencia.getConferenciaNotasList()) {
                        ConferenciaNotas nota = db.conferenciaNotasDAO().getConferenciaNotasID(conferenciaNotas.getIdConfNotas());
                        if (nota == null) {
                            db.conferenciaNotasDAO().insert(conferenciaNotas);
                        }
                        // Unlike persiste, a note whose product list is null is skipped.
                        if (aux && conferenciaNotas.getConferenciaNotasProdutosList() != null) {
                            db.conferenciaNotasProdutosDAO().insert(conferenciaNotas.getConferenciaNotasProdutosList());
                        }
                    }
                }
            }
            id_inseridos = db.conferenciaDAO().insert(lista_filtrada);
        }
        if (classe.equals(ConferenciaValidade.class)) {
            id_inseridos = db.conferenciaValidadeDAO().insertAll((List<ConferenciaValidade>) lista);
        }
        if (classe.equals(Cliente.class)) {
            for (Cliente cliente : (List<Cliente>) lista) {
                cliente.setExterno(1);
            }
            id_inseridos = db.clienteDao().insertAll((List<Cliente>) lista);
        }
        if (classe.equals(FormaPagamento.class)) {
            id_inseridos = db.formaPagamentoDao().insertAll((List<FormaPagamento>) lista);
        }
        if (classe.equals(Orcamento.class)) {
            Integer mockId = db.orcamentoDao().getProximoId();
            if (mockId == null) {
                mockId = 1;
            }

            for (Orcamento orcamento : (List<Orcamento>) lista) {
                orcamento.setId(mockId);
                orcamento.setQuantidadeItens(orcamento.getProdutosOrcamento().size());
                mockId += 1;
            }

            for (Orcamento orcamento : (List<Orcamento>) lista) {
                Orcamento base = db.orcamentoDao().getSincronizado(orcamento.getIdExterno());
                if (base != null) {
                    orcamento.setId(base.getId());
                    db.orcamentoDao().delete(base);
                    db.produtoOrcamentoDAO().deletaProdutosOrcamento(orcamento.getId());
                }
                db.orcamentoDao().insert(orcamento);
                for (ProdutoOrcamento po : orcamento.getProdutosOrcamento()) {
                    po.setIdInterno(orcamento.getId());
                }
                long[] inseridas = db.produtoOrcamentoDAO().insertAll(orcamento.getProdutosOrcamento());
                for (long i : inseridas) {

                }
            }
        }
        if (classe.equals(Vendedor.class)) {
            id_inseridos = db.vendedorDAO().insertAll((List<Vendedor>) lista);
        }
        // Products, users and orçamentos leave the array empty, so pages of those types give
        // false.
        return id_inseridos.length > 0;
    }
}
