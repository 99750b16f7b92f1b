/*
 * Adapts the GediModules device API to plain int-returning methods with array out-parameters,
 * grouped in one region per module getter. A single instance is created through getInstance: its
 * constructor stores the GediModules object, loads the native library "gedi" and only then passes
 * itself to the native init, so the library is loaded before init runs. Most methods forward to
 * the matching module object and return its code unchanged. A few instead catch GediException and
 * return the exception's GEDI_e_Ret value. The class also serves as the key management callbacks,
 * forwarding key presses to native code.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;

import gedi.GediModules;

public class GediNative implements GEDI_KMS_st_Control.Callbacks
{
    private static final Logger logger = Logger.getLogger(GediNative.class.getName());
    /**
     * Holds the single instance; it stays null when construction fails, so the next getInstance
     * call tries again.
     */
    private static GediNative instance = null;
    /**
     * Set once by the constructor; every forwarding method reads its module getter on each call.
     */
    GediModules mGedi;

    /**
     * Construtor que recebe o objeto do contexto GEDI
     * @param gedi Contexto GEDI
     */
    GediNative(GediModules gedi)
    {
        // Guarda o objeto
        mGedi = gedi;

        // Load native library
        System.loadLibrary("gedi");

        // chama o construtor da library nativa
        init(this);
    }

    /**
     * Synchronized, so concurrent first calls construct at most one object. The gedi argument
     * matters only until an instance exists; later calls return that instance and ignore it. An
     * Error from construction, such as the one raised when the native library cannot be loaded, is
     * logged and null is returned, while exceptions are not caught and propagate.
     */
    public static synchronized GediNative getInstance(GediModules gedi) {
        // se ainda não existe
        if (instance == null) {
            try {
                // cria a instancia
                instance = new GediNative(gedi);
            } catch (Error e) {
                logger.error("Error loading gedi lib: {}", e.toString());
            }
        }
        // retorna o objeto instanciado
        return instance;
    }

    //region <CLOCK>
    int CLOCK_RTCGet(final byte[] bSec,
                     final byte[] bMin,
                     final byte[] bHour,
                     final byte[] bDay,
                     final byte[] bMonth,
                     final byte[] bYear,
                     final byte[] bWeekDay)
    {
        return mGedi.getCLOCK().rtcGet(bSec, bMin, bHour, bDay, bMonth, bYear, bWeekDay);
    }

    int CLOCK_RTCSet(byte Seg, byte Min, byte Hour, byte Day, byte Month, byte Year, byte WeekDay)
    {
        return mGedi.getCLOCK().rtcSet(Seg, Min, Hour, Day, Month, Year, WeekDay);
    }
    //endregion

    //region <CL>
    int CL_ISOPolling(int polling)
    {
        // Turns a thrown GediException into its GEDI_e_Ret value and reports GEDI_e_Ret.OK's value
        // on success, so the caller only ever sees an int.
        GEDI_e_Ret ret;
        try {
            mGedi.getCL().ISO_Polling(polling);
        } catch (GediException e) {
            ret = e.getErrorCode();
            return ret.getValue();
        }

        ret = GEDI_e_Ret.OK;
        return ret.getValue();
    }

    /**
     * On success this returns the literal 0 rather than GEDI_e_Ret.OK's value, and CL_PowerOn does
     * the same.
     */
    int CL_PowerOff()
    {
        try {
            mGedi.getCL().PowerOff();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
        return 0;
    }

    int CL_PowerOn()
    {
        try {
            mGedi.getCL().PowerOn();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
        return 0;
    }

    int CL_ResetEMV(byte[] ATR,
                    int[] pLenATR)
    {
        // Unlike CL_PowerOn and CL_PowerOff, the reset and APDU calls have no exception handling
        // and return the module's code directly.
        return mGedi.getCL().resetEmv(ATR, pLenATR);
    }

    int CL_SendAPDU(final byte[] bAPDU_CMD,
                    final int nLenAPDU_CMD,
                    final byte[] bAPDU_RSP,
                    int[] pLenAPDU_RSP)
    {
        return mGedi.getCL().sendApdu(bAPDU_CMD, nLenAPDU_CMD, bAPDU_RSP, pLenAPDU_RSP);
    }
    //endregion

    //region <CRYPT>
    int CRYPT_DES(int enumOperation,
                  byte[] bInput,
                  byte[] bKey,
                  byte[] bOutput)
    {
        // The int operation is converted with GEDI_CRYPT_e_Op.valueOf, and input and key are
        // passed whole, from offset 0 for their full length. Both arrays must therefore be
        // non-null and sized exactly to the data; for example, a 16-byte key array passes length
        // 16.
        return mGedi.getCRYPT().des(
                GEDI_CRYPT_e_Op.valueOf(enumOperation),
                bInput, 0, bInput.length,
                bKey, 0, bKey.length,
                bOutput);
    }

    int CRYPT_RNG(byte[] bOutput)
    {
        return mGedi.getCRYPT().rng(bOutput);
    }

    int CRYPT_RSA(byte[] bRSA_E,
                  byte[] bRSA_N,
                  byte[] bInput,
                  byte[] bOutput)
    {
        return mGedi.getCRYPT().rsa(bRSA_E, bRSA_N, bInput, bOutput);
    }

    int CRYPT_SHA1(byte[] bInput, byte[] bOutput)
    {
        return mGedi.getCRYPT().sha1(bInput, bOutput);
    }
    //endregion

    //region <INFO>
    int INFO_ControlNumberGet(int nBufferMaxLength, byte[] bControlNumber)
    {
        return mGedi.getINFO().controlNumberGet(nBufferMaxLength, bControlNumber);
    }

    int INFO_ControlNumberSet(final int nControlNumberLength,
                              final byte[] bControlNumber)
    {
        return mGedi.getINFO().controlNumberSet(nControlNumberLength, bControlNumber);
    }

    int INFO_FirmwareVersionGet(byte[] pFirmwareVersion)
    {
        return mGedi.getINFO().firmwareVersionGet(pFirmwareVersion);
    }

    int INFO_ModuleVersionGet(final int nModule,
                              byte[] bVersion)
    {
        return mGedi.getINFO().moduleVersionGet(nModule, bVersion);
    }

    int INFO_ModuleVersionGetEng(final int nModule,
                                 byte[] bVersion)
    {
        return mGedi.getINFO().moduleVersionGetEng(nModule, bVersion);
    }

    int INFO_ProductNameGet(byte[] pProductName)
    {
        return mGedi.getINFO().productNameGet(pProductName);
    }

    int INFO_TamperStatusGet(boolean bActive)
    {
        return mGedi.getINFO().tamperStatusGet(bActive);
    }
    //endregion

    //region <KBD>
    int KBD_Get(int[] nKeys, final int msAutoReleaseKey,
                final boolean bBeep)
    {
        return mGedi.getKBD().keyGet(nKeys, msAutoReleaseKey, bBeep);
    }
    //endregion

    //region <KMS>

    int KMS_CapturePIN(int nCxt, int nDigitsMin, int nDigitsMax, int nTimeout, boolean bSound, boolean bCanBypass, byte[] bEncPINBlock, int[] pnLenEncPINBlock) throws GediException
    {
        // Passes this object as the callbacks argument, so during capture the key management
        // module can reach onKeyPress and testCancel below. Unlike the other methods, this one
        // declares GediException, so a thrown one propagates to the caller instead of being turned
        // into a code.
        return mGedi.getKMS().capturePin(nCxt, nDigitsMin, nDigitsMax, nTimeout, bSound, this, bCanBypass, bEncPINBlock, pnLenEncPINBlock);
    }

    int KMS_DUKPTKSNGet(int nCxt, int nCardType, int nAppType, byte[] bBdk)
    {
        return mGedi.getKMS().dukptKsnGet(nCxt, nCardType, nAppType, bBdk);
    }

    int KMS_EncryptData(int nCxtEncrypt,
                        int nCxtDescrypt,
                        int nEncMode,
                        int nInputLen,
                        byte[] bInput,
                        byte[] bIV,
                        byte[] bOutput,
                        byte[] bOutputLen,
                        int[] pnLenOutput,
                        byte[] pbEMVDesc)
    {
        return mGedi.getKMS().encryptData(nCxtEncrypt, nCxtDescrypt, nEncMode, nInputLen,
                                bInput, bIV, bOutput, bOutputLen,
                                pnLenOutput, pbEMVDesc);
    }

    int KMS_GetPINBlock(int nCxt, int nPANLen,
                        byte[] bPAN,
                        int nEncType,
                        String sPIN,
                        byte[] bOutput,
                        byte[] pnLenOutput)
    {
        // Ignores every argument and always reports GEDI_e_Ret.NOT_AVAILABLE's value.
        return GEDI_e_Ret.NOT_AVAILABLE.getValue();
    }

    int KMS_KeyPresenceTest(int nCxt, int nCardType, int nType)
    {
        return mGedi.getKMS().keyPresenceTest(nCxt, nCardType, nType);
    }

    /**
     * Prints the stack trace of a failed reset before returning the exception's GEDI_e_Ret value;
     * success reports GEDI_e_Ret.OK's value.
     */
    int KMS_Reset()
    {
        GEDI_e_Ret ret;
        try {
            mGedi.getKMS().reset();
        } catch (GediException e) {
            e.printStackTrace();
            ret = e.getErrorCode();
            return ret.getValue();
        }

        ret = GEDI_e_Ret.OK;
        return ret.getValue();
    }

    int KMS_SavePlainKey(int nCxt, int nKeyLen, int nType, byte[] bKey, byte[] bKeyChk)
    {
        return mGedi.getKMS().savePlainKey(nCxt, nKeyLen, nType, bKey, bKeyChk);
    }

    @Override
    public void onKeyPress(GEDI_KBD_e_Key en)
    {
        // Unwraps the key enum to its int value and hands it to the native overload below.
        onKeyPress(en.getValue());
    }

    /**
     * Implemented in the native library; it differs from the enum version only by parameter type.
     */
    public native void onKeyPress(int value);

    @Override
    public boolean testCancel()
    {
        // Always false, so this callback never signals cancellation.
        return false;
    }

    //endregion

    //region <LED>
    int LED_Set(int nRow, byte btFlags)
    {
        return mGedi.getLED().ledSet(nRow, btFlags);
    }
    //endregion

    //region <MSR>
    int MSR_LastErrorGet(int[] tr1,
                         int[] tr2,
                         int[] tr3)
    {
        return mGedi.getMSR().lastErrorGet(tr1, tr2, tr3);
    }

    int MSR_Read(byte[] track1_data,
                 int[] track1_len,
                 byte[] track2_data,
                 int[] track2_len,
                 byte[] track3_data,
                 int[] track3_len)
    {
        return mGedi.getMSR().read(track1_data, track1_len,
                                track2_data, track2_len,
                                track3_data, track3_len);
    }
    //endregion

    //region <SMART>
    int SMART_PowerOff(int CxtSmart)
    {
        return mGedi.getSMART().powerOff(CxtSmart);
    }

    int SMART_ResetEMV(int CxtSmart, final int nVoltage, byte[] ATR, int[] pLenATR, int[] pATRProto)
    {
        return mGedi.getSMART().resetEmv(CxtSmart, nVoltage, ATR, pLenATR, pATRProto);
    }

    int SMART_SendAPDU(int CxtSmart,
                       final byte[] bAPDU_CMD, int nLenAPDU_CMD,
                       byte[] bAPDU_RSP, int[] pLenAPDU_RSP)
    {
        return mGedi.getSMART().sendApdu(CxtSmart, bAPDU_CMD, nLenAPDU_CMD, bAPDU_RSP, pLenAPDU_RSP);
    }

    int SMART_Status(int CxtSmart, int[] pCardStatus)
    {
        return mGedi.getSMART().status(CxtSmart, pCardStatus);
    }

    int SMART_WarmResetEMV(int CxtSmart, final int nVoltage, byte[] ATR, int[] pLenATR, int[] pATRProto)
    {
        return mGedi.getSMART().warmResetEmv(CxtSmart, nVoltage, ATR, pLenATR, pATRProto);
    }
    //endregion

    //region <VERSION>
    public native int VersionGet(int[] nMajor, int[] nMinor, int[] nBuild, int[] nCommit);

    /**
     * Overloads the native VersionGet, distinguished from it by the long[] last parameter. It
     * casts mGedi to GEDI, so it works only when the stored GediModules object is a GEDI;
     * otherwise a ClassCastException is thrown.
     */
    int VersionGet(int[] ip0, int[] ip1,
                   int[] ip2, long[] lp3)
    {
        return ((GEDI) mGedi).versionGet(ip0, ip1, ip2, lp3);
    }
    //endregion

    public native int init(Object obj);

    /**
     * Implemented in the gedi library that the constructor loads.
     */
    public native void setPrivateDir(String path);
}
