/*
 * Immutable snapshot of one vehicle's connection stage, with a helper that groups the stages
 * counted as live.
 */
package com.brinorix.digitalkey.bean;

import com.brinorix.common.utils.LogUtils;

public class KeyAuthState {

    private final AuthState authState;
    private final String vehicleId;

    @Override
    public String toString() {
        return "KeyAuthState(authState=" + this.getAuthState() + ", vehicleId=" + this.getVehicleId() + ")";
    }

    public enum AuthState {
        NONE,
        CONNECTING,
        //蓝牙连接上
        CONNECTED,
        //400鉴权成功，能发送tlv指令
        READY,
        // cold/hot mcu未初始化
        DISABLE
    }

    public KeyAuthState(String vehicleId, AuthState authState) {
        // Every construction writes the state to the log, so each snapshot built adds a log line.
        LogUtils.i("KeyAuthState", "state=" + authState);
        this.authState = authState;
        this.vehicleId = vehicleId;
    }

    /**
     * True for CONNECTING, CONNECTED and READY. NONE, DISABLE and a null state give false, because
     * equals is called on the constants, never on the field.
     */
    public boolean isConnectingOrConnected() {
        return AuthState.CONNECTING.equals(authState) ||
                AuthState.CONNECTED.equals(authState) ||
                AuthState.READY.equals(authState);
    }

    public AuthState getAuthState() {
        return authState;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
