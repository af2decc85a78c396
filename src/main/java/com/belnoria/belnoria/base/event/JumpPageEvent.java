package com.belnoria.belnoria.base.event;

/**
 * 由 MainActivity 处理的页面跳转：code 为跳转编码，value 为跳转参数
 */
public class JumpPageEvent {
    private int code;
    private String value;

    public JumpPageEvent(int code, String value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
