/*
 * Defines the Binder calls a client makes to a serial-port service in another process. On the
 * calling side Stub.Proxy writes the interface token and the arguments into a parcel, sends it
 * under a fixed transaction code and waits for the reply. On the owning side Stub.onTransact reads
 * the arguments back in the same order, calls the implementation, and replies with a no-exception
 * marker and the int result. read and readData also return a BytesValue that is filled from the
 * reply. asInterface chooses between the local object and a Proxy, and a default set once through
 * setDefaultImpl serves codes the remote side does not handle.
 */
package com.bellevan.apiservice.aidl.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.data.BytesValue;

/**
 * Each method returns an int whose meaning is set by the implementing service. When the call
 * crosses processes, any method can also throw RemoteException if the Binder transaction itself
 * fails.
 */
public interface ISerialPort extends IInterface {
    /**
     * Extend Stub and implement the eight methods to serve this interface. onTransact turns each
     * incoming parcel into a call on one of those methods.
     */
    abstract class Stub extends Binder implements ISerialPort {
        /**
         * The descriptor must match exactly on both sides. It is the token that enforceInterface
         * checks and the key under which queryLocalInterface finds the local object.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.serialport.ISerialPort";
        /**
         * The Proxy and onTransact both use these codes, 1 to 8. They are the wire protocol, so
         * renumbering one breaks calls with the remote side.
         */
        static final int TRANSACTION_clearInputBuffer = 6;
        static final int TRANSACTION_close = 3;
        static final int TRANSACTION_init = 1;
        static final int TRANSACTION_open = 2;
        static final int TRANSACTION_openEx = 8;
        static final int TRANSACTION_read = 7;
        static final int TRANSACTION_readData = 5;
        static final int TRANSACTION_write = 4;

        /**
         * Client-side wrapper around a remote IBinder. transact is called with flags 0 rather than
         * FLAG_ONEWAY, so every method blocks until the remote reply arrives.
         */
        static class Proxy implements ISerialPort {
            /**
             * Process-wide fallback shared by every Proxy instance. It stays null until
             * Stub.setDefaultImpl sets it.
             */
            public static ISerialPort sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.serialport.ISerialPort";
            }

