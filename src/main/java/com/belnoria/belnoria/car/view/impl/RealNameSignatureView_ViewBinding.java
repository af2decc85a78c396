/*
 * Connects RealNameSignatureView's view fields and click handlers to its layout, and disconnects
 * them again. The constructor looks up the pad and both buttons by id. It routes button clicks
 * through debouncing listeners to onCancelClick and onConfirmClick. unbind clears the same fields
 * and listeners, and may be called only once.
 */
package com.belnoria.belnoria.car.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.SignatureView;
import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class RealNameSignatureView_ViewBinding implements Unbinder {
    private RealNameSignatureView target;

    /**
     * The two clickable views are kept so unbind can remove their listeners; the signature pad has
     * no listener and is not kept.
     */
    private View viewCancel;
    private View viewConfirm;

    public RealNameSignatureView_ViewBinding(final RealNameSignatureView target, View source) {
        this.target = target;

        View view;
        target.mSignature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignature'", SignatureView.class);
        // This is a required lookup: a layout without this id fails here rather than leaving the
        // field null.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onCancelClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", ShapeTextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onConfirmClick'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", ShapeTextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        RealNameSignatureView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSignature = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
