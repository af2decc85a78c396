/*
 * Binds the editor, counter and picture view of ActivityPrintView from an inflated view tree and
 * forwards the editor's text changes to the target's onTextChanged. unbind undoes every binding
 * and removes the watcher.
 */
package com.belnoria.belnoria.find.view.impl.activity;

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
    private ActivityPrintView target;

    /**
     * The view and watcher are kept so unbind can remove that same watcher instance from that same
     * view.
     */
    private View contentView;
    private TextWatcher contentViewTextWatcher;

    public ActivityPrintView_ViewBinding(ActivityPrintView target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the view is missing; the text names both the field and
        // the method that depend on it.
        view = Utils.findRequiredView(source, R.id.et_content, "field 'mEtContent' and method 'onTextChanged'");
        target.mEtContent = Utils.castView(view, R.id.et_content, "field 'mEtContent'", EditText.class);
        contentView = view;
        contentViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the during-change callback is forwarded; the before and after callbacks do
                // nothing.
                target.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(contentViewTextWatcher);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mFormPicView = Utils.findRequiredViewAsType(source, R.id.formPicView, "field 'mFormPicView'", MultipleFormPicView.class);
    }

    @Override
    public void unbind() {
        ActivityPrintView target = this.target;
        // target is cleared right after this check, so a second unbind always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtContent = null;
        target.mTvNumber = null;
        target.mFormPicView = null;

        ((TextView) contentView).removeTextChangedListener(contentViewTextWatcher);
        // The watcher is removed first, then both references are dropped.
        contentViewTextWatcher = null;
        contentView = null;
    }
}
