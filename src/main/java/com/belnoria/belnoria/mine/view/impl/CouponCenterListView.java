/*
 * Paged coupon list for one tab of the coupon center. It passes its position to the presenter when
 * loading pages and lets the user claim a coupon from a row's button.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.adapter.CouponCenterAdapter;
import com.belnoria.belnoria.mine.bean.CouponCenterBean;
import com.belnoria.belnoria.mine.presenter.impl.CouponCenterListPresenter;
import com.tencent.cloud.iov.base.adapter.OnItemChildClickListener;

public class CouponCenterListView extends BaseRefreshView<CouponCenterAdapter, CouponCenterListPresenter> {

    private int mPosition;

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        // Zero-based tab position taken from the view's bundle.
        mPosition = getmBundle().getInt("position");
    }

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        // The child id is registered so that taps on the claim button reach the listener; the
        // listener checks the id again before claiming.
        mAdapter.addChildViewClickIds(R.id.tv_get_coupon);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener<CouponCenterBean>() {
            @Override
            public void onItemChildClick(CouponCenterBean data, int position, View childView) {
                if (childView.getId() == R.id.tv_get_coupon) {
                    mPresenter.couponReceive(data.getid());
                }
            }
        });
    }


    @Override
    protected void getData(int page) {
        // Addition runs before string concatenation, so the presenter gets a one-based type:
        // position 0 sends "1" and position 1 sends "2".
        mPresenter.getData(page, mPosition + 1 + "");
    }


    @Override
    public Class<CouponCenterListPresenter> onCreatePresenter() {
        return CouponCenterListPresenter.class;
    }
}
