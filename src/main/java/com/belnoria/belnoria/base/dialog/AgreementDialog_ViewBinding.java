/*
 * Fills AgreementDialog's container and WebView fields from the dialog's layout, and connects the
 * agree and disagree views to onAgree and onDisagree. unbind reverses all of it once. Neither
 * button view is stored in the dialog, so the two private View fields here are the only handles
 * unbind has for removing their listeners.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class AgreementDialog_ViewBinding implements Unbinder {
    private AgreementDialog target;

    private View viewc32;
    private View viewc2f;

    @UiThread
    public AgreementDialog_ViewBinding(AgreementDialog target) {
        // The lookup root is the decor view of the dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes these calls throw, so the layout and the
        // field types must match.
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wvContent, "field 'wvContent'", WebView.class);
        view = Utils.findRequiredView(source, R.id.txvAgree, "method 'onAgree'");
        viewc32 = view;
        // The handlers take no arguments, so the clicked view p0 is dropped. Debouncing stops a
        // quick double tap from firing onAgree twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgree();
            }
        });
        view = Utils.findRequiredView(source, R.id.txvDisagree, "method 'onDisagree'");
        viewc2f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisagree();
            }
        });
    }

    @Override
    public void unbind() {
        AgreementDialog target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clContainer = null;
        target.wvContent = null;

        viewc32.setOnClickListener(null);
        viewc32 = null;
        viewc2f.setOnClickListener(null);
        viewc2f = null;
    }
}
