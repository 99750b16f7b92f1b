/*
 * Exposes card operations on a slot that each pick one of two remote reader interfaces by device
 * model: model 1 goes to the F100 service manager and reader, and any other model goes to the
 * default ones. Each private variant follows the same path: fetch the service manager for the
 * stored context, turn its reader binder into an interface with Stub.asInterface, call the
 * matching method and pass its int code back. Values come back through caller-supplied holders,
 * written only when the remote call returns 0. One instance is shared and is created under a class
 * lock once the service manager check passes.
 */
package com.bellevan.library.smartpos.psamreader;

import android.content.Context;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.IServiceManager;
import com.bellevan.apiservice.aidl.IServiceManagerF100;
import com.bellevan.apiservice.aidl.data.BytesValue;
import com.bellevan.apiservice.aidl.data.IntValue;
import com.bellevan.apiservice.aidl.psamreader.IPsamReader;
import com.bellevan.apiservice.aidl.psamreader.IPsamReaderF100;
import com.bellevan.library.smartpos.datautils.BytesTypeValue;
import com.bellevan.library.smartpos.datautils.IntTypeValue;
import com.bellevan.library.smartpos.servicemanager.ServiceManager;

public class PsamReader {
    Context context;
    /**
     * Shared object returned by getInstance; it stays null until the first call that passes the
     * service manager check.
     */
    private static PsamReader instance = null;

    private PsamReader(Context context) {
        this.context = context;
    }

    /**
     * Returns null rather than throwing when checkServiceManager rejects the context, so callers
     * must null-check. The context kept is the one from the first successful call.
     */
    public static PsamReader getInstance(Context context) {
        synchronized (PsamReader.class) {
            if (ServiceManager.checkServiceManager(context)) {
                if (instance == null) {
                    instance = new PsamReader(context);
                }
                return instance;
            }else{
                return null;
            }
        }
    }

