/*
 * Input holding an iccid and a flag for whether the vehicle has telematics equipment. The flag
 * defaults to false through isEquippedWithTelematics and setEquippedWithTelematics.
 */
package com.belnoria.belnoria.car.bean;

/**
 * <p> desc：车是否在联网 - 入参 </p>
 */
public class NetCarIsBean {
    private String iccid;
    /** 车是否已装载联网设备 */
    private boolean isEquippedWithTelematics;

    public String getIccid() {
        return iccid;
    }

    public boolean isEquippedWithTelematics() {
        return isEquippedWithTelematics;
    }

    public void setEquippedWithTelematics(boolean equippedWithTelematics) {
        isEquippedWithTelematics = equippedWithTelematics;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
