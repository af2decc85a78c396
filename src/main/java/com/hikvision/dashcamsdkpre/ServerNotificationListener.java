/*
 * Defines a Binder callback interface that carries dashcam notifications across processes:
 * download and upload progress, a CAN notification with a type and a flag, and Wi-Fi normal and
 * event notifications. The sending side holds a Proxy that packs each call's arguments into a
 * Parcel and transacts it to the remote binder under a fixed code. The receiving side subclasses
 * Stub, whose onTransact unpacks the Parcel in the same field order and calls the matching
 * abstract method. Both sides must agree on the codes, the interface token and the write/read
 * order. If either changes on one side only, the other side misreads the arguments or rejects the
 * call.
 */
package com.hikvision.dashcamsdkpre;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServerNotificationListener extends IInterface {
   void onDownloadProgress(String fileName, long current, long total) throws RemoteException;

   void onUploadProgress(boolean flag, String fileName, long current, long total) throws RemoteException;

   void onCanNotification(int type, boolean flag) throws RemoteException;

   void onWifiNormalNotification(NormalNotificationBO notification) throws RemoteException;

   void onWifiEventNotification(EventNotificationBO notification) throws RemoteException;

   /**
    * Subclass this on the receiving side and implement the five callbacks; onTransact turns
    * incoming transactions into calls on them.
    */
   public abstract static class Stub extends Binder implements ServerNotificationListener {
      private static final String DESCRIPTOR = "com.hikvision.dashcamsdkpre.ServerNotificationListener";
      /**
       * These codes must match the numbers the Proxy passes to transact and the case labels in
       * onTransact, which are written as literals, so renumbering a constant alone does not change
       * the dispatch.
       */
      static final int TRANSACTION_onDownloadProgress = 1;
      static final int TRANSACTION_onUploadProgress = 2;
      static final int TRANSACTION_onCanNotification = 3;
      static final int TRANSACTION_onWifiNormalNotification = 4;
      static final int TRANSACTION_onWifiEventNotification = 5;

      public Stub() {
         // Registering the object under the descriptor lets queryLocalInterface in the same
         // process return this object, so asInterface skips the Proxy and calls go straight
         // through.
         this.attachInterface(this, "com.hikvision.dashcamsdkpre.ServerNotificationListener");
      }

      /**
       * Returns null for a null binder, the local object itself when it lives in this process, and
       * otherwise a new Proxy that marshals each call to the remote side.
       */
      public static ServerNotificationListener asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            return localInterface != null && localInterface instanceof ServerNotificationListener ? (ServerNotificationListener)localInterface : new Proxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Each handled case checks the interface token, reads the arguments in the exact order the
       * Proxy wrote them, invokes the callback and writes an empty no-exception header. It returns
       * true once the call is handled; unknown codes go to Binder's default handling.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         boolean uploadFlag = false;
         boolean canFlag;
         switch(code) {
         case 1:
            data.enforceInterface("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            this.onDownloadProgress(data.readString(), data.readLong(), data.readLong());
            reply.writeNoException();
            return true;
         case 2:
            data.enforceInterface("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            // Booleans travel as ints, and any nonzero value reads as true; for example 1 gives
            // uploadFlag = true, and 0 leaves it false.
            if (0 != data.readInt()) {
               uploadFlag = true;
            }

            this.onUploadProgress(uploadFlag, data.readString(), data.readLong(), data.readLong());
            reply.writeNoException();
            return true;
         case 3:
            data.enforceInterface("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            // The code parameter is reused to hold the notification type; the type must be read
            // before the flag because the Proxy writes it first.
            code = data.readInt();
            if (0 != data.readInt()) {
               canFlag = true;
            } else {
               canFlag = false;
            }

            this.onCanNotification(code, canFlag);
            reply.writeNoException();
            return true;
         case 4:
            data.enforceInterface("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            NormalNotificationBO normalNotification;
            // A leading int marks presence: 0 means the sender passed null and no object follows,
            // while any other value means a NormalNotificationBO is packed right after it.
            if (0 != data.readInt()) {
               normalNotification = NormalNotificationBO.CREATOR.createFromParcel(data);
            } else {
               normalNotification = null;
            }

            this.onWifiNormalNotification(normalNotification);
            reply.writeNoException();
            return true;
         case 5:
            data.enforceInterface("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            EventNotificationBO eventNotification;
            if (0 != data.readInt()) {
               eventNotification = EventNotificationBO.CREATOR.createFromParcel(data);
            } else {
               eventNotification = null;
            }

            this.onWifiEventNotification(eventNotification);
            reply.writeNoException();
            return true;
         // This is Binder's interface-descriptor query (IBinder.INTERFACE_TRANSACTION); it answers
         // with the descriptor and does not enforce the token.
         case 1598968902:
            reply.writeString("com.hikvision.dashcamsdkpre.ServerNotificationListener");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements ServerNotificationListener {
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return "com.hikvision.dashcamsdkpre.ServerNotificationListener";
         }

         /**
          * Every Proxy method follows the same steps: obtain two parcels, write the token and then
          * the arguments, and transact with flags 0, so the call waits for the reply.
          * readException rethrows any exception the remote side reported, and the finally block
          * recycles both parcels on every path.
          */
         public void onDownloadProgress(String fileName, long current, long total) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.hikvision.dashcamsdkpre.ServerNotificationListener");
               data.writeString(fileName);
               data.writeLong(current);
               data.writeLong(total);
               this.mRemote.transact(1, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void onUploadProgress(boolean flag, String fileName, long current, long total) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.hikvision.dashcamsdkpre.ServerNotificationListener");
               // true is written as 1 and false as 0, which matches the nonzero check in
               // onTransact.
               data.writeInt(flag?1:0);
               data.writeString(fileName);
               data.writeLong(current);
               data.writeLong(total);
               this.mRemote.transact(2, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void onCanNotification(int type, boolean flag) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.hikvision.dashcamsdkpre.ServerNotificationListener");
               data.writeInt(type);
               data.writeInt(flag?1:0);
               this.mRemote.transact(3, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void onWifiNormalNotification(NormalNotificationBO notification) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.hikvision.dashcamsdkpre.ServerNotificationListener");
               // The 1/0 presence marker lets a null notification cross the boundary; the object's
               // own fields follow only when the marker is 1.
               if (notification != null) {
                  data.writeInt(1);
                  notification.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               this.mRemote.transact(4, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void onWifiEventNotification(EventNotificationBO notification) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.hikvision.dashcamsdkpre.ServerNotificationListener");
               if (notification != null) {
                  data.writeInt(1);
                  notification.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               this.mRemote.transact(5, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}
