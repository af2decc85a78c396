package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * One row of my feedback list. replyStatus 0 means awaiting a reply, any other value replied.
 */
public class MyFeedbackBean implements Serializable {

    private String content;
    private long createTime;
    private long id;
    private String questionType;
    private int replyStatus;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getid() {
        return id;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setid(long id) {
        this.id = id;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }
}
