package br.com.mellero.base.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import br.com.mellero.base.util.Sessao;

/**
 * Cópias de segurança do banco de dados do aplicativo.
 * <p>
 * Backup de um usuário (manual): arquivo &lt;Sessao.getPathArquivo&gt;/backups/COLETOR_&lt;usuário&gt;_&lt;data&gt;.s3db.
 * Backup automático (sem usuário): pasta &lt;armazenamento externo&gt;/logidoc/backup/sinc/&lt;data&gt;/ com
 * o arquivo do banco, uma pasta por backup.
 */
public class Backup {

    /**
     * Cria as pastas dos backups.
     */
    public static void init(Context contexto) {
        String path = Sessao.getPathArquivo(contexto);
        if (path != null && !path.isEmpty()) {
            new File(path, "backups").mkdirs();
        }
        getPastaAutomatica().mkdirs();
    }

    /**
     * Copia o banco nomeBase para a pasta de backups.
     *
     * @param avisa   mostra o resultado em um Toast (postado na thread principal)
     * @param usuario número do usuário do backup manual; null para o backup automático
     * @return verdadeiro quando a cópia foi gravada
     */
    public static Boolean criaBackupBanco(final Context contexto, Boolean avisa, String nomeBase, Integer usuario) {
        String data = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File destino;
        if (usuario != null) {
            String path = Sessao.getPathArquivo(contexto);
            String nome = nomeBase.contains(".") ? nomeBase.substring(0, nomeBase.lastIndexOf('.')) : nomeBase;
            String extensao = nomeBase.contains(".") ? nomeBase.substring(nomeBase.lastIndexOf('.')) : "";
            destino = new File(new File(path, "backups"), nome + "_" + usuario + "_" + data + extensao);
        } else {
            destino = new File(new File(getPastaAutomatica(), data), nomeBase);
        }

        boolean gravado;
        try {
            copiaBanco(contexto.getDatabasePath(nomeBase), destino);
            gravado = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            gravado = false;
        }

        if (avisa != null && avisa) {
            final String mensagem = gravado ? "Backup gerado em " + destino.getPath() : "Não foi possível gerar o backup.";
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(contexto.getApplicationContext(), mensagem, Toast.LENGTH_LONG).show();
                }
            });
        }
        return gravado;
    }

    private static File getPastaAutomatica() {
        return new File(Environment.getExternalStorageDirectory() + "/logidoc/backup/sinc");
    }

    private static void copiaBanco(File origem, File destino) throws IOException {
        if (!origem.exists()) {
            throw new IOException("Banco não encontrado: " + origem);
        }
        // Com o banco em modo WAL, leva ao arquivo principal o que ainda está no -wal.
        if (new File(origem.getPath() + "-wal").exists()) {
            SQLiteDatabase banco = SQLiteDatabase.openDatabase(origem.getPath(), null,
                    SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
            try (Cursor cursor = banco.rawQuery("PRAGMA wal_checkpoint(FULL)", null)) {
                cursor.moveToFirst();
            } finally {
                banco.close();
            }
        }
        File pasta = destino.getParentFile();
        if (!pasta.exists() && !pasta.mkdirs()) {
            throw new IOException("Não foi possível criar " + pasta);
        }
        try (InputStream entrada = new FileInputStream(origem); OutputStream saida = new FileOutputStream(destino)) {
            byte[] buffer = new byte[8192];
            int lidos;
            while ((lidos = entrada.read(buffer)) > 0) {
                saida.write(buffer, 0, lidos);
            }
        }
    }
}
