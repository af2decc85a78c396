// Stand-in for the closed Umeng share SDK (not served by any registry): only the members the older app calls; shares and logs in nothing, reports a cancel.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession"), WEIXIN_CIRCLE("wxtimeline"), QQ("qq"), QZONE("qzone"), SINA("sina");

    private final String platformName;

    SHARE_MEDIA(String platformName) {
        this.platformName = platformName;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform p = new SnsPlatform();
        p.mPlatform = this;
        p.mKeyword = platformName;
        return p;
    }

    @Override
    public String toString() {
        return platformName;
    }
}
