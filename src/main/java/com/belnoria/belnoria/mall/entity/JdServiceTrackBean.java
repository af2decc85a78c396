/*
 * Represents one entry in the progress history of an after-sale service: the service id, the
 * entry's title and text, and when and by whom it was created, all as Strings.
 */
package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

public class JdServiceTrackBean implements Serializable {
    private String afsServiceId;
    private String context;
    /**
     * createDate is stored unparsed, so ordering entries by time requires parsing it; plain string
     * order matches time order only if every value shares one fixed-width format.
     */
    private String createDate;
    private String createName;
    private String createPin;
    private String title;

    public String getAfsServiceId() {
        return afsServiceId;
    }

    public String getContext() {
        return context;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreatePin() {
        return createPin;
    }

    public String getTitle() {
        return title;
    }

    public void setAfsServiceId(String afsServiceId) {
        this.afsServiceId = afsServiceId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
