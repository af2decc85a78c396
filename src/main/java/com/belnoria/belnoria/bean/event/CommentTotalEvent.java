package com.belnoria.belnoria.bean.event;

/**
 * 评论总数
 */
public class CommentTotalEvent {
    private long total;

    public CommentTotalEvent(long total) {
        this.total = total;
    }

    public long getTotal() {
        return total;
    }
}
