/*
 * Manages the backup files of one database. onCreateView reads the arguments and wires the
 * generate button and list taps, then atualizaLista fills the list. A tap opens escolheAcao, which
 * leads either to envia (an FTPUtil task with a progress dialog) or to confirmaRestauracao and
 * RestauraBackupTask. That task runs restauraBase, which uses getTabelas, getColunas and
 * copiaTabela. GeraBackupTask creates a backup off the main thread and refreshes the list. The
 * backups field links the list contents to tap positions.
 */
package br.com.mellero.base.fragmentos;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import br.com.mellero.base.R;
import br.com.mellero.base.adapter.Backup;
import br.com.mellero.base.enumerador.TipoEnvioFTP;
import br.com.mellero.base.util.Conversor;
import br.com.mellero.base.util.FTPUtil;
import br.com.mellero.base.util.Sessao;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Backups da base do aplicativo, na pasta &lt;Sessao.getPathArquivo&gt;/backups/: gera um novo
 * (Backup.criaBackupBanco), envia um por FTP para a pasta da empresa e restaura um sobre a base
 * aberta. Argumentos: "identificacao" (CNPJ da empresa), "nomeBase" (arquivo da base) e
 * "usuario" (número do usuário, que vai no nome do backup gerado).
 */
public class BackupFragmento extends Fragment {

    private String identificacao;
    private String nomeBase;
    private Integer usuario;
    private ListView lista;
    private TextView listaVazia;
    /**
     * Replaced on each atualizaLista. Its order matches the adapter's rows, so a tapped position
     * indexes it directly.
     */
    private List<File> backups = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle argumentos = getArguments();
        identificacao = argumentos.getString("identificacao");
        nomeBase = argumentos.getString("nomeBase");
        // getInt gives 0 when the key is absent.
        usuario = argumentos.getInt("usuario");

