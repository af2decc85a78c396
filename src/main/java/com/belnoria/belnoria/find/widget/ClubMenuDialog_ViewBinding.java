/*
 * Connects the three menu rows of the club menu dialog to its handlers. Each row is looked up by
 * id, failing if it is missing, and is given a click listener that filters rapid repeat taps
 * before calling the dialog. The view references are kept so unbind can detach the listeners and
 * drop the dialog, after which a second unbind throws.
 */
package com.belnoria.belnoria.find.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.find.R;

public class ClubMenuDialog_ViewBinding implements Unbinder {
    private ClubMenuDialog target;

    private View tvShareView;
    private View tvDeleteView;
    private View tvCancelView;

    public ClubMenuDialog_ViewBinding(ClubMenuDialog target) {
        // The single-argument form searches the dialog's whole decor view, so the content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ClubMenuDialog_ViewBinding(final ClubMenuDialog target, View source) {
        this.target = target;

        View view = source;
        tvShareView = Utils.findRequiredView(view, R.id.tv_share, "method 'onShareClick'");
        tvShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
        tvDeleteView = Utils.findRequiredView(view, R.id.tv_delete, "method 'onDeleteClick'");
        tvDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
        tvCancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onCancelClick'");
        tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClubMenuDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind hit the exception above.
        this.target = null;

        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
