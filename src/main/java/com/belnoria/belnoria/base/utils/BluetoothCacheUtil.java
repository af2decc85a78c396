package com.belnoria.belnoria.base.utils;

import android.text.TextUtils;

import com.belnoria.belnoria.base.kernel.util.CacheUtils;
import com.belnoria.belnoria.bean.car.BluetoothInfoBean;
import com.tencent.cloud.iov.util.GsonHelper;

/**
 * 蓝牙信息缓存：蓝牙钥匙信息按 vin + 账号缓存，蓝牙版本按 vin 缓存。
 * "ForNow" 方法取当前默认车辆的缓存。
 */
public class BluetoothCacheUtil {

    private static final String BLUETOOTH_BEAN_KEY = "cache_bluetooth_bean_key_";
    private static final String BLUETOOTH_VERSION_KEY = "cache_bluetooth_version_key_";

    private static volatile BluetoothCacheUtil sInstance;

    /**
     * 当前车辆的内存缓存，切换车辆或退出时由 onClear 清空
     */
    private BluetoothInfoBean mBluetoothBean;
    private String mBluetoothVersion;

    private BluetoothCacheUtil() {
    }

    public static BluetoothCacheUtil getInstance() {
        if (sInstance == null) {
            synchronized (BluetoothCacheUtil.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothCacheUtil();
                }
            }
        }
        return sInstance;
    }

    public void setBluetoothBean(BluetoothInfoBean bean, String vin, String accountId) {
        CacheUtils.getInstance().put(BLUETOOTH_BEAN_KEY + vin + "_" + accountId, GsonHelper.jsonString(bean));
        if (TextUtils.equals(vin, VehicleUtil.getInstance().getVin())) {
            mBluetoothBean = bean;
        }
    }

    public BluetoothInfoBean getBluetoothBean(String vin, String accountId) {
        String json = CacheUtils.getInstance().getStringCache(BLUETOOTH_BEAN_KEY + vin + "_" + accountId);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonHelper.jsonToBean(json, BluetoothInfoBean.class);
    }

    public void setBluetoothVersion(String vin, String version) {
        CacheUtils.getInstance().put(BLUETOOTH_VERSION_KEY + vin, version == null ? "" : version);
        if (TextUtils.equals(vin, VehicleUtil.getInstance().getVin())) {
            mBluetoothVersion = version;
        }
    }

    public String getBluetoothVersion(String vin) {
        return CacheUtils.getInstance().getStringCache(BLUETOOTH_VERSION_KEY + vin);
    }

    /**
     * 当前车辆的蓝牙钥匙信息，无缓存时为 null
     */
    public BluetoothInfoBean getBluetoothBeanForNow() {
        if (mBluetoothBean == null) {
            mBluetoothBean = getBluetoothBean(VehicleUtil.getInstance().getVin(), VehicleUtil.getInstance().getAccountId());
        }
        return mBluetoothBean;
    }

    /**
     * 当前车辆的蓝牙版本，如 "1.0"；无缓存时为空
     */
    public String getBluetoothVersionForNow() {
        if (TextUtils.isEmpty(mBluetoothVersion)) {
            mBluetoothVersion = getBluetoothVersion(VehicleUtil.getInstance().getVin());
        }
        return mBluetoothVersion;
    }

    /**
     * 当前车辆的蓝牙设备ID，无缓存时为空串
     */
    public String getBleDeviceId() {
        BluetoothInfoBean bean = getBluetoothBeanForNow();
        return bean == null || bean.getBleDeviceId() == null ? "" : bean.getBleDeviceId();
    }

    /**
     * 清空当前车辆的内存缓存，磁盘缓存保留
     */
    public void onClear() {
        mBluetoothBean = null;
        mBluetoothVersion = null;
    }
}