        // The title is set only when the host activity is an AppCompatActivity with an action bar.
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Backups");
        }

        View v = inflater.inflate(R.layout.backup_fragmento, container, false);
        lista = v.findViewById(R.id.backup_lista);
        listaVazia = v.findViewById(R.id.backup_lista_vazia);
        v.findViewById(R.id.backup_gerar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View botao) {
                new GeraBackupTask(getContext()).execute();
            }
        });
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posicao, long id) {
                // Valid because the adapter was built from this same list, in the same order.
                escolheAcao(backups.get(posicao));
            }
        });
        atualizaLista();
        return v;
    }

    /**
     * Lista os backups desta base, do mais novo para o mais antigo.
     */
    private void atualizaLista() {
        // A fresh list is built, so files deleted since the last refresh drop out.
        backups = new ArrayList<>();
        String path = Sessao.getPathArquivo(getContext());
        // With no stored path, or when listFiles returns null (for example, the folder does not
        // exist), no backups are listed and the empty message shows.
        File[] arquivos = path == null ? null : new File(path, "backups").listFiles();
        if (arquivos != null) {
            // The base name without its last extension, e.g. "dados.db" gives "dados". This is a
            // prefix match only, so any file whose name starts with "dados" is listed.
            String prefixo = nomeBase.contains(".") ? nomeBase.substring(0, nomeBase.lastIndexOf('.')) : nomeBase;
            for (File arquivo : arquivos) {
                if (arquivo.isFile() && arquivo.getName().startsWith(prefixo)) {
                    backups.add(arquivo);
                }
            }
        }
        // Newest first. Long.compare avoids the overflow that subtracting two long timestamps into
        // an int would risk.
        Collections.sort(backups, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        List<String> descricoes = new ArrayList<>();
        for (File backup : backups) {
            // Size uses integer division, e.g. 5000 bytes shows as 4 KB and a file under 1024
            // bytes as 0 KB.
            descricoes.add(backup.getName() + "\n"
                                   + DateFormat.format("dd/MM/yyyy HH:mm", backup.lastModified()) + " - "
                                   + (backup.length() / 1024) + " KB");
        }
        lista.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, descricoes));
        listaVazia.setVisibility(backups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Option 0 sends the file; any other index restores it.
     */
    private void escolheAcao(final File backup) {
        new AlertDialog.Builder(getContext())
                .setTitle(backup.getName())
                .setItems(new String[]{"Enviar por FTP", "Restaurar"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int opcao) {
                        if (opcao == 0) {
                            envia(backup);
                        } else {
                            confirmaRestauracao(backup);
                        }
                    }
                })
                .show();
    }

    /**
     * Envia o backup (compactado pelo FTPUtil) para a pasta de backups da empresa.
     */
    private void envia(File backup) {
        // The dialog cannot be cancelled by the user and is handed to the FTP task; nothing in
        // this class dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Aguarde o envio do backup...");
        progressDialog.show();
        // The remote name is the file name without its last extension, e.g. "dados_1.db" becomes
        // "dados_1". The identification goes through Conversor.getSomenteNumeros before being
        // passed to the task.
        String nome = backup.getName().contains(".") ? backup.getName().substring(0, backup.getName().lastIndexOf('.')) : backup.getName();
        new FTPUtil.EnviarArquivoTask(getContext(), TipoEnvioFTP.BACKUP, progressDialog, nome,
                                      Conversor.getSomenteNumeros(identificacao)).execute(backup);
    }

    /**
     * Restore starts only on OK; Cancel closes the dialog with no action.
     */
    private void confirmaRestauracao(final File backup) {
        new AlertDialog.Builder(getContext())
                .setTitle("Atenção")
                .setMessage("Os dados atuais serão substituídos pelos do backup " + backup.getName() + ". Deseja restaurar?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new RestauraBackupTask(getContext(), backup).execute();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Substitui os dados da base aberta pelos do backup numa só transação: cada tabela da base é
     * esvaziada e recebe as linhas da mesma tabela no backup (nas colunas que os dois têm). A
     * base continua aberta no aplicativo e passa a ler os dados restaurados.
     */
    private static void restauraBase(Context contexto, String nomeBase, File backup) {
        // The backup is opened read-only, so restoring never changes it. The nested try/finally
        // blocks close each database even if a later step throws.
        SQLiteDatabase origem = SQLiteDatabase.openDatabase(backup.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            SQLiteDatabase destino = SQLiteDatabase.openDatabase(contexto.getDatabasePath(nomeBase).getPath(), null,
                                                                 SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
            try {
                // Backup tables are read once, before the transaction on the destination starts.
                List<String> tabelasOrigem = getTabelas(origem);
                // Any exception before setTransactionSuccessful rolls everything back, leaving the
                // current data unchanged, and propagates to RestauraBackupTask.
                destino.beginTransaction();
                try {
                    // The destination's tables drive the loop. Every one is emptied, even one the
                    // backup lacks (it stays empty), while tables found only in the backup are
                    // ignored.
                    for (String tabela : getTabelas(destino)) {
                        destino.execSQL("DELETE FROM \"" + tabela + "\"");
                        if (tabelasOrigem.contains(tabela)) {
                            copiaTabela(origem, destino, tabela);
                        }
                    }
                    destino.setTransactionSuccessful();
                } finally {
                    destino.endTransaction();
                }
            } finally {
                destino.close();
            }
        } finally {
            origem.close();
        }
    }

    /**
     * Copies only the columns both tables share, in the destination's order. Example: destination
     * (ID, NOME, NOVA) and backup (ID, NOME) copy ID and NOME, and NOVA gets its column default or
     * NULL.
     */
    private static void copiaTabela(SQLiteDatabase origem, SQLiteDatabase destino, String tabela) {
        List<String> colunas = getColunas(destino, tabela);
        colunas.retainAll(getColunas(origem, tabela));
        // With no shared column the table is left empty.
        if (colunas.isEmpty()) {
            return;
        }
        StringBuilder nomes = new StringBuilder();
        StringBuilder parametros = new StringBuilder();
        for (String coluna : colunas) {
            // Builds both lists in step, e.g. "ID","NOME" and ?,?.
            nomes.append(nomes.length() > 0 ? "," : "").append('"').append(coluna).append('"');
            parametros.append(parametros.length() > 0 ? ",?" : "?");
        }
        SQLiteStatement insere = destino.compileStatement("INSERT INTO \"" + tabela + "\" (" + nomes + ") VALUES (" + parametros + ")");
        // The SELECT uses the same column list, so cursor index i always matches parameter i + 1.
        Cursor linhas = origem.rawQuery("SELECT " + nomes + " FROM \"" + tabela + "\"", null);
        try {
            while (linhas.moveToNext()) {
                // Clears the bindings before each row, so no value from the previous row carries
                // over.
                insere.clearBindings();
                for (int i = 0; i < colunas.size(); i++) {
                    // Binds by each value's storage type, so integers, reals and blobs keep their
                    // type instead of becoming text. The default branch handles strings.
                    switch (linhas.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            insere.bindNull(i + 1);
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            insere.bindLong(i + 1, linhas.getLong(i));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            insere.bindDouble(i + 1, linhas.getDouble(i));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            insere.bindBlob(i + 1, linhas.getBlob(i));
                            break;
                        default:
                            insere.bindString(i + 1, linhas.getString(i));
                    }
                }
                insere.executeInsert();
            }
        } finally {
            // Cursor and statement are closed even if an insert fails.
            linhas.close();
            insere.close();
        }
    }

    /**
     * Tabelas de dados (sem as internas do SQLite, do Android e do Room).
     */
    private static List<String> getTabelas(SQLiteDatabase banco) {
        List<String> tabelas = new ArrayList<>();
        // The underscore is escaped because it is a wildcard in LIKE. Excluding room_master_table
        // keeps the open base's Room schema record out of the delete and copy.
        Cursor cursor = banco.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\'"
                                               + " AND name NOT IN ('android_metadata', 'room_master_table')", null);
        try {
            while (cursor.moveToNext()) {
                tabelas.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return tabelas;
    }

    private static List<String> getColunas(SQLiteDatabase banco, String tabela) {
        List<String> colunas = new ArrayList<>();
        Cursor cursor = banco.rawQuery("PRAGMA table_info(\"" + tabela + "\")", null);
        try {
            int indiceNome = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                colunas.add(cursor.getString(indiceNome));
            }
        } finally {
            cursor.close();
        }
        return colunas;
    }

    /**
     * Inner class, so it reads nomeBase and usuario from the fragment at run time.
     */
    private class GeraBackupTask extends AsyncTask<Void, Void, Boolean> {

        private final Context contexto;

        GeraBackupTask(Context contexto) {
            // Keeps the application context so the task does not hold the activity while it runs.
            this.contexto = contexto.getApplicationContext();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Backup.init runs before each creation. The boolean result is not used by
            // onPostExecute.
            Backup.init(contexto);
            // O próprio Backup avisa o resultado.
            return Backup.criaBackupBanco(contexto, true, nomeBase, usuario);
        }

        @Override
        protected void onPostExecute(Boolean gerado) {
            // Refreshes only while the fragment is attached and has a view, because atualizaLista
            // touches lista, listaVazia and getContext.
            if (isAdded() && getView() != null) {
                atualizaLista();
            }
        }
    }

    private class RestauraBackupTask extends AsyncTask<Void, Void, String> {

        private final Context contexto;
        private final File backup;

        RestauraBackupTask(Context contexto, File backup) {
            this.contexto = contexto.getApplicationContext();
            this.backup = backup;
        }

        /**
         * Retorna null quando restaurou, senão a mensagem do erro.
         */
        @Override
        protected String doInBackground(Void... voids) {
            try {
                restauraBase(contexto, nomeBase, backup);
                return null;
            } catch (RuntimeException e) {
                e.printStackTrace();
                // Falls back to toString when the exception carries no message, so the toast
                // always shows some text.
                return e.getMessage() == null ? e.toString() : e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String erro) {
            // Uses the application context, so the toast shows even if the fragment is gone. The
            // backup list is not refreshed after a restore.
            Toast.makeText(contexto, erro == null ? "Backup " + backup.getName() + " restaurado."
                                                  : "Não foi possível restaurar o backup: " + erro, Toast.LENGTH_LONG).show();
        }
    }
}
