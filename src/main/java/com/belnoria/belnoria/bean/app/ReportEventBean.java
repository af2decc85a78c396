/*
 * Pairs an event name with a parameter of any type. Because the parameter is typed Object, readers
 * must cast it. Java serialization of the bean also throws NotSerializableException unless the
 * stored object is itself serializable.
 */
package com.belnoria.belnoria.bean.app;

import java.io.Serializable;

public class ReportEventBean implements Serializable {
    private String reportEventName;
    private Object reportEventParameter;

    public String getReportEventName() {
        return reportEventName;
    }

    public Object getReportEventParameter() {
        return reportEventParameter;
    }

    public void setReportEventName(String reportEventName) {
        this.reportEventName = reportEventName;
    }

    public void setReportEventParameter(Object reportEventParameter) {
        this.reportEventParameter = reportEventParameter;
    }
}
