/*
 * Looks up the reward dialog's four views under a source view and assigns them to its fields.
 * unbind nulls those fields once and throws on a second call.
 */
package com.belnoria.belnoria.find.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityRewardDialog_ViewBinding implements Unbinder {
    private ActivityRewardDialog target;

    @UiThread
    public ActivityRewardDialog_ViewBinding(ActivityRewardDialog target) {
        // Uses the window's decor view as the source, so the dialog's window must already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityRewardDialog_ViewBinding(ActivityRewardDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout. The button's click handler is
        // set by the dialog, not here.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_reward_title, "field 'mTvTitle'", TextView.class);
        target.mTvRewardDes = Utils.findRequiredViewAsType(source, R.id.tv_activity_reward_des, "field 'mTvRewardDes'", TextView.class);
        target.mIvRewardImg = Utils.findRequiredViewAsType(source, R.id.iv_activity_reward_img, "field 'mIvRewardImg'", ImageView.class);
        target.mTvRewardSubmit = Utils.findRequiredViewAsType(source, R.id.tv_activity_reward_submit, "field 'mTvRewardSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityRewardDialog target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvRewardDes = null;
        target.mIvRewardImg = null;
        target.mTvRewardSubmit = null;
    }
}
