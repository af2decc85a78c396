/*
 * Reports a BLE key operation's outcome: success, or failure with code and message.
 */
package com.belnoria.belnoria.car.listener;

/**
 * ble 相应监听
 */
public interface BleKeyComListener {
    void onSuccess();
    void onFailure(int errorCode, String errorMsg);
}
