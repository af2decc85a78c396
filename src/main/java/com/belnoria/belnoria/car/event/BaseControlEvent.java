/*
 * Holds the state shared by control events: VIN, control key, success flag, failure reason,
 * timeout and a TSP flag, each readable and writable through the IControlEvent methods. Subclasses
 * pass the VIN and key up through the two-argument constructor and add their own payload.
 */
package com.belnoria.belnoria.car.event;

import java.io.Serializable;

public class BaseControlEvent implements Serializable, IControlEvent {

    /**
     * Defaults to 60 * 1000 = 60000 ms. The field initializer runs for every constructor,
     * including the no-argument one, so each event starts with this value.
     */
    private long timeOutMs = 60 * 1000;

    private boolean isSuccess;

    private String controlKey;

    private String vin;

    private String mReason;

    /**
     * Starts false and overrides the interface default of true, so events built from this class
     * report false from isTsp() unless setTsp(true) is called.
     */
    private boolean isTsp;

    public BaseControlEvent(String vin, String controlKey) {
        this.vin = vin;
        this.controlKey = controlKey;
    }

    public BaseControlEvent(String vin, String controlKey, boolean isSuccess) {
        this.vin = vin;
        this.controlKey = controlKey;
        this.isSuccess = isSuccess;
    }

    public BaseControlEvent() {
    }

    @Override
    public String getControlKey() {
        return controlKey;
    }

    @Override
    public String getReason() {
        return mReason;
    }

    @Override
    public long getTimeOutMs() {
        return timeOutMs;
    }

    @Override
    public String getVin() {
        return vin;
    }

    @Override
    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public boolean isTsp() {
        return isTsp;
    }

    @Override
    public void setControlKey(String controlKey) {
        this.controlKey = controlKey;
    }

    @Override
    public void setReason(String reason) {
        this.mReason = reason;
    }

    @Override
    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public void setTimeOutMs(long timeOutMs) {
        this.timeOutMs = timeOutMs;
    }

    @Override
    public void setTsp(boolean isTsp) {
        this.isTsp = isTsp;
    }

    @Override
    public void setVin(String vin) {
        this.vin = vin;
    }
}
