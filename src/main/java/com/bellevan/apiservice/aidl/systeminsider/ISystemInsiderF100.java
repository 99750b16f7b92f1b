/*
 * Defines the Binder calls through which a client sends a firmware image to a service to check or
 * install it, or sends an int flag to switchDebug. Stub.Proxy writes the interface token and the
 * arguments into a parcel and transacts synchronously under codes 1 to 3. Stub.onTransact on the
 * service side reads them back in the same order, calls the implementation and replies with an
 * int. updateFirmware also passes a callback as a Binder reference, so the service can call back
 * into the client while the update runs. A default set once serves codes the remote side does not
 * handle.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISystemInsiderF100 extends IInterface {
    abstract class Stub extends Binder implements ISystemInsiderF100 {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100";
        /**
         * Proxy and onTransact share these numbers. Both processes must be built with the same
         * values, or calls reach the wrong method or none at all.
         */
        static final int TRANSACTION_checkFirmware = 3;
        static final int TRANSACTION_switchDebug = 2;
        static final int TRANSACTION_updateFirmware = 1;

        static class Proxy implements ISystemInsiderF100 {
            public static ISystemInsiderF100 sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100";
            }

            /**
             * The whole image travels in one parcel, so its size is limited by the Binder
             * transaction buffer; a large image can fail with TransactionTooLargeException. length
             * is sent as a separate int.
             */
            public int updateFirmware(byte[] firmware, int length, IUpdateFirmwareCallBackF100 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
                    data.writeByteArray(firmware);
                    data.writeInt(length);
                    // The callback is sent as a Binder reference, not a copy. A null callback is
                    // sent as a null binder and reaches the service as null, because asInterface
                    // returns null for it.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The local default is used only when the remote side reports the code as
                    // unhandled and a default was registered.
                    if (this.mRemote.transact(TRANSACTION_updateFirmware, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        result = reply.readInt();
                        return result;
                    }
                    result = Stub.getDefaultImpl().updateFirmware(firmware, length, callback);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int switchDebug(int flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
                    data.writeInt(flag);
                    if (this.mRemote.transact(TRANSACTION_switchDebug, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        return result;
                    }
                    int result = Stub.getDefaultImpl().switchDebug(flag);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the image and the length in the same way as updateFirmware, but with no
             * callback.
             */
            public int checkFirmware(byte[] firmware, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
                    data.writeByteArray(firmware);
                    data.writeInt(length);
                    if (this.mRemote.transact(TRANSACTION_checkFirmware, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        return result;
                    }
                    int result = Stub.getDefaultImpl().checkFirmware(firmware, length);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
        }

        /**
         * A null binder gives null. A local Stub is returned as it is, and any other binder is
         * wrapped in a new Proxy.
         */
        public static ISystemInsiderF100 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
            if (localInterface == null || !(localInterface instanceof ISystemInsiderF100)) {
                return new Proxy(binder);
            }
            return (ISystemInsiderF100) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The interface transaction is answered with the descriptor
            if (code != INTERFACE_TRANSACTION) {
                int init;
                switch (code) {
                    case TRANSACTION_updateFirmware:
                        data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
                        // Arguments are read left to right: the byte array, the length, then the
                        // callback binder. asInterface turns that binder into the caller's own
                        // object if it lives in this process, and otherwise into a Proxy that
                        // calls back across Binder.
                        init = updateFirmware(data.createByteArray(), data.readInt(), IUpdateFirmwareCallBackF100.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_switchDebug:
                        data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
                        init = switchDebug(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_checkFirmware:
                        data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
                        init = checkFirmware(data.createByteArray(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    default:
                        // Unknown codes make Binder.onTransact return false, which lets the
                        // caller's Proxy fall back to its default.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString("com.bellevan.apiservice.aidl.systeminsider.ISystemInsiderF100");
            return true;
        }

        /**
         * Only the first non-null impl is kept. Later calls, and calls with null, return false and
         * leave it unchanged.
         */
        public static boolean setDefaultImpl(ISystemInsiderF100 impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static ISystemInsiderF100 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation whose three methods return 0 and whose asBinder returns null. It is suitable
     * as the fallback passed to setDefaultImpl.
     */
    class Default implements ISystemInsiderF100 {
        public int checkFirmware(byte[] firmware, int length) throws RemoteException {
            return 0;
        }

        public int switchDebug(int flag) throws RemoteException {
            return 0;
        }

        public int updateFirmware(byte[] firmware, int length, IUpdateFirmwareCallBackF100 callback) throws RemoteException {
            return 0;
        }

        public IBinder asBinder() {
            return null;
        }
    }

    int checkFirmware(byte[] firmware, int length) throws RemoteException;

    int switchDebug(int flag) throws RemoteException;

    int updateFirmware(byte[] firmware, int length, IUpdateFirmwareCallBackF100 callback) throws RemoteException;
}
