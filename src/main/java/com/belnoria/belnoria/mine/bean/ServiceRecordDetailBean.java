/*
 * Groups the lines of one record's detail: three arrays of work, part and other-service entries,
 * plus two identifiers and two amounts as text. The arrays are stored and returned as the same
 * references with no copy, so a caller that edits an element or an array slot changes the bean
 * itself, and an array left unset is null rather than empty.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

public class ServiceRecordDetailBean implements Serializable {
    /**
     * May be null when never set, so check it before looping.
     */
    private ServiceRecordDetailWorkBean[] item;
    private ServiceRecordDetailPartBean[] parts;
    private ServiceRecordDetailOtherBean[] services;
    private String pgdn;
    private String pgid;
    private String sszje;
    private String yfzje;

    public ServiceRecordDetailWorkBean[] getItem() {
        return item;
    }

    public ServiceRecordDetailPartBean[] getParts() {
        return parts;
    }

    public String getPgdn() {
        return pgdn;
    }

    public String getPgid() {
        return pgid;
    }

    public ServiceRecordDetailOtherBean[] getServices() {
        return services;
    }

    public String getSszje() {
        return sszje;
    }

    public String getYfzje() {
        return yfzje;
    }

    public void setItem(ServiceRecordDetailWorkBean[] item) {
        this.item = item;
    }

    public void setParts(ServiceRecordDetailPartBean[] parts) {
        this.parts = parts;
    }

    public void setPgdn(String pgdn) {
        this.pgdn = pgdn;
    }

    public void setPgid(String pgid) {
        this.pgid = pgid;
    }

    public void setServices(ServiceRecordDetailOtherBean[] services) {
        this.services = services;
    }

    public void setSszje(String sszje) {
        this.sszje = sszje;
    }

    public void setYfzje(String yfzje) {
        this.yfzje = yfzje;
    }
}
