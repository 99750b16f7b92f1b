package com.bellevan.library.smartpos.keymanager;

import android.content.Context;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.IServiceManager;
import com.bellevan.apiservice.aidl.crypto.RsaKeyPair;
import com.bellevan.apiservice.aidl.data.BytesValue;
import com.bellevan.apiservice.aidl.data.IntArrayValue;
import com.bellevan.apiservice.aidl.device.IDevice;
import com.bellevan.apiservice.aidl.keymanager.IKeyManager;
import com.bellevan.apiservice.aidl.keymanager.IKeyManagerDb;
import com.bellevan.library.smartpos.datautils.BytesTypeValue;
import com.bellevan.library.smartpos.datautils.IntArrayTypeValue;
import com.bellevan.library.smartpos.servicemanager.ServiceManager;
import com.bellevan.library.smartpos.util.BytesUtils;
import com.bellevan.library.smartpos.util.LogUtil;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;

public class KeyManager {

    private static KeyManager instance = null;

    Context context;

    private KeyManager(Context mCtx) {
        this.context = mCtx;
    }

    /**
     * Get the singleton of KeyManager.
     *
     * @param context App context object.
     * @return KeyManager object.
     */
    public static KeyManager getInstance(Context context) {
        synchronized (KeyManager.class) {
            if (!ServiceManager.checkServiceManager(context)) {
                return null;
            }
            if (instance == null) {
                instance = new KeyManager(context);
            }
            return instance;
        }
    }

