/*
 * Defines a callback interface of nine event methods and the binder plumbing that carries those
 * calls from one process to another. A caller obtains an IEMVEventHandler through
 * Stub.asInterface. When the binder is a local Stub it gets the Stub itself; otherwise it gets a
 * Proxy that packs arguments into a Parcel and calls transact with a per-method code. On the
 * receiving side, Stub.onTransact matches that code, unpacks the arguments in the same order and
 * invokes the subclass's implementation. Default supplies do-nothing methods, and a static
 * fallback set via setDefaultImpl is used when the remote side does not handle a call.
 */
package com.bellevan.apiservice.aidl.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IEMVEventHandler extends IInterface {

    /**
     * Proxy sends each of these synchronously with flags 0, so the caller blocks until the handler
     * returns or the call fails with RemoteException.
     */
    void onAppSelect(boolean isFirstSelect, List<CandidateAID> list) throws RemoteException;

    void onCardHolderVerify(CVMMethod cvmMethod) throws RemoteException;

    void onUpdateParameters(byte[] paramType) throws RemoteException;

    void onOnlineProcess(String tlvData) throws RemoteException;

    void onEndProcess(int transResult, String tlvData) throws RemoteException;

    void onObtainData(int tag, byte[] command, byte[] status) throws RemoteException;

    void onSendOut(int tag, byte[] command) throws RemoteException;

    void onWaitCard(int waitFlag) throws RemoteException;

    void onProcessInteractionPoint(int flag) throws RemoteException;

    /**
     * Default implementation for IEMVEventHandler.
     */
    class Default implements IEMVEventHandler {

        /**
         * Every callback here returns without doing anything, so this class suits a fallback for
         * setDefaultImpl or a base that overrides only the events it needs.
         */
        @Override
        public void onAppSelect(boolean isFirstSelect, List<CandidateAID> list) throws RemoteException {

        }

        @Override
        public void onCardHolderVerify(CVMMethod cvmMethod) throws RemoteException {

        }

        @Override
        public void onUpdateParameters(byte[] paramType) throws RemoteException {

        }

        @Override
        public void onOnlineProcess(String tlvData) throws RemoteException {

        }

        @Override
        public void onEndProcess(int transResult, String tlvData) throws RemoteException {

        }

        @Override
        public void onObtainData(int tag, byte[] command, byte[] status) throws RemoteException {

        }

        @Override
        public void onSendOut(int tag, byte[] command) throws RemoteException {

        }

        @Override
        public void onWaitCard(int waitFlag) throws RemoteException {

        }

        @Override
        public void onProcessInteractionPoint(int flag) throws RemoteException {

        }

        /**
         * Returns null: a Default is a plain local object with no binder behind it, so it cannot
         * be handed to another process.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Receiving side: a subclass supplies the nine callbacks, and onTransact decodes each incoming
     * transaction and dispatches it to them.
     */
    abstract class Stub extends Binder implements IEMVEventHandler {
        /**
         * Interface token that goes first in every request and is checked by enforceInterface.
         * Both ends, and the literal copies of this text used elsewhere in this class, must match
         * it exactly.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.emv.IEMVEventHandler";
        /**
         * Codes are assigned in declaration order from FIRST_CALL_TRANSACTION; for example,
         * onEndProcess is FIRST_CALL_TRANSACTION + 4. Caller and receiver must be built with the
         * same numbering, so new methods belong at the end.
         */
        static final int TRANSACTION_onAppSelect = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onCardHolderVerify = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onUpdateParameters = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onOnlineProcess = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onEndProcess = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onObtainData = android.os.IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onSendOut = android.os.IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onWaitCard = android.os.IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onProcessInteractionPoint = android.os.IBinder.FIRST_CALL_TRANSACTION + 8;

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface returns it,
            // which lets asInterface skip marshalling for in-process callers.
            attachInterface(this, "com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
        }

        /**
         * Converts a raw binder to the interface. A null input gives null, a local Stub is
         * returned directly after the cast, and anything else, such as a binder from another
         * process, is wrapped in a new Proxy.
         */
        public static IEMVEventHandler asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IEMVEventHandler) return (IEMVEventHandler) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface query with the descriptor so it can check
                // which interface this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    return true;
                }
                case TRANSACTION_onAppSelect: {
                    // Throws SecurityException if the caller's token differs, before any argument
                    // is read.
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    // Booleans travel as ints: the Proxy writes 1 or 0, and any non-zero value
                    // reads as true.
                    boolean _arg0 = data.readInt() != 0;
                    // Rebuilds the list element by element with CandidateAID.CREATOR; a null list,
                    // sent as length -1, arrives as null.
                    List<CandidateAID> _arg1 = data.createTypedArrayList(CandidateAID.CREATOR);
                    this.onAppSelect(_arg0, _arg1);
                    // Marks the reply as successful so the Proxy's readException returns normally;
                    // it is written only after the handler has returned.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onCardHolderVerify: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    CVMMethod cvm = null;
                    // A leading int of 0 means the sender passed null, so cvm stays null.
                    // Otherwise the following data is a CVMMethod, for example marker 1 followed
                    // by its one byte.
                    if (0 != data.readInt()) cvm = CVMMethod.CREATOR.createFromParcel(data);
                    this.onCardHolderVerify(cvm);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onUpdateParameters: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    byte[] paramType = data.createByteArray();
                    this.onUpdateParameters(paramType);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onOnlineProcess: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    String tlvData = data.readString();
                    this.onOnlineProcess(tlvData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEndProcess: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    // Reads the int first and then the string, matching the order in which
                    // Proxy.onEndProcess writes them.
                    int transResult = data.readInt();
                    String tlvData = data.readString();
                    this.onEndProcess(transResult, tlvData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onObtainData: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    // Argument order is tag, command, status, the same order Proxy.onObtainData
                    // writes. Swapping the two arrays on one side would hand each array over as
                    // the other.
                    int tag = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    byte[] _arg2 = data.createByteArray();
                    this.onObtainData(tag, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSendOut: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    int tag = data.readInt();
                    byte[] _arg1 = data.createByteArray();
                    this.onSendOut(tag, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onWaitCard: {
                    data.enforceInterface("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    int waitFlag = data.readInt();
                    this.onWaitCard(waitFlag);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onProcessInteractionPoint: {
                    data.enforceInterface(DESCRIPTOR);
                    int flag = data.readInt();
                    this.onProcessInteractionPoint(flag);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's own handling, which returns false for unknown
            // codes; the Proxy takes a false result as the cue to try the default implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side: each method packs its arguments behind the interface token and calls
         * transact synchronously. It then either falls back to the default implementation or
         * rethrows any exception recorded in the reply.
         */
        static class Proxy implements IEMVEventHandler {
            /**
             * Binder of the remote object; every call goes through it, and asBinder hands it back.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onAppSelect(boolean isFirstSelect, List<CandidateAID> list) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block,
                // whether the method returns normally, returns early or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    // Sends the boolean as 1 or 0 so that the Stub's readInt() != 0 check restores
                    // it.
                    _data.writeInt(isFirstSelect ? 1 : 0);
                    _data.writeTypedList(list);
                    // Flags 0 makes the call synchronous, so this blocks until the receiving
                    // handler returns. A false result means the receiver did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onAppSelect, _data, _reply, 0);
                    // The call is redirected locally only when the receiver reported the code as
                    // unhandled and a default is registered; the reply is then never read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onAppSelect(isFirstSelect, list);
                        return;
                    }
                    // Rethrows any exception the receiving side recorded; otherwise it reads past
                    // the no-exception marker written by writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCardHolderVerify(CVMMethod cvmMethod) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    // Writes a 1 marker followed by the object's single byte, or only a 0 marker
                    // for null, matching the check in onTransact.
                    if (cvmMethod != null) {
                        _data.writeInt(1);
                        cvmMethod.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onCardHolderVerify, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onCardHolderVerify(cvmMethod);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onUpdateParameters(byte[] paramType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    _data.writeByteArray(paramType);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onUpdateParameters, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onUpdateParameters(paramType);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onOnlineProcess(String tlvData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    _data.writeString(tlvData);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onOnlineProcess, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onOnlineProcess(tlvData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onEndProcess(int transResult, String tlvData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    _data.writeInt(transResult);
                    _data.writeString(tlvData);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onEndProcess, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onEndProcess(transResult, tlvData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onObtainData(int tag, byte[] command, byte[] status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    _data.writeInt(tag);
                    _data.writeByteArray(command);
                    _data.writeByteArray(status);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onObtainData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onObtainData(tag, command, status);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSendOut(int tag, byte[] command) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bellevan.apiservice.aidl.emv.IEMVEventHandler");
                    _data.writeInt(tag);
                    _data.writeByteArray(command);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSendOut, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSendOut(tag, command);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onWaitCard(int waitFlag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Uses the DESCRIPTOR constant, which holds the same text as the literals the
                    // other methods pass.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(waitFlag);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onWaitCard, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onWaitCard(waitFlag);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onProcessInteractionPoint(int flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flag);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onProcessInteractionPoint, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onProcessInteractionPoint(flag);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Static, so one fallback serves every Proxy in the process; setDefaultImpl assigns it
             * at most once.
             */
            public static IEMVEventHandler sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation. A first call with a handler returns
         * true; any later call, or a call with null, returns false and leaves the stored one
         * unchanged.
         */
        public static boolean setDefaultImpl(IEMVEventHandler impl) {
            if (Stub.Proxy.sDefaultImpl == null && impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns the registered fallback, or null if setDefaultImpl has not yet succeeded; each
         * Proxy method checks this before redirecting.
         */
        public static IEMVEventHandler getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }
}
