// Stand-in for the closed Umeng share SDK (not served by any registry): only the members the older app calls; shares and logs in nothing, reports a cancel.
package com.umeng.socialize.bean;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mKeyword;
}
