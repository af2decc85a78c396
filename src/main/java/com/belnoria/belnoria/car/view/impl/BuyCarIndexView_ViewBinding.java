/*
 * Extends the base refresh binding: it binds this view's own fields, wires debounced click
 * handlers for the back icon and the selector, and undoes all of this in unbind.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.car.R;

public class BuyCarIndexView_ViewBinding extends BaseRefreshView_ViewBinding {
    private BuyCarIndexView target;

    /**
     * Kept so that unbind can detach the click listeners from these views.
     */
    private View viewBackIcon;
    private View viewSelector;

    public BuyCarIndexView_ViewBinding(final BuyCarIndexView target, View source) {
        // The superclass binds the fields declared by BaseRefreshView before this class binds its
        // own.
        super(target, source);
        this.target = target;

        View viewSource;
        viewSource = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'mIvBackIcon' and method 'onBackClick'");
        target.mIvBackIcon = Utils.castView(viewSource, R.id.iv_back_icon, "field 'mIvBackIcon'", ImageView.class);
        viewBackIcon = viewSource;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so the back action does not
        // fire several times.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        target.mImgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'mImgTitle'", ImageView.class);
        viewSource = Utils.findRequiredView(source, R.id.tv_selector, "field 'mTvSelector' and method 'onClickSelector'");
        target.mTvSelector = Utils.castView(viewSource, R.id.tv_selector, "field 'mTvSelector'", TextView.class);
        viewSelector = viewSource;
        // Clicks reach onClickSelector only through this debounced listener, which helps avoid
        // launching the target screen twice.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelector();
            }
        });
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvReducedPrice = Utils.findRequiredViewAsType(source, R.id.tv_reduced_price, "field 'mTvReducedPrice'", TextView.class);
        target.mTvTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_type_tips, "field 'mTvTypeTips'", TextView.class);
        // The layout id tv1 maps to the field tvTotalPrice.
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyCarIndexView target = this.target;
        // Unbinding a second time throws, because the target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBackIcon = null;
        target.mImgTitle = null;
        target.mTvSelector = null;
        target.mTvTotalMoney = null;
        target.mTvReducedPrice = null;
        target.mTvTypeTips = null;
        target.tvTotalPrice = null;

        // Detaching the listeners stops the views from holding a reference to the view class
        // through their anonymous listeners.
        viewBackIcon.setOnClickListener(null);
        viewBackIcon = null;
        viewSelector.setOnClickListener(null);
        viewSelector = null;

        // The superclass unbinds last, clearing the fields it bound in its own constructor.
        super.unbind();
    }
}
