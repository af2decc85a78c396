/*
 * Holds one numeric entry for the personal page: a label, a count kept as text, a route path to
 * open, and whether login is needed first. The constructor sets all four values, and each setter
 * replaces one of them.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * 我的页面中数字item
 */
public class MyNumberBean implements Serializable {
    private String  routePath;           //跳转页面path
    private boolean isNeedLogin;
    private String  itemName;
    /**
     * Held as a String, so the value is shown as given, for example "12", and the class does no
     * number formatting.
     */
    String number;

    public MyNumberBean(String routePath, boolean isNeedLogin, String itemName, String number) {

        this.routePath = routePath;
        this.isNeedLogin = isNeedLogin;
        this.itemName   = itemName;
        this.number        = number;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNumber() {
        return number;
    }

    public String getRoutePath() {
        return routePath;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }
}
