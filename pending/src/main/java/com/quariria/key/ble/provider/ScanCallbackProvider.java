/*
 * Creates a new BleScanListener each time the MultitonCache base calls generate, and exposes one
 * shared provider that the Holder class builds on the first getInstance call.
 */
package com.quariria.key.ble.provider;

import com.quariria.key.cache2.MultitonCache;
import com.quariria.key.compat.stone.business.scan.listener.BleScanListener;

public final class ScanCallbackProvider extends MultitonCache {

  @Override
  protected final Object generate() {
    return new BleScanListener();
  }

  private ScanCallbackProvider() {
  }

  public static ScanCallbackProvider getInstance() {
    return Holder.INSTANCE;
  }

  static final class Holder {
    private static final ScanCallbackProvider INSTANCE = new ScanCallbackProvider();
  }
}
