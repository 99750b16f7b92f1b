/*
 * Defines a Binder contract for an NFC card reader in which callers turn an IBinder into an
 * INfcReader with Stub.asInterface, getting the local object directly in the same process and a
 * Proxy around the binder otherwise. Each Proxy method writes the interface token and its
 * arguments into a Parcel in a fixed order, sends it under one transaction code, then reads an
 * exception marker, a result and any output buffers back in that same order. Stub.onTransact reads
 * the arguments in the same order, calls the concrete implementation and writes the reply. Output
 * buffers cross only as lengths: the proxy sends the caller's array sizes, the receiving side
 * allocates fresh arrays of those sizes, and their filled contents are copied back into the
 * caller's arrays. A single process-wide default implementation takes over whenever a transaction
 * reports that the remote side did not handle the code, and Default supplies do-nothing bodies
 * returning zero, false or null.
 */
package com.bellevan.apiservice.aidl.nfcreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.data.ApduResponse;

/**
 * Most operations return an int status and hand data back through caller-supplied byte and int
 * arrays, so callers must size those arrays before the call; four methods return nothing and
 * report through a listener binder or an out object instead.
 */
public interface INfcReader extends IInterface {
    /**
     * Service code extends Stub and implements the interface methods; Stub's onTransact turns each
     * incoming Parcel into a call on those methods, so the concrete class never touches Parcels
     * itself.
     */
    public abstract class Stub extends Binder implements INfcReader {
        /**
         * Both the token each proxy writes first and the check in enforceInterface use this
         * string, so a caller holding a different descriptor is rejected before any argument is
         * read.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.nfcreader.INfcReader";
        /**
         * Transaction codes are part of the wire contract. onTransact and every proxy method use
         * these constants; the other side must use the same values, or calls reach the wrong
         * method there.
         */
        static final int TRANSACTION_ISO14443_Polling = 13;
        /**
         * Values 1 through 18 are each used exactly once, and their order does not follow the
         * order of declaration, so a new method needs a code not yet taken rather than the next
         * one in listing order.
         */
        static final int TRANSACTION_cancel = 7;
        static final int TRANSACTION_cipurseCardSendApdu = 17;
        static final int TRANSACTION_close = 3;
        static final int TRANSACTION_desfireAuthenticate = 14;
        static final int TRANSACTION_desfireTransmit = 15;
        static final int TRANSACTION_felicaSendApdu = 5;
        static final int TRANSACTION_felicaSendApduCustomer = 9;
        static final int TRANSACTION_isExist = 6;
        static final int TRANSACTION_mifareCard = 11;
        static final int TRANSACTION_mifarePlusOp = 18;
        static final int TRANSACTION_nfcType1TagCard = 16;
        static final int TRANSACTION_openCard = 1;
        static final int TRANSACTION_openFelica = 2;
        static final int TRANSACTION_powerOn = 12;
        static final int TRANSACTION_select = 10;
        static final int TRANSACTION_sendApdu = 4;
        static final int TRANSACTION_sendApduCustomer = 8;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it when the caller shares the process, bypassing Parcels entirely.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when it was attached in this process,
         * and otherwise a new Proxy on each call, so two calls with the same remote binder give
         * two distinct but equivalent proxies.
         */
        public static INfcReader asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface registered under this descriptor that is not an INfcReader is
            // treated like a remote one and wrapped in a Proxy rather than cast.
            if (iin == null || !(iin instanceof INfcReader)) {
                return new Proxy(obj);
            }
            return (INfcReader) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // The Stub is itself the Binder, so it hands out itself; a Proxy instead hands out the
            // remote binder it wraps.
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the system query for the descriptor, answered in the else
            // branch without checking a token or calling any interface method.
            if (code != INTERFACE_TRANSACTION) {
                // These out arrays stay null when the caller's length arrives as -1, which is how
                // the proxy encodes a null array, so the implementation then receives null for
                // that argument.
                int[] _arg42 = null;
                int[] _arg32 = null;
                int[] _arg4 = null;
                int[] _arg55 = null;
                int[] _arg14 = null;
                int[] _arg13 = null;
                int[] _arg22 = null;
                switch (code) {
                    case TRANSACTION_openCard:
                        // Every branch checks the token first; a parcel whose leading token is not
                        // DESCRIPTOR is rejected before any argument is consumed.
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates the arguments left to right, so the int is read before
                        // the binder, the same order the proxy writes them in; the binder is
                        // turned into a listener through that listener's own Stub.asInterface.
                        openCard(data.readInt(), OnNfcReaderListener.Stub.asInterface(data.readStrongBinder()));
                        // The no-exception marker must precede any result, because the proxy calls
                        // readException before reading anything else from the reply.
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_openFelica:
                        data.enforceInterface(DESCRIPTOR);
                        openFelica(data.readInt(), data.readInt(), data.readInt(), OnNfcReaderListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_close:
                        data.enforceInterface(DESCRIPTOR);
                        int _result = close();
                        reply.writeNoException();
                        reply.writeInt(_result);
                        return true;
                    case TRANSACTION_sendApdu:
                        data.enforceInterface(DESCRIPTOR);
                        // The command bytes arrive with their own length prefix, while the
                        // separate int that follows is passed through unchanged, so cmdLen may
                        // differ from the array's length.
                        byte[] _arg02 = data.createByteArray();
                        int _arg17 = data.readInt();
                        // The caller's ApduResponse is never sent; a fresh empty one is filled by
                        // the implementation and then serialized back, making it output-only
                        // across processes.
                        ApduResponse _arg26 = new ApduResponse();
                        sendApdu(_arg02, _arg17, _arg26);
                        reply.writeNoException();
                        // The 1 is the non-null marker that Proxy.sendApdu tests before reading
                        // the object; it is written every time because the object built above is
                        // never null.
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking that the
                        // object is written as a result rather than as an argument.
                        _arg26.writeToParcel(reply, 1);
                        return true;
                    case TRANSACTION_felicaSendApdu:
                        data.enforceInterface(DESCRIPTOR);
                        felicaSendApdu(data.readInt(), data.createByteArray(), data.readInt(), OnNfcReaderListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_isExist:
                        data.enforceInterface(DESCRIPTOR);
                        boolean _result2 = isExist();
                        reply.writeNoException();
                        // The boolean travels as an int, 1 for true and 0 for false, and
                        // Proxy.isExist maps any non-zero value back to true.
                        reply.writeInt(_result2 ? 1 : 0);
                        return true;
                    case TRANSACTION_cancel:
                        data.enforceInterface(DESCRIPTOR);
                        cancel();
                        reply.writeNoException();
                        return true;
                    case TRANSACTION_sendApduCustomer:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] _arg03 = data.createByteArray();
                        int _arg18 = data.readInt();
                        int _arg27 = data.readInt();
                        // The incoming int is the caller's buffer length, not data: for example a
                        // 256-byte respBuf arrives as 256 and becomes a zeroed new byte[256],
                        // while -1 gives null; the caller's bytes are never sent.
                        byte[] _arg34 = _arg27 < 0 ? null : new byte[_arg27];
                        int _arg44 = data.readInt();
                        if (_arg44 >= 0) {
                            _arg42 = new int[_arg44];
                        }
                        int _result3 = sendApduCustomer(_arg03, _arg18, _arg34, _arg42);
                        reply.writeNoException();
                        reply.writeInt(_result3);
                        // Result, byte buffer and int buffer are written in this order, and every
                        // proxy method with output buffers reads them back in exactly the same
                        // order.
                        reply.writeByteArray(_arg34);
                        reply.writeIntArray(_arg42);
                        return true;
                    case TRANSACTION_felicaSendApduCustomer:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg04 = data.readInt();
                        byte[] _arg19 = data.createByteArray();
                        int _arg28 = data.readInt();
                        int _arg36 = data.readInt();
                        // Same out-buffer scheme as sendApduCustomer, with the extra timeout int
                        // read first, so the sizes here come from recBuff and recLen in
                        // Proxy.felicaSendApduCustomer.
                        byte[] _arg45 = _arg36 < 0 ? null : new byte[_arg36];
                        int _arg5 = data.readInt();
                        if (_arg5 >= 0) {
                            _arg32 = new int[_arg5];
                        }
                        int _result4 = felicaSendApduCustomer(_arg04, _arg19, _arg28, _arg45, _arg32);
                        reply.writeNoException();
                        reply.writeInt(_result4);
                        reply.writeByteArray(_arg45);
                        reply.writeIntArray(_arg32);
                        return true;
                    case TRANSACTION_select:
                        data.enforceInterface(DESCRIPTOR);
                        // Takes no arguments beyond the token and returns only an int status;
                        // powerOn, close and select all share this shape.
                        int _result5 = select();
                        reply.writeNoException();
                        reply.writeInt(_result5);
                        return true;
                    case TRANSACTION_mifareCard:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg05 = data.readInt();
                        byte[] _arg110 = data.createByteArray();
                        int _arg29 = data.readInt();
                        int _arg37 = data.readInt();
                        // The fourth and fifth ints are buffer sizes, not contents, so the
                        // implementation always starts from zeroed arrays of the caller's lengths.
                        byte[] _arg46 = _arg37 < 0 ? null : new byte[_arg37];
                        int _arg6 = data.readInt();
                        if (_arg6 >= 0) {
                            _arg4 = new int[_arg6];
                        }
                        int _result6 = mifareCard(_arg05, _arg110, _arg29, _arg46, _arg4);
                        reply.writeNoException();
                        reply.writeInt(_result6);
                        reply.writeByteArray(_arg46);
                        reply.writeIntArray(_arg4);
                        return true;
                    case TRANSACTION_powerOn:
                        data.enforceInterface(DESCRIPTOR);
                        int _result7 = powerOn();
                        reply.writeNoException();
                        reply.writeInt(_result7);
                        return true;
                    case TRANSACTION_ISO14443_Polling:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg06 = data.readInt();
                        // Unlike the other buffered calls, only the byte buffer arrives as a bare
                        // length here; the int array is read with its contents, so the
                        // implementation sees whatever values the caller stored in isoPollDataLen.
                        int _arg18_length = data.readInt();
                        byte[] _arg111 = _arg18_length < 0 ? null : new byte[_arg18_length];
                        int[] _arg210 = data.createIntArray();
                        int _result8 = ISO14443_Polling(_arg06, _arg111, _arg210);
                        reply.writeNoException();
                        reply.writeInt(_result8);
                        reply.writeByteArray(_arg111);
                        reply.writeIntArray(_arg210);
                        return true;
                    case TRANSACTION_desfireAuthenticate:
                        data.enforceInterface(DESCRIPTOR);
                        // Left-to-right argument evaluation reads keyId, keyset, keysetLen and
                        // protoType in the order Proxy.desfireAuthenticate writes them; reordering
                        // these parameters would scramble every value.
                        int _result9 = desfireAuthenticate(data.readInt(), data.createByteArray(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result9);
                        return true;
                    case TRANSACTION_desfireTransmit:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] _arg07 = data.createByteArray();
                        int _arg112 = data.readInt();
                        int _arg211 = data.readInt();
                        // A negative length gives null rather than an exception, so a null
                        // recvData from the caller reaches the implementation as null.
                        byte[] _arg38 = _arg211 < 0 ? null : new byte[_arg211];
                        int _arg47 = data.readInt();
                        if (_arg47 >= 0) {
                            _arg55 = new int[_arg47];
                        }
                        // The last two ints, encrypt then mode, are read inside the argument list
                        // after both buffer lengths, matching where the proxy writes them; moving
                        // either read shifts every later value.
                        int _result10 = desfireTransmit(_arg07, _arg112, _arg38, _arg55, data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result10);
                        reply.writeByteArray(_arg38);
                        reply.writeIntArray(_arg55);
                        return true;
                    case TRANSACTION_nfcType1TagCard:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg08 = data.readInt();
                        byte[] _arg113 = data.createByteArray();
                        int _arg212 = data.readInt();
                        int _arg39 = data.readInt();
                        // Same layout as mifareCard: a command int, the send bytes with a separate
                        // length, then two buffer sizes for the outputs.
                        byte[] _arg48 = _arg39 < 0 ? null : new byte[_arg39];
                        int _arg53 = data.readInt();
                        if (_arg53 >= 0) {
                            _arg14 = new int[_arg53];
                        }
                        int _result11 = nfcType1TagCard(_arg08, _arg113, _arg212, _arg48, _arg14);
                        reply.writeNoException();
                        reply.writeInt(_result11);
                        reply.writeByteArray(_arg48);
                        reply.writeIntArray(_arg14);
                        return true;
                    case TRANSACTION_cipurseCardSendApdu:
                        data.enforceInterface(DESCRIPTOR);
                        byte[] _arg09 = data.createByteArray();
                        int _arg114 = data.readInt();
                        int _arg213 = data.readInt();
                        // Same as sendApduCustomer but under its own transaction code, so the two
                        // are dispatched to different implementation methods despite identical
                        // argument layouts.
                        byte[] _arg310 = _arg213 < 0 ? null : new byte[_arg213];
                        int _arg49 = data.readInt();
                        if (_arg49 >= 0) {
                            _arg13 = new int[_arg49];
                        }
                        int _result12 = cipurseCardSendApdu(_arg09, _arg114, _arg310, _arg13);
                        reply.writeNoException();
                        reply.writeInt(_result12);
                        reply.writeByteArray(_arg310);
                        reply.writeIntArray(_arg13);
                        return true;
                    case TRANSACTION_mifarePlusOp:
                        data.enforceInterface(DESCRIPTOR);
                        int _arg010 = data.readInt();
                        byte[] _arg115 = data.createByteArray();
                        int _arg214 = data.readInt();
                        int _arg311 = data.readInt();
                        // As in the other buffered calls, the implementation must write into the
                        // arrays it receives, since only those arrays are copied into the reply.
                        byte[] _arg410 = _arg311 < 0 ? null : new byte[_arg311];
                        int _arg54 = data.readInt();
                        if (_arg54 >= 0) {
                            _arg22 = new int[_arg54];
                        }
                        int _result13 = mifarePlusOp(_arg010, _arg115, _arg214, _arg410, _arg22);
                        reply.writeNoException();
                        reply.writeInt(_result13);
                        reply.writeByteArray(_arg410);
                        reply.writeIntArray(_arg22);
                        return true;
                    default:
                        // Codes not listed go to Binder.onTransact, which handles the framework's
                        // own codes and returns false for anything else.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // The reply to the descriptor query holds the string alone, with no exception
                // marker in front of it.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Wraps a remote binder; each method obtains two Parcels from the pool and recycles both
         * in finally, so they return to the pool even when transact or readException throws.
         */
        static class Proxy implements INfcReader {
            /**
             * Shared by every Proxy in the process and written only through Stub.setDefaultImpl.
             */
            public static INfcReader sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answers locally from the constant, without a round trip to the remote side.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public void openCard(int transType, OnNfcReaderListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(transType);
                    // A null listener is sent as a null binder, so the receiving side gets no
                    // listener rather than a failure here.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // The remote result is used when transact returns true or when no default
                    // exists; only a false return with a default installed sends the call to the
                    // default implementation instead.
                    if (this.mRemote.transact(TRANSACTION_openCard, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows on this side any exception the service recorded
                        // in place of the no-exception marker.
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().openCard(transType, listener);
                } finally {
                    // Recycling both Parcels here makes them unusable after the method returns, so
                    // no reply data may be kept past this point.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public void openFelica(int transType, int timeslot, int code, OnNfcReaderListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(transType);
                    _data.writeInt(timeslot);
                    _data.writeInt(code);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (this.mRemote.transact(TRANSACTION_openFelica, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().openFelica(transType, timeslot, code, listener);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int close() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_close, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The int status is read only after the exception marker, mirroring the
                        // order the Stub writes them.
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().close();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public void sendApdu(byte[] cmd, int cmdLen, ApduResponse recvData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Only cmd and cmdLen are sent; recvData's current contents never leave this
                    // process.
                    _data.writeByteArray(cmd);
                    _data.writeInt(cmdLen);
                    if (this.mRemote.transact(TRANSACTION_sendApdu, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The service always writes 1 before the object, so this branch normally
                        // runs and overwrites recvData's fields in place; recvData must therefore
                        // be non-null.
                        if (_reply.readInt() != 0) {
                            recvData.readFromParcel(_reply);
                            return;
                        }
                        return;
                    }
                    Stub.getDefaultImpl().sendApdu(cmd, cmdLen, recvData);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public void felicaSendApdu(int timeout, byte[] cmd, int cmdLen, OnNfcReaderListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(timeout);
                    _data.writeByteArray(cmd);
                    _data.writeInt(cmdLen);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (this.mRemote.transact(TRANSACTION_felicaSendApdu, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().felicaSendApdu(timeout, cmd, cmdLen, listener);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public boolean isExist() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _result = false;
                    // Written with the opposite test from the other proxy methods, but it picks
                    // the same path: delegate only when transact returns false and a default is
                    // set.
                    if (!this.mRemote.transact(TRANSACTION_isExist, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isExist();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public void cancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_cancel, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().cancel();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int sendApduCustomer(byte[] sendData, int sendLen, byte[] respBuf, int[] recLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByteArray(sendData);
                    _data.writeInt(sendLen);
                    // Sending -1 for null and the length otherwise lets the service allocate a
                    // matching buffer; for example, a 512-byte respBuf caps the response the
                    // service can return at 512 bytes.
                    if (respBuf == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(respBuf.length);
                    }
                    if (recLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recLen.length);
                    }
                    if (this.mRemote.transact(TRANSACTION_sendApduCustomer, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The status comes before the buffers because the Stub writes them as int,
                        // bytes, ints.
                        int _result = _reply.readInt();
                        // Parcel.readByteArray copies into the existing array and throws if the
                        // reply's length differs; the service allocated exactly respBuf.length
                        // bytes, so the lengths agree.
                        _reply.readByteArray(respBuf);
                        // recLen is overwritten in place, which is how the service returns counts
                        // through what looks like an input parameter.
                        _reply.readIntArray(recLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().sendApduCustomer(sendData, sendLen, respBuf, recLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int felicaSendApduCustomer(int timeout, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(timeout);
                    // The send buffer goes as a full array with its own length, and sendLen is
                    // written separately, unchecked against sendData.length.
                    _data.writeByteArray(sendData);
                    _data.writeInt(sendLen);
                    if (recBuff == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recBuff.length);
                    }
                    if (recLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recLen.length);
                    }
                    if (this.mRemote.transact(TRANSACTION_felicaSendApduCustomer, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // Contents of recBuff and recLen are replaced by the service's arrays;
                        // anything the caller stored there before the call is lost.
                        _reply.readByteArray(recBuff);
                        _reply.readIntArray(recLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().felicaSendApduCustomer(timeout, sendData, sendLen, recBuff, recLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int select() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_select, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The int status comes straight back; any meaning of particular values is
                        // left to the implementation.
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().select();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int mifareCard(int cmd, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(cmd);
                    _data.writeByteArray(sendData);
                    _data.writeInt(sendLen);
                    // The -1 convention for a null buffer is shared with the Stub branch, which
                    // turns it back into a null argument.
                    if (recBuff == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recBuff.length);
                    }
                    if (recLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recLen.length);
                    }
                    if (this.mRemote.transact(TRANSACTION_mifareCard, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(recBuff);
                        _reply.readIntArray(recLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().mifareCard(cmd, sendData, sendLen, recBuff, recLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int powerOn() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(TRANSACTION_powerOn, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Same shape as close and select: token only out, exception marker then
                        // one int back.
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().powerOn();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int ISO14443_Polling(int timeout, byte[] isoPollData, int[] isoPollDataLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(timeout);
                    // isoPollData goes as a bare length, but isoPollDataLen is written with its
                    // contents at the next step, so values placed in it before the call reach the
                    // service.
                    if (isoPollData == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(isoPollData.length);
                    }
                    _data.writeIntArray(isoPollDataLen);
                    if (this.mRemote.transact(TRANSACTION_ISO14443_Polling, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(isoPollData);
                        // Both arrays are filled in place from the reply, isoPollData with the
                        // polled bytes and isoPollDataLen with the service's int values.
                        _reply.readIntArray(isoPollDataLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().ISO14443_Polling(timeout, isoPollData, isoPollDataLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int desfireAuthenticate(int keyId, byte[] keyset, int keysetLen, int protoType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(keyId);
                    // The key bytes and keysetLen travel as separate fields, so the service
                    // decides how much of keyset to use.
                    _data.writeByteArray(keyset);
                    _data.writeInt(keysetLen);
                    _data.writeInt(protoType);
                    if (this.mRemote.transact(TRANSACTION_desfireAuthenticate, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().desfireAuthenticate(keyId, keyset, keysetLen, protoType);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int desfireTransmit(byte[] cmdData, int cmdDataLen, byte[] recvData, int[] recvDataLen, int encrypt, int mode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByteArray(cmdData);
                    _data.writeInt(cmdDataLen);
                    if (recvData == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recvData.length);
                    }
                    if (recvDataLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recvDataLen.length);
                    }
                    // encrypt and mode follow the two buffer lengths; the Stub branch reads them
                    // last, so this order must stay as is.
                    _data.writeInt(encrypt);
                    _data.writeInt(mode);
                    if (this.mRemote.transact(TRANSACTION_desfireTransmit, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(recvData);
                        _reply.readIntArray(recvDataLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().desfireTransmit(cmdData, cmdDataLen, recvData, recvDataLen, encrypt, mode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int nfcType1TagCard(int cmd, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(cmd);
                    _data.writeByteArray(sendData);
                    _data.writeInt(sendLen);
                    if (recBuff == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recBuff.length);
                    }
                    if (recLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recLen.length);
                    }
                    // If the service throws, readException rethrows it before any buffer is read,
                    // leaving recBuff and recLen untouched.
                    if (this.mRemote.transact(TRANSACTION_nfcType1TagCard, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(recBuff);
                        _reply.readIntArray(recLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().nfcType1TagCard(cmd, sendData, sendLen, recBuff, recLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int cipurseCardSendApdu(byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByteArray(sendData);
                    _data.writeInt(sendLen);
                    if (recBuff == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recBuff.length);
                    }
                    if (recLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recLen.length);
                    }
                    // Same transaction layout as sendApduCustomer with a different code, so
                    // changing one does not change the other.
                    if (this.mRemote.transact(TRANSACTION_cipurseCardSendApdu, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        _reply.readByteArray(recBuff);
                        _reply.readIntArray(recLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().cipurseCardSendApdu(sendData, sendLen, recBuff, recLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.bellevan.apiservice.aidl.nfcreader.INfcReader
            public int mifarePlusOp(int command, byte[] cmdData, int cmdDataLen, byte[] recvData, int[] recvDataLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(command);
                    _data.writeByteArray(cmdData);
                    _data.writeInt(cmdDataLen);
                    if (recvData == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recvData.length);
                    }
                    if (recvDataLen == null) {
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(recvDataLen.length);
                    }
                    if (this.mRemote.transact(TRANSACTION_mifarePlusOp, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        int _result = _reply.readInt();
                        // A successful reply overwrites recvData and recvDataLen together, after
                        // the status int has been taken.
                        _reply.readByteArray(recvData);
                        _reply.readIntArray(recvDataLen);
                        return _result;
                    }
                    return Stub.getDefaultImpl().mifarePlusOp(command, cmdData, cmdDataLen, recvData, recvDataLen);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is stored; a later call or a null argument
         * returns false and leaves the stored one unchanged, and nothing here clears it.
         */
        public static boolean setDefaultImpl(INfcReader impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns null until setDefaultImpl succeeds, which keeps every proxy on the remote-result
         * path.
         */
        public static INfcReader getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Each int method returns 0, isExist returns false, asBinder returns null, the void methods do
     * nothing, and no output array or ApduResponse is written, so callers see their buffers
     * unchanged.
     */
    class Default implements INfcReader {
        @Override
        public void openCard(int transType, OnNfcReaderListener listener) throws RemoteException {}

        @Override
        public void openFelica(int transType, int timeslot, int code, OnNfcReaderListener listener) throws RemoteException {}

        @Override
        public int close() throws RemoteException {
            return 0;
        }

        @Override
        public void sendApdu(byte[] cmd, int cmdLen, ApduResponse recvData) throws RemoteException {}

        @Override
        public void felicaSendApdu(int timeout, byte[] cmd, int cmdLen, OnNfcReaderListener listener) throws RemoteException {}

        @Override
        public boolean isExist() throws RemoteException {
            return false;
        }

        @Override
        public void cancel() throws RemoteException {}

        @Override
        public int sendApduCustomer(byte[] sendData, int sendLen, byte[] respBuf, int[] recLen) throws RemoteException {
            return 0;
        }

        @Override
        public int felicaSendApduCustomer(int timeout, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
            return 0;
        }

        @Override
        public int select() throws RemoteException {
            return 0;
        }

        @Override
        public int mifareCard(int cmd, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
            return 0;
        }

        @Override
        public int powerOn() throws RemoteException {
            return 0;
        }

        @Override
        public int ISO14443_Polling(int timeout, byte[] isoPollData, int[] isoPollDataLen) throws RemoteException {
            return 0;
        }

        @Override
        public int desfireAuthenticate(int keyId, byte[] keyset, int keysetLen, int protoType) throws RemoteException {
            return 0;
        }

        @Override
        public int desfireTransmit(byte[] cmdData, int cmdDataLen, byte[] recvData, int[] recvDataLen, int encrypt, int mode) throws RemoteException {
            return 0;
        }

        @Override
        public int nfcType1TagCard(int cmd, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
            return 0;
        }

        @Override
        public int cipurseCardSendApdu(byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException {
            return 0;
        }

        @Override
        public int mifarePlusOp(int command, byte[] cmdData, int cmdDataLen, byte[] recvData, int[] recvDataLen) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * When called through a Proxy, isoPollData is output-only, its length fixing how much can come
     * back, while isoPollDataLen is sent with its values and then overwritten.
     */
    int ISO14443_Polling(int timeout, byte[] isoPollData, int[] isoPollDataLen) throws RemoteException;

    void cancel() throws RemoteException;

    /**
     * recBuff and recLen are filled in place; through a Proxy their input contents are ignored and
     * only their lengths cross.
     */
    int cipurseCardSendApdu(byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException;

    int close() throws RemoteException;

    int desfireAuthenticate(int keyId, byte[] keyset, int keysetLen, int protoType) throws RemoteException;

    /**
     * Over IPC recvData and recvDataLen are output-only buffers sized by the caller, and encrypt
     * and mode are plain ints passed through.
     */
    int desfireTransmit(byte[] cmdData, int cmdDataLen, byte[] recvData, int[] recvDataLen, int encrypt, int mode) throws RemoteException;

    /**
     * Returns nothing, so no status comes back from this call itself; the listener binder is sent
     * along with the command.
     */
    void felicaSendApdu(int timeout, byte[] cmd, int cmdLen, OnNfcReaderListener listener) throws RemoteException;

    int felicaSendApduCustomer(int timeout, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException;

    /**
     * The answer crosses the process boundary as an int that the proxy maps back to true or false.
     */
    boolean isExist() throws RemoteException;

    int mifareCard(int cmd, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException;

    int mifarePlusOp(int command, byte[] cmdData, int cmdDataLen, byte[] recvData, int[] recvDataLen) throws RemoteException;

    int nfcType1TagCard(int cmd, byte[] sendData, int sendLen, byte[] recBuff, int[] recLen) throws RemoteException;

    /**
     * The listener is passed as a binder, so the implementation receives a proxy to the caller's
     * listener object.
     */
    void openCard(int transType, OnNfcReaderListener listener) throws RemoteException;

    void openFelica(int transType, int timeslot, int code, OnNfcReaderListener listener) throws RemoteException;

    int powerOn() throws RemoteException;

    int select() throws RemoteException;

    /**
     * recvData is filled in place; through a Proxy the service sees a fresh empty object, not the
     * caller's.
     */
    void sendApdu(byte[] cmd, int cmdLen, ApduResponse recvData) throws RemoteException;

    /**
     * A caller in the same process passes its arrays directly to the implementation, but through a
     * Proxy only their lengths are sent and fresh arrays come back, so an implementation cannot
     * rely on input contents of respBuf or recLen.
     */
    int sendApduCustomer(byte[] sendData, int sendLen, byte[] respBuf, int[] recLen) throws RemoteException;
}
