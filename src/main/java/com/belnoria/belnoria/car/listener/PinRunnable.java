/*
 * Runnable whose final run passes the PIN last given to setPin (null if none) to the overridable
 * doPinRunnable.
 */
package com.belnoria.belnoria.car.listener;

public class PinRunnable implements Runnable{

    private String mPin;

    @Override
    public final void run() {
        doPinRunnable(mPin);
    }

    public void doPinRunnable(String pin){
    }

    public final void setPin(String pin){
        this.mPin = pin;
    }
}
