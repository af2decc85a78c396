/*
 * Describes one configurable function button: its label, the module it belongs to, a display flag,
 * a sort number, a route value, and creation and update times. It only stores what it is given;
 * nothing here sorts by serialNumber or acts on displayStatus.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class FunctionButtonEntity implements Serializable {

    private String buttonName;
    /**
     * Times are raw longs and default to 0 when never set.
     */
    private long createTime;
    private int displayStatus;
    private long id;
    private String owningModule;
    /**
     * Unlike the other numeric fields, this is a boxed Integer, so it stays null when unset;
     * unboxing getRoutePath into an int would then throw NullPointerException.
     */
    private Integer routePath;
    private int serialNumber;
    private long updateTime;

    public String getButtonName() {
        return buttonName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public long getId() {
        return id;
    }

    public String getOwningModule() {
        return owningModule;
    }

    public Integer getRoutePath() {
        return routePath;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOwningModule(String owningModule) {
        this.owningModule = owningModule;
    }

    public void setRoutePath(Integer routePath) {
        this.routePath = routePath;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
