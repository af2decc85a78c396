/*
 * Defines the five message type codes, 15 to 35 in steps of 5, each paired with a title string.
 */
package com.belnoria.belnoria.mine.constant;

public class MessageConstant {
    /**
     * 新增关注type
     */
    public static final int MESSAGE_TYPE_NEW_ADD = 15;
    /**
     * The same codes and titles also appear in MessageEnum as separate literals, so changing one
     * here does not change the enum.
     */
    public static final String MESSAGE_TYPE_NEW_ADD_TITLE = "新增关注";
    /**
     * 邀请回答type
     */
    public static final int MESSAGE_TYPE_INVITE_ANSWER = 20;
    public static final String MESSAGE_TYPE_INVITE_ANSWER_TITLE = "邀请回答";

    /**
     * 系统通知type
     */
    public static final int MESSAGE_TYPE_SYSTEM_NOTICE = 25;
    public static final String MESSAGE_TYPE_SYSTEM_NOTICE_TITLE = "系统通知";

    /**
     * 订单通知type
     */
    public static final int MESSAGE_TYPE_ORDER_NOTICE = 30;
    public static final String MESSAGE_TYPE_ORDER_NOTICE_TITLE = "订单通知";

    /**
     * 提醒消息type
     */
    public static final int MESSAGE_TYPE_REMIND_NOTICE = 35;
    public static final String MESSAGE_TYPE_REMIND_NOTICE_TITLE = "提醒消息";


}
