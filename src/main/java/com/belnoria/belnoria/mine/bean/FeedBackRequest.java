package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for submitting feedback. pictures holds local paths until the upload replaces
 * them with remote urls.
 */
public class FeedBackRequest implements Serializable {

    private String content;
    private String name;
    private String phone;
    private List<String> pictures;
    private String questionType;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
}
