package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * One entry of the account's head-unit login history: LOGIN or LOGOUT, the account, and when.
 */
public class LoginMachineBean implements Serializable {
    private String action;
    private String username;
    private long createTime;

    public String getAction() {
        return action;
    }

    public String getUsername() {
        return username;
    }

    public long getCreateTime() {
        return createTime;
    }
}
