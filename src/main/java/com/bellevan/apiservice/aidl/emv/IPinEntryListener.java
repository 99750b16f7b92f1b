/*
 * Carries PIN-entry events between processes: cancel, confirm with the entered PIN bytes, an error
 * code, and key presses. On the calling side, Stub.asInterface wraps a remote binder in Proxy,
 * which writes the interface token and the arguments into a Parcel and calls transact with one of
 * four codes. On the receiving side, Stub.onTransact checks the token, reads the arguments in the
 * same order and calls the matching method of the subclass. If the receiver does not handle a
 * code, Proxy passes the call to a process-wide default implementation when one has been set.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPinEntryListener extends IInterface {
    /**
     * Cancel clicked by user
     */
    void onCancel() throws RemoteException;

    /**
     * Confirm clicked by user
     */
    void onConfirm(byte[] pin) throws RemoteException;

    /**
     * System error
     */
    void onError(int pinErrCode) throws RemoteException;

    /**
     * The call is sent as two ints, length first and key second, and the receiver reads them back
     * in that order.
     */
    void onKeyDown(int length, int key) throws RemoteException;

    /**
     * The receiving process subclasses this and implements the four callbacks. The constructor
     * attaches the object to its binder, so asInterface in the same process can return it
     * directly.
     */
    abstract class Stub extends Binder implements IPinEntryListener {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.emv.IPinEntryListener";
        /**
         * Codes 1 to 4 are shared with the remote process. Changing one there or here alone sends
         * calls to the wrong method.
         */
        static final int TRANSACTION_onCancel = 1;
        static final int TRANSACTION_onConfirm = 2;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onKeyDown = 4;

        public Stub() {
            this.attachInterface(this, "com.bellevan.apiservice.aidl.emv.IPinEntryListener");
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds the object attached in the
         * Stub constructor when the binder lives in this process, and calls on it are then plain
         * Java calls. Otherwise a Proxy is returned, and each of its calls goes through transact.
         */
        public static IPinEntryListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                return (IPinEntryListener) (iin != null && iin instanceof IPinEntryListener ? (IPinEntryListener) iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case calls enforceInterface before reading any argument, so a parcel written for
         * another interface throws instead of being misread. writeNoException lets the proxy's
         * readException return normally. Codes not listed go to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onCancel:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    this.onCancel();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onConfirm:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    // Reads the length prefix and bytes written by writeByteArray. A null array on
                    // the sending side arrives here as null.
                    this.onConfirm(data.createByteArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onKeyDown:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    // Java evaluates arguments left to right, so the first int read is length and
                    // the second is key, which matches the proxy's write order.
                    this.onKeyDown(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query and checks no interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IPinEntryListener {
            /**
             * This is the binder given to asInterface. Every call this proxy makes is sent through
             * it.
             */
            private IBinder mRemote;
            /**
             * Set at most once through setDefaultImpl and shared by every Proxy of this interface
             * in the process.
             */
            public static IPinEntryListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.emv.IPinEntryListener";
            }

            public void onCancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    // Flags of 0 make the call wait for the reply, so readException below can
                    // rethrow an exception that the receiver wrote.
                    boolean _status = this.mRemote.transact(TRANSACTION_onCancel, _data, _reply, 0);
                    // transact returns false when the receiver does not handle the code. The call
                    // then runs on the local default implementation, and the reply is not read.
                    if (!_status && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onCancel();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onConfirm(byte[] pin) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    // The argument is written after the token because onTransact enforces the
                    // token before it reads the array.
                    _data.writeByteArray(pin);
                    boolean _status = this.mRemote.transact(TRANSACTION_onConfirm, _data, _reply, 0);
                    if (!_status && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onConfirm(pin);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onError(int pinErrCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    _data.writeInt(pinErrCode);
                    boolean _status = this.mRemote.transact(TRANSACTION_onError, _data, _reply, 0);
                    if (!_status && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onError(pinErrCode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onKeyDown(int length, int key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IPinEntryListener");
                    _data.writeInt(length);
                    _data.writeInt(key);
                    boolean _status = this.mRemote.transact(TRANSACTION_onKeyDown, _data, _reply, 0);
                    if (!_status && IPinEntryListener.Stub.getDefaultImpl() != null) {
                        IPinEntryListener.Stub.getDefaultImpl().onKeyDown(length, key);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }

        /**
         * The first non-null implementation is kept. A later call, or a call with null, returns
         * false and leaves the stored one unchanged.
         */
        public static boolean setDefaultImpl(IPinEntryListener impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IPinEntryListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Every callback is empty and asBinder returns null. Passing an instance to setDefaultImpl
     * makes calls the receiver does not handle do nothing.
     */
    class Default implements IPinEntryListener {
        public void onCancel() throws RemoteException {
        }

        public void onConfirm(byte[] pin) throws RemoteException {
        }

        public void onError(int pinErrCode) throws RemoteException {
        }

        public void onKeyDown(int length, int key) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
