/*
 * Defines a binder interface for reading magnetic stripe card tracks across processes. It offers
 * an asynchronous read that reports through an OnMagReaderListener, a synchronous read that fills
 * a TrackData, and cancel. Stub.asInterface turns an IBinder into an IMagReader: it returns the
 * object itself when it lives in the same process, and otherwise wraps it in a Proxy. The Proxy
 * packs each call's arguments into a Parcel under a transaction code, and Stub.onTransact on the
 * service side unpacks them in the same order, calls the abstract method and writes the result
 * back. A process-wide default implementation, set once, takes over a call whenever the remote
 * side does not handle its transaction code.
 */
package com.bellevan.apiservice.aidl.magreader;

/**
 * MagReader
 */
public interface IMagReader extends android.os.IInterface {

    /**
     * This is the service side, which a subclass completes by implementing the three methods. The
     * constructor's attachInterface registers it under the descriptor, so asInterface in the same
     * process finds it directly instead of going through Parcels.
     */
    abstract class Stub extends android.os.Binder implements com.bellevan.apiservice.aidl.magreader.IMagReader {
        private static final java.lang.String DESCRIPTOR = "com.bellevan.apiservice.aidl.magreader.IMagReader";

        public Stub() {
            this.attachInterface(this, "com.bellevan.apiservice.aidl.magreader.IMagReader");
        }

