/*
 * Holds three string identifiers that link an app user to a vehicle-side account, set and read
 * through plain accessors with no validation.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class HuaweiVehUserInfoEntity implements Serializable {

    private String adasUserId;      //华为人车家用户对应的归属，用于扩展业务；
    /**
     * Null until setToken is called; nothing here checks its format.
     */
    private String token;           //用于连接Android手机与车机的SSID/Password
    private String tspUserId;       //实体车机用户与车机对接的用户

    public String getAdasUserId() {
        return adasUserId;
    }

    public String getToken() {
        return token;
    }

    public String getTspUserId() {
        return tspUserId;
    }

    public void setAdasUserId(String adasUserId) {
        this.adasUserId = adasUserId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTspUserId(String tspUserId) {
        this.tspUserId = tspUserId;
    }
}
