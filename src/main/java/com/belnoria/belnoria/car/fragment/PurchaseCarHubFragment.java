/*
 * Binds PurchaseCarHubView to BaseIovFragment through createView and adds nothing else.
 */
package com.belnoria.belnoria.car.fragment;

import com.belnoria.belnoria.car.view.impl.PurchaseCarHubView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class PurchaseCarHubFragment extends BaseIovFragment<PurchaseCarHubView> {
    @Override
    protected Class<PurchaseCarHubView> createView() {
        return PurchaseCarHubView.class;
    }
}
