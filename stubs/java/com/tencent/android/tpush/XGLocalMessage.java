// Stand-in for the closed Tencent XG push SDK (not served): a local notification's texts.
package com.tencent.android.tpush;

public class XGLocalMessage {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
