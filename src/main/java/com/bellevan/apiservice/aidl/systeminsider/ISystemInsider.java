/*
 * Defines a Binder IPC contract for a service that reads and sets device identity data, drives a
 * secure processor and loads firmware. A client-side Proxy and a service-side Stub must agree
 * exactly on the Parcel layout. A client gets an ISystemInsider from asInterface and calls the
 * Proxy, which writes the interface token and arguments into a Parcel, sends them under the
 * method's transaction code, and reads back the exception header, an int result and any
 * out-arrays. Stub.onTransact reads the same fields in the same order, calls the subclass's
 * implementation and writes the reply. Out-arrays travel as lengths only: the service allocates
 * fresh arrays of those lengths, and the proxy copies their filled contents back into the caller's
 * arrays.
 */
package com.bellevan.apiservice.aidl.systeminsider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method except setSecureProcessorStatus returns an int, which crosses the binder as the
 * first field after the exception header; what its values mean is up to the implementation. The
 * int[] parameters are out-parameters. So are the byte[] that getHardwareId, getPartNumber,
 * getBarcodeLicense, securityControl, transmitCmd and readDeviceConfig fill. For these the caller
 * controls only the length, not the content sent.
 */
public interface ISystemInsider extends IInterface {
   /**
    * data is sent in full together with len; nothing comes back except the result.
    */
   int checkFirmware(byte[] data, int len) throws RemoteException;

   int enterKLAMode() throws RemoteException;

   /**
    * Only the lengths of licence and licenceLen are sent. The service receives arrays of exactly
    * those lengths and cannot enlarge them, so the caller must size them for the reply.
    */
   int getBarcodeLicense(int id, byte[] licence, int[] licenceLen) throws RemoteException;

   /**
    * id and len are both out-parameters sized by the caller; their contents on entry are never
    * sent.
    */
   int getHardwareId(byte[] id, int[] len) throws RemoteException;

   int getPartNumber(byte[] id, int[] len) throws RemoteException;

   /**
    * status goes out as a length only and comes back filled after the result.
    */
   int getSecureProcessorStatus(int[] status) throws RemoteException;

   /**
    * readData comes back filled, while len is sent as a plain int alongside readData's length;
    * readData's contents on entry are not sent.
    */
   int readDeviceConfig(byte[] readData, int len) throws RemoteException;

   int secureProcessorPowerOff() throws RemoteException;

   int secureProcessorPowerOn() throws RemoteException;

   /**
    * inData and inLen go to the service; outData and len go out only as lengths and come back
    * filled.
    */
   int securityControl(int op, byte[] inData, int inLen, byte[] outData, int[] len) throws RemoteException;

   int setBarcodeLicence(int id, byte[] licence) throws RemoteException;

   int setHardwareId(byte[] id, int len) throws RemoteException;

   int setPartNumber(byte[] id, int len) throws RemoteException;

   int setProductionSerialNumber(byte[] sn) throws RemoteException;

   /**
    * The only void method: its reply carries just the exception header, so a caller learns of
    * failure only through a thrown exception.
    */
   void setSecureProcessorStatus(int status) throws RemoteException;

   int setSerialNumber(byte[] sn) throws RemoteException;

   /**
    * token, inData and inDataLen are sent in full; outData and outDataLen come back filled;
    * timeout is passed through as an int for the implementation.
    */
   int transmitCmd(byte[] token, byte[] inData, int inDataLen, byte[] outData, int[] outDataLen, int timeout) throws RemoteException;

   /**
    * callBack is sent as a binder object, so the service gets a handle through which it can call
    * back into the caller's process.
    */
   int updateFirmware(byte[] data, int len, IUpdateFirmwareCallBack callBack) throws RemoteException;

   int writeDeviceConfig(byte[] writeData, int len) throws RemoteException;

