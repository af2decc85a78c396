/*
 * Paged activity list whose data source depends on a "sc_from" value. The value comes from the
 * intent, or from the bundle only when there is no intent, and is also handed to the adapter.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.TextUtils;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.find.adapter.MyActivityAdapter;
import com.belnoria.belnoria.find.presenter.impl.activity.MyActivityPresenter;

public class MyActivityView extends BaseRefreshView<MyActivityAdapter, MyActivityPresenter> {

    private String mFrom;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        if (getmIntent() != null) {
            mFrom = getmIntent().getStringExtra("sc_from");
        } else if (getmBundle() != null) {
            mFrom = getmBundle().getString("sc_from");
        }
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        mAdapter.setFrom(mFrom);
    }

    @Override
    protected void getData(int page) {
        // Only the exact string "like_page_from" loads liked activities. A null or any other value
        // falls back to the user's own activities.
        if (TextUtils.equals("like_page_from", mFrom)) {
            mPresenter.getActivityLikedList(page);
        } else {
            mPresenter.getMyActivityData(page);
        }
    }

    @Override
    public Class<MyActivityPresenter> onCreatePresenter() {
        return MyActivityPresenter.class;
    }
}
