/*
 * Gathers what is sent when submitting an evaluation: an order number, shop name, questionnaire
 * id, name and scene, and the answered questions as SubmitEvaluateQuestionRequest items. It is a
 * plain holder with getters and setters and no checks.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;
import java.util.List;

public class CreateComEvaluateRequest implements Serializable {

    private String orderNum;
    private List<SubmitEvaluateQuestionRequest> questionList;
    /**
     * Declared long, so an int id such as ComQuestionnaireBean.getQuestionnaireId() widens into
     * setQuestionnaireId without a cast; the same holds for scene.
     */
    private long questionnaireId;
    private String questionnaireName;
    private long scene;
    private String shopName;

    public String getOrderNum() {
        return orderNum;
    }

    public List<SubmitEvaluateQuestionRequest> getQuestionList() {
        return questionList;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public long getScene() {
        return scene;
    }

    public String getShopName() {
        return shopName;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setQuestionList(List<SubmitEvaluateQuestionRequest> questionList) {
        this.questionList = questionList;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public void setScene(long scene) {
        this.scene = scene;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
