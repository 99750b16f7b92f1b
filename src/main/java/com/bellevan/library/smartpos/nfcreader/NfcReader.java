/*
 * Gives apps a client for a card reader that lives in a separate service. getInstance hands out
 * one shared NfcReader once ServiceManager.checkServiceManager accepts the context. After that,
 * most methods fetch IServiceManager, wrap its getNfcReader binder as INfcReader and forward a
 * single call. The per-card helpers pack their arguments into byte frames for a few generic
 * service calls (mifareCard, mifarePlusOp, nfcType1TagCard, desfireTransmit), pick the operation
 * by number, and copy reply bytes into caller holders such as BytesTypeValue. The DesFire frame
 * builders start each frame with an MDES_ constant and send it through desFireTransmit, while card
 * polling is parsed locally from a tag/length/value reply. Apart from getInstance, each method
 * returns early without touching the service when ServiceManager.getDeviceModel() returns 1.
 */
package com.bellevan.library.smartpos.nfcreader;

import android.content.Context;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.IServiceManager;
import com.bellevan.apiservice.aidl.nfcreader.INfcReader;
import com.bellevan.apiservice.aidl.nfcreader.OnNfcReaderListener;
import com.bellevan.library.smartpos.datautils.BytesTypeValue;
import com.bellevan.library.smartpos.datautils.IntTypeValue;
import com.bellevan.library.smartpos.servicemanager.ServiceManager;

/**
 * Smart card controller.
 * Providing Felica card reading and ISO7816-4 card reading.
 */
public class NfcReader {
    /**
     * Command and status values for the DesFire helpers. The frame builders below cast one of them
     * to a byte and put it at index 0 of the frame handed to desFireTransmit, for example
     * MDES_CMD_SEL_APP in desFireSelApp, or MDES_COMMIT_TRANS and MDES_ABORT_TRANS in
     * desFireComfirmCancel. Every value fits in one unsigned byte except MDES_TRANS_TIMEOUT. Some
     * pairs share a value: MDES_ABORT_TRANS and MDES_CMD_AbortTransaction, and MDES_COMMIT_TRANS
     * and MDES_CMD_CommitTransaction.
     */
    private static final int MDES_ABORT_TRANS = 167;
    private static final int MDES_CMD_AUTH_AES = 170;
    private static final int MDES_CMD_AUTH_ISO = 26;
    private static final int MDES_CMD_AUTH_LEGACY = 10;
    private static final int MDES_CMD_AbortTransaction = 167;
    private static final int MDES_CMD_CHANG_KEY_SET = 84;
    private static final int MDES_CMD_CLEAR_RECORD = 235;
    private static final int MDES_CMD_CommitTransaction = 199;
    private static final int MDES_CMD_DELETE_APP = 218;
    private static final int MDES_CMD_DELETE_FILE = 223;
    private static final int MDES_CMD_DF_FILE_OP_FLAG_CREDIT = 12;
    private static final int MDES_CMD_DF_FILE_OP_FLAG_DEBIT = 220;
    private static final int MDES_CMD_GET_AIDS = 106;
    private static final int MDES_CMD_GET_FIDS = 111;
    private static final int MDES_CMD_GET_FILE_SET = 245;
    private static final int MDES_CMD_GET_KEY_SET = 69;
    private static final int MDES_CMD_GET_KEY_VERSION = 100;
    private static final int MDES_CMD_GET_VALUE = 108;
    private static final int MDES_CMD_GET_VERSION = 96;
    private static final int MDES_CMD_Limited_DF_FILE_OP_FLAG_CREDIT = 28;
    private static final int MDES_CMD_PROCESS = 175;
    private static final int MDES_CMD_READ_DATA = 189;
    private static final int MDES_CMD_READ_RECORD = 187;
    private static final int MDES_CMD_SEL_APP = 90;
    private static final int MDES_CMD_STATUS_SUCCESS = 0;
    private static final int MDES_CMD_WRITE_DATA = 61;
    private static final int MDES_CMD_WRITE_RECORD = 59;
    private static final int MDES_COMMIT_TRANS = 199;
    private static final int MDES_TRANS_TIMEOUT = 4096;
    /**
     * Shared instance, created lazily by getInstance under the NfcReader class lock. Once set, it
     * is returned to every later caller, whatever context they pass.
     */
    private static NfcReader instance = null;
    /**
     * Context from the call that created the instance. Each service lookup passes it to
     * ServiceManager.getServiceManager.
     */
    Context context;

    /**
     * Private, so getInstance is the only way to obtain a reader.
     */
    private NfcReader(Context mCtx) {
        context = mCtx;
    }


    /** Get NfcReader instance
     * @param context  Activity object Context
     * @return NfcReader instance
     */
    public static NfcReader getInstance(Context context) {
        // The do/while(false) is only a breakable scope. A failed ServiceManager check breaks out
        // to the return of null, otherwise the shared instance is returned from inside the loop.
        int result = 0;
        // The check and the lazy creation both run inside this class-level lock, so two threads
        // calling at the same time still receive the same object.
        synchronized (NfcReader.class) {
            do {
                result = ServiceManager.checkServiceManager(context) ? 0 : -1;
                if (result < 0) {
                    break;
                }

                // The instance is created only on the first successful call. The context passed
                // then is kept for its whole life, so a later call with a different context still
                // gets a reader bound to the first one.
                if (instance == null) {
                    instance = new NfcReader(context);
                }
                return instance;
            } while (false);

            return null;
        }

    }

