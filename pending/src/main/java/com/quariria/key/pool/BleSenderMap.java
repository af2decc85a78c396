/*
 * Process-wide MultitonCache whose generate hook makes a new BleConnection2 on demand; the nested
 * holder class builds the one instance when getInstance is first called.
 */
package com.quariria.key.pool;

import com.quariria.key.ble.transfer.BleConnection2;
import com.quariria.key.cache2.MultitonCache;

/**
 * 连接池
 */
public final class BleSenderMap extends MultitonCache {

  public static BleSenderMap getInstance() {
    return SingletonHolder.INSTANCE;
  }

  private BleSenderMap() {
  }

  private static final class SingletonHolder {
    private static final BleSenderMap INSTANCE = new BleSenderMap();
  }

  @Override
  protected Object generate() {
    return new BleConnection2();
  }
}
