/*
 * Defines a Binder IPC contract for a crypto service that covers symmetric encryption and
 * decryption, RSA, HMAC, MAC, hashing and random bytes. A caller turns an IBinder into an ICrypto
 * with Stub.asInterface. In another process that gives a Proxy, which writes the token and the
 * arguments into a Parcel in a fixed order, sends one transaction code, then reads back a status
 * int, a presence flag and the fields of the BytesValue output. On the service side,
 * Stub.onTransact reads the same fields in the same order, calls the abstract method a subclass
 * implements, and writes the reply. Proxy and onTransact share DESCRIPTOR and the TRANSACTION_
 * codes, so any change to an argument list must be made identically in both. The static default
 * implementation is used only when transact reports an unhandled code.
 */
package com.bellevan.apiservice.aidl.crypto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.bellevan.apiservice.aidl.data.BytesValue;

/**
 * 加密模块
 * 传参注意：
 * 1、byte[]类型参数，需要自行对输入数据的长度进行处理，确保不超过接口规定的实际要求
 */

public interface ICrypto extends IInterface
{
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements ICrypto {
        /**
         * Interface token. The Proxy writes it at the head of every request, enforceInterface
         * checks it, and queryLocalInterface uses it as the lookup key, so changing it breaks
         * every client that was built with the old value.
         */
        private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.crypto.ICrypto";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.bellevan.apiservice.aidl.crypto.ICrypto interface,
         * generating a proxy if needed.
         */
        public static ICrypto asInterface(IBinder obj) {
            // A null binder, for example from a service connection that delivered none, yields
            // null rather than a Proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls become direct Java calls
            // with no parceling, and the implementation fills the caller's BytesValue object
            // directly.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICrypto))) {
                return ((ICrypto) iin);
            }
            // Across processes a new Proxy is created on each call to asInterface, and every Proxy
            // wraps the same remote binder.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder object, while a Proxy returns the remote one.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatch on the transaction code. Every case must read the request fields in exactly
            // the order the matching Proxy method wrote them, because a Parcel carries no field
            // names and a shifted read silently yields wrong values.
            switch (code) {
                // A descriptor query is answered without enforceInterface, because the caller is
                // asking which interface this binder is and so sends no token to check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_symEncrypt: {
                    // Checks the token that the Proxy wrote with writeInterfaceToken and throws
                    // SecurityException on a mismatch, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The read order is alg, algMode, key, keyLen, initVector, vectorLen, data,
                    // dataLen, paddingMode, which mirrors Proxy.symEncrypt field for field.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    byte[] _arg2;
                    // createByteArray returns null when the sender wrote a null array, so the
                    // implementation can receive null for key, initVector or data.
                    _arg2 = data.createByteArray();
                    int _arg3;
                    _arg3 = data.readInt();
                    byte[] _arg4;
                    _arg4 = data.createByteArray();
                    int _arg5;
                    _arg5 = data.readInt();
                    byte[] _arg6;
                    _arg6 = data.createByteArray();
                    int _arg7;
                    _arg7 = data.readInt();
                    int _arg8;
                    _arg8 = data.readInt();
                    BytesValue _arg9;
                    // The output object is created fresh here and nothing is read into it from the
                    // request, so whatever the caller had in its BytesValue never reaches the
                    // service. It behaves purely as an out value.
                    _arg9 = new BytesValue();
                    int _result = this.symEncrypt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
                    // writeNoException must come first so that Proxy.readException finds the
                    // no-exception header. The status int follows, then the presence flag, then
                    // the output fields.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Presence flag 1 tells the Proxy that BytesValue fields follow. Every case
                    // here writes 1 unconditionally, so the Proxy's non-zero check always passes
                    // for replies from this stub.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a result being returned
                    // rather than an argument being passed.
                    _arg9.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_symDecrypt: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Same layout as symEncrypt. Only the transaction code and the called method
                    // differ, so the two Proxy methods must keep writing identical sequences.
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    byte[] _arg2;
                    _arg2 = data.createByteArray();
                    int _arg3;
                    _arg3 = data.readInt();
                    byte[] _arg4;
                    _arg4 = data.createByteArray();
                    int _arg5;
                    _arg5 = data.readInt();
                    byte[] _arg6;
                    _arg6 = data.createByteArray();
                    int _arg7;
                    _arg7 = data.readInt();
                    int _arg8;
                    _arg8 = data.readInt();
                    BytesValue _arg9;
                    _arg9 = new BytesValue();
                    int _result = this.symDecrypt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg9.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_rsaEncrypt: {
                    // The RSA encrypt request carries the public key as bit size, modulus bytes
                    // and an int exponent, followed by the data, its length and the padding mode.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The read order is rsaBits, modulus, pubExp, data, dataLen, paddingMode,
                    // matching Proxy.rsaEncrypt.
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    int _arg2;
                    _arg2 = data.readInt();
                    byte[] _arg3;
                    _arg3 = data.createByteArray();
                    int _arg4;
                    _arg4 = data.readInt();
                    int _arg5;
                    _arg5 = data.readInt();
                    BytesValue _arg6;
                    _arg6 = new BytesValue();
                    int _result = this.rsaEncrypt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg6.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_rsaDecrypt: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // After rsaBits come five byte arrays in the order expP, expQ, expDp, expDq,
                    // expQinv, and then data. Swapping any two on either side would hand the
                    // implementation the wrong key parts without raising an error.
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    byte[] _arg2;
                    _arg2 = data.createByteArray();
                    byte[] _arg3;
                    _arg3 = data.createByteArray();
                    byte[] _arg4;
                    _arg4 = data.createByteArray();
                    byte[] _arg5;
                    _arg5 = data.createByteArray();
                    byte[] _arg6;
                    _arg6 = data.createByteArray();
                    int _arg7;
                    // dataLen and paddingMode follow all six arrays, so they are read only after
                    // every array has been consumed.
                    _arg7 = data.readInt();
                    int _arg8;
                    _arg8 = data.readInt();
                    BytesValue _arg9;
                    _arg9 = new BytesValue();
                    int _result = this.rsaDecrypt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg9.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_hmac: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The order is alg, key, keyLen, data, dataLen. Unlike symEncrypt there is no
                    // initial vector and no padding mode.
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    int _arg2;
                    _arg2 = data.readInt();
                    byte[] _arg3;
                    _arg3 = data.createByteArray();
                    int _arg4;
                    _arg4 = data.readInt();
                    BytesValue _arg5;
                    _arg5 = new BytesValue();
                    // The length ints travel separately from the arrays, so keyLen can differ from
                    // key.length. Nothing in this class compares the two.
                    int _result = this.hmac(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg5.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_genRand: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // Only the requested byte count arrives. The random bytes come back entirely
                    // through the fresh BytesValue.
                    _arg0 = data.readInt();
                    BytesValue _arg1;
                    _arg1 = new BytesValue();
                    int _result = this.genRand(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_mac: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The order is alg, key, keyLen, initVector, vectorLen, data, dataLen, and
                    // then the int passed to the implementation as mode.
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    int _arg2;
                    _arg2 = data.readInt();
                    byte[] _arg3;
                    _arg3 = data.createByteArray();
                    int _arg4;
                    _arg4 = data.readInt();
                    byte[] _arg5;
                    _arg5 = data.createByteArray();
                    int _arg6;
                    _arg6 = data.readInt();
                    int _arg7;
                    _arg7 = data.readInt();
                    BytesValue _arg8;
                    _arg8 = new BytesValue();
                    // Nine arguments with the output last, matching the Proxy.mac signature order.
                    int _result = this.mac(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg8.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_hash: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // hash differs from hashData only by the extra mode int read after dataLen,
                    // which keeps their parcel layouts distinct.
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    int _arg2;
                    _arg2 = data.readInt();
                    int _arg3;
                    _arg3 = data.readInt();
                    BytesValue _arg4;
                    _arg4 = new BytesValue();
                    // The mode value is passed through unchanged, and this stub keeps no state
                    // between calls.
                    int _result = this.hash(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_hashData: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The order is hashAlg, data, dataLen. There is no mode field, so a single
                    // call covers one whole input.
                    _arg0 = data.readInt();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    int _arg2;
                    _arg2 = data.readInt();
                    BytesValue _arg3;
                    _arg3 = new BytesValue();
                    int _result = this.hashData(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for the rest. That false return is what triggers the
                    // Proxy's default-implementation fallback.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, in declaration order, for
         * example hashData is FIRST_CALL_TRANSACTION + 8. Client and service must be built with
         * the same numbering, so append new codes instead of renumbering.
         */
        static final int TRANSACTION_symEncrypt = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_symDecrypt = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_rsaEncrypt = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_rsaDecrypt = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_hmac = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_genRand = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_mac = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_hash = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_hashData = (IBinder.FIRST_CALL_TRANSACTION + 8);

        /**
         * Sets the default implementation of this interface, used when a remote call
         * cannot be dispatched. Only the first non-null implementation is kept.
         */
        public static boolean setDefaultImpl(ICrypto impl) {
            // Only the first non-null implementation is stored. Later calls return false and leave
            // the stored one in place, and a null argument is ignored. The value lives in a static
            // field, so every Proxy in the process shares it.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Retrieve the default implementation of this interface.
         */
        public static ICrypto getDefaultImpl() {
            // Each Proxy method calls this after a transact that returned false, and a null result
            // means no fallback is available.
            return Proxy.sDefaultImpl;
        }

        /**
         * The client-side marshaller. It holds only the remote binder and keeps no per-call state,
         * so one instance can serve repeated calls.
         */
        static class Proxy implements ICrypto {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this object, which is what lets asInterface on
                // the same binder build another Proxy.
                return mRemote;
            }

            /**
             * Not part of ICrypto. It only exposes the token string.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * 对称加密（常用于PIN加密、报文加密等）
             *
             * @param alg          算法，可能为Alg.DES
             * @param algMode      算法模式，可能为AlgMode.ALG_3DES_ECB，AlgMode.ALG_3DES_CBC，AlgMode.ALG_3DES_SCBC,详见：{@link AlgMode}
             * @param key          密钥数据
             * @param keyLen       密钥长度
             * @param initVector   初始向量
             * @param vectorLen    向量长度
             * @param data         原始数据
             * @param dataLen      数据长度
             * @param paddingMode  填充模式，仅对3DES_CBC有效，可能为PaddingMode.PAD_X923，PaddingMode.PAD_ISO10126，PaddingMode.PAD_ISO7816，PaddingMode.PAD_PKCS7
             *                     详见：{@link PaddingMode}
             * @param resultBytesValue
             *                     OUT 结果数据
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int symEncrypt(int alg, int algMode, byte[] key, int keyLen, byte[] initVector, int vectorLen,
                                  byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
                // Both parcels come from the platform pool and are recycled in the finally block.
                // That block runs on a normal return, on an exception, and also on the early
                // return through the default implementation.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // The token must precede the arguments because onTransact calls
                    // enforceInterface before reading anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(alg);
                    _data.writeInt(algMode);
                    // writeByteArray writes the array length followed by its bytes, or a null
                    // marker. keyLen is sent as a separate int and is not derived from key.
                    _data.writeByteArray(key);
                    _data.writeInt(keyLen);
                    _data.writeByteArray(initVector);
                    _data.writeInt(vectorLen);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    _data.writeInt(paddingMode);
                    // Flag 0 makes the call synchronous: the caller blocks until the service has
                    // written the reply. A false return means the code was not handled remotely.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_symEncrypt, _data, _reply, 0);
                    // The fallback applies only when the code was unhandled and a default is set.
                    // Otherwise the reply is parsed even after a false return.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().symEncrypt(alg, algMode, key, keyLen, initVector, vectorLen, data, dataLen, paddingMode, resultBytesValue);
                    }
                    // Rethrows an exception that the service recorded in the reply, and consumes
                    // the no-exception header in the normal case.
                    _reply.readException();
                    _result = _reply.readInt();
                    // A zero flag leaves resultBytesValue untouched. A non-zero flag fills it in
                    // place, so the caller must pass a non-null BytesValue or this line throws
                    // NullPointerException.
                    if ((0 != _reply.readInt())) {
                        resultBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // The meaning of the status code is set by the service implementation. This method
                // passes it through unchanged.
                return _result;
            }

            /**
             * 对称解密（常用于PIN解密、报文解密等）
             *
             * @param alg          算法，可能为Alg.DES
             * @param algMode      算法模式，可能为AlgMode.ALG_3DES_ECB，AlgMode.ALG_3DES_CBC，AlgMode.ALG_3DES_SCBC
             *                     详见：{@link AlgMode}
             * @param key          密钥数据
             * @param keyLen       密钥长度
             * @param initVector   初始向量
             * @param vectorLen    向量长度
             * @param data         原始数据
             * @param dataLen      数据长度
             * @param paddingMode  填充模式，仅对3DES_CBC有效，可能为PaddingMode.PAD_X923,详见：{@link PaddingMode}
             * @param resultBytesValue
             *                     OUT 结果数据
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int symDecrypt(int alg, int algMode, byte[] key, int keyLen, byte[] initVector, int vectorLen,
                                  byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
                // The same pattern as symEncrypt, with pooled parcels that are recycled in
                // finally.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // The write sequence must stay identical to the TRANSACTION_symDecrypt case in
                    // onTransact, which reads the same nine fields.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(alg);
                    _data.writeInt(algMode);
                    _data.writeByteArray(key);
                    _data.writeInt(keyLen);
                    _data.writeByteArray(initVector);
                    _data.writeInt(vectorLen);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    _data.writeInt(paddingMode);
                    // Synchronous call with the symDecrypt code. Sending the symEncrypt code
                    // instead would run encryption on the same data.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_symDecrypt, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().symDecrypt(alg, algMode, key, keyLen, initVector, vectorLen, data, dataLen, paddingMode, resultBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // The decrypted output is copied into the caller's object only when the flag
                    // is non-zero.
                    if ((0 != _reply.readInt())) {
                        resultBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Rsa 公钥加密 输入数据和输出数据长度应该相等
             *
             * @param rsaBits                       模长度，可能为SdkConst.RSA_1024_KEY_BITS，SdkConst.RSA_2048_KEY_BITS，SdkConst.RSA_3072_KEY_BITS，SdkConst.RSA_4096_KEY_BITS
             *                                      详见：{@link SdkConst}
             * @param modulus                       模数，长度 = (rsaBits / Byte.SIZE)
             * @param pubExp                        公钥指数
             * @param data                          输入数据，长度不能超过模数长度
             * @param dataLen                       数据长度
             * @param paddingMode                   填充模式，可能为PaddingMode.PAD_NO_PAD，PaddingMode.PAD_PKCS1_V1_5，详见：{@link PaddingMode}
             * @param resultBytesValue               返回数据， 长度不能小于模数长度
             * @return 返回结果状态码
             *
             * @throws RemoteException
             */
            @Override
            public int rsaEncrypt(int rsaBits, byte[] modulus, int pubExp, byte[] data, int dataLen,
                                  int paddingMode, BytesValue resultBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Writes the token, then rsaBits, modulus, pubExp, data, dataLen and
                    // paddingMode, matching the TRANSACTION_rsaEncrypt case.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(rsaBits);
                    _data.writeByteArray(modulus);
                    _data.writeInt(pubExp);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    _data.writeInt(paddingMode);
                    // Blocks until the service replies, and a false return leads to the
                    // default-implementation check below.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_rsaEncrypt, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().rsaEncrypt(rsaBits, modulus, pubExp, data, dataLen, paddingMode, resultBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // A non-zero flag overwrites resultBytesValue with the encrypted bytes from
                    // the reply.
                    if ((0 != _reply.readInt())) {
                        resultBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Rsa 私钥解密
             *
             * @param rsaBits
             *
             *     模长度
             * @param expP
             *
             *     模数P
             * @param expQ
             *
             *     模数Q
             * @param expDp
             *
             *     模数Dp
             * @param expDq
             *
             *     模数Dq
             * @param expQinv
             *
             *     模数Qinv
             * @param data
             *
             *     待解密数据
             * @param dataLen
             *
             *     数据长度
             * @param paddingMode
             *
             *     填充模式
             * @param resultBytesValue
             *
             *     OUT 返回数据， 不能小于模数长度
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int rsaDecrypt(int rsaBits, byte[] expP, byte[] expQ, byte[] expDp, byte[] expDq, byte[] expQinv,
                                  byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Uses Stub.DESCRIPTOR explicitly, which is the same constant the other
                    // methods reach unqualified.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(rsaBits);
                    // The five key parts are written in the order P, Q, Dp, Dq, Qinv, which the
                    // TRANSACTION_rsaDecrypt case reads back in the same order.
                    _data.writeByteArray(expP);
                    _data.writeByteArray(expQ);
                    _data.writeByteArray(expDp);
                    _data.writeByteArray(expDq);
                    _data.writeByteArray(expQinv);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    _data.writeInt(paddingMode);
                    // A synchronous call. The default implementation receives the original
                    // arguments, not the already-written parcel.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_rsaDecrypt, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().rsaDecrypt(rsaBits, expP, expQ, expDp, expDq, expQinv, data, dataLen, paddingMode, resultBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // The decrypted bytes land in resultBytesValue only when the flag is non-zero.
                    if ((0 != _reply.readInt())) {
                        resultBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 计算HMAC
             *
             * @param alg          算法，可能为Alg.MAC_HMAC_SHA256
             * @param key          密钥数据
             * @param keyLen       密钥长度
             * @param data          原始数据
             * @param dataLen      原始数据长度
             * @param macBytesValue
             *                     OUT：返回数据
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int hmac(int alg, byte[] key, int keyLen, byte[] data, int dataLen, BytesValue macBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Writes the token, then alg, key, keyLen, data and dataLen, five fields that
                    // must match the TRANSACTION_hmac case.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(alg);
                    _data.writeByteArray(key);
                    _data.writeInt(keyLen);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    // A false status falls back to the default implementation when one is
                    // registered.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hmac, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().hmac(alg, key, keyLen, data, dataLen, macBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // The MAC output is read into macBytesValue only when the reply flag is
                    // non-zero.
                    if ((0 != _reply.readInt())) {
                        macBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 生成随机数
             *
             * @param randomLen
             *     IN： 生成字节数
             * @param randomBytesValue
             *                     返回数据
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int genRand(int randomLen, BytesValue randomBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // The request holds only the token and the requested length, because all the
                    // data comes back in the reply.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(randomLen);
                    // A synchronous call, so the caller waits while the service produces the
                    // bytes.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_genRand, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().genRand(randomLen, randomBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // randomBytesValue is filled from the reply when the flag is non-zero and
                    // otherwise keeps its previous contents.
                    if ((0 != _reply.readInt())) {
                        randomBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 计算MAC(常用于于报文加密等)
             *
             * @param alg          算法，可能为：Alg.MAC_X99
             * @param key          密钥数据
             * @param keyLen       密钥长度
             * @param initVector   初始向量
             * @param vectorLen    向量长度
             * @param data          原始数据
             * @param dataLen      原始数据长度
             * @param mode         计算模式，如下：
             *                     ====================
             *                     1. 表示ISO9797-3 算法通道1
             *                     2. 表示算法通道2， 即先MD5后取低64位再计算DES mac
             *                     4. 表示算法通道3, 即为先MD5后计算HMAC SHA256
             *                     8. 表示算法通道4，即为先MD5后计算RIPEMD160
             * @param macBytesValue
             *                     OUT：返回数据
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int mac(int alg, byte[] key, int keyLen, byte[] initVector, int vectorLen, byte[] data, int dataLen, int mode, BytesValue macBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Writes the token, then alg, key, keyLen, initVector, vectorLen, data,
                    // dataLen and mode, matching the TRANSACTION_mac case.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(alg);
                    _data.writeByteArray(key);
                    _data.writeInt(keyLen);
                    _data.writeByteArray(initVector);
                    _data.writeInt(vectorLen);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    _data.writeInt(mode);
                    // Synchronous call. The mode int is forwarded as given, and this class does
                    // not check it.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_mac, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().mac(alg, key, keyLen, initVector, vectorLen, data, dataLen, mode, macBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    // The MAC bytes overwrite macBytesValue only on a non-zero flag.
                    if ((0 != _reply.readInt())) {
                        macBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * @param hashAlg
             *     IN： 算法，可能为Alg.HASH_MD5，可能为Alg.HASH_SHA1，可能为Alg.HASH_SHA256
             * @param data 计算数据
             * @param dataLen
             *     IN：计算数据的长度
             * @param mode
             *            IN：模式
             *            ====================
             *            1. 表示有关数据第一段、只有一段或者只有一次；
             *            2. 表示有关数据中间段；
             *            4. 表示有关数据最后一段、只有一段或者只有一次；
             * @param hashBytesValue
             *                     OUT:数据
             * @return 返回结果状态码
             * @throws RemoteException
             */
            @Override
            public int hash(int hashAlg, byte[] data, int dataLen, int mode, BytesValue hashBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Writes the token, hashAlg, data, dataLen and mode. The trailing mode is what
                    // separates this layout from hashData.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(hashAlg);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    _data.writeInt(mode);
                    // Each call is a separate transaction. This Proxy keeps nothing between calls,
                    // so any link between successive calls has to exist on the service side.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hash, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().hash(hashAlg, data, dataLen, mode, hashBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        // hashBytesValue receives whatever bytes the service returned for this
                        // call.
                        hashBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * 计算Hash
             *
             * @param hashAlg
             *            IN： 算法，可能为Alg.HASH_MD5，可能为Alg.HASH_SHA1，可能为Alg.HASH_SHA256
             * @param data
             *            计算数据
             * @param dataLen
             *            计算数据的长度
             * @param hashBytesValue
             *            OUT:数据
             * @return 返回结果状态码
             *
             * @throws RemoteException
             */
            @Override
            public int hashData(int hashAlg, byte[] data, int dataLen, BytesValue hashBytesValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    // Writes the token, hashAlg, data and dataLen, matching the
                    // TRANSACTION_hashData case.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(hashAlg);
                    _data.writeByteArray(data);
                    _data.writeInt(dataLen);
                    // A synchronous call with the hashData code. Sending TRANSACTION_hash would
                    // make onTransact read a mode int that was never written.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hashData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().hashData(hashAlg, data, dataLen, hashBytesValue);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    if ((0 != _reply.readInt())) {
                        // The digest is copied into hashBytesValue only when the flag is non-zero.
                        hashBytesValue.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * A static field shared by all proxies. Because it is public, code can assign it
             * directly and bypass setDefaultImpl's keep-the-first rule.
             */
            public static ICrypto sDefaultImpl;
        }
    }

    /**
     * A no-op implementation. Every call returns 0 and leaves the output BytesValue untouched, so
     * a caller sees status 0 with no output data.
     */
    class Default implements ICrypto {
        @Override
        public int symEncrypt(int alg, int algMode, byte[] key, int keyLen, byte[] initVector, int vectorLen, byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int symDecrypt(int alg, int algMode, byte[] key, int keyLen, byte[] initVector, int vectorLen, byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int rsaEncrypt(int rsaBits, byte[] modulus, int pubExp, byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int rsaDecrypt(int rsaBits, byte[] expP, byte[] expQ, byte[] expDp, byte[] expDq, byte[] expQinv, byte[] data, int dataLen, int paddingMode, BytesValue resultBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int hmac(int alg, byte[] key, int keyLen, byte[] data, int dataLen, BytesValue macBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int genRand(int randomLen, BytesValue randomBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int mac(int alg, byte[] key, int keyLen, byte[] initVector, int vectorLen, byte[] data, int dataLen, int mode, BytesValue macBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int hash(int hashAlg, byte[] data, int dataLen, int mode, BytesValue hashBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public int hashData(int hashAlg, byte[] data, int dataLen, BytesValue hashBytesValue) throws RemoteException {
            return 0;
        }

        @Override
        public IBinder asBinder() {
            // No binder backs this object, so it cannot be passed across processes, and
            // asInterface(null) would return null rather than wrap it.
            return null;
        }
    }

    /**
     * 对称加密（常用于PIN加密、报文加密等）
     * @param algorithm 算法，可能为Alg.DES
     * @param algMode 算法模式，可能为AlgMode.ALG_3DES_ECB，AlgMode.ALG_3DES_CBC，AlgMode.ALG_3DES_SCBC
     * @param key 密钥数据
     * @param keyLen 密钥长度
     * @param initVec 初始向量
     * @param vecLen 向量长度
     * @param srcData 原始数据
     * @param srcDataLen 数据长度
     * @param padMode 填充模式，可能为如下值：
     *         ====================
     *            0 表示 PAD_X923, 即在原始数据后补零直到数据长度为8的倍数。
     *            1 表示 PAD_ISO100126, 即在原始数据后补充随机数直到数据长度为8的倍数。
     *            2 表示 PAD_ISO7816, 即在原始数据后补0x80再补零直到数据长度为8的倍数。
     *            3 表示 PAD_PKCS7, 即在原始数据后补充需要补的字节个数值直到数据长度为8的倍数。
     * @param encryptedData OUT 结果数据
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int symEncrypt(int algorithm, int algMode, byte[] key, int keyLen, byte[] initVec, int vecLen,
                          byte[] srcData, int srcDataLen, int padMode, BytesValue encryptedData) throws RemoteException;

    /**
     * 对称解密（常用于PIN解密、报文解密等）
     * @param algorithm 算法，可能为Alg.DES
     * @param algMode 算法模式，可能为AlgMode.ALG_3DES_ECB，AlgMode.ALG_3DES_CBC，AlgMode.ALG_3DES_SCBC
     * @param key 密钥数据
     * @param keyLen 密钥长度
     * @param initVec 初始向量
     * @param vecLen 向量长度
     * @param encData 加密数据
     * @param encDataLen 数据长度
     * @param padMode 填充模式
     * @param decryptedData OUT 结果数据
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int symDecrypt(int algorithm, int algMode, byte[] key, int keyLen, byte[] initVec, int vecLen,
                          byte[] encData, int encDataLen, int padMode, BytesValue decryptedData) throws RemoteException;

    /**
     * Rsa 公钥加密 输入数据和输出数据长度应该相等
     * @param rsaBits 模长度
     * @param modulus 模数，长度 = (rsaBits / Byte.SIZE)
     * @param pubExp 公钥指数
     * @param srcData 输入数据，长度不能超过模数长度
     * @param srcDataLen 数据长度
     * @param padMode 填充模式
     * @param encryptedData OUT 返回数据， 不能小于模数长度
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int rsaEncrypt(int rsaBits, byte[] modulus, int pubExp, byte[] srcData, int srcDataLen, int padMode,
                          BytesValue encryptedData) throws RemoteException;

    /**
     * Rsa 私钥解密
     * @param rsaBits 模长度
     * @param expP 模数P
     * @param expQ 模数Q
     * @param expDp 模数Dp
     * @param expDq 模数Dq
     * @param expQinv 模数Qinv
     * @param encData 待解密数据
     * @param encDataLen 数据长度
     * @param padMode 填充模式
     * @param decryptedData OUT 返回数据， 不能小于模数长度
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int rsaDecrypt(int rsaBits, byte[] expP, byte[] expQ, byte[] expDp, byte[] expDq, byte[] expQinv,
                          byte[] encData, int encDataLen, int padMode, BytesValue decryptedData) throws RemoteException;

    /**
     * 计算HMAC
     * @param alg 算法，可能为：Alg.MAC_HMAC_SHA256，Alg.MAC_HMAC_SHA256_32，Alg.MAC_HMAC_SHA256_32_SEC
     * @param keyData 密钥数据
     * @param keyDataLen 密钥长度(保留)
     * @param srcData 原始数据
     * @param srcDataLen 数据长度
     * @param hmacData 返回数据
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int hmac(int alg, byte[] keyData, int keyDataLen, byte[] srcData, int srcDataLen, BytesValue hmacData) throws RemoteException;

    /**
     * 生成随机数
     * @param randLen IN： 生成字节数
     * @param randData 返回数据
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int genRand(int randLen, BytesValue randData) throws RemoteException;

    /**
     * 计算MAC(常用于于报文加密等)
     * @param alg 算法，可能为：Alg.MAC_X99
     * @param key 密钥数据
     * @param keyLen 密钥长度
     * @param initVec 初始向量
     * @param vecLen 向量长度
     * @param srcData 原始数据
     * @param srcDataLen 原始数据长度
     * @param channel 计算模式，如下：
     *            ====================
     *            1. 表示ISO9797-3 算法通道1
     *            2. 表示算法通道2， 即先MD5后取低64位再计算DES mac
     *            4. 表示算法通道3, 即为先MD5后计算HMAC SHA256
     *            8. 表示算法通道4，即为先MD5后计算RIPEMD160
     * @param macData OUT：返回数据
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int mac(int alg, byte[] key, int keyLen, byte[] initVec, int vecLen,
                   byte[] srcData, int srcDataLen, int channel, BytesValue macData) throws RemoteException;

    /**
     * 计算Hash
     * @param alg IN： 算法，可能为Alg.HASH_MD5，可能为Alg.HASH_SHA1，可能为Alg.HASH_SHA256
     * @param srcData 计算数据
     * @param srcDataLen IN：计算数据的长度
     * @param mode IN：模式
     *            ====================
     *            1. 表示有关数据第一段、只有一段或者只有一次；
     *            2. 表示有关数据中间段；
     *            4. 表示有关数据最后一段、只有一段或者只有一次；
     * @param hashedData OUT:数据
     * @return 返回结果状态码
     * @throws RemoteException
     */
    public int hash(int alg, byte[] srcData, int srcDataLen, int mode, BytesValue hashedData) throws RemoteException;

    /**
     * 计算Hash
     *
     * @param hashAlg        算法，可能为Alg.HASH_MD5，可能为Alg.HASH_SHA1，可能为Alg.HASH_SHA256
     * @param inputData      计算数据
     * @param inputDataLen   IN：计算数据的长度
     * @param hashedDataOut  OUT:数据
     * @return 返回结果状态码
     *
     * @throws RemoteException
     */
    public int hashData(int hashAlg, byte[] inputData, int inputDataLen, BytesValue hashedDataOut) throws RemoteException;
}
