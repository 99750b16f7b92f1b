/*
 * Packs the given files and folders into one zip in the app cache directory on a background
 * thread, uploads it over FTP and reports the result in a Toast. The connection settings are read
 * from the "COLETOR" shared preferences. The upload goes to the send type's folder and, when an
 * identification is given, to a subfolder named after it. doInBackground leaves the failure text
 * in erro and the uploaded name in nomeEnviado, and onPostExecute reads both on the main thread.
 * Once the try block is entered, the temporary zip is deleted and the connection is closed
 * whatever the result.
 */
package br.com.mellero.base.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import br.com.mellero.base.enumerador.TipoEnvioFTP;

/**
 * Envio de arquivos (logs, backups) ao servidor FTP configurado nas preferências "COLETOR":
 * FTP_HOST, FTP_PORTA (padrão 21), FTP_USUARIO e FTP_SENHA.
 */
public class FTPUtil {

    private static final String PREFERENCIAS = "COLETOR";

    /**
     * Compacta os arquivos recebidos (pastas com o seu conteúdo) em um zip e o envia para a
     * pasta do tipo de envio, dentro da pasta da identificação (o CNPJ da empresa):
     * <pasta do tipo>/<identificação>/<nome>.zip. O resultado aparece em um Toast.
     */
    public static class EnviarArquivoTask extends AsyncTask<File, Void, Boolean> {

        private final Context contexto;
        private final TipoEnvioFTP tipo;
        private final ProgressDialog progresso;
        private final String nomeArquivo;
        private final String identificacao;
        /**
         * Written by doInBackground and read by onPostExecute; onPostExecute runs after
         * doInBackground finishes, so no other synchronization is used.
         */
        private String erro;
        private String nomeEnviado;

        /**
         * @param nomeArquivo nome do zip enviado, sem a extensão
         */
        public EnviarArquivoTask(Context contexto, TipoEnvioFTP tipo, ProgressDialog progresso, String nomeArquivo, String identificacao) {
            // Keeps the application context, which stays usable for the preferences, the cache
            // directory and the Toast even if the calling screen closes first.
            this.contexto = contexto.getApplicationContext();
            this.tipo = tipo;
            this.progresso = progresso;
            this.nomeArquivo = nomeArquivo;
            this.identificacao = identificacao;
        }

        /**
         * O zip leva o nome do primeiro arquivo enviado.
         */
        public EnviarArquivoTask(Context contexto, TipoEnvioFTP tipo, String identificacao) {
            // With no dialog, onPostExecute skips the dismiss. With no name, the zip is named
            // after arquivos[0].
            this(contexto, tipo, null, null, identificacao);
        }

