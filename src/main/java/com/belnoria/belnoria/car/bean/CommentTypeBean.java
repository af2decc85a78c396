/*
 * Serializable record for one comment type option, holding its content text, a score and audit
 * fields such as creator, updater, timestamps, sort order and status. Most numeric fields are
 * boxed Long and may be null.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

public class CommentTypeBean implements Serializable {

    private String content;
    private Long createTime;
    private String creator;
    /**
     * isDelete is a Long rather than a boolean, and this bean stores any number given without
     * checking it.
     */
    private Long isDelete;
    /**
     * score is a primitive long, unlike the other numbers, so an absent value reads as 0 rather
     * than null.
     */
    private long score;
    private Long sort;
    private Long status;
    private Long updateTime;
    private String updater;
    private Long id;

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public Long getIsDelete() {
        return isDelete;
    }

    public long getScore() {
        return score;
    }

    public Long getSort() {
        return sort;
    }

    public Long getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUpdater() {
        return updater;
    }

    /**
     * The accessors use lowercase "id", as getid and setid, so code calling getId or setId will
     * not compile against this class.
     */
    public Long getid() {
        return id;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public void setCreateTime(Long value) {
        this.createTime = value;
    }

    public void setCreator(String value) {
        this.creator = value;
    }

    public void setIsDelete(Long value) {
        this.isDelete = value;
    }

    public void setScore(long score) {
        this.score = score;
    }
    public void setSort(Long value) {
        this.sort = value;
    }

    public void setStatus(Long value) {
        this.status = value;
    }

    public void setUpdateTime(Long value) {
        this.updateTime = value;
    }

    public void setUpdater(String value) {
        this.updater = value;
    }

    public void setid(Long value) {
        this.id = value;
    }
}
