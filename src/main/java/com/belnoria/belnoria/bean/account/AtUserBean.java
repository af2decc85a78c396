package com.belnoria.belnoria.bean.account;

import java.io.Serializable;

/**
 * 被@的用户
 */
public class AtUserBean implements Serializable {
    private String id;
    private String nickname;

    public AtUserBean() {
    }

    public AtUserBean(AccountInfo info) {
        this.id = info.getId();
        this.nickname = info.getNickname();
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
