/*
 * Declares a Binder interface for a device service and the plumbing that carries its calls between
 * processes. A client gets an IDevice from Stub.asInterface, which returns either the in-process
 * Stub itself or a Proxy that wraps a remote IBinder. Each Proxy call writes the interface token
 * and its arguments into a Parcel and sends them under a fixed transaction code, then reads back
 * an exception header and the result. Stub.onTransact reverses those steps on the service side and
 * calls the real implementation, so both sides must agree on the descriptor, the codes and the
 * order of every value written. A process-wide fallback, installed once through setDefaultImpl,
 * answers for a Proxy when the remote side does not handle a code.
 */
package com.bellevan.apiservice.aidl.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * The calls a device service exposes. Every call declared here can throw RemoteException because,
 * when reached through Proxy, it runs in another process and the binder link can fail.
 * Implementations extend Stub, and the nested Default class gives a do-nothing version.
 */
public interface IDevice extends IInterface {
 

   /**
    * Sent as transaction code 1 with the int first and the string second. The reply carries one
    * int produced by the service implementation.
    */
   int verifyAdminPwd(int type, String password) throws RemoteException;

   /**
    * Sent as code 2 with the int, then the old string, then the new string, in that order. Either
    * string may be null, since Parcel encodes null strings.
    */
   int updateAdminPwd(int type, String oldpwd, String newpwd) throws RemoteException;

   /**
    * The byte array travels as a length-prefixed block, so a null array arrives as null on the
    * service side. len is sent as a separate int and is not checked against the array's length
    * anywhere in this file.
    */
   int adminDualControl(byte[] password, int len) throws RemoteException;

   /**
    * This and the other String getters send only the token and read back a single string, which
    * may be null.
    */
   String getManufacturer() throws RemoteException;

   String getProductModel() throws RemoteException;

   String getBootloaderVersion() throws RemoteException;

   String getHardwareVersion() throws RemoteException;

   /**
    * Returned as a raw Map written with Parcel.writeMap. Keys and values must be types Parcel can
    * write, or the service side fails while building the reply.
    */
   Map getEMVKernelNameVersion() throws RemoteException;

   /**
    * Uses the same transport as getEMVKernelNameVersion: a raw Map serialised by writeMap and
    * rebuilt as a HashMap on the client.
    */
   Map getSystemModulesVersion() throws RemoteException;

   String getSerialNumber() throws RemoteException;

   String getProductionSerialNumber() throws RemoteException;

   String getPosServerVersion() throws RemoteException;

   String getSecureFirmwareVersion() throws RemoteException;

   String getCustomerName() throws RemoteException;

   /**
    * Takes no arguments, so only the token is sent, and one int comes back.
    */
   int shutdown() throws RemoteException;

   /**
    * The single int argument is the only value sent. The Proxy names it mode while this
    * declaration names it iMode; parameter names have no effect on the wire.
    */
   int sleep(int iMode) throws RemoteException;

   int cancel() throws RemoteException;

   String getCustomerSN() throws RemoteException;

   int setCustomerSN(String customerSN) throws RemoteException;

   /**
    * Two ints are sent in declaration order, mode then intensity, and one int comes back.
    */
   int setNfcFieldIntensity(int mode, int intensity) throws RemoteException;

   int getPosServerStatus() throws RemoteException;

   String getDeviceSerialNumber() throws RemoteException;

   int setDeviceSerialNumber(String deviceSN) throws RemoteException;

   /**
    * Unlike the other calls, the arrays' contents are not sent, only their lengths (-1 for null).
    * The service fills fresh arrays of those lengths, and the Proxy copies the returned contents
    * into the caller's arrays. The output can therefore be no longer than the arrays the caller
    * supplies.
    */
   int getTamper(byte[] data, int[] retLen) throws RemoteException;

