package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.constant.PayTypeEnum;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;

/**
 * Pay an order with the chosen payment type.
 */
public interface IPayPresenter {
    /**
     * 支付
     *
     * @param type         支付方式
     * @param orderPayBean 支付信息
     */
    void onPay(PayTypeEnum type, OrderPayEntity orderPayBean);
}
