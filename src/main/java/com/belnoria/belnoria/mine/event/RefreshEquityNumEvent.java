package com.belnoria.belnoria.mine.event;

/**
 * 我的权益卡某一状态页的张数刷新事件
 */
public class RefreshEquityNumEvent {
    private String status;
    private int num;

    public RefreshEquityNumEvent(String status, int num) {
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
