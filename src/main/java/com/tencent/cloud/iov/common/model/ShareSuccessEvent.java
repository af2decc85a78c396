package com.tencent.cloud.iov.common.model;

/**
 * 分享成功事件，通过 RxBus 发送
 */
public class ShareSuccessEvent {

    /**
     * 分享渠道，如 "share_wechat"、"miniProgram"、"weibo"
     */
    private final String from;

    public ShareSuccessEvent(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
