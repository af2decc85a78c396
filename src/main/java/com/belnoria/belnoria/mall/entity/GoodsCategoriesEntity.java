/*
 * Holds one goods category entry: a title, a flag marking it as having no goods, an optional code
 * and a selection count, all read and changed through plain accessors.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class GoodsCategoriesEntity implements Serializable {
    private String title;
    private boolean noGood;
    private String code;
    private int selectCount;

    /**
     * Sets only the title and noGood; code stays null and selectCount stays 0 until their setters
     * run.
     */
    public GoodsCategoriesEntity(String title, boolean noGood) {
        this.title = title;
        this.noGood = noGood;
    }

    public String getCode() {
        return code;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNoGood() {
        return noGood;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNoGood(boolean noGood) {
        this.noGood = noGood;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
