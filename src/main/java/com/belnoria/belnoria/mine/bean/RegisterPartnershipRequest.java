/*
 * Collects data for a registration request: the partner's phone and name, the intended dealer and
 * its code, a city and its code, a verified flag and an administrator role. Each value has a plain
 * getter and setter.
 */
package com.belnoria.belnoria.mine.bean;

public class RegisterPartnershipRequest {
    //用户手机号
    private String partnerPhone;
    //用户姓名
    private String partnerUserName;
    //意向经销商,(选择车型车系时，意向经销商)
    private String tjDealer;
    //意向经销商code
    private String tjDealerCode;
    //是否已身份认证  true 已经认证
    private boolean isAutoReg;
    //城市名称
    private String city;
    //城市名称code
    private String citycode;
    //管理员(主管理员：1)
    private int identityRole;

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    /**
     * Defaults to 0 until setIdentityRole is called. Per the field note, 1 marks the main
     * administrator, and the class accepts any other int without checks.
     */
    public int getIdentityRole() {
        return identityRole;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public String getPartnerUserName() {
        return partnerUserName;
    }

    public String getTjDealer() {
        return tjDealer;
    }

    public String getTjDealerCode() {
        return tjDealerCode;
    }

    /**
     * The field isAutoReg is read through isAutoReg() and written through setAutoReg(). It
     * defaults to false, meaning not verified until set.
     */
    public boolean isAutoReg() {
        return isAutoReg;
    }

    public void setAutoReg(boolean autoReg) {
        isAutoReg = autoReg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setIdentityRole(int identityRole) {
        this.identityRole = identityRole;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public void setPartnerUserName(String partnerUserName) {
        this.partnerUserName = partnerUserName;
    }

    public void setTjDealer(String tjDealer) {
        this.tjDealer = tjDealer;
    }

    public void setTjDealerCode(String tjDealerCode) {
        this.tjDealerCode = tjDealerCode;
    }
}
