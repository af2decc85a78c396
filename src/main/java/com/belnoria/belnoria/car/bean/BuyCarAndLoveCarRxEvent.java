package com.belnoria.belnoria.car.bean;

/**
 * 爱车/购车切换：1爱车 2购车
 */
public class BuyCarAndLoveCarRxEvent {
    private final int type;

    public BuyCarAndLoveCarRxEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
