package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * An invited user, or the inviter. createTime is shown as the server sent it.
 */
public class InvitationUserEntity implements Serializable {

    private String createTime;
    private String icon;
    private String nickname;

    public String getCreateTime() {
        return createTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
