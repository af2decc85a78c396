/*
 * Describes one item in an after-sale service through an int detail type plus the item's brand,
 * description, id and name as strings, each only stored and returned.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdServiceDetailBean implements Serializable {
    /**
     * afsDetailType is a primitive int, so it reads 0 when never set, whereas the String fields
     * read null.
     */
    private int afsDetailType;
    private String wareBrand;
    private String wareDescribe;
    /**
     * wareId is held as a String, unlike the long skuCode in JdApplyAfterSaleRequest.
     */
    private String wareId;
    private String wareName;

    public int getAfsDetailType() {
        return afsDetailType;
    }

    public String getWareBrand() {
        return wareBrand;
    }

    public String getWareDescribe() {
        return wareDescribe;
    }

    public String getWareId() {
        return wareId;
    }

    public String getWareName() {
        return wareName;
    }

    public void setAfsDetailType(int afsDetailType) {
        this.afsDetailType = afsDetailType;
    }

    public void setWareBrand(String wareBrand) {
        this.wareBrand = wareBrand;
    }

    public void setWareDescribe(String wareDescribe) {
        this.wareDescribe = wareDescribe;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }
}
