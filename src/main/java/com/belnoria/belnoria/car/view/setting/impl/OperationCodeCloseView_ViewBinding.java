/*
 * Binds OperationCodeCloseView's fields to views found under a source view and sends clicks on the
 * code view and the submit button to the view's handlers. The constructor fills the three fields
 * and keeps the two clickable views so unbind can detach their listeners. unbind may run once: it
 * nulls the target's fields, removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.account.R;
import com.tencent.cloud.uikit.widget.TimerTextView;

public class OperationCodeCloseView_ViewBinding implements Unbinder {
    private OperationCodeCloseView target;

    private View tvCodeView;
    private View btnChangePhoneView;

    public OperationCodeCloseView_ViewBinding(final OperationCodeCloseView target, View source) {
        this.target = target;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_chang_phone, "field 'mEtPhone'",
                EditText.class);
        // One required lookup serves both the field and the click handler; the message names both,
        // so a missing id reports every member that depends on it.
        View view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onVerifyCodeClick'");
        target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TimerTextView.class);
        tvCodeView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
        // sends at most one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyCodeClick();
            }
        });
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The submit button has no field on the target, so it is kept only here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onClickClose'");
        btnChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        OperationCodeCloseView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind fails at the check above.
        this.target = null;

        target.mEtPhone = null;
        target.mTvCode = null;
        target.mEtCode = null;

        // Removing the listeners stops the views from reaching the target through the anonymous
        // listener classes.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        btnChangePhoneView.setOnClickListener(null);
        btnChangePhoneView = null;
    }
}
