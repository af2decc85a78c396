/*
 * Overrides getMallBanner to skip any request, ignore addressCode and give the view a null banner.
 */
package com.belnoria.belnoria.mall.presenter.impl;

import com.belnoria.belnoria.mall.view.impl.LiveTabView;

public class LiveTabPresenter extends BaseMallPresenter<LiveTabView> {

    @Override
    public void getMallBanner(String addressCode) {
        mBaseIovView.setMallBannerView(null);
    }
}
