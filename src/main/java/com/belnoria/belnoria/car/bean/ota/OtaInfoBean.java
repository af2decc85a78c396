/*
 * Serializable snapshot of OTA task state: the active and last task ids, package-ready, processing
 * and client-state integers, and a schedule time, each read and written by plain accessors.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;

public class OtaInfoBean implements Serializable {

    private String active_task_id;
    /**
     * The Integer fields are boxed, so an unset value is null, and assigning such a getter result
     * to an int throws NullPointerException.
     */
    private Integer client_package_ready;
    private String last_task_id;
    private Integer processing;
    /**
     * Unlike the Integer fields, this long defaults to 0, so an unset schedule time cannot be told
     * apart from a zero one.
     */
    private long schedule_time;
    private Integer client_state;

    public String getActive_task_id() {
        return active_task_id;
    }

    public Integer getClient_state() {
        return client_state;
    }

    public Integer getClient_package_ready() {
        return client_package_ready;
    }

    public String getLast_task_id() {
        return last_task_id;
    }

    public Integer getProcessing() {
        return processing;
    }

    public long getSchedule_time() {
        return schedule_time;
    }

    public void setActive_task_id(String active_task_id) {
        this.active_task_id = active_task_id;
    }

    public void setClient_state(Integer client_state) {
        this.client_state = client_state;
    }

    public void setClient_package_ready(Integer client_package_ready) {
        this.client_package_ready = client_package_ready;
    }

    public void setLast_task_id(String last_task_id) {
        this.last_task_id = last_task_id;
    }

    public void setProcessing(Integer processing) {
        this.processing = processing;
    }

    public void setSchedule_time(long schedule_time) {
        this.schedule_time = schedule_time;
    }
}
