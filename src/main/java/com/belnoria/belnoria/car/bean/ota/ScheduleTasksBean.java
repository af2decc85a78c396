/*
 * Serializable summary of one OTA task, holding result, task_id, title and _at, and used as an
 * element of ScheduleInfoBean's task list.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;

public class ScheduleTasksBean implements Serializable {

    private Integer result;
    private String task_id;
    private String title;
    /**
     * An Integer that may be null, whereas OtaScheduleDetailBean's _at is a primitive long
     * defaulting to 0.
     */
    private Integer _at;

    public Integer getResult() {
        return result;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTitle() {
        return title;
    }

    public Integer get_at() {
        return _at;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void set_at(Integer _at) {
        this._at = _at;
    }
}
