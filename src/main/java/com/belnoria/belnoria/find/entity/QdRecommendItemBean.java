package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 企点推荐：每条推荐内容的参数信息，contentDetail 为内容本身
 */
public class QdRecommendItemBean<T> implements Serializable {

    /** 内容id */
    private String id;

    /** 权重 */
    private String weight;

    /** 排序 */
    private String sort;

    /** 内容详情 */
    private T contentDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public T getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(T contentDetail) {
        this.contentDetail = contentDetail;
    }
}
