/*
 * Has no fields, so receiving an instance is the whole message.
 */
package com.belnoria.belnoria.base.event;

/**
 * 购车支付成功发送通知
 */

public class BuyCarPaySuccess {

    public BuyCarPaySuccess() {
    }
}
