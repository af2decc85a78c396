/*
 * Bundles four string fields (type, activity id, business id and top activity name); the
 * constructors fill some of them and the setters fill the rest.
 */
package com.belnoria.belnoria.base.event;

public class DrawDialogEvent {

    private String type;
    private String activityId;
    private String bizId;
    private String topActivityName;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public DrawDialogEvent() {
    }


    /**
     * Leaves activityId and bizId null.
     */
    public DrawDialogEvent(String type, String topActivityName) {
        this.type = type;
        this.topActivityName = topActivityName;
    }

    /**
     * No constructor sets bizId, so it stays null unless setBizId is called.
     */
    public DrawDialogEvent(String type,String activityId, String topActivityName) {
        this.type = type;
        this.activityId = activityId;
        this.topActivityName = topActivityName;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getBizId() {
        return bizId;
    }

    public String getTopActivityName() {
        return topActivityName;
    }

    public String getType() {
        return type;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setTopActivityName(String topActivityName) {
        this.topActivityName = topActivityName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
