// Stand-in for the closed Douyin (ByteDance) open SDK: only the members this app calls; no network, no Douyin app.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Share {
    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public int shareToType;
        public String mState;
        public boolean shareToPublish;

        @Override
        public int getType() {
            return BaseResp.TYPE_SHARE_REQUEST;
        }
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE_RESPONSE;
        }
    }
}
