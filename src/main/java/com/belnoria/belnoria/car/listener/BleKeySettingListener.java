package com.belnoria.belnoria.car.listener;

import com.belnoria.belnoria.car.bean.control.BleKeySettingBean;

/**
 * ble 设置信息回调接口
 */
public interface BleKeySettingListener {
    /**
     * 获取 ble 设置蓝牙信息回调接口
     *
     * @param bleKeySettingBean ble 设置蓝牙信息bean
     */
    void onBleKeySetting(BleKeySettingBean bleKeySettingBean);
}
