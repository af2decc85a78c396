/*
 * Pairs a shop name string with a list of StationCommentValue entries in a Serializable bean with
 * plain getters and setters.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;
import java.util.List;

public class StationCommentResponse implements Serializable {
    private String shopName;
    /**
     * List itself is not Serializable. Java serialization of this object works only if the list
     * instance set here is a serializable implementation.
     */
    private List<StationCommentValue> userQuestionValues;

    public String getShopName() {
        return this.shopName;
    }

    public List<StationCommentValue> getUserQuestionValues() {
        return this.userQuestionValues;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserQuestionValues(List<StationCommentValue> userQuestionValues) {
        this.userQuestionValues = userQuestionValues;
    }
}
