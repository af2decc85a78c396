/*
 * Describes which vehicle functions are available: a bluetooth list and a tbox list of
 * FunctionBean groups, Bluetooth version and calibration strings, a dynamics type string, and a
 * set of boolean feature switches. Each FunctionBean in turn holds the CommandBean items of one
 * function type, so this class is the root of a three-level tree of available commands.
 */
package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;
import java.util.List;

public class CommandFunctionBean implements Serializable {


    /**
     * Version and calibration values are kept as strings; nothing here parses or checks them.
     */
    private String bluetoothCalibrate;
    private String bluetoothVersion;
    /**
     * Unlike the feature switches below, this flag has no explicit initializer, though as a
     * boolean field it also starts false.
     */
    private boolean chargingCenter;
    private String dynamicsType;
    /**
     * Both lists start null rather than empty, so callers iterating them need a null check when no
     * list was assigned.
     */
    private List<FunctionBean> bluetooth;
    private List<FunctionBean> tbox;

    /**
     * 情景模式
     */
    private boolean sceneMode = false;
    /**
     * OTA远程升级
     */
    private boolean otaRemoteUpgrade = false;
    /**
     * Like every boolean switch in this class, it defaults to false, so any feature that is never
     * assigned stays reported as off.
     */
    private boolean pilotedParking = false;
    /**
     * 电池预热
     */
    private boolean batteryPreheat = false;
    /**
     * 驾驶记录
     */
    private boolean drivingRecords = false;
    /**
     * 智能充电
     */
    private boolean intelligentRecharge = false;
    /**
     * 车辆冰箱
     */
    private boolean fridgeMode = false;
    /**
     * 哨兵模式
     */
    private boolean sentryMode = false;
    /**
     * 天眼模式
     */
    private boolean skyEyeMode = false;
    /**
     * 车辆定位
     */
    private boolean location = false;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean.
     */
    public List<FunctionBean> getBluetooth() {
        return bluetooth;
    }

    public String getBluetoothCalibrate() {
        return bluetoothCalibrate;
    }

    public String getBluetoothVersion() {
        return bluetoothVersion;
    }

    public String getDynamicsType() {
        return dynamicsType;
    }

    public List<FunctionBean> getTbox() {
        return tbox;
    }

    public boolean isBatteryPreheat() {
        return batteryPreheat;
    }

    public boolean isChargingCenter() {
        return chargingCenter;
    }

    public boolean isDrivingRecords() {
        return drivingRecords;
    }

    public boolean isFridgeMode() {
        return fridgeMode;
    }

    public boolean isIntelligentRecharge() {
        return intelligentRecharge;
    }

    public boolean isLocation() {
        return location;
    }

    public boolean isOtaRemoteUpgrade() {
        return otaRemoteUpgrade;
    }

    public boolean isPilotedParking() {
        return pilotedParking;
    }

    public boolean isSceneMode() {
        return sceneMode;
    }

    public boolean isSentryMode() {
        return sentryMode;
    }

    public boolean isSkyEyeMode() {
        return skyEyeMode;
    }

    public void setBatteryPreheat(boolean batteryPreheat) {
        this.batteryPreheat = batteryPreheat;
    }

    public void setBluetooth(List<FunctionBean> bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setBluetoothCalibrate(String bluetoothCalibrate) {
        this.bluetoothCalibrate = bluetoothCalibrate;
    }

    public void setBluetoothVersion(String bluetoothVersion) {
        this.bluetoothVersion = bluetoothVersion;
    }

    public void setChargingCenter(boolean chargingCenter) {
        this.chargingCenter = chargingCenter;
    }

    public void setDrivingRecords(boolean drivingRecords) {
        this.drivingRecords = drivingRecords;
    }

    public void setDynamicsType(String dynamicsType) {
        this.dynamicsType = dynamicsType;
    }

    public void setIntelligentRecharge(boolean intelligentRecharge) {
        this.intelligentRecharge = intelligentRecharge;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public void setOtaRemoteUpgrade(boolean otaRemoteUpgrade) {
        this.otaRemoteUpgrade = otaRemoteUpgrade;
    }

    public void setPilotedParking(boolean pilotedParking) {
        this.pilotedParking = pilotedParking;
    }

    public void setSceneMode(boolean sceneMode) {
        this.sceneMode = sceneMode;
    }

    /**
     * Keeps the given list by reference, with no copy and no null check.
     */
    public void setTbox(List<FunctionBean> tbox) {
        this.tbox = tbox;
    }
}
