/*
 * Integer command codes for remote vehicle actions, numbered 1 through 0x14 with no gaps. Most of
 * them come in open/close or start/stop pairs.
 */
package com.quariria.key.config.command;

public class QuaririaCommandEncode {

    /**
     * 中控锁关闭
     */
    public static final int CentralControlLocked = 1;
    /**
     * 中控锁开启
     */
    public static final int CentralControlUnLocked = 2;
    /**
     * 所有车窗半开
     */
    public static final int AllWindowsHalfOpen = 3;
    /**
     * 所有车窗全开
     */
    public static final int AllWindowsOpen = 4;
    /**
     * 所有车窗关闭
     */
    public static final int AllWindowsClose = 0x05;
    /** 天窗半开 */
    public static final int SunroofHalfOpen = 0x06;
    /** 天窗全开 */
    public static final int SunroofOpen = 0x07;
    /**天窗关闭 */
    public static final int SunroofClose = 0x08;
    public static final int TrunkOpen = 0x09;//尾箱开启
    public static final int TrunkClose = 0x0a;//尾箱关闭
    public static final int FlasherStart = 0x0b;//闪灯开始
    public static final int FlasherStop = 0x0c;//闪灯结束
    public static final int HonkStart = 0x0d;//鸣笛开始
    public static final int HonkStop = 0x0e;//鸣笛结束
    public static final int EngineStart = 0x0f;//发动机启动
    public static final int EngineStop = 0x10;//发动机停止
    /** 空调开启. */
    public static final int AirConditioningStart = 0x11;
    /** 空调关闭. */
    public static final int AirConditioningStop = 0x12;

    /**
     * Seat heating continues the run after air conditioning, as 0x13 for start and 0x14 for stop.
     */
    public static final int SeatHeatingStart = 0x13;
    public static final int SeatHeatingStop = 0x14;
}
