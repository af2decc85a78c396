package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 商城搜索历史
 */
public class SearchHistoryEntity implements Serializable {
    private String content;
    private long time;

    public SearchHistoryEntity(String content) {
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 超过 10 个字时截断显示
     */
    public String getEllipsisContent() {
        return content != null && content.length() > 10 ? content.substring(0, 10) + "..." : content;
    }
}
