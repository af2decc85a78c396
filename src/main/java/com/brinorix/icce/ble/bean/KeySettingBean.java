/*
 * Holds three integer key settings for passive lock, leave reminder and passive unlock. Getters
 * and setters read and write them one at a time, and Lombok's @ToString prints them.
 */
package com.brinorix.icce.ble.bean;

import lombok.ToString;

@ToString
public class KeySettingBean {
    private int passiveLock; //被动上锁
    private int leaveRemind; //离车提醒
    private int passiveUnLock;  //被动解锁

    /**
     * Leaves all three settings at 0.
     */
    public KeySettingBean() {
    }

    /**
     * The argument order is passiveLock, leaveRemind, passiveUnLock, which differs from the getter
     * order, so callers must match it by position.
     */
    public KeySettingBean(int passiveLock, int leaveRemind, int passiveUnLock) {
        this.passiveLock = passiveLock;
        this.leaveRemind = leaveRemind;
        this.passiveUnLock = passiveUnLock;
    }

    public int getLeaveRemind() {
        return leaveRemind;
    }

    public int getPassiveLock() {
        return passiveLock;
    }

    public int getPassiveUnLock() {
        return passiveUnLock;
    }

    public void setLeaveRemind(int leaveRemind) {
        this.leaveRemind = leaveRemind;
    }

    public void setPassiveLock(int passiveLock) {
        this.passiveLock = passiveLock;
    }

    public void setPassiveUnLock(int passiveUnLock) {
        this.passiveUnLock = passiveUnLock;
    }
}
