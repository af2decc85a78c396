package com.belnoria.belnoria.bean.map;

/**
 * 腾讯位置服务接口返回：status 为 0 时成功
 */
public class BaseMapResponse {

    private int status;    //状态码
    private String message;    //状态说明

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
