// Stand-in for the closed Sina Weibo SDK: only the members this app calls; no network.
package com.sina.weibo.sdk.api;

import android.net.Uri;

public class VideoSourceObject extends BaseMediaObject {
    public Uri coverPath;
    public Uri videoPath;
}