    /** Find NFC card and turn on power
     * @param waitSeconds timeout
     * @param onNfcReaderCallback  Card response callback interface
     */
    public void openCard(int waitSeconds, final OnNfcReaderCallback onNfcReaderCallback) {
        // Returns without calling the callback when the device model is 1 or the callback is null,
        // so the caller gets no signal in those two cases. openFelica and openCardEx instead
        // report 21 for the model case.
        if (ServiceManager.getDeviceModel() == 1) {
            return;
        }
        if (onNfcReaderCallback == null) {
            return;
        }

        try {
            // A negative wait is rejected with error 1 before the service is contacted.
            if (waitSeconds < 0) {
                onNfcReaderCallback.onError(1);
                return;
            }

            // A missing service manager and a missing reader binder both report -536674303. The
            // int-returning methods below return the same code for these two cases.
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                onNfcReaderCallback.onError(-536674303);
                return;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                onNfcReaderCallback.onError(-536674303);
                return;
            }
            // The anonymous OnNfcReaderListener.Stub is what the service calls back through. It
            // relays the ATR bytes and the error codes unchanged to the caller's
            // OnNfcReaderCallback.
            nfcReader.openCard(waitSeconds, new OnNfcReaderListener.Stub() {
                @Override
                public void onCardATR(byte[] atr) throws RemoteException {
                    onNfcReaderCallback.onCardATR(atr);
                }

                @Override
                public void onError(int result) throws RemoteException {
                    onNfcReaderCallback.onError(result);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            // A RemoteException from getNfcReader or openCard becomes error -536674302 on the
            // callback, so this failure path also ends with a callback.
            onNfcReaderCallback.onError(-536674302);
        }
    }

    /** Search Felica card and start a second card mode
     * @param waitSeconds timeout
     * @param slots Time slot number
     * @param systemCode System code
     * @param onNfcReaderCallback Card response callback interface
     */
    public void openFelica(int waitSeconds, int slots, int systemCode, final OnNfcReaderCallback onNfcReaderCallback) {
        // The null callback is checked first because every later failure on this path, including
        // the device-model case, is reported through it.
        if (onNfcReaderCallback == null) {
            return;
        }
        if (ServiceManager.getDeviceModel() == 1) {
            onNfcReaderCallback.onError(21);
            return;
        }
        if (waitSeconds < 0) {
            onNfcReaderCallback.onError(1);
            return;
        }

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                onNfcReaderCallback.onError(-536674303);
                return;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                onNfcReaderCallback.onError(-536674303);
                return;
            }
            // slots and systemCode are passed through as given; only waitSeconds is range-checked
            // here. Result events reach the caller through the same relaying stub as in openCard.
            nfcReader.openFelica(waitSeconds, slots, systemCode, new OnNfcReaderListener.Stub() {
                @Override
                public void onCardATR(byte[] atr) throws RemoteException {
                    onNfcReaderCallback.onCardATR(atr);
                }

                @Override
                public void onError(int result) throws RemoteException {
                    onNfcReaderCallback.onError(result);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            onNfcReaderCallback.onError(-536674302);
        }
    }

    /** Find NFC card and turn on power
     * @param waitSeconds  timeout
     * @param onNfcPollingCallback  Card response callback interface
     */
    public void openCardEx(final int waitSeconds, final OnNfcPollingCallback onNfcPollingCallback) {
        // The model check runs on the caller's thread, but everything after it, including the
        // negative-wait check, runs on a new thread. The method therefore returns immediately, and
        // every callback after this point is invoked from that worker thread.
        if (onNfcPollingCallback == null) {
            return;
        }
        if (ServiceManager.getDeviceModel() == 1) {
            onNfcPollingCallback.onError(21);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (waitSeconds < 0) {
                        onNfcPollingCallback.onError(1);
                        return;
                    }

                    IServiceManager serviceManager = ServiceManager.getServiceManager(context);
                    if (serviceManager == null) {
                        onNfcPollingCallback.onError(-536674303);
                        return;
                    }
                    INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
                    if (nfcReader == null) {
                        onNfcPollingCallback.onError(-536674303);
                        return;
                    }

                    // The 1024-byte buffer's capacity goes in a one-element array. The parse below
                    // treats outRawDataLength[0] after the call as the reply length.
                    byte[] outRawData = new byte[1024];
                    int[] outRawDataLength = {1024};

                    // The service call takes milliseconds, so the seconds argument is scaled: a
                    // wait of 5 becomes 5000. waitSeconds above 2147483 overflows int and reaches
                    // the service as a wrapped value. openCardExSyn takes milliseconds directly.
                    int ret = nfcReader.ISO14443_Polling(waitSeconds * 1000, outRawData, outRawDataLength);
                    // Eight empty entries would take 8 × 2 = 16 bytes, so a reply must be longer
                    // than 16 bytes to carry any value byte. A failed poll or a reply that short
                    // ends here, with ret passed to onError.
                    if (ret != 0 || outRawDataLength[0] <= 16) {
                        onNfcPollingCallback.onError(ret);
                        return;
                    }
                    ISO14443_PollingInfo iso14443_pollingInfo = new ISO14443_PollingInfo();
                    int offset = 0;

                    // raw data holds tag/length/value entries with tags 1 to 8 in order
                    for (int tagType = 1; tagType < 9; tagType++) {
                        // Each entry is a tag byte, a length byte and that many value bytes. A tag
                        // out of sequence, for example a 3 where 2 is due, fails with error 4.
                        if (outRawData[offset] != tagType) {
                            onNfcPollingCallback.onError(4);
                            return;
                        }
                        // Masking with 0xFF reads the length as 0 to 255, so a length byte of 0x80
                        // means 128 rather than -128.
                        int len = outRawData[offset + 1] & 0xFF;
                        // A zero-length entry sets no field, so the matching ISO14443_PollingInfo
                        // field keeps its default. Only the two header bytes are skipped.
                        if (len != 0) {
                            byte[] data = new byte[len];
                            System.arraycopy(outRawData, offset + 2, data, 0, len);

                            // The switch re-reads the tag, which the check above has already
                            // forced to equal tagType (1 to 8). The default branch is therefore
                            // reachable only if that check changes.
                            switch (outRawData[offset]) {
                                case 0x01:
                                    iso14443_pollingInfo.setATQA(data);
                                    break;
                                case 0x02:
                                    iso14443_pollingInfo.setSAK(data);
                                    break;
                                case 0x03:
                                    iso14443_pollingInfo.setUID(data);
                                    break;
                                case 0x04:
                                    iso14443_pollingInfo.setATS(data);
                                    break;
                                case 0x05:
                                    iso14443_pollingInfo.setATQB(data);
                                    break;
                                case 0x06:
                                    iso14443_pollingInfo.setPUPI(data);
                                    break;
                                case 0x07:
                                    iso14443_pollingInfo.setATTRIBResp(data);
                                    break;
                                case 0x08:
                                    // Only the first value byte is kept for the type entry; any
                                    // further bytes are skipped with the rest of the entry.
                                    iso14443_pollingInfo.setType(data[0]);
                                    break;
                                default:
                                    onNfcPollingCallback.onError(4);
                                    return;
                            }
                            // Trace: tag 1 with length 2 at offset 0 moves the offset to 2 here
                            // and to 4 below, which is where tag 2 must sit.
                            offset += len;
                        }
                        offset += 2;
                        // The next header must start inside the reply. With a reply length of 20,
                        // reaching offset 20 or more before tag 8 fails with 18. After tag 8 the
                        // end of the reply is not checked.
                        if (offset > outRawDataLength[0] - 1 && tagType != 8) {
                            onNfcPollingCallback.onError(18);
                            return;
                        }
                    }
                    // Reached only when all eight tags were read in order.
                    onNfcPollingCallback.onSuccess(iso14443_pollingInfo);

                } catch (RemoteException e) {
                    e.printStackTrace();
                    onNfcPollingCallback.onError(-536674302);
                }
            }
        }).start();

    }

