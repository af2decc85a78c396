/*
 * Binds BuyCarPurchaseView's views and click handler from a root view. The constructor looks up
 * the tab layout, selector button and both price labels, failing if a required view is missing,
 * and routes debounced selector clicks to onTextSelectorClick. unbind clears those fields and the
 * listener and can succeed only once.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.tabsegment.CommonTabLayout;

public class BuyCarPurchaseView_ViewBinding implements Unbinder {
    private BuyCarPurchaseView target;

    /**
     * Kept so that unbind can remove the click listener from the selector.
     */
    private View view1958;

    public BuyCarPurchaseView_ViewBinding(final BuyCarPurchaseView target, View source) {
        this.target = target;

        target.buyCarTab = Utils.findRequiredViewAsType(source, R.id.buy_car_tab, "field 'buyCarTab'", CommonTabLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_selector, "field 'tvSelector' and method 'onTextSelectorClick'");
        target.tvSelector = Utils.castView(view, R.id.tv_selector, "field 'tvSelector'", TextView.class);
        view1958 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextSelectorClick(p0);
            }
        });
        target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
        target.mTvReducedPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduced_price, "field 'mTvReducedPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyCarPurchaseView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buyCarTab = null;
        target.tvSelector = null;
        target.tv_total_money = null;
        target.mTvReducedPrice = null;

        view1958.setOnClickListener(null);
        view1958 = null;
    }
}
