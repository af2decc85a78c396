/*
 * Supplies PurchaseCarTrimView as the view class for BaseIovFragment through createView, with no
 * other overrides.
 */
package com.belnoria.belnoria.car.fragment;

import com.belnoria.belnoria.car.view.impl.PurchaseCarTrimView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class PurchaseCarTrimFragment extends BaseIovFragment<PurchaseCarTrimView> {
    @Override
    protected Class<PurchaseCarTrimView> createView() {
        return PurchaseCarTrimView.class;
    }
}
