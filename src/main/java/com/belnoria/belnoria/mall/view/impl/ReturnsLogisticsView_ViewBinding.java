/*
 * Connects ReturnsLogisticsView's six annotated fields and two click handlers to views in its
 * inflated layout, and undoes that in unbind. Each field view is looked up by id and cast to its
 * field type. The save button and the carrier row get debouncing listeners that forward to
 * onSubmitClick and onLogisticsCompanyClick. Both clickable views are kept so their listeners can
 * be removed later.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class ReturnsLogisticsView_ViewBinding implements Unbinder {
    private ReturnsLogisticsView target;

    private View stvSaveView;
    private View logisticsCompanyView;

    public ReturnsLogisticsView_ViewBinding(final ReturnsLogisticsView target, View source) {
        this.target = target;

        View view;
        target.mEtTrackingNumber = Utils.findRequiredViewAsType(source, R.id.et_tracking_number, "field 'mEtTrackingNumber'", EditText.class);
        target.mEtLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.et_logistics_company, "field 'mEtLogisticsCompany'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        // stv_save is both the mStvSave field and the submit click target, so one lookup serves
        // the cast and the listener; a missing or wrongly typed view fails here.
        view = Utils.findRequiredView(source, R.id.stv_save, "field 'mStvSave' and method 'onSubmitClick'");
        target.mStvSave = Utils.castView(view, R.id.stv_save, "field 'mStvSave'", ShapeTextView.class);
        stvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.mClFreight = Utils.findRequiredViewAsType(source, R.id.cl_freight, "field 'mClFreight'", ConstraintLayout.class);
        target.mEtFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'mEtFreight'", EditText.class);
        // The carrier row has no field and is kept only as the click target that opens the carrier
        // choice.
        view = Utils.findRequiredView(source, R.id.cl_logistics_company, "method 'onLogisticsCompanyClick'");
        logisticsCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogisticsCompanyClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReturnsLogisticsView target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTrackingNumber = null;
        target.mEtLogisticsCompany = null;
        target.mEtPhone = null;
        target.mStvSave = null;
        target.mClFreight = null;
        target.mEtFreight = null;

        // Removing the listeners stops the retained views from calling back into a target whose
        // fields are already null.
        stvSaveView.setOnClickListener(null);
        stvSaveView = null;
        logisticsCompanyView.setOnClickListener(null);
        logisticsCompanyView = null;
    }
}
