/*
 * Hosts CarDetailView under a fixed title and adds one toolbar menu icon that forwards taps to the
 * view.
 */
package com.belnoria.belnoria.car.activity;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.view.impl.CarDetailView;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;

public class CarDetailActivity extends ComBaseActivity<CarDetailView> {

    @Override
    protected Class<CarDetailView> createView() {
        return CarDetailView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "车辆详情";
    }


    @Override
    protected void initTitle(IovToolbar mIovToolbar) {
        super.initTitle(mIovToolbar);
        // super.initTitle runs first so the base toolbar setup is done before the ic_icon_share
        // menu icon is added; each tap calls checkoutStatus on mBaseIovView.
        mIovToolbar.setMenuIcon(R.drawable.ic_icon_share, view -> mBaseIovView.checkoutStatus());
    }

}
