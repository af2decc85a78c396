/*
 * Fragment hosting MyCouponListView for two kinds of card list. The two factories differ only in
 * the integer stored under "my_card_type": 0 for coupons and 1 for equity. Both store the caller's
 * status string under "card_status", so whatever reads the bundle tells the lists apart by that
 * integer alone.
 */
package com.belnoria.belnoria.mine.fragment;

import android.os.Bundle;

import com.belnoria.belnoria.mine.view.impl.MyCouponListView;
import com.tencent.cloud.iov.base.BaseIovFragment;

public class MyCouponListFragment extends BaseIovFragment<MyCouponListView> {

    public static MyCouponListFragment newInstanceForCoupon(String cardStatus) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("my_card_type", 0);
        bundle.putString("card_status", cardStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MyCouponListFragment newInstanceForEquity(String cardStatus) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("my_card_type", 1);
        bundle.putString("card_status", cardStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<MyCouponListView> createView() {
        return MyCouponListView.class;
    }
}
