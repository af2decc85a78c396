/*
 * Holds a text content and an integer status; content reads back as an empty string whenever it is
 * null, and status stays 0 until it is set.
 */
package com.belnoria.belnoria.car.bean.parking;

public class PrepareStatusBean {
    private String content;
    private int status;

    /**
     * The constructor stores content as given, even null, and getContent masks that null.
     */
    public PrepareStatusBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content == null? "" : content;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content == null? "" : content;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
