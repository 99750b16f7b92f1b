/*
 * Confirms a read with a short beep on the notification stream and/or a vibration of the same
 * length, each gated by its flag; both flags start false, so nothing happens until they are set.
 * The tone generator is created on the first beep and reused until close releases it.
 */
package br.com.mellero.base.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Bipe e vibração que confirmam a leitura de um código.
 */
public class BeepManager {

    /**
     * The same length in milliseconds is used for both the tone and the vibration.
     */
    private static final int DURACAO_MS = 200;

    private final Context contexto;
    private ToneGenerator tom;
    private boolean playBeep;
    private boolean vibrate;

    public BeepManager(Context contexto) {
        // Keeping the application context means the manager holds no reference to the caller's
        // Activity.
        this.contexto = contexto.getApplicationContext();
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * Synchronized with close, so the generator cannot be released while a beep is using it.
     */
    public synchronized void playBeepSoundAndVibrate() {
        if (playBeep) {
            if (tom == null) {
                tom = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            tom.startTone(ToneGenerator.TONE_PROP_BEEP, DURACAO_MS);
        }
        if (vibrate) {
            Vibrator vibrador = (Vibrator) contexto.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrador != null && vibrador.hasVibrator()) {
                // VibrationEffect exists from API 26; older versions use the plain duration
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrador.vibrate(VibrationEffect.createOneShot(DURACAO_MS, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrador.vibrate(DURACAO_MS);
                }
            }
        }
    }

    /**
     * Libera o gerador de tons; um novo bipe o cria de novo.
     */
    public synchronized void close() {
        if (tom != null) {
            tom.release();
            tom = null;
        }
    }
}
