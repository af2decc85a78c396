/*
 * Binds a LiveCoinView's widget fields to views found under a source view and attaches click
 * listeners that call its handler methods. The constructor looks up each view by id: six lookups
 * only fill fields, rb_price fills a field and gets a click handler, and the other three only get
 * click handlers. The four clickable views are kept so unbind can detach their listeners. unbind
 * clears all of this and may run only once; a second call throws.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LiveCoinView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null target means the bindings were already cleared.
     */
    private LiveCoinView target;

    /**
     * Kept only so unbind can remove the click listeners; holding them here avoids looking the
     * views up again.
     */
    private View rbPriceView;
    private View tvGetCoinView;
    private View rbSaleView;
    private View rbRecommendView;

    public LiveCoinView_ViewBinding(final LiveCoinView target, View source) {
        this.target = target;

        View view;
        // The required lookups fail at bind time if the layout lacks the id, and the quoted text
        // names the field in that error.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mBannerCategory = Utils.findRequiredViewAsType(source, R.id.banner_category, "field 'mBannerCategory'", RecyclerView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBar'", AppBarLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        // One lookup serves both the rbPrice field and the onPriceClick handler, so the
        // description names both for the error message.
        view = Utils.findRequiredView(source, R.id.rb_price, "field 'rbPrice' and method 'onPriceClick'");
        target.rbPrice = Utils.castView(view, R.id.rb_price, "field 'rbPrice'", RadioButton.class);
        rbPriceView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before passing the click
        // to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPriceClick();
            }
        });
        // tv_get_coin has no field on the target; the view is only needed to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_get_coin, "method 'onGetCoinClick'");
        tvGetCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCoinClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_sale, "method 'onSaleClick'");
        rbSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_recommend, "method 'onRecommendClick'");
        rbRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecommendClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is read first so the null check and the clearing work on the same
        // reference.
        LiveCoinView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mBannerCategory = null;
        target.mAppBar = null;
        target.mSrl = null;
        target.fl = null;
        target.tvCoin = null;
        target.rbPrice = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the target after unbind.
        rbPriceView.setOnClickListener(null);
        rbPriceView = null;
        tvGetCoinView.setOnClickListener(null);
        tvGetCoinView = null;
        rbSaleView.setOnClickListener(null);
        rbSaleView = null;
        rbRecommendView.setOnClickListener(null);
        rbRecommendView = null;
    }
}
