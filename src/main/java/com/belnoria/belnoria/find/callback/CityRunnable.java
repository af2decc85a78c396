/*
 * Runnable passing the city set by setCityStr to doRunnable, which does nothing unless overridden.
 */
package com.belnoria.belnoria.find.callback;

public class CityRunnable implements Runnable {
    private String cityStr;

    @Override
    public void run() {
        doRunnable(cityStr);
    }

    public void doRunnable(String city) {

    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }
}
