/*
 * Carries three Bluetooth-key on/off preferences, filled either all at once through the
 * three-argument constructor or one by one through setters on a default instance.
 */
package com.belnoria.belnoria.car.bean.control;

public class BleKeySettingBean {

    private boolean passiveLock;//是否被动上锁
    private boolean leaveRemind;//是否离车提醒
    private boolean passiveUnLock;//是否被动解锁

    /**
     * Argument order is lock, leave reminder, unlock, which differs from the getter order below,
     * so swapping two boolean arguments still compiles without complaint.
     */
    public BleKeySettingBean(boolean passiveLock, boolean leaveRemind, boolean passiveUnLock) {

        this.passiveLock = passiveLock;
        this.leaveRemind = leaveRemind;
        this.passiveUnLock = passiveUnLock;
    }

    /**
     * Leaves all three flags false until a setter changes them.
     */
    public BleKeySettingBean() {
    }



    public boolean isLeaveRemind() {
        return leaveRemind;
    }

    public boolean isPassiveLock() {
        return passiveLock;
    }

    public boolean isPassiveUnLock() {
        return passiveUnLock;
    }

    public void setLeaveRemind(boolean leaveRemind) {
        this.leaveRemind = leaveRemind;
    }

    public void setPassiveLock(boolean passiveLock) {
        this.passiveLock = passiveLock;
    }

    public void setPassiveUnLock(boolean passiveUnLock) {
        this.passiveUnLock = passiveUnLock;
    }
}
