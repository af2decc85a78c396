/*
 * Carries one subscription record made of an account id, an id, a phone and a VIN, plus a
 * subscribe state kept as a raw string. All five fields are plain strings that stay null until
 * set, and nothing here parses or checks them, so callers must interpret the subscribe value
 * themselves.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * 查询用户是否订阅推送数据
 */
public class UserPushStatusSubscribeBean implements Serializable{

    private String accountId;
    private String id;
    private String phone;
    private String subscribe;
    private String vin;

    public String getAccountId() {
        return accountId;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public String getVin() {
        return vin;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