    /** Synchronous function to find NFC card and power on
     * @param waitMillisecond  timeout in milliseconds
     * @param iso14443_pollingInfo  Returns the card information structure
     * @return Execution results
     */
    public int openCardExSyn(int waitMillisecond, ISO14443_PollingInfo iso14443_pollingInfo) {
        // Synchronous form of the openCardEx parse. It fills the caller's ISO14443_PollingInfo in
        // place and returns the codes that openCardEx passes to onError, with 0 for success.
        // Unlike openCardEx, a null info object is rejected here with 1, and the whole call blocks
        // the calling thread.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        if (iso14443_pollingInfo == null || waitMillisecond < 0) {
            return 1;
        }

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            byte[] outRawData = new byte[1024];
            int[] outRawDataLength = {1024};
            // waitMillisecond is passed unchanged, so a one-second wait is 1000 here.
            int ret = nfcReader.ISO14443_Polling(waitMillisecond, outRawData, outRawDataLength);
            if (ret != 0 || outRawDataLength[0] <= 16) {
                return ret;
            }
            int offset = 0;
            // raw data holds tag/length/value entries with tags 1 to 8 in order
            for (int tagType = 1; tagType < 9; tagType++) {
                // On a tag or length error the caller's object keeps whatever fields were set
                // before the failing entry. Its contents are complete only when 0 is returned.
                if (outRawData[offset] != tagType) {
                    return 4;
                }
                int len = outRawData[offset + 1] & 0xFF;
                if (len != 0) {
                    byte[] data = new byte[len];
                    System.arraycopy(outRawData, offset + 2, data, 0, len);

                    switch (outRawData[offset]) {
                        case 0x01:
                            iso14443_pollingInfo.setATQA(data);
                            break;
                        case 0x02:
                            iso14443_pollingInfo.setSAK(data);
                            break;
                        case 0x03:
                            iso14443_pollingInfo.setUID(data);
                            break;
                        case 0x04:
                            iso14443_pollingInfo.setATS(data);
                            break;
                        case 0x05:
                            iso14443_pollingInfo.setATQB(data);
                            break;
                        case 0x06:
                            iso14443_pollingInfo.setPUPI(data);
                            break;
                        case 0x07:
                            iso14443_pollingInfo.setATTRIBResp(data);
                            break;
                        case 0x08:
                            iso14443_pollingInfo.setType(data[0]);
                            break;
                        default:
                            return 4;
                    }
                    offset += len;
                }
                offset += 2;
                if (offset > outRawDataLength[0] - 1 && tagType != 8) {
                    return 18;
                }
            }
            // 0 is returned only after all eight tags have been parsed.
            return 0;

        } catch (RemoteException e) {
            e.printStackTrace();
            return -536674302;
        }
    }

    /** Power off
     * @return Execution results
     */
    public int close() {
        // ret starts at -536674302 and is replaced only by the service's reply, so a
        // RemoteException from getNfcReader or close returns that code. mifarePowerOff makes the
        // same service call.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int ret = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            ret = nfcReader.close();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /** Send instructions to Felica card
     * @param timeout timeout
     * @param sendData  Transmit data
     * @param sendDataLen Transmit data length
     * @param response Receive data buffer
     * @param responselen Receive buffer length
     * @return Execution results
     */
    public int felicaSendApdu(int timeout, byte[] sendData, int sendDataLen, byte[] response, int[] responselen) {
        // A negative timeout, a null response buffer or a null length holder is rejected with 1
        // before the service is contacted.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        if (timeout < 0 || responselen == null || response == null) {
            return 1;
        }

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            // Forwards to the service's felicaSendApduCustomer. response and responselen are the
            // out arguments, and sendDataLen is passed separately from sendData, so it can
            // describe only part of the array.
            result = nfcReader.felicaSendApduCustomer(timeout, sendData, sendDataLen, response, responselen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /** Check if the NFC card reader is present
     * @return true - exist ，false - non-existent
     */
    public boolean isExist(){
        // Answers false for device model 1, a missing service or reader, a RemoteException, or any
        // non-zero reply from select(). Only a select() result of 0 gives true.
        if (ServiceManager.getDeviceModel() == 1) {
            return false;
        }
        boolean ret = false;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return false;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return false;
            }
            if(nfcReader.select() == 0){
                ret = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /** Suspend the operation on the NFC card
     */
    public void cancel() {
        // Every failure ends silently, including the model-1 case, a missing service and a
        // RemoteException. The caller cannot tell whether the cancel reached the service.
        if (ServiceManager.getDeviceModel() == 1) {
            return ;
        }

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return ;
            }
            nfcReader.cancel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /** InFelica layer2
     * @param sendData Command
     * @param sendDataLen Command length
     * @param apduResponse Receive data buffer
     * @param apduResponselen Receive data length
     * @return Execution results
     */
    public int sendApduCustomer(byte[] sendData, int sendDataLen, byte[] apduResponse, int[] apduResponselen) {

        // Same pattern as felicaSendApdu without a timeout: null out-arguments give 1, otherwise
        // sendData, sendDataLen and the response holders go straight to the service's
        // sendApduCustomer.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        if (apduResponselen == null || apduResponse == null) {
            return 1;
        }

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.sendApduCustomer(sendData, sendDataLen, apduResponse, apduResponselen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /** M1 card authentication
     * @param iAddr Block number
     * @param key Authenticate key
     * @param abUID Unique identification number (UID)
     * @return Execution results
     */
    public int mifareAuthentication(int iAddr, MifareKey key, byte[] abUID) {
        // The key must hold exactly six bytes. A null key or any other length returns 1 before a
        // frame is built.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }

        if (key == null || key.getAbValue().length != 6) {
            return 1;
        }
        if (key.getAbValue().length != 6) {
            return 1;
        }

        int index = 0;

        byte[] inData = new byte[512];

        // The first frame byte selects the key: 0x60 for a MifareKey_A key and 0x61 for any other
        // key type.
        if (key.geteType() == MifareKey.MifareKeyType.MifareKey_A) {
            inData[index] = 0x60;
        } else {
            inData[index] = 0x61;
        }

        index++;
        // authenticate key
        System.arraycopy(key.getAbValue(), 0, inData, index, key.getAbValue().length);
        index += key.getAbValue().length;
        // specific block address
        inData[index++] = (byte) iAddr;
        // UID length
        inData[index++] = (byte) abUID.length;
        // UID
        System.arraycopy(abUID, 0, inData, index, abUID.length);
        // Frame layout is key-select byte, six key bytes, block, UID length, UID. With a four-byte
        // UID, index ends at 1 + 6 + 1 + 1 + 4 = 13, which is the length sent. The block and the
        // UID length are cast to bytes, so only their low eight bits go out.
        index += abUID.length;

        // result starts at -536674302. A RemoteException skips the assignment from the service, so
        // that code is what the caller gets; the same pattern recurs in the methods below.
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            // mifareCard operation 0. The reply goes into throwaway buffers, so only the status
            // code reaches the caller.
            result = nfcReader.mifareCard(0, inData, index, new byte[1024], new int[1]);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card reading
     * @param iAddr Address / Block number
     * @param blockData Data
     * @param blockDataLen Data length
     * @return Execution results
     */
    public int mifareBlockRead(int iAddr, byte[] blockData, int[] blockDataLen) {

        // Sends a one-byte frame holding the block number with mifareCard operation 1. blockData
        // and blockDataLen are passed to the service directly as the out arguments for the block
        // contents and their length.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        int index = 0;
        // address of the specified block
        inData[index++] = (byte) iAddr;

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.mifareCard(1, inData, index, blockData, blockDataLen);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card data writing
     * @param iAddr Address/Block number
     * @param abBlock Data
     * @return Execution results
     */
    public int mifareBlockWrite(int iAddr, byte[] abBlock) {

        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];

        int index = 0;
        // address
        inData[index++] = (byte) iAddr;
        // data buffer
        System.arraycopy(abBlock, 0, inData, index, abBlock.length);
        // The frame is the block number followed by every byte of abBlock, so a 16-byte block
        // gives a 17-byte frame for operation 2. abBlock must fit in the 511 bytes after the
        // address, or arraycopy throws.
        index += abBlock.length;

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.mifareCard(2, inData, index, new byte[1024], new int[1]);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** M1 card decrement
     * @param iAddr Address/Block number
     * @param iValue Decrease value
     * @return Execution results
     */
    public int mifareDecrement(int iAddr, int iValue) {

        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        int index = 0;
        // address
        inData[index++] = (byte) iAddr;
        // specific value
        inData[index++] = (byte) ((iValue >> 24) & 0xFF);
        inData[index++] = (byte) ((iValue >> 16) & 0xFF);
        inData[index++] = (byte) ((iValue >> 8) & 0xFF);
        // The frame is the block number followed by iValue, most significant byte first. iValue
        // 300 (0x0000012C) gives 00 00 01 2C, for a five-byte frame sent as operation 5.
        inData[index++] = (byte) ((iValue) & 0xFF);


        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.mifareCard(5, inData, index, new byte[1024], new int[1]);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card transfers the result of increment/decrement/restore to a block
    * @param iAddr Address/Block number
    * @return Execution results
     */
    public int mifareTransfer(int iAddr) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        // One-byte frame with the block number, sent as operation 7. mifareRestore uses the same
        // operation for its second step.
        byte[] inData = new byte[512];
        int index = 0;
        // address
        inData[index++] = (byte) iAddr;

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.mifareCard(7, inData, index, new byte[1024], new int[1]);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card increment value
     * @param iAddr Address/Block number
     * @param iValue  Increment Value
     * @return Execution results
     */
    public int mifareIncrement(int iAddr, int iValue) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];

        int index = 0;
        // address
        inData[index++] = (byte) iAddr;
        // specific value
        inData[index++] = (byte) ((iValue >> 24) & 0xFF);
        inData[index++] = (byte) ((iValue >> 16) & 0xFF);
        inData[index++] = (byte) ((iValue >> 8) & 0xFF);
        // Same five-byte layout as mifareDecrement (address, then big-endian value), sent as
        // operation 4 instead of 5.
        inData[index++] = (byte) ((iValue) & 0xFF);


        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.mifareCard(4, inData, index, new byte[1024], new int[1]);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card restore value
     * @param iOriginAddr  Source address/Block number
     * @param iDestAddr Destination address/Block number
     * @return Execution results
     */
    public int mifareRestore(int iOriginAddr, int iDestAddr) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }

        // Both steps reuse inData, outData and outLen. Each frame is one byte long, so only
        // inData[0] changes between the two calls.
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            // Step 1: restore the value of the source block
            inData[0] = (byte) iOriginAddr;
            result = nfcReader.mifareCard(6, inData, 1, outData, outLen);

            // If step 1 returns non-zero, that code is returned and step 2 does not run, so the
            // destination block is not written by this call.
            if (result != 0) {
                return result;
            }

            // Step 2: transfer the restored value into the destination block
            inData[0] = (byte) iDestAddr;
            result = nfcReader.mifareCard(7, inData, 1, outData, outLen);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card power off
     * @return Execution results
     */
    public int mifarePowerOff() {

        // Same service call as close(), nfcReader.close(), offered under the M1 naming.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.close();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 card power on
     * @return Execution results
     */
    public int mifarePowerOn() {

        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            // Calls the service's powerOn with no arguments and returns its code, or -536674302 if
            // the call throws.
            result = nfcReader.powerOn();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  Read M1 UL card version number
     * @param versionInfo Version number
     * @return Execution results
     */
    public int mifare_ul_ev1_GetVersion(BytesTypeValue versionInfo) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];


        // The holder is checked after the buffers are allocated but before the service call. This
        // group of M1 UL methods returns -536674301 for a bad argument instead of the 1 used
        // above.
        if (versionInfo == null) {
            return -536674301;
        }

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            // Operation 8 with an empty frame (length 0).
            result = nfcReader.mifareCard(8, inData, 0, outData, outLen);

            if (result != 0) {
                return result;
            }
            // The reply must be exactly 8 bytes. Any other length returns 18 and leaves
            // versionInfo untouched, even though the service reported 0.
            if (outLen[0] != 8) {
                return 18;
            }
            byte[] buffer = new byte[outLen[0]];
            System.arraycopy(outData, 0, buffer, 0, outLen[0]);
            versionInfo.setData(buffer);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  M1 UL card fast read
     * @param startAddr Start address/Block number
     * @param endAddr End address/Block number
     * @param outData Data
     * @return Execution results
     */
    public int mifare_ul_ev1_FastRead(int startAddr, int endAddr, BytesTypeValue outData) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        int index = 0;

        byte[] recData = new byte[512];
        int[] recLength = new int[1];


        if (outData == null) {
            return -536674301;
        }

        int result = -536674302;
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            inData[index++] = (byte) startAddr;

            inData[index++] = (byte) endAddr;

            // The two-byte frame of start and end addresses, each cast to a byte, is sent as
            // operation 9.
            result = nfcReader.mifareCard(9, inData, index, recData, recLength);

            if (result != 0) {
                return result;
            }

            // The copy length is recLength[0] as the service reports it, so a reported 0 stores an
            // empty array in outData.
            byte[] buffer = new byte[recLength[0]];

            System.arraycopy(recData, 0, buffer, 0, recLength[0]);
            outData.setData(buffer);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**  M1 UL card data writing
     * @param blockNum Address/Block number
     * @param inData Data
     * @param inDataLen Data length
     * @return Execution results
     */
    public int mifare_ul_ev1_c_BlockData(int blockNum, byte[] inData, int inDataLen) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] sendData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            sendData[0] = (byte) blockNum;

            // The frame is the block number followed by the first inDataLen bytes of inData, sent
            // with length inDataLen + 1: a 4-byte write gives 5.
            System.arraycopy(inData, 0, sendData, 1, inDataLen);

            // Operation 10. Nothing is read back, so a 0 from the service is the only success
            // signal.
            result = nfcReader.mifareCard(10, sendData, inDataLen + 1, outData, outLen);
            if (result != 0) {
                return result;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**  M1 UL card read counter
     * @param addr Counter number (0~2)
     * @param val  Counter value
     * @return Execution results
     */
    public int mifare_ul_ev1_ReadCnt(int addr, IntTypeValue val) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }

        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        // A counter number outside 0 to 2 or a null holder returns -536674301 before the service
        // call.
        if (val == null || addr < 0 || addr > 2) {
            return -536674301;
        }

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            inData[0] = (byte) addr;

            result = nfcReader.mifareCard(11, inData, 1, outData, outLen);

            if (result != 0) {
                return result;
            }
            // A reply other than exactly 3 bytes returns 18 without touching val. Example: reply
            // bytes 10 27 00 give 0x10 + 0x27 × 256 = 16 + 9984 = 10000. The largest possible
            // reply, FF FF FF, is 16777215, so the sum fits in an int.
            if (outLen[0] != 3) {
                return 18;
            }
            // 3-byte counter, least significant byte first
            val.setData((outData[0] & 0xFF) + (outData[1] & 0xFF) * 0x100 + (outData[2] & 0xFF) * 0x10000);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /** M1 UL card counter increment
     * @param addr Counter number (0~2)
     * @param value Incremental value
     * @return Execution results
     */
    public int mifare_ul_ev1_IncrementValue(int addr, int value) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        // Rejects counter numbers outside 0 to 2 with -536674301.
        if (addr < 0 || addr > 2) {
            return -536674301;
        }

        int result = -536674302;
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            // address
            inData[0] = (byte) addr;
            // value, least significant byte first
            inData[1] = (byte) (value & 0xFF);
            // Example: value 10000 (0x2710) gives bytes 10 27 00 after the address. Bits above the
            // low 24 are not sent and the fourth value byte is 0, so 0x01000001 goes out as 01 00
            // 00.
            inData[2] = (byte) ((value >> 8) & 0xFF);
            inData[3] = (byte) ((value >> 16) & 0xFF);
            inData[4] = (byte) (0x00);


            // Operation 12 with a fixed five-byte frame.
            result = nfcReader.mifareCard(12, inData, 5, outData, outLen);
            if (result != 0) {
                return result;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**  M1 UL card password authentication
     * @param pwd Password
     * @param PACK Password acknowledge
     * @return Execution results
     */
    public int mifare_ul_ev1_PwdAuth(byte[] pwd, BytesTypeValue PACK) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        // A null PACK holder returns -536674301 before the service is contacted.
        if (PACK == null) {
            return -536674301;
        }

        int result = -536674302;

        int index = 0;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }


            // The frame is just the password bytes, so its length is pwd.length; a four-byte
            // password gives 4. Sent as operation 13.
            System.arraycopy(pwd, 0, inData, index, pwd.length);

            index += pwd.length;

            result = nfcReader.mifareCard(13, inData, index, outData, outLen);

            if (result != 0) {
                return result;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**  M1 UL card signature reading
     * @param sign signature
     * @return Execution results
     */
     public int mifare_ul_ev1_ReadSign(BytesTypeValue sign) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        if (sign == null) {
            return -536674301;
        }

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            // Operation 14 with an empty frame. Unlike mifare_ul_ev1_GetVersion, the reply length
            // is not checked: whatever length the service reports is copied into sign.
            result = nfcReader.mifareCard(14, inData, 0, outData, outLen);

            if (result != 0) {
                return result;
            }
            byte[] buffer = new byte[outLen[0]];
            System.arraycopy(outData, 0, buffer, 0, outLen[0]);
            sign.setData(buffer);

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**  M1 UL card tearing event check
     * @param valid Validity
     * @return Execution results
     */
    public int mifare_ul_ev1_CheckTearingEvent(BytesTypeValue valid) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        if (valid == null) {
            return -536674301;
        }

        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            // Operation 15 with an empty frame. On 0, the reported number of reply bytes is copied
            // into valid; on any other code valid is left as it was.
            result = nfcReader.mifareCard(15, inData, 0, outData, outLen);

            if (result != 0) {
                return result;
            }
            byte[] buffer = new byte[outLen[0]];
            System.arraycopy(outData, 0, buffer, 0, outLen[0]);
            valid.setData(buffer);

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**  M1 UL card VCSL command
     * @param IID  Installation identifier
     * @param pcdCaps  PCD capability bytes
     * @param vctid  Returned VCTID
     * @return Execution results
     */
     public int mifare_ul_ev1_Vcsl(byte[] IID, byte[] pcdCaps, BytesTypeValue vctid) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] inData = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];


        if (vctid == null) {
            return -536674301;
        }

        int result = -536674302;

        int index = 0;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }


            // The frame is IID immediately followed by pcdCaps, with no length bytes between them,
            // so the service sees only the total. A 16-byte IID and 4 capability bytes give 20.
            // Sent as operation 16.
            System.arraycopy(IID, 0, inData, index, IID.length);
            index += IID.length;
            System.arraycopy(pcdCaps, 0, inData, index, pcdCaps.length);
            index += pcdCaps.length;

            result = nfcReader.mifareCard(16, inData, index, outData, outLen);

            if (result != 0) {
                return result;
            }

            // The VCTID reply is copied at whatever length the service reports.
            byte[] buffer = new byte[outLen[0]];
            System.arraycopy(outData, 0, buffer, 0, outLen[0]);
            vctid.setData(buffer);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**  M1 UL C card authentication
     * @param key Authentication key
     * @return Execution results
     */
    public int mifare_ul_c_Authenticate(byte[] key) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        byte[] Authen_indata = new byte[512];
        byte[] outData = new byte[512];
        int[] outLen = new int[1];

        if (key == null) {
            return -536674301;
        }

        int result = -536674302;

        int index = 0;


        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            // The frame is the raw key, so a 16-byte key gives a 16-byte frame. It is sent as
            // operation 17, and nothing from the reply is returned to the caller.
            System.arraycopy(key, 0, Authen_indata, index, key.length);
            index += key.length;
            result = nfcReader.mifareCard(17, Authen_indata, index, outData, outLen);

            if (result != 0) {
                return result;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**  Detect NFC card reader
     * @return Execution results
     */
    public int checkNFCCardreader() {
        // Reports 0 once both the service manager and the reader interface can be obtained. It
        // makes no call on the reader itself, unlike isExist, which calls select().
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**  DesFire certification
     * @param keyNo  Key number
     * @param key  Key
     * @param keyLen  Key length
     * @param mode   Authentication mode
     * @return Execution results
     */
    public int desFireAuthenticate(int keyNo, byte[] key, int keyLen, int mode) {
        // Passes key number, key, length and mode straight to the service's desfireAuthenticate;
        // no frame is built here.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.desfireAuthenticate(keyNo, key, keyLen, mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  DesFire card read/writes
     * @param cmd  Data written
     * @param cmdLen  The length of the data to be written
     * @param recBuff  Data read
     * @param recLen  The length of the data read
     * @param commMode Communication mode
     * @param cmdType  Command type
     * @return Execution results
     */
    public int desFireTransmit(byte[] cmd, int cmdLen, byte[] recBuff, int[] recLen, int commMode, int cmdType) {
        // Lowest layer for the DesFire frame builders below, which all call it with buffers they
        // built. cmdLen says how much of cmd is meant, and recBuff and recLen are the out
        // arguments.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.desfireTransmit(cmd, cmdLen, recBuff, recLen, commMode, cmdType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**  DesFire card read/writes
     * @param cmd  Data written
     * @param cmdLen  Write data length
     * @param recvData  Data read
     * @param commMode  Communication mode
     * @param cmdType   Command type
     * @return             Execution results
     */
    public int desFireTransmit(byte[] cmd, int cmdLen, BytesTypeValue recvData, int commMode, int cmdType) {
        // Wraps the service call with a 256-byte receive buffer. On 0 it stores exactly the
        // reported number of bytes in recvData; on a non-zero result recvData is left unchanged.
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        if (recvData == null) {
            return 1;
        }

        try {
            byte[] pRecvBuff = new byte[256];
            int[] pdwRecvLen = new int[1];

            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            result = nfcReader.desfireTransmit(cmd, cmdLen, pRecvBuff, pdwRecvLen, commMode, cmdType);
            if (result == 0) {
                byte[] buffer = new byte[pdwRecvLen[0]];
                System.arraycopy(pRecvBuff, 0, buffer, 0, pdwRecvLen[0]);
                recvData.setData(buffer);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**  DesFire select application
     * @param aid   AID
     * @param aidLen  AID length
     * @param desFireResponse  Return information
     * @return Execution results
     */
    public int desFireSelApp(byte[] aid, int aidLen, DesFireResponse desFireResponse) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result;

        byte[] pRecvBuff = new byte[1024];
        int[] pdwRxLen = new int[1];

        byte[] pSendBuff = new byte[128];
        pSendBuff[0] = (byte) MDES_CMD_SEL_APP;
        // The frame is MDES_CMD_SEL_APP followed by aidLen bytes of aid, so a 3-byte AID gives a
        // 4-byte frame.
        System.arraycopy(aid, 0, pSendBuff, 1, aidLen);

        // commMode 0 and cmdType 1 are the values the other builders pass as well, except
        // desFireReadFile, which passes commMode 0x10.
        result = desFireTransmit(pSendBuff, aidLen + 1, pRecvBuff, pdwRxLen, 0, 1);
        if (result != 0) {
            return result;
        }
        // Only the first reply byte is kept, as the card state; the rest of the reply is not
        // stored.
        desFireResponse.setCardState(pRecvBuff[0]);
        return 0;
    }

    /**  DesFire get information
     * @param flag  Type to get
     * @param id Key number or file number, where the command needs one
     * @param desFireResponse  Return information
     * @return Execution results
     */
    public int desFireGetInfo(int flag, int id, DesFireResponse desFireResponse) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result;

        byte[] pRecvBuff = new byte[1024];
        int[] pdwRxLen = new int[1];

        byte[] pSendBuff = new byte[128];
        int nSendBuffLen = 0;

        // flag 0 to 5 map to GET_VERSION, GET_AIDS, GET_KEY_VERSION, GET_KEY_SET, GET_FIDS and
        // GET_FILE_SET. Only 2 and 5 append id as a second byte. Any other flag leaves the length
        // at 0, so an empty frame is sent.
        if (flag == 0) {
            pSendBuff[0] = (byte) MDES_CMD_GET_VERSION;
            nSendBuffLen = 1;
        } else if (flag == 1) {
            pSendBuff[0] = (byte) MDES_CMD_GET_AIDS;
            nSendBuffLen = 1;
        } else if (flag == 2) {
            pSendBuff[0] = (byte) MDES_CMD_GET_KEY_VERSION;
            pSendBuff[1] = (byte) id;
            nSendBuffLen = 2;
        } else if (flag == 3) {
            pSendBuff[0] = (byte) MDES_CMD_GET_KEY_SET;
            nSendBuffLen = 1;
        } else if (flag == 4) {
            pSendBuff[0] = (byte) MDES_CMD_GET_FIDS;
            nSendBuffLen = 1;
        } else if (flag == 5) {
            pSendBuff[0] = (byte) MDES_CMD_GET_FILE_SET;
            pSendBuff[1] = (byte) id;
            nSendBuffLen = 2;
        }

        result = desFireTransmit(pSendBuff, nSendBuffLen, pRecvBuff, pdwRxLen, 0, 1);
        if (result != 0) {
            return result;
        }
        // The card state is the first reply byte, and respData holds the whole reply including
        // that byte. With pdwRxLen 9, respData has 9 bytes and respData[0] equals the state.
        desFireResponse.setCardState(pRecvBuff[0]);
        byte[] pOut = new byte[pdwRxLen[0]];
        System.arraycopy(pRecvBuff, 0, pOut, 0, pdwRxLen[0]);
        desFireResponse.setRespData(pOut);

        return 0;
    }

    /**  DesFire read file
     * @param fileType  0 - standard data file, 1 - record file
     * @param fileId  Operating files
     * @param offset 　　Operating file segment offset bit
     * @param length    Operating file length
     * @param desFireResponse Return information
     * @return Execution results
     */
    public int desFireReadFile(int fileType, int fileId, int offset, int length, DesFireResponse desFireResponse) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result;

        byte[] pRecvBuff = new byte[256];
        int[] pdwRxLen = new int[1];

        byte[] pSendBuff = new byte[128];
        // index starts at 1 to leave room for the command byte. For a fileType other than 0 or 1
        // it drops to 0, so fileId lands at position 0 and the frame goes out without a command
        // byte, 7 bytes long instead of 8.
        int index = 1;

        if (fileType == 0) {
            pSendBuff[0] = (byte) MDES_CMD_READ_DATA;
        } else if (fileType == 1) {
            pSendBuff[0] = (byte) MDES_CMD_READ_RECORD;
        } else {
            index = 0;
        }
        pSendBuff[index++] = (byte) fileId;
        // Offset and length are each sent as three bytes, least significant first: offset 256
        // becomes 00 01 00 and length 32 becomes 20 00 00. Values above 16777215 lose their top
        // byte.
        pSendBuff[index++] = (byte) (offset & 0xFF);
        pSendBuff[index++] = (byte) ((offset >> 8) & 0xFF);
        pSendBuff[index++] = (byte) ((offset >> 16) & 0xFF);
        pSendBuff[index++] = (byte) (length & 0xFF);
        pSendBuff[index++] = (byte) ((length >> 8) & 0xFF);
        pSendBuff[index++] = (byte) ((length >> 16) & 0xFF);

        // Reads pass commMode 0x10, where the other builders pass 0. The receive buffer here holds
        // 256 bytes.
        result = desFireTransmit(pSendBuff, index, pRecvBuff, pdwRxLen, 0x10, 1);
        if (result != 0) {
            return result;
        }
        desFireResponse.setCardState(pRecvBuff[0]);
        byte[] pOut = new byte[pdwRxLen[0]];
        System.arraycopy(pRecvBuff, 0, pOut, 0, pdwRxLen[0]);
        desFireResponse.setRespData(pOut);

        return 0;
    }

    /**  DesFire 文件写入
     * @param fileType  0 - standard data file, 1 - record file
     * @param fileId  Operating files
     * @param offset  Operating file segment offset bit
     * @param length  Write data length
     * @param data  Write data
     * @param desFireResponse  Return information
     * @return Execution results
     */
    public int desFireWriteFile(int fileType, int fileId, int offset, int length, byte[] data, DesFireResponse desFireResponse) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        // desfire 文件写入
        int result;

        byte[] pRecvBuff = new byte[256];
        int[] pdwRxLen = new int[1];

        byte[] pSendBuff = new byte[512];
        int index = 1;

        if (fileType == 0) {
            pSendBuff[0] = (byte) MDES_CMD_WRITE_DATA;
        } else if (fileType == 1) {
            pSendBuff[0] = (byte) MDES_CMD_WRITE_RECORD;
        } else {
            index = 0;
        }
        pSendBuff[index++] = (byte) fileId;
        pSendBuff[index++] = (byte) (offset & 0xFF);
        pSendBuff[index++] = (byte) ((offset >> 8) & 0xFF);
        pSendBuff[index++] = (byte) ((offset >> 16) & 0xFF);
        pSendBuff[index++] = (byte) (length & 0xFF);
        pSendBuff[index++] = (byte) ((length >> 8) & 0xFF);
        pSendBuff[index++] = (byte) ((length >> 16) & 0xFF);
        // Same header as desFireReadFile (command, file, 3-byte offset, 3-byte length) with the
        // whole data array appended, so 16 data bytes give 8 + 16 = 24. The length field comes
        // from the length argument, not from data.length.
        System.arraycopy(data, 0, pSendBuff, index, data.length);
        index += data.length;

        result = desFireTransmit(pSendBuff, index, pRecvBuff, pdwRxLen, 0, 1);
        if (result != 0) {
            return result;
        }
        // Only the card state is reported back; the rest of the reply is dropped.
        desFireResponse.setCardState(pRecvBuff[0]);

        return 0;
    }

    /**
     * 钱包文件操作
     *
     * @param op:  Operation: 0 存入 credit, 1 回收 debit, 2 limited credit
     * @param fileID：  钱包文件号  Wallet file number
     * @param data：   Write data
     * @param dataLen： Write data length
     * @param desFireResponse：  returned information
     * @return Execution results
     */
    public int desFireValueFileOp(int op, int fileID, byte[] data, int dataLen, DesFireResponse desFireResponse) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result;

        byte[] pRecvBuff = new byte[256];
        int[] pdwRxLen = new int[1];

        byte[] pSendBuff = new byte[512];
        int index = 1;

        // op 0, 1 and 2 choose the credit, debit and limited-credit command bytes. Any other op
        // drops index to 0, so the frame starts with fileID.
        if (op == 0) {
            pSendBuff[0] = (byte) MDES_CMD_DF_FILE_OP_FLAG_CREDIT;
        } else if (op == 1) {
            pSendBuff[0] = (byte) MDES_CMD_DF_FILE_OP_FLAG_DEBIT;
        } else if (op == 2) {
            pSendBuff[0] = (byte) MDES_CMD_Limited_DF_FILE_OP_FLAG_CREDIT;
        } else {
            index = 0;
        }
        pSendBuff[index++] = (byte) fileID;
        System.arraycopy(data, 0, pSendBuff, index, data.length);

        // The length sent is the header (2 bytes when a command byte is present) plus dataLen, so
        // a 4-byte value gives 6.
        result = desFireTransmit(pSendBuff, index + dataLen, pRecvBuff, pdwRxLen, 0, 1);
        if (result != 0) {
            return result;
        }
        desFireResponse.setCardState(pRecvBuff[0]);

        return 0;
    }

    /**
     * 提交或撤销命令
     *
     * @param flag:  是否提交命令  true - commit, false - abort
     * @param desFireResponse：  返回信息  returned information
     * @return Execution results
     */
    public int desFireComfirmCancel(boolean flag, DesFireResponse desFireResponse) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result;
        byte[] pRecvBuff = new byte[256];
        int[] pRecvLen = new int[1];

        byte[] pSendBuff = new byte[512];
        int nSendBuffLen = 0;

        // true sends MDES_COMMIT_TRANS and false sends MDES_ABORT_TRANS, each as a one-byte frame.
        if (flag) {
            pSendBuff[0] = (byte) MDES_COMMIT_TRANS;
        } else {
            pSendBuff[0] = (byte) MDES_ABORT_TRANS;
        }
        nSendBuffLen = 1;

        result = desFireTransmit(pSendBuff, nSendBuffLen, pRecvBuff, pRecvLen, 0, 1);
        if (result != 0) {
            return result;
        }
        desFireResponse.setCardState(pRecvBuff[0]);

        return 0;
    }

    /**
     * @function: TYPE1 ID读取
     * @param id    ID 返回
     * @return Execution results
     */
    public int nfcType1TagReadId(BytesTypeValue id) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] nRecvLen = new int[1];
            byte[] pSend = new byte[256];

            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            // nfcType1TagCard operation 0 with an empty frame. On 0, the reported number of reply
            // bytes is copied into id; otherwise id is untouched.
            result = nfcReader.nfcType1TagCard(0, pSend, 0, pRecvBuff, nRecvLen);
            if (result == 0) {
                byte[] buffer = new byte[nRecvLen[0]];
                System.arraycopy(pRecvBuff, 0, buffer, 0, nRecvLen[0]);
                id.setData(buffer);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * TAG_TYPE1 byte read
     * @param address Byte address
     * @param readData Read data
     * @return Execution results
     */
    public int nfcType1TagReadByte(int address, BytesTypeValue readData) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] nRecvLen = new int[1];
            byte[] pSend = new byte[256];

            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            pSend[0] = (byte) address;
            // Operation 1 with a one-byte frame holding the address, so only its low eight bits
            // are sent. On 0, the reply bytes go to readData.
            result = nfcReader.nfcType1TagCard(1, pSend, 1, pRecvBuff, nRecvLen);

            if (result == 0) {
                byte[] buffer = new byte[nRecvLen[0]];
                System.arraycopy(pRecvBuff, 0, buffer, 0, nRecvLen[0]);
                readData.setData(buffer);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * TAG_TYPE1卡本体读
     * @param readData：  读取到的数据  read data
     * @return Execution results
     */
    public int nfcType1TagReadAll(BytesTypeValue readData) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] nRecvLen = new int[1];

            byte[] pSend = new byte[256];

            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }
            // Operation 2 with an empty frame. The reply, at most the 256-byte receive buffer, is
            // copied into readData on 0.
            result = nfcReader.nfcType1TagCard(2, pSend, 0, pRecvBuff, nRecvLen);
            if (result == 0) {
                byte[] buffer = new byte[nRecvLen[0]];
                System.arraycopy(pRecvBuff, 0, buffer, 0, nRecvLen[0]);
                readData.setData(buffer);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * TAG_TYPE1卡数据写入
     *
     * @param address：  写入地址  write address
     * @param writeData：   写入数据  write data
     * @return  Execution results
     */
    public int nfcType1TagWrite(int address, byte[] writeData) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] pnRecvLen = new int[1]; //接收数据长度
            byte[] pSend = new byte[256]; //发送数据

            int nLen = 0;
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            pSend[nLen++] = (byte) address;

            System.arraycopy(writeData, 0, pSend, nLen, writeData.length);
            nLen += writeData.length;
            // The frame is the address followed by writeData, so one data byte gives a two-byte
            // frame for operation 3. writeData must fit in the 255 bytes after the address.
            result = nfcReader.nfcType1TagCard(3, pSend, nLen, pRecvBuff, pnRecvLen);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 功能：MIFARE_PLUS卡扇区认证
     *
     * @param addr：  卡片块号  Card block number
     * @param keyType：   Key type
     * @param mode：  Authentication mode
     * @param key：   密钥  key
     * @return Execution results
     */
    public int mifarePlusAuthentication(int addr, int keyType, int mode, byte[] key) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] RecvLen = new int[1];
            byte[] pSend = new byte[256];

            int nLen = 0;
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            pSend[0] = (byte) addr;
            pSend[1] = (byte) keyType;
            pSend[2] = (byte) mode;

            System.arraycopy(key, 0, pSend, 3, key.length);
            // Block, key type and mode go first as one byte each, followed by the key, so a
            // 16-byte key gives 3 + 16 = 19 bytes. The frame is sent as mifarePlusOp operation 0,
            // and the reply is not returned to the caller.
            nLen += (3 + key.length);
            result = nfcReader.mifarePlusOp(0, pSend, nLen, pRecvBuff, RecvLen);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * MIFARE_PLUS卡写数据
     *
     * @param addr [in]：  卡片块号  Card block number

     * @param commType [in]：  通讯设置 communication settings

     * @param responseMode  [in]：   Response mode

     * @param data  [in]：   写入数据 write data

     * @return Execution results
     */
  public int  mifarePlusWriteData(int addr, int commType, int responseMode, byte[] data) {
      if (ServiceManager.getDeviceModel() == 1) {
          return 21;
      }
      // result has no initial value, so every path must set it. The try sets it from the service
      // and the catch sets -536674302 explicitly; without that, Java would reject the return
      // below.
      int result;

      try {
          byte[] pRecvBuff = new byte[256];
          int[] pRecvLen = new int[1];
          byte[] pSend = new byte[256];

          int nLen = 0;
          IServiceManager serviceManager = ServiceManager.getServiceManager(context);
          if (serviceManager == null) {
              return -536674303;
          }
          INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
          if (nfcReader == null) {
              return -536674303;
          }

          pSend[0] = (byte) addr;
          pSend[1] = (byte) commType;
          pSend[2] = (byte) responseMode;

          System.arraycopy(data, 0, pSend, 3, data.length);
          // Same three-byte header as mifarePlusAuthentication, followed by data, so 16 data bytes
          // give 19. Sent as operation 2.
          nLen += (3 + data.length);
          result = nfcReader.mifarePlusOp(2, pSend, nLen, pRecvBuff, pRecvLen);
      } catch (RemoteException e) {
          e.printStackTrace();
          result = -536674302;
      }

      return result;
  }

  /**
   * 功能：MIFARE_PLUS卡读数据
   *
   * @param addr [in]：  卡片块号  Card block number
   * @param commType [in]：  通讯设置 communication settings
   * @param responseMode  [in]：   Response mode
   * @param commMode  [in]：   Communication mode
   * @param readData  [out]：   读取到的数据 read data
   * @return Execution results
   */
 public int  mifarePlusReadData(int addr, int commType, int responseMode, int commMode, BytesTypeValue readData) {
     if (ServiceManager.getDeviceModel() == 1) {
         return 21;
     }
     int result = -536674302;

     try {
         byte[] pRecvBuff = new byte[256];
         int[] pRecvLen = new int[1];
         byte[] pSend = new byte[256];

         IServiceManager serviceManager = ServiceManager.getServiceManager(context);
         if (serviceManager == null) {
             return -536674303;
         }
         INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
         if (nfcReader == null) {
             return -536674303;
         }

         pSend[0] = (byte) addr;
         pSend[1] = (byte) commType;
         pSend[2] = (byte) responseMode;
         pSend[3] = (byte) commMode;
         // Fixed four-byte frame of block, communication setting, response mode and communication
         // mode, sent as operation 1. On 0, the reported number of reply bytes goes to readData
         // and the method returns at once.
         result = nfcReader.mifarePlusOp(1, pSend, 4, pRecvBuff, pRecvLen);
         if (result == 0) {
             byte[] buffer = new byte[pRecvLen[0]];
             System.arraycopy(pRecvBuff, 0, buffer, 0, buffer.length);
             readData.setData(buffer);
             return 0;
         }
     } catch (RemoteException e) {
         e.printStackTrace();
     }

     return result;
 }

 /**
  * 功能：MIFARE_PLUS钱包余额查询
  * addr [in]：  卡片块号
  * commType [in]：  通讯设置
  * responseMode [in]：  Response mode
  * commMode [in]：  Communication mode
  * remainingSum  [out]：   卡片现有金额
  */
    public int mifarePlusReadBalance(int addr, int commType, int responseMode, int commMode, IntTypeValue remainingSum) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] pRecvLen = new int[1];
            byte[] pSend = new byte[256];

            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            pSend[0] = (byte) addr;
            pSend[1] = (byte) commType;
            pSend[2] = (byte) responseMode;
            pSend[3] = (byte) commMode;
            // Same four-byte frame as mifarePlusReadData, but sent as operation 3.
            result = nfcReader.mifarePlusOp(3, pSend, 4, pRecvBuff, pRecvLen);
            // Example: reply bytes 00 00 27 10 give 0x2710 = 10000. The arithmetic is int, so a
            // first byte of 0x80 or more wraps to a negative result: 80 00 00 00 becomes
            // -2147483648. Only the first four reply bytes are read, whatever length the service
            // reports.
            if (result == 0) {
                // 4-byte balance, most significant byte first
                remainingSum.setData((pRecvBuff[0] & 0xFF) * 0x1000000 + (pRecvBuff[1] & 0xFF) * 0x10000
                        + (pRecvBuff[2] & 0xFF) * 0x100 + (pRecvBuff[3] & 0xFF));
                return 0;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * 功能：MIFARE_PLUS 钱包增值
     * addr [in]：  卡片块号
     * responseMode [in]：  Response mode
     * num [in]：  增值数值
     */
    public int mifarePlusIncrement(int addr, int responseMode, int num) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        // As in mifarePlusWriteData, result starts unassigned and the catch sets it.
        int result;
        try {
            byte[] pRecvBuff = new byte[256];
            int[] pRecvLen = new int[1];
            byte[] pSend = new byte[256];

            int nLen = 0;
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            pSend[0] = (byte) addr;
            pSend[1] = (byte) responseMode;
            pSend[2] = (byte)((num>>24)&0xFF);
            pSend[3] = (byte)((num>>16)&0xFF);
            pSend[4] = (byte)((num>>8)&0xFF);
            pSend[5] = (byte)((num)&0xFF);
            // num goes most significant byte first, after block and response mode. 500 (0x1F4)
            // gives 00 00 01 F4, six bytes in all, sent as operation 9.
            nLen += 6;
            result = nfcReader.mifarePlusOp(9, pSend, nLen, pRecvBuff, pRecvLen);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -536674302;
        }

        return result;
    }

    /**
     * 功能：MIFARE_PLUS 钱包减值
     * addr [in]：  卡片块号
     * responseMode [in]：  Response mode
     * num [in]：  减值数值
     */
    public int mifarePlusDecrement(int addr, int responseMode, int num) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result;

        try {
            byte[] pRecvBuff = new byte[256];
            int[] pRecvLen = new int[1];
            byte[] pSend = new byte[256];

            int nLen = 0;
            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            pSend[0] = (byte) addr;
            pSend[1] = (byte) responseMode;
            pSend[2] = (byte)((num>>24)&0xFF);
            pSend[3] = (byte)((num>>16)&0xFF);
            pSend[4] = (byte)((num>>8)&0xFF);
            pSend[5] = (byte)((num)&0xFF);
            // Same six-byte layout as mifarePlusIncrement, sent as operation 10.
            nLen += 6;
            result = nfcReader.mifarePlusOp(10, pSend, nLen, pRecvBuff, pRecvLen);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -536674302;
        }

        return result;
    }
    /*
    *功能：获取MIFARE_PLUS卡版本号
    */
    public int mifarePlusGetVersion(BytesTypeValue version) {
        if (ServiceManager.getDeviceModel() == 1) {
            return 21;
        }
        int result = -536674302;
        try {
            byte[] pRecvBuff = new byte[256];
            int[] pRecvLen = new int[1];
            byte[] pSend = new byte[256];

            IServiceManager serviceManager = ServiceManager.getServiceManager(context);
            if (serviceManager == null) {
                return -536674303;
            }
            INfcReader nfcReader = INfcReader.Stub.asInterface(serviceManager.getNfcReader());
            if (nfcReader == null) {
                return -536674303;
            }

            // Operation 11 with an empty frame. Only the first reply byte is returned, wrapped in
            // a one-element array.
            result = nfcReader.mifarePlusOp(11, pSend, 0, pRecvBuff, pRecvLen);
            if (result == 0) {
                version.setData(new byte[]{pRecvBuff[0]});
                return 0;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return result;
    }
}
