package com.belnoria.belnoria.car.bean;

/**
 * 心愿单/订单变化：1创建心愿单 2修改心愿单 3提交订单
 */
public class WishOrderRxEvent {
    private final int type;
    private final String msg;

    public WishOrderRxEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
