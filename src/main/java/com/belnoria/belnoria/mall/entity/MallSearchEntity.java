/*
 * Carries a search request: the query text and an optional coupon id to search by.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class MallSearchEntity implements Serializable {
    private String content;
    private String searchByCouponId;

    /**
     * There is no no-argument constructor; this one leaves searchByCouponId null, so
     * getSearchByCouponId returns null unless the two-argument constructor or the setter supplied
     * a value.
     */
    public MallSearchEntity(String content) {
        this.content = content;
    }

    public MallSearchEntity(String content, String searchByCouponId) {
        this.content = content;
        this.searchByCouponId = searchByCouponId;
    }

    public String getContent() {
        return this.content;
    }

    public String getSearchByCouponId() {
        return this.searchByCouponId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSearchByCouponId(String searchByCouponId) {
        this.searchByCouponId = searchByCouponId;
    }
}
