package com.belnoria.belnoria.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评论/回复请求
 */
public class CommentRequest implements Serializable {

    private String entityId;    //评论实体ID
    private String entityType;    //实体类型
    private String type;    //0 评论，1 回复
    private String parentId;    //父级评论ID
    private String replyCommentId;    //回复的评论ID
    private String replyUserId;    //回复的用户ID
    private String content;    //内容
    private String picture;    //图片地址
    private transient List<String> pictures;    //待上传的本地图片，上传后替换为地址

    public String getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getType() {
        return type;
    }

    public String getParentId() {
        return parentId;
    }

    public String getReplyCommentId() {
        return replyCommentId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