    /**
     * Inject/load the symmetric master key or both the DUKPT initial key (IPEK) and the corresponding initial KSN.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter workingKeyAlg must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                   [input] - The value must be one of the following:
     *                                    MKSK_TRIPLE_DES (0) Key laid out :Key || Key<<64 ||Key<<128
     *                                    MKSK_DOUBLE_DES (1) Key laid out : Key || KEY<<64
     *                                    MKSK_DES (2)         Key laid out : Key || Key<<64
     *                                    DUKPT_TRIPLE_DES (3) Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group
     *                                    DUKPT_DOUBLE_DES (4) Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group
     *                                    DUKPT_DES (5)        Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group
     * @param keyIndex                  [input] - The key slot to inject/load the KEK in the range of 0 to 99.
     *                                    {@numberrange} [0,99]{@/numberrange}
     * @param workingKeyAlg             [input] - The algorithm to use (currently only SMALL_ENDIAN_DATA == 8 is supported).
     * @param protectKeyTypeAndIndex    [input] - The type and slot of wKeyEncryptKey with which you encrypted the key data to load.
     *                                    Using the default 16 would mean that it wasn't encrypted.
     * @param keyData                   [input] - The data of the key cipher-blocks.
     *                                    Master key should be encrypted with KcvKey (But in case of {@code wKcvKeyTypeAndIndex}).
     *                                    Working key should be encrypted with the master key.
     * @param keyDataLen                [input] - The length of the data to be injected/loaded.
     *                                    {@input} Length should be 16, since symmetric keys are only loaded in double length format.
     * @param kcvBytesTypeValue         [output] - Parameter filled with the KCV (key check value) : It is a smallendian four byte value.
     *                                    The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     * @return Service operation result.
     * <p>
     * @retval 0       OK
     * @retval others  Failure
     */
    @Deprecated
    public int loadSymKey(int keyType, int keyIndex, int workingKeyAlg, int protectKeyTypeAndIndex, byte[] keyData, int keyDataLen, BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;


        if (kcvBytesTypeValue == null)
            return -536674301;

        if (keyData.length == 0)
            return -536674301;

        if (keyDataLen == 0)
            return -536674301;

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            BytesValue kcvBytesValue = new BytesValue();
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            ret = iKeyManager.loadSymKey(keyType, keyIndex, workingKeyAlg, protectKeyTypeAndIndex, keyData, keyDataLen,
                    kcvBytesValue);
            if (ret == 0) {
                kcvBytesTypeValue.setData(kcvBytesValue.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *
     * Inject/load the symmetric master key or both the DUKPT initial key (IPEK) and the corresponding initial KSN.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter workingKeyAlg must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                   [input] - The value must be one of the following:
     *                                    MKSK_TRIPLE_DES (0),  Key laid out :Key || Key<<64 ||Key<<128, key Length: 16 bytes
     *                                    MKSK_DOUBLE_DES (1),  Key laid out : Key || KEY<<64, key Length: 16 bytes
     *                                    MKSK_DES (2),         Key laid out : Key || Key<<64, key Length: 16 bytes
     *                                    DUKPT_TRIPLE_DES (3), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DOUBLE_DES (4), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DES (5),        Key laid out : IPEK, key Length: 8 bytes
     *                                    MKSK_AES128 (6),      Key laid out : IPEK, key Length: 16 bytes
     *                                    MKSK_AES192 (7),      Key laid out : IPEK, key Length: 24 bytes
     *                                    MKSK_AES256 (8),      Key laid out : IPEK, key Length: 32 bytes
     *                                    DUKPT_AES128 (9),     Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_AES192 (10),    Key laid out : IPEK, key Length: 24 bytes
     *                                    DUKPT_AES256 (11),    Key laid out : IPEK, key Length: 32 bytes
     *
     * @param keyIndex                  [input] - The key slot to inject/load the KEK in the range of 0 to 255.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param algorithmType             [input] - The algorithm to use:
     *                                    kAES_CBC = 0
     *                                    kAES_ECB = 1
     *                                    kTDES_CBC = 2
     *                                    kTDES_ECB = 3
     * @param protectKeyType            [input] - The value must be one of the following:
     *                                    LK_KEY_TYPE_TMK (0),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_PIK (1),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_DUKPT (2),  key Length: 16 bytes
     *                                    LK_KEY_TYPE_MK_AES (3), key Length: 16/24/32 bytes
     *                                    LK_KEY_TYPE_KBPK (4),   key Length: 16/24 bytes
     *                                    LK_KEY_TYPE_DUKPT_AES (5), key Length: 16/24/32 bytes
     * @param protectKeyIndex           [input] - protect key index.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param keyData                   [input] - The data of the key cipher-blocks.
     *                                    Master key should be encrypted with KcvKey (But in case of {@code wKcvKeyTypeAndIndex}).
     *                                    Working key should be encrypted with the master key.
     * @param keyDataLen                [input] - The length of keyData that to be injected/loaded.
     * @param kcvBytesTypeValue         [output] - Parameter filled with the KCV (key check value) : It is a smallendian four byte value.
     *                                    The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     * @return Service operation result.
     * <p>
     * @retval 0       OK
     * @retval others  Failure
     */
    public int loadSymKey(int keyType, int keyIndex, int algorithmType, int protectKeyType, int protectKeyIndex, byte[] keyData, int keyDataLen, BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;


        if (kcvBytesTypeValue == null)
            return -536674301;
        if (protectKeyIndex > 255 || protectKeyIndex < 0)
            return -536674301;
        if (protectKeyType > 15 || protectKeyType < 0)
            return -536674301;
        if (keyData.length == 0)
            return -536674301;

        if (keyDataLen == 0)
            return -536674301;
        int protectKeyTypeAndIndex = (protectKeyType << 8) | protectKeyIndex;

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            BytesValue kcvBytesValue = new BytesValue();
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            ret = iKeyManager.loadSymKey(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, keyData, keyDataLen,
                    kcvBytesValue);
            if (ret == 0) {
                kcvBytesTypeValue.setData(kcvBytesValue.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *
     * Inject/load the symmetric master key or both the DUKPT initial key (IPEK) and the corresponding initial KSN.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter workingKeyAlg must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                   [input] - The value must be one of the following:
     *                                    MKSK_TRIPLE_DES (0),  Key laid out :Key || Key<<64 ||Key<<128, key Length: 16 bytes
     *                                    MKSK_DOUBLE_DES (1),  Key laid out : Key || KEY<<64, key Length: 16 bytes
     *                                    MKSK_DES (2),         Key laid out : Key || Key<<64, key Length: 16 bytes
     *                                    DUKPT_TRIPLE_DES (3), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DOUBLE_DES (4), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DES (5),        Key laid out : IPEK, key Length: 8 bytes
     *                                    MKSK_AES128 (6),      Key laid out : IPEK, key Length: 16 bytes
     *                                    MKSK_AES192 (7),      Key laid out : IPEK, key Length: 24 bytes
     *                                    MKSK_AES256 (8),      Key laid out : IPEK, key Length: 32 bytes
     *                                    DUKPT_AES128 (9),     Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_AES192 (10),    Key laid out : IPEK, key Length: 24 bytes
     *                                    DUKPT_AES256 (11),    Key laid out : IPEK, key Length: 32 bytes
     *
     * @param keyIndex                  [input] - The key slot to inject/load the KEK in the range of 0 to 255.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param algorithmType             [input] - The algorithm to use:
     *                                    kAES_CBC = 0
     *                                    kAES_ECB = 1
     *                                    kTDES_CBC = 2
     *                                    kTDES_ECB = 3
     * @param protectKeyTypeAndIndex    [input] - The type and slot of the key with which the key data was encrypted.
     * @param keyData                   [input] - The data of the key cipher-blocks.
     *                                    Master key should be encrypted with KcvKey (But in case of {@code wKcvKeyTypeAndIndex}).
     *                                    Working key should be encrypted with the master key.
     * @param keyDataLen                [input] - The length of keyData that to be injected/loaded.
     * @param kcvByteValue              [OUTPUT]byte array with at least size 3 that will be filled by the first 3 bytes from the result of calculating the symmetric key through the symmetric algorithm.
     *                                    The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     * @return Service operation result.
     * <p>
     * @retval 0      OK
     * @retval 7      input parameter len illegal
     * @retval others  Failure
     */
    @Deprecated
    public int loadSymKey(int keyType, int keyIndex, int algorithmType, int protectKeyTypeAndIndex, byte[] keyData, int keyDataLen, byte[] kcvByteValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;


        BytesValue kcvBytesValue = new BytesValue();
        if (kcvByteValue.length < 3){
            ret = 7;
            return ret;
        }
        if (keyData.length == 0){
            ret = -536674301;
            return ret;
        }
        if (keyDataLen == 0){
            ret = -536674301;
            return ret;
        }

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }


            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.loadSymKey(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, keyData, keyDataLen, kcvBytesValue);
            if (ret == 0) {
                System.arraycopy(kcvBytesValue.getData(), 0, kcvByteValue, 0, 3);
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *
     * Inject/load the symmetric master key or both the DUKPT initial key (IPEK) and the corresponding initial KSN.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter workingKeyAlg must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                   [input] - The value must be one of the following:
     *                                    MKSK_TRIPLE_DES (0),  Key laid out :Key || Key<<64 ||Key<<128, key Length: 16 bytes
     *                                    MKSK_DOUBLE_DES (1),  Key laid out : Key || KEY<<64, key Length: 16 bytes
     *                                    MKSK_DES (2),         Key laid out : Key || Key<<64, key Length: 16 bytes
     *                                    DUKPT_TRIPLE_DES (3), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DOUBLE_DES (4), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DES (5),        Key laid out : IPEK, key Length: 8 bytes
     *                                    MKSK_AES128 (6),      Key laid out : IPEK, key Length: 16 bytes
     *                                    MKSK_AES192 (7),      Key laid out : IPEK, key Length: 24 bytes
     *                                    MKSK_AES256 (8),      Key laid out : IPEK, key Length: 32 bytes
     *                                    DUKPT_AES128 (9),     Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_AES192 (10),    Key laid out : IPEK, key Length: 24 bytes
     *                                    DUKPT_AES256 (11),    Key laid out : IPEK, key Length: 32 bytes
     *
     * @param keyIndex                  [input] - The key slot to inject/load the KEK in the range of 0 to 255.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param algorithmType             [input] - The algorithm to use:
     *                                    kAES_CBC = 0
     *                                    kAES_ECB = 1
     *                                    kTDES_CBC = 2
     *                                    kTDES_ECB = 3
     * @param protectKeyType            [input] - The value must be one of the following:
     *                                    LK_KEY_TYPE_TMK (0),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_PIK (1),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_DUKPT (2),  key Length: 16 bytes
     *                                    LK_KEY_TYPE_MK_AES (3), key Length: 16/24/32 bytes
     *                                    LK_KEY_TYPE_KBPK (4),   key Length: 16/24 bytes
     *                                    LK_KEY_TYPE_DUKPT_AES (5), key Length: 16/24/32 bytes
     * @param protectKeyIndex           [input] - protect key index.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param keyData                   [input] - The data of the key cipher-blocks.
     *                                    Master key should be encrypted with KcvKey (But in case of {@code wKcvKeyTypeAndIndex}).
     *                                    Working key should be encrypted with the master key.
     * @param keyDataLen                [input] - The length of keyData that to be injected/loaded.
     * @param kcvByteValue              [OUTPUT]byte array with at least size 3 that will be filled by the first 3 bytes from the result of calculating the symmetric key through the symmetric algorithm.
     *                                    The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     * @return Service operation result.
     * <p>
     * @retval 0      OK
     * @retval 7      input parameter len illegal
     * @retval others  Failure
     */
    public int loadSymKey(int keyType, int keyIndex, int algorithmType, int protectKeyType, int protectKeyIndex, byte[] keyData, int keyDataLen, byte[] kcvByteValue){
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;


        BytesValue kcvBytesValue = new BytesValue();
        if (kcvByteValue.length < 3){
            ret = 7;
            return ret;
        }
        if (keyData.length == 0){
            ret = -536674301;
            return ret;
        }
        if (keyDataLen == 0){
            ret = -536674301;
            return ret;
        }

        if (protectKeyIndex > 255 || protectKeyIndex < 0)
            return -536674301;
        if (protectKeyType > 15 || protectKeyType < 0)
            return -536674301;
        int protectKeyTypeAndIndex = (protectKeyType << 8) | protectKeyIndex;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }


            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.loadSymKey(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, keyData, keyDataLen, kcvBytesValue);
            if (ret == 0) {
                System.arraycopy(kcvBytesValue.getData(), 0, kcvByteValue, 0, 3);
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *  Inject/Load the Terminal Key System 31 (TR31) key block. This will decrypt the encrypted TR31 key block and batch it under
     *   the group|key slot and effectively will be accountable for the terminal key system loading.
     *
     * @param keyBlockData      [input/output] - The TR31 format key block data.
     * @param keyBlockDataLen   [input] - The length of the encrypted TR31 key block data.
     * @param kcvBytesTypeValue [output] - Parameter filled with the KCV (key check value) : It is a smallendian four byte value.
     *                                        The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     * @return Service operation result.
     * <p>
     * @retval 0       OK
     * @retval others  Failure
     */
    @Deprecated
    public int loadTr31Key(byte[] keyBlockData, int keyBlockDataLen, BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;


        if (kcvBytesTypeValue == null)
            return -536674301;

        if (keyBlockData.length == 0)
            return -536674301;

        if (keyBlockDataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.loadTr31Key(keyBlockData, keyBlockDataLen, bv);
            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Inject/load the RSA public key. And supports all the supported RSA key lengths.
     *
     * @param keyType      [input] - Ignored; the RSA key type (11) is always used.
     * @param keyIndex     [input] - The key slot to inject/load the RSA pub key in the range of 0 to 19.
     *                               {@numberrange} [0,19]{@/numberrange}
     * @param rsaBits      [input] - The length of the RSA key.The value can be 1024 2048 1536 and 3072.
     * @param modulus      [input] - The modulus of the RSA key laid-out by a big-endian array of byte.
     * @param publicExp    [input] - The RSA public exponent.
     * @return Service operation result.
     * <p>
     * @retval 0       OK
     * @retval others  Failure
     */
    public int loadRsaPubKey(int keyType, int keyIndex, int rsaBits,byte[] modulus,int publicExp) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            if (rsaBits % 8 == 1) {
                ret = -536674301;
                return ret;
            }
            keyType = 11;
            ret = iKeyManager.loadRsaPubKey(keyType, keyIndex, rsaBits, modulus, publicExp);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     *Inject/load the initial Key(IPEK) and the corresponding initial Key Serial Number(KSN). Both are needed for the correct derivation
     * of sequential DUKPT keys.and Supports all the supported DUKPT algorithms.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter wKeyIndex must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                    [input] - The value must be one of the following:
     *                                    DUKPT_TRIPLE_DES  = 3 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DOUBLE_DES  = 4 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DES         = 5 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     * @param keyIndex                    [input] - The key slot to inject/load the KEK in the range of 0 to 100.
     *                                    {@numberrange} [0,100]{@/numberrange}
     * @param algorithmType               [input] - The algorithm to use (currently only small_endian_data is supported).
     * @param protectKeyTypeAndIndex      [input] - The type and slot of wKeyEncryptKey with which you encrypted the key data to load.
     *                                    Using the default 16 would mean that it wasn't encrypted.
     * @param ipekData                    [input] - The data (Cipher or Clear) of the IPEK (double length).
     *                                    Note: DUKPT keys (IPEK) are always encrypted with their corresponding DUKPT keys (Cipher DUKPT keys).
     * @param iKsnData                    [input] - The initial key serial number.
     * @param kcvBytesTypeValue           [output] - It always needs 4 bytes to hold the KCV, depending on whether it is loading a single or a double length key the kcv length will represent it.
     *                                    Parameter [OUT] filled with the KCV (key check value) it is a smallendian four byte value.
     *                                    The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    @Deprecated
    public int loadDukptIpek(int keyType, int keyIndex, int algorithmType, int protectKeyTypeAndIndex, byte[] ipekData, byte[] iKsnData,
                             BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (kcvBytesTypeValue == null)
            return -536674301;
        if (ipekData.length == 0)
            return -536674301;
        if (iKsnData.length == 0)
            return -536674301;

        BytesValue bv = new BytesValue();

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            iKsnData[7] = (byte) (iKsnData[7] & 0xe0);
            iKsnData[8] = 0x00;
            iKsnData[9] = 0x01;
            keyType = 1;
            ret = iKeyManager.loadDukptIpek(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, ipekData, iKsnData, bv);
            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *Inject/load the initial Key(IPEK) and the corresponding initial Key Serial Number(KSN). Both are needed for the correct derivation
     * of sequential DUKPT keys.and Supports all the supported DUKPT algorithms.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter wKeyIndex must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                    [input] - The value must be one of the following:
     *                                    DUKPT_TRIPLE_DES  = 3 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DOUBLE_DES  = 4 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DES         = 5 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     * @param keyIndex                    [input] - The key slot to inject/load the KEK in the range of 0 to 100.
     *                                    {@numberrange} [0,100]{@/numberrange}
     * @param algorithmType               [input] - The algorithm to use (currently only small_endian_data is supported).
     * @param protectKeyType              [input] - The value must be one of the following:
     *                                    LK_KEY_TYPE_TMK (0),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_PIK (1),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_DUKPT (2),  key Length: 16 bytes
     *                                    LK_KEY_TYPE_MK_AES (3), key Length: 16/24/32 bytes
     *                                    LK_KEY_TYPE_KBPK (4),   key Length: 16/24 bytes
     *                                    LK_KEY_TYPE_DUKPT_AES (5), key Length: 16/24/32 bytes
     * @param protectKeyIndex             [input] - protect key index.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param ipekData                    [input] - The data (Cipher or Clear) of the IPEK (double length).
     *                                    Note: DUKPT keys (IPEK) are always encrypted with their corresponding DUKPT keys (Cipher DUKPT keys).
     * @param iKsnData                    [input] - The initial key serial number.
     * @param kcvBytesTypeValue           [output] - Parameter filled with the KCV (key check value) : It is a smallendian four byte value.
     *                                        The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int loadDukptIpek(int keyType, int keyIndex, int algorithmType, int protectKeyType, int protectKeyIndex, byte[] ipekData, byte[] iKsnData,
                             BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (kcvBytesTypeValue == null)
            return -536674301;
        if (ipekData.length == 0)
            return -536674301;
        if (iKsnData.length == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        if (protectKeyIndex > 255 || protectKeyIndex < 0)
            return -536674301;
        if (protectKeyType > 15 || protectKeyType < 0)
            return -536674301;
        int protectKeyTypeAndIndex = (protectKeyType << 8) | protectKeyIndex;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            iKsnData[7] = (byte) (iKsnData[7] & 0xe0);
            iKsnData[8] = 0x00;
            iKsnData[9] = 0x01;
            keyType = 1;
            ret = iKeyManager.loadDukptIpek(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, ipekData, iKsnData, bv);
            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *Inject/load the initial Key(IPEK) and the corresponding initial Key Serial Number(KSN). Both are needed for the correct derivation
     * of sequential DUKPT keys.and Supports all the supported DUKPT algorithms.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter wKeyIndex must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                    [input] - The value must be one of the following:
     *                                    DUKPT_TRIPLE_DES  = 3 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DOUBLE_DES  = 4 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DES         = 5 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     * @param keyIndex                    [input] - The key slot to inject/load the KEK in the range of 0 to 100.
     *                                    {@numberrange} [0,100]{@/numberrange}
     * @param algorithmType               [input] - The algorithm to use (currently only small_endian_data is supported).
     * @param ipekData                    [input] - The data (Cipher or Clear) of the IPEK (double length).
     *                                    Note: DUKPT keys (IPEK) are always encrypted with their corresponding DUKPT keys (Cipher DUKPT keys).
     * @param iKsnData                    [input] - The initial key serial number.
     * @param kcvBytesTypeValue           [output] - Parameter filled with the KCV (key check value) : It is a smallendian four byte value.
     *                                        The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    @Deprecated
    public int loadDukptIpek(int keyType, int keyIndex, int algorithmType, byte[] ipekData, byte[] iKsnData,
                             BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (kcvBytesTypeValue == null)
            return -536674301;
        if (ipekData.length == 0)
            return -536674301;
        if (iKsnData.length == 0)
            return -536674301;

        BytesValue bv = new BytesValue();

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 1;
            ret = iKeyManager.loadDukptIpek(keyType, keyIndex, algorithmType, 0, ipekData, iKsnData, bv);
            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *To export the initial KSN of the loaded DUKPT key.
     * The initial KSN is always the same as the initial IPEK and will only change by using the increaseKSN() function.
     * And supports all the supported DUKPT algorithms.
     *
     * @param keyType                    [input] - The value must be one of the following:
     *                                    DUKPT_TRIPLE_DES  = 3 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DOUBLE_DES  = 4 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DES         = 5 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     * @param keyIndex                   [input] - The key slot to load the KEK in the range of 0 to 100.
     *                                    {@numberrange} [0,100]{@/numberrange}
     * @param ksnBytesTypeValue           [output] - Parameter filled with the initial KSN of the loaded DUKPT IISN of an installed DUKPT key or a zeroes buffer.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int exportDukptKsn(int keyType, int keyIndex, BytesTypeValue ksnBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (ksnBytesTypeValue == null)
            return -536674301;
        BytesValue bv = new BytesValue();

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 1;
            ret = iKeyManager.exportDukptKsn(keyType, keyIndex, bv);
            if (ret == 0) {
                ksnBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Increase the KSN of the specified Key. This operation will increment the transaction ID field by 1.
     *   if in the previous call to the increaseKSN() function the KSN over-flowed then the STATUS_KSN_TX_ID_OVERFLOW flag will be set.
     *   Note: KSN Counter increments before using the key, thus loading a new KSN calls for a increaseKSN() so this ensures the first use of the derived key after injecting the IKSN is the right one.
     *
     * @param keyType                    [input] - The value must be one of the following:
     *                                    DUKPT_TRIPLE_DES = 3 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DOUBLE_DES = 4 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     *                                    DUKPT_DES        = 5 Key laid out : IPEK, only allowed in this mode to be installed if there is no keys of the group.
     * @param keyIndex                    [input] - The key slot to load the KEK in the range of 0 to 100.
     *                                    {@numberrange} [0,100]{@/numberrange}
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int increaseKSN(int keyType, int keyIndex) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 1;
            ret = iKeyManager.increaseKSN(keyType, keyIndex);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Generate the RSA public and private key pair in an asymmetric key slot. The RSA private key is protected by the RSA key wrapper generated by the operation,
     *    Supports 1024 and 2048 bits.
     *
     * @param keyType            [input] - The value must be one of the following:
     *                                    <br> <li>{@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex          [input] - The key slot to store the newly generated RSA private key in the range of 0 to 7.
     *                                    {@numberrange} [0,11]{@/numberrange}
     * @param rsaBits           [input] - The length of the RSA key.The value can be 1024,2048.
     * @param rsaKeyPairType    [OUTPUT] The generated public key
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int genRsaKeyPair(int keyType, int keyIndex, int rsaBits, RsaKeyPairType rsaKeyPairType) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (rsaKeyPairType == null)
            return -536674301;

        RsaKeyPair rsaKeyPair = new RsaKeyPair();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            if (rsaBits != 1024 && rsaBits != 2048) {
                return -536674301;
            }
            keyType = 11;
            ret = iKeyManager.genRsaKeyPair(keyType, keyIndex, rsaBits, rsaKeyPair);
            if (ret == 0) {
                rsaKeyPairType.setmBits(rsaKeyPair.getmBits());
                rsaKeyPairType.setmModulus(rsaKeyPair.getmModulus());
                rsaKeyPairType.setmPubExp(rsaKeyPair.getmPubExp());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Read out the RMS key that is present in the specified key slot.
     *    Note this function will only read out the public key part.
     *
     * @param keyType          [input] -       The value must be one of the following:
     *                               <br> <li>{@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex       [input] -  The key slot to store the newly generated RSA private key in the range of 0 to 11.
     *                         {@numberrange} [0,11]{@/numberrange}
     * @param rsaKeyPairType [OUTPUT] The generated public key.
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int readRsaKey(int keyType, int keyIndex, RsaKeyPairType rsaKeyPairType) {

        if (ServiceManager.getDeviceModel() == 1)
            return 21;

        int ret = -536674302;

        if (rsaKeyPairType == null)
            return -536674301;

        RsaKeyPair rsaKeyPair = new RsaKeyPair();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            keyType = 11;
            ret = iKeyManager.readRsaKey(keyType, keyIndex, rsaKeyPair);
            if (ret == 0) {
                rsaKeyPairType.setmBits(rsaKeyPair.getmBits());
                rsaKeyPairType.setmModulus(rsaKeyPair.getmModulus());
                rsaKeyPairType.setmPubExp(rsaKeyPair.getmPubExp());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calculate the key check value of an symmetric key.
     * [The value must be one of the following:
     *                                    MKSK_TRIPLE_DES (0),  Key laid out :Key || Key<<64 ||Key<<128, key Length: 16 bytes
     *                                    MKSK_DOUBLE_DES (1),  Key laid out : Key || KEY<<64, key Length: 16 bytes
     *                                    MKSK_DES (2),         Key laid out : Key || Key<<64, key Length: 16 bytes
     *                                    DUKPT_TRIPLE_DES (3), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DOUBLE_DES (4), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DES (5),        Key laid out : IPEK, key Length: 8 bytes]
     *
     * @param keyType          [input] - The value must be one of the following:
     * @param keyIndex           [input] The index for the storage of the master key.
     * @param kcvBytesTypeValue  [output] An SA the receiver this contains kcv result.
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int getKeyKCV(int keyType, int keyIndex, BytesTypeValue kcvBytesTypeValue) {

        if (ServiceManager.getDeviceModel() == 1)
            return 21;

        int ret = -536674302;

        if (kcvBytesTypeValue == null)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            ret = iKeyManager.getKeyKCV(keyType,keyIndex, bv);

            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Inject/load the RSA keypair. And supports all the supported RSA key lengths.
     *
     * @param keyType         [input]      The value must be one of the following:
     *                                     <br> <li> {@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex        [input]      The key slot to inject/load the RSA pub key in the range of 0 to 19.
     *                             {@numberrange} [0,19]{@/numberrange}
     * @param rsaBits          [input]      The length of the RSA key.The value can be 1024 2048 1536 and 3072.
     * @param modulus      [input]     The modulus of the RSA key laid-out by a big-endian array of byte.
     * @param pubExp           [input]     The RSA public exponent.
     * @param p                [input]     The prime factor p of the RSA private key.
     * @param q               [input]     The prime factor Q of the RSA private key.
     * @param dp              [input]     The p exponent of the RSA private key.
     * @param dq              [input]     The Q exponent of the RSA private key.
     * @param qinv             [input]     The coefficient of the RSA private key.
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int loadRsaKeyPair(int keyType,
                              int keyIndex,
                              int rsaBits,
                              byte[] modulus,
                              int pubExp,
                              byte[] p,
                              byte[] q,
                              byte[] dp,
                              byte[] dq,
                              byte[] qinv) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            if (rsaBits % 8 == 1) {
                ret = -536674301;
                return ret;
            }
            keyType = 11;
            ret = iKeyManager.loadRsaKeyPair(keyType, keyIndex, rsaBits, modulus, pubExp, p, q, dp, dq, qinv);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Get all installed master keys.
     * @param maxKeyNum        [input] -       The maximum number of key indexes to read.
     * @param keyIndex         [output] -      The list of key addresses that are installed
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int getInstalledKey(int maxKeyNum, IntArrayTypeValue keyIndex) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (keyIndex == null){
            ret = -536674301;
            return ret;
        }

        IntArrayValue k = new IntArrayValue();

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager
                    .getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.getInstalledKey(maxKeyNum, k);

            if (ret== 0) {
                keyIndex.setmData(k.getmData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypts the data using the key that located in the specified index working keys Slot.
     *  And Supports all the supported RSA key lengths.
     * @param keyType           [input]           The value must be one of the following:
     *                                      <br> <li> {@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex            [in]             The index for the loaded key.
     * @param data              [input]           The data buffer to be encrypted.
     * @param dataLen            [input]          The length of the input data to be encrypted, the length of the data buffer.
     * @param paddingMode    [input]            The padding mode of RSA {@see RsaPadding}
     * @paaram resultBytesTypeout   [OUTPUT] The buffer. In case of output buffer the memory length should be the length of the key for the function to work successfully.
     *                              Specify the output param len according to rsaBits of specified index key .
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int rsaEncryptByIndex(int keyType, int keyIndex, byte[] data,int dataLen,int paddingMode, BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        if (data.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 11;
            ret = iKeyManager.rsaEncryptByIndex(keyType,keyIndex,data,dataLen,paddingMode,bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * @param keyType           [input]           The value must be one of the following:
     *                                      <br> <li> {@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex            [in]                The index for the loaded key.
     * @param data              [input]              The data buffer to be decryption.
     * @param dataLen            [input]          The length of the input data to be decryption, the length of the data buffer.
     * @param paddingMode    [input]            The padding mode of RSA {@see RsaPadding}
     * @paaram resultBytesTypeValue  [output] The buffer. In case of output buffer the memory length should be the length of the key for the function to work successfully.
     *                                     Specify the output param len according to rsaBits of specified index key .
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int rsaDecryptByIndex(int keyType, int keyIndex, byte[] data,int dataLen,int paddingMode, BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        if (data.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;
        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 11;
            ret = iKeyManager.rsaDecryptByIndex(keyType,keyIndex,data,dataLen,paddingMode,bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Encrypts the data using the public key that located in the specified Slot.
     *  And Supports all the supported RSA key lengths.
     * @param keyType           [input]           The value must be one of the following:
     *                                      <br> <li> {@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex            [in]                The index for the loaded key.
     * @param data              [input]              The data buffer to be encrypted.
     * @param dataLen            [input]          The length of the input data to be encrypted.
     * @param paddingMode    [input]            The padding mode of RSA {@see RsaPadding}
     * @paaram resultBytesTypeValue [OUTPUT] The buffer. In case of output buffer the memory length should be the length of the key for the function to work successfully.
     *                                specify the output param len according to rsaBits of specified index key .
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int rsaPublicKeyOperationByIndex(int keyType, int keyIndex, byte[] data,int dataLen,int paddingMode, BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 11;
            ret = iKeyManager.rsaEncryptByIndex(keyType,keyIndex,data,dataLen,paddingMode,bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Uses the private key stored in the specified Key cavity to encrypt the incoming data.
     *   And Supports all the supported RSA key lengths.
     * @param keyType           [input]           The value must be one of the following:
     *                                      <br> <li> {@code 11 rsa} :support RSA 1024, 2048</br>.
     * @param keyIndex            [in]             The index for the loaded key.
     * @param data              [input]              The data buffer to be decryption.
     * @param dataLen            [input]          The length of the input data to be decryption.
     * @param paddingMode    [input]            The padding mode of RSA {@see RsaPadding}
     * @paaram resultBytesTypeValue [OUTPUT] The buffer. In case of output buffer the memory length should be the length of the key for the function to work successfully.
     *                                Specify the output param len according to rsaBits of specified index key .
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int rsaPrivateKeyOperationByIndex(int keyType, int keyIndex, byte[] data,int dataLen,int paddingMode, BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyType = 11;
            ret = iKeyManager.rsaDecryptByIndex(keyType,keyIndex,data,dataLen,paddingMode,bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *Derives a MAC session key from the key stored in the current working key context and encrypts the input buffer and returns the results in the Mac Buffer.
     * @param keyType           [input]           The value must be one of the following:
     *                                  MKSK_TRIPLE_DES = 0  working key, key Length: 16 bytes
     *                                  MKSK_DOUBLE_DES = 1,  working key, key Length: 16 bytes
     *                                  MKSK_DES       = 2,  working key, key Length: 16 bytes
     * @param keyIndex           [IN]   The key slot to MAC the data, in the range of 0 to 200.
     *                                  The key slot must hold a working key in order for the function to work properly.
     *                                   {@numberrange} [0,200]{@/numberrange}
     * @param algorithm   [input]           The algorithm to use.
     * @param initVector           [input]           The Data to be used as initial (IV) in cipher block chain instead of an "all zeroes". (optional).
     * @param vectorLen           [input]          The length of the initial Vector.
     * @param data                  [input]          The data to MAC.
     * @param dataLen            [input]          The length of the data buffer.
     * @param mode          [input]           The MAC mode to use: ISO 9997-1 or Racal mode.
     * @param flag                  [input]
     * @paaram macBytesTypeValue   [output]    The MAC buffer, filled with the generated MAC.
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int macByIndex(int keyType, int keyIndex, int algorithm, byte[] initVector,int vectorLen,
                          byte[] data,int dataLen, int mode, int flag, BytesTypeValue macBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (macBytesTypeValue == null)
            return -536674301;

        if (data.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.macByIndex(keyType,keyIndex,algorithm,initVector,vectorLen,data,dataLen,mode,flag,bv);
            if (ret == 0) {
                macBytesTypeValue.setData(bv.getData());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *Set key group name.
     *
     * @param groupName [in] - group name need less than 8 byte
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int setKeyGroupName(String groupName) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.setKeyGroupName(groupName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return  ret;
    }

    @Deprecated
    public int loadSymKeyWithKCV(int keyType, int keyIndex, int algorithmType, int protectKeyTypeAndIndex, byte[] keyData, int keyDataLen, byte[] kcvData, int kcvDataLen) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (keyData.length == 0)
            return -536674301;

        if (keyDataLen == 0)
            return -536674301;

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            ret = iKeyManager.loadSymKeyWithKCV(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, keyData, keyDataLen, kcvData, kcvDataLen);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int loadSymKeyWithKCV(int keyType, int keyIndex, int algorithmType, int protectKeyType, int protectKeyIndex, byte[] keyData, int keyDataLen, byte[] kcvData, int kcvDataLen) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;
        if (keyData.length == 0)
            return -536674301;
        if (keyDataLen == 0)
            return -536674301;
        if (protectKeyIndex > 255 || protectKeyIndex < 0)
            return -536674301;
        if (protectKeyType > 15 || protectKeyType < 0)
            return -536674301;
        int protectKeyTypeAndIndex = (protectKeyType << 8) | protectKeyIndex;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            ret = iKeyManager.loadSymKeyWithKCV(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, keyData, keyDataLen, kcvData, kcvDataLen);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;

    }

    /**
     * Delete key by index slot
     * @param keyType the state of the this key index
     * @param keyIndex [in] index of inquiry key
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int deleteKeyByIndex(int keyType, int keyIndex) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.deleteKeyByIndex(keyType, keyIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * delete all key in device.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int deleteAllKey() {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.deleteAllKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * get the key status of this key index.
     * @param keyType the state of the this key index
     * @param keyIndex [in] index of inquiry key
     *
     * @return keyStatus
     * @retval 0                 KEY NULL
     * @retval 1                 key is KEK
     * @retval 2                 key is MK/SK
     * @retval 3                 key is partial
     * @retval 4                 key is PIN
     * @retval 5                 key is MAC
     * @retval 6                 key is RSA KEY
     * @retval 7                 key is ECDH KEY
     * @retval 8                 key is DUKPT KEY
     * @retval 9                 key is DUKPT KEY CHECKED
     * @retval 10                 key is Derivation KEY
     * @retval 11                 key is CBC KEY
     * @retval 12                 key is ENC KEY
     * @retval 13                 key is MAC KEY
     * @retval 14                 key is AES KEY
     * @retval 15                 key is AES MK/SK
     * @retval 16                 key is Derivation AES KEY
     * @retval 17                 key is AES KEK
     * @retval 18                 key is DUKPT AES KEY
     * @retval others            Failure
     */
    public int getKeyStatus(int keyType, int keyIndex) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int keyStatus = -536674302;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            keyStatus = iKeyManager.getKeyStatus(keyType, keyIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyStatus;
    }

    /**
     * Load tr31 key into the new keyIndex.
     * @param keyType std: 0:aes 1:tdes
     *           dukpt: 9:aes 3:tdes
     * @param keyIndex Index of the new Key
     * @param kbpkIndex index of the KBPK
     * @param keyBlockData tr31 data
     * @param keyBlockDataLen length of tr31
     * @param kcvValue out put the kcv value.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int loadTr31KeyByIndex(int keyType, int keyIndex, int kbpkIndex, byte[] keyBlockData, int keyBlockDataLen, BytesTypeValue kcvValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;

        int ret = -536674302;

        if (keyBlockData.length == 0) {
            return -536674301;
        }
        if (keyBlockDataLen == 0)
            return -536674301;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            BytesValue bv = new BytesValue();
            ret = iKeyManager.loadTr31KeyByIndex(keyType, keyIndex, kbpkIndex, keyBlockData, keyBlockDataLen, bv);

            if (ret == 0) {
                kcvValue.setData(bv.getData());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static KeyPair generateKeyPair() throws GeneralSecurityException {
        ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp521r1");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(ecSpec);
        return generator.generateKeyPair();
    }

    private static byte[] sign(PrivateKey ecPrivate, byte[] input) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA512withECDSA");
        signature.initSign(ecPrivate);
        signature.update(input);
        return signature.sign();
    }

    private static boolean verify(PublicKey ecPublic, byte[] input, byte[] encSignature) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA512withECDSA");
        signature.initVerify(ecPublic);
        signature.update(input);
        return signature.verify(encSignature);
    }

    /**
     * Exchange master key with ecdh.
     * @param hostPubKey public key of pos ecdh key pair.
     * @param hostRandom random number of pos
     * @param signature signature of pos
     * @param mkIndex index the derived KBPK is loaded into.
     * @param keyType algorithm of the derived KBPK.
     * @param devicePubKey public key of device ecdh key pair
     * @param deviceRandom  random number of device.
     * @param sn sn of device.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int exchangeKeyWithECDH(byte[] hostPubKey,
                                   byte[] hostRandom,
                                   byte[] signature,
                                   int mkIndex,
                                   int keyType,
                                   BytesTypeValue devicePubKey,
                                   BytesTypeValue deviceRandom,
                                   BytesTypeValue sn){
        // get public key of pos.
        KeyFactory kf = null;
        try {
            if (ServiceManager.getDeviceModel() == 1)
                return 21;

            int ret = -536674302;

            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(hostPubKey);
            kf = KeyFactory.getInstance("EC");
            PublicKey hostPublicKey = kf.generatePublic(x509KeySpec);

            // Verify the signature over the host public key and host random
            byte[] toBeSigned = new byte[hostPublicKey.getEncoded().length + 8];
            System.arraycopy(hostPublicKey.getEncoded(), 0, toBeSigned, 0, hostPublicKey.getEncoded().length);
            System.arraycopy(hostRandom, 0, toBeSigned, hostPublicKey.getEncoded().length, 8);
            LogUtil.i("FTSDK", " ===> Step: Verify the signature");
            Signature sig2 = Signature.getInstance("SHA256withECDSA");
            sig2.initVerify(hostPublicKey);
            sig2.update(toBeSigned);
            boolean res = sig2.verify(signature);
            LogUtil.d("FTSDK", " ==> Verify Result:" + res);
            if (!res) {
                return -536674301;
            }

            LogUtil.i("FTSDK", " ===> Step: Generate Device EC P-521 keypair");
            KeyPair keyPair = generateKeyPair();
            PrivateKey pw = keyPair.getPrivate();
            PublicKey pk = keyPair.getPublic();
            devicePubKey.setData(pk.getEncoded());

            LogUtil.d("FTSDK", " ==> PublicKey:" + BytesUtils.bytesToString(pk.getEncoded()));

            LogUtil.i("FTSDK", " ===> Step: Generate 8-byte Host Random Token");
            SecureRandom random = new SecureRandom();
            byte[] token = new byte[8];
            random.nextBytes(token);
            deviceRandom.setData(token);
            LogUtil.d("FTSDK", " ==> Random Token:" + BytesUtils.bytesToString(token));

            LogUtil.i("FTSDK", " ===> Step: SDK Calculate shared secret Z ");
            KeyAgreement ka = KeyAgreement.getInstance("ECDH");
            ka.init(pw);
            ka.doPhase(hostPublicKey, true);
            SecretKey secret = ka.generateSecret("AES");

            LogUtil.i("FTSDK", " ===> Step: SDK Create keying input and derive an AES-256 key");
            /* Construct PRF-ECDH Input: Z || 00000001 || host random || device random */
            int idx = 0;
            byte[] prfInputData = new byte[secret.getEncoded().length + 4 + 8 + 8];
            System.arraycopy(secret.getEncoded(), 0, prfInputData, idx, secret.getEncoded().length);
            idx += secret.getEncoded().length;
            System.arraycopy(BytesUtils.hexStringToBytes("00000001"), 0, prfInputData, idx, 4);
            idx += 4;
            System.arraycopy(hostRandom, 0, prfInputData, idx, 8);
            idx += 8;
            System.arraycopy(token, 0, prfInputData, idx, 8);
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] symmetricKey = sha256.digest(prfInputData);

            LogUtil.v("FTSDK", " ===> SDK Send:PublicKey + Token + SN");

            IServiceManager serviceManager =  ServiceManager.getServiceManager(context);
            if (null == serviceManager) {
                return -536674303;
            }

            IDevice idevice = null;
            try {
                idevice = IDevice.Stub.asInterface(serviceManager.getDevice());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (null == idevice) {
                return -536674303;
            }

            try {
                sn.setData(idevice.getSerialNumber().getBytes());
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            /* Inject a temporary KBPK */
            BytesTypeValue kcv = new BytesTypeValue();
            int keyLen;
            switch (keyType) {
                default:
                case 6:
                case 1:
                    keyLen = 32;
                     break;
                case 2:
                case 4:
                    keyLen = 16;
                    break;
                case 3:
                case 5:
                    keyLen = 24;
                    break;
            }
             ret = loadSymKey(9, mkIndex, keyType, 0, 0, symmetricKey, keyLen, kcv);
            if (ret != 0) {
                LogUtil.e("FTSDK", String.format(" ==> loadSymKey(KBPK) fail errCode =0x%x\n", ret));
                return ret;
            }
            LogUtil.e("FTSDK", " ==> " + "loadSymKey(KBPK)  Success \n");

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return -536674302;
        }
        return 0;
    }

    /**
     * Inject/load the DUKPT AES symmetric master key or both the DUKPT initial key (IPEK) and the corresponding initial KSN.
     *   Note: In the DUKPT IPEK parameters list, Parameter keyType and parameter workingKeyAlg must be DUKPT_TRIPLE_DES, or the operation will fail.
     *
     * @param keyType                   [input] - The value must be one of the following:
     *                                    DUKPT_AES128 (9),     Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_AES192 (10),    Key laid out : IPEK, key Length: 24 bytes
     *                                    DUKPT_AES256 (11),    Key laid out : IPEK, key Length: 32 bytes
     * @param keyIndex                  [input] - The key slot to inject/load the KEK in the range of 0 to 255.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param algorithmType                          0    No algorithm used.|
     *                                                0x0001 small endian data format.
     * @param protectKeyType            [input] - The value must be one of the following:
     *                                    LK_KEY_TYPE_TMK (0),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_PIK (1),    key Length: 16 bytes
     *                                    LK_KEY_TYPE_DUKPT (2),  key Length: 16 bytes
     *                                    LK_KEY_TYPE_MK_AES (3), key Length: 16/24/32 bytes
     *                                    LK_KEY_TYPE_KBPK (4),   key Length: 16/24 bytes
     *                                    LK_KEY_TYPE_DUKPT_AES (5), key Length: 16/24/32 bytes
     * @param protectKeyIndex           [input] - protect key index.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param ipekData                   [input] - The data of the IPEK (double length).
     *                                    Note: DUKPT keys (IPEK) are always encrypted with LK_KEY_TYPE_DUKPT_AES keys (Cipher DUKPT keys).
     * @param iKsnData                   [input] - The initial key serial number (12 bytes).
     * @param kcvBytesTypeValue           [output] - The value is calculate by the ipek data.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int loadDukptAES(int keyType, int keyIndex, int algorithmType, int protectKeyType, int protectKeyIndex, byte[] ipekData, byte[] iKsnData,
                             BytesTypeValue kcvBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (kcvBytesTypeValue == null)
            return -536674301;
        if (ipekData.length == 0)
            return -536674301;
        if (iKsnData.length == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        if (protectKeyIndex > 255 || protectKeyIndex < 0)
            return -536674301;
        if (protectKeyType > 15 || protectKeyType < 0)
            return -536674301;
        int protectKeyTypeAndIndex = (protectKeyType << 8) | protectKeyIndex;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            if (iKsnData.length != 12) {
                return -536674301;
            }
            iKsnData[8] = 0x00;
            iKsnData[9] = 0x00;
            iKsnData[10] = 0x00;
            iKsnData[11] = 0x01;

            keyType = 1;
            ret = iKeyManager.loadDukptAES(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, ipekData, iKsnData, bv);
            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int loadDukptAES_WithKCV(int keyType, int keyIndex, int algorithmType, int protectKeyType, int protectKeyIndex, byte[] data, byte[] ksnData, byte[] kcvData, int kcvDataLen) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (data.length == 0)
            return -536674301;
        if (ksnData.length == 0)
            return -536674301;

        if (protectKeyIndex > 255 || protectKeyIndex < 0)
            return -536674301;
        if (protectKeyType > 15 || protectKeyType < 0)
            return -536674301;
        int protectKeyTypeAndIndex = (protectKeyType << 8) | protectKeyIndex;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            if (ksnData.length != 12) {
                return -536674301;
            }
            ksnData[8] = 0x00;
            ksnData[9] = 0x00;
            ksnData[10] = 0x00;
            ksnData[11] = 0x01;

            keyType = 1;
            ret = iKeyManager.loadDukptAES_WithKCV(keyType, keyIndex, algorithmType, protectKeyTypeAndIndex, data, ksnData, kcvData, kcvDataLen);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;

    }

    /**
     * To export the current KSN of the loaded DUKPT AES key.
     *
     * @param keyIndex                   [input] - The key slot to load the KEK in the range of 0 to 255.
     *                                    {@numberrange} [0,255]{@/numberrange}
     * @param ksnBytesTypeValue           [output] - Parameter filled with the initial KSN of the loaded DUKPT IISN of an installed DUKPT key or a zeroes buffer.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int DukptAES_exportKsn(int keyIndex, BytesTypeValue ksnBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (ksnBytesTypeValue == null)
            return -536674301;
        BytesValue bv = new BytesValue();

        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.DukptAES_exportKsn(keyIndex, bv);
            if (ret == 0) {
                ksnBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *  API who provide encryption service with DUKPT AES key.
     *
     * @param keyIdx no use for now.
     * @param keyIndex index of DUKPT AES Key index.
     * @param keyUsage use for false.
     * @param keyAlg 0x9:Dukpt_AES128 0xA:Dukpt_AES192 0xB:Dukpt_AES256
     * @param aesMode 0:AES_CBC 1:AES_ECB
     * @param vectorData input vector data.
     * @param vectorDataLen length of vector data.
     * @param dataIn input data of encrypt.
     * @param dataLen length of input data.
     * @param padMode padding mode 7:ISO9797
     * @param resultBytesTypeValue out put the encrypted data of DUKPT AES Key.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int DukptAES_EncryptByIndex(int keyIdx,
                                       int keyIndex, int keyUsage, int keyAlg, int aesMode, byte[] vectorData, int vectorDataLen,
                                       byte[] dataIn, int dataLen, int padMode,
                                       BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        if (dataIn.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            int keyType = 1;
            ret = iKeyManager.DukptAES_EncryptByIndex(keyType, keyIndex, keyUsage, keyAlg,
                                                              aesMode, vectorData, vectorDataLen,
                                                              dataIn, dataLen, padMode,
                                                              bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     *  API who provide decryption service with DUKPT AES key.
     *
     * @param keyIdx no use for now.
     * @param keyIndex index of DUKPT AES Key index.
     * @param keyUsage use for false.
     * @param keyAlg 0x9:Dukpt_AES128 0xA:Dukpt_AES192 0xB:Dukpt_AES256
     * @param aesMode 0:AES_CBC 1:AES_ECB
     * @param vectorData input vector data.
     * @param vectorDataLen length of vector data.
     * @param dataIn input encrypted data.
     * @param dataLen length of encrypted data.
     * @param padMode padding mode 7:ISO9797
     * @param resultBytesTypeValue out put the decrypted data of DUKPT AES Key.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int DukptAES_DecryptByIndex(int keyIdx,
                                       int keyIndex, int keyUsage, int keyAlg, int aesMode, byte[] vectorData, int vectorDataLen,
                                       byte[] dataIn, int dataLen, int padMode,
                                       BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        if (dataIn.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            int keyType = 1;
            ret = iKeyManager.DukptAES_DecryptByIndex(keyType, keyIndex, keyUsage, keyAlg,
                                                      aesMode, vectorData, vectorDataLen,
                                                      dataIn, dataLen, padMode,
                                                      bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * API who can calculate macData with specific DUKPT AES Key.
     *
     * @param keyIdx not use for now.
     * @param keyIndex index of DUKPT AES Key.
     * @param keyUsage not use for false.
     * @param keyAlg 0x9 Dukpt_AES128 0xA:Dukpt_AES192 0xB:Dukpt_AES256
     * @param vectorData input vector data.
     * @param vectorDataLen length of vector data.
     * @param dataIn input encrypted data.
     * @param dataLen length of encrypted data.
     * @param macAlg 0 安全等级13的mac 1 安全等级1的mac,分组不够时末端填充0 2 安全等级1的mac,分组不够时添加3620
     * @param resultBytesTypeValue out put the mac data of specific DUKPT AES Key.
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int DukptAES_macByIndex(int keyIdx,
                                   int keyIndex, int keyUsage, int keyAlg,  byte[] vectorData, int vectorDataLen,
                                   byte[] dataIn, int dataLen, int macAlg,
                                   BytesTypeValue resultBytesTypeValue) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;

        if (resultBytesTypeValue == null)
            return -536674301;

        if (dataIn.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            int keyType = 1;
            ret = iKeyManager.DukptAES_macByIndex(keyType, keyIndex, keyUsage, keyAlg, vectorData, vectorDataLen,
                                                  dataIn, dataLen, macAlg,
                                                  bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Use RSA private key to decrypt the data that is encrypted by RSA public key to load a symKey key.
     *
     * @param keyType               [input] - The value must be one of the following:
     *                                MKSK_AES128 (6),      Key laid out : IPEK, key Length: 16 bytes
     *                                MKSK_AES192 (7),      Key laid out : IPEK, key Length: 24 bytes
     *                                MKSK_AES256 (8),      Key laid out : IPEK, key Length: 32 bytes
     * @param keyIndex              [input] - The key slot to inject/load the KEK in the range of 0 to 255.
     *                                {@numberrange} [0,255]{@/numberrange}
     * @param algorithmType         [input] - 0:aes_cbc 1: aes_ecb
     * @param priKeyIndex           [input] - The index of RSA pri Key.
     * @param ksnData               [input] - The Key Serial Number(12 Bytes).(FT REQUIRE)
     * @param ksnLen                [input] - The length of ksn data(12).
     * @param keyData               [input] - The data of the key(encrypted).
     * @param keyLen              [input] - The length of the data to be injected/loaded.
     * @param kcvData           [output] - Parameter filled with the KCV (key check value) : It is a smallendian four byte value.
     *                                        The resulting value must match with the calculated result of the first three bytes from the result of calculating the symmetric key through the symmetric algorithm.
     * @param kcvLen          [input] - The length of the kcv data.
     * @param mode                  [input] – 0-4:See "RSA_Padding"
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int loadRsaEncryptedSymKey(int keyType, int keyIndex, int algorithmType, int priKeyIndex,byte[] ksnData, int ksnLen, byte[] keyData, int keyLen, byte[] kcvData, int kcvLen, int mode) {
        if (ServiceManager.getDeviceModel() == 1)
            return 21;
        int ret = -536674302;
        if (keyData.length == 0)
            return -536674301;
        if (keyLen == 0)
            return -536674301;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.loadRsaEncryptedSymKey(keyType, keyIndex, algorithmType, priKeyIndex, ksnData, ksnLen, keyData, keyLen, kcvData, kcvLen, mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * The API re-encrypts the encrypted data output of the SDK using the provided RSA public key, as shown below.
     *  ्In the case of TDES indicate the length of the result as 16 bytes(encrypt a single DES), (48 bytes (encrypt a 3DES)).
     *  ्In the case of AES indicate the length of the result as 16 bytes(encrypt a AES128), 24bytes (encrypt a AES192), 32 bytes(encrypt a AES256).
     *
     * @param ProtectKeyType [input] - Type of the protocol key: EC_TYPE_CIPHER_TMK = 0x00,  //TMK or 10 GG key,key Length: 16 bytes,
     *                                 EC_TYPE_CIPHER_PIK = 0x01, //PIK or 10 GG key, key Length: 16 bytes,
     *                                 EC_TYPE_CIPHER_DUKPT = 0x02, //DUKPT gkey, key Length: 16 bytes,
     *                                 LK_KEY_TYPE_MK_AES = 0x03, //AES TMK, key Length: 16/24/32 bytes,
     *                                 LK_KEY_TYPE_KBPK = 0x04, //KBPK, key Length: 16/24 bytes,
     *                                 LK_KEY_TYPE_DUKPT_AES = 0x05, //DUKPT for AES, key Length: 16/24/32 bytes.
     *                                 clear plain text LK_KEY_TYPE_PLAIN = 0x100
     *
     * @param ProtectKeyIndex [input] - protect key index.
     *                                  {@numberrange} [0,255]{@/numberrange}
     * @param TargetKeyAlg [input] -
     *                               TgtKeyUID[0] : means the key type
     *                               00: TR31 Format will be requested
     *                               01 Reserved for future use
     *                               02 TDES 16 bytes Format will be requested
     *                               05 AES Format will be requested
     *                               all other values: Reserved;
     *                               TgtKeyUID[1]: means the algorithm
     *                               00 None
     *                               01 TDEA
     *                               05 AES
     *                               all other values: Reserved;
     *                               TgtKeyUID[2]: means the key length @see TR31_KEY_LEN_128;
     * @param CipherKey [input] - The input encrypted key data.
     * @param CipherKeyLen [input] - The offset of encrypted key.
     * @param Modulus [input] - The modulus of the RSA key laid-out by a big-endian array of byte.
     * @param modulusLen [input] - The length of the modulus being loaded into the module.
     * @param PubExp [input] - The PubExp.
     * @param resultBytesValue [output] - Filled with the result.
     * @param Flag [input] - 0:PKCS v1.5 Padding  (default)
     *                       1:OAEP Padding mode SHA1
     *                       2:OAEP Padding mode SHA256
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int reEncryptSymKey(int ProtectKeyType, int ProtectKeyIndex, int TargetKeyAlg, byte[] CipherKey, int CipherKeyLen,
                               byte[] Modulus, int  modulusLen, int PubExp, BytesTypeValue resultBytesValue, int Flag){
        if (ServiceManager.getDeviceModel() == 1)
            return 21;

        int ret = -536674302;


        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            BytesValue bv = new BytesValue();
            ret = iKeyManager.ReEncryptSymKey(ProtectKeyType, ProtectKeyIndex, TargetKeyAlg, CipherKey, CipherKeyLen,
                    Modulus, modulusLen, PubExp, bv, Flag);
            if(ret == 0){
                resultBytesValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Calculate the key check value of an symmetric key.
     * [The value must be one of the following:
     *                                    MKSK_TRIPLE_DES (0),  Key laid out :Key || Key<<64 ||Key<<128, key Length: 16 bytes
     *                                    MKSK_DOUBLE_DES (1),  Key laid out : Key || KEY<<64, key Length: 16 bytes
     *                                    MKSK_DES (2),         Key laid out : Key || Key<<64, key Length: 16 bytes
     *                                    DUKPT_TRIPLE_DES (3), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DOUBLE_DES (4), Key laid out : IPEK, key Length: 16 bytes
     *                                    DUKPT_DES (5),        Key laid out : IPEK, key Length: 8 bytes]
     *
     * @param keyType          [input] - The type of the key: [aes tdes]
     * @param keyIndex           [input] The index for the storage of the master key.
     * @param kcvMode            [input] Reserved
     * @param kcvBytesTypeValue  [output] An SA the receiver this contains kcv result. 3 bytes.
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int getAesKeyKCV(int keyType, int keyIndex, int kcvMode, BytesTypeValue kcvBytesTypeValue){
        if (ServiceManager.getDeviceModel() == 1)
            return 21;

        int ret = -536674302;

        if (kcvBytesTypeValue == null)
            return -536674301;

        BytesValue bv = new BytesValue();
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }
            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }

            ret = iKeyManager.getAesKeyKCV(keyType, keyIndex, kcvMode, bv);

            if (ret == 0) {
                kcvBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Decrypt using the encryption key and IV within the set package name.Not do anything about padding.
     *
     * @param algorithmFlag [input]  0:aes128 1:aes256 2:tdes
     * @param pkgname [input] pkgname of the apk, 8 ascii code.
     * @param encryptmode [input]  0:ecb 1:cbc
     * @param vectorlen [input] vector len, need to be 16/8 bytes.
     * @param vectordata [input] vector data
     * @param datalen [input] data len,need to be 16 bytes blocks when used AES, and 8 byte blocks for DES, max data len is 16k.
     * @param datain [input] data in
     * @param pddmode [input] partial decryption is 0
     * @param pbOut [output] data out
     * @param pwOutLen [output] data out len
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int symDecryptByIndex(int algorithmFlag,
                                 String pkgname,
                                 int encryptmode,
                                 int vectorlen,
                                 byte[] vectordata,
                                 int datalen,
                                 byte[] datain,
                                 int pddmode,
                                 byte[] pbOut,
                                 int[] pwOutLen) throws RemoteException {
        if (pkgname != null && pkgname.length() == 8) {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);

            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManagerDb oIKeyManager = IKeyManagerDb.Stub.asInterface(mServiceManager.getKeyManagerDb());
            if (oIKeyManager == null)
                return -536674300;

            BytesValue bytesValue = new BytesValue();
            int ret = oIKeyManager.dataEnDecryptEx(algorithmFlag,
                                                   1,
                                                   pkgname,
                                                   encryptmode,
                                                   vectorlen,
                                                   vectordata,
                                                   datalen,
                                                   datain,
                                                   pddmode,
                                                   bytesValue);
            if(ret==0){
                byte[] retData = bytesValue.getData();
                if (retData.length > pbOut.length){
                    return -536805369;
                }
                System.arraycopy(retData, 0, pbOut, 0, retData.length);
                pwOutLen[0] = retData.length;
            }
            return ret;
        }
        return -536805375;
    }

    /**
     * Encrypt using the encryption key and IV within the set package name. Not do anything about padding.
     *
     * @param algorithmFlag [input]  0:aes128 1:aes256 2:tdes
     * @param pkgname [input] pkgname of the apk, 8 ascii code.
     * @param encryptmode [input]  0:ecb 1:cbc
     * @param vectorlen [input] vector len, need to be 16/8 bytes.
     * @param vectordata [input] vector data
     * @param datalen [input] data len,need to be 16 bytes blocks when used AES, and 8 byte blocks for DES, max data len is 16k.
     * @param datain [input] data in
     * @param pddmode [input] output Encryption data padding method 0:kNONE 4:AES CBC Message 1:kTDESPP1 2:kTDESPP2 //kTDESPP1对应黄牌Padding1 5:ANSI X9.23 6:ISO10126 7:ISO9797-1 8:PKCS#5(kTDESPP1的rust版本)
     * @param pbOut [output] data out
     * @param pwOutLen [output] data out len
     *
     * @return Service operation result.
     * <p>
     * @retval 0                 OK
     * @retval others            Failure
     */
    public int symEncryptByIndex(int algorithmFlag,
                                 String pkgname ,
                                 int encryptmode ,
                                 int vectorlen ,
                                 byte[] vectordata ,
                                 int datalen ,
                                 byte[] datain ,
                                 int pddmode ,
                                 byte[] pbOut,
                                 int[] pwOutLen) throws RemoteException {
        if (pkgname != null && pkgname.length() == 8) {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);

            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManagerDb oIKeyManager = IKeyManagerDb.Stub.asInterface(mServiceManager.getKeyManagerDb());
            if (oIKeyManager == null)
                return -536674300;

            BytesValue bytesValue = new BytesValue();
            int ret = oIKeyManager.dataEnDecryptEx(algorithmFlag,
                                                   0,
                                                   pkgname,
                                                   encryptmode,
                                                   vectorlen,
                                                   vectordata,
                                                   datalen,
                                                   datain,
                                                   pddmode,
                                                   bytesValue);
            if(ret==0){
                byte[] retData = bytesValue.getData();
                if (retData.length > pbOut.length){
                    return -536805369;
                }
                System.arraycopy(retData, 0, pbOut, 0, retData.length);
                pwOutLen[0] = retData.length;
            }
            return ret;
        }
        return -536805375;

    }

    /**
     * Encrypts the data using the key that located in the specified index working keys Slot.
     * @param keyType           [input]     Key usage for a dukpt key:
     *                                  <br> <li> {@code 1} :use tmk tdes encrypt data.</br>.
     *                                  <br> <li> {@code 2} :use tpk aes encrypt data.</br>.
     *                                  <br> <li> {@code 8} :use dukpt aes  encrypt data.</br>.
     * @param keyIndex            [in]                The index for the loaded key.
     * @param algorithm         [input]         The algorithm for encryption
     * @param mode             [input]          The encrypting mode: ECB, CBC
     * @param initVector        [input]         The initial vector.
     * @param vectorLen          [input]        Indicates the length of initial vector.
     * @param data              [input]          The data buffer to be encrypted.
     * @param dataLen            [input]         The length of the input data to be encrypted.
     * @param paddingMode    [input]            The padding mode.
     * @paaram resultBytesTypeout   [OUTPUT]  Filled with the result.
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int symEncryptByIndex(int keyType, int keyIndex, int algorithm, int mode, byte[] initVector, int vectorLen,
                                 byte[] data, int dataLen, int paddingMode, BytesTypeValue resultBytesTypeValue) {
        if (resultBytesTypeValue == null)
            return -536674301;

        if (data.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        int ret = -536674302;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.symEncryptByIndex(keyType, keyIndex, algorithm, mode, initVector, vectorLen, data, dataLen, paddingMode, bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * decrypts the data using the key that located in the specified index working keys Slot.
     * @param keyType           [input]     Key usage for a dukpt key:
     *                                  <br> <li> {@code 1} :use tmk tdes decrypt data.</br>.
     *                                  <br> <li> {@code 2} :use tpk aes decrypt data.</br>.
     *                                  <br> <li> {@code 8} :use dukpt aes decrypt data.</br>.
     * @param keyIndex            [in]                The index for the loaded key.
     * @param algorithm         [input]         The algorithm for decryption
     * @param mode             [input]          The decrypting mode: ECB, CBC
     * @param initVector        [input]         The initial vector.
     * @param vectorLen          [input]        Indicates the length of initial vector.
     * @param data              [input]          The data buffer to be decrypted.
     * @param dataLen            [input]         The length of the input data to be decrypted.
     * @param paddingMode    [input]            The padding mode.
     * @paaram resultBytesTypeout   [OUTPUT]  Filled with the result.
     * @return Service operation result.
     * <p>
     * @retval 0            OK
     * @retval others       Failure
     */
    public int symDecryptByIndex(int keyType, int keyIndex, int algorithm, int mode, byte[] initVector, int vectorLen,
                                 byte[] data, int dataLen, int paddingMode, BytesTypeValue resultBytesTypeValue){
        if (resultBytesTypeValue == null)
            return -536674301;

        if (data.length == 0)
            return -536674301;

        if (dataLen == 0)
            return -536674301;

        BytesValue bv = new BytesValue();
        int ret = -536674302;
        try {
            IServiceManager mServiceManager = ServiceManager.getServiceManager(context);
            if (null == mServiceManager) {
                return -536674303;
            }

            IKeyManager iKeyManager = IKeyManager.Stub.asInterface(mServiceManager.getKeyManager());

            if (null == iKeyManager) {
                return -536674303;
            }
            ret = iKeyManager.symDecryptByIndex(keyType, keyIndex, algorithm, mode, initVector, vectorLen, data, dataLen, paddingMode, bv);
            if (ret == 0) {
                resultBytesTypeValue.setData(bv.getData());
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
