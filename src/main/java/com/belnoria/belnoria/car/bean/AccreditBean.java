package com.belnoria.belnoria.car.bean;

import java.io.Serializable;

/**
 * One authorized user of a vehicle. Passed to the detail page as a Serializable extra.
 * id is sent as accreditAccountId when the authorization is cancelled.
 */
public class AccreditBean implements Serializable {

    private String icon;
    private String id;
    private String nickname;
    /** 被授权人手机号 */
    private String username;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
