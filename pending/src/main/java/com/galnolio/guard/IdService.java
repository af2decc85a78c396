/*
 * Binder interface. Its stub has static helpers that return a default service or turn an IBinder
 * into an IdService, and its proxy wraps a remote IBinder. asBinder() returns that binder
 * unchanged, and the identifier lookup is handed to JniLib1713263836.
 */
package com.galnolio.guard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.fort.andJni.JniLib1713263836;

public interface IdService extends IInterface {
   abstract class IdServiceStub extends Binder implements IdService {
      public static IdService getDefaultService() {
         return (IdService) JniLib1713263836.cL(111);
      }

      public static IdService asInterface(IBinder binder) {
         return (IdService) JniLib1713263836.cL(binder, 112);
      }

      public static class IdServiceProxy implements IdService {
         public static IdService instance;
         public IBinder remote;

         public IdServiceProxy(IBinder remote) {
            this.remote = remote;
         }

         public String getIdentifier() {
            return (String) JniLib1713263836.cL(this, 110);
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }
      }
   }
}
