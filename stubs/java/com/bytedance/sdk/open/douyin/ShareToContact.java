// Stand-in for the closed Douyin (ByteDance) open SDK: only the members this app calls; no network, no Douyin app.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class ShareToContact {
    public static class Response extends BaseResp {
        @Override
        public int getType() {
            return TYPE_CONTACT_RESPONSE;
        }
    }
}
