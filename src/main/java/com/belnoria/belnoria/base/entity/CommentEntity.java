/*
 * Models one comment as a node in a tree: its text, picture, like count and state, creation time,
 * author, an optional reply target, and a list of child comments of the same type. Gson
 * annotations let the like count, the author and the child list come from alternate JSON keys. It
 * does not implement Serializable, so it cannot go where a Serializable is required.
 */
package com.belnoria.belnoria.base.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentEntity {

    /**
     * id
     */
    private String id;

    /**
     * 内容
     */
    private String content;

    /**
     * 图片地址
     */
    private String picture;

    /**
     * 点赞次数
     */
    @SerializedName(value = "likeNumber", alternate = "likeNum")
    private int likeNumber;

    /**
     * 是否点赞
     */
    private int liked;
    /**
     * 发布时间
     */
    private Long createTime;

    /**
     * The author comes from commentUser, userInfo or userInfoVo; with none present the field and
     * its getter are null, with no empty fallback as in BaseCommunityEntity.
     */
    @SerializedName(value = "commentUser", alternate = {"userInfo", "userInfoVo"})
    private AccountInfo commentUser;

    /**
     * Replies nest as further CommentEntity objects read from subRecords or replyList, so a thread
     * can be any depth; the list is null, not empty, when neither key is present.
     */
    @SerializedName(value = "subRecords", alternate = "replyList")
    private List<CommentEntity> subRecords;
    /**
     * Read only from a JSON key named replyUser and null when the payload lacks it.
     */
    private AccountInfo replyUser;

    public AccountInfo getCommentUser() {
        return commentUser;
    }

    public String getContent() {
        return content;
    }

    /**
     * Boxed Long, so the getter can return null; unboxing it without a check throws
     * NullPointerException.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getLiked() {
        return liked;
    }

    public String getPicture() {
        return picture;
    }

    public AccountInfo getReplyUser() {
        return replyUser;
    }

    public List<CommentEntity> getSubRecords() {
        return subRecords;
    }

    public void setCommentUser(AccountInfo commentUser) {
        this.commentUser = commentUser;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setReplyUser(AccountInfo replyUser) {
        this.replyUser = replyUser;
    }

    public void setSubRecords(List<CommentEntity> subRecords) {
        this.subRecords = subRecords;
    }
}
