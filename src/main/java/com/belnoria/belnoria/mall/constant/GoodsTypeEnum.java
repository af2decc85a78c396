/*
 * Maps integer goods type codes to constants with display tips, and getType finds a constant by a
 * linear scan.
 */
package com.belnoria.belnoria.mall.constant;

public enum GoodsTypeEnum {
    Ticket(0,"卡券、券包"),
    Real(1,"实物"),
    Flow(3,"流量"),
    MOBILE_RECHARGE(4,"手机话费"),
    DATA_RECHARGE(5,"手机流量");

    private int type;
    private String tips;


    GoodsTypeEnum(int type, String tips) {
        this.type = type;
        this.tips = tips;
    }


    /**
     * The codes are 0, 1, 3, 4 and 5, so any other value, 2 included, returns null and callers
     * must null-check the result.
     */
    public static GoodsTypeEnum getType(int type) {
        for (GoodsTypeEnum value : GoodsTypeEnum.values()) {
            if (value.getType() ==  type){
                return value;
            }
        }
        return null;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }
}
