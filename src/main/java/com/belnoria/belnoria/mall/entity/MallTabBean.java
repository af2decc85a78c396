package com.belnoria.belnoria.mall.entity;

import java.util.List;
import java.io.Serializable;

/**
 * 商城顶部标签（后台下发）：type 为空或 1 推荐，3 金币商城，其余为内容标签
 */
public class MallTabBean implements Serializable {
    private String id;
    private String name;
    private String type;
    private List<MallBannerEntity> banner;  // 该标签的轮播图

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MallBannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<MallBannerEntity> banner) {
        this.banner = banner;
    }
}
