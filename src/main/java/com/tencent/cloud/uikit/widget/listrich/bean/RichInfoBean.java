package com.tencent.cloud.uikit.widget.listrich.bean;

import java.io.Serializable;

/**
 * 富文本中的一段内容：文字为正文，图片与视频为地址
 */
public class RichInfoBean implements Serializable {

    private RichTypeEnum type;
    private String content;

    public RichInfoBean(RichTypeEnum type, String content) {
        this.type = type;
        this.content = content;
    }

    public RichTypeEnum getType() {
        return type;
    }

    public void setType(RichTypeEnum type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
