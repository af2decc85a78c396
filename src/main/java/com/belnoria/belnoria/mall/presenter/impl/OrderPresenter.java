package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mall.view.impl.OrderView;

/**
 * 商品订单的presenter
 *
 */

public class OrderPresenter extends ComIovPresenter<OrderView> {
}
