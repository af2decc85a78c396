/*
 * Loads the rights cards of one coupon package and one status, taken from the bundle, as a single
 * non-paged list.
 */
package com.belnoria.belnoria.mine.view.impl;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.MyRightsCardAdapter;
import com.belnoria.belnoria.mine.presenter.impl.MyRightsCardListPresenter;

public class MyRightsCardListView extends BaseRefreshView<MyRightsCardAdapter, MyRightsCardListPresenter> {
    private String couponPackageNum;
    private String type;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Both bundle strings are read into fields, and getData uses them for every request.
        // Either one is null when its key is absent.
        couponPackageNum = getmBundle().getString("id");
        type = getmBundle().getString("type_key");
    }

    @Override
    public Class<MyRightsCardListPresenter> onCreatePresenter() {
        return MyRightsCardListPresenter.class;
    }

    @Override
    protected void getData(int pageNumber) {
        // pageNumber is ignored, so every refresh requests the same full list.
        mPresenter.memberReceiveList(type, couponPackageNum);
    }

    @Override
    protected boolean isEnableLoadMore() {
        // Load-more is off because each request already returns the whole list.
        return false;
    }
}