            /**
             * The arguments go out as baudRate, parity, dataBits, which is the order onTransact
             * reads them back.
             */
            public int init(int baudRate, int parity, int dataBits) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    data.writeInt(baudRate);
                    data.writeInt(parity);
                    data.writeInt(dataBits);
                    // transact returns false when the remote onTransact returns false, as
                    // Binder.onTransact does for a code it does not know. Only in that case, and
                    // only if a default is registered, is the call routed to the default locally;
                    // otherwise the result is read from the reply.
                    if (this.mRemote.transact(TRANSACTION_init, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows any exception the remote side wrote in place of
                        // writeNoException, so the int is read only after a normal return.
                        reply.readException();
                        int result = reply.readInt();
                        return result;
                    }
                    int result = Stub.getDefaultImpl().init(baudRate, parity, dataBits);
                    return result;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws,
                    // and they must not be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            public int open() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    if (this.mRemote.transact(TRANSACTION_open, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int readInt = reply.readInt();
                        return readInt;
                    }
                    int open = Stub.getDefaultImpl().open();
                    return open;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    if (this.mRemote.transact(TRANSACTION_close, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int readInt = reply.readInt();
                        return readInt;
                    }
                    int close = Stub.getDefaultImpl().close();
                    return close;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int write(byte[] buffer, int length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    // writeByteArray sends the array's own length and contents, so a null buffer
                    // arrives as null through createByteArray. length travels as a separate int
                    // and is not compared here with buffer.length.
                    data.writeByteArray(buffer);
                    data.writeInt(length);
                    if (this.mRemote.transact(TRANSACTION_write, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        return result;
                    }
                    int result = Stub.getDefaultImpl().write(buffer, length);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Only expectedLength and timeout are sent. The contents of output never leave this
             * process; the object is filled from the reply instead.
             */
            public int readData(int expectedLength, BytesValue output, int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    data.writeInt(expectedLength);
                    data.writeInt(timeout);
                    if (this.mRemote.transact(TRANSACTION_readData, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        // This int is a presence flag. onTransact always writes 1 for this call,
                        // so readFromParcel runs on every answered call and output must be
                        // non-null.
                        if (reply.readInt() != 0) {
                            output.readFromParcel(reply);
                        }
                        return result;
                    }
                    int result = Stub.getDefaultImpl().readData(expectedLength, output, timeout);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int clearInputBuffer() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    if (this.mRemote.transact(TRANSACTION_clearInputBuffer, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int readInt = reply.readInt();
                        return readInt;
                    }
                    int clearInputBuffer = Stub.getDefaultImpl().clearInputBuffer();
                    return clearInputBuffer;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same out-parameter scheme as readData, but only timeout is sent.
             */
            public int read(BytesValue output, int timeout) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    data.writeInt(timeout);
                    if (this.mRemote.transact(TRANSACTION_read, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        if (reply.readInt() != 0) {
                            output.readFromParcel(reply);
                        }
                        return result;
                    }
                    int result = Stub.getDefaultImpl().read(output, timeout);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * portPath goes first as a string, followed by the three ints in the same order as
             * init.
             */
            public int openEx(String portPath, int baudRate, int parity, int dataBits) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                    data.writeString(portPath);
                    data.writeInt(baudRate);
                    data.writeInt(parity);
                    data.writeInt(dataBits);
                    if (this.mRemote.transact(TRANSACTION_openEx, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        return result;
                    }
                    int result = Stub.getDefaultImpl().openEx(portPath, baudRate, parity, dataBits);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * attachInterface registers this object under the descriptor, so asInterface called in the
         * same process gets the object back directly instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.serialport.ISerialPort");
        }

        /**
         * A null binder gives null. If the binder is a local Stub, its object is returned and
         * calls become plain method calls with no parceling. Any other binder is wrapped in a new
         * Proxy on every call.
         */
        public static ISerialPort asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
            if (localInterface == null || !(localInterface instanceof ISerialPort)) {
                return new Proxy(binder);
            }
            return (ISerialPort) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * For each known code, this checks the token, reads the arguments in the order the Proxy
         * wrote them, calls the method, and writes the no-exception marker before the int result.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Holds the int result of whichever method is being served, not only init.
            int init;
            // The interface transaction is answered with the descriptor
            if (code != INTERFACE_TRANSACTION) {
                BytesValue value;
                switch (code) {
                    case TRANSACTION_init:
                        // Throws SecurityException if the token in the parcel does not name this
                        // interface, so no argument is read from a parcel meant for another
                        // interface.
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        // Java evaluates arguments left to right, so the three readInt calls yield
                        // baudRate, parity and dataBits in the order the Proxy wrote them. For
                        // example, init(9600, 0, 8) arrives as exactly those values.
                        init = init(data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_open:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        init = open();
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_close:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        init = close();
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_write:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        init = write(data.createByteArray(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_readData:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        // expectedLength is read before the BytesValue is created and timeout
                        // after it, which matches the Proxy's write order. The output object is
                        // always a fresh service-side instance.
                        int readInt = data.readInt();
                        BytesValue readValue = new BytesValue();
                        init = readData(readInt, readValue, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        // The presence flag 1 comes first, then the object. Flag 1 passed to
                        // writeToParcel is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks
                        // the object as a returned value.
                        reply.writeInt(1);
                        readValue.writeToParcel(reply, 1);
                        return true;
                    case TRANSACTION_clearInputBuffer:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        init = clearInputBuffer();
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    case TRANSACTION_read:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        value = new BytesValue();
                        init = read(value, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        reply.writeInt(1);
                        value.writeToParcel(reply, 1);
                        return true;
                    case TRANSACTION_openEx:
                        data.enforceInterface("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                        init = openEx(data.readString(), data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(init);
                        return true;
                    default:
                        // Binder.onTransact returns false for codes it does not handle. The
                        // caller's transact then returns false, which lets its Proxy fall back to
                        // a registered default.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.bellevan.apiservice.aidl.serialport.ISerialPort");
                return true;
            }
        }

        /**
         * Succeeds only once. It returns false and changes nothing if a default is already set or
         * impl is null, so the first non-null impl stays for the life of the process.
         */
        public static boolean setDefaultImpl(ISerialPort impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public static ISerialPort getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation whose methods all return 0 and whose asBinder returns null. It can be passed
     * to setDefaultImpl as the local fallback.
     */
    class Default implements ISerialPort {
        public int clearInputBuffer() throws RemoteException {
            return 0;
        }

        public int close() throws RemoteException {
            return 0;
        }

        public int init(int baudRate, int parity, int dataBits) throws RemoteException {
            return 0;
        }

        public int open() throws RemoteException {
            return 0;
        }

        public int openEx(String portPath, int baudRate, int parity, int dataBits) throws RemoteException {
            return 0;
        }

        public int read(BytesValue output, int timeout) throws RemoteException {
            return 0;
        }

        public int readData(int expectedLength, BytesValue output, int timeout) throws RemoteException {
            return 0;
        }

        public int write(byte[] buffer, int length) throws RemoteException {
            return 0;
        }

        public IBinder asBinder() {
            return null;
        }
    }

    int clearInputBuffer() throws RemoteException;

    int close() throws RemoteException;

    int init(int baudRate, int parity, int dataBits) throws RemoteException;

    int open() throws RemoteException;

    int openEx(String portPath, int baudRate, int parity, int dataBits) throws RemoteException;

    int read(BytesValue output, int timeout) throws RemoteException;

    int readData(int expectedLength, BytesValue output, int timeout) throws RemoteException;

    int write(byte[] buffer, int length) throws RemoteException;
}
