package com.belnoria.belnoria.car.view.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;

/**
 * Butter Knife binding for CertificateChooseView.
 */
public class CertificateChooseView_ViewBinding implements Unbinder {
    private CertificateChooseView target;

    private View viewBack;
    private View viewClose;

    public CertificateChooseView_ViewBinding(final CertificateChooseView target, View source) {
        this.target = target;

        View view;
        // A layout lacking either required id throws IllegalStateException during binding.
        target.mRvModelContent = Utils.findRequiredViewAsType(source, R.id.recycler_car_model_content_view, "field 'mRvModelContent'", RecyclerView.class);
        target.tv_car_model_content_title=Utils.findRequiredViewAsType(source,R.id.tv_car_model_content_title,"field 'tv_car_model_content_title'",TextView.class);

        // The back area and the close icon both call onClickBack. Neither is stored in a field on
        // the target.
        view = Utils.findRequiredView(source, R.id.view_car_model_content_back, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_car_modle_close, "method 'onClickBack'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });

    }

    @Override
    public void unbind() {
        CertificateChooseView target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvModelContent = null;
        target.tv_car_model_content_title=null;

        // Clearing the listeners removes the views' references to the target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
