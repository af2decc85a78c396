package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.CouponCenterListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

/**
 * 卡券中心的一页（线上商城 / 线下门店）
 */
public class CouponCenterFragment extends BaseIovFragment<CouponCenterListView> {

    /**
     * The tab index goes under "position"; CouponCenterListView sends it one-based to the server.
     */
    public static CouponCenterFragment newInstance(int position) {
        CouponCenterFragment fragment = new CouponCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<CouponCenterListView> createView() {
        return CouponCenterListView.class;
    }
}