    /**
     * Opens the slot through the default reader and copies the bytes the reader returns into
     * atrBytesValue.
     */
    private int openCard_F200(int slot, BytesTypeValue atrBytesValue){
        BytesValue bytesValue = new BytesValue();

        // A null holder returns 1 before any remote call, so the reader is never asked to open a
        // card when there is nowhere to put the returned bytes.
        if(atrBytesValue == null){
            return 1;
        }

        // Preset so that a RemoteException, which is only printed, leaves this code as the return
        // value.
        int result = -536674302;
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if (serviceManager == null) {
                // The same code is returned whether the service manager or the reader interface is
                // missing, so callers can't tell which step failed.
                return -536674303;
            }

            IPsamReader psamReader = IPsamReader.Stub.asInterface(serviceManager.getPsamReader());
            if (psamReader == null) {
                return -536674303;
            }
            result = psamReader.openCard(slot, bytesValue);

            // The remote call fills the local BytesValue. Copying only on 0 leaves the caller's
            // holder as it was for any failure code.
            if(result == 0){
                atrBytesValue.setData(bytesValue.getData());
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Mirror of openCard_F200 using the F100 service manager and reader interfaces, with the same
     * null check, preset failure code and copy-on-success rule.
     */
    private int openCard_F100(int slot, BytesTypeValue atrBytesValue){
        BytesValue bytesValue = new BytesValue();

        if(atrBytesValue == null){
            return 1;
        }

        int result = -536674302;
        try {
            IServiceManagerF100 serviceManagerF100 = ServiceManager.getServiceManagerF100(this.context);
            if(serviceManagerF100 == null){
                return -536674303;
            }

            IPsamReaderF100 psamReaderF100 =
                    IPsamReaderF100.Stub.asInterface(serviceManagerF100.getPsamReader());
            if (psamReaderF100== null) {
                return -536674303;
            }

            result = psamReaderF100.openCard(slot, bytesValue);
            if(result == 0){
                atrBytesValue.setData(bytesValue.getData());
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @various F200 and F100
     */
    public int openCard(int slot, BytesTypeValue atrBytesValue){
        // getDeviceModel is read on every call, so the path is chosen per operation rather than
        // fixed when the instance is built. Only model 1 takes the F100 path; every other value,
        // not just one specific model, takes the F200 path.
        if (ServiceManager.getDeviceModel() == 1) {
            return openCard_F100(slot, atrBytesValue);
        } else {
            return openCard_F200(slot, atrBytesValue);
        }
    }

    /**
     * Closes the slot through the default reader. Here the fallback code is assigned inside the
     * catch instead of being preset, which gives the same result for a RemoteException.
     */
    private int close_F200(int slot){
        int result;

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if (serviceManager == null) {
                return -536674303;
            }

            IPsamReader psamReader = IPsamReader.Stub.asInterface(serviceManager.getPsamReader());
            if (psamReader== null) {
                return -536674303;
            }
            // No holder is involved, so the reader's code is returned as is.
            result = psamReader.close(slot);
        }catch(RemoteException e){
            result = -536674302;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * F100 counterpart of close_F200 with identical return codes.
     */
    private int close_F100(int slot){
        int result;

        try {
            IServiceManagerF100 serviceManagerF100 = ServiceManager.getServiceManagerF100(this.context);
            if(serviceManagerF100 == null){
                return -536674303;
            }

            IPsamReaderF100 psamReaderF100 =
                    IPsamReaderF100.Stub.asInterface(serviceManagerF100.getPsamReader());
            if (psamReaderF100== null) {
                return -536674303;
            }
            result = psamReaderF100.close(slot);
        }catch(RemoteException e){
            result = -536674302;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @various F200 and F100
     */
    public int close(int slot){
        if (ServiceManager.getDeviceModel() == 1) {
            return close_F100(slot);
        } else {
            return close_F200(slot);
        }
    }

    /**
     * Resets the card in the slot. On 0 it replaces atrBytesValue's data with the bytes from the
     * reset; a null holder returns 1 without calling the reader.
     */
    private int reset_F200(int slot, BytesTypeValue atrBytesValue){
        BytesValue bytesValue = new BytesValue();

        if(atrBytesValue == null){
            return 1;
        }

        int result = -536674302;
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if (serviceManager == null) {
                return -536674303;
            }

            IPsamReader psamReader = IPsamReader.Stub.asInterface(serviceManager.getPsamReader());
            if (psamReader == null) {
                return -536674303;
            }
            // On a non-zero code the caller's holder keeps whatever it held before the reset.
            result = psamReader.reset(slot, bytesValue);

            if(result == 0){
                atrBytesValue.setData(bytesValue.getData());
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * F100 counterpart of reset_F200, with the same null check, preset failure code and
     * copy-on-success rule.
     */
    private int reset_F100(int slot, BytesTypeValue atrBytesValue){
        BytesValue bytesValue = new BytesValue();

        if(atrBytesValue == null){
            return 1;
        }

        int result = -536674302;
        try {
            IServiceManagerF100 serviceManagerF100 = ServiceManager.getServiceManagerF100(this.context);
            if (serviceManagerF100 == null) {
                return -536674303;
            }

            IPsamReaderF100 psamReaderF100 =
                    IPsamReaderF100.Stub.asInterface(serviceManagerF100.getPsamReader());
            if (psamReaderF100 == null) {
                return -536674303;
            }
            result = psamReaderF100.reset(slot, bytesValue);

            if(result == 0){
                atrBytesValue.setData(bytesValue.getData());
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @various F200 and F100
     */
    public int reset(int slot, BytesTypeValue atrBytesValue){
        if (ServiceManager.getDeviceModel() == 1) {
            return reset_F100(slot, atrBytesValue);
        } else {
            return reset_F200(slot, atrBytesValue);
        }
    }

    /**
     * Asks the default reader for the slot's status into a local IntValue. The int is copied into
     * resultIntValue only when the call returns 0, so a failed query leaves the caller's previous
     * value in place.
     */
    private int getCardStatus_F200(int slot, IntTypeValue resultIntValue){
        IntValue Value = new IntValue();

        if(resultIntValue == null){
            return 1;
        }

        int result = -536674302;
        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if (serviceManager == null) {
                return -536674303;
            }

            IPsamReader psamReader = IPsamReader.Stub.asInterface(serviceManager.getPsamReader());
            if (psamReader== null) {
                return -536674303;
            }
            result = psamReader.getCardStatus(slot, Value);
            if(result == 0){
                resultIntValue.setData(Value.getData());
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * F100 counterpart of getCardStatus_F200 with the same holder handling and codes.
     */
    private int getCardStatus_F100(int slot, IntTypeValue resultIntValue){
        IntValue Value = new IntValue();

        if(resultIntValue == null){
            return 1;
        }

        int result = -536674302;
        try {
            IServiceManagerF100 serviceManagerF100 = ServiceManager.getServiceManagerF100(this.context);
            if (serviceManagerF100 == null) {
                return -536674303;
            }

            IPsamReaderF100 psamReaderF100 =
                    IPsamReaderF100.Stub.asInterface(serviceManagerF100.getPsamReader());
            if (psamReaderF100== null) {
                return -536674303;
            }
            result = psamReaderF100.getCardStatus(slot, Value);
            if(result == 0){
                resultIntValue.setData(Value.getData());
            }
        }catch(RemoteException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @various F200 and F100
     */
    public int getCardStatus(int slot, IntTypeValue resultIntValue){
        if (ServiceManager.getDeviceModel() == 1) {
            return getCardStatus_F100(slot, resultIntValue);
        } else {
            return getCardStatus_F200(slot, resultIntValue);
        }
    }

    /**
     * Passes pSendBuff, nSendLen, pRecvBuff and pRecvLen straight to the remote call, with no
     * local holder and no copy step afterwards. Only the two receive arguments are checked for
     * null, and either one being null returns 1.
     */
    private int sendApduCustomer_F200(int slot, byte[] pSendBuff, int nSendLen, byte[] pRecvBuff, int[] pRecvLen){
        int result;
        if(pRecvBuff == null || pRecvLen == null){
            return 1;
        }

        try {
            IServiceManager serviceManager = ServiceManager.getServiceManager(this.context);
            if (serviceManager == null) {
                return -536674303;
            }

            IPsamReader psamReader = IPsamReader.Stub.asInterface(serviceManager.getPsamReader());
            if (psamReader== null) {
                return -536674303;
            }
            // The reader's code is returned unchanged. As in close_F200, a RemoteException sets
            // the fallback code in the catch.
            result = psamReader.sendApduCustomer(slot, pSendBuff, nSendLen, pRecvBuff, pRecvLen);
        }catch(RemoteException e){
            result = -536674302;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * F100 counterpart of sendApduCustomer_F200 with the same null checks and return codes.
     */
    private int sendApduCustomer_F100(int slot, byte[] pSendBuff, int nSendLen, byte[] pRecvBuff, int[] pRecvLen){
        int result;
        if(pRecvBuff == null || pRecvLen == null){
            return 1;
        }

        try {
            IServiceManagerF100 serviceManagerF100 = ServiceManager.getServiceManagerF100(this.context);
            if (serviceManagerF100 == null) {
                return -536674303;
            }

            IPsamReaderF100 psamReaderF100 =
                    IPsamReaderF100.Stub.asInterface(serviceManagerF100.getPsamReader());
            if (psamReaderF100== null) {
                return -536674303;
            }
            result = psamReaderF100.sendApduCustomer(slot, pSendBuff, nSendLen, pRecvBuff, pRecvLen);
        }catch(RemoteException e){
            result = -536674302;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @various F200 and F100
     */
    public int sendApduCustomer(int slot, byte[] pSendBuff, int nSendLen, byte[] pRecvBuff, int[] pRecvLen) {
        if (ServiceManager.getDeviceModel() == 1) {
            return sendApduCustomer_F100(slot, pSendBuff, nSendLen, pRecvBuff, pRecvLen);
        } else {
            return sendApduCustomer_F200(slot, pSendBuff, nSendLen, pRecvBuff, pRecvLen);
        }
    }
}
