/*
 * Serializable task id and schedule time for an OtaRemoteBean option, open both as public fields
 * and through accessors.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;

public class OptionDTO implements Serializable {

    /**
     * A primitive long, so it reads 0 when never set.
     */
    public long schedule_time;
    public String task_id;

    public long getSchedule_time() {
        return schedule_time;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setSchedule_time(long schedule_time) {
        this.schedule_time = schedule_time;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
}
