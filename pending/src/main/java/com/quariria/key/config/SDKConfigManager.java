/*
 * Static front for SDK settings that keeps no state beyond fixed strings. Each getter reads its
 * source on every call and caches nothing, so its result follows later changes there. The UUID
 * strings use the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805f9b34fb, where xxxx is a 16-bit
 * short id.
 */
package com.quariria.key.config;

import com.quariria.key.components.dependence.telemetry.StrategyManager;
import com.quariria.key.sdk.SDKDynamicConfiguration;
import com.quariria.key.sdk.TaAlgorithms;

/**
 * Static front for SDK settings. Most values come from QuaririaSdkConfig, some from dynamic or
 * telemetry configuration, and the BLE UUIDs are fixed here.
 */
public class SDKConfigManager {

    /**
     * 0x2902 is the standard Client Characteristic Configuration Descriptor, which a client writes
     * to turn notifications or indications on.
     */
    public static final String BLE_CHARACTERISTIC_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";


    /**
     * Short ids: notify fff2 and write fff1 under service fff0; pairing status ffe1 under service
     * ffe0.
     */
    private static final String BLE_CHARACTERISTIC_NOTIFY_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    private static final String BLE_CHARACTERISTIC_WRITE_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    private static final String BLE_PAIR_STATUS_CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final String BLE_PAIR_STATUS_SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private static final String BLE_SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    /**
     * Short id ffa0; returned by getStbBleServiceUUID.
     */
    private static final String STB_BLE_SERVICE_UUID = "0000ffa0-0000-1000-8000-00805f9b34fb";


    /**
     * Passes straight through to QuaririaSdkConfig, as most getters below do.
     */
    public static boolean isLegacyVersion(){
        return QuaririaSdkConfig.isLegacyVersion();
    }
    public static boolean isSupportDebug() {
        return QuaririaSdkConfig.isSupportDebug();
    }

    public static int getBleNameType(){
        return QuaririaSdkConfig.getBleNameType();
    }

    /**
     * 获取车辆状态功能开关
     *
     * @return boolean
     */
    public static boolean isEnableVehicleStatus() {
        // Comes from SDKDynamicConfiguration rather than QuaririaSdkConfig, as
        // isEnableReadBleDevice does.
        return SDKDynamicConfiguration.isEnableVehicleStatus();
    }


    /**
     * 获取读取蓝牙设备功能开关
     *
     * @return boolean
     */
    public static boolean isEnableReadBleDevice() {
        return SDKDynamicConfiguration.isEnableReadBleDevice();
    }

    /**
     * 获取sdk域名
     *
     * @return String
     */
    public static String getSdkServerPath() {
        // QuaririaVersionInfo reads this same value straight from QuaririaSdkConfig as the server
        // path.
        return QuaririaSdkConfig.getSdkServerPath();
    }

    /**
     * 获取rtc校正方式
     *
     * @return int
     */
    public static int getRtcCalibrateType() {
        return QuaririaSdkConfig.getRtcCalibrateType();
    }

    /**
     * The names differ from the source: this reads QuaririaSdkConfig.getBleNamePrefix.
     */
    public static String getBlePeripheralPrefix() {
        return QuaririaSdkConfig.getBleNamePrefix();
    }


    /**
     * 激活方式
     *
     * @return int
     */
    public static int getActivateType() {
        // Reads QuaririaSdkConfig.getActivationType; the meaning of each int value is defined
        // there.
        return QuaririaSdkConfig.getActivationType();
    }


    /**
     * 离线使用时长
     *
     * @return int
     */
    public static int getOfflineUsageTime(){
        // The unit of this duration comes from QuaririaSdkConfig; nothing here converts it.
        return QuaririaSdkConfig.getOfflineUsageTime();
    }

    /**
     * 获取蓝牙MTU大小
     */
    public static int getMTUSize() {
        // Reads getBleMtuSize; no bounds are applied here.
        return QuaririaSdkConfig.getBleMtuSize();
    }

    /**
     * 获取定位类型
     */
    public static int getBleLocationType() {
        return QuaririaSdkConfig.getBleLocationType();
    }

    /**
     * 获取广播类型
     */
    public static int getBleAdvertisingType() {
        return QuaririaSdkConfig.getBleAdvertisingType();
    }

    /**
     * 获取个性化设置类型
     */
    public static int getPersonalizationSettingType() {
        return QuaririaSdkConfig.getPersonalizationSettingType();
    }

    /**
     * 获取gatt版本
     */
    public static int getGattVersion() {
        return QuaririaSdkConfig.getGattVersion();
    }

    /**
     * 获取加密类型
     */
    public static TaAlgorithms.Algorithm getSecurityType() {
        return QuaririaSdkConfig.getSecurityType();
    }

    /**
     * 是否为多证多连定位方式
     *
     * @return boolean
     */
    public static boolean isMultiPeripheralMultiConnect() {
        // True only for location type 4; a type of 3 or 5 gives false.
        return getBleLocationType() == 4;
    }

    /**
     * 车机日志开关
     */
    public static boolean isEnableVehicleDebug() {
        // Comes from the telemetry strategy, not from QuaririaSdkConfig.
        return StrategyManager.getInstance().isVehicleLog();
    }

    /**
     * 车机日志开关等级
     */
    public static int getVehicleDebugLogLevel() {
        // Comes from the same StrategyManager as the switch above but is read separately from it.
        return StrategyManager.getInstance().getVehicleLogLevel();
    }

    /**
     * 启用Hook检测
     */
    public static boolean isHookCheck() {
        return QuaririaSdkConfig.isHookCheck();
    }

    /**
     * 端侧Debuging检测
     */
    public static boolean isDebuggingCheck() {
        return QuaririaSdkConfig.isDebuggingCheck();
    }

    /**
     * 端侧运行态风险检测
     */
    public static boolean isRuntimeCheck() {
        // Maps to QuaririaSdkConfig.isRunTimeCheck, spelled with a capital T.
        return QuaririaSdkConfig.isRunTimeCheck();
    }

    /**
     * These UUID getters return fixed strings that no config affects.
     */
    public static String getBleCharacteristicNotifyUUID() {
        return BLE_CHARACTERISTIC_NOTIFY_UUID;
    }

    public static String getBleCharacteristicWriteUUID() {
        return BLE_CHARACTERISTIC_WRITE_UUID;
    }

    public static String getBlePairStatusCharacteristicUuid() {
        return BLE_PAIR_STATUS_CHARACTERISTIC_UUID;
    }

    public static String getBlePairStatusServiceUuid() {
        return BLE_PAIR_STATUS_SERVICE_UUID;
    }

    public static String getBleServiceUUID() {
        return BLE_SERVICE_UUID;
    }

    /**
     * Always 2, whatever the config holds.
     */
    public static int getEventTrackType() {
        return 2;
    }

    /**
     * Always 0; no config is consulted.
     */
    public static int getHttpSignatureType(){
        return 0;
    }

    /**
     * 获取transfer蓝牙输出模组服务UUID
     */
    public static String getStbBleServiceUUID() {
        return STB_BLE_SERVICE_UUID;
    }

}
