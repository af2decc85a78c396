/*
 * Carries a single payment result URL string, given at construction and replaceable through its
 * setter.
 */
package com.belnoria.belnoria.base.event;

public class HlPayResultEvent {
   private String payResultUrl;

    public HlPayResultEvent(String payResultUrl) {
        this.payResultUrl = payResultUrl;
    }

    public String getPayResultUrl() {
        return payResultUrl;
    }

    public void setPayResultUrl(String payResultUrl) {
        this.payResultUrl = payResultUrl;
    }
}
