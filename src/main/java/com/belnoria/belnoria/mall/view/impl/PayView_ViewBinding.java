/*
 * Binds PayView's amount text, radio group and three radio buttons from the inflated layout, and
 * routes debounced clicks on the pay button to onPayClick. unbind nulls those fields and removes
 * the pay button's listener. It can run only once because it clears the target before anything
 * else.
 */
package com.belnoria.belnoria.mall.view.impl;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class PayView_ViewBinding implements Unbinder {
    private PayView target;

    /**
     * The pay button has no field on PayView, so its view is held here only to detach the listener
     * in unbind.
     */
    private View btnPayView;

    @UiThread
    public PayView_ViewBinding(final PayView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type, naming the
        // field in the message.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRGPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mRGPay'", RadioGroup.class);
        target.mRbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'mRbWechat'", RadioButton.class);
        target.mRbAli = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAli'", RadioButton.class);
        target.mRbCCBPay = Utils.findRequiredViewAsType(source, R.id.rb_ccb_pay, "field 'mRbCCBPay'", RadioButton.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onPayClick'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind call finds no target and throws IllegalStateException.
        this.target = null;

        target.mTvMoney = null;
        target.mRGPay = null;
        target.mRbWechat = null;
        target.mRbAli = null;
        target.mRbCCBPay = null;

        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
