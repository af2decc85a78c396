package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 推荐页金刚区入口
 */
public class RecommendKingKongEntity implements Serializable {

    /** 封面，本地图片资源id */
    private int cover;

    /** 标题 */
    private String title;

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
