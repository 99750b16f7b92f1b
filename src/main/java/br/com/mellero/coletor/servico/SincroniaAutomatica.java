/*
 * Runs a background Android service that repeats the automatic sync on a single-thread scheduled
 * executor. The period in seconds comes from the stored additional configuration's sync cycle
 * time, or from an "intervalo" extra on the start intent. Each cycle checks the stored enabled
 * flag: when enabled it loads missing session values and sends the sync registrar to the API, and
 * it reschedules itself if the stored period changed; when disabled it stops the worker. Errors
 * are only printed, so the schedule survives a failed cycle.
 */
package br.com.mellero.coletor.servico;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.mellero.base.excecao.LoginInvalidoExcecao;
import br.com.mellero.base.excecao.RequestFalhoExcecao;
import br.com.mellero.base.log.LogUtil;
import br.com.mellero.base.util.RequestUtil;
import br.com.mellero.base.util.Sessao;
import br.com.mellero.coletor.SessaoLogidoc;
import br.com.mellero.coletor.api.LogidocAPI;
import br.com.mellero.coletor.database.DatabaseRoom;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class SincroniaAutomatica extends Service {

    /**
     * Current period in seconds, shared by onStartCommand and the running cycle; whichever changes
     * it must call reiniciaWorker for the schedule to follow.
     */
    private int intervaloSegundos;
    private ScheduledExecutorService worker;

    private Runnable runnable = new Runnable() {
        // shutdownNow does not stop a cycle already running, so the worker that reiniciaWorker
        // replaces may still be syncing; one cycle at a time keeps two syncs from inserting the
        // same rows (a failed insert would abort the cycle).
        @Override
        public synchronized void run() {
            try {
                //Atualiza o registrador caso a sincronia automática esteja habilitada
                DatabaseRoom database = DatabaseRoom.getDatabase(getApplicationContext());

                // The flag is an Integer compared by value; a missing configuration row throws a
                // NullPointerException, which the RuntimeException handler below absorbs.
                if(database.configuracoesAdicionaisDao().get().getSincroniaAutomaticaHabilitada().equals(1)){
                    Log.i("INTERVALO SINCRONIA", String.valueOf(intervaloSegundos));
                    iniciaSincroniaAutomatica();

                    Integer intervaloPadrao = database.configuracoesAdicionaisDao().get().getTempoCicloSincronia();
                    // Example: running every 30 s while the stored time is now 60, the period
                    // becomes 60 and a new worker starts, which runs one more cycle at once
                    // because its initial delay is 0.
                    if(intervaloSegundos != intervaloPadrao){
                        intervaloSegundos = intervaloPadrao;
                        reiniciaWorker();
                    }
                }else{
                    // Stops future cycles but leaves the service alive; a later start command
                    // rebuilds the worker through reiniciaWorker.
                    worker.shutdown();
                }
            } catch (LoginInvalidoExcecao loginInvalidoExcecao) {
                loginInvalidoExcecao.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (RequestFalhoExcecao requestFalhoExcecao) {
                requestFalhoExcecao.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        intervaloSegundos =  DatabaseRoom.getDatabase(getApplicationContext()).
                configuracoesAdicionaisDao().
                get().
                getTempoCicloSincronia();

        worker = Executors.newSingleThreadScheduledExecutor();
        // Initial delay 0 syncs immediately on creation; the period must be positive or the
        // executor rejects the schedule.
        worker.scheduleAtFixedRate(runnable, 0, intervaloSegundos, TimeUnit.SECONDS);

    }

    @Override
    public synchronized void onDestroy() {
        worker.shutdownNow();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Integer intervaloPadrao = DatabaseRoom.getDatabase(getApplicationContext()).
                configuracoesAdicionaisDao().get().
                getTempoCicloSincronia();

        // A null intent arrives when the system restarts this sticky service, so the stored period
        // is used then.
        if(intent != null){
            Integer novoIntervalo = intent.getIntExtra("intervalo", intervaloPadrao);
            if(novoIntervalo != intervaloSegundos){
                this.intervaloSegundos = novoIntervalo;
            }
         }else{
            this.intervaloSegundos = intervaloPadrao;
        }

        // Runs for every start command, even with an unchanged period, so each start triggers an
        // immediate sync cycle.
        reiniciaWorker();
        return Service.START_STICKY;
    }

    private synchronized void reiniciaWorker(){
        worker.shutdownNow();
        worker = Executors.newSingleThreadScheduledExecutor();
        worker.scheduleAtFixedRate(runnable, 0, intervaloSegundos, TimeUnit.SECONDS);
    }

    /**
     * Loads configuration, connection and user into the static sessions only when absent, so
     * values already in memory are kept over the database copies.
     */
    private void verificaSessao(){
        if(SessaoLogidoc.getConfiguracoesAdicionais() == null){
            SessaoLogidoc.setConfiguracoesAdicionais(
                    DatabaseRoom.getDatabase(getApplicationContext()).
                            configuracoesAdicionaisDao().
                            get());
        }
        if(Sessao.getConfiguracaoConexao() == null) {
            Sessao.setConfiguracaoConexao(DatabaseRoom.getDatabase(getApplicationContext()).configuracaoConexaoDao().get());
        }

        if (SessaoLogidoc.getUsuario() == null) {
            SessaoLogidoc.setUsuario(DatabaseRoom.getDatabase(getApplicationContext()).usuarioDao().get());
        }
    }

    public void iniciaSincroniaAutomatica() throws LoginInvalidoExcecao, JSONException, RequestFalhoExcecao {
        Log.i("SINC", "SINCRONIA EM PROGRESSO");
        RequestUtil.ignorarCertificados();

        verificaSessao();

        LogUtil.logaSincronia(" -- INICIANDO SINCRONIA AUTOMÁTICA -- ", "2.4.26");
        LogidocAPI.atualizaRegistros(getBaseContext(), null, DatabaseRoom.getDatabase(getApplicationContext()).registradorSincroniaDAO().get());
    }
}
