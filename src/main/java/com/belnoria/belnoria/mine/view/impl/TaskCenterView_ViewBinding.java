/*
 * Connects TaskCenterView to its inflated layout. The constructor looks up each required view
 * under source, assigns the typed ones to the target's fields, and attaches click listeners that
 * call the matching handler on the target. unbind reverses this by nulling the fields and
 * detaching every listener, and it may run only once.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mine.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class TaskCenterView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null target marks the bindings as cleared.
     */
    private TaskCenterView target;

    /**
     * Click-bound views are kept here so unbind can remove their listeners; tv_my_rights_des and
     * btn_go_mall_coin have no field on the target, so these fields are the only references to
     * them.
     */
    private View viewCoinNumber;
    private View viewGrowNumber;
    private View viewCoinExpiration;
    private View viewCheckIn;
    private View viewMyRightsDes;
    private View viewGoMallCoin;

    public TaskCenterView_ViewBinding(final TaskCenterView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type, so a layout change fails at bind time rather than
        // as a later null.
        target.mRvMyRights = Utils.findRequiredViewAsType(source, R.id.rv_my_rights, "field 'mRvMyRights'", RecyclerView.class);
        target.mRvFreshman = Utils.findRequiredViewAsType(source, R.id.rv_task_freshman, "field 'mRvFreshman'", RecyclerView.class);
        target.mRvDaily = Utils.findRequiredViewAsType(source, R.id.rv_task_daily, "field 'mRvDaily'", RecyclerView.class);
        target.mRvContributions = Utils.findRequiredViewAsType(source, R.id.rv_task_contributions, "field 'mRvContributions'", RecyclerView.class);
        target.mRlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'mRlIndicator'", RelativeLayout.class);
        target.mScrollLine = Utils.findRequiredView(source, R.id.scroll_line, "field 'mScrollLine'");
        // A view that is both a field and a click target is looked up once and then cast, and the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_coin_number, "field 'mTvCoinNumber' and method 'onCoinNumberClick'");
        target.mTvCoinNumber = Utils.castView(view, R.id.tv_coin_number, "field 'mTvCoinNumber'", TextView.class);
        viewCoinNumber = view;
        // DebouncingOnClickListener ignores repeat taps until the current click has been handled,
        // so a fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoinNumberClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grow_number, "field 'mTvGrowNumber' and method 'onGrowNumberClick'");
        target.mTvGrowNumber = Utils.castView(view, R.id.tv_grow_number, "field 'mTvGrowNumber'", TextView.class);
        viewGrowNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGrowNumberClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coin_expiration, "field 'mTvCoinExpiration' and method 'onCoinExpirationClick'");
        target.mTvCoinExpiration = Utils.castView(view, R.id.tv_coin_expiration, "field 'mTvCoinExpiration'", TextView.class);
        viewCoinExpiration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoinExpirationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_in, "field 'mTvCheckIn' and method 'onCheckInClick'");
        target.mTvCheckIn = Utils.castView(view, R.id.tv_check_in, "field 'mTvCheckIn'", ShapeTextView.class);
        viewCheckIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckInClick();
            }
        });
        // Only the click is bound here; the view is not stored on the target.
        view = Utils.findRequiredView(source, R.id.tv_my_rights_des, "method 'onMyRightsDesClick'");
        viewMyRightsDes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyRightsDesClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_go_mall_coin, "method 'goToMallCoinTab'");
        viewGoMallCoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToMallCoinTab();
            }
        });
    }

    @Override
    public void unbind() {
        TaskCenterView target = this.target;
        // A second unbind throws instead of dereferencing views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, and the remaining writes go through the local copy, so this
        // binding no longer keeps the screen reachable.
        this.target = null;

        target.mRvMyRights = null;
        target.mRvFreshman = null;
        target.mRvDaily = null;
        target.mRvContributions = null;
        target.mRlIndicator = null;
        target.mScrollLine = null;
        target.mTvCoinNumber = null;
        target.mTvGrowNumber = null;
        target.mTvCoinExpiration = null;
        target.mTvCheckIn = null;

        // The listeners are detached so the views stop holding the inner classes that reference
        // the target.
        viewCoinNumber.setOnClickListener(null);
        viewCoinNumber = null;
        viewGrowNumber.setOnClickListener(null);
        viewGrowNumber = null;
        viewCoinExpiration.setOnClickListener(null);
        viewCoinExpiration = null;
        viewCheckIn.setOnClickListener(null);
        viewCheckIn = null;
        viewMyRightsDes.setOnClickListener(null);
        viewMyRightsDes = null;
        viewGoMallCoin.setOnClickListener(null);
        viewGoMallCoin = null;
    }
}
