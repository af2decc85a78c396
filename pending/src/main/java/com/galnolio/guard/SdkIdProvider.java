/*
 * IdProvider that counts as supported only from API level 28, and only when property
 * "persist.sys.identifierid.supported" reads "1". A missing property defaults to "0", which means
 * unsupported. Registration is handed to JniLib1713263836.
 */
package com.galnolio.guard;

import android.content.Context;
import android.os.Build;

import com.fort.andJni.JniLib1713263836;

public class SdkIdProvider implements IdProvider {
   public final Context context;

   public SdkIdProvider(Context context) {
      this.context = context;
   }

   @Override
   public void register(Listener listener) {
      JniLib1713263836.cV(this, listener, 104);
   }

   @Override
   public boolean isSupported() {
      if (Build.VERSION.SDK_INT < 28) {
         return false;
      } else {
         // Any value other than exactly "1", including "true", means unsupported.
         String supported = OaidHolder.getProperty("persist.sys.identifierid.supported", "0");
         return supported.equals("1");
      }
   }
}
