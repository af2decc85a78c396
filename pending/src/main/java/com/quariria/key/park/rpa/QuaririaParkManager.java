/*
 * Gives callers remote parking through a thin facade in which each public method forwards to one
 * RpaParkManager bound to the vehicle's VIN. The constructor looks that RpaParkManager up in the
 * ParkingBleManager singleton, and it creates and registers one only when none is found. As a
 * result, every QuaririaParkManager built for the same VIN drives the same RpaParkManager and
 * shares its state.
 */
package com.quariria.key.park.rpa;

import com.quariria.key.business.bean.QuaririaVehicleProperty;
import com.quariria.key.components.implementation.log.LogUtils;
import com.quariria.key.park.internal.ble.ParkingBleManager;
import com.quariria.key.park.internal.rpa.RpaParkManager;
import com.quariria.key.park.internal.rpa.config.QuaririaParkConfig;
import com.quariria.key.park.rpa.listener.QuaririaParkListener;

public class QuaririaParkManager {

    private RpaParkManager rpaParkManager;

    public QuaririaParkManager(QuaririaVehicleProperty vehicleProperty) {
        LogUtils.i(this, "enter quariria rpa park manager");
        rpaParkManager = ParkingBleManager.getInstance().getRpaParkManager(vehicleProperty.getVin());
        if (rpaParkManager == null) {
            rpaParkManager = new RpaParkManager(vehicleProperty.getVin());
            ParkingBleManager.getInstance().registerRpa(vehicleProperty.getVin(), rpaParkManager);
        }
    }

    public void setParkListener(QuaririaParkListener listener) {
        LogUtils.i(this, "enter set rpa park listener");
        rpaParkManager.setParkListener(listener);
    }

    /**
     * 设置当前是否处于有效触摸状态
     *
     * @param effectivelyTouching 是否有效触摸
     */
    public void setEffectivelyTouching(boolean effectivelyTouching) {
        // The flag is passed on unchanged, and RpaParkManager decides what the touch state means.
        rpaParkManager.setEffectivelyTouching(effectivelyTouching);
    }

    /**
     * 设置泊出的方向
     *
     * @param parkOutDirection 泊出方向
     */
    public void setParkOutDirection(int parkOutDirection) {
        rpaParkManager.setParkOutDirection(parkOutDirection);
    }

    /**
     * 取消泊车
     */
    public void cancelPark() {
        rpaParkManager.cancelParking();
    }

    /**
     * 启动泊入
     */
    public void enableParkIn() {
        rpaParkManager.enableParkingIn();
    }

    /**
     * 启动泊出
     */
    public void parkOut() {
        rpaParkManager.startParkOut();
    }

    public QuaririaParkConfig queryVehicleParkConfig() {
        return rpaParkManager.queryVehicleConfig();
    }

    public int couldStartPark() {
        // The int code comes from RpaParkManager as is, and it is only logged here before being
        // returned.
        int couldStartPark = rpaParkManager.couldStartPark();
        LogUtils.i("QuaririaParkManager", "  " + couldStartPark);
        return couldStartPark;
    }

}
