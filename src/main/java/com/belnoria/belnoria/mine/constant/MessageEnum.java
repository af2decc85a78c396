/*
 * Ties each message type code to its title and a drawable resource ID, and finds the constant for
 * a code by scanning values().
 */
package com.belnoria.belnoria.mine.constant;

import com.belnoria.belnoria.mine.R;

/**
 * 动态消息/社区消息
 */
public enum MessageEnum {
    NEW_ADD(15, "新增关注", R.drawable.ic_message_follwer),
    INVITE_ANSWER(20, "邀请回答", R.drawable.ic_message_answer),
    SYSTEM_NOTICE(25, "系统通知", R.drawable.ic_mine_message),
    ORDER_NOTICE(30, "订单通知", R.drawable.ic_message_order),
    REMIND_NOTICE(35, "提醒消息", R.drawable.ic_message_notice);

    private final int type;
    private final String title;
    private final int iconId;

    MessageEnum(int type, String title, int iconId) {
        this.type = type;
        this.title = title;
        this.iconId = iconId;
    }

    /**
     * Returns the first constant whose type equals the argument, or null for a code that has no
     * constant, e.g. 40. Callers must check for null before calling its getters.
     */
    public static MessageEnum getMessageEnum(int type) {
        for (MessageEnum messageEnum : MessageEnum.values()) {
            if (messageEnum.getType() == type) {
                return messageEnum;
            }
        }
        return null;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
