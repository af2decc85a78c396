package com.belnoria.belnoria.car.listener;

/**
 * ble 连接状态监听
 */
public interface BleConnectStateListener {

    /**
     * ble 连接状态回调
     *
     * @param isConnect 是否连接
     */
    void onConnectState(boolean isConnect);
}
