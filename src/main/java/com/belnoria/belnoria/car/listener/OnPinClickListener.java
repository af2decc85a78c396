package com.belnoria.belnoria.car.listener;

/***
 * 成功解锁 PIN 后回调
 */
public interface OnPinClickListener {
    /**
     * Receives the entered PIN as a plain string. No result is returned.
     */
    void checkRightPin(String pin);
}
