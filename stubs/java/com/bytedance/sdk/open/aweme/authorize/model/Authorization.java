// Stand-in for the closed Douyin (ByteDance) open SDK: only the members this app calls; no network, no Douyin app.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static class Request extends BaseReq {
        public String scope;

        @Override
        public int getType() {
            return BaseResp.TYPE_AUTH_REQUEST;
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_AUTH_RESPONSE;
        }
    }
}
