/*
 * Serializable wrapper for a list of ScheduleTasksBean; the list is stored and returned by
 * reference.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;
import java.util.List;

public class ScheduleInfoBean implements Serializable {
    private List<ScheduleTasksBean> tasks;

    public List<ScheduleTasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<ScheduleTasksBean> tasks) {
        this.tasks = tasks;
    }
}
