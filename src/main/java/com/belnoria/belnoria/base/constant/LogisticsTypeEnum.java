/*
 * Names the kinds of mall logistics record, each with an integer code and a Chinese label.
 */
package com.belnoria.belnoria.base.constant;

public enum  LogisticsTypeEnum {

    OrderNormal(0,"发货物流"),     //商城常规物流发货物流

    OrderRefund(1,"退货物流"),     //商城常规物流退货物流

    Invoice(2,"发票物流"),       //商城发票物流

    Reward(3,"奖品物流"),        //商城奖品物流

    /**
     * Its label is the same as OrderRefund's, so only the code tells the two apart.
     */
    GoodRefund(4,"退货物流"),    // 商城-商品详情页-退货物流

    GoodsExchange(5,"换货物流");  //商品活动-详情页-换货物流


    private int code;
    private String tips;

    LogisticsTypeEnum(int code, String tips) {
        this.code = code;
        this.tips = tips;
    }

    public int getCode() {
        return code;
    }

    public String getTips() {
        return tips;
    }

    /**
     * The codes currently equal the ordinals 0 to 5, but setCode can change that, so read getCode
     * rather than ordinal().
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
