/*
 * Connects ActivityGameView to its layout. The constructor looks up each required view in source
 * and stores it in the matching field of the target. It also attaches debounced click listeners
 * that forward to onMineRewardClick, onToDrawClick and onSubmitClick. unbind reverses this: it
 * nulls the fields, detaches the listeners and then lets the parent binding clean up. The three
 * view fields are kept only so the listeners can be removed later.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.base.BaseRefreshView_ViewBinding;
import com.belnoria.belnoria.base.widget.AccountView;
import com.belnoria.belnoria.find.R;
import com.google.android.material.appbar.AppBarLayout;

public class ActivityGameView_ViewBinding extends BaseRefreshView_ViewBinding {
    /**
     * Non-null between construction and unbind. unbind treats null as a sign that it has already
     * run.
     */
    private ActivityGameView target;

    private View view7f080104;

    private View view7f0800e3;

    private View view7f08023b;

    public ActivityGameView_ViewBinding(ActivityGameView target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mAccountView = Utils.findRequiredViewAsType(source, R.id.accountView, "field 'mAccountView'", AccountView.class);
        target.mTvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_shareCount, "field 'mTvShareCount'", TextView.class);
        target.mTvHelpCount = Utils.findRequiredViewAsType(source, R.id.tv_helpCount, "field 'mTvHelpCount'", TextView.class);
        target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
        target.mTvBetween = Utils.findRequiredViewAsType(source, R.id.tv_between, "field 'mTvBetween'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        // The reward link is looked up once as a plain view. The same reference is then cast into
        // the field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_mine_reward, "field 'mTvMineReward' and method 'onMineRewardClick'");
        target.mTvMineReward = Utils.castView(view, R.id.tv_mine_reward, "field 'mTvMineReward'", TextView.class);
        view7f08023b = view;
        // DebouncingOnClickListener guards against rapid repeat taps before forwarding to the
        // view's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMineRewardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_to_draw, "field 'mIvToDraw' and method 'onToDrawClick'");
        target.mIvToDraw = Utils.castView(view, R.id.iv_to_draw, "field 'mIvToDraw'", ImageView.class);
        view7f0800e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToDrawClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onSubmitClick'");
        // The confirm button field is declared as a plain View, so the looked-up view is stored
        // without a cast.
        target.mBtnConfirm = view;
        view7f080104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityGameView target = this.target;
        // A second unbind fails at once instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountView = null;
        target.mTvShareCount = null;
        target.mTvHelpCount = null;
        target.mTvRanking = null;
        target.mTvBetween = null;
        target.mAppBarLayout = null;
        target.mTvMineReward = null;
        target.mIvToDraw = null;
        target.mBtnConfirm = null;

        // Listeners are detached so the views no longer hold a reference to the cleared target.
        view7f08023b.setOnClickListener(null);
        view7f08023b = null;
        view7f0800e3.setOnClickListener(null);
        view7f0800e3 = null;
        view7f080104.setOnClickListener(null);
        view7f080104 = null;

        // The parent binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
