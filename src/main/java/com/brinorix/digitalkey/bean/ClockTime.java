/*
 * Mutable holder for one rtc string, which is null until set.
 */
package com.brinorix.digitalkey.bean;

public class ClockTime {

    private String rtc;

    public String getRtc() {
        return rtc;
    }

    public void setRtc(String rtc) {
        this.rtc = rtc;
    }
}
