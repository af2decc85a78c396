/*
 * Serializable pair of strings, actname and dealerid. Each has a plain getter and setter and stays
 * null until set.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

public class ActivityPlanBean implements Serializable {
    private String actname;

    private String dealerid;

    public String getActname() {
        return actname;
    }

    public void setActname(String actname) {
        this.actname = actname;
    }

    public String getDealerid() {
        return dealerid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }
}
