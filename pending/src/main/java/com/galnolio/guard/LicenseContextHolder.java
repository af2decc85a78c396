/*
 * Holds an Android Context and implements IdProvider by passing itself and a fixed integer to
 * static methods of JniLib1713263836.
 */
package com.galnolio.guard;

import android.content.Context;

import com.fort.andJni.JniLib1713263836;

public class LicenseContextHolder implements IdProvider {
  public final Context context;

  public LicenseContextHolder(Context context) {
    this.context = context;
  }

  @Override
  public void register(Listener listener) {
    JniLib1713263836.cV(this, listener, 238);
  }

  @Override
  public boolean isSupported() {
    return JniLib1713263836.cZ(this, 239);
  }
}
