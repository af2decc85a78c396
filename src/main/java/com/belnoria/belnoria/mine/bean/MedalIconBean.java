package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * Image of a medal.
 */
public class MedalIconBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
