/*
 * Sends card-search results from one process to another: a chip card inserted, a contactless card
 * tapped, a magnetic card swiped with its track data, or an error code. Stub.asInterface gives
 * either the local object or a Proxy. The Proxy writes the interface token and arguments into a
 * Parcel and calls transact with a fixed code. Stub.onTransact checks the token, reads the
 * arguments back in the same order and calls the subclass. A swiped card's Bundle is preceded by
 * an int flag so that null can be sent. When the receiver does not handle a code, Proxy falls back
 * to an optional default implementation stored once per process.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISearchCardListener extends IInterface {
    /**
     * Callback when searching Ic card
     */
    void onCardInsert() throws RemoteException;

    /**
     * Callback when searching PICC
     *
     */
    void onCardTapped() throws RemoteException;

    /**
     * Callback when searching MagStripe card and MagStripe card has been wiped
     * @param trackData Info of track after wipe
     */
    void onCardSwiped(Bundle trackData) throws RemoteException;

    /**
     * Current Search_Mode is unsupported or other error
     */
    void onError(int errCode) throws RemoteException;

    /**
     * Subclassed in the receiving process. The constructor attaches the object to its binder under
     * the interface descriptor, which is what asInterface looks up.
     */
    abstract class Stub extends Binder implements ISearchCardListener {
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.emv.ISearchCardListener";
        /**
         * Codes 1 to 4 are shared with the remote process. Changing one there or here alone sends
         * calls to the wrong method.
         */
        static final int TRANSACTION_onCardInsert = 1;
        static final int TRANSACTION_onCardTapped = 2;
        static final int TRANSACTION_onCardSwiped = 3;
        static final int TRANSACTION_onError = 4;

        public Stub() {
            this.attachInterface(this, "com.bellevan.apiservice.aidl.emv.ISearchCardListener");
        }

        /**
         * For null input it returns null. For a binder in the same process it returns the attached
         * Stub, so no parceling happens. For any other binder it returns a new Proxy that forwards
         * every call.
         */
        public static ISearchCardListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                return (ISearchCardListener) (iin != null && iin instanceof ISearchCardListener ? (ISearchCardListener) iin : new Proxy(obj));
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Before each case reads arguments, enforceInterface rejects a parcel whose token is not
         * this interface. Unlisted codes fall through to Binder, which makes the caller's transact
         * return false.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onCardInsert:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    this.onCardInsert();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCardTapped:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    this.onCardTapped();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCardSwiped:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    Bundle _arg0;
                    // The flag mirrors the proxy: 1 is followed by a Bundle, and 0 stands for
                    // null. For example, a null trackData is written as 0 and arrives here as
                    // null, with no Bundle read.
                    if (data.readInt() != 0) {
                        // This runs only after a non-zero flag, so it reads exactly the Bundle
                        // bytes that writeToParcel produced.
                        _arg0 = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    this.onCardSwiped(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    this.onError(data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements ISearchCardListener {
            /**
             * This is the binder given to asInterface. All four callbacks are sent through it.
             */
            private IBinder mRemote;
            /**
             * Shared by all proxies of this interface in the process, and written only by
             * setDefaultImpl.
             */
            public static ISearchCardListener sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.emv.ISearchCardListener";
            }

            public void onCardInsert() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    // A flags value of 0 makes the call block until the receiver has replied.
                    boolean _status = this.mRemote.transact(TRANSACTION_onCardInsert, _data, _reply, 0);
                    // A false status means the receiver did not handle this code. The call then
                    // goes to the default implementation, if set, and the reply parcel is skipped.
                    if (!_status && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onCardInsert();
                        return;
                    }

                    // Rethrows an exception the receiver recorded in the reply. After
                    // writeNoException, it returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onCardTapped() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    boolean _status = this.mRemote.transact(TRANSACTION_onCardTapped, _data, _reply, 0);
                    if (!_status && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onCardTapped();
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onCardSwiped(Bundle trackData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    // Writes a presence flag before the Bundle, so the receiver can tell a missing
                    // Bundle from an empty one and keep its reads in step.
                    if (trackData != null) {
                        _data.writeInt(1);
                        trackData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // The status is checked only after the whole argument has been written, so the
                    // fallback receives the original trackData, not the parcel.
                    boolean _status = this.mRemote.transact(TRANSACTION_onCardSwiped, _data, _reply, 0);
                    if (!_status && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onCardSwiped(trackData);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onError(int errCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.ISearchCardListener");
                    // The error code is written as a single int after the token, and onTransact
                    // reads it back with one readInt.
                    _data.writeInt(errCode);
                    boolean _status = this.mRemote.transact(TRANSACTION_onError, _data, _reply, 0);
                    if (!_status && ISearchCardListener.Stub.getDefaultImpl() != null) {
                        ISearchCardListener.Stub.getDefaultImpl().onError(errCode);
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
         * Accepts only the first non-null implementation and returns true for it. Later calls, and
         * calls with null, return false without replacing it.
         */
        public static boolean setDefaultImpl(ISearchCardListener impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static ISearchCardListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * All four callbacks do nothing and asBinder returns null. Setting this as the default
     * implementation makes unhandled calls pass silently.
     */
    class Default implements ISearchCardListener {
        public void onCardInsert() throws RemoteException {
        }

        public void onCardTapped() throws RemoteException {
        }

        public void onCardSwiped(Bundle trackData) throws RemoteException {
        }

        public void onError(int errCode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
