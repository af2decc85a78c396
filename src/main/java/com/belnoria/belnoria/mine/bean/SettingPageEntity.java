/*
 * Describes one entry of a settings page: its label, hint text, route path, whether an arrow is
 * shown and whether login is needed. All values come in through the constructor, and setters can
 * change them later.
 */
package com.belnoria.belnoria.mine.bean;

public class SettingPageEntity {
    private String itemName;
    private String itemTips;
    private String routePath;
    private boolean isArrow;
    private boolean isNeedLogin;

    /**
     * Takes isNeedLogin first and routePath last, and swapping the two adjacent String arguments
     * itemName and itemTips still compiles, so call sites must keep this order.
     */
    public SettingPageEntity(boolean isNeedLogin, String itemName, String itemTips, boolean isArrow, String routePath) {
        this.isNeedLogin = isNeedLogin;
        this.itemName = itemName;
        this.itemTips = itemTips;
        this.isArrow = isArrow;
        this.routePath = routePath;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemTips() {
        return itemTips;
    }

    public String getRoutePath() {
        return routePath;
    }

    public boolean isArrow() {
        return isArrow;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setArrow(boolean arrow) {
        isArrow = arrow;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemTips(String itemTips) {
        this.itemTips = itemTips;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }
}
