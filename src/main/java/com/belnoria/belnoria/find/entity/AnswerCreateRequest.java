/*
 * Carries the inputs for creating an answer: its text, a single picture and a picture list, and
 * the ids of the published content and the question it answers. Plain getters and setters store
 * values as given.
 */
package com.belnoria.belnoria.find.entity;

import java.util.List;

/**
 * <p>回答请求</p>
 */

public class AnswerCreateRequest {

    /**
     * 回答内容
     */
    private String content;

    /**
     * 图片
     */
    private String picture;

    /**
     * 图片列表
     */
    private List<String> pictures;

    /**
     * 发布内容唯一标识
     */
    private String publishId;

    /**
     * 问题唯一标识
     */
    private String questionId;

    public String getContent() {
        return content;
    }

    /**
     * Stored separately from pictures; setting one does not fill the other.
     */
    public String getPicture() {
        return picture;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * Kept alongside questionId; the request carries both ids independently.
     */
    public String getPublishId() {
        return publishId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
