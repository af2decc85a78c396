package com.belnoria.belnoria.base.widget.share;

/**
 * 分享记录：分享的内容 ID 与分享类型
 */
public class ShareRequestBean {

    private String id;          //内容ID
    private String type;        //分享类型

    public ShareRequestBean(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
