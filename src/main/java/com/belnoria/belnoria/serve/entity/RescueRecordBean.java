/*
 * Holds one rescue record as a plain mutable bean; each field has a getter and setter that store
 * and return the value unchanged, with no defaults, checks or conversions.
 */
package com.belnoria.belnoria.serve.entity;

/**
 * No constructor is declared, so every field starts null until its setter runs.
 */
public class RescueRecordBean {

    private String cph;
    /**
     * Kept as a String, so any date handling, ordering or comparison is left to the caller, which
     * must parse it first.
     */
    private String createdate;
    private String cx;
    private String dqztmc;
    private String gcjxsbm;
    private String gcjxsmc;
    private String gdbh;
    private String jdjy;
    private String jyszcs;
    private String jyszsf;
    private String jywzmc;
    private String jyxm;
    private String khdh;
    private String khxm;
    /**
     * This is the only numeric field and a boxed Long, so it is null when never set and unboxing
     * it then throws NullPointerException.
     */
    private Long sfts;
    private String tjzydbm;
    private String tjzydmc;
    /**
     * Stored as given, with no length or character check.
     */
    private String vin;
    private String wdjy;
    private String wtms;
    private String wxopenid;
    private String xqlb;

    public String getCph() {
        return cph;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCx() {
        return cx;
    }

    public String getDqztmc() {
        return dqztmc;
    }

    public String getGcjxsbm() {
        return gcjxsbm;
    }

    public String getGcjxsmc() {
        return gcjxsmc;
    }

    public String getGdbh() {
        return gdbh;
    }

    public String getJdjy() {
        return jdjy;
    }

    public String getJyszcs() {
        return jyszcs;
    }

    public String getJyszsf() {
        return jyszsf;
    }

    public String getJywzmc() {
        return jywzmc;
    }

    public String getJyxm() {
        return jyxm;
    }

    public String getKhdh() {
        return khdh;
    }

    public String getKhxm() {
        return khxm;
    }

    /**
     * Returns the boxed value, possibly null; == between two Long objects compares identity, so
     * compare with equals or unbox after a null check.
     */
    public Long getSfts() {
        return sfts;
    }

    public String getTjzydbm() {
        return tjzydbm;
    }

    public String getTjzydmc() {
        return tjzydmc;
    }

    public String getVin() {
        return vin;
    }

    public String getWdjy() {
        return wdjy;
    }

    public String getWtms() {
        return wtms;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public String getXqlb() {
        return xqlb;
    }

    /**
     * Each setter stores the reference it is given, null included, replacing any earlier value
     * without validation.
     */
    public void setCph(String cph) {
        this.cph = cph;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setDqztmc(String dqztmc) {
        this.dqztmc = dqztmc;
    }

    public void setGcjxsbm(String gcjxsbm) {
        this.gcjxsbm = gcjxsbm;
    }

    public void setGcjxsmc(String gcjxsmc) {
        this.gcjxsmc = gcjxsmc;
    }

    public void setGdbh(String gdbh) {
        this.gdbh = gdbh;
    }

    public void setJdjy(String jdjy) {
        this.jdjy = jdjy;
    }

    public void setJyszcs(String jyszcs) {
        this.jyszcs = jyszcs;
    }

    public void setJyszsf(String jyszsf) {
        this.jyszsf = jyszsf;
    }

    public void setJywzmc(String jywzmc) {
        this.jywzmc = jywzmc;
    }

    public void setJyxm(String jyxm) {
        this.jyxm = jyxm;
    }

    public void setKhdh(String khdh) {
        this.khdh = khdh;
    }

    public void setKhxm(String khxm) {
        this.khxm = khxm;
    }

    public void setSfts(Long sfts) {
        this.sfts = sfts;
    }

    public void setTjzydbm(String tjzydbm) {
        this.tjzydbm = tjzydbm;
    }

    public void setTjzydmc(String tjzydmc) {
        this.tjzydmc = tjzydmc;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWdjy(String wdjy) {
        this.wdjy = wdjy;
    }

    public void setWtms(String wtms) {
        this.wtms = wtms;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public void setXqlb(String xqlb) {
        this.xqlb = xqlb;
    }
}