        /**
         * A null binder gives null. A same-process object that passes the instanceof check is used
         * as is, so its calls are plain method calls. Anything else, including a remote binder,
         * gets a new Proxy on each call.
         */
        public static com.bellevan.apiservice.aidl.magreader.IMagReader asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface localInterface = obj.queryLocalInterface("com.bellevan.apiservice.aidl.magreader.IMagReader");
            if (localInterface != null && localInterface instanceof com.bellevan.apiservice.aidl.magreader.IMagReader) {
                return (com.bellevan.apiservice.aidl.magreader.IMagReader) localInterface;
            }
            return new com.bellevan.apiservice.aidl.magreader.IMagReader.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case TRANSACTION_readMagCard:
                    // The call is rejected unless the caller wrote the same interface token, which
                    // each Proxy method writes first. The two ints must then be read in the order
                    // the Proxy wrote them: waitSeconds, then flag.
                    data.enforceInterface("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    int waitSeconds = data.readInt();
                    int flag = data.readInt();
                    // A null binder from the caller arrives here as a null listener, because
                    // asInterface returns null for null.
                    readMagCard(waitSeconds, flag, com.bellevan.apiservice.aidl.magreader.OnMagReaderListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancel:
                    data.enforceInterface("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    cancel();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_readMagCardSyn:
                    data.enforceInterface("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    int synWaitSeconds = data.readInt();
                    int synFlag = data.readInt();
                    // The caller's TrackData is never sent. The service fills a fresh one and the
                    // reply carries it back, so the argument works as an output.
                    com.bellevan.apiservice.aidl.magreader.TrackData trackData = new com.bellevan.apiservice.aidl.magreader.TrackData();
                    int readMagCardSyn = readMagCardSyn(synWaitSeconds, synFlag, trackData);
                    reply.writeNoException();
                    // The reply layout is the exception header, the int result, a marker of 1
                    // meaning a TrackData follows, and then its three arrays. The Proxy reads them
                    // back in exactly this order.
                    reply.writeInt(readMagCardSyn);
                    reply.writeInt(1);
                    // Flag 1 marks a return value, but TrackData.writeToParcel does not look at
                    // its flags.
                    trackData.writeToParcel(reply, 1);
                    return true;
                case android.os.IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    return true;
                // Binder's own handling answers false for codes it does not know, and that false
                // is what sends a Proxy to the default implementation.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The codes are FIRST_CALL_TRANSACTION (1), 2 and 3, in declaration order. Both processes
         * must number the methods alike, so reordering or inserting a method changes the wire
         * protocol.
         */
        static final int TRANSACTION_readMagCard = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_cancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_readMagCardSyn = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

        /** 
         * The default implementation of this Binder. {@hide} */
        public static boolean setDefaultImpl(com.bellevan.apiservice.aidl.magreader.IMagReader impl) {
            // Only the first non-null implementation is kept. Any later call, and any call with
            // null, returns false and leaves the stored one unchanged.
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /** 
         * Retrieve the default implementation of this Binder. {@hide} */
        public static com.bellevan.apiservice.aidl.magreader.IMagReader getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * This is the client-side wrapper. Each method obtains two Parcels, writes the token and
         * then the arguments, transacts synchronously with flags 0, and recycles both Parcels in
         * finally, even when transact or readException throws.
         */
        static class Proxy implements com.bellevan.apiservice.aidl.magreader.IMagReader {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return "com.bellevan.apiservice.aidl.magreader.IMagReader";
            }

            @Override
            public void readMagCard(int waitSeconds, int flag, com.bellevan.apiservice.aidl.magreader.OnMagReaderListener listener) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    data.writeInt(waitSeconds);
                    data.writeInt(flag);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // transact returns false when the remote does not handle this code. Only then,
                    // and only if a default is set, is the call redirected to it. Otherwise
                    // readException rethrows any exception the service wrote into the reply.
                    boolean transact = this.mRemote.transact(Stub.TRANSACTION_readMagCard, data, reply, 0);
                    if (transact || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().readMagCard(waitSeconds, flag, listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This field is shared by every Proxy in the process and is written only through
             * Stub.setDefaultImpl.
             */
            public static com.bellevan.apiservice.aidl.magreader.IMagReader sDefaultImpl;

            @Override
            public void cancel() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    boolean transact = this.mRemote.transact(Stub.TRANSACTION_cancel, data, reply, 0);
                    if (transact || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().cancel();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readMagCardSyn(int waitSeconds, int flag, com.bellevan.apiservice.aidl.magreader.TrackData trackData) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bellevan.apiservice.aidl.magreader.IMagReader");
                    data.writeInt(waitSeconds);
                    data.writeInt(flag);
                    boolean transact = this.mRemote.transact(Stub.TRANSACTION_readMagCardSyn, data, reply, 0);
                    if (transact || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        int result = reply.readInt();
                        // When the marker is nonzero, the arrays are copied into the caller's own
                        // object rather than a new one, which is how the result reaches the
                        // argument. Because the Stub writes 1, trackData must not be null here.
                        if (reply.readInt() != 0) {
                            trackData.readFromParcel(reply);
                        }
                        return result;
                    }
                    // This is the fallback for a remote that lacks the code. Whatever the default
                    // does with trackData becomes the result.
                    return Stub.getDefaultImpl().readMagCardSyn(waitSeconds, flag, trackData);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    } // abstract class Stub

    void readMagCard(int waitSeconds, int flag, com.bellevan.apiservice.aidl.magreader.OnMagReaderListener listener) throws android.os.RemoteException;

    void cancel() throws android.os.RemoteException;

    int readMagCardSyn(int waitSeconds, int flag, com.bellevan.apiservice.aidl.magreader.TrackData trackData) throws android.os.RemoteException;

    /**
     * Both void calls do nothing, readMagCardSyn returns 0 and leaves trackData untouched, and
     * asBinder is null because no binder stands behind this object.
     */
    class Default implements com.bellevan.apiservice.aidl.magreader.IMagReader {
        @Override
        public void readMagCard(int waitSeconds, int flag, com.bellevan.apiservice.aidl.magreader.OnMagReaderListener listener) throws android.os.RemoteException {
        }

        @Override
        public void cancel() throws android.os.RemoteException {
        }

        @Override
        public int readMagCardSyn(int waitSeconds, int flag, com.bellevan.apiservice.aidl.magreader.TrackData trackData) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    } // class Default
}
