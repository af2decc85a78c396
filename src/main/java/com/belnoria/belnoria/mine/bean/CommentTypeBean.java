/*
 * Describes one comment type with its content, score, ordering and audit fields, all reached
 * through plain getters and setters.
 */
package com.belnoria.belnoria.mine.bean;

public class CommentTypeBean {

    /**
     * commentTypeId is a primitive long, while id, isDelete, sort, status and the time fields are
     * boxed Long. Those boxed fields can be null, and unboxing them without a check throws
     * NullPointerException.
     */
    private long commentTypeId;
    private String content;
    /**
     * score is a float, so fractional scores are kept, but only to float precision.
     */
    private float score;
    private Long createTime;
    private String creator;
    private Long id;
    private Long isDelete;
    private Long sort;
    private Long status;
    private Long updateTime;
    private String updater;

    public long getCommentTypeId() {
        return commentTypeId;
    }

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

    public float getScore() {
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
     * The id accessors are named getid and setid, so code calling getId or setId will not compile
     * against this class.
     */
    public Long getid() {
        return id;
    }

    public void setCommentTypeId(long commentTypeId) {
        this.commentTypeId = commentTypeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIsDelete(Long isDelete) {
        this.isDelete = isDelete;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setid(Long id) {
        this.id = id;
    }
}
