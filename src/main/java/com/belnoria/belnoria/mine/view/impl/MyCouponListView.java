/*
 * Shows a refreshable list of either coupons or rights cards, chosen by the "my_card_type" int in
 * the fragment bundle and filtered by its "card_status" string. initAfterComplete builds the
 * adapter, sends a use-coupon tap to the mall search page with that coupon's id, and attaches the
 * list. Each load goes through getData, which ignores the page number and passes the presenter the
 * lastRecordId cursor with the status. Pull-to-refresh and each resume reset that cursor to "0".
 */
package com.belnoria.belnoria.mine.view.impl;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.mine.adapter.MyCouponAdapter;
import com.belnoria.belnoria.mine.bean.MyCouponCenterBean;
import com.belnoria.belnoria.mine.presenter.impl.MyCouponListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyCouponListView extends BaseRefreshView<MyCouponAdapter, MyCouponListPresenter> {
    private int type = 0; // 0：我的优惠券  1：我的权益卡
    private String status = "0";
    /**
     * Paging cursor sent in place of a page number; "0" starts from the first record, and it is
     * reset to that on refresh and resume.
     */
    private String lastRecordId = "0";

    @Override
    protected void initAfterComplete() {
        super.initAfterComplete();
        Bundle bundle = getmBundle();
        type = bundle.getInt("my_card_type", 0);
        status = bundle.getString("card_status","0");
        mPresenter.setType(type);
        mAdapter = new MyCouponAdapter(getActivity(),status);
        mAdapter.setOnLickUseCouponListener(new MyCouponAdapter.OnClickUseCouponListener() {
            @Override
            public void onClick(MyCouponCenterBean couponBean) {
                ARouter.getInstance().build("/mall/search")
                        .withString("selected_key", couponBean.getid())
                        .navigation();

            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the base refresh runs, so any load that refresh starts begins from the
        // first record.
        setLastRecordId("0");
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        setLastRecordId("0");
    }

    @Override
    protected void getData(int page) {
        if (type == 0) { // 我的优惠券
            mPresenter.getCouponData(lastRecordId,status);
            Log.e("MyCouponListView","我的优惠券"+status);
        } else { // 我的权益卡
            // Only the rights-card branch switches the adapter style, and it does so on every load
            // before the request goes out.
            mAdapter.updateAdapterType(11);// 将type值传入adapter，改变样式
            mPresenter.getRightsCardData(lastRecordId,status);
            Log.e("MyCouponListView","我的权益卡"+status);
        }
    }

    @Override
    public Class<MyCouponListPresenter> onCreatePresenter() {
        return MyCouponListPresenter.class;
    }

    @Override
    protected boolean isResumeRequest() {
        return true;
    }

    public void setLastRecordId(String lastRecordId) {
        this.lastRecordId = lastRecordId;
    }
}
