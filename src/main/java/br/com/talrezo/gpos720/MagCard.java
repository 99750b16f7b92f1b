/*
 * Polls a magnetic stripe read through a state machine kept in static fields. magCardTest starts a
 * read and reports progress; the reader callback or a status broadcast records the outcome in
 * result, and magCardRead returns a decoded track once result shows success. result is -1 while
 * idle or reading, -201 after success and -211 after an error. A broadcast receiver is registered
 * for each read and removed when it ends.
 */
package br.com.talrezo.gpos720;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bellevan.library.smartpos.magreader.OnMagReadCallback;
import com.bellevan.library.smartpos.magreader.TrackDataInfo;

import java.util.Arrays;

public class MagCard {
    private static final Logger2 logger = new Logger2(MagCard.class.getSimpleName());

    private static final String[] tracks = new String[3];
    private static final boolean[] trackFound = new boolean[3];
    private static final CardStatusReceiver statusReceiver = new CardStatusReceiver();
    private static boolean reading = false;
    private static int result = -1;

    private MagCard() {}

    /**
     * Callers poll repeatedly. The first call starts a read and returns -1; once success is
     * recorded, the next call returns -201 and clears reading, and the call after that starts a
     * fresh read, so tracks must be fetched between those two polls. After an error, one call
     * returns -211 and resets result.
     */
    public static int magCardTest() {
        if (result == -201 && reading) {
            reading = false;
            return -201;
        }
        if (result == -211 && !reading) {
            result = -1;
            return -211;
        }
        if (!reading) {
            result = -1;
            reading = false;
            ReaderState.cancelled = false;
            // Tracks start as empty strings, so magCardRead never sees null for a track the card
            // lacks.
            Arrays.fill(tracks, "");
            reading = true;
            Arrays.fill(trackFound, false);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.fpos.cardinfo.status");
            Content.getAppContext().registerReceiver(statusReceiver, filter);
            SvrHelper.getInstance().getMagReader().readMagCard(1, 0, new OnMagReadCallback() {
                @Override
                public final void onTrackData(TrackDataInfo trackDataInfo) {
                    byte[] track1 = trackDataInfo.getmTrack1Data();
                    byte[] track2 = trackDataInfo.getmTrack2Data();
                    byte[] track3 = trackDataInfo.getmTrack3Data();
                    // Needs more than two bytes; the first four hex characters are dropped before
                    // converting back to text.
                    if (track1 != null && track1.length > 2) {
                        tracks[0] = TrackUtil.hexToString(TrackUtil.toHexString(track1)
                                .substring(4));
                    }
                    if (track2 != null && track2.length > 2) {
                        tracks[1] = TrackUtil.hexToString(TrackUtil.toHexString(track2)
                                .substring(4));
                    }
                    if (track3 != null && track3.length > 2) {
                        tracks[2] = TrackUtil.hexToString(TrackUtil.toHexString(track3)
                                .substring(4));
                    }
                    unregisterReceiver2();
                    result = -201;
                }

                @Override
                public final void onError(int errorCode) {
                    // Ignores errors once an outcome is recorded, so a late error cannot overwrite
                    // a success.
                    if (result != -1) {
                        return;
                    }
                    result = -211;
                    reading = false;
                    if (errorCode != 89) {
                        Object[] o = new Object[]{errorCode};
                    }
                    unregisterReceiver2();
                }
            });
        }
        return result;
    }

    public static String magCardRead(int track, int buffer) {
        if (result != -201) {
            return "";
        }
        if (track <= 0 || track > 3) {
            return "";
        }
        // Rejects tracks longer than buffer; for example, a 37-character track with buffer 32
        // returns an empty string.
        if (tracks[track - 1].length() > buffer) {
            return "";
        }
        Object[] o = new Object[]{track, tracks[track - 1]};
        return tracks[track - 1];
    }

    public static void cancel2() {
        SvrHelper.getInstance().getMagReader().cancel();
        unregisterReceiver2();
    }

    private static void unregisterReceiver2() {
        // Android throws IllegalArgumentException for a receiver that is not registered, which
        // happens when both the callback and cancel2 unregister; that exception is swallowed here.
        try {
            Content.getAppContext().unregisterReceiver(statusReceiver);
        } catch (Exception ignored) { }
    }

    static final class CardStatusReceiver extends BroadcastReceiver {
        private CardStatusReceiver() {}

        @Override
        public final void onReceive(Context context, Intent intent) {
            int iCode = intent.getIntExtra("code", -1);
            Object[] o = new Object[]{iCode};
            // Codes 1 to 3 and 4 to 6 each mark tracks 1, 2 and 3. Once all three are marked, the
            // read counts as successful and the reader is cancelled.
            switch (iCode) {
                case 1:
                case 4:
                    trackFound[0] = true;
                    break;
                case 2:
                case 5:
                    trackFound[1] = true;
                    break;
                case 3:
                case 6:
                    trackFound[2] = true;
                    break;
                default:
                    break;
            }
            if (trackFound[0] && trackFound[1] && trackFound[2]) {
                result = -201;
                MagCard.cancel2();
            }
        }
    }
}
