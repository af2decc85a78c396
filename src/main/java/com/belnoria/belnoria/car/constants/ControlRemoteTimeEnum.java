/*
 * Lists the three remote control durations offered, each pairing its display label with the
 * matching length in minutes: 5, 10 or 15.
 */
package com.belnoria.belnoria.car.constants;

/**
 * 远程控制时长 枚举类
 */
public enum ControlRemoteTimeEnum {

    Time_5("5分钟", 5),
    Time_10("10分钟", 10),
    Time_15("15分钟", 15);
    // 时间 文本
    private final String timeStr;
    // 时间 数值
    private final int duration;


    private ControlRemoteTimeEnum(String timeStr, int duration) {
        this.timeStr = timeStr;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
