/*
 * Defines the callback interface through which a card read reports back: onTrackData delivers the
 * tracks and onError delivers an int code. The reader side holds a Proxy built by IMagReader.Stub
 * from the binder that readMagCard sent. Each callback is packed into a Parcel and delivered to
 * the Stub that the listening process implements. TrackData crosses as an optional value: a marker
 * int of 0 or 1, followed by its arrays when it is 1. As in IMagReader, a default implementation
 * set once takes over when the remote does not handle a transaction code.
 */
package com.bellevan.apiservice.aidl.magreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnMagReaderListener extends IInterface {
   void onError(int errCode) throws RemoteException;

   void onTrackData(TrackData trackData) throws RemoteException;

   /**
    * attachInterface lets asInterface hand back this object itself, rather than a Proxy, when it
    * is looked up in its own process.
    */
   abstract class Stub extends Binder implements OnMagReaderListener {
      private static final String DESCRIPTOR = "com.bellevan.apiservice.aidl.magreader.OnMagReaderListener";
      /**
       * onTrackData is 1 and onError is 2, the codes the remote process uses.
       */
      static final int TRANSACTION_onError = 2;
      static final int TRANSACTION_onTrackData = 1;

      public Stub() {
         this.attachInterface(this, "com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
      }

      public static OnMagReaderListener asInterface(IBinder obj) {
         if(obj == null) {
            return null;
         } else {
            IInterface localInterface = obj.queryLocalInterface("com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
            // Null stays null. A binder from this process that implements the interface is used as
            // is, and any other binder gets a new Proxy.
            return localInterface != null && localInterface instanceof OnMagReaderListener?(OnMagReaderListener)localInterface:new Proxy(obj);
         }
      }

      public static OnMagReaderListener getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }

      public static boolean setDefaultImpl(OnMagReaderListener impl) {
         if(Proxy.sDefaultImpl == null && impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         // Dispatch checks onTrackData first, then onError, then the descriptor query, and last
         // Binder's own handling. Binder's handling answers false for unknown codes, which sends a
         // Proxy to its default.
         if(code != TRANSACTION_onTrackData) {
            if(code != TRANSACTION_onError) {
               // The interface transaction is answered with the descriptor.
               if(code != INTERFACE_TRANSACTION) {
                  return super.onTransact(code, data, reply, flags);
               }

               reply.writeString("com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
               return true;
            }

            data.enforceInterface("com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
            // The code is passed through unchanged, and its meanings are not defined in this
            // interface.
            this.onError(data.readInt());
            reply.writeNoException();
            return true;
         }

         data.enforceInterface("com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
         TrackData trackData;
         // A marker of 0, written by a Proxy that was given a null TrackData, arrives as a null
         // argument, so onTrackData implementations must accept null.
         if(data.readInt() != 0) {
            trackData = TrackData.CREATOR.createFromParcel(data);
         } else {
            trackData = null;
         }

         this.onTrackData(trackData);
         reply.writeNoException();
         return true;
      }

      static class Proxy implements OnMagReaderListener {
         /**
          * This field is shared by all Proxy instances in the process and is set only through
          * Stub.setDefaultImpl, where the first non-null value wins.
          */
         public static OnMagReaderListener sDefaultImpl;
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "com.bellevan.apiservice.aidl.magreader.OnMagReaderListener";
         }

         public void onError(int errCode) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
               data.writeInt(errCode);
               boolean transacted = this.mRemote.transact(TRANSACTION_onError, data, reply, 0);
               // The call is redirected to the default only when transact returns false and a
               // default is set. Otherwise readException rethrows any exception the listener's
               // onTransact wrote.
               if(!transacted && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().onError(errCode);
               } else {
                  reply.readException();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void onTrackData(TrackData trackData) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.bellevan.apiservice.aidl.magreader.OnMagReaderListener");
               if(trackData != null) {
                  data.writeInt(1);
                  // Flags are 0 because this is an argument, not a return value. TrackData writes
                  // its three arrays either way.
                  trackData.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               boolean transacted = this.mRemote.transact(TRANSACTION_onTrackData, data, reply, 0);
               if(!transacted && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().onTrackData(trackData);
               } else {
                  reply.readException();
               }
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
   /**
    * Ignores both callbacks and has no binder behind it.
    */
   class Default implements OnMagReaderListener {
      @Override
      public void onTrackData(TrackData trackData) throws RemoteException {
   
      }
      @Override
      public void onError(int errCode) throws RemoteException {
   
      }
      @Override
      public IBinder asBinder() {
         return null;
      }
   }
}
