/*
 * Serializable holder that bundles several result lists of different entity types (clubs,
 * dynamics, news, questions, topics and user accounts) with one integer content type. It has only
 * plain getters and setters, so no field depends on another. Each setter keeps the list reference
 * it is given, and each getter returns that same reference.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.find.entity.club.ClubBean;

import java.io.Serializable;
import java.util.List;

public class SearchAllBean implements Serializable {
    /**
     * Stored as given; nothing in this class reads or checks the value.
     */
    private int contentType;
    /**
     * Every list field stays null until its setter runs, so callers must handle null as well as
     * empty lists.
     */
    private List<ClubBean> cclubVo;
    private List<DynamicEntity> dynamicExteriorListVo;
    private List<NewsEntity> newsListExteriorVo;
    private List<QuestionBean> questionListVo;
    private List<TopicBean> topicExteriorListVo;
    private List<AccountInfo> commonUserVo;

    public List<ClubBean> getCclubVo() {
        return cclubVo;
    }


    public List<AccountInfo> getCommonUserVo() {
        return commonUserVo;
    }


    public int getContentType() {
        return contentType;
    }


    public List<DynamicEntity> getDynamicExteriorListVo() {
        return dynamicExteriorListVo;
    }


    public List<NewsEntity> getNewsListExteriorVo() {
        return newsListExteriorVo;
    }


    public List<QuestionBean> getQuestionListVo() {
        return questionListVo;
    }


    public List<TopicBean> getTopicExteriorListVo() {
        return topicExteriorListVo;
    }


    public void setCclubVo(List<ClubBean> cclubVo) {
        this.cclubVo = cclubVo;
    }


    public void setCommonUserVo(List<AccountInfo> commonUserVo) {
        this.commonUserVo = commonUserVo;
    }


    public void setContentType(int contentType) {
        this.contentType = contentType;
    }


    public void setDynamicExteriorListVo(List<DynamicEntity> dynamicExteriorListVo) {
        this.dynamicExteriorListVo = dynamicExteriorListVo;
    }


    public void setNewsListExteriorVo(List<NewsEntity> newsListExteriorVo) {
        this.newsListExteriorVo = newsListExteriorVo;
    }


    public void setQuestionListVo(List<QuestionBean> questionListVo) {
        this.questionListVo = questionListVo;
    }


    public void setTopicExteriorListVo(List<TopicBean> topicExteriorListVo) {
        this.topicExteriorListVo = topicExteriorListVo;
    }
}
