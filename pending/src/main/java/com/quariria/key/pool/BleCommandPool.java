/*
 * Process-wide MultitonCache whose generate hook builds a new BleDataReceiver whenever the base
 * cache needs an entry; the holder class creates the single pool on the first getInstance call.
 */
package com.quariria.key.pool;

import com.quariria.key.ble.transfer.BleDataReceiver;
import com.quariria.key.cache2.MultitonCache;

public final class BleCommandPool extends MultitonCache {

  public static BleCommandPool getInstance() {
    return BleCommandPool.SingletonHolder.INSTANCE;
  }

  private BleCommandPool() {
  }

  private static final class SingletonHolder {
    private static final BleCommandPool INSTANCE = new BleCommandPool();
  }

  @Override
  protected Object generate() {
    return new BleDataReceiver();
  }
}
