package com.belnoria.belnoria.base.entity;

import java.io.Serializable;

/**
 * 物流轨迹节点
 */
public class LogisticsStatusEntity implements Serializable {

    private String timeStr;    //时间
    private String context;    //物流描述

    public String getTimeStr() {
        return timeStr;
    }

    public String getContext() {
        return context;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
