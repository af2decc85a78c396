/*
 * Binds MaintenancePreDetailView's annotated fields to views looked up by id in the source view.
 * It attaches debounced click listeners to the call, navigation and cancel views, and all three
 * forward to OnClickView. unbind undoes this by nulling the target's fields and detaching the
 * listeners. unbind works once per binding and throws on a second call.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;

public class MaintenancePreDetailView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as cleared.
     */
    private MaintenancePreDetailView target;

    /**
     * These views are kept so unbind can detach the listeners set on them.
     */
    private View tvCallView;
    private View tvNavigationView;
    private View mCancelViewRef;

    public MaintenancePreDetailView_ViewBinding(MaintenancePreDetailView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted description names the field in that error.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.mfType = Utils.findRequiredViewAsType(source, R.id.mf_type, "field 'mfType'", MultipleFormTextView.class);
        target.mfCarPlate = Utils.findRequiredViewAsType(source, R.id.mf_car_plate, "field 'mfCarPlate'", MultipleFormTextView.class);
        target.mfName = Utils.findRequiredViewAsType(source, R.id.mf_name, "field 'mfName'", MultipleFormTextView.class);
        target.mfPreTime = Utils.findRequiredViewAsType(source, R.id.mf_pre_time, "field 'mfPreTime'", MultipleFormTextView.class);
        target.mfTime = Utils.findRequiredViewAsType(source, R.id.mf_time, "field 'mfTime'", MultipleFormTextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Looked up once and used for both the field and the listener. The description names the
        // field and the method so an error points at both.
        View callView = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'OnClickView'");
        target.tvCall = Utils.castView(callView, R.id.tv_call, "field 'tvCall'", TextView.class);
        tvCallView = callView;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the target's
        // handler.
        tvCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        View navigationView = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'OnClickView'");
        target.tvNavigation = Utils.castView(navigationView, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
        tvNavigationView = navigationView;
        tvNavigationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // Each lookup is independent, so binding mfPhone here rather than with the other form rows
        // changes nothing.
        target.mfPhone = Utils.findRequiredViewAsType(source, R.id.mf_phone, "field 'mfPhone'", MultipleFormTextView.class);
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelView' and method 'OnClickView'");
        // mCancelView is declared as a plain View, so it is assigned without castView.
        target.mCancelView = cancelView;
        mCancelViewRef = cancelView;
        mCancelViewRef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        MaintenancePreDetailView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown so repeated calls are detected.
        this.target = null;

        target.tvState = null;
        target.mfType = null;
        target.mfCarPlate = null;
        target.mfName = null;
        target.mfPreTime = null;
        target.mfTime = null;
        target.tvCompany = null;
        target.tvAddress = null;
        target.tvCall = null;
        target.tvNavigation = null;
        target.mfPhone = null;
        target.mCancelView = null;

        // Detaching the listeners stops the views from holding the target through the anonymous
        // listener classes.
        tvCallView.setOnClickListener(null);
        tvCallView = null;
        tvNavigationView.setOnClickListener(null);
        tvNavigationView = null;
        mCancelViewRef.setOnClickListener(null);
        mCancelViewRef = null;
    }
}
