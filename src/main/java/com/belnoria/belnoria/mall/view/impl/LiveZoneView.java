/*
 * Lists live zones page by page: BaseRefreshView asks getData for each page index, the presenter
 * loads that page, and a LiveZoneAdapter built on the hosting activity shows the rows.
 */
package com.belnoria.belnoria.mall.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mall.adapter.LiveZoneAdapter;
import com.belnoria.belnoria.mall.presenter.impl.LiveZonePresenter;

public class LiveZoneView extends BaseRefreshView<LiveZoneAdapter, LiveZonePresenter> {
    @Override
    public Class<LiveZonePresenter> onCreatePresenter() {
        return LiveZonePresenter.class;
    }

    @Override
    protected LiveZoneAdapter getAdapter() {
        return new LiveZoneAdapter(getActivity());
    }

    @Override
    protected void getData(int pageIndex) {
        mPresenter.getLiveZoneList(pageIndex);
    }
}
