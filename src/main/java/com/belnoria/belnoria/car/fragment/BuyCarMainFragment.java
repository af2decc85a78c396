/*
 * Fragment that binds BuyCarMainView through createView. On pause, it calls setRelease on its view
 * after the base onPause has run.
 */
package com.belnoria.belnoria.car.fragment;

import com.belnoria.belnoria.car.view.impl.BuyCarMainView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class BuyCarMainFragment extends BaseIovFragment<BuyCarMainView> {

    @Override
    protected Class<BuyCarMainView> createView() {
        return BuyCarMainView.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        mBaseIovView.setRelease();
    }
}
