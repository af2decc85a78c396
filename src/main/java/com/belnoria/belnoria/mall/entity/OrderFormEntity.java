package com.belnoria.belnoria.mall.entity;

import java.io.Serializable;

/**
 * 下单表单项（充值号码、QQ号等，由 OrderConfirmFormTypeEnum 定义）
 */
public class OrderFormEntity implements Serializable {
    private String code;
    private String title;
    private String content;
    private String contentHint;
    private int contentType;
    private boolean mustFull;
    private String value;
    private String valueCode;
    private boolean showArrow;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentHint() {
        return contentHint;
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean getMustFull() {
        return mustFull;
    }

    public void setMustFull(boolean mustFull) {
        this.mustFull = mustFull;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }
}
