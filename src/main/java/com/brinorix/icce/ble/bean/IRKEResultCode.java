package com.brinorix.icce.ble.bean;

/**
 * Each code equals the hex byte shown in its doc. Interface fields are implicitly public static
 * final.
 */
public interface IRKEResultCode {
    /**
     * 成功 0x00
     */
    int RESULT_SUCCESS = 0;

    /**
     * 警告 0x01
     */
    int RESULT_WARNING = 1;

    /**
     * 条件不满足 0x02
     */
    int RESULT_CONDITION_INVALID = 2;

    /**
     * 失败 0x03
     */
    int RESULT_FAIL = 3;

    /**
     * 已收到 0x04
     */
    int RESULT_RECEIVED = 4;

    /**
     * 已打开 0x05
     */
    int RESULT_ALREADY_ON = 5;

    /**
     * 执行中 0x06
     */
    int RESULT_EXECUTING = 6;
}
