package com.belnoria.belnoria.mine.presenter.impl;

import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.mine.view.impl.CouponCenterView;

/**
 *  优惠券中心
 */

public class CouponCenterPresenter extends ComIovPresenter<CouponCenterView> {

}
