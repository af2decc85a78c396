/*
 * Payment methods with integer codes and display names.
 */
package com.belnoria.belnoria.mall.constant;

public enum PayTypeEnum {
    /**
     * The codes are not contiguous (1, 2, 3, 6), so ordinal() cannot replace getCode(). CCBPay has
     * ordinal 3 but code 6.
     */
    IntegralPay(1,"平台积分"),
    WXPay(2,"微信"),
    AliPay(3,"支付宝"),
    CCBPay(6,"中国建设银行");

    private int code;
    private String tips;

    PayTypeEnum(int code, String tips) {
        this.code = code;
        this.tips = tips;
    }

    public int getCode() {
        return code;
    }

    public String getTips() {
        return tips;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
