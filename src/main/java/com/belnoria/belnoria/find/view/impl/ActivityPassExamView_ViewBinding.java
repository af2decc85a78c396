/*
 * Finds the ViewPager2 with id vp inside the source view and assigns it to ActivityPassExamView's
 * mVp field. ButterKnife's findRequiredViewAsType throws if that view is missing or has another
 * type. unbind clears the field and throws on a second call, because the target reference is set
 * to null the first time.
 */
package com.belnoria.belnoria.find.view.impl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ActivityPassExamView_ViewBinding implements Unbinder {
    private ActivityPassExamView target;

    @UiThread
    public ActivityPassExamView_ViewBinding(ActivityPassExamView target, View source) {
        this.target = target;

        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityPassExamView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVp = null;
    }
}
