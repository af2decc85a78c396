/*
 * Holds one title/value row plus an optional action key, action value and value colour. Each
 * constructor fills a longer leading run of these five fields, so callers pass only what a row
 * needs and the rest stay null.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

public class DetailsItemBean implements Serializable {

    /**
     * 标题
     */
    private String title;
    /**
     * 数据
     */
    private String value;
    /**
     * 点击的类型标识
     */
    private String actionKey;
    /**
     * 点击的类型值
     */
    private String actionValue;
    /**
     * 值的颜色
     */
    private Integer actionColor;

    /**
     * Leaves all five fields null, to be filled through the setters.
     */
    public DetailsItemBean() {
    }

    /**
     * Plain row: the action key, action value and colour stay null.
     */
    public DetailsItemBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Adds the action pair; actionColor stays null.
     */
    public DetailsItemBean(String title, String value, String actionKey, String actionValue) {
        this.title = title;
        this.value = value;
        this.actionKey = actionKey;
        this.actionValue = actionValue;
    }

    public DetailsItemBean(String title, String value, String actionKey, String actionValue, Integer actionColor) {
        this.title = title;
        this.value = value;
        this.actionKey = actionKey;
        this.actionValue = actionValue;
        this.actionColor = actionColor;
    }

    /**
     * Boxed, so null here means no colour was given rather than colour 0.
     */
    public Integer getActionColor() {
        return actionColor;
    }

    public String getActionKey() {
        return actionKey;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setActionColor(Integer actionColor) {
        this.actionColor = actionColor;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
