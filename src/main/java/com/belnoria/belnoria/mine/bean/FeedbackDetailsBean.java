package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one feedback. pictures stays null until set; replyTime is only meaningful when
 * replyStatus is not 0.
 */
public class FeedbackDetailsBean implements Serializable {

    private String content;
    private long createTime;
    private List<String> pictures;
    private String questionType;
    private String replyContent;
    private int replyStatus;
    private long replyTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }
}
