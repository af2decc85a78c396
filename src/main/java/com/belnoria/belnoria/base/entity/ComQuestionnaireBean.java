/*
 * Describes a questionnaire: its id, name, scene, type and the list of QuestionListBean questions.
 * Apart from getters and setters its only logic is isHalfStar, which reads the type code.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;
import java.util.List;

public class ComQuestionnaireBean implements Serializable {

    /**
     * Null until set, so code that iterates it needs a null check.
     */
    private List<QuestionListBean> questionList;
    private int questionnaireId;
    private String questionnaireName;
    private int scene;
    private int type;

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public int getQuestionnaireId() {
        return questionnaireId;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public int getScene() {
        return scene;
    }

    public int getType() {
        return type;
    }

    /**
     * True only for type 1; type 0, the value when unset, and every other value return false.
     */
    public boolean isHalfStar() {
        return type == 1;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setQuestionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setType(int type) {
        this.type = type;
    }
}
