/*
 * Carries one answer for submission: the answer type, the question id, the answer, and the linked
 * follow-up value.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class SubmitEvaluateQuestionRequest implements Serializable {

    private int answerType;         //答题类型 0单选 1多选 2关联
    /**
     * Long here, so an int questionId from QuestionListBean fits without loss.
     */
    private long questionId;        //问题ID
    private String questionValue;   //问题答案
    private String secondaryValue;  //问题对应的关联问题

    /**
     * The field is an int but is returned as long, so the value widens on read while setAnswerType
     * still takes an int.
     */
    public long getAnswerType() {
        return answerType;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getQuestionValue() {
        return questionValue;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }

    public void setSecondaryValue(String secondaryValue) {
        this.secondaryValue = secondaryValue;
    }
}
