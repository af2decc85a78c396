package com.belnoria.belnoria.mine.event;

/**
 * 我的优惠券某一状态页的张数刷新事件
 */
public class RefreshCouponNumEvent {
    private String status;
    private int num;

    public RefreshCouponNumEvent(String status, int num) {
        this.status = status;
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }
}
