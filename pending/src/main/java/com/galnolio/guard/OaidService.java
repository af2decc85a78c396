/*
 * Binder interface for an OAID-style service. Its stub has static helpers that return a default
 * service or turn an IBinder into an OaidService, and its proxy keeps the remote IBinder.
 * asBinder() returns that binder as is; the identifier and tracking queries are handed to
 * JniLib1713263836 with the proxy.
 */
package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

public interface OaidService extends IInterface {
   abstract class OaidServiceStub extends Binder implements OaidService {
      public static OaidService getDefaultService() {
         return (OaidService) JniLib1713263836.cL(117);
      }

      public static OaidService asInterface(IBinder binder) {
         return (OaidService) JniLib1713263836.cL(binder, 118);
      }

      public static class OaidServiceProxy implements OaidService {
         public static OaidService instance;
         public IBinder remote;

         public OaidServiceProxy(IBinder remote) {
            this.remote = remote;
         }

         public String getIdentifier() {
            return (String) JniLib1713263836.cL(this, 115);
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         /**
          * Result comes entirely from JniLib1713263836; no Java state is read here.
          */
         public boolean isOaidTracking() {
            return JniLib1713263836.cZ(this, 116);
         }
      }
   }
}
