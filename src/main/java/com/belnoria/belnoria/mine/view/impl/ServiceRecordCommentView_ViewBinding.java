/*
 * Binds ServiceRecordCommentView's fields to views in the inflated layout and wires two callbacks.
 * A TextWatcher on the advice field forwards each change to onContentTextChanged, and a debounced
 * click listener on the submit view calls onClickPush. unbind nulls the target's fields and
 * removes the watcher and the click listener, and it throws if called twice.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.widget.MultipleFormTextView;
import com.belnoria.belnoria.mine.R;

public class ServiceRecordCommentView_ViewBinding implements Unbinder {
    private ServiceRecordCommentView target;

    private View viewEtAdvice;
    /**
     * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener
     * matches by instance.
     */
    private TextWatcher viewEtAdviceTextWatcher;
    private View viewTvPush;

    public ServiceRecordCommentView_ViewBinding(final ServiceRecordCommentView target, View source) {
        this.target = target;

        target.mfStation = Utils.findRequiredViewAsType(source, R.id.mf_station, "field 'mfStation'", MultipleFormTextView.class);
        target.mfName = Utils.findRequiredViewAsType(source, R.id.mf_name, "field 'mfName'", MultipleFormTextView.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        viewEtAdvice = Utils.findRequiredView(source, R.id.et_advice, "field 'etAdvice' and method 'onContentTextChanged'");
        target.etAdvice = Utils.castView(viewEtAdvice, R.id.et_advice, "field 'etAdvice'", EditText.class);
        // Only onTextChanged forwards to the view, so onContentTextChanged receives the text as it
        // is after each edit. Because the watcher sits on the EditText, programmatic setText calls
        // such as the one in setCommentDetailView also update the counter and the submit state.
        viewEtAdviceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onContentTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) viewEtAdvice).addTextChangedListener(viewEtAdviceTextWatcher);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        viewTvPush = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush' and method 'onClickPush'");
        target.tvPush = Utils.castView(viewTvPush, R.id.tv_push, "field 'tvPush'", TextView.class);
        // Debounced so a quick double tap submits once.
        viewTvPush.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPush(v);
            }
        });
        target.mMfMoreView = Utils.findRequiredViewAsType(source, R.id.mf_tv_more, "field 'mMfMoreView'", MultipleFormTextView.class);
    }

    @Override
    public void unbind() {
        ServiceRecordCommentView target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mfStation = null;
        target.mfName = null;
        target.rvType = null;
        target.etAdvice = null;
        target.tvNumber = null;
        target.tvPush = null;
        target.mMfMoreView = null;

        ((TextView) viewEtAdvice).removeTextChangedListener(viewEtAdviceTextWatcher);
        // The watcher was removed just above, so dropping it here leaves the EditText no path back
        // to the released target.
        viewEtAdviceTextWatcher = null;
        viewEtAdvice = null;
        viewTvPush.setOnClickListener(null);
        viewTvPush = null;
    }
}
