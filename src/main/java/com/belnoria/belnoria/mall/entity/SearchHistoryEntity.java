package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 商城搜索历史：同一内容只记一次，最近搜索的排在前面
 */
public class SearchHistoryEntity implements Serializable, Comparable<SearchHistoryEntity> {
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

    @Override
    public int compareTo(SearchHistoryEntity other) {
        return Long.compare(other.time, time);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchHistoryEntity && Objects.equals(content, ((SearchHistoryEntity) o).content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(content);
    }
}
