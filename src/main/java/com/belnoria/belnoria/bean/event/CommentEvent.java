/*
 * Mutable event that identifies an entity by an id string and a type string, with an optional int
 * count of added comments.
 */
package com.belnoria.belnoria.bean.event;

public class CommentEvent {

    private String entityId;
    private String entityType;
    /**
     * Stays 0 when the two-argument constructor is used, so an unset count reads the same as an
     * explicit 0.
     */
    private int addCommentNumber;

    public CommentEvent(String id, String type) {
        this.entityId = id;
        this.entityType = type;
    }
    /**
     * Same as the two-argument form, but also stores the added comment number.
     */
    public CommentEvent(String id, String type,int number) {
        this.entityId = id;
        this.entityType = type;
        this.addCommentNumber = number;
    }

    public int getAddCommentNumber() {
        return addCommentNumber;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setAddCommentNumber(int addCommentNumber) {
        this.addCommentNumber = addCommentNumber;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }
}
