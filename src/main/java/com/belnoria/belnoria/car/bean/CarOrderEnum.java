/*
 * Maps each global order status code to a description, a local numeric state and a flag for the
 * large-deposit phase. The three static lookups each scan values() in declaration order and
 * compare with the constant's code using equals, so a null or unknown code matches nothing. On a
 * miss they fall back to -1, an empty string and false. Getters read the per-constant fields, and
 * the setters overwrite them on the shared singleton constants.
 */
package com.belnoria.belnoria.car.bean;

/**
 * <p> desc：全局订单状态描述 枚举 </p>
 */
public enum CarOrderEnum {
    /**
     * 0. 订金待支付
     */
    X100("X100", "订金待支付", 0, false),
    /**
     * 1. 订金已支付
     */
    X200("X200", "订金已支付", 1, false),
    /**
     * 2. 已转大定
     */
    X600("X600", "已转大定", 2, false),
    /**
     * 3. 订单退订中
     */
    E100("E100", "订单退订中", 3, false),
    /**
     * 4. 退订完成
     */
    X500("X500", "退订完成", 4, false),
    /**
     * 5. 大定待支付
     */
    D100("D100", "大定待支付", 5, true),
    /**
     * 6. 大定已支付
     */
    D150("D150", "大定已支付", 6, true),
    /**
     * 7. 订单已锁定
     */
    D200("D200", "订单已锁定", 7, true),
    /**
     * 8. 合同已签署
     */
    D220("D220", "合同已签署", 8, true),
    /**
     * 9. 订单已配车
     */
    D250("D250", "订单已配车", 9, true),
    /**
     * 10. 销售出库
     */
    D450("D450", "销售出库", 10, true),

    /**
     * 11. 尾款已支付
     */
    D500("D500", "尾款已支付", 11, true),
    /**
     * 12. 订单已交车
     */
    D550("D550", "订单已交车", 12, true),

    /**
     * 13. 订金待支付已超时
     */
    X999("X999", "订金待支付-已超时", 13, false),
    /**
     * 14. 大定待支付已超时
     */
    D999("D999", "大定待支付-已超时", 14, true),
    /**
     * 15. 部分尾款已支付
     */
    D560("D560", "部分尾款已支付", 15, true),
    /**
     * 16. 尾款支付中
     */
    D570("D570", "尾款支付中", 16, true),
    /**
     * 17. 已交车
     */
    DMS001("DMS001", "已交车", 17, true),
    /**
     * 18. 订单已关闭
     */
    E200("E200", "订单已关闭", 18, false),
    /**
     * 19. 订单超时关闭
     */
    E300("E300", "订单超时关闭", 19, false);

    /**
     * 全局状态码
     */
    private String code;

    /**
     * 全局订单状态描述
     */
    private String desc;
    /**
     * 本地代码处理状态码
     */
    private int stateCode;
    /**
     * 是否为大定
     */
    private boolean isBig;

    /**
     * Returns the stateCode of the first constant whose code equals orderCode, for example "D200"
     * gives 7, and returns -1 for null or unknown codes. The stateCode values 0 to 19 follow
     * declaration order, but this reads the field, so it does not use ordinal().
     */
    public static int getStateCode(String orderCode) {
        for (CarOrderEnum coe : CarOrderEnum.values()) {
            if (coe.getCode().equals(orderCode)) {
                return coe.getStateCode();
            }
        }
        return -1;
    }

    /**
     * Returns the description for a matching code, or "" when none matches. No constant has an
     * empty description, so "" always means the code was unknown.
     */
    public static String getDesc(String orderCode) {
        for (CarOrderEnum coe : CarOrderEnum.values()) {
            if (coe.getCode().equals(orderCode)) {
                return coe.getDesc();
            }
        }
        return "";
    }

    /**
     * A miss returns false, the same answer as a known non-large status such as "X100", so callers
     * cannot tell the two cases apart. The flag is true for the D-prefixed codes and DMS001, and
     * false for the X and E codes.
     */
    public static boolean getBig(String orderCode) {
        for (CarOrderEnum coe : CarOrderEnum.values()) {
            if (coe.getCode().equals(orderCode)) {
                return coe.isBig();
            }
        }
        return false;
    }

    CarOrderEnum(String code, String desc, int stateCode, boolean isBig) {
        this.code = code;
        this.desc = desc;
        this.stateCode = stateCode;
        this.isBig = isBig;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getStateCode() {
        return stateCode;
    }

    public boolean isBig() {
        return isBig;
    }

    /**
     * Enum constants are process-wide singletons, so this and the other setters change the value
     * every later lookup sees, for every caller.
     */
    public void setBig(boolean big) {
        isBig = big;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
