package com.belnoria.belnoria.mine.event;

/**
 * 签到日历刷新数据事件
 */

public class CalendarSignInEvent {
}
