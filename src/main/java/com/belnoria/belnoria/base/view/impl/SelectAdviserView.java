/*
 * Adviser list for one sales net, loaded in a single request without paging. When the screen is
 * launched with the boolean "type_key" true, tapping an item returns it under
 * "distributor_select_adviser" with RESULT_OK and closes the screen; otherwise taps do nothing.
 */
package com.belnoria.belnoria.base.view.impl;

import android.app.Activity;
import android.content.Intent;

import com.belnoria.belnoria.base.adapter.SelectAdviserAdapter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.presenter.impl.SelectAdviserPresenter;

public class SelectAdviserView extends BaseRefreshView<SelectAdviserAdapter, SelectAdviserPresenter> {

    private String salesNetId;
    private boolean isSelect;

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        isSelect = getmIntent().getBooleanExtra("type_key", false);
        salesNetId = getmIntent().getStringExtra("id");
        mAdapter.setOnItemClickListener((s, position) -> {
            if (isSelect) {
                Intent intent = new Intent();
                intent.putExtra("distributor_select_adviser", s);
                getActivity().setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void getData(int page) {
        mPresenter.getData(salesNetId);
    }

    @Override
    public Class<SelectAdviserPresenter> onCreatePresenter() {
        return SelectAdviserPresenter.class;
    }
}
