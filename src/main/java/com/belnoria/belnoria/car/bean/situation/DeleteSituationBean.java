/*
 * Identifies one custom scene mode to delete through an account id, a scene mode id and a vin.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class DeleteSituationBean implements Serializable {
    private long accountId;
    /**
     * Primitive long, so an unset id reads as 0, not as null.
     */
    private long customizeSceneModeId;
    private String vin;

    public long getAccountId() {
        return accountId;
    }

    public long getCustomizeSceneModeId() {
        return customizeSceneModeId;
    }

    public String getVin() {
        return vin;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCustomizeSceneModeId(long customizeSceneModeId) {
        this.customizeSceneModeId = customizeSceneModeId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
