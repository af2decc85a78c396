/*
 * Question record that extends the shared community entity. Plain getters and setters carry its
 * fields. The overridden type and share methods derive their results: the community type is a
 * fixed constant, and the share title, description and image come from the content, the type name
 * and the first picture.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionBean extends BaseCommunityEntity implements Serializable{

    private int adopt;
    /** 回答信息 */
    private AnswerBean answerInfoVo;
    private String answerId;
    /** 	回答数 */
    private int answerNumber;
    /** 	问题描述 */
    private String content;
    /** 	添加时间 */
    private long createTime;
    /** 	问题状态 */
    private Integer examineStatus;
    /** 	车型id */
    private String modelId;
    /** 	车型名称 */
    private String modelName;
    /**
     * Picture strings; getShareImage reads only the first entry.
     */
    private List<String> pictures;
    /** 人气币*/
    private int popularCurrency;
    /** 	问题类型 */
    private String questionType;
    private String questionTypeName;
    /** 状态 */
    private int type;

    public int getAdopt() {
        return adopt;
    }

    public AnswerBean getAnswerInfoVo() {
        return answerInfoVo;
    }

    public String getAnswerId() {
        return answerId;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public int getPopularCurrency() {
        return popularCurrency;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    /**
     * Exposes the int type field under its own name, because getType is overridden to return the
     * String community type.
     */
    public int getTypeInt() {
        return type;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }

    public void setAnswerInfoVo(AnswerBean answerInfoVo) {
        this.answerInfoVo = answerInfoVo;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPopularCurrency(int popularCurrency) {
        this.popularCurrency = popularCurrency;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Delegates to getCommunityType, so it returns "5" whatever setType stored.
     */
    @Override public String getType() {
        return getCommunityType();
    }

    @Override public String getCommunityType() {
        return "5";
    }

    /**
     * Shares the question description itself as the title.
     */
    @Override public String getShareTitle() {
        return getContent();
    }

    /**
     * Uses the question type name as the share text; this is null when the name was never set.
     */
    @Override public String getShareDesc() {
        return getQuestionTypeName();
    }

    /**
     * Falls back to the empty string, not null, when the list is null or empty; otherwise it
     * returns the first entry as stored. Example: ["a.jpg", "b.jpg"] gives "a.jpg".
     */
    @Override public String getShareImage() {
        if (getPictures() == null || getPictures().isEmpty()) {
            return "";
        }
        return getPictures().get(0);
    }
}
