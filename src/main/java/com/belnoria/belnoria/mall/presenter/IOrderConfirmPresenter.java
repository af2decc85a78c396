/*
 * Order confirmation steps: fetch payment information for a confirm request, then submit either a
 * direct order or a cart order. Each of these takes its own request type. Paying with points is a
 * separate step driven by a pay entity.
 */
package com.belnoria.belnoria.mall.presenter;

import com.belnoria.belnoria.mall.entity.ConfirmOrderRequest;
import com.belnoria.belnoria.mall.entity.OrderPayEntity;
import com.belnoria.belnoria.mall.entity.OrderSubmitCartRequest;
import com.belnoria.belnoria.mall.entity.OrderSubmitRequest;

public interface IOrderConfirmPresenter {

    /**
     * 获取订单确认支付信息
     *
     * @param request 订单请求参数
     */
    void getOrderInformation(ConfirmOrderRequest request);


    /**
     * 提交订单
     */
    void onSubmitOrder(OrderSubmitRequest entity);


    /**
     * 购物车提交订单
     */
    void onSubmitCartOrder(OrderSubmitCartRequest entity);

    /**
     * 积分支付
     */
    void onPayIntegralOrder(OrderPayEntity entity);
}
