/*
 * Presenter contract for the live zone detail screen: it only fetches the cart item count.
 */
package com.belnoria.belnoria.mall.presenter;

public interface ILiveZoneDetailPresenter {/**
 * 获取购物车数量
 */
void getCartCount();

}
