// Stand-in for the closed Douyin (ByteDance) open SDK: only the members this app calls; no network, no Douyin app.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public String state;

    public abstract int getType();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + getType() + ", state=" + state + "}";
    }
}
