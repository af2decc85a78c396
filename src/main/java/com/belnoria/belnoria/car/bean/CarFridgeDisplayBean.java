/*
 * Fridge display state combining a CarFridgeState, an OfflineModeSwitch.State and an OfflineTime.
 * isOperable derives from the first two whether the function buttons can be used.
 */
package com.belnoria.belnoria.car.bean;

import com.belnoria.belnoria.car.widget.OfflineModeSwitch;

/**
 * <pre>
 *     desc  : 冰箱显示的参数
 *     ---------------------
 * </pre>
 */

public class CarFridgeDisplayBean {
    private CarFridgeState carFridgeState;
    private OfflineModeSwitch.State switchState;
    private OfflineTime offlineTime;

    /**
     * 功能按钮是否可用
     */
    public Boolean isOperable(){
        // Operable only when the offline switch is not SWITCH_ON and the fridge is neither COOLING
        // nor HEATING. For example, CLOSED with the switch in any other state gives true, while
        // HEATING gives false. A null fridge state or null switch state counts as operable,
        // because null differs from every constant.
        return switchState!=OfflineModeSwitch.State.SWITCH_ON && carFridgeState!=CarFridgeState.COOLING && carFridgeState!=CarFridgeState.HEATING;
    }

    public  CarFridgeDisplayBean(CarFridgeState carFridgeState,OfflineModeSwitch.State switchState,OfflineTime offlineTime){
        this.carFridgeState = carFridgeState;
        this.switchState = switchState;
        this.offlineTime = offlineTime;
    }

    @Override
    public String toString() {
        return "CarFridgeDisplayBean{" +
                "carFridgeState=" + carFridgeState +
                ", switchState=" + switchState +
                ", offlineWorkTime='" + offlineTime + '\'' +
                ", isOperable=" + isOperable() +
                '}';
    }

    public CarFridgeState getCarFridgeState() {
        return carFridgeState;
    }

    public OfflineTime getOfflineTime() {
        return offlineTime;
    }

    public OfflineModeSwitch.State getSwitchState() {
        return switchState;
    }

    public void setCarFridgeState(CarFridgeState carFridgeState) {
        this.carFridgeState = carFridgeState;
    }

    public void setOfflineTime(OfflineTime offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setSwitchState(OfflineModeSwitch.State switchState) {
        this.switchState = switchState;
    }
}
