/*
 * Details of one OTA schedule: title, brief, release note, sn, version, result, creation time,
 * update time and preconditions, plus an IviItemBean child with the MCU and SoC parts. Fields are
 * declared between the methods, but each still has its own getter and setter.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.util.List;

public class OtaScheduleDetailBean {

    /**
     * The two time fields are long, yet their setters take Integer: the value is widened from int
     * on the way in, so nothing outside the int range can be set through them.
     */
    private long _at;
    private Integer result;
    private Integer schedule_create_at;
    private long updateTime;
    private String title;
    private String release_note;
    private String sn;
    private String version;
    private String brief;

    /**
     * Passing null throws NullPointerException when the Integer is unboxed, so callers must pass a
     * value.
     */
    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }

    public void set_at(Integer _at) {
        this._at = _at;
    }

    /**
     * Stored by reference; the returned list is the same one the setter received.
     */
    private List<String> pre_condition;

    public String getBrief() {
        return brief;
    }

    public IviItemBean getChild() {
        return child;
    }

    public List<String> getPre_condition() {
        return pre_condition;
    }

    public String getRelease_note() {
        return release_note;
    }

    public Integer getResult() {
        return result;
    }

    public Integer getSchedule_create_at() {
        return schedule_create_at;
    }

    public String getSn() {
        return sn;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    private IviItemBean child;

    public long get_at() {
        return _at;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setChild(IviItemBean child) {
        this.child = child;
    }

    public void setPre_condition(List<String> pre_condition) {
        this.pre_condition = pre_condition;
    }

    public void setRelease_note(String release_note) {
        this.release_note = release_note;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setSchedule_create_at(Integer schedule_create_at) {
        this.schedule_create_at = schedule_create_at;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
