/*
 * Fragment whose createView hands BaseIovFragment the PurchaseCarColorView class; it has no other
 * behaviour.
 */
package com.belnoria.belnoria.car.fragment;

import com.belnoria.belnoria.car.view.impl.PurchaseCarColorView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class PurchaseCarColorFragment extends BaseIovFragment<PurchaseCarColorView> {
    @Override
    protected Class<PurchaseCarColorView> createView() {
        return PurchaseCarColorView.class;
    }
}
