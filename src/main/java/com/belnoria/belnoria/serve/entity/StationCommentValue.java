/*
 * Holds one entry made of an AccountInfo, an evaluateId string and a questionValue string in a
 * Serializable bean with plain accessors.
 */
package com.belnoria.belnoria.serve.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;

public class StationCommentValue implements Serializable {
    /**
     * Java serialization of this object also writes the AccountInfo it points to. If that
     * AccountInfo instance is not serializable, writeObject throws NotSerializableException.
     */
    private AccountInfo commentUser;
    private String evaluateId;
    private String questionValue;

    public AccountInfo getCommentUser() {
        return this.commentUser;
    }

    public String getEvaluateId() {
        return this.evaluateId;
    }

    public String getQuestionValue() {
        return this.questionValue;
    }

    public void setCommentUser(AccountInfo userInfoBean) {
        this.commentUser = userInfoBean;
    }

    public void setEvaluateId(String evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }
}
