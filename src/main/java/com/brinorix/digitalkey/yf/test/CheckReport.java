/*
 * Holds one parsed offline-check result as ints: five signal strengths, a link status, a position
 * code, four door touch counters and an engine status. CheckManager fills every field through the
 * setters from bytes 0 to 11 of a tag 0x0E payload. toString renders them all as one labelled line
 * for logs.
 */
package com.brinorix.digitalkey.yf.test;

public class CheckReport {

    /**
     * The RSSI fields mainRssi through backRssi2 come from bytes 0 to 4; when CheckManager fills
     * them, they lie in -256..-1.
     */
    public int mainRssi;

    public int leftRssi;

    public int rightRssi;

    public int backRssi1;

    public int backRssi2;

    /**
     * This field and the ones after it come from bytes 5 to 11 and are stored unsigned, in 0..255.
     */
    public int linkStatus;

    public int position;

    public int leftDoorUnlockTouchTime;

    public int leftDoorLockTouchTime;

    public int rightDoorUnlockTouchTime;

    public int rightDoorLockTouchTime;

    public int carEngineStatus;

    @Override
    public String toString() {
        // For each door the labels print the lock count before the unlock count, which is the
        // reverse of the field order.
        return "CheckReport{" +
                " 主模块Rssi=" + mainRssi +
                ", 左模块Rssi=" + leftRssi +
                ", 右模块tRssi=" + rightRssi +
                ", 后1模块Rssi1=" + backRssi1 +
                ", 后2模块Rssi2=" + backRssi2 +
                ", 从模块连接状态=" + linkStatus +
                ", 定位区域=" + position +
                ", 左门上锁电容触摸次数=" + leftDoorLockTouchTime +
                ", 左门解锁电容触摸次数=" + leftDoorUnlockTouchTime +
                ", 右门上锁触摸次数=" + rightDoorLockTouchTime +
                ", 右门解锁触摸次数=" + rightDoorUnlockTouchTime +
                ", 车辆上电状态=" + carEngineStatus +
                '}';
    }

    /**
     * Plain accessors; the fields are also public, so callers can read them directly.
     */
    public int getBackRssi1() {
        return backRssi1;
    }

    public int getBackRssi2() {
        return backRssi2;
    }

    public int getCarEngineStatus() {
        return carEngineStatus;
    }

    public int getLeftDoorLockTouchTime() {
        return leftDoorLockTouchTime;
    }

    public int getLeftDoorUnlockTouchTime() {
        return leftDoorUnlockTouchTime;
    }

    public int getLeftRssi() {
        return leftRssi;
    }

    public int getLinkStatus() {
        return linkStatus;
    }

    public int getMainRssi() {
        return mainRssi;
    }

    public int getPosition() {
        return position;
    }

    public int getRightDoorLockTouchTime() {
        return rightDoorLockTouchTime;
    }

    public int getRightDoorUnlockTouchTime() {
        return rightDoorUnlockTouchTime;
    }

    public int getRightRssi() {
        return rightRssi;
    }

    /**
     * Setters store the value as given, with no range check.
     */
    public void setBackRssi1(int backRssi1) {
        this.backRssi1 = backRssi1;
    }

    public void setBackRssi2(int backRssi2) {
        this.backRssi2 = backRssi2;
    }

    public void setCarEngineStatus(int carEngineStatus) {
        this.carEngineStatus = carEngineStatus;
    }

    public void setLeftDoorLockTouchTime(int leftDoorLockTouchTime) {
        this.leftDoorLockTouchTime = leftDoorLockTouchTime;
    }

    public void setLeftDoorUnlockTouchTime(int leftDoorUnlockTouchTime) {
        this.leftDoorUnlockTouchTime = leftDoorUnlockTouchTime;
    }

    public void setLeftRssi(int leftRssi) {
        this.leftRssi = leftRssi;
    }

    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public void setMainRssi(int mainRssi) {
        this.mainRssi = mainRssi;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRightDoorLockTouchTime(int rightDoorLockTouchTime) {
        this.rightDoorLockTouchTime = rightDoorLockTouchTime;
    }

    public void setRightDoorUnlockTouchTime(int rightDoorUnlockTouchTime) {
        this.rightDoorUnlockTouchTime = rightDoorUnlockTouchTime;
    }

    public void setRightRssi(int rightRssi) {
        this.rightRssi = rightRssi;
    }
}
