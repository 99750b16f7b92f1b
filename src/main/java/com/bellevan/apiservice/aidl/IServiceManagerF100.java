/*
 * Defines a Binder IPC contract for a service manager that hands out binders for several device
 * services, reports a version string, and accepts register and unregister calls. Stub is the
 * service side: onTransact checks the interface token, dispatches on the transaction code to the
 * abstract methods, and writes a no-exception header before any result. Proxy is the client side:
 * each call writes the token and arguments into a Parcel, transacts, rethrows any remote exception
 * and reads the result. When transact returns false, Proxy falls back to a process-wide default
 * implementation. Default answers every call with null or nothing.
 */
package com.bellevan.apiservice.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method may throw RemoteException when the remote process fails or its binder dies.
 */
public interface IServiceManagerF100 extends IInterface {
    /**
     * The binder getters return whatever binder the service writes, which may be null.
     */
    IBinder getDevice() throws RemoteException;

    IBinder getPrinter() throws RemoteException;

    IBinder getProduceTest() throws RemoteException;

    IBinder getPsamReader() throws RemoteException;

    IBinder getSystemInsider() throws RemoteException;

    String getVersion() throws RemoteException;

    /**
     * The bundle may be null; it is sent as a presence flag, followed by its contents when
     * present.
     */
    void register(Bundle bundle, IBinder session) throws RemoteException;

    void unregister(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements IServiceManagerF100 {
        /**
         * Interface token that Proxy writes and Stub checks; the same literal appears throughout,
         * and both sides must match it exactly.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.IServiceManagerF100";
        /**
         * Transaction codes are part of the wire contract. Client and service must use the same
         * numbers, so renumbering them breaks calls between builds that disagree.
         */
        static final int TRANSACTION_getDevice = 2;
        static final int TRANSACTION_getPrinter = 3;
        static final int TRANSACTION_getProduceTest = 6;
        static final int TRANSACTION_getPsamReader = 4;
        static final int TRANSACTION_getSystemInsider = 5;
        static final int TRANSACTION_getVersion = 1;
        static final int TRANSACTION_register = 7;
        static final int TRANSACTION_unregister = 8;

        /**
         * Registering this object as its own local interface lets asInterface return it directly
         * within the same process.
         */
        public Stub() {
            attachInterface(this, "com.bellevan.apiservice.aidl.IServiceManagerF100");
        }

        /**
         * Returns null for a null binder, the Stub itself when the binder lives in this process,
         * and otherwise a Proxy that marshals each call.
         */
        public static IServiceManagerF100 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface localInterface = obj.queryLocalInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
            return (localInterface == null || !(localInterface instanceof IServiceManagerF100)) ? new Proxy(obj) : (IServiceManagerF100) localInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Descriptor queries are answered before any interface token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.bellevan.apiservice.aidl.IServiceManagerF100");
                return true;
            }
            // Holds the optional Bundle for unregister.
            Bundle bundle = null;
            switch (code) {
                case TRANSACTION_getVersion:
                    // enforceInterface reads the token and throws SecurityException when it
                    // differs, before any argument is read.
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    String version = getVersion();
                    // The no-exception header comes before the result, matching the Proxy's order
                    // of readException and then the read.
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                case TRANSACTION_getDevice:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    IBinder device = getDevice();
                    reply.writeNoException();
                    reply.writeStrongBinder(device);
                    return true;
                case TRANSACTION_getPrinter:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    IBinder printer = getPrinter();
                    reply.writeNoException();
                    reply.writeStrongBinder(printer);
                    return true;
                case TRANSACTION_getPsamReader:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    IBinder psamReader = getPsamReader();
                    reply.writeNoException();
                    reply.writeStrongBinder(psamReader);
                    return true;
                case TRANSACTION_getSystemInsider:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    IBinder systemInsider = getSystemInsider();
                    reply.writeNoException();
                    reply.writeStrongBinder(systemInsider);
                    return true;
                case TRANSACTION_getProduceTest:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    IBinder produceTest = getProduceTest();
                    reply.writeNoException();
                    reply.writeStrongBinder(produceTest);
                    return true;
                case TRANSACTION_register:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // Arguments are read in the order Proxy writes them: a presence int, the
                    // optional Bundle, then the session binder. Example: register(null, s) arrives
                    // as 0 followed by s.
                    register(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregister:
                    data.enforceInterface("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // A zero flag leaves the bundle null.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    unregister(bundle);
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IServiceManagerF100 {
            /**
             * Process-wide fallback used when transact returns false; it can be set only once,
             * through setDefaultImpl.
             */
            public static IServiceManagerF100 sDefaultImpl;
            /**
             * Remote binder that every call is sent through.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.IServiceManagerF100";
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public String getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // transact returns false when the target did not handle the code. The call is
                    // then served by the default implementation if one was set; otherwise the
                    // reply is read as usual.
                    if (!this.mRemote.transact(TRANSACTION_getVersion, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion();
                    }
                    // readException rethrows an exception that the service wrote in place of the
                    // no-exception header.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are returned to the pool in finally, after the result has been
                    // read.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public IBinder getDevice() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // Same flow as getVersion, returning the binder the service wrote.
                    if (!this.mRemote.transact(TRANSACTION_getDevice, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDevice();
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public IBinder getPrinter() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // Same flow as getDevice.
                    if (!this.mRemote.transact(TRANSACTION_getPrinter, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPrinter();
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public IBinder getPsamReader() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // Same flow as getDevice.
                    if (!this.mRemote.transact(TRANSACTION_getPsamReader, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPsamReader();
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public IBinder getSystemInsider() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // Same flow as getDevice.
                    if (!this.mRemote.transact(TRANSACTION_getSystemInsider, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSystemInsider();
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public IBinder getProduceTest() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // Same flow as getDevice.
                    if (!this.mRemote.transact(TRANSACTION_getProduceTest, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getProduceTest();
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public void register(Bundle bundle, IBinder session) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    // A 1 or 0 flag tells the service whether a Bundle follows; a null bundle
                    // sends just 0.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The session binder always follows the bundle, matching the read order in
                    // onTransact's TRANSACTION_register case.
                    data.writeStrongBinder(session);
                    if (!this.mRemote.transact(TRANSACTION_register, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().register(bundle, session);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
            public void unregister(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.IServiceManagerF100");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Unlike register, no binder follows the bundle.
                    if (!this.mRemote.transact(TRANSACTION_unregister, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregister(bundle);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Accepts only the first non-null implementation; later calls, and a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(IServiceManagerF100 impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Null until setDefaultImpl succeeds.
         */
        public static IServiceManagerF100 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

     /**
      * Implementation that returns null or does nothing; a class nested in an interface is
      * implicitly public and static, so callers can instantiate it, for example as the argument to
      * setDefaultImpl.
      */
     class Default implements IServiceManagerF100 {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            // With a null binder this object has nothing to send across processes.
            return null;
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public IBinder getDevice() throws RemoteException {
            return null;
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public IBinder getPrinter() throws RemoteException {
            return null;
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public IBinder getProduceTest() throws RemoteException {
            return null;
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public IBinder getPsamReader() throws RemoteException {
            return null;
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public IBinder getSystemInsider() throws RemoteException {
            return null;
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public String getVersion() throws RemoteException {
            return null;
        }

        /**
         * register and unregister ignore their arguments.
         */
        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public void register(Bundle bundle, IBinder session) throws RemoteException {
        }

        @Override // com.bellevan.apiservice.aidl.IServiceManagerF100
        public void unregister(Bundle bundle) throws RemoteException {
        }
    }
}
