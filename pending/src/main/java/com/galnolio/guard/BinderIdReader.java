/*
 * Turns a bound service's IBinder into an identifier string for IdServiceConnection. The
 * constructor ignores its ContextIdProvider, and resolve() hands the binder to JniLib1713263836.
 */
package com.galnolio.guard;

import android.os.IBinder;

import com.fort.andJni.JniLib1713263836;

public class BinderIdReader implements IdServiceConnection.IdReader {
   public BinderIdReader(ContextIdProvider contextIdProvider) {
   }

   @Override
   public String resolve(IBinder binder) {
      return (String) JniLib1713263836.cL(this, binder, 98);
   }
}