   /**
    * Service side: a subclass implements the interface methods and is handed to clients as an
    * IBinder; onTransact turns each incoming Parcel back into a call on this object.
    */
   public abstract static class Stub extends Binder implements ISystemInsider {
      /**
       * The same string appears as a literal in each token write, enforceInterface call and
       * descriptor reply. Renaming the interface means changing all of them, and the peer too.
       */
      private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.systeminsider.ISystemInsider";
      /**
       * These codes are the wire contract, used by onTransact and the proxy methods alike. A peer
       * built against other numbers would run the wrong method.
       */
      static final int TRANSACTION_checkFirmware = 16;
      static final int TRANSACTION_enterKLAMode = 6;
      static final int TRANSACTION_getBarcodeLicense = 14;
      static final int TRANSACTION_getHardwareId = 9;
      static final int TRANSACTION_getPartNumber = 11;
      static final int TRANSACTION_getSecureProcessorStatus = 1;
      static final int TRANSACTION_readDeviceConfig = 19;
      static final int TRANSACTION_secureProcessorPowerOff = 7;
      static final int TRANSACTION_secureProcessorPowerOn = 8;
      static final int TRANSACTION_securityControl = 15;
      static final int TRANSACTION_setBarcodeLicence = 13;
      static final int TRANSACTION_setHardwareId = 10;
      static final int TRANSACTION_setPartNumber = 12;
      static final int TRANSACTION_setProductionSerialNumber = 5;
      static final int TRANSACTION_setSecureProcessorStatus = 2;
      static final int TRANSACTION_setSerialNumber = 4;
      static final int TRANSACTION_transmitCmd = 17;
      static final int TRANSACTION_updateFirmware = 3;
      static final int TRANSACTION_writeDeviceConfig = 18;

      /**
       * Registering this object under the descriptor lets queryLocalInterface find it. That is
       * what lets asInterface hand same-process callers the object itself instead of a Proxy.
       */
      public Stub() {
         this.attachInterface(this, "com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
      }

      /**
       * Turns a binder received from a bind call into a usable interface, and a null binder yields
       * null. If the binder is a Stub in this process, the caller gets it directly, calls run as
       * plain Java calls with no parceling, and out-arrays are filled in place. Otherwise a new
       * Proxy is built around the binder on every call.
       */
      public static ISystemInsider asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
            // A local object that is registered under this descriptor but does not implement
            // ISystemInsider is not cast; the binder is wrapped in a Proxy instead.
            return (ISystemInsider)(localInterface != null && localInterface instanceof ISystemInsider ? (ISystemInsider)localInterface : new ISystemInsider.Stub.Proxy(binder));
         }
      }

      /**
       * Returns the shared fallback that every Proxy consults when transact returns false; it is
       * null until setDefaultImpl succeeds.
       */
      public static ISystemInsider getDefaultImpl() {
         return ISystemInsider.Stub.Proxy.sDefaultImpl;
      }

