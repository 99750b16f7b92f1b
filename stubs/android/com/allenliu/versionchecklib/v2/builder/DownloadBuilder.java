/*
 * Setters record optional listeners, and executeMission keeps the context that every later step
 * uses, so it has to run before any download. With no version-dialog listener the download starts
 * at once; otherwise the dialog's commit button starts it. The worker thread fetches the file,
 * logs failures and posts progress, success or failure to the main looper, so dialogs and the
 * notification are touched only on the main thread. Success and failure both pass through
 * fechaDownload, which drops the progress dialog and cancels the notification. The notification
 * appears only when a NotificationBuilder was given.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import br.com.mellero.coletor.R;

/**
 * Stand-in for the AllenVersionChecker library (com.allenliu.versionchecklib), which no registry
 * here serves. executeMission shows the version dialog; its commit button downloads the APK with
 * HttpURLConnection on a background thread, showing the progress in the downloading dialog and
 * in a notification, then opens the installer through the app's FileProvider
 * (authority "<package>.fileprovider", folder logidoc/ of the app's external files). A failure
 * shows the failed dialog, whose retry button downloads again.
 */
public class DownloadBuilder {

    private static final String TAG = "VersionChecker";
    private static final String CANAL = "versionchecklib";
    private static final int ID_NOTIFICACAO = 0x5a11;

    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    private CustomDownloadFailedListener customDownloadFailedListener;
    private NotificationBuilder notificationBuilder;

    private Context contexto;
    private Dialog dialogoDownload;
    private final Handler principal = new Handler(Looper.getMainLooper());

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.customDownloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener listener) {
        this.customDownloadFailedListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public void executeMission(Context context) {
        this.contexto = context;
        if (customVersionDialogListener == null) {
            baixa();
            return;
        }
        final Dialog dialogo = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        ligaBotao(dialogo, R.id.versionchecklib_version_dialog_commit, new Runnable() {
            @Override
            public void run() {
                baixa();
            }
        });
        ligaBotao(dialogo, R.id.versionchecklib_version_dialog_cancel, null);
        dialogo.show();
    }

    /**
     * The button dismisses the dialog and then runs the action (if any).
     */
    private static void ligaBotao(final Dialog dialogo, int id, final Runnable acao) {
        View botao = dialogo.findViewById(id);
        if (botao != null) {
            botao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogo.dismiss();
                    if (acao != null) {
                        acao.run();
                    }
                }
            });
        }
    }

    private void baixa() {
        if (customDownloadingDialogListener != null) {
            dialogoDownload = customDownloadingDialogListener.getCustomDownloadingDialog(contexto, 0, uiData);
            dialogoDownload.setCancelable(false);
            dialogoDownload.show();
            customDownloadingDialogListener.updateUI(dialogoDownload, 0, uiData);
        }
        notifica(0);
        final File pasta = new File(contexto.getExternalFilesDir(null), "logidoc");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = baixaArquivo(uiData.getDownloadUrl(), pasta);
                    principal.post(new Runnable() {
                        @Override
                        public void run() {
                            concluido(apk);
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "Falha no download de " + uiData.getDownloadUrl(), e);
                    principal.post(new Runnable() {
                        @Override
                        public void run() {
                            falhou();
                        }
                    });
                }
            }
        }).start();
    }

    private File baixaArquivo(String endereco, File pasta) throws IOException {
        if (!pasta.exists() && !pasta.mkdirs()) {
            throw new IOException("Pasta do download indisponível: " + pasta);
        }
        HttpURLConnection conexao = (HttpURLConnection) new URL(endereco).openConnection();
        conexao.setConnectTimeout(15000);
        conexao.setReadTimeout(30000);
        try {
            if (conexao.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conexao.getResponseCode());
            }
            long total = conexao.getContentLength();
            String nome = new File(new URL(endereco).getPath()).getName();
            File apk = new File(pasta, nome.isEmpty() ? "atualizacao.apk" : nome);
            InputStream entrada = conexao.getInputStream();
            OutputStream saida = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                long lidos = 0;
                int ultimoProgresso = 0;
                int n;
                while ((n = entrada.read(buffer)) != -1) {
                    saida.write(buffer, 0, n);
                    lidos += n;
                    final int progresso = total > 0 ? (int) (lidos * 100 / total) : 0;
                    if (progresso != ultimoProgresso) {
                        ultimoProgresso = progresso;
                        principal.post(new Runnable() {
                            @Override
                            public void run() {
                                progresso(progresso);
                            }
                        });
                    }
                }
            } finally {
                saida.close();
                entrada.close();
            }
            return apk;
        } finally {
            conexao.disconnect();
        }
    }

    private void progresso(int progresso) {
        if (dialogoDownload != null && dialogoDownload.isShowing()) {
            customDownloadingDialogListener.updateUI(dialogoDownload, progresso, uiData);
        }
        notifica(progresso);
    }

    private void concluido(File apk) {
        fechaDownload();
        Intent instalar = new Intent(Intent.ACTION_VIEW);
        instalar.setDataAndType(FileProvider.getUriForFile(contexto, contexto.getPackageName() + ".fileprovider", apk),
                                "application/vnd.android.package-archive");
        instalar.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            contexto.startActivity(instalar);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Nenhum instalador para " + apk, e);
            falhou();
        }
    }

    private void falhou() {
        fechaDownload();
        if (customDownloadFailedListener != null) {
            final Dialog dialogo = customDownloadFailedListener.getCustomDownloadFailed(contexto, uiData);
            ligaBotao(dialogo, R.id.versionchecklib_failed_dialog_retry, new Runnable() {
                @Override
                public void run() {
                    baixa();
                }
            });
            ligaBotao(dialogo, R.id.versionchecklib_failed_dialog_cancel, null);
            dialogo.show();
        }
    }

    private void fechaDownload() {
        if (dialogoDownload != null && dialogoDownload.isShowing()) {
            dialogoDownload.dismiss();
        }
        dialogoDownload = null;
        if (notificationBuilder != null) {
            NotificationManagerCompat.from(contexto).cancel(ID_NOTIFICACAO);
        }
    }

    private void notifica(int progresso) {
        if (notificationBuilder == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager gerenciador = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
            gerenciador.createNotificationChannel(new NotificationChannel(CANAL, "Download", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationManagerCompat.from(contexto).notify(ID_NOTIFICACAO, new NotificationCompat.Builder(contexto, CANAL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(notificationBuilder.getContentTitle())
                .setContentText(notificationBuilder.getContentText())
                .setProgress(100, progresso, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }
}
