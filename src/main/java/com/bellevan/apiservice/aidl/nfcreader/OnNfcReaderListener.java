/*
 * Binder callback interface with both ends in one type. Proxy, used by the sender, writes the
 * interface token and then the argument, sends the matching transaction code and reads the reply's
 * exception header. Stub.onTransact, on the receiving object, checks the token, reads the argument
 * in the same order, calls the method and writes an empty no-exception reply.
 */
package com.bellevan.apiservice.aidl.nfcreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the NFC service uses to deliver a card's ATR (onCardATR, code 1) or an error code
 * (onError, code 2) to the client that called INfcReader.openCard, openFelica or felicaSendApdu.
 */
public interface OnNfcReaderListener extends IInterface {
    void onCardATR(byte[] atr) throws RemoteException;

    void onError(int result) throws RemoteException;

    abstract class Stub extends Binder implements OnNfcReaderListener {
        /**
         * Proxy writes this string as the interface token and enforceInterface rejects any other.
         * It is also the key for queryLocalInterface, so both processes must use the same text.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.nfcreader.OnNfcReaderListener";
        /**
         * Codes must be equal on both sides of the call, or onTransact falls through to the
         * default branch.
         */
        static final int TRANSACTION_onCardATR = 1;
        static final int TRANSACTION_onError = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface in the same process
            // returns it without a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null; a binder of this process is used directly; any other is wrapped in a
         * Proxy.
         */
        public static OnNfcReaderListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof OnNfcReaderListener) {
                return (OnNfcReaderListener) localInterface;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a query for the interface name with the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onCardATR:
                    data.enforceInterface(DESCRIPTOR);
                    // A null ATR sent by the service arrives as null.
                    onCardATR(data.createByteArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int written by Proxy.onError with writeInt.
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements OnNfcReaderListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onCardATR(byte[] atr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(atr);
                    // Flags 0 makes the call synchronous: it waits for the receiver to write its
                    // reply.
                    this.mRemote.transact(TRANSACTION_onCardATR, data, reply, 0);
                    // Rethrows on this side an exception that the receiver's onTransact wrote into
                    // the reply.
                    reply.readException();
                } finally {
                    // Runs in finally, so both pooled parcels are released even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onError(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    this.mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
