package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 回答/回复请求
 */
public class AnswerReplyRequest implements Serializable {

    /** 问题id */
    private String questionId;

    /** 回答id */
    private String answerId;

    /** 回复的评论id */
    private String replyCommentId;

    /** 内容 */
    private String content;

    /** 图片 */
    private String picture;

    /** 图片集合 */
    private java.util.List<String> pictures;

    private String dynamicId;

    private Integer putOnStatus;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public java.util.List<String> getPictures() {
        return pictures;
    }

    public void setPictures(java.util.List<String> pictures) {
        this.pictures = pictures;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Integer getPutOnStatus() {
        return putOnStatus;
    }

    public void setPutOnStatus(Integer putOnStatus) {
        this.putOnStatus = putOnStatus;
    }


    /** 发布人id */
    private String publishId;

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /** 被回复人id */
    private String replyUserId;

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }
}
