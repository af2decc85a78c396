/*
 * Fragment bound to VehicleHomeView through its generic type, returning that view's class from
 * createView.
 */
package com.brimenia.aifx.fragment;

import com.brimenia.aifx.view.VehicleHomeView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * @des:爱车Fragment
 */
public class VehicleHomeFragment extends BaseIovFragment<VehicleHomeView> {

    @Override
    protected Class<VehicleHomeView> createView() {
        return VehicleHomeView.class;
    }
}
