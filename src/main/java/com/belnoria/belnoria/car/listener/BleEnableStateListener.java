package com.belnoria.belnoria.car.listener;

/**
 * ble 是否开启状态监听
 */
public interface BleEnableStateListener {

    /**
     * 获取 ble 是否开启回调接口
     *
     * @param isEnable 是否开启
     */
    void onEnableState(boolean isEnable);

    /**
     * 断网回调
     */
    default void onNetworkError(){

    }

}
