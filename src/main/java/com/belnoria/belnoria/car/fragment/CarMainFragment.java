/*
 * Fragment whose only logic is naming CarMainView as its view class for BaseIovFragment.
 */
package com.belnoria.belnoria.car.fragment;

import com.belnoria.belnoria.car.view.impl.CarMainView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class CarMainFragment extends BaseIovFragment<CarMainView> {
    @Override

    protected Class<CarMainView> createView() {
        return CarMainView.class;
    }
}