        @Override
        protected Boolean doInBackground(File... arquivos) {
            SharedPreferences preferencias = contexto.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
            String host = preferencias.getString("FTP_HOST", null);
            if (host == null || host.trim().isEmpty()) {
                erro = "servidor FTP não configurado";
                return false;
            }
            // Only the first element is checked, because its name may become the zip name.
            if (arquivos == null || arquivos.length == 0 || arquivos[0] == null) {
                erro = "nenhum arquivo para enviar";
                return false;
            }
            // a porta pode ter sido gravada como texto ou como número
            Object porta = preferencias.getAll().get("FTP_PORTA");

            // With nomeArquivo "backup" the remote and local name is "backup.zip". With null and a
            // first file named "logs", it is "logs.zip".
            nomeEnviado = (nomeArquivo != null ? nomeArquivo : arquivos[0].getName()) + ".zip";
            File zip = new File(contexto.getCacheDir(), nomeEnviado);
            FTPClient ftp = new FTPClient();
            try {
                // The zip is built before connecting, so a local I/O failure ends the task without
                // touching the network.
                compacta(arquivos, zip);

                ftp.setConnectTimeout(15000);
                ftp.setDefaultTimeout(30000);
                // toString covers a port stored either as String or Integer, so " 2121" and 2121
                // both give 2121. Non-numeric text throws NumberFormatException, which the catch
                // below turns into the error message.
                ftp.connect(host.trim(), porta == null ? 21 : Integer.parseInt(porta.toString().trim()));
                // Without a stored user, the login is "anonymous" with an empty password.
                if (!ftp.login(preferencias.getString("FTP_USUARIO", "anonymous"), preferencias.getString("FTP_SENHA", ""))) {
                    erro = "usuário ou senha do FTP recusados";
                    return false;
                }
                ftp.enterLocalPassiveMode();
                // Binary type keeps the zip bytes unchanged; the FTP default ASCII mode may
                // translate line endings and corrupt the archive.
                ftp.setFileType(FTP.BINARY_FILE_TYPE);
                // Both calls are relative to the current directory, so this order yields <type
                // folder>/<identification>.
                entraPasta(ftp, tipo.getPasta());
                if (identificacao != null && !identificacao.isEmpty()) {
                    entraPasta(ftp, identificacao);
                }
                try (InputStream entrada = new FileInputStream(zip)) {
                    // On a refused transfer, the server's last reply text becomes the message
                    // shown in the Toast.
                    if (!ftp.storeFile(nomeEnviado, entrada)) {
                        erro = ftp.getReplyString();
                        return false;
                    }
                }
                ftp.logout();
                return true;
            } catch (IOException | NumberFormatException e) {
                e.printStackTrace();
                erro = e.getMessage();
                return false;
            } finally {
                zip.delete();
                if (ftp.isConnected()) {
                    try {
                        ftp.disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean enviado) {
            // The dialog is optional, and it may already have been dismissed elsewhere.
            if (progresso != null && progresso.isShowing()) {
                progresso.dismiss();
            }
            String mensagem = enviado ? "Arquivo " + nomeEnviado + " enviado." : "Falha no envio por FTP: " + erro;
            Toast.makeText(contexto, mensagem, Toast.LENGTH_LONG).show();
        }

        /**
         * Changes into the folder and creates it only when that fails. The result of makeDirectory
         * is ignored: the second change decides, so an already existing folder or a refused
         * creation both end in a clear IOException.
         */
        private static void entraPasta(FTPClient ftp, String pasta) throws IOException {
            if (!ftp.changeWorkingDirectory(pasta)) {
                ftp.makeDirectory(pasta);
                if (!ftp.changeWorkingDirectory(pasta)) {
                    throw new IOException("pasta " + pasta + " indisponível no FTP: " + ftp.getReplyString());
                }
            }
        }

        private static void compacta(File[] arquivos, File zip) throws IOException {
            try (ZipOutputStream saida = new ZipOutputStream(new FileOutputStream(zip))) {
                for (File arquivo : arquivos) {
                    adiciona(saida, arquivo, arquivo.getName());
                }
            }
        }

        /**
         * Recursion adds only files, with paths relative to the top folder: a folder "logs"
         * holding "a.txt" gives the entry "logs/a.txt". Empty folders produce no entry. A folder
         * whose listing returns null is skipped.
         */
        private static void adiciona(ZipOutputStream saida, File arquivo, String nome) throws IOException {
            if (arquivo.isDirectory()) {
                File[] filhos = arquivo.listFiles();
                if (filhos != null) {
                    for (File filho : filhos) {
                        adiciona(saida, filho, nome + "/" + filho.getName());
                    }
                }
                return;
            }
            saida.putNextEntry(new ZipEntry(nome));
            try (InputStream entrada = new FileInputStream(arquivo)) {
                byte[] buffer = new byte[8192];
                int lidos;
                // Copies in 8 KB blocks until read reports no more bytes; the entry is closed
                // after the input stream is released.
                while ((lidos = entrada.read(buffer)) > 0) {
                    saida.write(buffer, 0, lidos);
                }
            }
            saida.closeEntry();
        }
    }
}
