/*
 * Holds the interaction counters and the current user's flags for one content item: counts of
 * collects, comments, likes, reads and shares, each with a 0/1 state, plus the item id and type.
 * Counts and states are independent fields, so changing a state such as likeState does not adjust
 * the matching count; code that toggles one must update the other itself. All numeric fields
 * default to 0, which the state comments read as the not-done state.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 社交实体类
 */
public class SocialEntity implements Serializable {

    /**
     * Counts are plain ints starting at 0; nothing here stops them going negative if a caller
     * decrements past zero.
     */
    private int collectCount; //收藏数
    private int collectState;   //0 未关注，1已关注
    private int commentCount; //评论数
    private int commentState;   //0 未关注，1已关注
    private String id; //主键
    private int likeCount;   //点赞数
    private int likeState;  //0 未点赞，1已点赞
    private int readCount;   //阅读数
    private int readState;  //0 未阅读，1已阅读
    private int shareCount;   //分享数
    private int shareState; //0 未分享，1已分享
    /**
     * Kept as text, so a type code is compared as a string, not a number.
     */
    private String type;  //  类型 10000新闻资讯

    public int getCollectCount() {
        return collectCount;
    }

    public int getCollectState() {
        return collectState;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentState() {
        return commentState;
    }

    public String getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLikeState() {
        return likeState;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getReadState() {
        return readState;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getShareState() {
        return shareState;
    }

    public String getType() {
        return type;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentState(int commentState) {
        this.commentState = commentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareState(int shareState) {
        this.shareState = shareState;
    }

    public void setType(String type) {
        this.type = type;
    }


}
