/*
 * Reports a disconnect outcome; unlike a connect failure, the failure callback carries the
 * Throwable.
 */
package com.hikvision.dashcamsdkpre.listener;

public interface DisconnectListener {
    void onDisconnectSuccess();
    void onDisconnectFailed(Throwable throwable);
}
