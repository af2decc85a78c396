/*
 * Serializable holder for one comment reply: its id, creation time, text, the replied-to user, an
 * attached picture, a hidden flag and the author's AccountInfo. It has only plain getters and
 * setters with no checks, so every value is returned exactly as it was stored.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;

public class ReplyListDtoBean implements Serializable{

    /**
     * id : 评论ID
     * createTime : 评论时间
     * content : 评论内容
     * replyUserId : 被回复用户的id
     * replyUserName : 被回复用户的名称
     * picture : 附件图片
     * replyStatus  评论是否隐藏(0:未隐藏,1:已隐藏)
     * userInfo  用户信息
     */

    private String id;
    /**
     * Primitive long, so it reads 0 when never set; this class fixes no unit for it.
     */
    private long createTime;
    private String content;
    private String replyUserId;
    private String replyUserName;
    private String picture;
    /**
     * Primitive int defaulting to 0 when never set, which is the not-hidden value listed above.
     */
    private int replyStatus;
    private AccountInfo userInfo;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public AccountInfo getUserInfo() {
        return userInfo;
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

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public void setUserInfo(AccountInfo userInfo) {
        this.userInfo = userInfo;
    }
}
