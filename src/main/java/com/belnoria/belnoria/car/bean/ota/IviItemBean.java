/*
 * Pairs an IviMcuBean and an IviSocBean; OtaScheduleDetailBean holds one of these as its child,
 * and either part stays null until set.
 */
package com.belnoria.belnoria.car.bean.ota;

public class IviItemBean {

    private IviMcuBean ivi_mcu;
    private IviSocBean ivi_soc;

    public IviMcuBean getIvi_mcu() {
        return ivi_mcu;
    }

    public IviSocBean getIvi_soc() {
        return ivi_soc;
    }

    public void setIvi_mcu(IviMcuBean ivi_mcu) {
        this.ivi_mcu = ivi_mcu;
    }

    public void setIvi_soc(IviSocBean ivi_soc) {
        this.ivi_soc = ivi_soc;
    }
}
