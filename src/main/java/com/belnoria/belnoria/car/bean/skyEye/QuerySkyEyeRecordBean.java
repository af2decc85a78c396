/*
 * Holds the result of a sky eye record query: a status, an initial view and a failure reason. All
 * three are plain strings that start as null and are overwritten by their setters without any
 * validation.
 */
package com.belnoria.belnoria.car.bean.skyEye;

import java.io.Serializable;

public class QuerySkyEyeRecordBean implements Serializable {

    private String failedReason;
    private String initialView;
    private String status;

    public String getFailedReason() {
        return failedReason;
    }

    public String getInitialView() {
        return initialView;
    }

    public String getStatus() {
        return status;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    public void setInitialView(String initialView) {
        this.initialView = initialView;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
