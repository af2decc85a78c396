package com.belnoria.belnoria.find.entity;

/**
 * 投票成功事件（RxBus）：id 为投票作品 id
 */
public class VoteSuccessBean {

    private String id;

    public VoteSuccessBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
