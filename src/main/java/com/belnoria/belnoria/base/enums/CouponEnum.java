/*
 * Lists the four coupon kinds, each pairing a numeric type code, a display name and a background
 * color resource. The static getBgColor(int) maps a type code from elsewhere to its color by
 * scanning the constants.
 */
package com.belnoria.belnoria.base.enums;

import com.belnoria.belnoria.base.R;

public enum CouponEnum {
    VOUCHER(1, "代金券", R.color.color_FDE36F),
    DISCOUNT_COUPON(2, "折扣券", R.color.clr_FB9600),
    COIN_CERTIFICATE(3, "兑换券", R.color.clr_FF594D),
    RANDOM_SUBTRACTION(4, "随机减", R.color.clr_597BAE);


    /**
     * Codes are 1 to 4 in declaration order; getBgColor(int) matches on this field, not on
     * ordinal().
     */
    private int type;
    private String name;
    private int bgColor;

    CouponEnum(int type, String name, int bgColor) {
        this.type = type;
        this.name = name;
        this.bgColor = bgColor;
    }

    /**
     * Linear scan over values(). An unknown type such as 0 or 5 falls back to color_FDE36F, the
     * same color as VOUCHER.
     */
    public static int getBgColor(int type) {
        for (CouponEnum couponEnum : CouponEnum.values()) {
            if (type == couponEnum.getType()) {
                return couponEnum.getBgColor();
            }
        }
        return R.color.color_FDE36F;
    }

    public int getType() {
        return type;
    }

    /**
     * Enum constants are process-wide singletons, so the setters change the value for every
     * caller, and the static lookup sees the change too.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
