package com.belnoria.belnoria.base.widget.share;

/**
 * 分享渠道
 */
public enum shareTypeEnum {
    WeChatFriend("微信好友"),
    WeChatCircle("朋友圈"),
    Sina("新浪微博");

    private final String title;

    shareTypeEnum(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
