/*
 * Describes an activity pop-up: id, code, title, content, cover picture, a style type, a reminder
 * flag and jump fields that say where a tap leads. Only getInternalJumpType adds logic, mapping a
 * missing internal jump type to -1; every other getter returns its field as stored.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 活动弹窗
 */
public class EventDialogEntity implements Serializable {

    private String activityId;
    private String code;
    private String content;
    private String coverPicture;
    /**
     * Boxed so a missing value stays null in storage; the getter below reports it as -1, while the
     * primitive jumpType and styleType simply default to 0.
     */
    private Integer internalJumpType;
    private String internalJumpValue;
    /**
     * Field named isActRemind with accessors isActRemind() and setActRemind(); Gson by default
     * goes by the field name, so the JSON key is isActRemind, and a missing key leaves false.
     */
    private boolean isActRemind;
    private String jumpParameterPath;
    private int jumpType;
    private int styleType;
    private String title;

    /**
     * Returns -1 instead of null: an unset value gives -1 and a stored 3 gives 3, so the declared
     * Integer result is never null.
     */
    public Integer getInternalJumpType() {
        return internalJumpType == null ? -1 : internalJumpType;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getInternalJumpValue() {
        return internalJumpValue;
    }

    public String getJumpParameterPath() {
        return jumpParameterPath;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActRemind() {
        return isActRemind;
    }

    /**
     * Assigns without this. because the parameter name actRemind differs from the field name.
     */
    public void setActRemind(boolean actRemind) {
        isActRemind = actRemind;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setInternalJumpType(Integer internalJumpType) {
        this.internalJumpType = internalJumpType;
    }

    public void setInternalJumpValue(String internalJumpValue) {
        this.internalJumpValue = internalJumpValue;
    }

    public void setJumpParameterPath(String jumpParameterPath) {
        this.jumpParameterPath = jumpParameterPath;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
