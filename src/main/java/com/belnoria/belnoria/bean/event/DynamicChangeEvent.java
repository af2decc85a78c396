package com.belnoria.belnoria.bean.event;

/**
 * 我的动态修改Event
 */
public class DynamicChangeEvent {
}
