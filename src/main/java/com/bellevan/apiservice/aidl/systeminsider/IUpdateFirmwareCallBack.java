/*
 * Declares the one-method Binder interface a client implements to receive int progress reports.
 * The reporting side wraps the client's binder in a Proxy. Each callBack writes the interface
 * token and the progress value and transacts code 1, and the client's Stub.onTransact reads the
 * value, calls the implementation and writes a no-exception reply. Because the call uses flags 0,
 * the reporter waits until the client's callBack returns. A default set once is called locally
 * when the receiving side does not handle the code.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUpdateFirmwareCallBack extends IInterface {
    abstract class Stub extends Binder implements IUpdateFirmwareCallBack {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack";
        static final int TRANSACTION_callBack = 1;

        static class Proxy implements IUpdateFirmwareCallBack {
            public static IUpdateFirmwareCallBack sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack";
            }

            /**
             * No result comes back, but the reply is still read so that an exception the receiver
             * writes into it is rethrown here.
             */
            public void callBack(int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack");
                    data.writeInt(progress);
                    // If the receiver reports code 1 as unhandled and a default is registered, the
                    // progress value goes to that local object instead.
                    if (this.mRemote.transact(TRANSACTION_callBack, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().callBack(progress);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack");
        }

        public static IUpdateFirmwareCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack");
            if (localInterface == null || !(localInterface instanceof IUpdateFirmwareCallBack)) {
                return new Proxy(binder);
            }
            return (IUpdateFirmwareCallBack) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The known code is checked first. Every other code except the interface transaction goes
         * to Binder.onTransact, which returns false for codes it does not handle.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_callBack) {
                // The interface transaction is answered with the descriptor
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack");
                return true;
            }
            data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBack");
            // For calls from another process, callBack runs on one of this process's Binder
            // threads rather than its main thread.
            callBack(data.readInt());
            reply.writeNoException();
            return true;
        }

        /**
         * Only the first non-null impl is stored. A second call, or a call with null, returns
         * false.
         */
        public static boolean setDefaultImpl(IUpdateFirmwareCallBack impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static IUpdateFirmwareCallBack getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op callback whose asBinder returns null. It can be registered as the default through
     * setDefaultImpl.
     */
    class Default implements IUpdateFirmwareCallBack {
        public void callBack(int progress) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }

    void callBack(int progress) throws RemoteException;
}
