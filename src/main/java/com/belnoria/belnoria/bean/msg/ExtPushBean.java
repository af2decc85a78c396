/*
 * Holds a push message's title and text along with a JumpToUrlBean for its target. Each getter and
 * setter returns or stores the reference exactly as given, with no checks.
 */
package com.belnoria.belnoria.bean.msg;

import java.io.Serializable;

public class ExtPushBean implements Serializable {
    private JumpToUrlBean data;
    private String text;
    private String title;

    public JumpToUrlBean getData() {
        return this.data;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setData(JumpToUrlBean data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
