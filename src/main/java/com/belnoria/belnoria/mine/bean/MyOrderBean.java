/*
 * Describes one entry in the order section of the personal page: a label, an image resource id, an
 * integer code for the target page, whether login is needed, and whether the entry shows by
 * default. All five values come in through the constructor, and each has its own setter.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * 我的页面中我的订单中item
 */
public class MyOrderBean implements Serializable {
    /**
     * This is an integer code, not a path string as in the numeric entry class. The constructor's
     * pathCode parameter writes here.
     */
    private int     PathCode;           //跳转页面的CODE
    private boolean isNeedLogin;
    private boolean defaultShow;
    private String  itemName;
    private int     imageId;

    public MyOrderBean(int pathCode, boolean isNeedLogin, boolean defaultShow, String itemName, int imageId) {
        PathCode        = pathCode;
        this.isNeedLogin = isNeedLogin;
        this.defaultShow = defaultShow;
        this.itemName    = itemName;
        this.imageId     = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPathCode() {
        return PathCode;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setDefaultShow(boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public void setPathCode(int pathCode) {
        PathCode = pathCode;
    }
}
