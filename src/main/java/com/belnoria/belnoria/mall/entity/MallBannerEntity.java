/*
 * Extends the base banner type with mall fields such as title, content, linked product id,
 * navigation id and sort value, and adds a fallback for the cut image.
 */
package com.belnoria.belnoria.mall.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.entity.BannerEntity;

import java.io.Serializable;

public class MallBannerEntity extends BannerEntity implements Serializable {
    private String content;

    private String cutImg;

    private String id;

    private int navigationId;

    private String productId;

    /**
     * sort and navigationId are plain ints returned unchanged; no ordering of banners happens
     * here.
     */
    private int sort;

    private String title;

    /**
     * Falls back to the inherited cover picture whenever cutImg is null or empty, since
     * TextUtils.isEmpty treats both alike: after setCutImg("") this returns getCoverPicture(),
     * after setCutImg("a.png") it returns "a.png". The result is still null if the cover picture
     * is unset too.
     */
    public String getCutImg() {
        if (TextUtils.isEmpty(cutImg)) {
            return getCoverPicture();
        }
        return cutImg;
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public int getNavigationId() {
        return this.navigationId;
    }

    public String getProductId() {
        return this.productId;
    }

    public int getSort() {
        return this.sort;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCutImg(String cutImg) {
        this.cutImg = cutImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNavigationId(int navigationId) {
        this.navigationId = navigationId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
