package com.belnoria.belnoria.mall.listener;

/**
 * 京东添加购物车
 */
public interface ICheckJdAddBuyProductCallback {
    /**
     * 判断是否可以购买
     *
     * @param isCanBuy 是否能购买
     */
    void callback(boolean isCanBuy);
}
