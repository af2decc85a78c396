package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;
import java.io.Serializable;

/**
 * 活动成员
 */
public class ActivityMemberBean implements Serializable {

    /** 报名id */
    private String id;

    /** 报名用户 */
    private AccountInfo userInfoVo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AccountInfo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(AccountInfo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

}
