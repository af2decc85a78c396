/*
 * Collects activity sign-up inputs (activity, dealer, plate, city, contact and referrer details)
 * as public String fields that callers read and write directly, with no accessors or checks.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 活动报名参数
 */
public class ActivitySignUpParamBean implements Serializable {
    public String mActivityId;
    public String dealerId;
    public String dealerName;
    public String dealerCode;
    public String a4sId;
    public String a4sName;
    public String carPlate;
    public String enrollCity;
    public String phone;
    public String nickName;
    public String douyinNum;
    public String mineStr;
    public String recommendPhone;
    public String recommendUser;
}
