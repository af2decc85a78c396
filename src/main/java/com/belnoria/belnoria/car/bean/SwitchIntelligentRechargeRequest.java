/*
 * Request body that switches intelligent recharging on or off for a vehicle and account, along
 * with an option config id, a user name and a signature value; accessors read and write fields
 * directly with no validation.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 车房族智能补能接口
 */
public class SwitchIntelligentRechargeRequest implements Serializable {

    //授权码（车房族必传）
    private String vin;
    //授权顾客id（车房族必传）（同一个授权码）
    private String accountId;

    //状态（1开启；2关闭）
    private int status;

    //选配配置id
    private String optionConfigId;

    //用户姓名
    private String userName;

    //授权码+accountId 的签名
    private String tempId2sign;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status is stored as given. An unset status reads 0, which is neither of the two values
     * listed on the field.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getOptionConfigId() {
        return optionConfigId;
    }

    public void setOptionConfigId(String optionConfigId) {
        this.optionConfigId = optionConfigId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTempId2sign() {
        return tempId2sign;
    }

    /**
     * The signature is stored as given. This class neither computes nor checks it, so the value
     * does not change when setVin or setAccountId changes its inputs.
     */
    public void setTempId2sign(String tempId2sign) {
        this.tempId2sign = tempId2sign;
    }
}
