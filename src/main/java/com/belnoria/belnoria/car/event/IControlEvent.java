/*
 * Contract for control events: accessors for the VIN, control key, success flag, reason and
 * timeout, plus a TSP flag that has default methods.
 */
package com.belnoria.belnoria.car.event;

public interface IControlEvent {

    void setSuccess(boolean isSuccess);

    boolean isSuccess();

    void setTimeOutMs(long timeMs);

    /**
     * 默认60s超时
     */
    long getTimeOutMs();

    void setVin(String vin);

    String getVin();

    void setControlKey(String diagnoseKey);

    String getControlKey();

    void setReason(String reason);

    String getReason();

    /**
     * Implementations that do not override these methods ignore setTsp and always report true.
     */
    default void setTsp(boolean isTsp) {
    }

    default boolean isTsp() {
        return true;
    }
}
