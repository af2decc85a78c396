/*
 * Holds one answer: adoption flag, text, creation time, id, a single picture and a picture list,
 * replies, and the answering user's account. isAdopt turns the int adopt code into a boolean; the
 * other accessors return fields unchanged.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>回答</p>
 */
public class AnswerBean implements Serializable {

    /** 是否采纳 */
    private int adopt;
    /** 内容 */
    private String content;
    /** 创建时间 */
    private long createTime;
    /** id */
    private String id;
    /** 图片 */
    private String picture;
    /** 图片列表 */
    private List<String> pictures;
    /** 回复列表 */
    private List<ReplyListDtoBean> replyList;
    /** 用户信息 */
    private AccountInfo userInfo;



    public int getAdopt() {
        return adopt;
    }

    public String getContent() {
        return content;
    }

    /**
     * Primitive long, so an unset time reads as 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Single picture kept alongside the pictures list; neither is derived from the other.
     */
    public String getPicture() {
        return picture;
    }

    public List<String> getPictures() {
        return pictures;
    }

    /**
     * Null when no reply list was set.
     */
    public List<ReplyListDtoBean> getReplyList() {
        return replyList;
    }

    public AccountInfo getUserInfo() {
        return userInfo;
    }

    /**
     * True only when adopt is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isAdopt() {
        return 1 == adopt;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setReplyList(List<ReplyListDtoBean> replyList) {
        this.replyList = replyList;
    }

    public void setUserInfo(AccountInfo userInfo) {
        this.userInfo = userInfo;
    }
}
