// Stand-in for the closed Tencent XG push SDK (not served): a clicked notification's texts.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private String title;
    private String content;
    private String customContent;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
