/*
 * Binds SettingOperationCodeView's two input fields under a source view and sends clicks on the
 * set button to onClick. The button is kept in a field only so unbind can remove its listener.
 * unbind may run once: it nulls the two fields, detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.belnoria.belnoria.car.view.setting.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.ClearEditText;

public class SettingOperationCodeView_ViewBinding implements Unbinder {
    private SettingOperationCodeView target;

    private View btnSetOperationView;

    public SettingOperationCodeView_ViewBinding(final SettingOperationCodeView target, View source) {
        this.target = target;
        target.mEtFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'mEtFirst'",
                ClearEditText.class);
        target.mEtSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'mEtSecond'",
                ClearEditText.class);
        // The button has no field on the target; the lookup still fails if the id is missing, and
        // the message names the onClick method.
        View view = Utils.findRequiredView(source, R.id.btn_set_operation_view, "method 'onClick'");
        btnSetOperationView = view;
        // The debouncing listener drops repeated taps, so one tap sends at most one set request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SettingOperationCodeView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.mEtFirst = null;
        target.mEtSecond = null;

        btnSetOperationView.setOnClickListener(null);
        btnSetOperationView = null;
    }
}
