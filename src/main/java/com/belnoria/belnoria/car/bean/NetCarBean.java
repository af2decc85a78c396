/*
 * Holder for one vehicle's information: authentication status, card number, nickname, plate number
 * and VIN, plus a boolean selection flag. Unlike many sibling beans it is not Serializable.
 */
package com.belnoria.belnoria.car.bean;

/**
 * <p> desc：车辆信息实体类 </p>
 */
public class NetCarBean {

    /**
     * The authentication status is a raw string that this class neither parses nor checks.
     */
    private String authenticationStatus;
    /** 车辆卡号 */
    private String iccid;
    /** 车辆昵称 */
    private String nickName;
    /** 车牌号 */
    private String plateNo;
    /** 车辆vin */
    private String vin;
    /**
     * isSelect defaults to false. Its accessors are isSelect and setSelect, not getIsSelect.
     */
    private boolean isSelect;

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getIccid() {
        return iccid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getVin() {
        return vin;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
