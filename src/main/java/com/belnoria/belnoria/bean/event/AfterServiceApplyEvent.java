package com.belnoria.belnoria.bean.event;

/**
 * 提交售后申请
 */
public class AfterServiceApplyEvent {
}
