/*
 * Names the three goods category levels and pairs each int level with the same digit as a string.
 * There is no lookup method, so callers compare getLevel() or getTitlel() themselves.
 */
package com.belnoria.belnoria.mall.constant;

public enum GoodsCategoryLevelEnum {
    /** 一级，二级，三级*/
    lv1(1,"1"),
    lv2(2,"2"),
    lv3(3,"3");

    private int level;
    private String titlel;

    GoodsCategoryLevelEnum(int level, String titlel) {
        this.level = level;
        this.titlel = titlel;
    }

    public int getLevel() {
        return level;
    }

    public String getTitlel() {
        return titlel;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitlel(String titlel) {
        this.titlel = titlel;
    }
}
