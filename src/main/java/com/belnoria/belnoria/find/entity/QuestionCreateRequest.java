/*
 * Request holding a question's description, name, type, reward points and currency, vehicle model
 * and pictures. Callers fill it through the setters. getRequestParamStr then flattens the fields
 * that are set into one '#'-separated string.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.utils.ListUtil;

import java.util.List;

public class QuestionCreateRequest {
    /** 	问题描述 */
    private String content;
    /** 	问题名称 */
    private String questionName;
    /** 问题类型 */
    private Integer questionType;
    /** 	悬赏积分 */
    private Integer integral;
    /** 	车型id */
    private String  modelId;
    /** 	 车型名称*/
    private String modelName;
    private String updateid;
    /** 图片地址 */
    private List<String> pictures;
    /**悬赏人气币 */
    private Integer popularCurrency;

    /**
     * Appends each set field plus '#' in the order updateid, content, questionName, integral,
     * modelId, modelName, pictures, popularCurrency, questionType. Null Integers and null or empty
     * Strings are skipped without a placeholder, but an Integer of 0 is kept. Example: content
     * "Q", integral 0 and pictures ["a.jpg"] give "Q#0#[a.jpg]#"; with nothing set the result is
     * "".
     */
    public String getRequestParamStr(){
        StringBuffer qb =new StringBuffer();
        if (!TextUtils.isEmpty(updateid)) {
            qb.append(updateid).append("#");
        }
        if (!TextUtils.isEmpty(content)) {
            qb.append(content).append("#");
        }

        if (!TextUtils.isEmpty(questionName)) {
            qb.append(questionName).append("#");
        }
        if (integral!= null) {
            qb.append(integral).append("#");
        }
        if (!TextUtils.isEmpty(modelId)) {
            qb.append(modelId).append("#");
        }

        if (!TextUtils.isEmpty(modelName)) {
            qb.append(modelName).append("#");
        }

        // Included only when ListUtil.isNotEmpty accepts the list; List.toString supplies the
        // brackets and the ", " separators.
        if (ListUtil.isNotEmpty(pictures)) {
            qb.append(pictures.toString()).append("#");
        }

        if (popularCurrency!= null) {
            qb.append(popularCurrency).append("#");
        }

        // questionType comes last although it is declared third, so moving these blocks changes
        // the resulting string.
        if (questionType!= null) {
            qb.append(questionType).append("#");
        }

        return qb.toString();


    }

    public String getContent() {
        return content;
    }

    public Integer getIntegral() {
        return integral;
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

    public Integer getPopularCurrency() {
        return popularCurrency;
    }

    public String getQuestionName() {
        return questionName;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public String getUpdateid() {
        return updateid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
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

    public void setPopularCurrency(Integer popularCurrency) {
        this.popularCurrency = popularCurrency;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    public void setUpdateid(String updateid) {
        this.updateid = updateid;
    }
}
