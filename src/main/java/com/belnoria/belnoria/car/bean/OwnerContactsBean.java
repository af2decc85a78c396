/*
 * Serializable owner contact with a contact type and a mobile phone number, both plain strings
 * that this class neither validates nor formats.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * <p> desc：车主联系人信息实体类 </p>
 */
public class OwnerContactsBean implements Serializable {

    private String contactType;
    private String mobilePhone;

    public String getContactType() {
        return contactType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
