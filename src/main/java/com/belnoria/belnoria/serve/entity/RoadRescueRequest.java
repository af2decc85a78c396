/*
 * Holds one request's data as a mutable bean: eighteen String fields, an int and a List of
 * strings, each with a plain getter and setter. Nothing is validated, converted, copied or
 * derived, so a getter returns exactly what its setter last received, null included.
 */
package com.belnoria.belnoria.serve.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one. A new instance therefore
 * starts with every String and the list null and sfts at 0, and values arrive only through the
 * setters.
 */
public class RoadRescueRequest {

    private String cph;
    private String cx;
    private String gcjxsbm;
    private String gcjxsmc;
    private String jdjy;
    private String jyszcs;
    private String jyszsf;
    private String jywzmc;
    private String jyxm;
    private String khdh;
    private String khxm;
    /**
     * As a primitive int, sfts reads 0 until it is set. Unlike the null String fields, it cannot
     * show that it was never set.
     */
    private int sfts;
    private String tjzydbm;
    private String tjzydmc;
    /**
     * The list is held by reference. The list passed to setTpurls and the one returned by
     * getTpurls are the caller's own object, and it is null until setTpurls is called.
     */
    private List<String> tpurls;
    private String vin;
    private String wdjy;
    private String wtms;
    private String wxopenid;
    private String xqlb;

    public String getCph() {
        return this.cph;
    }

    public String getCx() {
        return this.cx;
    }

    public String getGcjxsbm() {
        return this.gcjxsbm;
    }

    public String getGcjxsmc() {
        return this.gcjxsmc;
    }

    public String getJdjy() {
        return this.jdjy;
    }

    public String getJyszcs() {
        return this.jyszcs;
    }

    public String getJyszsf() {
        return this.jyszsf;
    }

    public String getJywzmc() {
        return this.jywzmc;
    }

    public String getJyxm() {
        return this.jyxm;
    }

    public String getKhdh() {
        return this.khdh;
    }

    public String getKhxm() {
        return this.khxm;
    }

    public int getSfts() {
        return this.sfts;
    }

    public String getTjzydbm() {
        return this.tjzydbm;
    }

    public String getTjzydmc() {
        return this.tjzydmc;
    }

    /**
     * Returns the stored list itself, which may be null, so a caller that iterates must check for
     * null first. Any change the caller makes to it also changes this bean's contents.
     */
    public List<String> getTpurls() {
        return this.tpurls;
    }

    public String getVin() {
        return this.vin;
    }

    public String getWdjy() {
        return this.wdjy;
    }

    public String getWtms() {
        return this.wtms;
    }

    public String getWxopenid() {
        return this.wxopenid;
    }

    public String getXqlb() {
        return this.xqlb;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setGcjxsbm(String gcjxsbm) {
        this.gcjxsbm = gcjxsbm;
    }

    public void setGcjxsmc(String gcjxsmc) {
        this.gcjxsmc = gcjxsmc;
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

    public void setSfts(int sfts) {
        this.sfts = sfts;
    }

    public void setTjzydbm(String tjzydbm) {
        this.tjzydbm = tjzydbm;
    }

    public void setTjzydmc(String tjzydmc) {
        this.tjzydmc = tjzydmc;
    }

    /**
     * No copy is taken, so later additions to or removals from the caller's list also show up
     * here.
     */
    public void setTpurls(List<String> tpurls) {
        this.tpurls = tpurls;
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
