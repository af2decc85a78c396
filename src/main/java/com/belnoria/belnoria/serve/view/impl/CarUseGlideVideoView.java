/*
 * Refreshable list of guide videos for the id in the fragment bundle. The base class drives
 * refreshing and calls getData, which forwards the page and id to the presenter.
 */
package com.belnoria.belnoria.serve.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.serve.adapter.CarUseGuideVideoAdapter;
import com.belnoria.belnoria.serve.presenter.impl.CarUseGlideVideoPresenter;

public class CarUseGlideVideoView extends BaseRefreshView<CarUseGuideVideoAdapter, CarUseGlideVideoPresenter> {

    private String mId;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mId = getmBundle().getString ("id");

    }

    @Override
    protected void getData(int pager) {
        mPresenter.getData(pager, mId);
    }


    @Override
    public Class<CarUseGlideVideoPresenter> onCreatePresenter() {
        return CarUseGlideVideoPresenter.class;
    }

    /**
     * Returning false turns off the base class's load-more, leaving refresh as the only trigger.
     */
    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }
}
