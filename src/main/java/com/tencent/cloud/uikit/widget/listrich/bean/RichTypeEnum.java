package com.tencent.cloud.uikit.widget.listrich.bean;

/**
 * 富文本内容类型
 */
public enum RichTypeEnum {
    Text,
    Image,
    Video
}
