package com.belnoria.belnoria.mine.event;

/**
 *  修改个人资料事件
 */

public class ModifyUserInfoEvent {
}
