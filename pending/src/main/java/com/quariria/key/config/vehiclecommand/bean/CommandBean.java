/*
 * Plain data holder for one command read from JSON: its encode, description, timeout, event id and
 * value. Lists of these beans are stored in QuaririaCommandPool and read through the getters by
 * CommandTool.
 */
package com.quariria.key.config.vehiclecommand.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 底层透出的基本命令实体封装.
 */
public class CommandBean {

    /**
     * Gson fills this field from the JSON key commandAndroid, not from a key named encode.
     */
    @SerializedName("commandAndroid")
    private int encode;

    private String description;

    private int timeout;

    private String eventId;

    private String value;

    /**
     * 判断命令是否有效 有效命令：Encode大于0且包含可用的value
     *
     * @return boolean
     */
    public boolean isValid() {
        // TextUtils.isEmpty treats null as empty, so encode 3 with a null or "" value is invalid,
        // and so is any encode of 0 or below.
        return getEncode() > 0 && !TextUtils.isEmpty(getValue());
    }

    public String getDescription() {
        return description;
    }

    public int getEncode() {
        return encode;
    }

    public String getEventId() {
        return eventId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEncode(int encode) {
        this.encode = encode;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
