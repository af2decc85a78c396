/*
 * Carries one vehicle's Bluetooth key record as plain string fields: identifiers, versions, a MAC
 * address, key material and a calibration flag. Each field is set and read through a matching
 * setter and getter with no checks or conversion, and isBluetoothCalibrate is the only method that
 * derives a value. Being Serializable with no transient fields, an instance and all of its
 * strings, the key fields included, can be passed whole between components.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

public class BluetoothInfoBean implements Serializable {

    /**
     * Stored as given; nothing here checks its format or emptiness, so it stays null until
     * setAuthCode runs.
     */
    private String authCode;

    private String bleDeviceId;

    /**
     * 硬件版本
     */
    private String bleHardwareVersion;

    /**
     * 数字钥匙
     */
    private String bleKey;

    /**
     * Mac地址
     */
    private String bleMacAddress;

    /**
     * 协议版本
     */
    private String bleProtocolVersion;

    /**
     * 蓝牙供应商id
     */
    private String bleProviderNo;

    /**
     * sdk版本
     */
    private String bleSdkVersion;

    /**
     * 软件版本
     */
    private String bleSoftwareVersion;

    /**
     * 是否需要蓝牙校准，"1" 表示需要
     */
    private String bluetoothCalibrate;
    /**
     * 工厂序列号
     */
    private String factoryNo;

    /**
     * 密钥因子
     */
    private String keyFactor;
    /**
     * 名称
     */
    private String name;

    /**
     * Like every other field here it is null until its setter runs, since the class declares no
     * constructor that fills it.
     */
    private String sn;

    /**
     * Turns the calibration string into a boolean with an exact, case-sensitive match against "1":
     * null, "0", "true" and " 1" all give false. Calling equals on the literal keeps a null field
     * from throwing.
     */
    public boolean isBluetoothCalibrate() {
        return "1".equals(bluetoothCalibrate);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getBleDeviceId() {
        return bleDeviceId;
    }

    public String getBleHardwareVersion() {
        return bleHardwareVersion;
    }

    public String getBleKey() {
        return bleKey;
    }

    public String getBleMacAddress() {
        return bleMacAddress;
    }

    public String getBleProtocolVersion() {
        return bleProtocolVersion;
    }

    public String getBleProviderNo() {
        return bleProviderNo;
    }

    public String getBleSdkVersion() {
        return bleSdkVersion;
    }

    public String getBleSoftwareVersion() {
        return bleSoftwareVersion;
    }

    /**
     * Returns the raw string behind isBluetoothCalibrate, which may be null or any value the
     * setter received.
     */
    public String getBluetoothCalibrate() {
        return bluetoothCalibrate;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    public String getKeyFactor() {
        return keyFactor;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBleDeviceId(String bleDeviceId) {
        this.bleDeviceId = bleDeviceId;
    }

    public void setBleHardwareVersion(String bleHardwareVersion) {
        this.bleHardwareVersion = bleHardwareVersion;
    }

    public void setBleKey(String bleKey) {
        this.bleKey = bleKey;
    }

    public void setBleMacAddress(String bleMacAddress) {
        this.bleMacAddress = bleMacAddress;
    }

    public void setBleProtocolVersion(String bleProtocolVersion) {
        this.bleProtocolVersion = bleProtocolVersion;
    }

    public void setBleProviderNo(String bleProviderNo) {
        this.bleProviderNo = bleProviderNo;
    }

    public void setBleSdkVersion(String bleSdkVersion) {
        this.bleSdkVersion = bleSdkVersion;
    }

    public void setBleSoftwareVersion(String bleSoftwareVersion) {
        this.bleSoftwareVersion = bleSoftwareVersion;
    }

    public void setBluetoothCalibrate(String bluetoothCalibrate) {
        this.bluetoothCalibrate = bluetoothCalibrate;
    }

    public void setFactoryNo(String factoryNo) {
        this.factoryNo = factoryNo;
    }

    public void setKeyFactor(String keyFactor) {
        this.keyFactor = keyFactor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
