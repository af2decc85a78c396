/*
 * Hosts PurchaseTypeCarView through BaseIovFragment, and builds instances that carry a model code
 * in their arguments bundle for that view to read back.
 */
package com.belnoria.belnoria.car.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.car.view.impl.PurchaseTypeCarView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * @Description: 购车支付-选择车型
 */
public class PurchaseTypeCarFragment extends BaseIovFragment<PurchaseTypeCarView> {

    @Override
    protected Class<PurchaseTypeCarView> createView() {
        return PurchaseTypeCarView.class;
    }


    public static PurchaseTypeCarFragment getInstanceForModelCode(String modelCode) {
        PurchaseTypeCarFragment typeCarFragment = new PurchaseTypeCarFragment();
        Bundle bundle = new Bundle();
        // The "modelCode" key must match the one PurchaseTypeCarView reads in initBeforeComplete;
        // a null code is stored as is.
        bundle.putString("modelCode",modelCode);
        typeCarFragment.setArguments(bundle);
        return typeCarFragment;
    }
}
