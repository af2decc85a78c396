/*
 * Pairs a vehicle id with a KeySettingBean. Both fields start null, and the setters store the
 * given references with no copy and no check.
 */
package com.brinorix.digitalkey.bean;

import com.brinorix.icce.ble.bean.KeySettingBean;

/**
 * <pre>
 *     desc   : key设置网络请求body
 * </pre>
 */
public class UpdateKeySettingBody {

    private KeySettingBean keySetting;
    private String vehicleId;

    public KeySettingBean getKeySetting() {
        return keySetting;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setKeySetting(KeySettingBean keySetting) {
        this.keySetting = keySetting;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
