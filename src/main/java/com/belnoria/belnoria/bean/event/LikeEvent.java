/*
 * Mutable event about a like on a target: a host id and host type, an optional comment id, and an
 * int like count and like status.
 */
package com.belnoria.belnoria.bean.event;

public class LikeEvent {

    private String hostId;//目标对象ID
    private String hostType;
    private String commentId;
    /**
     * No constructor sets likeNumber or likeStatus, so both start at 0 until their setters are
     * called.
     */
    private int likeNumber;
    private int likeStatus;

    /**
     * Sets only the host id; the host type and comment id stay null.
     */
    public LikeEvent(String id) {
        hostId = id;
    }

    /**
     * Sets the host id, host type and comment id, and leaves the like number and status at 0.
     */
    public LikeEvent(String id, String type, String cid) {
        hostId = id;
        hostType = type;
        commentId = cid;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getHostType() {
        return hostType;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setHostId(String id) {
        this.hostId = id;
    }

    public void setHostType(String type) {
        this.hostType = type;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }
}
