package com.belnoria.belnoria.im.entity;

/**
 * 离线推送消息内容
 */
public class OfflineMessageBean {

    private String title;    //标题
    private String content;    //内容
    private String ext;    //扩展信息

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
