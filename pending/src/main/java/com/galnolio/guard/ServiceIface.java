/*
 * Binder interface whose stub has static helpers that return a default service or turn an IBinder
 * into a ServiceIface. Its proxy keeps the remote IBinder and returns it unchanged from
 * asBinder(). The identifier and tracking queries are handed to JniLib1713263836 with the proxy.
 */
package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

public interface ServiceIface extends IInterface {
   abstract class ServiceStub extends Binder implements ServiceIface {
      public static ServiceIface getDefaultService() {
         return (ServiceIface) JniLib1713263836.cL(124);
      }

      public static ServiceIface asInterface(IBinder binder) {
         return (ServiceIface) JniLib1713263836.cL(binder, 125);
      }

      public static class ServiceProxy implements ServiceIface {
         public static ServiceIface instance;
         public IBinder remote;

         public ServiceProxy(IBinder remote) {
            this.remote = remote;
         }

         public String getIdentifier() {
            return (String) JniLib1713263836.cL(this, 122);
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         /**
          * Result comes entirely from JniLib1713263836; the proxy passes only itself.
          */
         public boolean isTracking() {
            return JniLib1713263836.cZ(this, 123);
         }
      }
   }
}
