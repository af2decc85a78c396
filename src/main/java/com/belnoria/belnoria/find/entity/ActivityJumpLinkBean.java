/*
 * Extends BannerEntity into an activity link record. It adds its own id, the owning activity id, a
 * sort value, an int business type and boxed create and update times. ActivityEntity keeps a list
 * of these in jumpLinkConfigs.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BannerEntity;

import java.io.Serializable;

public class ActivityJumpLinkBean extends BannerEntity implements Serializable {

    public String getActivityId() {
        return activityId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    private String activityId;
    /**
     * businessType is an int here, while ActivityEntity stores its businessType as a String.
     */
    private int businessType;
    /**
     * Both times are boxed Long values and may be null. Unboxing a null into a long throws
     * NullPointerException.
     */
    private Long createTime;
    private String id;
    private int sort;
    private Long updateTime;
}
