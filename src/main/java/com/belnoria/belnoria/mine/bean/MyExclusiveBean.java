/*
 * Describes one item by path code, image id, name and two flags; the constructor sets all five
 * values, and the setters can change them later.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class MyExclusiveBean implements Serializable{
    private int pathCode;
    private boolean isNeedLogin;//是否需要登录
    private boolean defaultShow;//是否默认显示
    private int imageId;
    private String itemName;

    /**
     * This is the only constructor, so every instance needs all five values. itemName comes before
     * imageId in the argument list, unlike the field order; swapping them does not compile because
     * their types differ.
     */
    public MyExclusiveBean(int pathCode, boolean isNeedLogin, boolean defaultShow, String itemName, int imageId) {
        this.pathCode = pathCode;
        this.isNeedLogin = isNeedLogin;
        this.defaultShow = defaultShow;
        this.itemName = itemName;
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPathCode() {
        return pathCode;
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

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setPathCode(int pathCode) {
        this.pathCode = pathCode;
    }
}
