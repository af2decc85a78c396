/*
 * Order-list filter choices, each pairing a query code with a label. There is no lookup method, so
 * callers read getCode() directly.
 */
package com.belnoria.belnoria.mall.constant;

public enum OrderTypeEnum {
    /**
     * The code is empty, unlike every other constant.
     */
    All("","全部"),
    JoinGroupBuy("JOIN_GROUP_BUY","拼团中"),
    ToBePaid("TO_BE_PAID","待支付"),
    /**
     * The constant names differ from the codes here. ToBeShipped carries TO_SEND_THE_GOODS.
     */
    ToBeShipped("TO_SEND_THE_GOODS","待发货"),
    ToBeReceived("WAIT_FOR_RECEIVING","待收货"),
    Done("DONE","已完成");

    private String code;
    private String tips;

    OrderTypeEnum(String code, String tips) {
        this.code = code;
        this.tips = tips;
    }

    public String getCode() {
        return code;
    }

    public String getTips() {
        return tips;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
