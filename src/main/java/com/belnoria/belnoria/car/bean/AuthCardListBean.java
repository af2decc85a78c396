/*
 * Bean with public String fields and no accessors, holding an identity-card record tied to an
 * account and a VIN.
 */
package com.belnoria.belnoria.car.bean;

public class AuthCardListBean {
    public String accountId;
    public String createTime;
    public String expireTime;
    public String id;
    public String idNum;
    public String idType;
    public String identityCardBack;
    public String identityCardFront;
    public String owner;
    public String vin;
}
