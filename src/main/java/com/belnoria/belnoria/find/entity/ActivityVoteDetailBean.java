/*
 * Describes one vote entry in detail: author, text, cover and picture list, creator and
 * timestamps, review and publish status, the vote it belongs to, a vote count and whether the user
 * has voted. content, coverPicture and name start as empty strings, so they read as non-null until
 * a setter stores null; every other reference field starts as null. Numeric fields are boxed Longs
 * and may be null. The id is read and written only through getid and setid.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>活动投票</p>
 */
public class ActivityVoteDetailBean implements Serializable {

    /** 作者 */
    private String author;
    /** 内容 */
    private String content = "";
    /** 封面图 */
    private String coverPicture = "";
    /** 创建人id */
    private String createId;
    /** 创建时间 */
    private String createTime;
    /** 详情 */
    private String detail;
    /** id */
    private Long id;
    /** 是否参与投票 */
    private Long isGiveVote;
    /** 名称 */
    private String name = "";
    /** 投票数 */
    private Long number;
    /** 图片 */
    private List<String> pictures;
    /** 备注 */
    private String processRemark;
    /** 审核状态 */
    private Long processStatus;
    /** 发布状态 */
    private Long publishStatus;
    /** 更新时间 */
    private String updateTime;
    /** 投票id */
    private Long voteId;

    public String getAuthor() {
        return author;
    }

    /**
     * Returns "" for a new instance, since the field starts empty rather than null.
     */
    public String getContent() {
        return content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Boxed Long, so null when not set; a Long here, while ActivityVoteListBean keeps the same
     * value as an int.
     */
    public Long getIsGiveVote() {
        return isGiveVote;
    }

    public String getName() {
        return name;
    }

    /**
     * May be null; unboxing to long without a check would throw.
     */
    public Long getNumber() {
        return number;
    }

    /**
     * Returns the stored list reference, or null if never set.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public String getProcessRemark() {
        return processRemark;
    }

    /**
     * Nullable Long; the class gives no meaning to its values.
     */
    public Long getProcessStatus() {
        return processStatus;
    }

    public Long getPublishStatus() {
        return publishStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Long getVoteId() {
        return voteId;
    }

    /**
     * The only read accessor for id, with a lowercase i.
     */
    public Long getid() {
        return id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIsGiveVote(Long isGiveVote) {
        this.isGiveVote = isGiveVote;
    }

    /**
     * Replaces the "" default, so passing null makes getName return null.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Long number) {
        this.number = number;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setProcessRemark(String processRemark) {
        this.processRemark = processRemark;
    }

    public void setProcessStatus(Long processStatus) {
        this.processStatus = processStatus;
    }

    public void setPublishStatus(Long publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVoteId(Long voteId) {
        this.voteId = voteId;
    }

    /**
     * The only write accessor for id, matching getid.
     */
    public void setid(Long id) {
        this.id = id;
    }
}
