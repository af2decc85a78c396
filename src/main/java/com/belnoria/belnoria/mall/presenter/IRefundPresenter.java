/*
 * Presenter contract with a single step: submitting a refund application request.
 */
package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.entity.RefundRequest;

public interface IRefundPresenter {
    /**
     * 申请退款
     *
     * @param entity 退款申请内容
     */
    void applyRefund(RefundRequest entity);

}
