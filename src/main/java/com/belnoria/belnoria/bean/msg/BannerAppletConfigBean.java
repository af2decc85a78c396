package com.belnoria.belnoria.bean.msg;

import java.io.Serializable;

/**
 * 跳转微信小程序的配置
 */
public class BannerAppletConfigBean implements Serializable {

    private String id;    //小程序原始ID
    private String jumpPath;    //页面路径

    public String getId() {
        return id;
    }

    public String getJumpPath() {
        return jumpPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpPath(String jumpPath) {
        this.jumpPath = jumpPath;
    }
}
