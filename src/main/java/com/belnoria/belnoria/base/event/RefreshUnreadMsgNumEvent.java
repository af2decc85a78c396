/*
 * Pairs an unread message count with the category it belongs to, so a single event type can report
 * the count for either category.
 */
package com.belnoria.belnoria.base.event;

/**
 * 刷新未读消息数
 */

public class RefreshUnreadMsgNumEvent {

    /**
     * The two categories an unread count can belong to.
     */
    public enum MessageType{
        UNREAD_ACTIVITY,
        UNREAD_MY_MESSAGE
    }

    private MessageType mMessageType;
    /**
     * The count is stored exactly as given; nothing checks that it is zero or more.
     */
    private int unreadMsgNum;

    public RefreshUnreadMsgNumEvent(MessageType mMessageType, int unreadMsgNum) {
        this.mMessageType = mMessageType;
        this.unreadMsgNum = unreadMsgNum;
    }

    public MessageType getMessageType() {
        return mMessageType;
    }

    public int getUnreadMsgNum() {
        return unreadMsgNum;
    }

    public void setMessageType(MessageType mMessageType) {
        this.mMessageType = mMessageType;
    }

    public void setUnreadMsgNum(int unreadMsgNum) {
        this.unreadMsgNum = unreadMsgNum;
    }
}