      /**
       * Accepts only the first non-null implementation. A null argument, or any call after one has
       * been set, returns false and leaves the stored value as is. Example: setDefaultImpl(a)
       * returns true, then setDefaultImpl(b) returns false and a stays in place.
       */
      public static boolean setDefaultImpl(ISystemInsider impl) {
         if (ISystemInsider.Stub.Proxy.sDefaultImpl == null && impl != null) {
            ISystemInsider.Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      /**
       * The Stub is itself the binder, so passing it across processes hands over this object.
       */
      public IBinder asBinder() {
         return this;
      }

      /**
       * Dispatches one incoming call by code. Every handled case checks the caller's interface
       * token with enforceInterface before reading arguments, and reads them in exactly the order
       * the matching Proxy method wrote them. It then calls the implementation and writes the
       * no-exception header, the int result where there is one, and any out-arrays in parameter
       * order. Returning true tells the binder the code was handled.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // The interface descriptor query is answered after the switch
         if (code != INTERFACE_TRANSACTION) {
            IUpdateFirmwareCallBack callBack;
            int length;
            int intLength;
            int result;
            int arg;
            int inLen;
            int timeout;
            byte[] outBytes;
            byte[] inBytes;
            byte[] tokenBytes;
            int[] outInts;
            switch(code) {
            case TRANSACTION_getSecureProcessorStatus:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Out-array convention: the proxy sends -1 for a null array and the array's length
               // otherwise. A negative length maps to null, and any other length gets a fresh
               // zeroed array. For example, a caller's int[1] arrives as length 1 and the
               // implementation receives a new int[1] to fill.
               length = data.readInt();
               if (length < 0) {
                  outInts = null;
               } else {
                  outInts = new int[length];
               }

               // The implementation fills outInts in place; that same array object is what is
               // written back below.
               result = this.getSecureProcessorStatus(outInts);
               reply.writeNoException();
               reply.writeInt(result);
               // The whole array goes back after the result whether or not it was filled; a null
               // array is written as length -1.
               reply.writeIntArray(outInts);
               return true;
            case TRANSACTION_setSecureProcessorStatus:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Void method: after the call only the exception header is written, with no result
               // int, so the proxy reads nothing further.
               this.setSecureProcessorStatus(data.readInt());
               reply.writeNoException();
               return true;
            case TRANSACTION_updateFirmware:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Layout is firmware bytes, then len, then the callback binder, matching the
               // proxy's write order.
               inBytes = data.createByteArray();
               inLen = data.readInt();
               // The callback arrives as a raw binder and is turned back into an
               // IUpdateFirmwareCallBack here; the proxy writes a null binder when the caller
               // passes no callback.
               callBack = IUpdateFirmwareCallBack.Stub.asInterface(data.readStrongBinder());
               result = this.updateFirmware(inBytes, inLen, callBack);
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_setSerialNumber:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.setSerialNumber(data.createByteArray());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_setProductionSerialNumber:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.setProductionSerialNumber(data.createByteArray());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_enterKLAMode:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.enterKLAMode();
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_secureProcessorPowerOff:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.secureProcessorPowerOff();
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_secureProcessorPowerOn:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.secureProcessorPowerOn();
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_getHardwareId:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               length = data.readInt();
               if (length < 0) {
                  outBytes = null;
               } else {
                  outBytes = new byte[length];
               }

               // Length of the second out-array, the int[] that follows the byte[] in both the
               // request and the reply.
               intLength = data.readInt();
               if (intLength < 0) {
                  outInts = null;
               } else {
                  outInts = new int[intLength];
               }

               result = this.getHardwareId(outBytes, outInts);
               reply.writeNoException();
               reply.writeInt(result);
               // Reply order is result, byte array, int array; the proxy reads them back in that
               // order.
               reply.writeByteArray(outBytes);
               reply.writeIntArray(outInts);
               return true;
            case TRANSACTION_setHardwareId:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Java evaluates arguments left to right, so the byte array is read before the int,
               // matching the proxy's write order; reordering these reads would misparse the
               // request.
               result = this.setHardwareId(data.createByteArray(), data.readInt());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_getPartNumber:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               length = data.readInt();
               if (length < 0) {
                  outBytes = null;
               } else {
                  outBytes = new byte[length];
               }

               intLength = data.readInt();
               if (intLength < 0) {
                  outInts = null;
               } else {
                  outInts = new int[intLength];
               }

               result = this.getPartNumber(outBytes, outInts);
               reply.writeNoException();
               reply.writeInt(result);
               reply.writeByteArray(outBytes);
               reply.writeIntArray(outInts);
               return true;
            case TRANSACTION_setPartNumber:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.setPartNumber(data.createByteArray(), data.readInt());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_setBarcodeLicence:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Here the int id precedes the byte array, the reverse of setHardwareId, because
               // the proxy writes id first.
               result = this.setBarcodeLicence(data.readInt(), data.createByteArray());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_getBarcodeLicense:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // The licence id is an in-value, read before the two out-array lengths.
               arg = data.readInt();
               length = data.readInt();
               if (length < 0) {
                  outBytes = null;
               } else {
                  outBytes = new byte[length];
               }

               intLength = data.readInt();
               if (intLength < 0) {
                  outInts = null;
               } else {
                  outInts = new int[intLength];
               }

               result = this.getBarcodeLicense(arg, outBytes, outInts);
               reply.writeNoException();
               reply.writeInt(result);
               reply.writeByteArray(outBytes);
               reply.writeIntArray(outInts);
               return true;
            case TRANSACTION_securityControl:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Layout: op, inData contents, inLen, then the outData and len array lengths; only
               // the last two become out-parameters.
               arg = data.readInt();
               inBytes = data.createByteArray();
               inLen = data.readInt();
               length = data.readInt();
               if (length < 0) {
                  outBytes = null;
               } else {
                  outBytes = new byte[length];
               }

               intLength = data.readInt();
               if (intLength < 0) {
                  outInts = null;
               } else {
                  outInts = new int[intLength];
               }

               result = this.securityControl(arg, inBytes, inLen, outBytes, outInts);
               reply.writeNoException();
               reply.writeInt(result);
               reply.writeByteArray(outBytes);
               reply.writeIntArray(outInts);
               return true;
            case TRANSACTION_checkFirmware:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.checkFirmware(data.createByteArray(), data.readInt());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_transmitCmd:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               // Layout: token and inData contents, inDataLen, the outData and outDataLen lengths,
               // then timeout last.
               tokenBytes = data.createByteArray();
               inBytes = data.createByteArray();
               inLen = data.readInt();
               length = data.readInt();
               if (length < 0) {
                  outBytes = null;
               } else {
                  outBytes = new byte[length];
               }

               intLength = data.readInt();
               if (intLength < 0) {
                  outInts = null;
               } else {
                  outInts = new int[intLength];
               }

               // timeout must be read after both lengths because the proxy writes it last.
               timeout = data.readInt();
               result = this.transmitCmd(tokenBytes, inBytes, inLen, outBytes, outInts, timeout);
               reply.writeNoException();
               reply.writeInt(result);
               reply.writeByteArray(outBytes);
               reply.writeIntArray(outInts);
               return true;
            case TRANSACTION_writeDeviceConfig:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               result = this.writeDeviceConfig(data.createByteArray(), data.readInt());
               reply.writeNoException();
               reply.writeInt(result);
               return true;
            case TRANSACTION_readDeviceConfig:
               data.enforceInterface("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               length = data.readInt();
               outBytes = null;
               if (length >= 0) {
                  outBytes = new byte[length];
               }

               // This readInt takes len, which the proxy writes right after the readData length;
               // the reply carries the result and readData only, with no int array.
               result = this.readDeviceConfig(outBytes, data.readInt());
               reply.writeNoException();
               reply.writeInt(result);
               reply.writeByteArray(outBytes);
               return true;
            default:
               // Unknown codes go to Binder's own handling, which returns false for codes it does
               // not recognise.
               return super.onTransact(code, data, reply, flags);
            }
         } else {
            // Answers the descriptor query without an enforceInterface check, since no caller
            // token is expected for it.
            reply.writeString("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
            return true;
         }
      }

      /**
       * Client side: holds the remote binder and gives each interface method a request and reply
       * round trip. Every method obtains two Parcels and recycles both in a finally block. This
       * happens when it returns early through the default implementation and when a
       * RemoteException is thrown.
       */
      static class Proxy implements ISystemInsider {
         /**
          * Static and shared by every Proxy in the process; written through Stub.setDefaultImpl
          * and read through Stub.getDefaultImpl.
          */
         public static ISystemInsider sDefaultImpl;
         /**
          * The remote binder every transact goes to; asBinder returns it.
          */
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Sends the firmware bytes in full along with len. Flags 0 makes this a two-way call that
          * waits for the reply. If transact returns false and a default implementation is set,
          * that implementation answers with the original arguments instead. Otherwise
          * readException rethrows any exception the service reported, and readInt then takes the
          * result.
          */
         public int checkFirmware(byte[] data, int len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(data);
               request.writeInt(len);
               if (!this.mRemote.transact(TRANSACTION_checkFirmware, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().checkFirmware(data, len);
                  return result;
               }

               // readException must come first because the service writes the exception header
               // before the result.
               reply.readException();
               result = reply.readInt();
            } finally {
               // Both Parcels go back to the pool here on normal return, on the early return and
               // on exceptions alike; they must not be used afterwards.
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * No arguments beyond the token; the reply holds only the header and the result.
          */
         public int enterKLAMode() throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (!this.mRemote.transact(TRANSACTION_enterKLAMode, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().enterKLAMode();
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         public int getBarcodeLicense(int id, byte[] licence, int[] licenceLen) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeInt(id);
               // Only the size of licence is sent, or -1 for null; its contents stay local.
               if (licence == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(licence.length);
               }

               if (licenceLen == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(licenceLen.length);
               }

               if (!this.mRemote.transact(TRANSACTION_getBarcodeLicense, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  // The default implementation gets the caller's own arrays, so it fills them
                  // directly with no copying.
                  result = ISystemInsider.Stub.getDefaultImpl().getBarcodeLicense(id, licence, licenceLen);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               // Copies the service's filled array into the caller's licence array, which is how
               // the out-parameter reaches the caller. The service's array was created with this
               // same length, so the sizes match. licenceLen is then filled the same way.
               reply.readByteArray(licence);
               reply.readIntArray(licenceLen);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * Same out-array pattern as getBarcodeLicense without the leading id: two lengths go out,
          * and the result and the two filled arrays come back in that order.
          */
         public int getHardwareId(byte[] id, int[] len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (id == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(id.length);
               }

               if (len == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(len.length);
               }

               if (!this.mRemote.transact(TRANSACTION_getHardwareId, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().getHardwareId(id, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               reply.readByteArray(id);
               reply.readIntArray(len);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * Returns the descriptor string directly, without calling the remote side.
          */
         public String getInterfaceDescriptor() {
            return "com.bellevan.apiservice.aidl.systeminsider.ISystemInsider";
         }

         public int getPartNumber(byte[] id, int[] len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (id == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(id.length);
               }

               if (len == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(len.length);
               }

               if (!this.mRemote.transact(TRANSACTION_getPartNumber, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().getPartNumber(id, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               reply.readByteArray(id);
               reply.readIntArray(len);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * status is an out-parameter: its length is sent, and the service's filled array is
          * copied back into it after the result.
          */
         public int getSecureProcessorStatus(int[] status) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (status == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(status.length);
               }

               if (!this.mRemote.transact(TRANSACTION_getSecureProcessorStatus, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().getSecureProcessorStatus(status);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               reply.readIntArray(status);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         public int readDeviceConfig(byte[] readData, int len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (readData == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(readData.length);
               }

               // len follows the readData length, the order onTransact reads them in.
               request.writeInt(len);
               if (!this.mRemote.transact(TRANSACTION_readDeviceConfig, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().readDeviceConfig(readData, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               // readData is the only array copied back; len is not returned.
               reply.readByteArray(readData);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * Token only; the reply holds the header and the result.
          */
         public int secureProcessorPowerOff() throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (!this.mRemote.transact(TRANSACTION_secureProcessorPowerOff, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().secureProcessorPowerOff();
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * Same layout as secureProcessorPowerOff under its own transaction code.
          */
         public int secureProcessorPowerOn() throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               if (!this.mRemote.transact(TRANSACTION_secureProcessorPowerOn, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().secureProcessorPowerOn();
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * inData travels in full while outData and len travel as lengths; after the result,
          * outData and then len are copied back from the reply.
          */
         public int securityControl(int op, byte[] inData, int inLen, byte[] outData, int[] len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeInt(op);
               request.writeByteArray(inData);
               request.writeInt(inLen);
               if (outData == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(outData.length);
               }

               if (len == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(len.length);
               }

               if (!this.mRemote.transact(TRANSACTION_securityControl, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().securityControl(op, inData, inLen, outData, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               reply.readByteArray(outData);
               reply.readIntArray(len);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * id is written before licence, the order onTransact reads them in.
          */
         public int setBarcodeLicence(int id, byte[] licence) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeInt(id);
               request.writeByteArray(licence);
               if (!this.mRemote.transact(TRANSACTION_setBarcodeLicence, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().setBarcodeLicence(id, licence);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * Sends id's full contents and len; nothing is read back except the result.
          */
         public int setHardwareId(byte[] id, int len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(id);
               request.writeInt(len);
               if (!this.mRemote.transact(TRANSACTION_setHardwareId, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().setHardwareId(id, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * Same layout as setHardwareId under its own transaction code, so the two cannot be told
          * apart except by code.
          */
         public int setPartNumber(byte[] id, int len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(id);
               request.writeInt(len);
               if (!this.mRemote.transact(TRANSACTION_setPartNumber, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().setPartNumber(id, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * sn is sent in full as the only argument; setSerialNumber uses the same layout under a
          * different code.
          */
         public int setProductionSerialNumber(byte[] sn) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(sn);
               if (!this.mRemote.transact(TRANSACTION_setProductionSerialNumber, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().setProductionSerialNumber(sn);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * The condition is the inverse of the other methods. A handled call, or a missing
          * default, goes to readException and returns. Only an unhandled call with a default set
          * is delegated.
          */
         public void setSecureProcessorStatus(int status) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeInt(status);
               if (this.mRemote.transact(TRANSACTION_setSecureProcessorStatus, request, reply, 0) || ISystemInsider.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               ISystemInsider.Stub.getDefaultImpl().setSecureProcessorStatus(status);
            } finally {
               reply.recycle();
               request.recycle();
            }

         }

         public int setSerialNumber(byte[] sn) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(sn);
               if (!this.mRemote.transact(TRANSACTION_setSerialNumber, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().setSerialNumber(sn);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * The request carries six fields in order: token, inData, inDataLen, the two out-array
          * lengths, and timeout. The reply brings back the result, outData and outDataLen.
          */
         public int transmitCmd(byte[] token, byte[] inData, int inDataLen, byte[] outData, int[] outDataLen, int timeout) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(token);
               request.writeByteArray(inData);
               request.writeInt(inDataLen);
               if (outData == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(outData.length);
               }

               if (outDataLen == null) {
                  request.writeInt(-1);
               } else {
                  request.writeInt(outDataLen.length);
               }

               // timeout goes last so onTransact can read it after the two lengths.
               request.writeInt(timeout);
               if (!this.mRemote.transact(TRANSACTION_transmitCmd, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().transmitCmd(token, inData, inDataLen, outData, outDataLen, timeout);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
               reply.readByteArray(outData);
               reply.readIntArray(outDataLen);
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         public int updateFirmware(byte[] data, int len, IUpdateFirmwareCallBack callBack) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(data);
               request.writeInt(len);
               IBinder callBackBinder;
               // A null callback is sent as a null binder; otherwise its binder is sent so the
               // service can call into it.
               if (callBack != null) {
                  callBackBinder = callBack.asBinder();
               } else {
                  callBackBinder = null;
               }

               request.writeStrongBinder(callBackBinder);
               if (!this.mRemote.transact(TRANSACTION_updateFirmware, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  // The default implementation receives the callback object itself, not its
                  // binder.
                  result = ISystemInsider.Stub.getDefaultImpl().updateFirmware(data, len, callBack);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }

         /**
          * writeData is sent in full followed by len; only the result comes back.
          */
         public int writeDeviceConfig(byte[] writeData, int len) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            int result;
            try {
               request.writeInterfaceToken("com.bellevan.apiservice.aidl.systeminsider.ISystemInsider");
               request.writeByteArray(writeData);
               request.writeInt(len);
               if (!this.mRemote.transact(TRANSACTION_writeDeviceConfig, request, reply, 0) && ISystemInsider.Stub.getDefaultImpl() != null) {
                  result = ISystemInsider.Stub.getDefaultImpl().writeDeviceConfig(writeData, len);
                  return result;
               }

               reply.readException();
               result = reply.readInt();
            } finally {
               reply.recycle();
               request.recycle();
            }

            return result;
         }
      }
   }

   /**
    * A do-nothing implementation: each int method returns 0 and leaves every out-array untouched,
    * and setSecureProcessorStatus does nothing. It can serve as the Stub.setDefaultImpl fallback
    * or as a base class that overrides only some methods.
    */
   public static class Default implements ISystemInsider {
      public int getSecureProcessorStatus(int[] status) throws RemoteException {
         return 0;
      }

      public void setSecureProcessorStatus(int status) throws RemoteException {
      }

      public int updateFirmware(byte[] data, int len, IUpdateFirmwareCallBack callBack) throws RemoteException {
         return 0;
      }

      public int setSerialNumber(byte[] sn) throws RemoteException {
         return 0;
      }

      public int setProductionSerialNumber(byte[] sn) throws RemoteException {
         return 0;
      }

      public int enterKLAMode() throws RemoteException {
         return 0;
      }

      public int secureProcessorPowerOff() throws RemoteException {
         return 0;
      }

      public int secureProcessorPowerOn() throws RemoteException {
         return 0;
      }

      public int getHardwareId(byte[] id, int[] len) throws RemoteException {
         return 0;
      }

      public int setHardwareId(byte[] id, int len) throws RemoteException {
         return 0;
      }

      public int getPartNumber(byte[] id, int[] len) throws RemoteException {
         return 0;
      }

      public int setPartNumber(byte[] id, int len) throws RemoteException {
         return 0;
      }

      public int setBarcodeLicence(int id, byte[] licence) throws RemoteException {
         return 0;
      }

      public int getBarcodeLicense(int id, byte[] licence, int[] licenceLen) throws RemoteException {
         return 0;
      }

      public int securityControl(int op, byte[] inData, int inLen, byte[] outData, int[] len) throws RemoteException {
         return 0;
      }

      public int checkFirmware(byte[] data, int len) throws RemoteException {
         return 0;
      }

      public int transmitCmd(byte[] token, byte[] inData, int inDataLen, byte[] outData, int[] outDataLen, int timeout) throws RemoteException {
         return 0;
      }

      public int writeDeviceConfig(byte[] writeData, int len) throws RemoteException {
         return 0;
      }

      public int readDeviceConfig(byte[] readData, int len) throws RemoteException {
         return 0;
      }

      /**
       * Returns null because this object is not backed by a binder, so it cannot be passed to
       * another process.
       */
      public IBinder asBinder() {
         return null;
      }
   }
}
