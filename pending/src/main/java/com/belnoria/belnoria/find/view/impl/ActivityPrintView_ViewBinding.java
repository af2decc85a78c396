/*
 * Connects an ActivityPrintView to its layout: it looks up the content editor, a counter text view
 * and the picture form view by id and stores them in the target's fields. It also attaches a
 * TextWatcher that forwards text changes to the target. unbind reverses this and may run only
 * once; a second call throws.
 */
package com.belnoria.belnoria.find.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;

public class ActivityPrintView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the flag that bindings are already cleared.
     */
    private ActivityPrintView target;

    private View etContentView;
    private TextWatcher etContentTextWatcher;

    public ActivityPrintView_ViewBinding(final ActivityPrintView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextChanged'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        etContentView = view;
        // Only onTextChanged forwards, so the target receives the full new text s on every edit;
        // the other two callbacks do nothing.
        etContentTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etContentTextWatcher);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
    }

    @Override
    public void unbind() {
        ActivityPrintView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mTvNumber = null;
        target.mFormPicView = null;

        ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
        etContentTextWatcher = null;
        etContentView = null;
    }
}
