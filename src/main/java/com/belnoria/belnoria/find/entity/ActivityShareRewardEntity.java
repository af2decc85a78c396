package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 活动分享奖励
 */
public class ActivityShareRewardEntity implements Serializable {

    /** 奖励id */
    private String id;

    /** 标题 */
    private String title;

    /** 提示 */
    private String tips;

    /** 封面 */
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

}
