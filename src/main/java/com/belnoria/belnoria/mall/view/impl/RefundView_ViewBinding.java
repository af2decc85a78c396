/*
 * Connects RefundView's annotated fields and click handlers to views in its inflated layout, and
 * undoes that in unbind. The constructor looks each id up in source and casts it to the field
 * type. It wraps the two click targets in debouncing listeners that forward to onSelectReasonClick
 * and onSubmitClick, and keeps those views so unbind can detach them.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.mall.R;

public class RefundView_ViewBinding implements Unbinder {
    private RefundView target;

    private View llSelectReasonView;
    private View stvSaveView;

    public RefundView_ViewBinding(final RefundView target, View source) {
        this.target = target;

        View view;
        // The reason row is both the mLlSelectReason field and a click target, so one lookup feeds
        // the cast and the listener; a missing or wrongly typed view fails here rather than on
        // first use.
        view = Utils.findRequiredView(source, R.id.ll_select_reason, "field 'mLlSelectReason' and method 'onSelectReasonClick'");
        target.mLlSelectReason = Utils.castView(view, R.id.ll_select_reason, "field 'mLlSelectReason'", LinearLayout.class);
        llSelectReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectReasonClick();
            }
        });
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
        view = Utils.findRequiredView(source, R.id.stv_save, "method 'onSubmitClick'");
        stvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        RefundView target = this.target;
        // Bindings can be cleared only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled and listeners removed so the target and the retained views no longer
        // hold each other after unbind.
        target.mLlSelectReason = null;
        target.mTvGoodsName = null;
        target.mEtContent = null;
        target.mFormPicView = null;

        llSelectReasonView.setOnClickListener(null);
        llSelectReasonView = null;
        stvSaveView.setOnClickListener(null);
        stvSaveView = null;
    }
}
