/*
 * Serializable state of one scheduled OTA task: its task id, schedule and update times, installing
 * and package-ready values, timeout, result and progress. Each has a plain getter and setter that
 * neither range-checks nor converts.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;

public class ScheduleStateBean implements Serializable {

    /**
     * The Integer fields are null when unset, and unboxing such a getter result into an int throws
     * NullPointerException.
     */
    private Integer installing;
    private Integer client_package_ready;
    /**
     * Both long fields default to 0 when never set, so a missing time reads as 0.
     */
    private long schedule_time;
    private String task_id;
    private Integer timeout;
    private Integer result;
    /**
     * No bound is enforced, so any progress value is stored as given.
     */
    private Integer progress;
    private long updateTime;

    public Integer getClient_package_ready() {
        return client_package_ready;
    }

    public Integer getInstalling() {
        return installing;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getResult() {
        return result;
    }

    public long getSchedule_time() {
        return schedule_time;
    }

    public String getTask_id() {
        return task_id;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setClient_package_ready(Integer client_package_ready) {
        this.client_package_ready = client_package_ready;
    }

    public void setInstalling(Integer installing) {
        this.installing = installing;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setSchedule_time(long schedule_time) {
        this.schedule_time = schedule_time;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
