/*
 * Event carrying a tab name and a sub-tab name, with constructors that fill in defaults for
 * whichever names are not passed.
 */
package com.belnoria.belnoria.bean.event;

public class HomeTabNameEvent {

    private String tabName;
    private String subTabName;

    public HomeTabNameEvent(String tab, String sub) {
        tabName = tab;
        subTabName = sub;
    }

    /**
     * Defaults to the literal labels 发现 for the tab and 推荐 for the sub-tab.
     */
    public HomeTabNameEvent() {
        tabName = "发现";
        subTabName = "推荐";
    }

    /**
     * The single argument is stored as the tab name, and the sub-tab name becomes an empty string.
     */
    public HomeTabNameEvent(String sub) {
        tabName = sub;
        subTabName = "";
    }

    public String getSubTabName() {
        return subTabName;
    }

    public String getTabName() {
        return tabName;
    }

    public void setSubTabName(String subTabName) {
        this.subTabName = subTabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