    /**
     * Service-side base class. A concrete subclass supplies the IDevice methods, and onTransact
     * decodes each incoming call and routes it to them.
     */
    public static abstract class Stub extends Binder implements IDevice{
        /**
         * Interface token that every Proxy call writes first and that every call case in
         * onTransact checks with enforceInterface. attachInterface and queryLocalInterface also
         * use it as their key, so changing it on one side only breaks every call.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.device.IDevice";
        /**
         * Transaction codes, one per method. Proxy and Stub look them up by the same constants, so
         * a client and a service built with different numberings would run the wrong method and
         * misread its arguments. The values start at 1, the first code binder leaves for user
         * calls.
         */
        static final int TRANSACTION_verifyAdminPwd = 1;
        static final int TRANSACTION_updateAdminPwd = 2;
        static final int TRANSACTION_adminDualControl = 3;
        static final int TRANSACTION_getManufacturer = 4;
        static final int TRANSACTION_getProductModel = 5;
        static final int TRANSACTION_getBootloaderVersion = 6;
        static final int TRANSACTION_getHardwareVersion = 7;
        static final int TRANSACTION_getEMVKernelNameVersion = 8;
        static final int TRANSACTION_getSystemModulesVersion = 9;
        static final int TRANSACTION_getSerialNumber = 10;
        static final int TRANSACTION_getProductionSerialNumber = 11;
        static final int TRANSACTION_getPosServerVersion = 12;
        static final int TRANSACTION_getSecureFirmwareVersion = 13;
        static final int TRANSACTION_getCustomerName = 14;
        static final int TRANSACTION_shutdown = 15;
        static final int TRANSACTION_sleep = 16;
        static final int TRANSACTION_cancel = 17;
        static final int TRANSACTION_getCustomerSN = 18;
        static final int TRANSACTION_setCustomerSN = 19;
        static final int TRANSACTION_setNfcFieldIntensity = 20;
        static final int TRANSACTION_getPosServerStatus = 21;
        static final int TRANSACTION_getDeviceSerialNumber = 22;
        static final int TRANSACTION_setDeviceSerialNumber = 23;
        static final int TRANSACTION_getTamper = 24;



