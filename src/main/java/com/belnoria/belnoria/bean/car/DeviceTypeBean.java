package com.belnoria.belnoria.bean.car;

import java.io.Serializable;

/**
 * 车辆搭载的设备：type 设备类型，version 设备版本
 */
public class DeviceTypeBean implements Serializable {

    private String type;    //设备类型
    private String version;    //设备版本

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
