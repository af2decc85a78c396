package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 悬赏时限选项：text 显示文字（如"24小时"），value 时限小时数（0 为不限）
 */
public class CoinTimeBean implements Serializable {

    private String text;

    private int value;

    public CoinTimeBean(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
