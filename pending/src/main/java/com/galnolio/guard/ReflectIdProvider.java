/*
 * Tries to load and instantiate "com.android.id.impl.IdProviderImpl" by reflection in the
 * constructor. If the class is missing or cannot be created, both fields stay null and no error is
 * raised. register and isSupported are handed to JniLib1713263836.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

public class ReflectIdProvider implements IdProvider {
   public final Context context;
   public Class<?> idProviderClass;
   public Object idProviderInstance;

   public ReflectIdProvider(Context context) {
      this.context = context;

      try {
         this.idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
         this.idProviderInstance = this.idProviderClass.newInstance();
      } catch (Exception e) {
      }

   }

   @Override
   public void register(Listener listener) {
      JniLib1713263836.cV(this, listener, 108);
   }

   @Override
   public boolean isSupported() {
      return JniLib1713263836.cZ(this, 109);
   }
}
