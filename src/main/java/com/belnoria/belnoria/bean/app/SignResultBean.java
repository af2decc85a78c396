/*
 * Holds a sign string together with the timestamp and appkey it goes with, all set at once by the
 * only constructor. The setters let each value be replaced later, so the three can drift apart.
 * The timestamp is kept as a String, and the class is not Serializable.
 */
package com.belnoria.belnoria.bean.app;

public class SignResultBean {
    private String signStr;
    private String timestamp;
    private String appkey;

    public SignResultBean(String signStr, String timestamp, String appkey) {
        this.signStr = signStr;
        this.timestamp = timestamp;
        this.appkey = appkey;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getSignStr() {
        return signStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
