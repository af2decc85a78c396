/*
 * Holds a bizType and a data string, both stored exactly as given. This class does not parse data,
 * so callers handle its format.
 */
package com.belnoria.belnoria.bean.app;

import java.io.Serializable;

public class SmartDrivingExamQrBean implements Serializable {

    private String bizType;
    private String data;

    public String getBizType() {
        return bizType;
    }

    public String getData() {
        return data;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setData(String data) {
        this.data = data;
    }
}
