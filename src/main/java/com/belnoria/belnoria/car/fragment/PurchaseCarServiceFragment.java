/*
 * Fragment for PurchaseCarServiceView; returning that class from createView is its whole
 * implementation.
 */
package com.belnoria.belnoria.car.fragment;

import com.belnoria.belnoria.car.view.impl.PurchaseCarServiceView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class PurchaseCarServiceFragment extends BaseIovFragment<PurchaseCarServiceView> {
    @Override
    protected Class<PurchaseCarServiceView> createView() {
        return PurchaseCarServiceView.class;
    }
}
