/*
 * Mutable holder of a coupon package number, a type string and an integer count, used as a
 * rights-card refresh event. The no-argument constructor leaves both strings null and num at 0
 * until the setters fill them.
 */
package com.belnoria.belnoria.mine.event;

/**
 *  权益卡刷新事件
 */

public class MyRightsCardEvent {
    private String couponPackageNum;
    private String type;
    private int num;

    public MyRightsCardEvent(String couponPackageNum, String type, int num) {
        this.couponPackageNum = couponPackageNum;
        this.type = type;
        this.num = num;
    }

    public MyRightsCardEvent() {
    }


    public String getCouponPackageNum() {
        return couponPackageNum;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    public void setCouponPackageNum(String couponPackageNum) {
        this.couponPackageNum = couponPackageNum;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setType(String type) {
        this.type = type;
    }
}
