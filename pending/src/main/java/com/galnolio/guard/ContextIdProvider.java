/*
 * IdProvider that keeps a Context. Both listener registration and the support check are handed to
 * JniLib1713263836, which gets this provider as an argument.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

public class ContextIdProvider implements IdProvider {
   public final Context context;

   public ContextIdProvider(Context context) {
      this.context = context;
   }

   @Override
   public void register(Listener listener) {
      JniLib1713263836.cV(this, listener, 99);
   }

   @Override
   public boolean isSupported() {
      return JniLib1713263836.cZ(this, 100);
   }
}
