package com.belnoria.belnoria.bean.account;

/**
 * 登录状态变化："login_status_success" 登录成功，"login_status_out" 退出登录
 */
public class LoginEvent {
    private String type;

    public LoginEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
