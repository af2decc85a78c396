/*
 * Callback delivering a payment result entity to the paying screen.
 */
package com.belnoria.belnoria.mall.view;

import com.tencent.cloud.iov.common.util.pay.PayEntity;

public interface IPayView {
    void showPayResult(PayEntity data);
}
