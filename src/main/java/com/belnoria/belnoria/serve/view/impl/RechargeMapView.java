/*
 * View that inflates view_recharge_map and names RechargeMapPresenter as its presenter class; its
 * completion hook is empty.
 */
package com.belnoria.belnoria.serve.view.impl;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.serve.R;
import com.belnoria.belnoria.serve.presenter.impl.RechargeMapPresenter;

public class RechargeMapView extends ComBaseIovView<RechargeMapPresenter> {

    @Override
    public int getLayoutResId() {
        return R.layout.view_recharge_map;
    }

    @Override
    public Class<RechargeMapPresenter> onCreatePresenter() {
        return RechargeMapPresenter.class;
    }

    @Override
    public void onComplete() {

    }
}
