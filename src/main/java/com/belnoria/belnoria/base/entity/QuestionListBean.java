/*
 * Represents one question in an evaluation questionnaire, with its type, id, title, content, the
 * chosen answer, and the data for a linked follow-up question. Only getQuestionValue adjusts its
 * value; everything else is returned as stored.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionListBean implements Serializable {

    /**
     * An unset int reads as 0, which the type codes here map to single choice.
     */
    private int answerType;             //答题类型 0单选 1多选 2关联
    private String questionContent;     //问题内容
    /**
     * Held as int here, while SubmitEvaluateQuestionRequest keeps questionId as long, so copying
     * across widens without loss.
     */
    private int questionId;             //问题ID
    private String questionTitle;       //问题标题
    private String questionValue;       //问题答案
    private int secondTrigger;          //关联问题是否符合条件
    /**
     * Null until setSecondary is called; the list reference passed in is stored directly.
     */
    private List<String> secondary;     //secondary列表
    private String secondaryValue;      //问题对应的关联问题

    public int getAnswerType() {
        return answerType;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    /**
     * Returns empty text for a null answer, so an unanswered question can be checked with isEmpty
     * instead of a null test.
     */
    public String getQuestionValue() {
        return questionValue == null ? "" : questionValue;
    }

    public int getSecondTrigger() {
        return secondTrigger;
    }

    public List<String> getSecondary() {
        return secondary;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }

    public void setSecondTrigger(int secondTrigger) {
        this.secondTrigger = secondTrigger;
    }

    public void setSecondary(List<String> secondary) {
        this.secondary = secondary;
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

}
