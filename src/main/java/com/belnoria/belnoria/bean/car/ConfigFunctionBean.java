/*
 * Holds four on/off feature flags, each read through an is-getter and written through a setter.
 * All four start false explicitly, so a new or partly filled instance reports any unset feature as
 * unavailable.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

public class ConfigFunctionBean implements Serializable {

    private boolean sceneMode=false;
    private boolean otaRemoteUpgrade=false;
    // 泊车
    private boolean pilotedParking=false;

    /**
     * Like the others, stays false unless setSkyEye(true) is called.
     */
    private boolean skyEye=false;

    public boolean isOtaRemoteUpgrade() {
        return otaRemoteUpgrade;
    }

    public boolean isPilotedParking() {
        return pilotedParking;
    }

    public boolean isSceneMode() {
        return sceneMode;
    }

    public boolean isSkyEye() {
        return skyEye;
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

    public void setSkyEye(boolean skyEye) {
        this.skyEye = skyEye;
    }
}
