package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * F100 counterpart of IUpdateFirmwareCallBack, passed to ISystemInsiderF100.updateFirmware. The
 * service reports the int progress through its single method, code 1.
 */
public interface IUpdateFirmwareCallBackF100 extends IInterface {
    abstract class Stub extends Binder implements IUpdateFirmwareCallBackF100 {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.IUpdateFirmwareCallBackF100";
        static final int TRANSACTION_callBack = 1;

        static class Proxy implements IUpdateFirmwareCallBackF100 {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void callBack(int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(progress);
                    this.mRemote.transact(TRANSACTION_callBack, data, reply, 0);
                    // Rethrows an exception the callback raised on the other side.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null; a binder of this process is used directly; any other is wrapped in a
         * Proxy.
         */
        public static IUpdateFirmwareCallBackF100 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof IUpdateFirmwareCallBackF100) {
                return (IUpdateFirmwareCallBackF100) localInterface;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_callBack:
                    data.enforceInterface(DESCRIPTOR);
                    callBack(data.readInt());
                    // The Proxy always reads the exception header, even for a void method.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void callBack(int progress) throws RemoteException;
}
