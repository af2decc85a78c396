/*
 * Serializable remote OTA request holding action, from, seq_id, vin and _at values, plus an
 * OptionDTO with a task id and schedule time.
 */
package com.belnoria.belnoria.car.bean.ota;

import java.io.Serializable;

public class OtaRemoteBean implements Serializable {

    private String action;
    private String from;
    /**
     * Null until setOption is called, so reading option.schedule_time needs a null check first.
     */
    private OptionDTO option;
    private String seq_id;
    private String vin;
    /**
     * A boxed Integer here, while OtaScheduleDetailBean keeps its _at as a long.
     */
    private Integer _at;

    public String getAction() {
        return action;
    }

    public String getFrom() {
        return from;
    }

    public OptionDTO getOption() {
        return option;
    }

    public String getSeq_id() {
        return seq_id;
    }

    public String getVin() {
        return vin;
    }

    public Integer get_at() {
        return _at;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOption(OptionDTO option) {
        this.option = option;
    }

    public void setSeq_id(String seq_id) {
        this.seq_id = seq_id;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void set_at(Integer _at) {
        this._at = _at;
    }
}
