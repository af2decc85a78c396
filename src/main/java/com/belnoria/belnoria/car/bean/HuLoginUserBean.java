package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * Account currently logged in on the head unit.
 */
public class HuLoginUserBean implements Serializable {

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
