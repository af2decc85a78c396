package com.belnoria.belnoria.serve.entity;

import java.util.List;

/**
 * Rescue record detail: gdxx holds the work order, fjmx the attachments. Either may be null.
 */
public class RescueRecordDetailsBean {

    private RescueRecordBean gdxx;
    private List<FjmxResponse> fjmx;

    public RescueRecordBean getGdxx() {
        return gdxx;
    }

    public List<FjmxResponse> getFjmx() {
        return fjmx;
    }

    public void setGdxx(RescueRecordBean gdxx) {
        this.gdxx = gdxx;
    }

    public void setFjmx(List<FjmxResponse> fjmx) {
        this.fjmx = fjmx;
    }

    /**
     * One attachment; path is the image url.
     */
    public static class FjmxResponse {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
