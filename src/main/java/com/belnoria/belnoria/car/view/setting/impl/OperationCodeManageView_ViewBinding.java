/*
 * Binds OperationCodeManageView's six fields to views found under a source view and sends clicks
 * on the set, update and forget rows to the view's handlers. The constructor keeps the three
 * clickable rows in its own fields so unbind can detach their listeners. unbind may run once: it
 * nulls every bound field on the target, removes the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.kyleduo.switchbutton.SwitchButton;

public class OperationCodeManageView_ViewBinding implements Unbinder {
    private OperationCodeManageView target;

    private View settingCodeRow;
    private View updateCodeRow;
    private View forgetCodeRow;

    public OperationCodeManageView_ViewBinding(final OperationCodeManageView target, View source) {
        this.target = target;
        // Each row is both a field and a click target, so one required lookup fills the field, the
        // kept reference and the listener.
        View view = Utils.findRequiredView(source, R.id.rl_setting_code, "field 'mViewSettingCode' and method " +
                "'onClickSettingCode'");
        target.mViewSettingCode = view;
        settingCodeRow = view;
        // The debouncing listener drops repeated taps in quick succession, so one tap opens one
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettingCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_code, "field 'mViewUpdateCode' and method " +
                "'onClickUpdateCode'");
        target.mViewUpdateCode = view;
        updateCodeRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpdateCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_forget_code, "field 'mViewForgetCode' and method " +
                "'onClickForgetCode'");
        target.mViewForgetCode = view;
        forgetCodeRow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgetCode();
            }
        });
        // These three views get no click binding; the view itself attaches the switch's change
        // listener in onComplete.
        target.mViewPinCheck = Utils.findRequiredView(source, R.id.rl_pin_check, "field 'mViewPinCheck'");
        target.mSbPinCheck = Utils.findRequiredViewAsType(source, R.id.sb_pin_check,
                "field 'mSbPinCheck'", SwitchButton.class);
        target.mTvPinCheckHint = Utils.findRequiredViewAsType(source, R.id.tv_pin_check_hint,
                "field 'mTvPinCheckHint'", TextView.class);
    }

    @Override
    public void unbind() {
        OperationCodeManageView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.mViewSettingCode = null;
        target.mViewUpdateCode = null;
        target.mViewForgetCode = null;
        target.mViewPinCheck = null;
        target.mSbPinCheck = null;
        target.mTvPinCheckHint = null;

        // Only the three rows carry click listeners to remove, so the switch's own listener is
        // left as it is.
        settingCodeRow.setOnClickListener(null);
        settingCodeRow = null;
        updateCodeRow.setOnClickListener(null);
        updateCodeRow = null;
        forgetCodeRow.setOnClickListener(null);
        forgetCodeRow = null;
    }
}
