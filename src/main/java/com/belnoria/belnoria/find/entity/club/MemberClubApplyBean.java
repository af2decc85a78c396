package com.belnoria.belnoria.find.entity.club;

import java.io.Serializable;

/**
 * 车友会入会申请
 */
public class MemberClubApplyBean implements Serializable {

    /** 申请用户id */
    private String id;

    /** 昵称 */
    private String nickname;

    /** 头像 */
    private String avatar;

    /** 申请理由 */
    private String reason;

    /** 申请时间 */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
