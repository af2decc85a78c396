package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 协议内容（富文本）及版本号
 */
public class AgreementBean implements Serializable {

    private String content;         //协议内容
    private String version;         //协议版本

    public String getContent() {
        return content;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
