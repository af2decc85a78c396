// Stand-in for the closed Kuaishou (Kwai) open SDK: only the members this app calls; no network, no Kwai app.
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SingleVideoPublish {
    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
    }
}
