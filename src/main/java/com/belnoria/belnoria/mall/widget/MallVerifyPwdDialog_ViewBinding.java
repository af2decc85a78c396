/*
 * Binds the password dialog's views by id and routes their events to it. The field, underline and
 * error text are assigned to its fields, and text changes call onTextChanged. The submit, forget
 * and close views get click listeners that filter rapid repeat taps. Each lookup fails with an
 * exception naming the field or method if the id is missing or, for the cast ones, of the wrong
 * type. unbind reverses all of this once; a second call throws.
 */
package com.belnoria.belnoria.mall.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.mall.R;

public class MallVerifyPwdDialog_ViewBinding implements Unbinder {
    private MallVerifyPwdDialog target;

    private View etPwdView;
    /**
     * Kept so unbind can remove exactly this watcher from the field.
     */
    private TextWatcher etPwdTextWatcher;
    private View btnSubmitView;
    private View tvForgetView;
    private View imgCloseView;

    public MallVerifyPwdDialog_ViewBinding(MallVerifyPwdDialog target) {
        // Uses the dialog's decor view as the search root, so its layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public MallVerifyPwdDialog_ViewBinding(final MallVerifyPwdDialog target, View source) {
        this.target = target;

        View view;
        // The same view serves as both the field and the text-change source, so it is stored once
        // and cast for the field.
        etPwdView = view = Utils.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd' and method 'onTextChanged'");
        target.mEtPwd = Utils.castView(view, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        etPwdTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the during-change callback forwards; the before and after callbacks do
                // nothing.
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(etPwdTextWatcher);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
        btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClick'");
        btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        tvForgetView = Utils.findRequiredView(source, R.id.tv_forget, "method 'onForgetClick'");
        tvForgetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetClick();
            }
        });
        imgCloseView = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClick'");
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        MallVerifyPwdDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the dialog's fields releases the views, so calling its handlers after unbind
        // would hit null references.
        target.mEtPwd = null;
        target.mLine = null;
        target.mTvError = null;

        ((TextView) etPwdView).removeTextChangedListener(etPwdTextWatcher);
        etPwdTextWatcher = null;
        etPwdView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
