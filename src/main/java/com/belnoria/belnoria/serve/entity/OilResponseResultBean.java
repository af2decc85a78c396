/*
 * Holds a price record as Strings: an id, the values p0, p92, p95 and p98, a province and a time.
 * The class is Serializable.
 */
package com.belnoria.belnoria.serve.entity;

import java.io.Serializable;

public class OilResponseResultBean implements Serializable {

    private String id;
    private String p0;
    private String p92;
    private String p95;
    private String p98;
    private String prov;
    private String time;

    public void setId(String id) {
        this.id = id;
    }

    public void setP0(String p0) {
        this.p0 = p0;
    }

    public void setP92(String p92) {
        this.p92 = p92;
    }

    public void setP95(String p95) {
        this.p95 = p95;
    }

    public void setP98(String p98) {
        this.p98 = p98;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Declared to return Object even though the field is a String, so callers must cast to String
     * to use string methods. The value returned is the one setId stored.
     */
    public Object getId() {
        return id;
    }

    public String getP0() {
        return p0;
    }

    public String getP92() {
        return p92;
    }

    public String getP95() {
        return p95;
    }

    public String getP98() {
        return p98;
    }

    public String getProv() {
        return prov;
    }

    public String getTime() {
        return time;
    }
}
