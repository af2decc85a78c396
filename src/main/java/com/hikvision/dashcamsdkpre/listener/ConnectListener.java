/*
 * Callbacks for a connection attempt: one for success, and one for failure that carries no detail.
 */
package com.hikvision.dashcamsdkpre.listener;

public interface ConnectListener {
    void onConnectSuccess();
    void onConnectFailed();
}
