/*
 * Maps allowance states to numeric codes 0 to 3 and to display strings. Lookups in both directions
 * are linear scans over values().
 */
package com.belnoria.belnoria.mine.constant;

import android.text.TextUtils;

public enum AllowanceStateEnum {

    /**
     * Each display string begins with a space, so getType matches only text that includes that
     * leading space.
     */
    审核中(0, " 审核中"),
    待结算(1, " 待结算"),
    已到账(2, " 已到账"),
    审核未通过(3, " 审核未通过");

    Integer type;

    String value;

    public static Integer getType(String value) {

        for (AllowanceStateEnum allowanceStateEnum : AllowanceStateEnum.values()) {
            // value must be non-null, since equals is called on it; a string matching no constant
            // returns null.
            if (value.equals(allowanceStateEnum.value)) {
                return allowanceStateEnum.getType();
            }
        }
        return null;
    }

    public static String getValue(Integer type) {

        // A null type returns an empty string, and so does a code matching no constant, e.g.
        // getValue(5).
        if (type == null || TextUtils.isEmpty(type.toString())) {
            return "";
        }
        for (AllowanceStateEnum allowanceStateEnum : AllowanceStateEnum.values()) {
            if (type.equals(allowanceStateEnum.type)) {
                return allowanceStateEnum.getValue();
            }
        }
        return "";
    }

    AllowanceStateEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * These setters change the shared enum constant itself, so the new type or value is seen
     * wherever that constant is used and changes the results of both lookups.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
