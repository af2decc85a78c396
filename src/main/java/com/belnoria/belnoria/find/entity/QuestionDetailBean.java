/*
 * Detail record for a single question, extending the shared community entity. Most fields are
 * public and also have getters and setters; examineStatus and overStatus are reachable only
 * through their accessors. isOver derives the finished state from overStatus. The overridden type
 * and share methods supply a fixed community type, plus a share title and image taken from the
 * content and the first picture.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean extends BaseCommunityEntity implements Serializable{
    /**
     * Public, like most fields here, so code may read or write it directly without the setter.
     */
    public int adopt;
    /** 	回答数 */
    public int answerNumber;
    /** 	问题描述 */
    public String content;
    /** 	 用户id*/
    public String createId;
    /** 	添加时间 */
    public long createTime;
    /** 	审核拒绝原因 */
    public String examineRemark;
    /** 	问题状态 */
    private Integer examineStatus;
    /** 	悬赏积分 */
    public int integral;
    /** 	车型id */
    public String modelId;
    /** 	车型名称 */
    public String modelName;
    /**
     * A private int that defaults to 0, which isOver treats as finished. An instance whose value
     * was never set therefore reports itself as over.
     */
    private int overStatus;
    public List<String> pictures;
    /** 人气币*/
    public int popularCurrency;
    /** 	问题类型 */
    public String questionType;
    /** 	问题类型名称 */
    public String questionTypeName;
    /** 状态 */
    public int status;

    public int getAdopt() {
        return adopt;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public String getContent() {
        return content;
    }

    public String getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public int getIntegral() {
        return integral;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public int getOverStatus() {
        return overStatus;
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

    public int getStatus() {
        return status;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOverStatus(int overStatus) {
        this.overStatus = overStatus;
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

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 获取该问题是否结束
     */
    public boolean isOver() {
        // Only the exact value 0 counts as over; every other value, including negative ones,
        // returns false. Example: overStatus 1 gives false.
        return overStatus == 0;
    }

    @Override public String getType() {
        return getCommunityType();
    }

    /**
     * Same constant as QuestionBean, so both question records report the same community type.
     */
    @Override public String getCommunityType() {
        return "5";
    }

    @Override public String getShareTitle() {
        return getContent();
    }

    /**
     * Unlike QuestionBean, the detail record gives no share description and returns null.
     */
    @Override public String getShareDesc() {
        return null;
    }

    @Override public String getShareImage() {
        // Returns the empty string for a null or empty picture list, otherwise the first entry
        // unchanged.
        if (getPictures() == null || getPictures().isEmpty()) {
            return "";
        }
        return getPictures().get(0);
    }
}