        /**
         * Turns a raw IBinder into an IDevice, and null gives null. If the binder lives in this
         * process and was attached under DESCRIPTOR, queryLocalInterface returns the Stub itself
         * and calls skip parceling entirely. Otherwise a new Proxy is created on each call.
         */
        public static IDevice asInterface(IBinder obj) {
            if ((obj==null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check rejects a local object registered under the same descriptor
            // that does not implement IDevice. In that case the code falls through to a Proxy.
            if (((iin!=null)&&(iin instanceof IDevice))) {
                return ((IDevice)iin);
            }
            // Each call builds a fresh Proxy, so two calls with the same binder give two distinct
            // objects that talk to the same remote.
            return new Proxy(obj);
        }

        /**
         * attachInterface ties this object to DESCRIPTOR, so asInterface in the same process finds
         * it through queryLocalInterface and returns it directly.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Service-side dispatcher. For each known code it checks the token, reads arguments in
         * exactly the order the matching Proxy method wrote them, calls the implementation, then
         * writes a no-exception header followed by the result. Returning true tells binder the
         * call was handled. If the implementation throws, the header and result are not written
         * here.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is binder's own code for asking which interface a binder
                // implements. It needs no token check and is answered with the descriptor alone.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_verifyAdminPwd: {
                    // enforceInterface reads the token the Proxy wrote first and rejects the call
                    // on a mismatch. Reading it also moves the read position to the first
                    // argument.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates call arguments left to right, so readInt consumes the type
                    // before readString consumes the password, mirroring the Proxy's write order.
                    // For verifyAdminPwd(1, "abc") the parcel holds token, 1, "abc" and is read
                    // back in that order.
                    int iResult = this.verifyAdminPwd(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(iResult);
                    return true;
                }
                case TRANSACTION_updateAdminPwd: {
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation makes the first readString the old value and the
                    // second the new one. Swapping the Proxy's two writes would silently swap them
                    // here.
                    int iResult = this.updateAdminPwd(data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(iResult);
                    return true;
                }
                case TRANSACTION_adminDualControl: {
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array from the length-prefixed block and
                    // returns null when the Proxy wrote a null array. The separate len int follows
                    // the array in the parcel.
                    int iResult = this.adminDualControl(data.createByteArray(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(iResult);
                    return true;
                }
                case TRANSACTION_getManufacturer: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getManufacturer();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getProductModel: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getProductModel();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getBootloaderVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getBootloaderVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getHardwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getHardwareVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getEMVKernelNameVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    Map result = this.getEMVKernelNameVersion();
                    reply.writeNoException();
                    // writeMap writes the entry count and then each key and value. A null map is
                    // written as a count of -1, which readHashMap on the Proxy turns back into
                    // null.
                    reply.writeMap(result);
                    return true;
                }
                case TRANSACTION_getSystemModulesVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    Map result = this.getSystemModulesVersion();
                    reply.writeNoException();
                    reply.writeMap(result);
                    return true;
                }
                case TRANSACTION_getSerialNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getSerialNumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }case TRANSACTION_getProductionSerialNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getProductionSerialNumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getPosServerVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getPosServerVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSecureFirmwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getSecureFirmwareVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getCustomerName: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result = this.getCustomerName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_shutdown: {
                    data.enforceInterface(DESCRIPTOR);
                    int results= this.shutdown();
                    reply.writeNoException();
                    reply.writeInt(results);
                    return true;
                }
                case TRANSACTION_sleep: {
                    data.enforceInterface(DESCRIPTOR);
                    // The one int the Proxy wrote for sleep is read into a local before the call.
                    // No other value is in the request.
                    int _arg0= data.readInt();
                    int results= this.sleep(_arg0);
                    reply.writeNoException();
                    reply.writeInt(results);
                    return true;
                }
                case TRANSACTION_cancel: {
                    data.enforceInterface(DESCRIPTOR);
                    int results= this.cancel();
                    reply.writeNoException();
                    reply.writeInt(results);
                    return true;
                }
                case TRANSACTION_getCustomerSN: {
                    data.enforceInterface(DESCRIPTOR);
                    String results= this.getCustomerSN();
                    reply.writeNoException();
                    reply.writeString(results);
                    return true;
                }
                case TRANSACTION_setCustomerSN: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0= data.readString();
                    int results= this.setCustomerSN(_arg0);
                    reply.writeNoException();
                    reply.writeInt(results);
                    return true;
                }
                case TRANSACTION_setNfcFieldIntensity: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0= data.readInt();
                    int _arg1= data.readInt();
                    // _arg0 and _arg1 are read in the order the Proxy wrote mode and intensity, so
                    // they pass to the implementation in declaration order.
                    int result = this.setNfcFieldIntensity(_arg0,_arg1);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getPosServerStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.getPosServerStatus();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getDeviceSerialNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getDeviceSerialNumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setDeviceSerialNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    // The local named index holds the serial string the Proxy wrote. A null
                    // argument arrives here as null.
                    String index = data.readString();
                    int result = this.setDeviceSerialNumber(index);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getTamper: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only lengths arrive for getTamper. A negative length, which the Proxy sends
                    // for a null array, becomes a null array; any other value allocates a
                    // zero-filled array of that size for the implementation to fill.
                    int tampersLen = data.readInt();
                    byte[] tampers = tampersLen < 0 ? null : new byte[tampersLen];
                    int retLenArrayLen = data.readInt();
                    // The same length rule applies to the int array: negative gives null, and
                    // anything else gives a zeroed array of that length.
                    int[] retLenArray = retLenArrayLen < 0 ? null : new int[retLenArrayLen];
                    int iResult = this.getTamper(tampers,retLenArray);
                    reply.writeNoException();
                    reply.writeInt(iResult);
                    // writeByteArray and writeIntArray each write a length prefix before the
                    // elements, and a null array goes out as -1. The Proxy reads them in this
                    // order after the int result. Example: if the caller passed byte[8] and
                    // int[1], the reply holds the result, 8 bytes and 1 int.
                    reply.writeByteArray(tampers);
                    reply.writeIntArray(retLenArray);

                    return true;
                }
            }
            // Codes not handled above go to Binder's own onTransact, which returns false for codes
            // it does not know. The Proxy sees that as a false transact status and uses it to
            // decide on the default-implementation fallback.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * On the service side the binder is the Stub itself.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }


        static class Proxy implements IDevice {
            /**
             * Process-wide fallback shared by every Proxy. It is set only through
             * Stub.setDefaultImpl and read only after transact returns false, because of the
             * short-circuit in each check.
             */
            public static IDevice sDefaultImpl;
            /**
             * The remote binder that every transaction goes to. asBinder returns it, so writing
             * this Proxy into a parcel sends the service's binder rather than a new one.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same token this Proxy writes at the head of every request.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Mirrors the Stub case for code 1: type is written before password, which is the
             * order the Stub reads them.
             */
            @Override
            public int verifyAdminPwd(int type, String password) throws RemoteException {
                // Parcel.obtain draws from a pool. The finally block returns both parcels whether
                // the call returns normally, falls back or throws, so none are leaked.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be the first thing in the request, because the Stub's
                    // enforceInterface reads it before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(password);
                    // Flags 0 makes the call synchronous, so transact blocks until the service has
                    // filled _reply. It returns false when the remote side did not handle the
                    // code.
                    boolean _status = mRemote.transact(TRANSACTION_verifyAdminPwd,_data,_reply,0);
                    // The call is rerouted only when the code is unhandled and a fallback is
                    // registered. With no fallback, execution continues and reads the reply as
                    // usual.
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().verifyAdminPwd(type,password);
                    }
                    // readException consumes the header the Stub wrote with writeNoException and
                    // rethrows any exception the service sent back. It must therefore come before
                    // reading the result.
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    // Once recycled, a parcel must not be touched. The returned value has already
                    // been read into a local before the finally runs.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int updateAdminPwd(int type, String oldpwd, String newpwd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(oldpwd);
                    _data.writeString(newpwd);
                    // The two strings go out old then new, matching the Stub's two readString
                    // calls.
                    boolean _status = mRemote.transact(TRANSACTION_updateAdminPwd,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().updateAdminPwd(type,oldpwd,newpwd);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int adminDualControl(byte[] password, int len) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeByteArray sends the length and then the bytes, or -1 for null.
                    // createByteArray on the Stub turns this back into the same contents or into
                    // null.
                    _data.writeByteArray(password);
                    _data.writeInt(len);
                    boolean _status = mRemote.transact(TRANSACTION_adminDualControl,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().adminDualControl(password,len);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getManufacturer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getManufacturer,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getManufacturer();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getProductModel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getProductModel,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getProductModel();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getBootloaderVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getBootloaderVersion,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getBootloaderVersion();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getHardwareVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getHardwareVersion,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getHardwareVersion();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Map getEMVKernelNameVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getEMVKernelNameVersion,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getEMVKernelNameVersion();
                    }
                    _reply.readException();
                    // readHashMap rebuilds the map as a HashMap, using this class's loader to
                    // resolve any parcelable or serializable value types. A count of -1 from the
                    // Stub yields null.
                    Map result = _reply.readHashMap(getClass().getClassLoader());
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Map getSystemModulesVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getSystemModulesVersion,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getSystemModulesVersion();
                    }
                    _reply.readException();
                    // Uses the same reconstruction and class loader as getEMVKernelNameVersion.
                    Map result = _reply.readHashMap(getClass().getClassLoader());
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getSerialNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getSerialNumber,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getSerialNumber();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getProductionSerialNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getProductionSerialNumber,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getProductionSerialNumber();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getPosServerVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getPosServerVersion,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getPosServerVersion();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getSecureFirmwareVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getSecureFirmwareVersion,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getSecureFirmwareVersion();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getCustomerName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getCustomerName,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getCustomerName();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int shutdown() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_shutdown,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().shutdown();
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int sleep(int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the mode int is sent after the token.
                    _data.writeInt(mode);
                    boolean _status = mRemote.transact(TRANSACTION_sleep,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().sleep(mode);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int cancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_cancel,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().cancel();
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getCustomerSN() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getCustomerSN,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getCustomerSN();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setCustomerSN(String customerSN) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(customerSN);
                    boolean _status = mRemote.transact(TRANSACTION_setCustomerSN,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().setCustomerSN(customerSN);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setNfcFieldIntensity(int mode, int intensity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // mode and intensity go out in that order, and the Stub reads them into _arg0
                    // then _arg1.
                    _data.writeInt(mode);
                    _data.writeInt(intensity);
                    boolean _status = mRemote.transact(TRANSACTION_setNfcFieldIntensity,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().setNfcFieldIntensity(mode,intensity);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPosServerStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getPosServerStatus,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getPosServerStatus();
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getDeviceSerialNumber() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(TRANSACTION_getDeviceSerialNumber,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getDeviceSerialNumber();
                    }
                    _reply.readException();
                    String result = _reply.readString();
                    return result;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int setDeviceSerialNumber(String deviceSN) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null serial is written as a null string and read back as null by the Stub.
                    _data.writeString(deviceSN);
                    boolean _status = mRemote.transact(TRANSACTION_setDeviceSerialNumber,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().setDeviceSerialNumber(deviceSN);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    return result;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getTamper(byte[] data, int[] retLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // For getTamper only each array's length is sent, never its contents, and -1
                    // marks a null array so the Stub passes null to the implementation. Any data
                    // already in the caller's arrays is therefore never seen by the service.
                    if (data == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(data.length);
                    }
                    if (retLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(retLen.length);
                    }
                    // The same fallback rule as the other calls applies. The default
                    // implementation receives the caller's own arrays and can fill them directly.
                    boolean _status = mRemote.transact(TRANSACTION_getTamper,_data,_reply,0);
                    if (_status==false&&getDefaultImpl()!=null) {
                        return getDefaultImpl().getTamper(data,retLen);
                    }
                    _reply.readException();
                    int result = _reply.readInt();
                    // readByteArray copies the returned bytes into the caller's existing array
                    // instead of allocating a new one, and it requires the length in the reply to
                    // equal the array's length. That holds because the Stub allocated exactly the
                    // length sent. Example: a byte[32] goes out as 32, the service fills a
                    // byte[32], and those 32 bytes land back in the caller's array.
                    _reply.readByteArray(data);
                    // The int array is copied back the same way. It is read after the byte array
                    // because the Stub wrote them in that order.
                    _reply.readIntArray(retLen);
                    return result;
                }finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        /**
         * Installs the process-wide fallback for every Proxy, and only the first non-null
         * implementation is accepted. It returns false for null or when one is already installed,
         * and true when this call installed it.
         */
        public static boolean setDefaultImpl(IDevice impl) {
            if (Proxy.sDefaultImpl != null) {
                return false;
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
        /**
         * Every Proxy method reads this at each unhandled transaction, so a fallback installed
         * later also takes effect for proxies created earlier.
         */
        public static IDevice getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * A member class of an interface is implicitly public and static, so it can be created without
     * an IDevice instance. Every method returns 0 or null and does nothing else. That makes it
     * usable as a no-op implementation, for example as the fallback given to Stub.setDefaultImpl.
     */
    class Default implements IDevice {
        @Override
        public int verifyAdminPwd(int type, String password) throws RemoteException {
            return 0;
        }

        @Override
        public int updateAdminPwd(int type, String oldpwd, String newpwd) throws RemoteException {
            return 0;
        }

        @Override
        public int adminDualControl(byte[] password, int len) throws RemoteException {
            return 0;
        }

        @Override
        public String getManufacturer() throws RemoteException {
            return null;
        }

        @Override
        public String getProductModel() throws RemoteException {
            return null;
        }

        @Override
        public String getBootloaderVersion() throws RemoteException {
            return null;
        }

        @Override
        public String getHardwareVersion() throws RemoteException {
            return null;
        }

        @Override
        public Map getEMVKernelNameVersion() throws RemoteException {
            return null;
        }

        @Override
        public Map getSystemModulesVersion() throws RemoteException {
            return null;
        }

        @Override
        public String getSerialNumber() throws RemoteException {
            return null;
        }

        @Override
        public String getProductionSerialNumber() throws RemoteException {
            return null;
        }

        @Override
        public String getPosServerVersion() throws RemoteException {
            return null;
        }

        @Override
        public String getSecureFirmwareVersion() throws RemoteException {
            return null;
        }

        @Override
        public String getCustomerName() throws RemoteException {
            return null;
        }

        @Override
        public int shutdown() throws RemoteException {
            return 0;
        }

        @Override
        public int sleep(int iMode) throws RemoteException {
            return 0;
        }

        @Override
        public int cancel() throws RemoteException {
            return 0;
        }

        @Override
        public String getCustomerSN() throws RemoteException {
            return null;
        }

        @Override
        public int setCustomerSN(String customerSN) throws RemoteException {
            return 0;
        }

        @Override
        public int setNfcFieldIntensity(int mode, int intensity) throws RemoteException {
            return 0;
        }

        @Override
        public int getPosServerStatus() throws RemoteException {
            return 0;
        }

        @Override
        public String getDeviceSerialNumber() throws RemoteException {
            return null;
        }

        @Override
        public int setDeviceSerialNumber(String deviceSN) throws RemoteException {
            return 0;
        }

        @Override
        public int getTamper(byte[] data, int[] retLen) throws RemoteException {
            return 0;
        }

        /**
         * Returns null because this object is not backed by any binder, so it has no binder to
         * hand to other processes.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
