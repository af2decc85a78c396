/*
 * BleDataReceiver calls onFail when a reply fails to parse; onReceive gets the typed response and
 * the whole parsed protocol.
 */
package com.quariria.key.ble.transfer;

import com.quariria.key.ble.bean.BleWholeProtocol;
import com.quariria.key.components.dependence.ble.exception.BleException2;

/**
 * 协议回调
 */
public interface ProtocolCallback<T> {
  void onReceive(T bleProtocol, BleWholeProtocol entireProtocol);

  void onFail(BleException2 e);
}
