/*
 * Groups one owner type and one relation type with the list of owner contacts that share them.
 * Both strings and the list start null, and the getter returns the stored list itself, so edits
 * made through it change this bean.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询可以绑定车的符合条件的所有绑定人信息
 */
public class VehicleOwnerBean implements Serializable {

    private String type;    //绑定人类型
    private String relationType;    //绑定人对车的权限
    private List<OwnerContactsBean> ownerContacts;

    public List<OwnerContactsBean> getOwnerContacts() {
        return ownerContacts;
    }

    public String getRelationType() {
        return relationType;
    }

    public String getType() {
        return type;
    }

    public void setOwnerContacts(List<OwnerContactsBean> ownerContacts) {
        this.ownerContacts = ownerContacts;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
