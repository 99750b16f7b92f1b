/*
 * Captures a PIN on a payment terminal and runs key queries and data encryption through the key
 * manager and PIN settings obtained from SvrHelper. getPIN validates its input, may load a master
 * key, configures PinSeting and resets the shared static state. It then starts input either on a
 * local keypad view or through PinPadActivity and busy-waits until pinInputPending is cleared.
 * While it waits, a monitor thread polls the native testCancel, and the package-private setters
 * (setPinStatus, mapErrorCode, setPinBlock, endPinInput) let the running input deliver its result.
 * All shared flags are read and written under the PinPlug.class lock.
 */
package br.com.talrezo.gpos720;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import br.com.talrezo.alvonia.bibliotecapinpad.TecladoPINVirtual;
import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.IdentificacaoTeclaPIN;
import br.com.talrezo.alvonia.bibliotecapinpad.definicoes.TipoNotificacao;

import com.bellevan.library.smartpos.datautils.BytesTypeValue;
import com.bellevan.library.smartpos.datautils.IntArrayTypeValue;
import com.bellevan.library.smartpos.keymanager.KeyManager;
import com.bellevan.library.smartpos.pin.PinSeting;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PinPlug {
    /**
     * Every public method logs '+' on entry and '-' before each return.
     */
    static final Logger2 log = new Logger2(PinPlug.class.getSimpleName());
    /**
     * Created lazily by getInstance with a double-checked lock on PinPlug.class.
     */
    private static PinPlug instance = null;
    /**
     * Set by configureKeypad from the keypad's beep setting; when true, getPIN turns the buzzer
     * off for the input session and back on afterwards.
     */
    private static boolean buzzerDisabled;
    /**
     * Shared 8-byte result buffer: zeroed at the start of each getPIN, filled by setPinBlock, and
     * copied to the caller only when the status ends at 0.
     */
    private static final byte[] pinBlock = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * True while a session runs; the cancel monitor thread loops on it, and it is cleared on
     * cancel, on error -536805356, or when the caller stops waiting.
     */
    static boolean pinInputActive = false;
    /**
     * getPIN polls until this goes false, via endPinInput, the cancel monitor, or an activity
     * start failure.
     */
    static boolean pinInputPending = false;
    /**
     * When true, each key operation first switches the key manager to the PIN or DAT group for
     * that operation.
     */
    private static boolean groupMode = false;
    /**
     * Returned directly by getPIN when pinStatus ends at -1; its value comes from mapErrorCode.
     */
    private static int pinError = 0;
    /**
     * Reset to -99 per session; any value left outside -4..0 at the end, including -99 itself,
     * makes getPIN return -7.
     */
    static int pinStatus = -99;
    /**
     * Assigned once in the static initializer; for DUKPT encryption it switches the mode argument
     * from 1/2 to 3/4.
     */
    private static final boolean legacyMode;

    private PinPlug() {
    }

    /**
     * The null test outside the lock skips synchronization once the instance exists; the second
     * test inside stops two threads from each creating one.
     */
    public static PinPlug getInstance() {
        if (instance == null) {
            synchronized (PinPlug.class) {
                if (instance == null) {
                    instance = new PinPlug();
                }
            }
        }
        return instance;
    }

    // Selects the default key group and detects whether the platform runs in legacy mode
    static {
        // Runs once when the class is first used, so the default group is selected before any
        // method touches keys.
        SvrHelper.getInstance().getKey().setKeyGroupName("ABECS_KEY_GROUP");

        legacyMode = DeviceCapabilities.detect(Content.getAppContext());
    }

    /**
     * Read a PIN
     *
     * @param message Message to display above PINPad
     * @param hasDUKPT Key type (DUKPT if true, Master Key otherwise)
     * @param pan PAN to input
     * @param index PIN Key Index
     * @param minLength Minimum length for the PIN
     * @param maxLength Maximum length for the PIN
     * @param bypassEnabled Allow PIN bypass
     * @param bypassOffline PIN offline or PIN online
     * @param RandKb Random keyboard
     * @param timeout Timeout to abort the PIN input (in seconds)
     * @param pinKey PIN Master Key (for MKSK, ignored by DUKPT)
     * @param outPinBlock Output PINBlock
     * @param outKSN Output KSN
     *
     * @return 0 if success, negative return if failed
     */
    public static int getPIN(final byte[] message, boolean hasDUKPT, String pan, int index,
                       int minLength, int maxLength, boolean bypassEnabled, boolean bypassOffline,
                       boolean RandKb, int timeout, final byte[] pinKey, final byte[] outPinBlock,
                       final byte[] outKSN) {
        // ISO-8859-1 maps each message byte to exactly one character, so no byte sequence can fail
        // to decode.
        String text = new String(message, StandardCharsets.ISO_8859_1);
        int keyIndex;
        int pinBlockFormat = 0;
        int retCode;
        BytesTypeValue bpinKsn = new BytesTypeValue();
        // Receives the check value from loadSymKey; the result is not inspected afterwards.
        byte[] checkValue ={0,0,0};
        KeyManager key = SvrHelper.getInstance().getKey();
        PinSeting pinSetting = SvrHelper.getInstance().getPinSetting();

        log.trace('+');

        // Parameter validation
        if (key == null) {
            retCode = -7;
        } else {
            // In group mode a failed group switch aborts with -7 before any validation.
            if (groupMode) {
                retCode = key.setKeyGroupName("ABECS_KEY_GROUP_PIN");
                if (retCode != 0) {
                    log.trace('-');
                    return -7;
                }
            }
            // The key type used for the KCV lookup: 1 for DUKPT, 2 otherwise.
            keyIndex = (hasDUKPT
                    ? 1
                    : 2);

            log.trace('+');
            // The first failing test decides the result: timeout 0–60, 0 <= min <= max <= 12, and
            // for online PIN a 13–19 character PAN, an index 0–99 and a key whose KCV can be read
            // (-406 if not). For example, min 4, max 12, a 16-digit PAN and index 5 pass. Offline
            // PIN skips the PAN, index and key checks.
            if ((timeout < 0) || (timeout > 60)) {
                retCode = -8;
            } else if ((minLength < 0) || (minLength > maxLength) || (maxLength > 12)) {
                retCode = -8;
            } else if (!bypassOffline && ((pan.length() < 13) || (pan.length() > 19))) {
                retCode = -8;
            } else if (!bypassOffline & ((index < 0) || (index > 99))) {
                retCode = -8;
            } else if (!bypassOffline && (key.getKeyKCV(keyIndex, index, new BytesTypeValue()) != 0)) {
                retCode = -406;
            } else {
                retCode = 0;
            }
            log.trace('-');
        }

        if (retCode != 0) {
            log.trace('-');
            return retCode;
        }

        // Only online PIN with a master key loads pinKey into slot index; result 111 is accepted
        // like 0, and any other code aborts with -7.
        if (!hasDUKPT && !bypassOffline) {
            retCode = key.loadSymKey(4, index, 2, 2,
                    index, pinKey, pinKey.length, checkValue);
            if ((retCode != 0) && (retCode != 111)) {
                log.trace('-');
                return -7;
            }
        }

        // PIN Input setup
        if (!bypassOffline) {  // setting is only for online PIN
            // Key type, index, bypass and block format are only written for online PIN.
            pinSetting.setOnlinePinKeyType(hasDUKPT // DUKPT=1, MK=4
                    ? 1
                    : 4);
            pinSetting.setOnlinePinKeyIndex(index);
            pinSetting.setOnlinePinByPass(bypassEnabled);
            pinSetting.setOnlinePinBlockFormat(pinBlockFormat);
        }
        pinSetting.setPan(pan);
        pinSetting.setTimeout(timeout);
        pinSetting.setRandomkeyboard(RandKb);
        pinSetting.setMinPinLen(minLength);
        pinSetting.setMaxPinLen(maxLength);
        // Setting both options to 0 applies the configured length limits as given.
        pinSetting.setOptionPinLenLessThanMinValue(0);
        pinSetting.setOptionAllowGreaterThanMaxValue(0);
        // With bypass enabled the zero-length option is not touched here.
        if (!bypassEnabled) {
            pinSetting.setOptionZeroPinLen(0);
        }

        // Resetting under the lock before any input path starts keeps a block or status from a
        // previous session from being returned, and marks the session pending and active so the
        // wait loop and monitor run.
        synchronized (PinPlug.class) {
            pinError = 0;
            pinStatus = -99;
            Arrays.fill(pinBlock, (byte) 0x00);

            pinInputPending = true;
            pinInputActive = true;
        }

        // Holds the screen text, keypad, EMV handle and listener that both input paths use.
        PinEntryState keypad = new PinEntryState(text);

        // Notify the start of the PIN input session
        UI.show(keypad.screen, TipoNotificacao.DSP_INICIA_PIN);

        // Use the local keypad view when it is available
        if ((PinEntryState.contextRef != null) && (PinEntryState.contextRef.get() != null)
                && (PinEntryState.viewRef != null) && (PinEntryState.viewRef.get() != null)
                && (PinEntryState.resources != null)) {
            // Buttons are listed in digit order, so button_num[i] is the key for digit i.
            Button button_num[] = {
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_0)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_1)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_2)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_3)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_4)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_5)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_6)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_7)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_8)),
                    (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_9))};
            Button button_ok = (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_CONFIRMA));
            Button button_cancel = (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_CANCELA));
            Button button_del = (Button) PinEntryState.viewRef.get().findViewById(PinEntryState.findButtonId(PinEntryState.resources, IdentificacaoTeclaPIN.TECLA_VOLTA));
            View pinPadView = PinEntryState.viewRef.get();

            keypad.keypad.setButtonNum(button_num);
            keypad.keypad.setButtonOK(button_ok);
            keypad.keypad.setButtonCancel(button_cancel);
            keypad.keypad.setButtonDel(button_del);
            keypad.keypad.setButtonKeyboard(pinPadView);

            // Without an EMV handle the session is closed at once with status -4, so the wait loop
            // below exits immediately and getPIN returns -7.
            if(keypad.emv != null)
                keypad.emv.StartPinInput(keypad.keypad, keypad.listener );
            else{
                getInstance().setPinStatus(-4);
                getInstance().endPinInput();
                UI.show("Emv is null", TipoNotificacao.DSP_ENCERRA_PIN);
            }
            // Set to 0 even when the EMV handle is missing, so that case never falls back to the
            // activity.
            retCode = 0;
        } else {
            retCode = -7;
        }

        // Start new activity if we were not able to setup locally.
        if (retCode != 0) {
            // Fallback path: PinPadActivity receives the message under "Text"; NEW_TASK is
            // required because it is started from the application context rather than from an
            // activity.
            final Bundle options = new Bundle();
            options.putString("Text", text);

            final Intent activity = new Intent(Content.getAppContext(),
                    PinPadActivity.class)
                    .putExtras(options);
            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                Content.getAppContext().startActivity(activity);
            } catch (ActivityNotFoundException e) {
                // Both flags are cleared so no monitor or wait remains, and the buzzer and screen
                // settings have not been changed yet, so nothing needs undoing.
                synchronized (PinPlug.class) {
                    pinInputPending = false;
                    pinInputActive = false;
                }
                log.trace('-');
                return -7;
            }
        }

        if (buzzerDisabled) {
            SvrHelper.getInstance().getBuzzer().enableBuzzer(0);
        }

        // Screen blanking is suspended for the timeout period during input and re-enabled once the
        // wait ends.
        SvrHelper.getInstance().getPosSystem().enableTurningOffScreen(false, timeout);

        // Monitors external cancellation while the PIN input is active
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                while (isPinInputActive()) {
                    if (testCancel()) {
                        synchronized (PinPlug.class) {
                            pinInputActive = false;
                            if (pinInputPending) {
                                pinStatus = -2;
                                SvrHelper.getInstance().cancelOperation();
                                pinInputPending = false;
                            }
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        log.debug(e.toString());
                    }
                }
            }
        });
        t.start();

        // Wait for PIN result
        while (isPinInputPending()) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                log.debug(e.toString());
            }
        }
        // Clearing active makes the monitor thread exit at its next check.
        synchronized (PinPlug.class) {
            pinInputActive = false;
        }

        SvrHelper.getInstance().getPosSystem().enableTurningOffScreen(true, 0);

        if (buzzerDisabled) {
            SvrHelper.getInstance().getBuzzer().enableBuzzer(1);
        }

        // Maps status to the return code: -4 to -7, -3 to -400, -2 to -402, -1 to the stored
        // pinError, and 0 to success.
        switch (pinStatus) {
            case -4:
                retCode = -7;
                break;
            case -3:
                retCode = -400;
                break;
            case -2:
                retCode = -402;
                break;
            case -1:
                log.trace('-');
                return pinError;
            case 0:
                retCode = 0;
                break;
            default:
                retCode = -7;
        }

        if (retCode != 0) {
            log.trace('-');
            return retCode;
        }

        // outPinBlock must hold at least 8 bytes and outKSN at least 10.
        System.arraycopy(pinBlock, 0, outPinBlock, 0, 8);
        if (hasDUKPT) {
            // The KSN is exported before increaseKSN is called; a failure to increase it turns the
            // whole call into -7 even though the PIN block was already copied.
            key.exportDukptKsn(1, index, bpinKsn);
            System.arraycopy(bpinKsn.getData(), 0, outKSN, 0, 10);
            retCode = key.increaseKSN(1, index);
            if (retCode != 0) {
                log.trace('-');
                return  -7;
            }
        }

        log.trace('-');
        return 0;
    }

    /**
     * Retrieve KSN information
     *
     * @param bPin PIN Key
     * @param bDUKPT Key Type (DUKPT if true, MKSK otherwise)
     * @param idx Key Index (0-99)
     * @param ksn DUKPT Key OutKSN buffer or NULL to check MKSK only
     *
     * @return 0 if MKSK exists or DUKPT/KSN exists, negative if failed
     */
    public static int getKeyInfo(boolean bPin, boolean bDUKPT, int idx, byte[] ksn) {
        BytesTypeValue bpinKsn = new BytesTypeValue();
        int retCode;
        KeyManager key = SvrHelper.getInstance().getKey();

        log.trace('+');

        // Parameter validation
        if (key == null) {
            log.trace('-');
            return -7;
        }

        // The index is checked before any group switch, so an out-of-range index never changes the
        // selected group.
        if ((idx < 0) || (idx > 99)) {
            log.trace('-');
            return -8;
        }

        if (groupMode) {
            final String groupName = bPin ? "ABECS_KEY_GROUP_PIN" : "ABECS_KEY_GROUP_DAT";
            retCode = key.setKeyGroupName(groupName);
            if (retCode != 0) {
                log.trace('-');
                return -7;
            }
        }

        // DUKPT key presence is tested by exporting its KSN, and on success 10 bytes are copied
        // into ksn; for MKSK a key status query on type 2 is used instead. Either failure gives
        // -406.
        if (bDUKPT) {
            retCode = key.exportDukptKsn(1, idx, bpinKsn);
            if (retCode != 0) {
                log.trace('-');
                return -406;
            }
            System.arraycopy(bpinKsn.getData(), 0, ksn,    0, 10);
        } else {
            retCode = key.getKeyStatus(2, idx);
            if (retCode != 0) {
                log.trace('-');
                return -406;
            }
        }

        log.trace('-');
        return 0;
    }

    /**
     * Data Encryption
     *
     * @param bDUKPT Key Type (DUKPT if true, MKSK otherwise)
     * @param idx Key Index
     * @param key MKSK Key Value (ignored for DUKPT)
     * @param data Data to be encrypted
     * @param blk Output block (same size as data)
     * @param ksn DUKPT Key OutKSN buffer
     * @param bEcb Set true for ECB cryptography (default is CBC)
     *
     * @return 0 if ok, negative if failed
     */
    public static int encryptData(boolean bDUKPT, int idx, final byte[] key, final byte[] data,
                           byte[] blk, byte[] ksn, int txtlen, boolean bEcb) {
        // 1 selects ECB and 2 selects CBC; for example, bEcb false gives 2.
        int AlgoMode = bEcb ? 1 : 2;
        final  byte []key_check = {0x00, 0x00, 0x00};
        // An all-zero 8-byte IV is passed on both paths.
        byte[] des_iv = { 0,0,0,0,0,0,0,0 };
        BytesTypeValue blk2 = new BytesTypeValue();
        BytesTypeValue blks = new BytesTypeValue();
        KeyManager keyManagerObject = SvrHelper.getInstance().getKey();
        int ret;

        log.trace('+');

        if (keyManagerObject == null) {
            log.trace('-');
            return -7;
        }

        if (groupMode) {
            final String keyGroup="ABECS_KEY_GROUP_DAT";
            ret = keyManagerObject.setKeyGroupName(keyGroup);
            if (ret != 0) {
                log.trace('-');
                return -7;
            }
        }

        if (bDUKPT) {

            // DUKPT path: in legacy mode the mode is 3 for ECB or 4 for CBC, otherwise AlgoMode.
            // The data is encrypted first, then the KSN is exported into ksn (10 bytes) and
            // advanced, and any step failing returns -7.
            ret = keyManagerObject.symEncryptByIndex(1, idx, 2,
                    legacyMode?(bEcb?3:4):AlgoMode,
                    des_iv,8,// 8BYTES
                    data,data.length,
                    2,
                    blks);

            if (ret != 0) {
                log.trace('-');
                return -7;
            }

            ret= keyManagerObject.exportDukptKsn(1, idx, blk2);
            if (ret != 0) {
                log.trace('-');
                return -7;
            }
            System.arraycopy(blk2.getData(), 0, ksn,0, 10);  // 10bytes

            ret = keyManagerObject.increaseKSN( 1, idx);

            if (ret != 0) {
                log.trace('-');
                return -7;
            }
        } else {
            // MKSK path: the key is loaded into slot idx of type 5 on every call, with 111
            // tolerated as in getPIN and other failures returning -406, and that slot then
            // encrypts the data.
            ret = keyManagerObject.loadSymKey(5, idx, 2, 2,
                            idx, key, key.length, key_check);

            if ((ret != 0)&&(ret != 111)) {
                log.trace('-');
                return -406;
            }

            ret = keyManagerObject.symEncryptByIndex( 5, idx,2, AlgoMode, des_iv,
                    8,data, data.length, 2, blks);
            if (ret != 0) {
                log.trace('-');
                return -7;
            }
        }

        // Copies exactly blk.length bytes, so blk must not be longer than the encrypted result.
        System.arraycopy(blks.getData(), 0, blk,0, blk.length);
        log.trace('-');

        return 0;
    }

    /**
     * Reads the asset keymap.dat line by line, using fixed columns: characters 0–1 are a decimal
     * index, 2 is compared with bDUKPT, 3 with bPinKey, and 4–5 give the stored value. For
     * example, line "071003" with bDUKPT 1 and bPinKey 0 sets keymap[7] to 3. A line shorter than
     * six characters or with non-digits throws an exception that is not caught here.
     */
    public static int getKeyMapFromFile(int bPinKey, int bDUKPT, byte[] keymap) {
        try {
            AssetManager assetManager = Content.getAppContext().getAssets();
            InputStream inputStream = assetManager.open("keymap.dat");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                // Find type of key
                if (Integer.parseInt(line.substring(2,3)) == bDUKPT) {
                    // Find algorithm
                    if (Integer.parseInt(line.substring(3,4)) == bPinKey) {
                        int idx = Integer.parseInt(line.substring(0,2));

                        // Indexes beyond the array are skipped, so a short keymap only receives
                        // the entries that fit.
                        if (idx < keymap.length) {
                            keymap[idx] = (byte) Integer.parseInt(line.substring(4, 6));
                        }
                    }
                }
            }
            bufferedReader.close();
        } catch (FileNotFoundException e) {
            return -406;
        } catch (IOException e) {
            log.debug(e.toString());
            return -7;
        }
        return 0;
    }

    /**
     * Marks in keymap each installed key of the requested type in the PIN or DAT group. The group
     * is always switched here, whatever groupMode says.
     */
    public static int getKeyMapFromSdk(boolean bPinKey, boolean bDUKPT, byte[] keymap) {
        int keyType =  (bDUKPT ? 1 : 2);
        final String keyGroup = (bPinKey ? "ABECS_KEY_GROUP_PIN" : "ABECS_KEY_GROUP_DAT");
        KeyManager key = SvrHelper.getInstance().getKey();
        IntArrayTypeValue listOfKeys= new IntArrayTypeValue();
        int retCode;
        int[] mdata;
        String hex;

        retCode=key.setKeyGroupName(keyGroup);
        if (retCode != 0) {
            return -7;
        }

        // A failed group switch or key listing returns -7 and leaves keymap unchanged.
        retCode = key.getInstalledKey(200,listOfKeys);
        if (retCode != 0) {
            return -7;
        }

        mdata = listOfKeys.getmData();
        for (int key_element :  mdata)
        {
            // Each entry is read as hex without leading zeros: digit 1 is the key type and digits
            // 2–3 the index. For example, 0x1205 gives "1205", type 2 and index 5, so keymap[5]
            // becomes 1. keymap must reach index 255, and an entry with fewer than four hex digits
            // throws.
            hex = Integer.toHexString(key_element);

            // Find type of key
            if (Integer.parseInt(hex.substring(1,2),16) == keyType) {
                int idx = Integer.parseInt(hex.substring(2,4),16);
                keymap[idx] = 1;
            }
        }
        return 0;
    }

    public static void setGroupMode(int mode) {
        // Only 1 enables group mode; every other value disables it.
        groupMode = (mode == 1);
    }

    static void setPinStatus(int status){
        synchronized (PinPlug.class) {
            pinStatus = status;
        }
    }

    /**
     * Translates an SDK error into the value getPIN returns when the status is -1. Only -536805356
     * also clears pinInputActive, which stops the monitor; the status and the pending flag are
     * left as they are.
     */
    static void mapErrorCode(int error) {
        synchronized (PinPlug.class) {
            switch (error) {
                case -536805356:
                    pinInputActive = false;
                    pinError = -402;
                    break;
                case 20:
                    pinError = -402;
                    break;
                case 89:
                    pinError = -400;
                    break;
                case 92:
                    pinError = -409;
                    break;
                case 94:
                    pinError = -410;
                    break;
                case 25536:
                case 27011:
                case 27012:
                    pinError = -1;
                    break;
                default:
                    pinError = -403;
            }
        }
    }

    /**
     * Releases getPIN's wait loop; the status and block must already be set by then, since getPIN
     * reads them right after.
     */
    static void endPinInput(){
        synchronized (PinPlug.class) {
            pinInputPending = false;
        }
    }

    static boolean isPinInputActive(){
        synchronized (PinPlug.class) {
            return pinInputActive;
        }
    }

    static boolean isPinInputPending(){
        synchronized (PinPlug.class) {
            return pinInputPending;
        }
    }

    /**
     * A null block is ignored and leaves the zeroed buffer; otherwise at least 8 bytes must be
     * supplied.
     */
    static void setPinBlock(byte[] block){
        synchronized (PinPlug.class) {
            if (block != null) {
                System.arraycopy(block, 0, pinBlock, 0, 8);
            }
        }
    }

    /**
     * A null keypad leaves buzzerDisabled unchanged but is still passed to both the local and the
     * activity input paths.
     */
    static void configureKeypad(TecladoPINVirtual keypad) {
        if(keypad != null){
            buzzerDisabled = !keypad.ObtemBeep();
        }
        PinEntryState.setKeypad(keypad);
        PinPadActivity.setKeypad(keypad);
    }

    /**
     * Polled every 50 ms by the monitor thread while a session is active.
     */
    static native boolean testCancel();
}
