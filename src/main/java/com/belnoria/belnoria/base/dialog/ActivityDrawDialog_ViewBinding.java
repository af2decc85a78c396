/*
 * Connects ActivityDrawDialog's view fields and click handlers to views found in the dialog's
 * layout, and undoes that in unbind. The constructor looks up each required view by id, casts it
 * and stores it in the dialog's fields. It then attaches debouncing click listeners that forward
 * to onDrawClick and onCloseClick. The two clickable views are also kept here so unbind can detach
 * their listeners, and unbind may run only once.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class ActivityDrawDialog_ViewBinding implements Unbinder {
    private ActivityDrawDialog target;

    private View view6f6b;
    private View view6ee2;

    @UiThread
    public ActivityDrawDialog_ViewBinding(ActivityDrawDialog target) {
        // Uses the window's decor view as the search root, so the dialog's window and content must
        // exist before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDrawDialog_ViewBinding(final ActivityDrawDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so
        // binding fails early instead of leaving a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_draw, "field 'mTvDraw' and method 'onDrawClick'");
        target.mTvDraw = Utils.castView(view, R.id.tv_draw, "field 'mTvDraw'", TextView.class);
        view6f6b = view;
        // The debouncing listener drops a repeat tap that lands before the previous click has been
        // handled, so a double tap does not run onDrawClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onCloseClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view6ee2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityDrawDialog target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTip = null;
        target.mIvImg = null;
        target.mTvDraw = null;
        target.mIvClose = null;

        // Removing the listeners drops the anonymous classes' reference to the dialog.
        view6f6b.setOnClickListener(null);
        view6f6b = null;
        view6ee2.setOnClickListener(null);
        view6ee2 = null;
    }
}
